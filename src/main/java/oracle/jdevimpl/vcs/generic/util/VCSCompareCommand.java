package oracle.jdevimpl.vcs.generic.util;

import java.net.URL;
import java.util.Collection;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.directory.DirectoryList;
import oracle.jdeveloper.compare.BinaryCompareContributor;
import oracle.jdeveloper.compare.CompareManager;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.compare.DirectoryCompareContributor;
import oracle.jdeveloper.compare.TextNodeContributor;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.compare.CompareUtil;
import oracle.jdevimpl.vcs.generic.res.Resource;

/**
 * Base for compare commands. A single existing, comparable selection is opened either in the
 * history editor tab or in the compare viewer. Subclasses supply the revision, the historical
 * contributor and the history entry selector.
 */
public abstract class VCSCompareCommand extends ActionCommand
{
  public VCSCompareCommand(final String commandId)
  {
    super(Ide.findCmdID(commandId));
    initializeCommandStyle(VCSCommandStyle.SINGLE);
  }

  @Override
  protected boolean locatablesValid(final VCSProfile profile)
  {
    // Only allow compares if the CompareViewer is present.
    if (CompareViewer.get() == null)
    {
      return false;
    }

    try
    {
      // Never valid if we don't have exactly one item in the selection.
      if (getContext().getSelection().length != 1)
      {
        return false;
      }

      // A null or empty filtered selection disables the command.
      final Collection selection = getFilteredSelection(getOperands(profile));
      if (selection == null || selection.size() < 1)
      {
        return false;
      }

      // Only the first filtered item is examined; a directory is accepted only when a subclass
      // enables directory compares.
      final Locatable[] urls = (Locatable[]) selection.toArray(new Locatable[1]);
      final java.net.URL url = urls[0].getURL();
      if (!URLFileSystem.exists(url))
      {
        return false;
      }

      if (URLFileSystem.isDirectoryPath(url))
      {
        return isDirectoryCompareSupported();
      }

      // A non-directory is always valid if content is comparable: we don't check if it's versioned yet.
      return CompareManager.getCompareManager().isContentComparable(url);
    }
    catch (Exception e)
    {
      // Any failure while validating is reported and disables the command instead of propagating.
      getExceptionHandler().handleException(e);
      return false;
    }

  }

  /**
   * A subclass returning true must also override listDirectory, which otherwise throws
   * UnsupportedOperationException.
   */
  protected boolean isDirectoryCompareSupported()
  {
    return false;
  }

  protected int doitImpl(final VCSProfile profile) throws Exception
  {
    // The context is replaced before the operands are read, so the selection comes from the
    // handled context.
    context = ChangeListWindow.handleContext(context);
    final Collection selection = getFilteredSelection(getOperands(profile));
    if (selection.size() == 0)
    {
      // Nothing left after filtering; this returns NOOP, unlike the OK of a shown compare.
      return NOOP;
    }

    final Locatable locatable = getLocatabletoShow(selection);
    final Object contextRevision = getContextRevision(profile, locatable);
    // Elements the history manager tracks open in the history editor tab; anything else goes to
    // the standalone compare viewer.
    if (hasHistoryEditorTab(locatable))
    {
      return showHistoryTab(profile, locatable, contextRevision);
    }
    else
    {
      return showCompareViewer(profile, locatable, contextRevision);
    }
  }

  /**
   * This method determines which item in the Selection to use as the target of the compare, if we are presented with an atomized hierarchy (with or without the leaves).
   * If only one item is presented to us we use that, otherwise we try and use the default selection if present else the first item in the list.
   * @param selection
   * @return The Locatable that is to be used as the focus of the compare.
   */
  private Locatable getLocatabletoShow(final Collection<Locatable> selection)
  {
    final Locatable[] locatables = selection.toArray(new Locatable[selection.size()]);
    // With several items, the first context locatable that is also in the selection wins,
    // otherwise the first item.
    if (locatables.length > 1)
    {
      // Pick the 'primary' node as the one to open in this case.
      final Locatable[] locs = getContextLocatables();
      for (final Locatable loc : locs)
      {
        if (selection.contains(loc))
        {
          return loc;
        }
      }
    }
    return locatables[0]; // We know there's at least one (checked by the caller).
  }

  protected int showHistoryTab(final VCSProfile profile, final Locatable source, final Object revision) throws Exception
  {
    // Invoke the history editor tab.
    final Context historicalContext = new Context(getContext());
    // The new context is installed before the node is set, so later getContext() calls see the
    // node.
    setContext(historicalContext);
    if (source instanceof Node)
    {
      historicalContext.setNode((Node) source);
    }

    final CompareContributor historicalContrib = getHistoricalContributor(profile, source, revision);
    // The identical-content check runs only when a historical contributor exists; a null one goes
    // straight to the tab.
    if (historicalContrib != null)
    {
      final CompareContributor currentContrib = getCurrentContributor(source);
      if (contributorsIdentical(historicalContext.getNode(), historicalContrib, currentContrib))
      {
        if (!CompareUtil.confirmIdenticalCompare()) // Yup, so ask what to do.
        {
          // The user declined to compare identical contents, so no tab is shown and CANCEL is
          // returned.
          return CANCEL;
        }
      }
    }

    HistoryEntrySelector entrySelector = getHistoryEntrySelector(profile, source, revision);

    HistoryContext.setHistoryEntrySelectorLHS(historicalContext, entrySelector);
    HistoryManager.getHistoryManager().showHistory(historicalContext);
    return OK;
  }

