// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.awt.Component;
import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** Applies bundle texts whose mnemonic is marked with {@code &} ("&Zoom"). */
public class ResourceUtils {
  public ResourceUtils() { }

  public static void resButton(AbstractButton button, String text) {
    int m = mnemonicIndex(text);
    button.setText(strip(text));
    if (m >= 0) {
      button.setMnemonic(Character.toUpperCase(text.charAt(m + 1)));
      button.setDisplayedMnemonicIndex(m);
    }
  }

  /** Sets the label's text and mnemonic; the mnemonic focuses {@code target}. */
  public static void resLabel(JLabel label, Object target, String text) {
    int m = mnemonicIndex(text);
    label.setText(strip(text));
    if (m >= 0) {
      label.setDisplayedMnemonic(text.charAt(m + 1));
      label.setDisplayedMnemonicIndex(m);
    }
    if (target instanceof Component) label.setLabelFor((Component)target);
  }

  private static int mnemonicIndex(String text) {
    if (text == null) return -1;
    int i = text.indexOf('&');
    return i >= 0 && i + 1 < text.length() && text.charAt(i + 1) != ' ' ? i : -1;
  }

  private static String strip(String text) {
    int m = mnemonicIndex(text);
    return m < 0 ? text : text.substring(0, m) + text.substring(m + 1);
  }
}
