// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.ide.model.TextNode;
import oracle.javatools.compare.CompareContributor;

public class TextNodeContributor implements CompareContributor {
  public TextNodeContributor(TextNode a0) { }
  public TextNodeContributor() { }
}
