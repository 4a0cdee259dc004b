// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.share.nls;

public class StringUtils {
  public static int getMnemonicKeyCode(String a0) { return 0; }
  public static String stripMnemonic(String a0) { return null; }
  public StringUtils() { }
}
