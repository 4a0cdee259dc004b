// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideri.util;

public class Product {
  public static Object getProductID() { return null; }
  public static boolean isRaptor() { return false; }
  public Product() { }
}
