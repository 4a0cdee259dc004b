/*
 * Loads a parent's children away from the event thread. execute replaces the shared children
 * collection with a single loading placeholder and then starts a SwingWorker. The worker calls
 * getChildrenInBackground while holding the supplied lock. On completion it swaps in the result,
 * runs any queued Runnables and fires a structure-changed message on the parent. Every change to
 * the children is made while synchronised on that collection. defer queues work for after the
 * load, and fail replaces the queue with one Runnable and freezes it.
 */
package oracle.jdevimpl.vcs.util.browser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;

import javax.swing.Icon;
import javax.swing.SwingWorker;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Attributes;
import oracle.ide.model.DefaultAttributes;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.nulls.NullIcon;
import oracle.jdevimpl.vcs.util.res.UtilArb;

public abstract class BrowserModelWorker
{
    private final Subject    _parent;
    private final Collection _children;
    /**
     * Held for the whole background load, so workers sharing one lock load one at a time.
     */
    private final Lock _lock;

    /**
     * Placeholder shown as the only child while loading is in progress.
     */
    private final Element _loadingElement = new LoadingElement ();

    private final SwingWorker<Collection,Object> _worker = new SwingWorker<Collection,Object> ()
    {
        public Collection doInBackground ()
        {
            _lock.lock ();
            try
            {
                return getChildrenInBackground ();
            }
            finally
            {
                _lock.unlock ();
            }
        }
        public void done ()
        {
            try
            {
                // done runs on the event thread. clear happens before get, so if the background
                // load threw, get throws and the children are left empty. In that case the
                // deferred work is not run, no structure change is fired, and the exception is
                // reported.
                synchronized (_children)
                {
                    _children.clear ();
                    _children.addAll (get ());
                    // Deferred work runs after the new children are in place but before listeners
                    // hear of the structure change.
                    if (_deferred != null)
                    {
                        for (Runnable r : _deferred)
                        {
                            r.run ();
                        }
                    }
                    UpdateMessage.fireStructureChanged (_parent);
                }
            }
            catch (Exception e)
            {
                FeedbackManager.reportException (e);
            }
        }
    };

    /**
     * Created on first use by getDeferred; stays null when nothing was deferred.
     */
    private Collection<Runnable> _deferred;

    public BrowserModelWorker (Subject parent, Collection children, Lock lock)
    {
        _parent   = parent;
        _children = children;
        _lock     = lock;
    }

    public final void execute ()
    {
        // The placeholder is visible from here until done replaces it.
        synchronized (_children)
        {
            _children.clear ();
            _children.add (_loadingElement);
        }
        // A SwingWorker runs doInBackground only once, so execute is meant to be called once per
        // instance.
        _worker.execute ();
    }

    protected abstract Collection getChildrenInBackground ();

    /**
     * Defer this operation to when the asynchronous update for this model is complete.
     */
    public final void defer (Runnable r)
    {
        getDeferred ().add (r);
    }

    /**
     * Cancel all other deferred operations and only run this one, but wait for
     * the asynchronous update it is conditional upon.
     */
    public final void fail (Runnable r)
    {
        getDeferred ().clear ();
        getDeferred ().add (r);
        // After fail, the queue is an unmodifiable view, so any later defer or fail throws
        // UnsupportedOperationException.
        _deferred = Collections.unmodifiableCollection (_deferred);
    }

    private Collection<Runnable> getDeferred ()
    {
        if (_deferred == null)
        {
            _deferred = new ArrayList<Runnable> ();
        }
        return _deferred;
    }

    /**
     * Placeholder element: reports no children, uses empty attributes and a localized loading
     * label, and shows a zero-size icon.
     */
    private final class LoadingElement
        extends IdeSubject
        implements Element, Displayable
    {
        public boolean mayHaveChildren ()
        {
            return false;
        }

        public Iterator<Element> getChildren ()
        {
            // Returns null rather than an empty iterator; mayHaveChildren already reports false.
            return null;
        }

        public Attributes getAttributes ()
        {
            return DefaultAttributes.EMPTY_ATTRIBUTES;
        }

        public Object getData ()
        {
            return null;
        }

        public String getShortLabel ()
        {
            return UtilArb.get ("LOADING_LABEL");
        }

        public String getLongLabel ()
        {
            return getShortLabel ();
        }

        public Icon getIcon ()
        {
            return new NullIcon (0, 0);
        }

        public String getToolTipText ()
        {
            return null;
        }
    }
}
