// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ListStructure {
  public void add(URL a0) { }
  public void add(String a0) { }
  public void addAll(List<String> a0) { }
  public void addStructureChangeListener(StructureChangeListener a0) { }
  public void clear() { }
  public boolean isEmpty() { return false; }
  public Iterator iterator() { return null; }
  public static ListStructure newInstance() { return null; }
  public void remove(URL a0) { }
  public void removeAll(Collection<URL> a0) { }
  public String[] toArray(String[] a0) { return null; }
  public Object toArray(URL[] a0) { return null; }
  public ListStructure() { }
}
