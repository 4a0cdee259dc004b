package oracle.jdeveloper.vcs.versiontree;

import java.io.IOException;
import java.net.URL;

import oracle.ide.controller.Command;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.util.IdeUtil;
import oracle.ide.vhv.VHVContext;
import oracle.ide.vhv.VHVInContextResource;
import oracle.ide.vhv.VHVURLHelper;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.BinaryCompareContributor;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.compare.TextNodeContributor;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

import org.netbeans.api.progress.ProgressHandle;
import org.openide.util.Cancellable;
import org.openide.util.RequestProcessor;

/**
 * This class defines the default behavior of a compare menu command displayed in the 
 * version tree.
 */
public abstract class VersionTreeCompareCommand extends Command {
    /**
     * Creates the default version tree compare command, identified by the CMD provided
     * @param cmdId the command id
     */
    protected VersionTreeCompareCommand(int cmdId) {
        super(cmdId);
    }

    @Override
    public int doit() throws Exception {
        // Returns -1 without starting background work when the context is not a version tree
        // context.
        if(!VHVContext.isVHVContext(context))      
            return -1;

        // A new single-threaded, interruptible processor is created for each invocation, so
        // repeated compares do not queue behind one another.
        RequestProcessor processor = new RequestProcessor(Bundle.get("TREE_COMPARE"), 1, true);
        processor.post(new Runnable() {
            @Override
            public void run() {
                TreeCancellable cancel = new TreeCancellable();
                ProgressHandle handle = ProgressHandle.createHandle(Bundle.get("TREE_COMPARE"), cancel);

                try {
                    handle.start();
                    URL url = VHVURLHelper.getRealURL(context.getNode().getURL());    
                    VHVInContextResource rightResource = VHVContext.getSelectedResource(context);
                    VHVInContextResource leftResource = getLeftResource();
                   
                    // Cancellation is polled only between steps, so a contributor already being
                    // built runs to completion. After a cancel the compare viewer is not shown.
                    // The finally block still finishes the progress handle on these early returns.
                    if(cancel.hasCancelled())
                        return;
                    _right = createContributor(url, rightResource);
                    
                    if(cancel.hasCancelled())
                        return;
                    _left = createContributor(url, leftResource);
                    
                    if(cancel.hasCancelled()) return;
                    CompareViewer.get().show(_left, _right, VHVContext.getRealNode(context));  
                } catch(Exception e) {
                    VHVContext.getVHVControl(context).getCustomizer().
                               getExceptionHandler().handleException(e, IdeUtil.getMainWindow());
                } finally {
                    handle.finish();
                }
            }

            private CompareContributor _left;
            private CompareContributor _right;
        });
       
        return 0;
    }

    /**
     * Returns the resource shown on the left side of the comparison.
     * 
     * @return the left-hand resource
     */
    protected abstract VHVInContextResource getLeftResource();

    /**
     * Creates the content contributor.
     * 
     * @param url the resource URL
     * @param handle the selected revision 
     * 
     * @return a compare contributor pertaining to the URL and selected resource
     * 
     * @throws Exception in case of failure
     */
    protected abstract CompareContributor createContributor(URL url, VHVInContextResource handle) 
        throws Exception;

    /**
     * Creates a compare contributor dependent to the URL provided. If the resource is binary, a 
     * binary contributor is instantiated. Otherwise, the content contributor pertains to the node
     * associated with the URL when applicable.
     * 
     * @param url the resource URL
     * 
     * @return a compare contributor pertaining to the URL
     * 
     * @throws IOException if an I/O problem occurs
     */
    protected CompareContributor createURLContributor(URL url) throws IOException {
        // The binary check comes first, so binary files never take the node path.
        if(VCSFileSystemUtils.isContentTypeBinary(url))
            return new BinaryCompareContributor(url);

        Node node = NodeFactory.find(url);
        return (node != null) ? createNodeContributor(node) : new URLContributor(url);
    }

    /**
     * Instantiates a node content compare contributor.
     * 
     * @param node the source node
     * 
     * @return a compare contributor pertaining to the node
     * 
     * @throws IOException if an I/O problem occurs
     */
    private CompareContributor createNodeContributor(Locatable node) throws IOException {
        // A dirty text node is compared from its in-memory text, so unsaved edits show up.
        // Otherwise the saved content at the node's URL is used.
        if(node instanceof TextNode && ((TextNode)node).isDirty())
            return new TextNodeContributor((TextNode)node);
        else
            return new URLContributor(node.getURL());
    }

    private class TreeCancellable implements Cancellable {
           
        /**
         * Always reports the cancel as accepted.
         */
        public boolean cancel() {
            _cancelled = true;
                   
            return _cancelled;
        }
        
        public boolean hasCancelled() {
            return _cancelled;
        }
           
        private volatile boolean _cancelled; 
    }
}
