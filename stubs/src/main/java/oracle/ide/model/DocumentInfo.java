// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo {
  public Icon getIcon() { return null; }
  public String getLabel() { return null; }
  public DocumentInfo() { }
}
