// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

/** The label and icon of a kind of document. */
public class DocumentInfo {
  private final String _label;
  private final Icon _icon;

  public DocumentInfo(String label, Icon icon) {
    _label = label;
    _icon = icon;
  }

  public DocumentInfo() { this(null, null); }

  public Icon getIcon() { return _icon; }
  public String getLabel() { return _label; }
}
