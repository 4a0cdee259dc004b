package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeUtil;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.history.BaseHistoryEntry;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.history.RestoreFromRevisionClass;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdevimpl.resource.HistoryArb;

/**
 *
 * VCSHistoryEntry is an abstract implementation of the 
 * HistoryEntry interface with the additional functionality to restore from
 * history for composite selections.
 *
 */
public abstract class VCSHistoryEntry extends BaseHistoryEntry {

  /**
   * Base implementation of the canRestore method.  For composite elements
   * checks whether the history provider of the node offers a restore helper,
   * so that the restore can also be performed on selections.
   */
  @Override
  public boolean canRestore(Context context) {
    // Any exception during the check, including a null node or no matching provider, is reported
    // as "cannot restore".
    try {
      final Node node = context.getNode();
      if (CompositeFileElementRegistry.isCompositeElement(node)) {
        final HistoryProvider provider = getProvider(node);
        // A composite can be restored only when its provider offers a restore helper.
        return provider.getRestoreFromRevision() != null;
      }
      else {
        return super.canRestore(context);
      }
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Base implementation.  Performs 2 functions:
   * <p>1. If the selection consists of a single file, execute the base class.
   * <p>2. If the selection is a composite of several files, restore all files in the
   * composite in the background under a Wait Cursor and reload all open buffers.
   * @see BaseHistoryEntry#restore
   */
  @Override
  public void restore(final Context ctx) throws Exception {

    // Does nothing at all when canRestore is false.
    if (canRestore(ctx)) {
      final Node node = ctx.getNode();
      final URL urls[] = CompositeFileElementRegistry.getCompositeFileURLs(node);
      // A single-file composite or a plain file takes the base restore path; only more than one
      // URL uses the background restore.
      if (urls.length > 1) {
        final WaitCursor cursor = new WaitCursor(Ide.getMainWindow());
        // The cursor is shown before the worker starts and hidden in its finally block, so it is
        // cleared even if the restore throws.
        cursor.show(0);

        SwingWorker worker = new SwingWorker<Object, Void>() {
          protected Object doInBackground() throws Exception {
            try {
              restoreComposite(node);
            } finally {
              cursor.hide();
            }
            return null;
          }

          @Override
          protected void done() {
            try {
              get();
            } catch (Exception e) {
              MessageDialog.error(Ide.getMainWindow(),
                                  Bundle.format("RESTORE_FILE_ERROR",
                                                node.getURL().getPath()),
                                  Bundle.get("RESTORE_FILE_TITLE"),
                                  null);
            }
          }
        };
        // Returns at once; exceptions from restoreComposite are reported in done() and are not
        // rethrown to the caller of restore.
        worker.execute();
      }
      else {
        super.restore(ctx);
      }
    }
  }

  /**
   * Performs a restore from a Composite by calling the restore method of
   * the provider's RestoreFromRevision helper.  Afterwards the open buffers
   * of the restored files are reloaded on the event thread.
   */
  private void restoreComposite(final Node node) throws Exception {

    final HistoryProvider provider = getProvider(node);
    final RestoreFromRevisionClass helper = provider.getRestoreFromRevision();
    if (helper != null) {
      URL urls[] = CompositeFileElementRegistry.getCompositeFileURLs(node);
      // Moves the node's own URL to the end of the list.
      urls = sort(urls, node.getURL());
      final Object revision = getValue(SharedProperties.getRevisionProperty());
      if (revision instanceof RevisionIdentifier) {
        // Timestamps are taken before the restore so that reloadBuffers can tell which open
        // buffers changed.
        final Map<Node, Long> timestamp = getTimeStamp(urls);
        // When the helper refuses, an error is shown and nothing is restored.
        if (!helper.canRestore(urls, ((RevisionIdentifier) revision).getLabel(), this)) {
          EventQueue.invokeLater(new Runnable() {
            public void run() {
              MessageDialog.error(Ide.getMainWindow(),
                                  Bundle.format("RESTORE_FILE_ERROR",
                                                node.getURL().getPath()),
                                  Bundle.get("RESTORE_FILE_TITLE"),
                                  null);
            }
          });
          return;
        }
        // If the read-only flag cannot be cleared, the user is told, but the restore is still
        // attempted.
        if (node.isReadOnly() && !URLFileSystem.setReadOnly(node.getURL(), false)) {
          EventQueue.invokeLater(new Runnable() {
            public void run() {
              MessageDialog.information(Ide.getMainWindow(),
                                        HistoryArb.format("RESTORE_READ_ONLY",
                                                          new Object[] { URLFileSystem.getPlatformPathName(node.getURL())
                                                          }),
                                        HistoryArb.get("RESTORE_READ_ONLY_TITLE"),
                                        null);
            }
          });
        }
        helper.restore(urls, ((RevisionIdentifier) revision).getLabel(), this);
        // This method runs on the worker thread, so the buffer reload is handed to the event
        // thread.
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            VCSBufferUtils.reloadBuffers(timestamp);
          }
        });
      }
    }

  }

  /**
   * Gets a history provider for the URL of the node passed in.
   */
  private HistoryProvider getProvider(final Node node) {

    // The first provider that claims the URL wins; null is returned when none does.
    final Collection<HistoryProvider> providers = HistoryManager.getHistoryManager().getProviders();
    final Iterator<HistoryProvider> it = providers.iterator();
    while (it.hasNext()) {
      final HistoryProvider provider = it.next();
      if (provider.isProviderFor(node.getURL())) {
        return provider;
      }
    }
    return null;
  }

  /**
   * gets the timestamp for each file in the restore list
   * @param urls
   * @return timestamp for each selected file.  the key of the
   * return map is the node of the file.
   */
  private Map<Node, Long> getTimeStamp(URL urls[]) {

    // Only URLs that already have a Node get a timestamp; the rest are skipped.
    final HashMap<Node, Long> timestamp = new HashMap<Node, Long>();
    final Collection<Node> nodes = new ArrayList<Node>();

    for (int u = 0; u < urls.length; u++) {
      final Node node = NodeFactory.find(urls[u]);
      if (node != null) {
        nodes.add(node);
      }
    }
    // The filter accepts every node, so no collected node is excluded.
    NodeUtil.storeTimestamps(timestamp, nodes, new NodeFilter());
    return timestamp;
  }

  /**
   * Sorts the URLs by path, putting the last URL at the end of the list.
   */
  private URL[] sort(URL urls[], final URL last) {
    // URLs whose path equals that of last sort after all others, and the rest sort by path; for
    // example /b, /a, /x with last /b give /a, /x, /b.
    final List<URL> urlList = new ArrayList<URL>();
    for (URL url : urls) {
      urlList.add(url);
    }
    Collections.sort(urlList, new Comparator() {
      public int compare(Object o1, Object o2) {
        URL u1 = (URL)o1;
        URL u2 = (URL)o2;
        if (u1.getPath().equals(last.getPath())) {
          return 1;
        }
        else if (u2.getPath().equals(last.getPath())) {
          return -1;
        }
        return u1.getPath().compareTo(u2.getPath());
      }
    });
    return urlList.toArray(new URL[0]);
  }

  private static class NodeFilter implements oracle.ide.model.NodeFilter {
    public boolean accept(Node node) {
      return true;
    }
  }
}
