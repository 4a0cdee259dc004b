// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.awt.Component;
import javax.swing.text.Document;

public class FileField extends Component {
  public FileField() { }
  public Document getDocument() { return null; }
  public Object getInsightProvider() { return null; }
  public PopupHandler getPopupHandler() { return null; }
  public String getText() { return null; }
  public void setOnlyDirectories(boolean a0) { }
  public void setText(String a0) { }
  public void setValidateExistingFile(boolean a0) { }
}
