// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

/** Keeps the logger of an XML reading; the reading itself is done by {@link HashStructureIO}. */
public class Object2Dom {
  private Object2DomLogger _logger;

  public Object2Dom() { }

  public static Object2Dom newInstance() { return new Object2Dom(); }

  public void setLogger(int level, Object2DomLogger logger) { _logger = logger; }

  public Object2DomLogger getLogger() { return _logger; }
}
