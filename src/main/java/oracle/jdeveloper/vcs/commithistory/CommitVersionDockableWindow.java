package oracle.jdeveloper.vcs.commithistory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.FocusableLabel;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableEvent;
import oracle.ide.docking.DockableWindow;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.controls.ThrobberLabel;
import oracle.javatools.ui.Ellipses;
import oracle.javatools.ui.HyperlinkButton;
import oracle.javatools.ui.table.GenericTable;
import oracle.javatools.ui.table.GenericTableCellRenderer;
import oracle.javatools.ui.table.GenericTablePersistentSettings;
import oracle.javatools.ui.table.LabelTableCellRenderer;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.vcs.commithistory.CommitHistoryDetail.FileDetail;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.spi.CommonTableModel;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdevimpl.vcs.util.PopupMenuListener;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

import org.netbeans.api.progress.ProgressHandle;
import org.openide.util.RequestProcessor;

/**
 * Base class for VCS-specific commit history dockable windows which have
 * a set of commits displayed in a table and details for a selected commit
 * displayed in a separate panel.  Handles the overall layout and such,
 * with callbacks to extract the desired data for display from those
 * VCS-specific implementations.
 *
 */
public abstract class CommitVersionDockableWindow extends DockableWindow
{
    /**
     * Helper method which needs to be implemented.
     *
     * @return The controller which will be used to handle the menu bars.
     */
    protected abstract Controller createController();
    
    /**
     * Helper method which needs to be implemented.
     *
     * @return The text for the progress spinner.
     */
    protected abstract String getThobberLabel();
    
    /**
     * Helper method which needs to be implemented.
     *
     * @return The toolbar for gui.
     */
    protected abstract Toolbar getToolbarImpl();

    /**
     * Helper method which needs to be implemented.
     *
     * @return Called to get the menu listener to handle the right-click menu.
     */
    protected abstract ContextMenuListener getContextMenuListener();
    
    /**
     * Helper method which needs to be implemented (should probably be a pure
     * abstract in DockableWindow :-).  Initial call to populate the commit
     * history.
     */
    protected abstract void refresh();
    
    /**
     * Helper method which needs to be implemented.
     *
     * @param userObject As returned in the CommitHistoryItem from the
     * getCommitHistory() method.
     * @return details for the selected commit.  Should not be cached; the
     * idea is that this data will be assembled in the background so the
     * slower calls (and network round-trips) can keep the user up-to-speed.
     * @throws VCSException If we can't get the details.
     */
    protected abstract CommitHistoryDetail getCommitVersionDetail(
        Object userObject,
        CommitCancel cancel) throws VCSException;
    
    /**
     * Helper method which needs to be implemented.  Default constructor will
     * call this to setup the actions which the user can perform on this
     * dock.
     */
    protected abstract void createLocalActions();
    
    /**
     * Helper method which needs to be implemented.
     *
     * @return The key for saving the settings for this dock.
     */
    protected abstract String getSettingsKey();
    
    /**
     * Helper method which needs to be implemented; this is the assumption
     * that sometimes, the message will contain references to other commits.
     * Each VCS may do this differently; this call will let a VCS-specific
     * implementation extract the reference.
     *
     * @param msg The commit message.
     * @return The linked-text and action, iff the message contained a
     * reference.
     */
    protected abstract Pair<String,Action> getLinkTextFromMessage(String msg);
    
    /**
     * This sets the selected (named) commit in the table.
     *
     * @param id The id to search for.
     */
    protected abstract void setSelectedCommitId(String id);
    
    /**
     * This extracts the VCS-specific commit id for the given commit.
     *
     * @param commit.
     * @returns The commit-id (or null if not found for some reason).
     */
    protected abstract String getCommitId(CommitHistoryItem commit);

    /**
     * Constructor for the dock; should not be directly called.
     *
     * @param id The id for docking
     */
    public CommitVersionDockableWindow(String id)
    {
        super(id);
        // Vendors may want to override this so that they can create their
        // own actions rather than the defaults provided from the controller.
        // But even if they do, they'll still probably want to call this to
        // get the defaults created.  If we get this after calling createController(),
        // the handlers don't get set.  It's better to create the actions 
        // first, then the controller which will take care of hooking up the
        // listeners.
        createLocalActions();
        
        _controller = createController();
    }

    // --- CODE THAT SUBCLASSES MAY USE -----------------------------------------------------------

    /**
     * Helper method.  Gets the controller.
     *
     * @return The controller.
     */
    public final Controller getController()
    {
        return _controller;
    }

