// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/** Labels with mnemonics: "&amp;Open" shows "Open" with O underlined; "&amp;&amp;" is a plain ampersand. */
public class StringUtils {
  private static int mnemonicIndex(String s) {
    if (s == null) return -1;
    for (int i = 0; i < s.length() - 1; i++) {
      if (s.charAt(i) == '&') {
        if (s.charAt(i + 1) != '&') return i;
        i++;
      }
    }
    return -1;
  }

  public static String stripMnemonic(String s) {
    if (s == null) return null;
    int i = mnemonicIndex(s);
    if (i >= 0) s = s.substring(0, i) + s.substring(i + 1);
    return s.replace("&&", "&");
  }

  /** The key code of the mnemonic character, or 0 when there is none. */
  public static int getMnemonicKeyCode(String s) {
    int i = mnemonicIndex(s);
    return i < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(s.charAt(i + 1)));
  }
}
