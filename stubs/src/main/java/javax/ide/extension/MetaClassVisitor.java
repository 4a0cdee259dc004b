// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import javax.ide.util.MetaClass;

/**
 * Reads a class name from the element's class attribute or, without one, from its text, and hands
 * it on as a MetaClass of the declaring extension's class loader.
 */
public class MetaClassVisitor extends ElementVisitor {
  public void end(ElementEndContext context) {
    String name = context._attributes.get("class");
    if (name == null || name.trim().isEmpty())
      name = context.getText();
    if (name == null || name.trim().isEmpty()) {
      log(context, java.util.logging.Level.SEVERE, "No class name");
      return;
    }
    ClassLoader loader = ExtensionRegistry.getExtensionRegistry().getClassLoader(context.getExtension().getID());
    metaClass(context, new MetaClass<Object>(loader, name.trim()));
  }

  protected void metaClass(ElementContext context, MetaClass metaClass) { }
}
