/*
 * An abstract preferences page for keeping a list of version-control comment templates and marking
 * one of them as the default. The outer class builds a CommentTemplatesPanel lazily in getPage.
 * loadPreferences copies the stored templates and default index into the panel, and
 * savePreferences copies them back. Subclasses supply the extension ID that picks which
 * preferences instance is read. Inside the panel, the templates live in a DefaultListModel and the
 * default is an index into it; the add, remove and edit handlers keep that index in step, and a
 * custom renderer highlights it. Import and export move both values through an XML file with
 * HashStructureIO.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.marshal.xml.Object2DomLogger;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.nulls.NullIcon;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.resource.VCSArb;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXParseException;

/**
 * Preferences page for managing comment templates.
 * The constructor parameter is the ID of the extension.
*/
public abstract class VCSCommentTemplatesTraversable
  extends VCSPreferencesTraversable<VCSCommentTemplatesPrefs>
{
  /**
   * Passed to VCSCommentTemplatesPrefs.getInstance in getPreferences, so each extension reads and
   * writes its own set of templates.
   */
  private final String _extensionId;
  /**
   * Null until the first getPage call, which creates it; every later call returns the same panel.
   */
  private CommentTemplatesPanel _panel;


  protected VCSCommentTemplatesTraversable(String extensionId)
  {
    super();
    setHelpID("f1_scsversiontemplates_html");
    _extensionId = extensionId;
  }


  @Override
  protected VCSCommentTemplatesPrefs getPreferences(PropertyStorage prefs)
  {
    return VCSCommentTemplatesPrefs.getInstance(prefs, _extensionId);
  }
  
  @Override
  protected Component layOutPage(Component page)
  {
    // The panel already lays itself out in layoutComponents, so the page is returned without extra
    // wrapping.
    return page;
  }

  @Override
  protected Component getPage()
  {
    if (_panel == null)
    {
      _panel = new CommentTemplatesPanel();
    }
    
    return _panel;
  }

  @Override
  protected void validatePreferences() throws TraversalException
  {
    // no validation in panel
  }
  
  @Override
  protected void savePreferences(VCSCommentTemplatesPrefs prefs)
  {
    // Called before any use of _panel, which is otherwise assigned only lazily in getPage.
    getComponent();
    
    // set prefs with data from panel
    prefs.getTemplates().clear();
    // The stored list is cleared and refilled in list order, so the saved default index still
    // points at the same template.
    for (String template : _panel.getTemplates())
    {
      prefs.getTemplates().add(template);
    }
    prefs.setDefaultTemplateIndex(_panel.getDefaultTemplateIndex());
 }
  
  @Override
  protected void loadPreferences(VCSCommentTemplatesPrefs prefs)
  {
    // Called first for the same reason as in savePreferences, so _panel is in place before it is
    // filled.
    getComponent();
    
    // store existing prefs into panel
    _panel.setTemplates((String[])prefs.getTemplates().toArray(new String[0]));
    // Set after setTemplates, so the repaint it triggers draws the pin on a row of the new model.
    _panel.setDefaultTemplateIndex(prefs.getDefaultTemplateIndex());
    // Called explicitly because replacing the model leaves button states and preview out of step
    // with the new contents.
    _panel.updateFromSelection();
  }
 
  /**
   * Panel managing comment templates.  Add/delete/edit capabilities, as well as setting default template.
   */
  private static class CommentTemplatesPanel extends JPanel
  {
    private final JLabel _templatesLabel = new JLabel();
    /**
     * Every handler casts the model to DefaultListModel; setTemplates keeps that true by always
     * installing a DefaultListModel.
     */
    private final JList _templatesList = new JList(new DefaultListModel());
    private final JLabel _previewLabel = new JLabel();
    private final JTextArea _previewTextArea = new JTextArea();
    private final JButton _addButton = new JButton();
    private final JButton _removeButton = new JButton();
    private final JButton _editButton = new JButton();
    private final JButton _setAsDefaultButton = new JButton();
    private final JPanel _buttonPanel = new JPanel();
    private final JButton _importButton = new JButton();
    private final JButton _exportButton = new JButton();
    /**
     * A value of -1 means no template is the default. The renderer, the button handlers,
     * import/export and savePreferences all read this one field.
     */
    private int _defaultTemplateIndex = -1;
    /**
     * The parent directory of the last successful import or export. Both choosers start there,
     * falling back to the user's home directory while it is null.
     */
    private URL _lastImportExportURL;
    
    // preferences XML structure for import/export
    private static final String NAMESPACE_URI = XMLUtil.toNamespaceURI("comment-templates");
    /**
     * Import and export use the same namespace and root tag, so an exported file can be read back
     * by importFrom.
     */
    private static final String ROOT_TAG = "templates_list";

    CommentTemplatesPanel()
    {
      createComponents();
      resComponents();
      layoutComponents();
    }
    
    private void createComponents()
    {
      /**
       * SimpleInputDialog with a larger textfield for use in allowing the entry of larger
       * text values, such as Source Control Comment Templates.
       */
      class TemplateInputDialog
        extends SimpleInputDialog
      {
        TemplateInputDialog()
        {
          // The panel is passed as the parent component of the dialog.
          super(CommentTemplatesPanel.this);
        }

        @Override
        protected JTextComponent createInputComponent()
        {
          // Replaces the default single-line input with a 5-row by 50-column area that does not
          // wrap, so multi-line templates keep their line breaks.
          JTextArea textArea = new JTextArea();
          textArea.setRows(5);
          textArea.setColumns(50);
          textArea.setLineWrap(false);
          textArea.setWrapStyleWord(false);
          return textArea;
        }
      }

      _previewTextArea.setBackground(UIManager.getColor("control"));
      
      _templatesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _templatesList.setDragEnabled(false);
      _templatesList.setCellRenderer(new VCSCommentsCustomizer.CommentListCellRenderer() {
        // A blank 16x16 icon goes on non-default rows so their text lines up with the pinned
        // default row.
        private final Icon BLANK_ICON = new NullIcon(16, 16);
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
          JLabel label = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
          // The row whose index matches _defaultTemplateIndex gets the pin icon, bold font and the
          // default postfix. Other rows are explicitly reset to plain, because a renderer
          // component can be reused across rows.
          if (_defaultTemplateIndex == index)
          {
            label.setIcon(OracleIcons.getIcon("pin.png"));
            label.setFont(label.getFont().deriveFont(Font.BOLD));
            label.setText(VCSArb.format("DEFAULT_TEMPLATE_POSTFIX", label.getText()));
          }
          else
          {
            label.setIcon(BLANK_ICON);
            label.setFont(label.getFont().deriveFont(Font.PLAIN));
          }
          return label;
        }
      });
      
      _addButton.addActionListener(new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            TemplateInputDialog dialog = new TemplateInputDialog();
            if (! dialog.show(VCSArb.get("ADD_TEMPLATE_TITLE"), VCSArb.get("TEMPLATE_LABEL"), "f1_scsaddtemplate_html"))
            {
              return;
            }
            // The first template added to an empty list becomes the default, so a non-empty list
            // built this way always has one.
            if (_templatesList.getModel().getSize() == 0)
            {
              // if list was empty, set default to first element
              setDefaultTemplateIndex(0);
            }

            // remove first, in case dupe
            DefaultListModel model = (DefaultListModel)_templatesList.getModel();
            // Adding text already in the list moves it to the end rather than duplicating it. For
            // example, with [A,B,C] and default 2 (C), adding A removes index 0, shifts the
            // default to 1 (still C) and gives [B,C,A].
            int dupe = model.indexOf(dialog.getInputValue());
            // Captured before removal. If the duplicate was the default, say B at 1 in [A,B,C],
            // the default follows it to its new last slot: [A,C,B] with default 2.
            boolean dupeWasDefault = dupe >= 0 && dupe == _defaultTemplateIndex;
            if (dupe >= 0)
            {
              model.remove(dupe);
              if (dupe < _defaultTemplateIndex)
              {
                setDefaultTemplateIndex(_defaultTemplateIndex - 1);
              }
            }
            model.addElement(dialog.getInputValue());
            if (dupeWasDefault)
            {
              setDefaultTemplateIndex(model.size() - 1);
            }
            // Selecting the new entry scrolls to it and, through the selection listener, refreshes
            // the preview and buttons.
            _templatesList.setSelectedValue(dialog.getInputValue(), true);
          }
        });
      
      _editButton.addActionListener(new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            TemplateInputDialog dialog = new TemplateInputDialog();
            int i = _templatesList.getSelectedIndex();
            dialog.setInputValue((String)((DefaultListModel)_templatesList.getModel()).getElementAt(i));
            // The edit button is enabled only while a row is selected (see updateFromSelection),
            // and this check stops the handler when nothing is selected.
            if (i < 0)
            {
              return;
            }
            if (! dialog.show(VCSArb.get("EDIT_TEMPLATE_TITLE"), VCSArb.get("TEMPLATE_LABEL"), "f1_scsedittemplate_html"))
            {
              return;
            }
            ((DefaultListModel)_templatesList.getModel()).setElementAt(dialog.getInputValue(), i);
            // The selection index does not change, so no selection event refreshes the preview;
            // this call updates it with the edited text.
            updateFromSelection();
          }
        });

      _removeButton.addActionListener(new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            int i = _templatesList.getSelectedIndex();
            if (i < 0)
            {
              return;
            }
            DefaultListModel listModel = (DefaultListModel)_templatesList.getModel();
            listModel.remove(i);
            // The default shifts down by one whenever the removed row was at or before it. For
            // example, with [A,B,C] and default 1, removing B makes A the default; removing A when
            // A is the default leaves -1, meaning no default.
            if (i <= _defaultTemplateIndex)
            {
              // either it was a previous element, or the dflt was deleted, let the regressing defaulting occur
              setDefaultTemplateIndex(_defaultTemplateIndex - 1);
            }
            if (listModel.size() > 0)
            {
              // Keeps the selection at the same position, or on the new last row when the last row
              // was removed. Selecting also refreshes the preview through the listener.
              _templatesList.setSelectedIndex(Math.min(i, listModel.size() - 1));
            }
            else
            {
              // list is empty, so need to clear preview
              updateFromSelection();
            }
          }
        });

      _setAsDefaultButton.addActionListener(new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            // The button is enabled only while the selection differs from the current default.
            // updateFromSelection then disables it again, because the selection is now the
            // default.
            setDefaultTemplateIndex(_templatesList.getSelectedIndex());
            updateFromSelection();
          }
        });

      _importButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
           importTemplates();
        }
      });

      _exportButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
          exportTemplates();
        }
      });

      _templatesList.addListSelectionListener(new ListSelectionListener()
        {
          @Override
          public void valueChanged(ListSelectionEvent lse)
          {
            updateFromSelection();
          }
        });
      // The list is still empty here, so this starts edit, remove, set-as-default and export
      // disabled, with an empty preview.
      updateFromSelection();

      _previewTextArea.setEditable(false);
      _previewTextArea.setRows(7);
    
      // Add, remove, edit and set-as-default sit at the top and import/export at the bottom, with
      // glue in the centre pushing the two groups apart.
      _buttonPanel.setLayout(new BorderLayout());
      JPanel buttonPanelNorth = new JPanel(new VerticalFlowLayout(0));
      JPanel buttonPanelSouth = new JPanel(new VerticalFlowLayout(0));
      _buttonPanel.add(buttonPanelNorth, BorderLayout.NORTH);
      _buttonPanel.add(Box.createGlue(), BorderLayout.CENTER);
      _buttonPanel.add(buttonPanelSouth, BorderLayout.SOUTH);
      buttonPanelNorth.add(_addButton);
      buttonPanelNorth.add(_removeButton);
      buttonPanelNorth.add(_editButton);
      buttonPanelNorth.add(_setAsDefaultButton);
      buttonPanelSouth.add(_importButton);
      buttonPanelSouth.add(_exportButton);
      
    }
    
    private void resComponents()
    {
      ResourceUtils.resLabel(_templatesLabel, _templatesList, VCSArb.get("TEMPLATES"));
      ResourceUtils.resLabel(_previewLabel, _previewTextArea, VCSArb.get("PREVIEW_TEMPLATE"));
      ResourceUtils.resButton(_addButton, VCSArb.get("ADD_TEMPLATE"));
      ResourceUtils.resButton(_removeButton, VCSArb.get("REMOVE_TEMPLATE"));
      ResourceUtils.resButton(_editButton, VCSArb.get("EDIT_TEMPLATE"));
      ResourceUtils.resButton(_setAsDefaultButton, VCSArb.get("SET_TEMPLATE_AS_DEFAULT"));
      ResourceUtils.resButton(_importButton, VCSArb.get("IMPORT_TEMPLATES"));
      ResourceUtils.resButton(_exportButton, VCSArb.get("EXPORT_TEMPLATES"));
    }

    private void layoutComponents()
    {
      LayoutBuilder layoutBuilder = new LayoutBuilder();
      Insets insets = new Insets(2, 2, 2, 2);
      
      // The labels and the preview span both columns; the templates list and the button column
      // share the middle row.
      layoutBuilder.add(_templatesLabel, insets, 2, false, true);
      layoutBuilder.nl();
      layoutBuilder.add(new JScrollPane(_templatesList), insets, 1, true, true);
      layoutBuilder.add(_buttonPanel, null, 1, true, false);
      layoutBuilder.nl();
      layoutBuilder.addVGap();
      layoutBuilder.nl();
      layoutBuilder.add(_previewLabel, insets, 2, false, true);
      layoutBuilder.nl();
      layoutBuilder.add(new JScrollPane(_previewTextArea), insets, 2, false, true);
      layoutBuilder.nl();
      layoutBuilder.addToPanel(this);
    }

    /**
     * Updates buttons and preview text from the current selection.
     */
    final void updateFromSelection()
    {
      String template = (String)_templatesList.getSelectedValue();
      // Edit, remove and the preview all depend only on a selected template. Set-as-default also
      // needs the selection to differ from the current default, and export needs at least one
      // template.
      _editButton.setEnabled(template != null);
      _removeButton.setEnabled(template != null);
      _previewTextArea.setText(template != null ? template : "");
      _setAsDefaultButton.setEnabled(template != null && _defaultTemplateIndex != _templatesList.getSelectedIndex());
      _exportButton.setEnabled(_templatesList.getModel().getSize() > 0);
    }

    /**
     * Returns the templates in the list.
     * @return Array of the list elements.
     */
    final String[] getTemplates()
    {
      // Copies the model into a new array, so changing the returned array does not change the
      // list.
      Collection<String> templates = new ArrayList<String>();
      for (Object o : ((DefaultListModel)_templatesList.getModel()).toArray())
      {
        templates.add((String)o);
      }
      return templates.toArray(new String[0]);
    }

    /**
     * Sets the templates in the list.
     * @param templates Array of Strings of the templates to load.
     */
    final void setTemplates(String[] templates)
    {
      // Installs a fresh model rather than clearing the old one, which also drops the selection. A
      // null argument gives an empty list.
      DefaultListModel model = new DefaultListModel();
      if (templates != null)
      {
        for (String template : templates)
        {
          model.addElement(template);
        }
      }
      _templatesList.setModel(model);
    }

    /**
     * Sets the default template index.
     * @param defaultTemplateIndex Index into the list of the template that should be flagged as the default.
     */
    final void setDefaultTemplateIndex(int defaultTemplateIndex)
    {
      // The value is not range-checked; callers keep it within -1..size-1, for example the clamp
      // in importFrom. It only triggers a repaint, so button states still need
      // updateFromSelection.
      _defaultTemplateIndex = defaultTemplateIndex;
      _templatesList.repaint();
    }

    /**
     * Returns the index into the list of the template that is flagged as the default.
     * @return Index of the default template.
     */
    final int getDefaultTemplateIndex()
    {
      return _defaultTemplateIndex;
    }

    private void importTemplates()
    {
      // show file chooser
      URLChooser chooser = DialogUtil.newURLChooser();
      // Offers an XML filter, selected first, alongside an all-files filter.
      chooser.clearChooseableURLFilters();
      URLFilter filter = new DefaultURLFilter(VCSArb.get("TEMPLATES_FILTER_NAME"), ".xml");
      chooser.addChooseableURLFilter(filter);
      chooser.addChooseableURLFilter(URLChooser.ALL_FILES_FILTER);
      chooser.setURLFilter(filter);

      if (_lastImportExportURL != null)
      {
        chooser.setSelectedURL(_lastImportExportURL);
      }
      else
      {
        URL url = getUserHomeDirectory();
        if (url != null)
        {
          chooser.setSelectedURL(url);
        }
      }

      int result = chooser.showOpenDialog(this, VCSArb.get("IMPORT_TEMPLATES_TITLE"));

      // Only a result of 0 from showOpenDialog continues with the import.
      if (result == 0)
      {
        // Importing replaces the whole list, so a non-empty list first asks for optional
        // confirmation; declining leaves the current templates untouched.
        if (getTemplates().length > 0)
        {
            if (!MessageDialog.optionalConfirm("VCS.ImportCommentTemplatesConfirm", this, VCSArb.get("CONFIRM_IMPORT_TEMPLATES"), VCSArb.get("CONFIRM_IMPORT_TEMPLATES_TITLE"), null))
            {
              return;
            }
        }

        try
        {
          URL url = chooser.getSelectedURL();
          importFrom(url);
          // Remembered only after importFrom returns without an IOException, so a failed import
          // leaves the next chooser where it was.
          _lastImportExportURL = URLFileSystem.getParent(url);
        }
        catch (IOException ioe)
        {
          ExceptionDialog.showExceptionDialog(this, ioe);
        }
      }
    }

    private URL getUserHomeDirectory()
    {
      URL url = URLFactory.newDirURL(Ide.getTrueUserHomeDirectory());
      // Returns null when the home directory URL does not exist, so callers skip setting an
      // initial selection.
      return URLFileSystem.exists(url) ? url : null;
    }

    private void importFrom(URL url)
      throws IOException
    {
      // A null or missing URL is ignored, leaving the panel unchanged.
      if (url != null && URLFileSystem.exists(url))
      {
        Object2Dom o2d = Object2Dom.newInstance();
        // The logger ignores parse, unmarshal and plain messages, and rethrows any
        // RuntimeException passed to logOtherException.
        o2d.setLogger(0, new Object2DomLogger() {
          public void logXMLParseException(XMLParseException xmlParseException) {}
          public void logSAXParseException(SAXParseException saxParseException) {}
          public void logUnmarshalException (int i, int j, Throwable t)
          {
          }

          public void logOtherException(Throwable t)
          {
            if (t instanceof RuntimeException)
            {
              throw (RuntimeException)t;
            }
          }

          public void logMessage(String mesg)
          {
          }

          public void logXMLDocument(XMLDocument doc)
          {
          }
        });

        HashStructure properties = (HashStructure)
          new HashStructureIO(NAMESPACE_URI, ROOT_TAG).load(url);

        // Reads back the two keys that exportTo writes. A file without a templates list yields an
        // empty list.
        int defaultTemplateIndex = properties.getInt("defaultTemplateIndex");
        ListStructure templates = properties.getListStructure("templates");
        setTemplates(templates != null ? (String[])templates.toArray(new String[0]) : new String[0]);

        // Set the default index last, clamped to the loaded templates
        setDefaultTemplateIndex(Math.max(-1, Math.min(_templatesList.getModel().getSize() - 1, defaultTemplateIndex)));
        updateFromSelection();
      }
    }

    private void exportTemplates()
    {
      // ExportURLChooser adds overwrite and read-only checks before a selection is accepted.
      URLChooser chooser = new ExportURLChooser();
      DialogUtil.initURLChooser(chooser, null);
      if (_lastImportExportURL != null)
      {
        chooser.setSelectedURL(_lastImportExportURL);
      }
      else
      {
        URL url = getUserHomeDirectory();
        if (url != null)
        {
          chooser.setSelectedURL(url);
        }
      }

      // show file chooser
      chooser.clearChooseableURLFilters();
      URLFilter filter = new DefaultURLFilter(VCSArb.get("TEMPLATES_FILTER_NAME"), ".xml");
      chooser.addChooseableURLFilter(filter);
      chooser.addChooseableURLFilter(URLChooser.ALL_FILES_FILTER);
      chooser.setURLFilter(filter);
      int result = chooser.showSaveDialog(this, VCSArb.get("EXPORT_TEMPLATES_TITLE"));
      if (result == 0)
      {
        URL url = chooser.getSelectedURL();
        // A name with no suffix gets ".xml" appended, so "mytemplates" is saved as
        // "mytemplates.xml".
        if ("".equals(URLFileSystem.getSuffix(url)))
        {
          url = URLFileSystem.convertSuffix(url, "", ".xml");
        }
        try
        {
          exportTo(url);
          _lastImportExportURL = URLFileSystem.getParent(url);
        }
        catch (Exception e)
        {
          String message = VCSArb.format(
            "EXPORT_ERROR_MESSAGE", URLFileSystem.getPlatformPathName(url),
            e.toString());
          String title = VCSArb.get("EXPORT_ERROR_TITLE");
          JOptionPane.showMessageDialog(
            Ide.getMainWindow(), message, title,
            JOptionPane.ERROR_MESSAGE);
        }
      }
    }

    private void exportTo(URL url)
      throws IOException
    {
      // A null URL writes nothing.
      if (url == null)
      {
        return;
      }

      HashStructure properties = HashStructure.newInstance();
      ListStructure templates = ListStructure.newInstance();
      // Writes the templates in list order together with the default index, so importFrom restores
      // the same default row.
      templates.addAll(Arrays.asList(getTemplates()));
      properties.putInt("defaultTemplateIndex", getDefaultTemplateIndex());
      properties.putListStructure("templates", templates);

      new HashStructureIO(NAMESPACE_URI, ROOT_TAG).save(url, properties);
    }

    private class ExportURLChooser extends URLChooser
    {
      public ExportURLChooser()
      {
        super();
      }

      @Override
      public boolean approveSelection()
      {
        // The checks short-circuit in order: the base check, then overwrite confirmation, then the
        // read-only test. Cancelling the overwrite prompt ends there without the read-only
        // message.
        return super.approveSelection()
          && checkExistingFile() && checkReadOnlyFile();
      }

      private boolean checkExistingFile()
      {
        URL url = getSelectedURL();
        if (URLFileSystem.exists(url))
        {
          String message = VCSArb.format(
            "EXPORT_OVERWRITE_WARNING_MESSAGE", URLFileSystem.getPlatformPathName(url));
          String title = VCSArb.get("EXPORT_OVERWRITE_WARNING_TITLE");
          int result = JOptionPane.showConfirmDialog(
            Ide.getMainWindow(), message, title,
            JOptionPane.OK_CANCEL_OPTION);

          // Any answer other than OK, including closing the dialog, rejects the selection and
          // keeps the chooser open.
          return result == JOptionPane.OK_OPTION;
        }
        return true;
      }

      private boolean checkReadOnlyFile()
      {
        URL url = getSelectedURL();
        // A read-only target is rejected after an error message, so the chooser stays open for
        // another name.
        if (URLFileSystem.isReadOnly(url))
        {
          String message = VCSArb.format(
            "EXPORT_READ_ONLY_MESSAGE", URLFileSystem.getPlatformPathName(url));
          String title = VCSArb.get("EXPORT_ERROR_TITLE");
          JOptionPane.showMessageDialog(
            Ide.getMainWindow(), message, title,
            JOptionPane.ERROR_MESSAGE);

          return false;
        }
        return true;
      }
    }
  }
}
