// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Reads a translatable string: the element's text, or the value of its rskey attribute in the
 * extension's resource bundle (the scope value {@link ExtensionHook#KEY_RSBUNDLE_CLASS}).
 */
public class I18NStringVisitor extends ElementVisitor {
  private static final String KEY = I18NStringVisitor.class.getName() + ".rskey";

  public void start(ElementStartContext context) {
    context.getScopeData().put(KEY, context.getAttributeValue("rskey"));
  }

  public void end(ElementEndContext context) {
    String key = (String) context.getScopeData().remove(KEY);
    String value = context.getText();
    String bundle = (String) context.getScopeData().get(ExtensionHook.KEY_RSBUNDLE_CLASS);
    if (key != null && !key.isEmpty() && bundle != null) {
      try {
        ClassLoader loader = ExtensionRegistry.getExtensionRegistry().getClassLoader(context.getExtension().getID());
        value = ResourceBundle.getBundle(bundle, Locale.getDefault(), loader).getString(key);
      } catch (MissingResourceException e) {
        log(context, Level.WARNING, "No resource '" + key + "' in " + bundle);
      }
    }
    string(context, value);
  }

  protected void string(ElementContext context, String translatedString) { }
}
