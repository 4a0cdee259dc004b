// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * A file chooser that works with URLs. Show methods return 0 when the user approved a selection,
 * 1 on cancel. A subclass may veto the selection in {@link #approveSelection()}.
 */
public class URLChooser {
  public static final Object ALL_FILES_FILTER = "ALL_FILES_FILTER";
  public static final int SINGLE_SELECTION = 0;
  public static final int FILES_ONLY = 0;
  public static final int DIRECTORIES_ONLY = 1;

  private final List<Object> _filters = new ArrayList<Object>();
  private URLFilter _filter;
  private URL _selected;
  private int _scope = FILES_ONLY;

  public URLChooser() { }

  public void addChooseableURLFilter(Object filter) { _filters.add(filter); }
  public void clearChooseableURLFilters() { _filters.clear(); }
  public void setURLFilter(URLFilter filter) { _filter = filter; }
  public URL getSelectedURL() { return _selected; }
  public void setSelectedURL(URL url) { _selected = url; }
  /**
   * This stub ignores the mode, so the Swing dialog keeps its single-selection default, whereas
   * the IDE's chooser applies the mode it is given.
   */
  public void setSelectionMode(int mode) { }
  public void setSelectionScope(int scope) { _scope = scope; }
  public void setShowJarsAsDirs(boolean b) { }

  /** Called when the user approves; false keeps the chooser open. */
  public boolean approveSelection() { return true; }

  public int showOpenDialog(Component parent) { return show(parent, null, true); }
  public int showOpenDialog(Component parent, String title) { return show(parent, title, true); }
  public int showSaveDialog(Component parent) { return show(parent, null, false); }
  public int showSaveDialog(Component parent, String title) { return show(parent, title, false); }

  private int show(Component parent, String title, boolean open) {
    JFileChooser fc = new JFileChooser() {
      public void approveSelection() {
        File f = getSelectedFile();
        _selected = f == null ? null : f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f);
        if (URLChooser.this.approveSelection()) super.approveSelection();
      }
    };
    fc.setFileSelectionMode(_scope == DIRECTORIES_ONLY ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
    for (Object o : _filters) {
      if (o instanceof URLFilter) fc.addChoosableFileFilter(toFileFilter((URLFilter)o));
    }
    if (_filter != null) fc.setFileFilter(toFileFilter(_filter));
    File start = _selected == null ? null : URLFileSystem.findHelper("file").toFile(_selected);
    if (start != null) {
      if (start.isDirectory()) fc.setCurrentDirectory(start); else fc.setSelectedFile(start);
    }
    if (title != null) fc.setDialogTitle(title);
    int r = open ? fc.showOpenDialog(parent) : fc.showSaveDialog(parent);
    return r == JFileChooser.APPROVE_OPTION ? 0 : 1;
  }

  private static FileFilter toFileFilter(final URLFilter f) {
    return new FileFilter() {
      public boolean accept(File file) {
        return file.isDirectory() || f.accept(URLFactory.newFileURL(file));
      }
      public String getDescription() { return String.valueOf(f); }
    };
  }
}
