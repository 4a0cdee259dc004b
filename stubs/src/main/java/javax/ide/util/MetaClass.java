// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.util;

public class MetaClass<T0> {
  public MetaClass(ClassLoader a0, String a1) { }
  public T0 newInstance() throws ClassNotFoundException, IllegalAccessException, InstantiationException { return null; }
  public <M0> Class<M0> toClass() { return null; }
  public MetaClass() { }
}
