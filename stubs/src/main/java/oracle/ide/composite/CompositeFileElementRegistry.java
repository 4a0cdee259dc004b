// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

import java.net.URL;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class CompositeFileElementRegistry {
  public static void addCompositeListener(CompositeFileElementListener a0) { }
  public static Element[] getCachedCompositeElements(URL[] a0, Depth a1) { return null; }
  public static URL[] getCompositeFileURLs(Element a0, String a1) { return null; }
  public static URL[] getCompositeFileURLs(Element a0) { return null; }
  public static URL[] getCompositeFileURLs(Node a0) { return null; }
  public static boolean isCompositeElement(Element a0, String a1) { return false; }
  public static boolean isCompositeElement(Element a0) { return false; }
  public static boolean isCompositeElement(Node a0) { return false; }
  public static void removeCompositeListener(CompositeFileElementListener a0) { }
  public CompositeFileElementRegistry() { }
}
