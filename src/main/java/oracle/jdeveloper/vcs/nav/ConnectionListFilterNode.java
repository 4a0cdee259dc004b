/*
 * Collects connection nodes and placeholder nodes in two separate lists and exposes them as
 * container children only while open, with every connection node placed ahead of every
 * placeholder, whatever order they were added in.
 */
package oracle.jdeveloper.vcs.nav;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.DefaultContainer;
import oracle.ide.model.Element;

/**
 * Container listing connection nodes followed by placeholder nodes.
 */
public class ConnectionListFilterNode extends DefaultContainer {
  private final Collection<Element> _connectionNodes = new ArrayList<Element>();
  private final Collection<Element> _placeholderNodes = new ArrayList<Element>();

  public ConnectionListFilterNode() {
      super();
  }

  @Override
  public String getLongLabel() {
    return this.getShortLabel();
  }

  public void addConnectionNode(Element element) {
    _connectionNodes.add(element);
  }

  public void addPlaceholderNode(Element element) {
    _placeholderNodes.add(element);
  }

  protected void openImpl() throws IOException {
    for (Element element : _connectionNodes) {
      _children.add(element);
    }

    for (Element element : _placeholderNodes) {
      _children.add(element);
    }
  }

  @Override
  protected void closeImpl() throws IOException {
    // Only the children are cleared, and both lists keep their nodes, so a later open rebuilds the
    // same listing.
    _children.clear();
  }
}
