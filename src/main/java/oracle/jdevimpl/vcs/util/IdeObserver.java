package oracle.jdevimpl.vcs.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;

/**
   * This class is a convenience class that handles updating the internal
   * state information for a client. To use, a client must extend this class,
   * override the updateImpl() method, and call the startObserving()
   * and stopObserving() methods, typically 
   * in onConnect() and onDisconnect() respectively. Sub-classes should override the
   * updateImpl() and/or canAttach() methods in order to handle the addition and 
   * removal of resourcres dynamically.
   *
 */
public abstract class IdeObserver
  implements Observer
{
  /**
   * This should be called by a client typically in onConnect().
   */
  public void startObserving()
  {
    // Observing the workspaces container brings workspace add and remove messages into update().
    // Only open workspaces have their children attached here; a closed one's children are attached
    // when it sends OBJECT_OPENED.
    if (canAttach(Ide.getWorkspaces()))
      attach(Ide.getWorkspaces());

    Element e;
    for (Iterator it = Ide.getWorkspaces().getChildren(); it.hasNext();)
    {
      e = (Element)it.next();
      if (e instanceof Subject)
      {
        if (canAttach(e))
          attach((Subject)e);

        if (e instanceof Workspace)
          if (((Workspace)e).isOpen())
            attach(((Workspace)e).getChildren());
      }
    }
  }

  /**
   * This may be called by a client typically in onDisconnect().
   */
  public void stopObserving()
  {
    detachAll();
    _observed.clear();
  }
  
  /**
   * This is the implementation of Observer.update().
   * Clients should implement updateImpl().
   */
  public void update(Object o,
                     UpdateMessage updateMessage)
  {
    // Structural messages change the observed set before updateImpl runs, so a subclass already
    // sees the set after the add or remove.
    int msgID = updateMessage.getMessageID();

	// Workspaces were added to or removed from the IDE.
    if (o == Ide.getWorkspaces())
    {
      // Added workspaces are attached themselves. Their children are attached only when an
      // OBJECT_OPENED message arrives from the workspace.
      if (msgID == UpdateMessage.CHILD_REMOVED)
      {
        // An open workspace has its children attached, so they are detached along with it.
        for (Iterator it = updateMessage.getRemoveObjects().iterator(); it.hasNext();)
        {
          Object removed = it.next();
          if (removed instanceof Workspace && ((Workspace)removed).isOpen())
            detach(((Workspace)removed).getChildren());
        }
        detach(updateMessage.getRemoveObjects().iterator());
      }
      else if (msgID == UpdateMessage.CHILD_ADDED)
        attach(updateMessage.getAddObjects().iterator());
    }
	
	// If a worksapce was updated, it's becuase either the workspace was
	// closed/opened, or the user added/removed children of the workspace.
    else if (o instanceof Workspace)
    {

      if (msgID == UpdateMessage.OBJECT_CLOSING)
		// Workspace closed, stop observing it's children.
        detach(((Workspace)o).getChildren());
      else if (msgID == UpdateMessage.OBJECT_OPENED)
		// Workspace opened, start observing it's children.
        attach(((Workspace)o).getChildren());
      else if (msgID == UpdateMessage.CHILD_ADDED)
		// If a user adds a child to the workspace, observe it.
        attach(updateMessage.getAddObjects().iterator());
      else if (msgID == UpdateMessage.CHILD_REMOVED)
		// If a user removes a child from the workspace, stop observing it.
        detach(updateMessage.getRemoveObjects().iterator());
    }

    updateImpl(o,
               updateMessage);
  }

  /**
   * Returns whether an Element should be attached. Clients override this
   * typically to limit which elements are observed. The default returns
   * true.
   */
  protected boolean canAttach(Element subject)
  {
    return true;
  }

  /**
   * Called by update(). Clients override this and implement their
   * meta-data updating here.
   */
  protected abstract void updateImpl(Object o,
                                     UpdateMessage updateMessage);

  private void attach(Subject subject)
  {
    subject.attach(this);
    _observed.add(subject);
  }

  /**
   * Only Elements that are Subjects and pass canAttach are attached; the rest are skipped.
   */
  private void attach(Iterator iterator)
  {
    Element e;
    while (iterator.hasNext())
    {
      e = (Element)iterator.next();
      if (e instanceof Subject)
        if (canAttach(e))
          attach((Subject)e);
    }
  }

  /**
   * Unlike attach, this ignores canAttach. Any Subject is detached, and one matching entry is
   * dropped from the list.
   */
  private void detach(Iterator iterator)
  {
    Element e;
    while (iterator.hasNext())
    {
      e = (Element)iterator.next();
      if (e instanceof Subject)
      {
        ((Subject)e).detach(this);
        _observed.remove(e);
      }
    }
  }

  private void detachAll()
  {
    Iterator it = _observed.iterator();
    Element e;
    while (it.hasNext())
    {
      e = (Element)it.next();
      if (e instanceof Subject)
        ((Subject)e).detach(this);
    }
    _observed.clear();
  }
  
  /**
   * Every subject this observer attached to, so detachAll can reach each one. An ArrayList keeps
   * duplicates if a subject is attached twice.
   */
  private final List _observed = new ArrayList();
  
}
