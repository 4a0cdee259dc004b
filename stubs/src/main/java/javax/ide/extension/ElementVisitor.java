// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Receives the start and end of the manifest elements it is registered for.
 */
public class ElementVisitor {
  public void start(ElementStartContext context) { }

  public void end(ElementEndContext context) { }

  /**
   * Returns an attribute value, trimmed if asked. A missing required attribute is logged.
   */
  public String getAttributeHelper(ElementStartContext context, String name, boolean required,
                                   boolean trim) {
    String value = context.getAttributeValue(name);
    if (value != null && trim)
      value = value.trim();
    if (required && (value == null || value.isEmpty()))
      log(context, Level.SEVERE, "Missing attribute '" + name + "'");
    return value;
  }

  public void log(ElementContext context, Level level, String message) {
    String where = context == null ? "" :
      (context.getExtension() == null ? "" : context.getExtension().getID() + ": ") +
      "<" + context.getElementName().getLocalName() + "> ";
    Logger.getLogger(getClass().getName()).log(level, where + message);
  }
}
