// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IntersectedFilters;

/** One depth of a content set: some directories, their files and their subdirectories. */
public class ContentLevel {
  private final int _level;
  private final DirectoryURLPath _dirs = new DirectoryURLPath();
  private final List<URL> _files = new ArrayList<URL>();
  private final List<URL> _subdirs = new ArrayList<URL>();

  private ContentLevel(int level, Collection<URL> dirs) {
    _level = level;
    for (URL d : dirs) {
      _dirs.add(d);
      for (URL u : URLFileSystem.list(d)) {
        if (GlobalIgnoreList.isGloballyIgnored(u)) continue;
        if (URLFileSystem.isDirectoryPath(u)) _subdirs.add(u); else _files.add(u);
      }
    }
  }

  public ContentLevel() { this(0, new ArrayList<URL>()); }

  /** Level 0 of the content set: its root directories. */
  public static ContentLevel newInstance(ContentSet set, IntersectedFilters filters) {
    return new ContentLevel(0, set.getAllRootDirs().asList());
  }

  /** The level below, or null when there are no subdirectories. */
  ContentLevel next() { return _subdirs.isEmpty() ? null : new ContentLevel(_level + 1, _subdirs); }

  public int getLevel() { return _level; }
  public DirectoryURLPath getDirectoryURLPath() { return _dirs; }
  public Collection<? extends URL> getDirectoriesAsURLs() { return _subdirs; }
  public Collection<? extends URL> getFiles() { return _files; }
}
