// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import javax.swing.tree.DefaultMutableTreeNode;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;

/** A tree node of a navigator: a file or folder, whose children are read when first asked for. */
public class TNode extends DefaultMutableTreeNode {
  private final File _file;
  private boolean _loaded;
  private Element _element;

  public TNode(File file) {
    super(file);
    _file = file;
  }

  public TNode() { this(null); }

  public File getFile() { return _file; }

  public URL getURL() {
    try {
      return _file == null ? null : _file.toURI().toURL();
    } catch (java.net.MalformedURLException e) {
      return null;
    }
  }

  /** The model element of this file (created through {@link NodeFactory}), or null. */
  public Element getElement() {
    if (_element == null && _file != null) {
      try {
        _element = NodeFactory.findOrCreate(getURL());
      } catch (Exception e) {
        _element = null;
      }
    }
    return _element;
  }

  @Override
  public boolean isLeaf() { return _file == null || !_file.isDirectory(); }

  @Override
  public int getChildCount() {
    load();
    return super.getChildCount();
  }

  @Override
  public javax.swing.tree.TreeNode getChildAt(int i) {
    load();
    return super.getChildAt(i);
  }

  /** Forgets the children so they are read again. */
  public void reload() {
    removeAllChildren();
    _loaded = false;
  }

  private void load() {
    if (_loaded || isLeaf()) return;
    _loaded = true;
    File[] files = _file.listFiles();
    if (files == null) return;
    Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                                                                     : a.getName().compareToIgnoreCase(b.getName()));
    for (File f : files) {
      if (!f.getName().startsWith(".")) add(new TNode(f));
    }
  }

  @Override
  public String toString() {
    if (_file == null) return "";
    return _file.getName().isEmpty() ? _file.getPath() : _file.getName();
  }
}
