// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideri.util;

/** Which product variant runs; this host is the plain IDE. */
public class Product {
  public Product() { }

  public static String getProductID() { return "ide"; }

  /** True only in the reduced variant without applications; never here. */
  public static boolean isRaptor() { return false; }
}
