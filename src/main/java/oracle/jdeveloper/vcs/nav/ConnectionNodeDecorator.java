package oracle.jdeveloper.vcs.nav;

import java.awt.EventQueue;
import java.io.IOException;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.DefaultContainer;
import oracle.ide.model.Element;
import oracle.ide.model.LazyLoadable;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

/**
 * Container that mirrors the label, icon and children of a wrapped element.
 */
public final class ConnectionNodeDecorator extends DefaultContainer {
  /**
   * Children are shared with this element, not copied.
   */
  private final Element _element;
  private ConnectionNode _connectionNode;

  /**
   * Only an element that is a Subject is tracked. Any other element's children are read only when
   * this node opens.
   */
  public ConnectionNodeDecorator(Element element) {
    super();

    _element = element;

    if (_element instanceof Subject) {
      ((Subject)_element).attach(
          new Observer() {
            public void update(Object observed, UpdateMessage change) {
              // A closed lazy-loadable element empties and collapses this node. Otherwise the
              // children are recopied and the change is re-fired with this decorator as its
              // source, so views of the decorator refresh.
              if (change.getMessageID() == UpdateMessage.STRUCTURE_CHANGED) {
                if (_element instanceof LazyLoadable && !((LazyLoadable)_element).isOpen()) {
                  // In this case, we have a lazy-loadable element and we have been closed.
                  // So, we need to clear out our children and node, and force the node to collapse as well.
                  synchronized (_children) {
                    // Uses the same lock as copyChildrenFromConnection.
                    _children.clear();
                  }
                  
                  forceNodeToCollapse();
                } else {
                  // In this case, we have not been closed, so we need to copy our children from the element.
                  copyChildrenFromConnection();
                  UpdateMessage.fireStructureChanged(ConnectionNodeDecorator.this, change.getModifyObjects());
                }
              }
            }
          }
      );
    }
  }

  public final ConnectionNode getConnectionNode() {
    return _connectionNode;
  }

  public final void setConnectionNode(ConnectionNode connectionNode) {
    _connectionNode = connectionNode;
  }

  public Icon getIcon() {
    return _element.getIcon();
  }

  public String getToolTipText() {
    return _element.getToolTipText();
  }

  public String getLongLabel() {
    return _element.getLongLabel();
  }

  public String getShortLabel() {
    return _element.getShortLabel();
  }

  protected void openImpl() throws IOException {
    // Children are copied even when the node then collapses.
    copyChildrenFromConnection();

    // If we are a lazy-loadable node, then we need to ensure we collapse if the child is collapsed.
    if (_element instanceof LazyLoadable && !((LazyLoadable)_element).isOpen()) {
      // In this case, we have a lazy-loadable element and we are collapsed,
      // so force the node to collapse as well.
      forceNodeToCollapse();
    }
  }

  private final void copyChildrenFromConnection() {
    synchronized (_children) {
      _children.clear();

      Iterator itr = _element.getChildren();

      while (itr != null && itr.hasNext()) {
        Object obj = itr.next();
        _children.add(obj);
      }
    }
  }

  /**
   * Closing is announced at once, but setOpen(false) runs later on the AWT event queue.
   */
  private void forceNodeToCollapse() {
    UpdateMessage.fireObjectClosed(this);

    // Set the node to collapse on the next UI refresh.
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        setOpen(false);
      }
    });
  }

  protected void closeImpl() throws IOException {
    // Closing the decorator also closes the wrapped node.
    if (_element instanceof Node) {
      ((Node)_element).close();
    }

    _children.clear();
  }
}
