// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

import java.net.URL;
import oracle.javatools.data.HashStructure;

public class HashStructureIO {
  public HashStructureIO(String a0, String a1) { }
  public Object load(URL a0) { return null; }
  public void save(URL a0, HashStructure a1) { }
  public HashStructureIO() { }
}
