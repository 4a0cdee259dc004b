/*
 * Lightweight IDE element that wraps a single URL and has no children, attributes, data, icon or
 * tooltip. Both labels come from the current URL: the short one is the file name and the long one
 * is the platform path.
 */
package oracle.jdeveloper.vcs.commithistory;

import java.net.URL;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

/**
 * Commit node
 */
public class CommitNode implements Element, Locatable {
  private URL _url;

  public CommitNode(URL url) {
    _url = url;
  }

  @Override
  public boolean mayHaveChildren() {
    return false;
  }

  @Override
  public Iterator<Element> getChildren() {
    return null;
  }

  @Override
  public Attributes getAttributes() {
    return null;
  }

  public Object getData() {
    return null;
  }

  @Override
  public String getShortLabel() {
    // Computed on each call, so a later setURL changes the label.
    return URLFileSystem.getName(_url);

  }

  @Override
  public String getLongLabel() {
    return URLFileSystem.getPlatformPathName(_url);
  }

  @Override
  public Icon getIcon() {
    return null;
  }

  @Override
  public String getToolTipText() {
    return null;
  }

  @Override
  public URL getURL() {
    return _url;
  }

  public void setURL(URL url) {
    this._url = url;
  }

  @Override
  public String toString() {
    // The short label doubles as the text form, so the node shows as its file name.
    return getShortLabel();
  }
}