  protected int showCompareViewer(final VCSProfile profile, final Locatable source, final Object revision) throws Exception
  {
    final CompareContributor currentContrib = getCurrentContributor(source);
    // Both contributors are built on the calling thread, so their exceptions escape doitImpl; only
    // showing the viewer is deferred to the event thread.
    final CompareContributor historicalContrib = getHistoricalContributor(profile, source, revision);

    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // A source that is not an Element is shown without a context element.
        CompareViewer.get().show(historicalContrib, currentContrib, source instanceof Element ? (Element) source : null);
      }
    });
    return OK;
  }

  /**
   * Create a contributor for the current version of the URL specified.
   * @param url Current URL to use for contributor.
   * @return CompareContributor
   * @throws Exception
   */
  protected CompareContributor getCurrentContributor(final java.net.URL url) throws Exception
  {
    return getCurrentContributor(NodeFactory.find(url), url);
  }

  /**
   * Create a contributor for the current version of the Locatable specified. Note: if the locatable is a dirty TextNode, the Compare contributor we create will
   * respect the dirty state of the Node.
   * @param locatable Current Locatable to use for contributor.
   * @return CompareContributor
   * @throws Exception
   */
  protected CompareContributor getCurrentContributor(final Locatable locatable) throws Exception
  {
    return getCurrentContributor(locatable, locatable.getURL());
  }

  /**
   * Returns a compare contributor for the current version of a supplied node and url.
   * @param locatable locatable
   * @param url url
   * @return CompareContributor for the current version
   * @throws Exception
   */
  private CompareContributor getCurrentContributor(final Locatable locatable, final java.net.URL url) throws Exception
  {
    // Directories are tested first so that a directory never becomes a text, binary or URL
    // contributor.
    if (URLFileSystem.isDirectoryPath(url))
    {
      if (!isDirectoryCompareSupported())
      {
        // Reached only for a directory when directory compares are unsupported.
        throw new IllegalStateException(); // This is supposed to be guaranteed by locatablesValid().
      }

      final String label = Resource.format("COMPARE_LOCAL_DIRECTORY", URLFileSystem.getFileName(url));
      return createDirectoryContributor(url, listDirectory(url), label);
    }
    else if (locatable instanceof TextNode && ((TextNode) locatable).isDirty())
    {
      return new TextNodeContributor((TextNode) locatable);
    }
    else if (VCSFileSystemUtils.isContentTypeBinary(url))
    {
      return new BinaryCompareContributor(url);
    }
    else
    {
      return new URLContributor(url);
    }
  }

  /**
   * Helper function creates a CompareContributor to represent a directory.
   * @param url URL of the directory
   * @param directoryList DirectoryList for this directory
   * @param label Label to use
   * @return CompareContributor
   */
  protected CompareContributor createDirectoryContributor(final java.net.URL url, final DirectoryList directoryList, final String label)
  {
    final DirectoryCompareContributor contrib = new DirectoryCompareContributor(url);

    // The same text is used for both the short and the long label.
    contrib.setShortLabel(label);
    contrib.setLongLabel(label);

    contrib.setDirectoryList(directoryList);
    return contrib;
  }

  /**
   * Create a DirectoryList for the specified directory URL. This must be an existing version of the URL, not a historical version.
   * @param directoryUrl
   * @return DirectoryList
   * @throws UnsupportedOperationException If directory compares are not supported
   */
  protected DirectoryList listDirectory(final java.net.URL directoryUrl) throws Exception, UnsupportedOperationException
  {
    // Directory listing is rejected unless a subclass overrides this together with
    // isDirectoryCompareSupported.
    throw new UnsupportedOperationException();
  }

  protected abstract Object getContextRevision(VCSProfile profile, Locatable source) throws Exception;

  protected abstract CompareContributor getHistoricalContributor(VCSProfile profile, Locatable source, Object revision) throws Exception;

  protected abstract HistoryEntrySelector getHistoryEntrySelector(VCSProfile profile, Locatable source, Object revision) throws Exception;

  protected boolean hasHistoryEditorTab(final Locatable locatable)
  {
    return locatable instanceof Element && oracle.ide.history.HistoryManager.getHistoryManager().isHistoried((Element) locatable);
  }

  private boolean contributorsIdentical(final Node contextNode, final CompareContributor historical, final CompareContributor current) throws CompareFailedException
  {
    CompareModel model = CompareUtil.createCompareModel(contextNode, historical, current);
    // A null model counts as different, so no identical-compare prompt is shown.
    return model == null ? false : model.getDifferences().length == 0;
  }
}
