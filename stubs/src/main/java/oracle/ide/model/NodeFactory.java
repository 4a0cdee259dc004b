// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.ide.config.FileTypesRecognizer;
import oracle.ide.net.URLFileSystem;

/** Keeps one node per URL: {@link #findOrCreate} creates it the first time, {@link #find} only looks. */
public class NodeFactory {
  private static final Map<String, Node> CACHE = new ConcurrentHashMap<String, Node>();

  public NodeFactory() { }

  private static String key(URL url) {
    String s = "file".equals(url.getProtocol()) ? "file:" + URLFileSystem.getPlatformPathName(url) : url.toExternalForm();
    return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
  }

  public static Node find(URL url) { return url == null ? null : CACHE.get(key(url)); }

  /** The node of the URL; a new one is a Project (.jpr), Workspace (.jws), TextNode (text) or Node. */
  public static Node findOrCreate(URL url) throws InstantiationException, IllegalAccessException {
    Node n = find(url);
    if (n != null) return n;
    String suffix = URLFileSystem.getSuffix(url);
    Class<?> type = ".jpr".equals(suffix) ? Project.class : ".jws".equals(suffix) ? Workspace.class
      : !URLFileSystem.isDirectoryPath(url) && FileTypesRecognizer.isText(suffix) ? TextNode.class : Node.class;
    return findOrCreate(type, url);
  }

  public static synchronized Node findOrCreate(Class<?> type, URL url) throws InstantiationException, IllegalAccessException {
    Node n = find(url);
    if (n != null) return n;
    try {
      try {
        n = (Node)type.getConstructor(URL.class).newInstance(url);
      } catch (NoSuchMethodException e) {
        n = (Node)type.getConstructor().newInstance();
        n.setURL(url);
      }
    } catch (ReflectiveOperationException e) {
      InstantiationException ie = new InstantiationException(type.getName());
      ie.initCause(e);
      throw ie;
    }
    CACHE.put(key(url), n);
    return n;
  }

  public static Node findOrCreateOrFail(URL url) {
    try {
      return findOrCreate(url);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Iterator getCachedNodes() { return new ArrayList<Node>(CACHE.values()).iterator(); }

  public static Iterator getOpenNodes() {
    List<Node> open = new ArrayList<Node>();
    for (Node n : CACHE.values()) if (n.isOpen()) open.add(n);
    return open.iterator();
  }

  /** Files the node under its new URL (and no longer under the old one, if given). */
  public static void recache(URL oldURL, URL newURL, Node node) {
    if (oldURL != null) CACHE.remove(key(oldURL), node);
    if (newURL != null) CACHE.put(key(newURL), node);
  }

  public static void uncache(URL url) { if (url != null) CACHE.remove(key(url)); }
}
