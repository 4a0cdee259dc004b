// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * The host's product names.
 */
public class ProductInformation {
  private static final ProductInformation INSTANCE = new ProductInformation();

  public static ProductInformation getProductInformation() { return INSTANCE; }

  public String getShortName() { return Ide.getProgramName(); }
}
