// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.ResourceBundle;

/** The control to load translated bundles with. */
public class TranslationControl {
  public TranslationControl() { }

  /** Loads class bundles (and properties files, as a fallback). */
  public static ResourceBundle.Control getClassFormatTranslationControl() {
    return ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_DEFAULT);
  }
}
