/*
 * Resolves the element a properties dialog works on from an IDE context.
 */
package oracle.jdeveloper.vcs.properties;

import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * Common utilities for the properties dialog.
 */
public class PropertiesUtil
{
  private
  PropertiesUtil() {}


  public final static Element
  getContextElement(
    Context context)
  {
    // Prefers the context's element and falls back to its node, cast to Element.
    return (context.getElement() != null) ?
      context.getElement() : (Element)context.getNode();
  }
}