    /**
     * Called from the IDE to get the GUI for this dock.
     *
     * @return The gui.
     */
    @Override
    public Component getGUI()
    {
        if (_gui == null)
        {
            _gui           = new JPanel(new BorderLayout());
            _layout        = new CardLayout();
            _center        = new JPanel(_layout);
            _guiResults    = new JPanel(new BorderLayout());
            _progress      = new ThrobberLabel(getThobberLabel());
            _message       = new FocusableLabel();
            _message.setName("CommitVersionMessageLabel");
            
            // The card names must match the GUI_* constants used by showProgress(), showMessage()
            // and showResults(). CardLayout shows the first card added, so the spinner shows until
            // one of those is called.
            _center.add(_progress, GUI_PROGRESS);
            _center.add(_message,  GUI_MESSAGE);
            _center.add(_guiResults,   GUI_RESULTS);

            _guiResults.add(new JScrollPane(getCommitTable()), BorderLayout.CENTER);
            _guiResults.add(getCommitDetail(), BorderLayout.EAST);
            
            _gui.add(getToolbar(), BorderLayout.NORTH);
            _gui.add(_center, BorderLayout.CENTER);
            
            // Not necessary for everyone, but slapping this here makes it easier, at
            // least we don't have to remember to do this everywhere.
            PopupMenuListener mouseAdapter = new PopupMenuListener(this);
            // One listener serves all three; CommitDetail.addMouseListener also passes it on to
            // the message area and file table.
            _guiResults.addMouseListener(mouseAdapter);
            getCommitTable().addMouseListener(mouseAdapter);
            getCommitDetail().addMouseListener(mouseAdapter);
        }

        return _gui;
    }
    
    /**
     * Called from the IDE when our dock is shown; calls initialize which will kick-off a refresh the
     * contents only once.
     *
     * @param event The event; not used.
     */
    @Override
    public final void dockableShown(DockableEvent event)
    {
        super.dockableShown(event);
        
        // While a refresh is running, nothing is started; initialize() itself only ever refreshes
        // on the first call.
        if (isBusy())
        {
            return;
        }

        initialize();
    }

    /**
     * Returns the toolbar for this dock; could be null if vendors do not want a toolbar.
     *
     * @return The toolbar.
     */
    public final Toolbar getToolbar()
    {
        if (_toolbar == null)
        {
            _toolbar = getToolbarImpl();
        }
        
        return _toolbar;
    }

    /**
     * Gets the right-click menu.
     *
     * @return The context menu.
     */
    @Override
    public final ContextMenu getContextMenu()
    {
        if (_contextMenu == null)
        {
            _contextMenu = new ContextMenu(new MnemonicSolver());
            _contextMenu.addContextMenuListener(getContextMenuListener());
        }
        
        return _contextMenu;
    }
    
    @Override
    public Context getContext(final EventObject eo)
    {
        final Context context = super.getContext(eo);
        
        // Set only while a row in the file list of the detail panel is selected.
        final String filepath = getCommitDetail().getSelectedFile();
        if (filepath != null)
        {
            context.setProperty(COMMIT_FILE_PATH, filepath);
        }
        
        // A model row, so the id stays correct when the table is sorted. It is -1 when nothing is
        // selected.
        final int row = _commitTable.getSelectedRowInModel();
        // The instanceof check also covers the time before installTableModel() has run. The
        // property may be set to null when getCommitId() finds no id.
        if (_commitTable.getModel() instanceof CommitHistoryTableModel && row >= 0)
        {
            CommitHistoryTableModel model = (CommitHistoryTableModel) _commitTable.getModel();
            context.setProperty(COMMIT_ID, getCommitId(model.getRowItem(row)));
        }

        return context;
    }
    
    /**
     * Tells us if the dock is busy ('spinning'...)
     *
     * @return Whether we are busy.
     */
    public final boolean isBusy()
    {
        return _busy;
    }
    
    /**
     * Callback used from the VCSController when the user selects a commit from somewhere else;
     * if a higher-level component collected an URL (e.g. from the finder), one can populate
     * that from here instead needing to prompt the user again.
     *
     * @param url The URL to use to seed the commit list.
     */
    public void update(URL url, String commitId)
    {
        setSelectedCommitId(commitId);
        
        if (url != null && isVersioned(url))
        {
            _pathUrl = url;
            _pathCheckbox.setText(getPathCheckboxLabel(url));
            _pathCheckbox.setVisible(true);
            
            // Selecting the box fires its item listener, which runs refresh() itself. When the box
            // is already selected no event fires, so refresh() is called directly here. Either way
            // the list is refreshed exactly once.
            if (!_pathCheckbox.isSelected())
            {
                _pathCheckbox.setSelected(true);
            }
            else
            {
                refresh();
            }
        }
        else
        {
            _pathCheckbox.setVisible(false);
            _pathUrl =null;
        }
    }
    
    protected String getPathCheckboxLabel(final URL url)
    {
        return Bundle.format("COMMIT_HISTORY_DIR", URLFileSystem.getPlatformPathName(url));
    }
    
