/*
 * Static helpers that turn IDE context objects into multi-line text for debugging. The context
 * dump prints a labeled section for each part, passing arrays and elements to the matching
 * overload. Arrays are printed entry by entry with an index header. Each element adds its URL,
 * when it has one, and whether the NodeFactory holds that same instance for the URL.
 */
package oracle.jdevimpl.vcs.util;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFactory;

public class DebugUtil {

  private DebugUtil() {
  }

  /**
   * Each section is a heading line followed by its value. Event and View go through
   * StringBuilder's own append, which writes "null" for a null value, while the other parts use
   * the overloads below, which write "NULL".
   */
  public static final String toString(final Context context) {
    final StringBuilder sb = new StringBuilder();

    sb.append("Node:");
    sb.append('\n');
    sb.append(DebugUtil.toString(context.getNode()));

    sb.append('\n');
    sb.append("Element:");
    sb.append('\n');
    sb.append(DebugUtil.toString(context.getElement()));

    sb.append('\n');
    sb.append("Event:");
    sb.append('\n');
    sb.append(context.getEvent());

    sb.append('\n');
    sb.append("Project:");
    sb.append('\n');
    sb.append(DebugUtil.toString(context.getProject()));

    sb.append('\n');
    sb.append("Selection:");
    sb.append('\n');
    sb.append(DebugUtil.toString(context.getSelection()));

    sb.append('\n');
    sb.append("View:");
    sb.append('\n');
    sb.append(context.getView());

    sb.append('\n');
    sb.append("Workspace:");
    sb.append('\n');
    sb.append(DebugUtil.toString(context.getWorkspace()));
    
    return sb.toString();
  }
  
  /**
   * The array is copied into an Element array so that the Element[] overload can print it;
   * System.arraycopy throws ArrayStoreException for any entry that is not an Element.
   */
  public static final String toString(final Locatable[] selection) {
    if ( selection == null ) {
      return "NULL";
    }
    
    final Element[] elements = new Element[selection.length];
    System.arraycopy(selection, 0, elements, 0, selection.length);
    
    return DebugUtil.toString(elements);
  }
  
  /**
   * The output starts with the array's own toString, then each entry under an index header; for
   * two entries the text is the array string, "[0]", entry 0, "[1]", entry 1, each on its own
   * line.
   */
  public static final String toString(final Element[] selection) {
    if ( selection == null ) {
      return "NULL";
    }
    
    final StringBuilder sb = new StringBuilder();
    
    sb.append(selection.toString());
    
    for ( int i = 0; selection != null && i < selection.length; ++i ) {
      sb.append('\n');
      sb.append('[');
      sb.append(i);
      sb.append(']');
      sb.append('\n');
      sb.append(DebugUtil.toString(selection[i]));
    }
    
    return sb.toString();
  }
  
  /**
   * A URL line is added only for Locatable elements.
   */
  public static final String toString(final Element element) {
    if ( element == null ) {
      return "NULL";
    }
    
    final StringBuilder sb = new StringBuilder();

    sb.append(element.toString());
    
    URL url = null;
    if ( element instanceof Locatable ) {
      final Locatable locatable = (Locatable) element;
      url = locatable.getURL();
      sb.append('\n');
      sb.append("URL=");
      sb.append(url);
    }
    
    if ( url != null ) {
      // Compares references, so an equal but distinct node registered for the same URL still
      // counts as not cached.
      final boolean cached = NodeFactory.find(url) == element;
      sb.append('\n');
      sb.append(cached ?
                "Cached in NodeFactory" :
                "Not cached in NodeFactory");
    }
    
    return sb.toString();
  }
}
