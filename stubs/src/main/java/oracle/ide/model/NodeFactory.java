// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Iterator;

public class NodeFactory {
  public static Node find(URL a0) { return null; }
  public static Node findOrCreate(URL a0) throws InstantiationException, IllegalAccessException { return null; }
  public static Node findOrCreate(Class<?> a0, URL a1) throws InstantiationException, IllegalAccessException { return null; }
  public static Node findOrCreateOrFail(URL a0) { return null; }
  public static Iterator getCachedNodes() { return null; }
  public static Iterator getOpenNodes() { return null; }
  public static void recache(Object a0, URL a1, Node a2) { }
  public static void uncache(URL a0) { }
  public NodeFactory() { }
}