    /**
     * Extension point for getting local actions.
     *
     * @param id The action id to construct a local-action for.
     * @return The newly-constructed action.
     */
    protected IdeAction getLocalAction(final int id)
    {
        // Every call returns a new local action bound to this dock. An id with no registered
        // action throws IllegalArgumentException.
        final IdeAction base = IdeAction.find(id);
        if (base != null)
        {
            return base.newLocalAction(this);
        }
        
        throw new IllegalArgumentException("CMDID " + id + " not found");
    }
    
    /**
     * Extension point for getting the clipboard.  If a vendor implements the "extendClipboard()"
     * and just wants the plumbing, everything else can be kept as-is.  Otherwise, an implementation
     * of this must be provided (in a call-back sort-of way).
     *
     * @param ae The event from JTable, re-packaged.
     * @return The string to set into the clipboard.
     */
    protected String getClipBoardValue(final ActionEvent ae)
    {
        return null;
    }
    
    /**
     * Turns on or off access to the clipboard.
     *
     * @return True if vendors want access.
     */
    protected boolean extendClipboard()
    {
        return false;
    }
    
    // --- CODE THAT ONLY BASE-CLASS USE ----------------------------------------------------------

    protected final void showProgress()
    {
        _busy = true;

        // Calling getGUI() builds the panel if needed, so the card switch below always has a
        // target. _busy is set first so isBusy() is correct either way.
        if (getGUI() == null)
        {
            return;
        }
        
        _layout.show(_center, GUI_PROGRESS);
        
        _center.invalidate();
        updateVisibleActions();
        
        // Focus is moved only when this dock is active, so other windows keep their focus.
        if (isWindowActive())
        {
            _progress.requestFocusInWindow();
        }
    }// end method showProgress

    protected final void showMessage(final String message)
    {
        _busy = false;

        if (getGUI() == null)
        {
            return;
        }
        
        _message.setText(message);
        _layout.show(_center, GUI_MESSAGE);
        _center.invalidate();
        updateVisibleActions();
        
        if (isWindowActive())
        {
            _message.requestFocusInWindow();
        }
    }// end method showMessage

    protected final void showResults()
    {
        _busy = false;
        
        // Checks the field rather than getGUI(), so results are only shown once the panel already
        // exists.
        if (_gui == null)
        {
            return;
        }
        
        _layout.show(_center, GUI_RESULTS);
        _center.invalidate();
        updateVisibleActions();
        
        if (isWindowActive())
        {
            _guiResults.requestFocusInWindow();
        }
    }

    protected JCheckBox getPathCheckBox()
    {
        if (_pathCheckbox == null)
        {
            _pathCheckbox = new JCheckBox();
            _pathCheckbox.setVisible(false);
            _pathCheckbox.addItemListener(new ItemListener() {
                    public void itemStateChanged(final ItemEvent ie)
                    {
                        // Changes made while no URL is set are ignored, including the unselect
                        // done by clearPath() after the URL is gone.
                        if (_pathUrl != null)
                        {
                            final boolean enabled = ((JCheckBox) ie.getSource()).isSelected();

                            // The box and URL are cleared before refresh(), so the refresh sees
                            // getDirectoryURL() as null and lists all commits. Checking the box
                            // keeps the URL, and the refresh is limited to that path.
                            if (!enabled)
                            {
                                _pathCheckbox.setVisible(false);
                                _pathUrl = null;
                            }

                            refresh();
                        }
                    }
                });
        }

        return _pathCheckbox;
    }
    
    protected void clearPath()
    {
        if (_pathCheckbox != null)
        {
            // Unselecting fires the listener while _pathUrl is still set, which hides the box and
            // refreshes. If the box was already unselected, no event fires and no refresh happens;
            // only the URL is forgotten.
            _pathCheckbox.setSelected(false);
        }
        _pathUrl = null;
    }
    
    protected URL getDirectoryURL()
    {
        return _pathUrl;
    }

