package oracle.jdeveloper.vcs.historygraph;

import java.net.URL;

/**
 * Called when a node in the graph has been moused over.
 */
public interface HighLightListener
{
    /**
     * Method called when the node in the graph identifed by 
     * <code>url</code> has been highlighted. It is intended for whatever
     * has registered this to highlight that node.
     * @param url the url of the node which has been highlighted.
     * @param revision the revision that we should try and highlight
     * if the URL does not exist.
     */
    void highLighted(final URL url, final String revision);
}
