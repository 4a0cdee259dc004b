/*
 * Editor that stands in for a delegate editor and forwards most Editor calls to it. open asks the
 * subclass for a delegate node and an editor for it. If no editor is returned, or a step throws,
 * it falls back to a plain CodeEditor over the node's URL. initializeDelegateEditor runs just
 * before the delegate opens, and releaseDelegateData runs on close while the delegate is still
 * set. Margin, attribute, property-listener and settings calls go through getFlatEditorDelegate,
 * which skips delegates marked "old_editor". Most other forwarders dereference _editor directly,
 * so they need a successful open first.
 */
package oracle.jdevimpl.vcs.util.browser;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.controller.Controller;
import oracle.ide.editor.Editor;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.Assert;
import oracle.ide.util.StructuredPropertyAccess;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

abstract class AbstractFlatEditorDecorator
    extends Editor
    implements FindableEditor
{
    /**
     * Delegate editor: null before open and after close, and set by open to either the subclass's
     * editor or the text fallback.
     */
    private Editor _editor;

    public AbstractFlatEditorDecorator ()
    {
    }

    public BasicEditorPane getFocusedEditorPane ()
    {
        // Yields null before open, after close, or when the delegate does not contain editor
        // panes.
        return (_editor != null && _editor instanceof BasicEditorPaneContainer)
               ? ((BasicEditorPaneContainer) _editor).getFocusedEditorPane ()
               : null;
    }

    public void editorShown ()
    {
        // Like the other plain forwarders, this needs open to have set a delegate.
        super.editorShown ();
        _editor.editorShown ();
    }

    public void editorHidden ()
    {
        super.editorHidden ();
        _editor.editorHidden ();
    }

    public Component getDefaultFocusComponent ()
    {
        return _editor.getDefaultFocusComponent ();
    }

    public Node[] getDependentNodes ()
    {
        return _editor.getDependentNodes ();
    }

    public Controller getController ()
    {
        return _editor.getController ();
    }

    public String getTabDescription ()
    {
        return _editor.getTabDescription ();
    }

    public synchronized  Icon getTabIcon ()
    {
        return _editor.getTabIcon ();
    }

    public String getTabLabel ()
    {
        return _editor.getTabLabel ();
    }

    public String getTitleLabel ()
    {
        return _editor.getTitleLabel ();
    }

    public void open ()
    {
        // When the subclass cannot supply a node, the open is aborted with no editor created, and
        // _editor stays null.
        Node delegateNode = createDelegateNode ();
        if (delegateNode == null)
        {
            throw new OpenAbortedException ();
        }

        // first attempt at an editor
        try
        {
            // A null result, or an exception from creating, opening the node or opening the
            // delegate, falls through to the text-editor fallback below; exceptions are logged
            // first.
            _editor = createDelegateEditor (delegateNode);
            if (_editor != null)
            {
                delegateNode.open ();
                _open (delegateNode);
                return;
            }
        }
        catch (Exception e)
        {
            Assert.printStackTrace (e);
            _editor = null;
        }

        // fall back to a plain-old text viewer
        if (_editor == null)
        {
            // The fallback is not wrapped in a try, so a failure here propagates out of open.
            _editor = createTextEditor (delegateNode);
            _open (delegateNode);
        }
    }

    private void _open (Node delegateNode)
    {
        // A context already set on the delegate is kept; otherwise it gets one built around the
        // delegate node.
        if (_editor.getContext () == null)
        {
            _editor.setContext (new Context (delegateNode));
        }
        // The subclass hook runs before the delegate opens, so it can attach listeners or set
        // properties on a ready but unopened editor.
        initializeDelegateEditor (_editor);
        _editor.open ();
    }

    private Editor createTextEditor (Node delegateNode)
    {
        Editor editor = new CodeEditor ();
        // The anonymous TextNode reports that it is not tracked in the node cache, so this
        // viewer's node over the URL is kept out of that cache.
        editor.setContext (new Context (new TextNode (delegateNode.getURL ())
        {
            protected boolean isTrackedInNodeCache ()
            {
                return false;
            }
        }));
        return editor;
    }

    public void close ()
    {
        // The hook runs before the delegate is closed and cleared, so it still receives the live
        // editor. Clearing _editor makes a second close skip the delegate and turns the filtered
        // forwarders into no-ops.
        super.close ();
        if (_editor != null)
        {
            releaseDelegateData (_editor);
            _editor.close ();
            _editor = null;
        }
    }

    public URL getPreferredLayoutURL ()
    {
        return _editor.getPreferredLayoutURL ();
    }

    public void setPreferredLayoutURL (URL layoutUrl)
    {
        _editor.setPreferredLayoutURL (layoutUrl);
    }

    public void initializeLayout (Layout layout)
    {
        _editor.initializeLayout (layout);
    }

    public void initializeActiveLayout ()
    {
        _editor.initializeActiveLayout ();
    }

    public boolean isReady ()
    {
        return _editor.isReady ();
    }

    public String getDisplayName ()
    {
        // Unlike most forwarders, this one tolerates a missing delegate and gives an empty name.
        return _editor != null ? _editor.getDisplayName () : "";
    }

    public String getType ()
    {
        return _editor.getType ();
    }

    public void setType (String type)
    {
        _editor.setType (type);
    }

    public String getPreferredLayoutBaseName ()
    {
        return _editor.getPreferredLayoutBaseName ();
    }

    public void setPreferredLayoutBaseName (String baseName)
    {
        _editor.setPreferredLayoutBaseName (baseName);
    }

    public void addPreferredLayoutListener (PreferredLayoutListener listener)
    {
        _editor.addPreferredLayoutListener (listener);
    }

    public void removePreferredLayoutListener (PreferredLayoutListener listener)
    {
        _editor.removePreferredLayoutListener (listener);
    }

    public void update (Object o, UpdateMessage update)
    {
        // Update messages that arrive with no delegate are dropped rather than failing.
        if (_editor != null)
        {
            _editor.update (o, update);
        }
    }

    public Component getGUI ()
    {
        return _editor.getGUI ();
    }

    public Component getFixedLeftMargin ()
    {
        // The five margin getters return null when there is no delegate or it carries the
        // "old_editor" marker.
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getFixedLeftMargin () : null;
    }
    public Component getFixedRightMargin ()
    {
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getFixedRightMargin () : null;
    }
    public Component getFixedTopMargin ()
    {
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getFixedTopMargin () : null;
    }
    public Component getScrollableLeftMargin ()
    {
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getScrollableLeftMargin () : null;
    }
    public Component getScrollableTopMargin ()
    {
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getScrollableTopMargin () : null;
    }

    public void addPropertyChangeListener (PropertyChangeListener propertyChangeListener)
    {
        Editor editor = getFlatEditorDelegate ();    
        if (editor != null )
            editor.addPropertyChangeListener (propertyChangeListener);
    }
    
    public Object getEditorAttribute (String attribute)
    {
        Editor editor = getFlatEditorDelegate ();    
        return editor != null ? editor.getEditorAttribute (attribute) : null;
    }

    public void loadSettings (StructuredPropertyAccess element)
    {
        Editor editor = getFlatEditorDelegate ();    
        if (editor != null )
            editor.loadSettings (element);
    }

    public void removePropertyChangeListener (PropertyChangeListener propertyChangeListener)
    {
        Editor editor = getFlatEditorDelegate ();    
        if (editor != null )
            editor.removePropertyChangeListener (propertyChangeListener);
    }

    public void saveSettings (StructuredPropertyAccess element)
    {
        Editor editor = getFlatEditorDelegate ();    
        if (editor != null )
            editor.saveSettings (element);
    }

    /**
     * Returning null from createDelegateNode aborts open; returning null from createDelegateEditor
     * selects the plain text fallback. The two hooks do nothing by default.
     */
    protected abstract Node     createDelegateNode ();
    protected abstract Editor   createDelegateEditor (Node delegateNode);
    protected void             initializeDelegateEditor (Editor delegateEditor)
    {
    }
    protected void             releaseDelegateData (Editor delegateEditor)
    {
    }

    /*
     * Returns the delegate editor, or null when there is none or it is
     * marked with the "old_editor" attribute; such editors are not
     * forwarded the margin, attribute, listener and settings calls.
     */
    private Editor getFlatEditorDelegate ()
    {
        if (_editor != null && Boolean.TRUE != (Boolean)_editor.getEditorAttribute ("old_editor"))
            return _editor;
        return null;
    }
}
