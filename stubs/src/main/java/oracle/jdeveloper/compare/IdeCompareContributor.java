// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.ide.model.Node;
import oracle.javatools.compare.CompareContributor;

/** A contributor that wants to know the node the compare is made for. */
public interface IdeCompareContributor extends CompareContributor {
    void setContextNode(Node node);
}
