// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

/**
 * The handler of one kind of hook element in the manifest. It receives the hook element and
 * registers visitors for the children it wants.
 */
public class ExtensionHook extends ElementVisitor {
  /** The namespace of the manifest. */
  public static final String MANIFEST_XMLNS = "http://xmlns.oracle.com/ide/extension";
  /** Scope data key holding the extension's resource bundle class name. */
  public static final String KEY_RSBUNDLE_CLASS = "rsbundleclass";
}
