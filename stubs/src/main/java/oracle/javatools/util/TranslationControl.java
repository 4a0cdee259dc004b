// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class TranslationControl {
  public static ResourceBundle.Control getClassFormatTranslationControl() { return null; }
  public TranslationControl() { }
}
