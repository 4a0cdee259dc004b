/*
 * Checks that VCSContextUtils.getContextLocatables returns the context's selected nodes, narrowed
 * by an optional protocol filter, and that the context node stands in when nothing is selected.
 */
package oracle.jdeveloper.vcs.util;

import static org.junit.Assert.assertArrayEquals;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;

import org.junit.Test;

public class VCSContextUtilsTest {
    @Test
    public void contextLocatablesAreTheSelectionFilteredByProtocol() throws Exception {
        Node local = new Node(new URL("file:/work/a.txt"));
        Node remote = new Node(new URL("http://host/b.txt"));
        Context context = new Context();
        context.setSelection(new Node[] { local, remote });

        // The local-protocol filter keeps only the file: URL, while a null filter keeps both
        // selected nodes in selection order.
        assertArrayEquals(new Locatable[] { local },
            VCSContextUtils.getContextLocatables(context, VCSContextUtils.createLocalProtocolFilter()));
        assertArrayEquals(new Locatable[] { local, remote },
            VCSContextUtils.getContextLocatables(context, null));

        // Without a selection the context node stands for it.
        Context nodeOnly = new Context();
        nodeOnly.setNode(remote);
        // The node-only context holds an http URL, so the local filter leaves an empty array, not
        // null.
        assertArrayEquals(new Locatable[0],
            VCSContextUtils.getContextLocatables(nodeOnly, VCSContextUtils.createLocalProtocolFilter()));
        assertArrayEquals(new Locatable[] { remote }, VCSContextUtils.getContextLocatables(nodeOnly));
    }
}
