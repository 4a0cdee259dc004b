// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.keyboard;

public class KeyStrokeContextRegistry {
  public void addAcceleratorDefinitionFile(ClassLoader a0, String a1) { }
  public void addContext(KeyStrokeContext a0) { }
  public KeyStrokeContext getContext(String a0) { return null; }
  public void removeAcceleratorDefinitionFile(ClassLoader a0, String a1) { }
  public void removeContext(KeyStrokeContext a0) { }
  public KeyStrokeContextRegistry() { }
}
