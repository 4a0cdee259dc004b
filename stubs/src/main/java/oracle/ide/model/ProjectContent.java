// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

public class ProjectContent {
  public ContentSet getAllContents() { return null; }
  public ContentSet getContentSet(Object a0) { return null; }
  public static ProjectContent getInstance(Project a0) { return null; }
  public ProjectContent() { }
}