    protected final GenericTable getCommitTable()
    {
        if (_commitTable == null)
        {
            _commitTable = new GenericTable();
            _commitTable.setName("CommitTable");
            _commitTable.addMouseListener(new TableMouseListener());
            _commitTable.setShowGrid(false);
            _commitTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent lse)
                {
                    // Intermediate events during a drag are skipped; only the final selection
                    // loads details.
                    if (!lse.getValueIsAdjusting())
                    {
                        int row = _commitTable.getSelectedRow();
                        
                        // When the selection is cleared, the detail panel keeps its last commit,
                        // but settings are still saved.
                        if (row > -1)
                        {
                            // Converts the view row to a model row because the table may be
                            // sorted.
                            row = _commitTable.convertRowIndexToModel(row);
                            // Assumes the model was installed through installTableModel().
                            populateCommitDetail(((CommitHistoryTableModel) _commitTable.getModel()).getRowItem(row));
                        }
                        
                        persistTableSettings();
                    }//end adjusting check:
                }//end method valueChanged:
            });
            
            _commitTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            if (extendClipboard())
            {
                final ActionListener action = new ActionListener()
                {
                    public void actionPerformed(final ActionEvent ae)
                    {
                        final String text = getClipBoardValue(ae);
                        
                        // A null value leaves the clipboard unchanged.
                        if (text != null)
                        {
                            final StringSelection transfer = new StringSelection(text);
                            final Clipboard board = Toolkit.getDefaultToolkit().getSystemClipboard();

                            board.setContents(transfer, transfer);
                        }
                    }
                };
                
                // Ctrl+C works only while the table has focus. extendClipboard() is read once,
                // when the table is first built, so later changes have no effect.
                final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK, false);
                
                _commitTable.registerKeyboardAction(action, "Copy", keyStroke, JComponent.WHEN_FOCUSED);
            }
        }//end _commitTable null check:

        return _commitTable;
    }//end method getCommitTable
    
    protected void installTableModel(final CommitHistoryTableModel model)
    {
        // The model is set first so the restored or auto-sized widths apply to its columns.
        getCommitTable().setModel(model);

        // Settings are read under the same key that persistTableSettings() writes. With none
        // stored, columns are sized from the prototype values.
        Map<String, Object> mapSettings = (Map<String, Object>) Ide.getDTCache().getData(getSettingsKey());
        if (mapSettings == null)
        {
            autoSizeCoumnstoFit(getCommitTable(), model);
        }
        else
        {
            getCommitTable().setPersistentSettings(new GenericTablePersistentSettings(mapSettings));
        }
    }//end method installTableModel:

    protected void resetCommitDetail()
    {
        // Empties the id, message and file list and hides the link.
        getCommitDetail().setCommitId("");
        getCommitDetail().setMessage(null);
        getCommitDetail().setFiles(new ArrayList<CommitHistoryDetail.FileDetail>());
        getCommitDetail().setLink(null);
    }

    protected String getDescription(final CommitHistoryItem item)
    {
        return item.toString();
    }
    
    /**
     * Returning true makes populateCommitDetail() redisplay the file list. The default returns
     * false, so there is no second pass.
     */
    protected boolean getCommitVersionDetailDiff(
        final Object userObject,
        final Collection<FileDetail> fileDetail,
        final CommitCancel cancel) throws VCSException
    {
        return false;
    }

    /**
     * Callback post-data retrieval, in order to populate other tabs
     * (e.g. diff, context, etc.).  Overall implementations at this level
     * will not be first-class for subclasses; those using additional tabs
     * should override this to properly populate the other tabs with whatever
     * data they want to display (perhaps caching the retrieved detail 
     * or doing the heavy-lifting here and populating during
     * getCommitVersionDetail()...
     * 
     * @param userObject As returned during retrieval of the commits.
     * @param fileDetail The output from getCommitVersionDetail()
     */
    protected boolean populateTabs(
        final Object userObject,
        final Collection<FileDetail> fileDetail,
        final CommitCancel cancel) throws VCSException
    {
        return true;
    }

    /**
     * An empty array keeps the detail panel without tabs.
     */
    protected TabbedComponent[] getTabbedComponents()
    {
        return new TabbedComponent[0];
    }

    protected String getMessageLabel()
    {
        return Bundle.get("COMMIT_HISTORY_MESSAGE");
    }
    
    private static String STARTFILENAME = "+++ b/";
    
    /**
     * This assumes basic patch-ness:  diff or informatted patch.  This
     * will get filenames, additions and deletions to be used for setting
     * into the table via setFiles().
     *
     * @param os The patch to read.
     * @returns The output formatted for setFiles().
     */
    protected Map<String, Pair<Integer,Integer>> getFileDifferences(final OutputStream os) throws IOException
    {
        BufferedReader  br = null;

        try
        {
            br = new BufferedReader(new StringReader(os.toString()));

            final Map<String, Pair<Integer,Integer>>  details  = new HashMap<String, Pair<Integer,Integer>>();
            String      line     = null;
            String      filename = null;
            int         addL     = 0;
            int         delL     = 0;
            
            while ((line = br.readLine()) != null)
            {
                // A header such as "+++ b/src/A.java" starts a new file and stores the counts for
                // the previous one. This test must come before the "+" test, or the header would
                // be counted as an added line.
                if (line.startsWith(STARTFILENAME))
                {
                    if (filename != null)
                    {
                        details.put(filename, new Pair<Integer,Integer>(addL,delL));
                        filename = null;
                        addL = 0;
                        delL = 0;
                    }
                    filename = line.substring(STARTFILENAME.length());
                }
                else if (line.startsWith("+"))
                {
                    addL++;
                }
                else if (line.startsWith("-") && filename != null && !line.startsWith("--- a/") && !line.startsWith("--- /dev/null") && !line.equals("-- "))
                {
                    delL++;
                }
            }
            
            // Push the counts for the last file:
            if (filename != null)
            {
                details.put(filename, new Pair<Integer,Integer>(addL,delL));
            }
            
            return details;
        }
        finally
        {
            if (br != null)
            {
                br.close();
            }
        }
    }//end method getFileDifferences:

    /**
     * Called to handle VCSExceptions.  Subclasses may handle exceptions 
     * (or whatever) in another manner.
     *
     * @param ve The exception.
     */
    protected void exceptionHandler(VCSException ve)
    {
    }
    
    /**
     * Indicates whether given url is versioned or not.
     * If <code>false</code> is returned, GUI will not be
     * able to determine pathCheckbox text, so the checkbox
     * will remain hidden.
     * By default, <code>true</code> is returned.
     * 
     * @param url url to check
     * @return <code>false</code> if and only if given url is not versioned
     */
    protected boolean isVersioned(URL url)
    {
        return true;
    }

    private void autoSizeCoumnstoFit(final GenericTable _commitTable, final CommonTableModel cbModel)
    {
        final Object[]  protos = new Object[cbModel.getColumnCount()];

        for (int ind = 0; ind < protos.length; ind++)
        {
            protos[ind] = cbModel.getProperty(ind).getPrototypeValue();
        }

        _commitTable.autoSizeColumnsToFit(protos);
    }//end method autoSizeCoumnstoFit:

    private void persistTableSettings()
    {
        final GenericTablePersistentSettings persistent = getCommitTable().getPersistentSettings(); 

        Ide.getDTCache().putData(getSettingsKey(), persistent.toMap());
    }//end method persistTableSettings:

    private void populateCommitDetail(
        final CommitHistoryItem item)
    {
        if (_processor == null)
        {
            // Created on first use with a throughput of 1 and interruptible tasks, so at most one
            // detail fetch runs at a time.
            _processor = new RequestProcessor("Commit History", 1, true);
        }

        // Cancels the task for the previously selected commit so its details cannot land after the
        // newer ones. With a throughput of 1, posted tasks run one at a time in order.
        if (_task != null)
        {
            _task.cancel();
        }

        _task = _processor.post(new Runnable()
        {
            public void run()
            {
                // The same CommitCancel is given to the progress handle and to the fetch, so
                // cancelling from the progress UI can stop the fetch.
                final CommitCancel  cancel    = new CommitCancel();
                final ProgressHandle handle = ProgressHandle.createHandle(getDescription(item), cancel);
                
                try
                {
                    handle.start();
                    
                    // Runs on the request-processor thread, so Swing components are only touched
                    // through invokeLater.
                    SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                getCommitDetail().clear();
                            }
                        });
                    
                    final CommitHistoryDetail detail = getCommitVersionDetail(item.getUserObject(), cancel);

                    // Null is treated as a cancel. The panel stays cleared, and the finally block
                    // still finishes the progress handle.
                    if (detail == null)
                    {
                        return;  // User cancelled.
                    }

                    final Pair<String,Action> linkInfo = getLinkTextFromMessage(detail.getMessage());
                    
                    populateTabs(item.getUserObject(), detail.getFile(), cancel);

                    SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                getCommitDetail().setCommitId(detail.getRevId());
                                getCommitDetail().setMessage(detail.getMessage());
                                getCommitDetail().setFiles(detail.getFile());
                                getCommitDetail().setLink(linkInfo == null ? null : linkInfo.getSecond());
                                getCommitDetail().setLinkLabel(linkInfo == null ? "" : linkInfo.getFirst());
                            }
                        });

                    // A true result means the file details were updated with diff data, so the
                    // file list is posted again with the new values.
                    if (getCommitVersionDetailDiff(item.getUserObject(), detail.getFile(), cancel))
                    {
                        SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    getCommitDetail().setFiles(detail.getFile());
                                }
                            });
                    }   // End:  Repopulate files.
                }
                catch (VCSException ve)
                {
                    exceptionHandler(ve);
                }
                finally
                {
                    handle.finish();
                }
            }
        }); // End:  RequestProcessor.Task
    }//end method populateCommitDetail:

    /**
     * Kicks off the initial refresh of the commits; only done once.
     */
    private final void initialize()
    {
        if (_initialized)
        {
            return;
        }

        // The flag is set before posting, so a second show before refresh() runs does not queue
        // another refresh.
        _initialized = true;

        // Deferred to the event queue, so refresh() runs after dockableShown() has returned.
        EventQueue.invokeLater(new Runnable()
        {
            public final void run()
            {
                refresh();
            }
        });
    }

    /**
     * Creates (if necessary) the CommitDetail panel.
     *
     * @return The commit detail.
     */
    private CommitDetail getCommitDetail()
    {
        if (_commitDetail == null)
        {
            _commitDetail = new CommitDetail();
        }
        
        return _commitDetail;
    }

    /**
     * Check if this window is active or not.
     *
     * @return true if this window is active, else false.
     */
    private final boolean isWindowActive()
    {
        final DockStation    station = DockStation.getDockStation();
        final int            status;

        status = station.getDockableStatus(this);

        // Only this one bit of the dock status decides the result; all other bits are ignored.
        return ((status & 0x10) > 0);
    }// end method isWindowActive

    // --- CONSTANTS ------------------------------------------------------------------------------


    public static final String COMMIT_FILE_PATH = "commit-version-file-path";
    /**
     * Context property keys set by getContext() for the selected file and commit.
     */
    public static final String COMMIT_ID = "commit-version-id";

    private static final String GUI_PROGRESS = "Progress";
    private static final String GUI_MESSAGE  = "Message";
    private static final String GUI_RESULTS  = "Results";
    
    // --- DATA -----------------------------------------------------------------------------------

    private final Controller       _controller;
    private       boolean          _initialized;
    /**
     * Set true by showProgress() and false by showMessage() and showResults().
     */
    private       boolean          _busy;
    
    // Gui related
    private ContextMenu       _contextMenu;
    private JPanel            _gui;
    private JPanel            _center;
    private CardLayout        _layout;
    private JPanel            _guiResults;
    private ThrobberLabel     _progress;
    private FocusableLabel    _message;
    private Toolbar           _toolbar;
    private GenericTable      _commitTable;
    private CommitDetail      _commitDetail;
    private RequestProcessor  _processor;
    private RequestProcessor.Task _task;
    private JCheckBox         _pathCheckbox;
    private URL               _pathUrl;
    
    // --- INNER CLASS ----------------------------------------------------------------------------

   /**
     * Panel on the right on table that shows the commit id, message, and
     * files that was altered in a commit.
     */
    public class CommitDetail extends JPanel
    {
        CommitDetail()
        {
            // Order matters: init() creates the fields that initRes() configures and
            // layoutComponents() places.
            init();
            initRes();
            layoutComponents();
        }

        @Override
        public void addMouseListener(final MouseListener listener)
        {
            super.addMouseListener(listener);
            
            // The message area and file table handle mouse events over their own area, so a
            // listener on the panel alone would not see clicks there.
            _message.addMouseListener(listener);
            _table.addMouseListener(listener);
        }

        /**
         * Sets the commit id for this panel.
         *
         * @param id The commit id.
         */
        private void setCommitId(final String id)
        {
            _commitId.setText(id);
        }

        /**
         * Sets the message for this panel.
         *
         * @param msg The message.
         */
        private void setMessage(final String msg)
        {
            _message.setText(msg);
        }

        /**
         * Initializes all the GUI fields.
         */
        private void init()
        {
            _commitId  = new JTextField(); 
            _msgLabel  = new JLabel();
            _message   = new JTextArea();
            _fileLst   = new JLabel();
            _table     = new GenericTable();
            _linkButton = new HyperlinkButton();
            _linkLabel = new JLabel();
        }

        /**
         * Initializes the resource bundle for the dialog.
         */
        private void initRes()
        {
            _message.setEditable(false);
            _message.setWrapStyleWord(true);
            _message.setLineWrap(true);
            _message.setBorder(new EmptyBorder(0,0,0,0));
            _message.setRows(3);
            
            final Font font = _commitId.getFont();
            _commitId.setFont(new Font(font.getFontName(), Font.BOLD, font.getSize()));
            _commitId.setEditable(false);
            // A null background and no border make the id look like a label while leaving its text
            // selectable.
            _commitId.setBackground(null);
            _commitId.setBorder(null);

            ResourceUtils.resLabel(_msgLabel, _message, getMessageLabel());
            ResourceUtils.resLabel(_fileLst, _table, Bundle.get("COMMIT_HISTORY_FILE_LIST"));

            _linkButton.setVisible(false);
            
            _table.setName("Table File List");
            _fileLst.setName("Label File List");
        }

        /**
         * Setup the layout for this dialog.
         */
        private void layoutComponents()
        {
            // Called on the outer window while this panel is being built, so it is read only once,
            // when the detail panel is first created.
            final TabbedComponent[] tabbed  = getTabbedComponents();
            final Insets            ins     = new Insets(5, 5, 5, 5);
            final Insets            insS    = new Insets(5, 5, 0, 5);
            
            setLayout(new GridBagLayout());
            add(_commitId,   new GridBagConstraints(0, 0, 1, 1, 1.0, 0.00, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));
            add(_linkLabel,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.00, GridBagConstraints.EAST, GridBagConstraints.NONE, ins, 0, 0));
            add(_linkButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.00, GridBagConstraints.EAST, GridBagConstraints.NONE, ins, 0, 0));
            add(_msgLabel,   new GridBagConstraints(0, 1, 3, 1, 1.0, 0.00, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insS, 0, 0));
            // Rows 2 to 3 get a weight of 0.25 and the file area a weight of 1.0, so extra height
            // goes mostly to the file list.
            add(new JScrollPane(_message), new GridBagConstraints(0, 2, 3, 2, 1.0, 0.25, GridBagConstraints.WEST, GridBagConstraints.BOTH, ins, 0, 0));

            // With extra tabs, the file list becomes the first tab and the separate file-list
            // label is not added. Without them, the label sits in row 4 and the table in rows 5 to
            // 6.
            if (tabbed.length > 0)
            {
                _tabPane = new JTabbedPane();
                
                // The mnemonic marker is stripped because a tab title shows the text as given.
                _tabPane.add(StringUtils.stripMnemonic(Bundle.get("COMMIT_HISTORY_FILE_LIST")), new JScrollPane(_table));

                add(_tabPane, new GridBagConstraints(0, 5, 3, 2, 1.0, 1.00, GridBagConstraints.WEST, GridBagConstraints.BOTH, ins, 0, 0));
                
                for (int ind = 0; ind < tabbed.length; ind++)
                {
                    _tabPane.add(tabbed[ind].getName(), tabbed[ind].getComponent());
                }
            }
            else
            {
                add(_fileLst,     new GridBagConstraints(0, 4, 3, 1, 1.0, 0.00, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insS, 0, 0));
                add(new JScrollPane(_table), new GridBagConstraints(0, 5, 3, 2, 1.0, 1.00, GridBagConstraints.WEST, GridBagConstraints.BOTH, ins, 0, 0));
            }
        }//end method layoutComponents:
        
        private void setFiles(Collection<FileDetail> fileDetail)
        {
            TableModel model = _table.getModel();

            // Sorting is off while rows are replaced and on again afterwards, to keep the sorter
            // from reading row indexes that no longer exist.
            _table.setSorted(false);
            
            // The model is built and installed only on the first call; later calls reuse it and
            // just replace its rows.
            if (!(model instanceof CommitDetailModel))
            {
                final DisplayProperty[] props = getDisplayProperties();
            
                model = new CommitDetailModel(props);

                installModel((CommitDetailModel) model);
            }
            
            ((CommitDetailModel) model).addItems(fileDetail);
            _table.setSorted(true);
        }

        private void installModel(final CommitDetailModel model)
        {
            _table.setModel(model);
            
            if (_labelEllipseRenderer == null)
            {
                _labelEllipseRenderer = new GITFilePathTableEllipseRenderer();
            }
            
            // Column 1 is the path column; this index, getValueAt() and getSelectedFile() all
            // depend on the order in getDisplayProperties().
            _table.getColumnModel().getColumn(1).setCellRenderer(new GenericTableCellRenderer(_labelEllipseRenderer));
            
            _table.setSorted(true);

            autoSizeCoumnstoFit(_table, model);
        }//end method installModel:

        private DisplayProperty[] getDisplayProperties()
        {
            final DisplayProperty[] props = new DisplayProperty[4];

            // The order here must match the cases in getValueAt(). The quoted strings are
            // prototype values that autoSizeCoumnstoFit() uses to size each column.
            props[0] = new ClientDisplayProperty(
                Bundle.get("COMMIT_HISTORY_EDIT_TYPE"),
                null, SwingConstants.LEFT, " Modified ", null, String.class, 100);

            props[1] = new ClientDisplayProperty(
                Bundle.get("COMMIT_HISTORY_FILE_PATH"),
                null, SwingConstants.LEFT, " /some/example/path/that/is/reasonably/long/for/a/file/that/is/under/git/control ", null, String.class, 300);

            props[2] = new ClientDisplayProperty(
                Bundle.get("COMMIT_HISTORY_ADD"),
                null, SwingConstants.CENTER, " 99999 ", null, String.class, 100);

            props[3] = new ClientDisplayProperty(
                Bundle.get("COMMIT_HISTORY_DELETE"),
                null, SwingConstants.CENTER, " 99999 ", null, String.class, 100);

            return props;
        }
        
        private String getSelectedFile()
        {
            final int row = _table.getSelectedRowInModel();
            if (row > -1)
            {
                // Column 1 holds the path; the row is already converted to a model row.
                return (String) _table.getModel().getValueAt(row, 1);
            }
        
            return null;
        }
        
        private String getCommitId()
        {
            return _commitId.getText();
        }

        private void setLink(final Action action)
        {
            if (action != null)
            {
                _linkButton.setAction(action);
                _linkButton.setVisible(true);
                _linkLabel.setVisible(true);
            }
            else
            {
                // May still be set from a previous one; let it go.
                _linkButton.setAction(null);

                _linkButton.setVisible(false);
                _linkLabel.setVisible(false);
            }
        }

        private void setLinkLabel(final String text)
        {
            ResourceUtils.resLabel(_linkLabel, _linkButton, text);
        }

        /**
         * Unlike resetCommitDetail(), this also blanks the link label.
         */
        private void clear()
        {
            setCommitId("");
            setMessage("");
            setFiles(Collections.<FileDetail>emptyList());
            setLink(null);
            setLinkLabel("");
        }

        private class CommitDetailModel extends CommonTableModel
        {
            private  List<FileDetail>   _items;
            
            CommitDetailModel(final DisplayProperty[] dps)
            {
                super(dps);
            }
            
            public Object getValueAt(final int row, final int col)
            {
                if (row >= _items.size())
                {
                    // A racecondition at times; if we cant set the sorter back the table
                    // would complaint getValueAt too large.
                    return null;
                }

                final FileDetail detail = _items.get(row);
                
                switch (col)
                {
                    case 0:     return detail.getEditType();
                    case 1:     return detail.getPath();
                    case 2:     return detail.getAdd();
                    case 3:     return detail.getDelete();
                    default:    return null;
                }
            }

            /**
             * @see javax.swing.table.AbstractTableModel#getRowCount()
             */
            public int getRowCount()
            {
                if (_items == null)
                {
                    return 0;
                }

                return _items.size();
            }

            private void addItems(
                final Collection<FileDetail> items)
            {
                if (_items == null)
                {
                    // Created on the first call; getRowCount() reports 0 until then.
                    _items = Collections.synchronizedList(new ArrayList<FileDetail>());
                }
                else
                {
                    // Deletion is announced for the old rows after clearing and insertion after
                    // adding, so listeners never see a count that disagrees with _items. An empty
                    // collection fires only the deletion; items must not be null.
                    final int oldSize = _items.size();
    
                    _items.clear();

                    if (oldSize > 0)
                    {
                        fireTableRowsDeleted(0, oldSize - 1);
                    }
                }
                
                _items.addAll(items);
    
                if (items.size() > 0)
                {
                    fireTableRowsInserted(0, items.size() - 1);
                }
            }// end method addItems(s)
        }//end class CommitDetailModel

        private class GITFilePathTableEllipseRenderer extends LabelTableCellRenderer
        {
            public void formatLabel(
                final JLabel     label,
                final JTable     table,
                Object           value,
                final boolean    isSelected,
                final boolean    hasFocus,
                final int        row,
                final int        column)
            {
                Ellipses.setEllipsesLocation(label, 10);
            }
        }//end class GITFilePathTableEllipseRenderer

        private GenericTable         _table;
        private JLabel               _linkLabel;
        private HyperlinkButton      _linkButton;
        private GITFilePathTableEllipseRenderer _labelEllipseRenderer;
        private JTabbedPane          _tabPane;
        private JTextField           _commitId;
        private JTextArea            _message;
        private JLabel               _fileLst;
        private JLabel               _msgLabel;
    }// end class CommitDetail

    /**
     * Not static, so it can only be created through an instance of the window.
     */
    public class TabbedComponent
    {
        public TabbedComponent(
            final String name,
            final char mnemonic,
            final JComponent component)
        {
            _name = name;
            _mnemonic = mnemonic;
            _component = component;
        }//end method TabbedComponent:
        
        public String getName()
        {
            return _name;
        }

        public char getMnemonic()
        {
            return _mnemonic;
        }

        public JComponent getComponent()
        {
            return _component;
        }
        
        private String _name;
        private char _mnemonic;
        private JComponent _component;
    }//end class TabbedComponent:

    private class TableMouseListener extends MouseAdapter
    {
        /**
         * The popup trigger is checked on press, release and click because platforms differ on
         * which event carries it.
         */
        public void mouseReleased(final MouseEvent me)
        {
            if (me.isPopupTrigger()) 
            {
                selectOnRightClick(me);
            }
        }//end method mouseReleased:

        public void mousePressed(final MouseEvent me)
        {
            if (me.isPopupTrigger()) 
            {
                selectOnRightClick(me);
            }
        }//end method mousePressed:
            
        public void mouseClicked(final MouseEvent me)
        {
            if (me.isPopupTrigger()) 
            {
                selectOnRightClick(me);
            }
        }

        private final void selectOnRightClick(final MouseEvent me)
        {
            final int row = getCommitTable().rowAtPoint(me.getPoint());
            
            // rowAtPoint() gives -1 outside the rows; the bounds check keeps the selection call in
            // range.
            if (row >= 0 && row < getCommitTable().getModel().getRowCount())
            {
                // An already selected row is left alone, so a right-click on it does not fetch its
                // details again.
                if (!getCommitTable().isRowSelected(row))
                {
                    getCommitTable().setRowSelectionInterval(row, row);
                }

                getGUI().requestFocus();
            }
        }
    }
}// end class CommitVersionDockableWindow
