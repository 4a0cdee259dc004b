package oracle.jdevimpl.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.vcs.util.VCSIgnoreFilters;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.util.res.UtilArb;

/**
 * A panel with a shuttle for choosing filters and an additional button to create new
 * filters.
 * @see FileOrFolderFilter
 */
public class FilterPanel extends JPanel {

    // our internal components
    private Shuttle _shuttle = new Shuttle();
    private JList _availableList = new JList();
    private JList _selectedList = new JList();
    private JLabel _labelAvailable = new JLabel();
    private JLabel _labelSelected = new JLabel();
    private JButton _newFilterButton = new JButton();
    /**
     * Filters are created with DefaultCreateFilterPanel unless setFilterPanelClass replaces it.
     */
    private Class<? extends CreateFilterPanel> _filterPanelClass = DefaultCreateFilterPanel.class;

    //  Construct the panel
    public FilterPanel()
    {
            try
            {
                    // A layout failure is only printed. The panel is still built and the button
                    // listener still attached.
                    jbInit();
            }catch(Exception e)
            {
                    e.printStackTrace();
            }
            _newFilterButton.addActionListener(new ActionListener()
            {
                    public void actionPerformed(ActionEvent ae)
                    {
                            try
                            {
                                    // create a new custom panel instance
                                    // and display the dialog via their dialog method
                                    CreateFilterPanel pan = ClassUtil.newInstance(_filterPanelClass);
                                    // A null result means no filter was created, and nothing is
                                    // added.
                                    URLFilter filter = pan.runDialog(FilterPanel.this);
                                    if(filter != null)
                                    {
                                            // add this to _selectedList
                                            ((DefaultListModel)_selectedList.getModel()).addElement(filter);
                                            // The returned filter must be a FileOrFolderFilter.
                                            // Any other type is added to the list first and then
                                            // fails this cast, and the catch below only prints the
                                            // error. The pattern is also registered with
                                            // VCSIgnoreFilters.
                                            VCSIgnoreFilters.addFilterPattern(((FileOrFolderFilter)filter).getFilter());
                                    }
                            } catch(Exception e)
                            {
                                    Assert.printStackTrace(e);
                            }
                    }
            });
    }
    //Component initialization
    private void jbInit() throws Exception
    {
        setLayout(new BorderLayout());
        ResourceUtils.resLabel(_labelAvailable, _availableList, UtilArb.get("FILTER_AVAILABLE"));
        ResourceUtils.resLabel(_labelSelected, _selectedList, UtilArb.get("FILTER_SELECTED"));
        ResourceUtils.resButton(_newFilterButton, UtilArb.get("FILTER_NEW"));
        _shuttle.setFromPicker(new ListPicker(_availableList));
        _shuttle.setToPicker(new ListPicker(_selectedList));
        _labelAvailable.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));    //Top, Left, Bottom, Right
        _labelSelected.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));     //Top, Left, Bottom, Right

        _shuttle.add(_labelAvailable, "FromHeader");
        _shuttle.add(_labelSelected, "ToHeader");

        // A sample text sets the list cell size, so cells are not measured item by item.
        final String proto = UtilArb.format("CREATE_FILTER_FILES_AND_FOLDERS", "*.www");
        _availableList.setPrototypeCellValue(proto);
        _selectedList.setPrototypeCellValue(proto);

        JPanel buttonPanel = new JPanel();    //panel to wrap button to shift it right of center
        buttonPanel.setLayout(new BorderLayout());
        buttonPanel.add(_newFilterButton, BorderLayout.EAST);
        buttonPanel.add(Box.createVerticalStrut(5), BorderLayout.NORTH);
        _shuttle.add(buttonPanel, "ToFooter");

        //we need to match the addition in ToFooter by putting a strut in FromFooter
        int height = _newFilterButton.getPreferredSize().height + 5;
        // Matches the footer height on the "to" side (button height plus the 5-pixel strut), so
        // both lists stay the same height.
        _shuttle.add(Box.createVerticalStrut(height), "FromFooter");

        add(_shuttle, BorderLayout.CENTER);
    }

    /**
     * Sets the class to use to create a new CreateFilterPanel instance to show the filter dialog on
     * and to create new filters
     * @param filterPanelClass
     */
    public void setFilterPanelClass(Class<? extends CreateFilterPanel> filterPanelClass)
    {
            _filterPanelClass = filterPanelClass;
    }
    /**
     * Gets the class used to create new CreateFilterPanel instances
     * @return the class
     */
    public Class<? extends CreateFilterPanel> getFilterPanelClass()
    {
            return _filterPanelClass;
    }
    /**
     * Gets a collection of selected filters. <br>
     * Filters are those defined by URLFilters, the default being FileOrFolderFilter
     * @see FileOrFolderFilter
     * @return all selected filters
     */
    public Collection getSelectedFilters()
    {
        final ListModel listModel = _selectedList.getModel();
        final int size = listModel.getSize();
        // Returns a copy, so changing the returned collection does not change the list.
        final ArrayList al = new ArrayList(size);
        for (int i=0; i<size; ++i)
        {
            al.add(listModel.getElementAt(i));
        }
        return al;
    }
    /**
     * Gets a list of all non-selected filters. <br>
     * Filters are those defined by URLFilters, the default being FileOrFolderFilter
     * @return all non-selected filters
     */
    public Collection getAvailableFilters()
    {
        final ListModel listModel = _availableList.getModel();
        final int size = listModel.getSize();
        final ArrayList al = new ArrayList(size);
        for (int i=0; i<size; ++i)
        {
            al.add(listModel.getElementAt(i));
        }
        return al;
    }
    /**
     * Gets a collection of all filters. <br>
     * Filters are those defined by URLFilters, the default being FileOrFolderFilter
     * @return all filters
     */
    public Collection getAllFilters()
    {
            // Available filters come first, then selected ones. It adds to the copy from
            // getAvailableFilters, so the panel itself is not changed.
            final Collection all = getAvailableFilters();
            all.addAll(getSelectedFilters());
            return all;
    }
    /**
     * Sets all available filters to the contents of <i>filters</i>
     * @param filters
     */
    public void setAvailableFilters(Collection filters)
    {
        // Replaces the whole model. A null collection gives an empty list.
        _availableList.setModel(createListModel(filters));
    }
    /**
     * Sets all selected filters to the contents of <i>filters</i>
     * @param filters
     */
    public void setSelectedFilters(Collection filters)
    {
        _selectedList.setModel(createListModel(filters));
    }
    /**
     * Sets the filter patterns into the panel. All items will be marked as selected.
     * @param filterPatterns the filter patterns to set
     * @param sort whether to sort the patterns first
     */
    public void setFilterPatterns(Collection filterPatterns, boolean sort)
    {
            setSelectedFilters(createFileOrFolderFilters(filterPatterns, sort));
    }
    /**
     * Creates a filter for files and folders for each of the filter patterns.
     * @param filterPatterns the filter patterns
     * @param sort whether to sort the patterns first
     * @return the created filters
     */
    public Collection<FileOrFolderFilter> createFileOrFolderFilters(Collection<String> filterPatterns, boolean sort)
    {
            if(sort)
            {
                    // Cloned so the strength change does not affect any other user of the
                    // collator. PRIMARY strength ignores case and accents, so "A.txt" and "a.TXT"
                    // count as equal when sorting.
                    Collator stringCollator = (Collator)Collator.getInstance().clone();
                    stringCollator.setStrength(Collator.PRIMARY);
                    // Sorts a copy, so the caller's collection keeps its order.
                    ArrayList<String> l = new ArrayList<String>(filterPatterns);
                    Collections.sort(l, stringCollator);
                    filterPatterns = l;
            }

            final Collection<FileOrFolderFilter> importFilters = new ArrayList<FileOrFolderFilter>();

            for(Iterator itr=filterPatterns.iterator(); itr.hasNext(); )
            {
                    // Each element is turned into text with toString, so a null element throws
                    // here.
                    final String filterPattern = itr.next().toString();
                    // Every pattern becomes a filter for both files and folders, with its
                    // description taken from getPrefixText.
                    importFilters.add(
                            new FileOrFolderFilter(
                                    getPrefixText(filterPattern),
                                    filterPattern,
                                    true,
                                    true));
            }
            return importFilters;
    }
    /**
     * Gets the filter patterns from the panel's selected filters.
     */
    public Collection getFilterPatterns()
    {
            final Collection importFilters = getSelectedFilters();
            final Collection importFilterPatterns = new ArrayList();

            for(Iterator itr=importFilters.iterator(); itr.hasNext(); )
            {
                    // Every selected item must be a FileOrFolderFilter, or this cast throws.
                    importFilterPatterns.add(((FileOrFolderFilter)itr.next()).getFilter());
            }
            return importFilterPatterns;
    }

    /**
     * Localized text for the New Filter button
     * @param text - the text to set
     */
    public void setNewFilterButtonText(final String text) {
        ResourceUtils.resButton(_newFilterButton, text);
    }

    //
    // PRIVATE
    //
    private static ListModel createListModel(Collection coll)
    {
        final DefaultListModel listModel = new DefaultListModel();
        if(coll != null)
        {
            for(Iterator i=coll.iterator(); i.hasNext(); )
            {
                listModel.addElement(i.next());
            }
        }
        return listModel;
    }
    /**
     * Displays the filter panel in a modal dialog.
     * @param parent - the parent of the dialog box.
     * @return true, if the dialog was okayed.
     */
    public boolean runDialog(Component parent) {
        final JEWTDialog dialog = JEWTDialog.createDialog(parent, UtilArb.get("FILTER_TITLE"), 7); // OK, Cancel and Help buttons
        HelpSystem.getHelpSystem().registerTopic(this, "f1_scmdfilterfiles_html");
        dialog.setContent(this);
        dialog.setPreferredSize(400,300);
        dialog.setResizable(true);
        try {
            dialog.runDialog();
        } finally {
            // The dialog is disposed even if running it throws. The cancelled state is read
            // afterwards.
            dialog.dispose();
        }
        return !(dialog.isCancelled());
    }
    /**
     * Subclasses can override this to change the description given to filters built from patterns.
     */
    protected String getPrefixText(final String text)
    {
            return UtilArb.format("CREATE_FILTER_DESC_BOTH", text);
    }
}
