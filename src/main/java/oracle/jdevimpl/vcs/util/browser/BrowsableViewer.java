/*
 * Editor for nodes that implement Browsable. It writes the node's content to a read-only temporary
 * file and opens the best editor registered for that file through the base decorator. The file is
 * deleted when the viewer releases its delegate. createDelegateNode produces the file and its
 * node, and createDelegateEditor picks an editor or returns null to force the text fallback.
 * initializeDelegateEditor replaces the context menu for the file, and releaseDelegateData undoes
 * that and removes the file. _tempUrl is the state these steps and the menu listener share.
 */
package oracle.jdevimpl.vcs.util.browser;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ideimpl.editor.DeclarativeEditorAddin;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.ClassUtil;

public class BrowsableViewer
    extends AbstractFlatEditorDecorator
{
    /**
     * Set only once the content has been fully written; cleared by releaseDelegateData so cleanup
     * runs once.
     */
    private URL _tempUrl;

    /**
     * Kept so releaseDelegateData can detach the same listener instance it attached.
     */
    private ContextMenuListener _contextMenuListener;

    public BrowsableViewer ()
    {
    }

    protected Node createDelegateNode ()
    {
        Node contextNode = getContext ().getNode ();
        if (!(contextNode instanceof Browsable))
        {
            // Returning null here makes the base open throw OpenAbortedException.
            return null;
        }

        URL url = contextNode.getURL ();
        if (isExcludedNodeURL (url))
        {
            return null;
        }
        
        // Reset first so a failed write leaves no URL behind for later cleanup or caching.
        _tempUrl = null;
        OutputStream outputStream = null;
        try
        {
            Browsable browsable = (Browsable)contextNode;
            // The Browsable's suffix becomes the temporary file's extension.
            URL tempUrl = URLFileSystem.createTempFile (
                "jdevbrowser",
                browsable.getFileSuffix (),
                null);
            outputStream = URLFileSystem.openOutputStream (tempUrl);
            browsable.writeFileContents (outputStream);
            _tempUrl = tempUrl;
            outputStream.close ();
            // Nulling the stream tells the finally block the close already happened.
            outputStream = null;
            BrowsableCache.cache (_tempUrl, browsable);
        }
        catch (IOException ioe)
        {
            Assert.printStackTrace (ioe);
            // The failure is recorded on the node when it is a DefaultBrowsable, and null aborts
            // the open.
            setOpenException (contextNode, ioe);
            return null;
        }
        finally
        {
            // Reached with an open stream only when writing failed; a close error is ignored
            // because the write error is already being handled.
            if (outputStream != null)
            {
                try
                {
                    outputStream.close ();
                }
                catch (IOException e)
                {
                }
            }
        }

        if (_tempUrl == null)
        {
            return null;
        }
        URLFileSystem.setReadOnly (_tempUrl, true);
        // deleteOnExit removes the file when the JVM exits if releaseDelegateData never runs.
        new File (URLFileSystem.getPlatformPathName (_tempUrl)).deleteOnExit ();

        try
        {
            Node node = NodeFactory.findOrCreate (_tempUrl);
            // The temporary node is marked not buildable, not deployable and non-historied.
            node.getAttributes ().unset (ElementAttributes.BUILDABLE);
            node.getAttributes ().unset (ElementAttributes.DEPLOYABLE);
            node.getAttributes ().set (ElementAttributes.NON_HISTORIED);
            return node;
        }
        catch (InstantiationException ie)
        {
            Assert.printStackTrace (ie);
            setOpenException (contextNode, ie);
            return null;
        }
        catch (IllegalAccessException iae)
        {
            Assert.printStackTrace (iae);
            setOpenException (contextNode, iae);
            return null;
        }
    }
    /**
     * Only DefaultBrowsable nodes can hold the exception; other nodes just get the stack trace
     * printed.
     */
    private final void setOpenException (Node contextNode, Exception e)
    {
        if (contextNode instanceof DefaultBrowsable)
        {
            ((DefaultBrowsable)contextNode).setOpenException (e);
        }
    }

    protected Editor createDelegateEditor (Node delegateNode)
    {
        // Files ending in .jws or .jpr get null, so the base opens them in the plain text editor.
        if (isDefaultTextViewerURL (delegateNode.getURL ()))
        {
            return null;
        }

        EditorAddin editorAddin = EditorManager.getEditorManager ().getBestEditorAddin (delegateNode);
        if (editorAddin == null)
        {
            return null;
        }
        // Multi-file editors are refused, which also sends the file to the text fallback.
        if (editorAddin.isMultifile ())
        {
            return null;
        }

        try
        {
            // Declarative addins supply a meta class to instantiate; other addins supply an editor
            // class created through ClassUtil. Any failure is logged and yields null, which again
            // selects the text fallback.
            if ((Object)editorAddin instanceof DeclarativeEditorAddin)
            {
                return (Editor)((DeclarativeEditorAddin)(Object)editorAddin).getEditorMetaClass ().newInstance ();
            }
            else
            {
                return (Editor)ClassUtil.newInstance (editorAddin.getEditorClass ());
            }
        }
        catch (Exception e)
        {
            Assert.printStackTrace (e);
        }

        return null;
    }

    /**
     * Replaces the context menu of the temporary file with a fixed set of
     * actions, and turns off caret blinking and automatic brace matching
     * when the delegate is a code editor.
     */
    protected void initializeDelegateEditor (Editor delegateEditor)
    {
        ContextMenu cm = delegateEditor.getContextMenu ();
        if (cm != null)
        {
            _contextMenuListener = new ContextMenuListener ()
            {
                public void menuWillShow (ContextMenu popup)
                {
                    // The menu is only rewritten for the temporary file of this viewer; other
                    // nodes keep their normal menu.
                    if (_tempUrl == null)
                    {
                        return;
                    }

                    Node node = popup.getContext ().getNode ();
                    if (node == null)
                    {
                       return;
                    }

                    URL nodeUrl = node.getURL ();
                    if (nodeUrl == null || !nodeUrl.equals (_tempUrl))
                    {
                       return;
                    }
                    // Replaces the whole menu with three actions looked up by numeric id: two in
                    // section 1.0 and one in section 2.0.
                    popup.removeAll ();

                    float section = 1.0f;
                    popup.add (createMenuItem (18), section);
                    popup.add (createMenuItem (22), section);

                    section += 1.0f;
                    popup.add (createMenuItem (23), section);
                }

                public void menuWillHide (ContextMenu popup)
                {
                }

                public boolean handleDefaultAction (Context context)
                {
                    // Returning false leaves the default action to the other listeners.
                    return false;
                }

                private Component createMenuItem (final int actionId)
                {
                    return Ide.getMenubar ().createMenuItem (IdeAction.find (actionId));
                }
            };
            cm.addContextMenuListener (_contextMenuListener);
        }

        if (delegateEditor instanceof CodeEditor)
        {
            CodeEditor codeEditor = (CodeEditor)delegateEditor;
            Object o = codeEditor.getGUI ();
            // The two editing aids are turned off only when the code editor's GUI is a
            // BasicEditorPane.
            if (o instanceof BasicEditorPane)
            {
                BasicEditorPane editorPane = (BasicEditorPane)o;
                editorPane.putBooleanProperty ("caret-enable-blink", false);
                editorPane.putBooleanProperty ("brace-matching-auto", false);
            }
        }
    }

    protected void releaseDelegateData (Editor delegateEditor)
    {
        ContextMenu cm = delegateEditor.getContextMenu ();
        // The listener is only detached when one was attached, since initializeDelegateEditor
        // skips it for editors without a context menu.
        if (cm != null && _contextMenuListener != null)
        {
            cm.removeContextMenuListener (_contextMenuListener);
        }
        if (_tempUrl != null)
        {
            // The file is deleted and its cache entry dropped, and clearing the URL makes a
            // repeated release a no-op.
            URLFileSystem.delete (_tempUrl);
            BrowsableCache.uncache (_tempUrl);
            _tempUrl = null;
        }
    }

    /**
     * No exclusion filters are configured, so the exclusion check uses a chained OR filter built
     * from an empty list.
     */
    private static final URLFilter[] EXCLUDED_NODE_FILTERS =
    {
    };

    private static final boolean isExcludedNodeURL (URL url)
    {
        return VCSURLFilters.createChainedORFilter (EXCLUDED_NODE_FILTERS).accept (url);
    }

    private static final URLFilter[] DEFAULT_TEXT_VIEWER_FILTERS =
    {
        VCSURLFilters.createFileSuffixFilter (".jws"),
        VCSURLFilters.createFileSuffixFilter (".jpr"),
    };

    /**
     * Public so other code can apply the same plain-text rule that createDelegateEditor uses.
     */
    public static final boolean isDefaultTextViewerURL (URL url)
    {
        return VCSURLFilters.createChainedORFilter (DEFAULT_TEXT_VIEWER_FILTERS).accept (url);
    }
}
