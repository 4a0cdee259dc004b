/*
 * Builds a read-only Swing properties view for one URL and its IDE element, showing icon, name,
 * type, editor, location, size, folder contents, modification time, content type and read/write
 * attributes. getComponent builds the view once in a fixed sequence: create the widgets, give
 * labels their text, style the fields, lay them out, then fill in the values. Which rows exist
 * depends on whether the URL is a directory, and every step must make the same choice. For a
 * directory, a background worker totals sizes and counts into volatile fields and pushes partial
 * results to the event thread until stopWorkerThreads sets the stop flag.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import oracle.ide.config.FileTypesRecognizer;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentType;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.MenuSpec;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.properties.PropertiesPanel;
import oracle.jdeveloper.vcs.util.VCSURLFilters;

public class GeneralPropertiesPanel
  extends PropertiesPanel
{

   /**
    * Only stores the element and URL; no widget is created until getComponent is first called.
    */
   public GeneralPropertiesPanel(Element element, URL url)
  {
    _element = element;
    _url = url;
  }

  /**
   * Returns the panel's component.
   */
  public Component getComponent()
  {
    // The first call builds the view and caches it here, so later calls return the same component
    // without repopulating it or starting another worker.
    if (_component != null)
      return _component;

    // This flag picks the row set for every later step: directories get a contains row, files get
    // opens-with and content-type rows.
    boolean directory = URLFileSystem.isDirectory(_url);
    createComponents(_url,
                     directory);

    // Each step uses the fields created by the step before it, so running them out of this order
    // would reach null components.
    resComponents(_url,
                  directory);

    initializeComponents(_url,
                         directory);

    LayoutBuilder layoutBuilder = 
      layoutComponents(_url,
                       directory);

    JPanel panel = new JPanel();
    layoutBuilder.addToPanel(panel);

    // Stacking the panel over a 350-pixel horizontal strut in a vertical box makes the box's
    // preferred width at least 350 pixels.
    Box box = Box.createVerticalBox();
    box.add(panel);
    box.add(Box.createHorizontalStrut(350));

    _component = box;

    // Filled in last, after layout, so the values go into fields already placed; for a directory
    // this also starts the worker thread.
    populatePropertyComponents(_url);

    return _component;
  }

  /**
   * Stops the panel's worker threads.
   */
  public void stopWorkerThreads()
  {
    // Only sets the volatile flag. The worker checks it before listing each directory and before
    // each entry, and once it sees the flag it returns without posting further updates; a listing
    // call already in progress still finishes.
    _stopped = true;
  }

  private void createComponents(URL url,
                                boolean directory)
  {
    // Widgets for the other kind of URL are left null, and later code relies on that; for example,
    // updateAsynchronousValueComponents skips the contains field for files.
    _fileIconLabel = new JLabel();

    if (!directory)
    {
      _opensWithEditorLabel = new JLabel();
      _contentTypeLabel = new JLabel();
    }
    else
      _containsLabel = new JLabel();

    _fileTypeLabel = new JLabel();
    _locationLabel = new JLabel();
    _sizeLabel = new JLabel();
    _modifiedLabel = new JLabel();
    _attributesLabel = new JLabel();

    _fileNameTextField = new JTextField();

    if (!directory)
    {
      // The editor value is a label rather than a text field so it can show the editor's icon next
      // to its name.
      _opensWithEditorValueLabel = new AccessibleLabel();
      _contentTypeTextField = new JTextField();
    }
    else
      _containsTextField = new JTextField();

    _fileTypeTextField = new JTextField();
    _locationTextField = new JTextField();
    _sizeTextField = new JTextField();
    _modifiedTextField = new JTextField();
    _attributesTextField = new JTextField();
  }

  private void resComponents(URL url,
                             boolean directory)
  {
    if (!directory)
    {
      // Each caption label is passed to ResourceUtils.resLabel together with the field it
      // describes and its localized text from VCSArb.
      ResourceUtils.resLabel(_opensWithEditorLabel,
                             _opensWithEditorValueLabel,
                             VCSArb.get("PROPERTIES_OPENS_WITH_EDITOR"));

      ResourceUtils.resLabel(_contentTypeLabel,
                             _contentTypeTextField,
                             VCSArb.get("PROPERTIES_CONTENT_TYPE"));
    }
    else
      ResourceUtils.resLabel(_containsLabel,
                             _containsTextField,
                             VCSArb.get("PROPERTIES_CONTAINS"));

    ResourceUtils.resLabel(_fileTypeLabel,
                           _fileTypeTextField,
                           VCSArb.get("PROPERTIES_FILE_TYPE"));

    ResourceUtils.resLabel(_locationLabel,
                           _locationTextField,
                           VCSArb.get("PROPERTIES_LOCATION"));

    ResourceUtils.resLabel(_sizeLabel,
                           _sizeTextField,
                           VCSArb.get("PROPERTIES_SIZE"));

    ResourceUtils.resLabel(_modifiedLabel,
                           _modifiedTextField,
                           VCSArb.get("PROPERTIES_MODIFIED"));

    ResourceUtils.resLabel(_attributesLabel,
                           _attributesTextField,
                           VCSArb.get("PROPERTIES_ATTRIBUTES"));
  }

  private void initializeComponents(URL url,
                                    boolean directory)
  {
    // The opens-with pair is not styled here; only the text-field rows get the flat read-only look
    // and the shared height.
    if (!directory)
      initializePropertyComponents(_contentTypeLabel,
                                   _contentTypeTextField);
    else
      initializePropertyComponents(_containsLabel,
                                   _containsTextField);

    // The file name has no caption, so a null label means the field is styled but no height
    // matching is done.
    initializePropertyComponents(null,
                                 _fileNameTextField);

    initializePropertyComponents(_fileTypeLabel,
                                 _fileTypeTextField);

    initializePropertyComponents(_locationLabel,
                                 _locationTextField);

    initializePropertyComponents(_sizeLabel,
                                 _sizeTextField);

    initializePropertyComponents(_modifiedLabel,
                                 _modifiedTextField);

    initializePropertyComponents(_attributesLabel,
                                 _attributesTextField);
  }

  private LayoutBuilder layoutComponents(URL url,
                                         boolean directory)
  {
    // Every row is a caption, a horizontal gap and its field, all with 2-pixel insets, followed by
    // an 8-pixel vertical gap before the next row; the last row ends with only a line break.
    LayoutBuilder layoutBuilder = new LayoutBuilder();
    Insets insets = new Insets(2,
                               2,
                               2,
                               2);

    // The top row puts the icon where other rows put a caption, with the file name beside it.
    layoutBuilder.add(_fileIconLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_fileNameTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();
    layoutBuilder.addVGap(8);
    layoutBuilder.nl();

    layoutBuilder.add(_fileTypeLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_fileTypeTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();
    layoutBuilder.addVGap(8);
    layoutBuilder.nl();

    // Must match the condition in populatePropertyComponents that fills this value; for a file
    // whose element is not a Node, no opens-with row is added.
    if (!directory && _element instanceof Node)
    {
      layoutBuilder.add(_opensWithEditorLabel,
                        insets,
                        1,
                        false,
                        false);

      layoutBuilder.addHGap();

      layoutBuilder.add(_opensWithEditorValueLabel,
                        insets,
                        1,
                        false,
                        true);

      layoutBuilder.nl();
      layoutBuilder.addVGap(8);
      layoutBuilder.nl();
    }

    layoutBuilder.add(_locationLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_locationTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();
    layoutBuilder.addVGap(8);
    layoutBuilder.nl();

    layoutBuilder.add(_sizeLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_sizeTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();
    layoutBuilder.addVGap(8);
    layoutBuilder.nl();

    // Rows appear in this order: name, type, opens-with, location, size, contains, modified,
    // content type, attributes. Only the rows that fit a file or a directory are present.
    if (directory)
    {
      layoutBuilder.add(_containsLabel,
                        insets,
                        1,
                        false,
                        false);

      layoutBuilder.addHGap();

      layoutBuilder.add(_containsTextField,
                        insets,
                        1,
                        false,
                        true);

      layoutBuilder.nl();
      layoutBuilder.addVGap(8);
      layoutBuilder.nl();
    }

    layoutBuilder.add(_modifiedLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_modifiedTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();
    layoutBuilder.addVGap(8);
    layoutBuilder.nl();

    if (!directory)
    {
      layoutBuilder.add(_contentTypeLabel,
                        insets,
                        1,
                        false,
                        false);

      layoutBuilder.addHGap();

      layoutBuilder.add(_contentTypeTextField,
                        insets,
                        1,
                        false,
                        true);

      layoutBuilder.nl();
      layoutBuilder.addVGap(8);
      layoutBuilder.nl();
    }

    layoutBuilder.add(_attributesLabel,
                      insets,
                      1,
                      false,
                      false);

    layoutBuilder.addHGap();

    layoutBuilder.add(_attributesTextField,
                      insets,
                      1,
                      false,
                      true);

    layoutBuilder.nl();

    return layoutBuilder;
  }

  private void initializePropertyComponents(JLabel label,
                                            JComponent component)
  {
    // Text fields lose their border, take the look-and-feel control color and become non-editable,
    // so they look like labels while their text can still be selected.
    if (component instanceof JTextComponent)
    {
      JTextComponent textComponent = (JTextComponent)component;

      textComponent.setBorder(BorderFactory.createEmptyBorder());
      textComponent.setBackground(UIManager.getColor("control"));
      textComponent.setEditable(false);
    }

    if (label == null)
      return;

    // Both widgets get the taller of their two preferred heights so caption and value line up; for
    // example, a 16-pixel label and a 20-pixel field both become 20 pixels high, and widths keep
    // their current preferred values.
    int height = Math.max(label.getPreferredSize().height,
                          component.getPreferredSize().height);

    label.setPreferredSize(new Dimension(label.getPreferredSize().width,
                                         height));

    component.setPreferredSize(new Dimension(component.getPreferredSize().width,
                                             height));
  }

  private void populatePropertyComponents(URL url)
  {
    // Recomputed from the URL rather than passed in, so it must agree with the flag getComponent
    // used when creating the rows.
    boolean directory = URLFileSystem.isDirectory(url);

    _fileNameTextField.setText(URLFileSystem.getFileName(url));
    _locationTextField.setText(URLFileSystem.getPlatformPathName(url));

    // The icon and the type label both come from the document info registered for the element's
    // class, when there is one.
    DocumentInfo documentInfo = Recognizer.getDocumentInfo(_element.getClass());
    Icon icon = (documentInfo != null) ? documentInfo.getIcon() : null;

    // Folders without a registered icon fall back to the stock folder icon; a file without one
    // shows no icon.
    if ((icon == null)
        && URLFileSystem.isDirectory(url))
    {
      icon = OracleIcons.getIcon("folder.png");
    }

    // Only an ImageIcon can be rescaled this way, so it is redrawn at 48 by 48 pixels; other icon
    // kinds are shown at their own size.
    if ((icon != null)
        && (icon instanceof ImageIcon))
    {
      icon = new ImageIcon(((ImageIcon)icon).getImage().getScaledInstance(48,
                                                                          48,
                                                                          Image.SCALE_SMOOTH));
    }

    if (icon != null)
      _fileIconLabel.setIcon(icon);

    if (directory)
      _fileTypeTextField.setText(VCSArb.get("PROPERTIES_FILE_TYPE_FOLDER"));
    else
      _fileTypeTextField.setText(getNodeLabel(documentInfo,
                                              _element.getClass()));

    // The editor lookup needs a Node; when no editor addin or menu label is found, the value label
    // stays empty.
    if (!directory
        && _element instanceof Node)
    {
      EditorManager manager = EditorManager.getEditorManager();
      EditorAddin addin = manager.getBestEditorAddin((Node)_element);

      MenuSpec menuSpecification = null;

      if (addin != null)
        menuSpecification = addin.getMenuSpecification();

      if (menuSpecification != null
          && menuSpecification.label != null)
      {
        _opensWithEditorValueLabel.setIcon(menuSpecification.getIcon());
        _opensWithEditorValueLabel.setText(menuSpecification.label);
        // The editor name is also set as the accessible description, so assistive technology
        // reports it.
        _opensWithEditorValueLabel.getAccessibleContext().setAccessibleDescription(menuSpecification.label);
      }
    }

    if (!directory)
    {
      // A file's size is known at once, so the size field is filled synchronously; the contains
      // field is null for files and is skipped.
      _sizeBytes = URLFileSystem.getLength(url);
      updateAsynchronousValueComponents();
    }
    else
    {
      // The total starts at zero and the worker adds to it while walking the tree; the size and
      // contains fields stay empty until the worker posts its first update.
      _sizeBytes = 0;

      // A separate thread keeps a deep directory walk off the event thread.
      Thread thread = new Thread(new AsynchronousValueWorker(url),
                                 "GeneralPropertiesPanel");

      thread.start();
    }

    _attributesTextField.setText((URLFileSystem.isReadOnly(url)) ?
                                 VCSArb.get("PROPERTIES_READ_ONLY") : 
                                 VCSArb.get("PROPERTIES_READ_WRITE"));

    // Shown in the default locale's date and time format.
    _modifiedTextField.setText(DateFormat.getDateTimeInstance().format(new Date(URLFileSystem.lastModified(url))));

    if (!directory)
    {
      // The content type is decided only from the file name's suffix, and anything other than
      // ContentType.TEXT is reported as binary.
      ContentType contentType = FileTypesRecognizer.getNonNullContentTypeForExtension(URLFileSystem.getSuffix(url));

      _contentTypeTextField.setText((contentType == ContentType.TEXT) ?
                                    VCSArb.get("PROPERTIES_CONTENT_TEXT") :
                                    VCSArb.get("PROPERTIES_CONTENT_BINARY"));
    }
  }

  /**
   * Prefers the registered label, otherwise uses the simple class name; for example,
   * "oracle.ide.model.TextNode" becomes "TextNode", and a name with no dot or ending in a dot is
   * returned whole.
   */
  private String getNodeLabel(DocumentInfo documentInfo,
                              Class clazz)
  {
    String label = (documentInfo != null) ? documentInfo.getLabel() : null;

    if (label != null)
      return label;

    label = clazz.getName();
    int index = label.lastIndexOf('.');

    return (index >= 0 && index < label.length() - 1) ?
           label.substring(index + 1) : label;
  }

  /**
   * Called at once for a file, and on the event thread after each directory the worker finishes.
   * The size field always exists, but the contains field exists only for directories.
   */
  private void updateAsynchronousValueComponents()
  {
    if (_sizeTextField != null)
      _sizeTextField.setText(createSizeString());

    if (_containsTextField != null)
      _containsTextField.setText(createContainsString());
  }

  private String createSizeString()
  {
    // Reads the volatile total once so both units come from one value while the worker may still
    // be adding. Example: 1536 bytes gives 1.5 kilobytes and about 0.0015 megabytes, so the
    // kilobyte text is used together with the byte text; 2,097,152 bytes is exactly 2 megabytes.
    long sizeBytes = _sizeBytes;
    float sizeKilobytes = sizeBytes / 1024f;
    float sizeMegabytes = sizeKilobytes / 1024;

    NumberFormat f = NumberFormat.getInstance();
    String bytesString = VCSArb.format("PROPERTIES_SIZE_BYTES",
                                       f.format(Long.valueOf(sizeBytes)));

    // Checks megabytes, then kilobytes, then falls back to bytes alone, so sizes under 1024 bytes
    // show only the byte count.
    if (sizeMegabytes >= 1.0)
    {
      return VCSArb.format("PROPERTIES_SIZE_MEGABYTES",
                           f.format(Float.valueOf(sizeMegabytes)),
                           bytesString);
    }
    else if (sizeKilobytes >= 1.0)
    {
      return VCSArb.format("PROPERTIES_SIZE_KILOBYTES",
                           f.format(Float.valueOf(sizeKilobytes)),
                           bytesString);
    }
    else
      return bytesString;
  }

  private String createContainsString()
  {
    // The counts are totals over the whole tree, not just direct children. Example: 3 files and 2
    // folders pick the combined text with "3" and "2", while no entries at all give an empty
    // string.
    int fileCount = _fileCount;
    int directoryCount = _directoryCount;

    if (fileCount > 0 && directoryCount == 0)
    {
      return VCSArb.format("PROPERTIES_CONTENTS_FILES",
                           Integer.toString(fileCount));
    }
    else if (fileCount == 0 && directoryCount > 0)
    {
      return VCSArb.format("PROPERTIES_CONTENTS_FOLDERS",
                           Integer.toString(directoryCount));
    }
    else if (fileCount > 0 && directoryCount > 0)
    {
      return VCSArb.format("PROPERTIES_CONTENTS_FILES_AND_FOLDERS",
                           Integer.toString(fileCount),
                           Integer.toString(directoryCount));
    }
    else
      return "";
  }

  private Element _element;
  private URL _url;

  /**
   * Cached result of getComponent.
   */
  private Component _component;

  private JLabel _fileIconLabel;

  private JLabel _fileTypeLabel;
  private JLabel _opensWithEditorLabel;
  private JLabel _locationLabel;
  private JLabel _sizeLabel;
  private JLabel _containsLabel;
  private JLabel _modifiedLabel;
  private JLabel _contentTypeLabel;
  private JLabel _attributesLabel;

  private JTextField _fileNameTextField;
  private JTextField _fileTypeTextField;
  private JLabel _opensWithEditorValueLabel;
  private JTextField _locationTextField;
  private JTextField _sizeTextField;
  private JTextField _containsTextField;
  private JTextField _modifiedTextField;
  private JTextField _contentTypeTextField;
  private JTextField _attributesTextField;

  /**
   * The worker thread writes these and the event thread reads them, hence volatile; for a file the
   * size is set once while populating.
   */
  private volatile long _sizeBytes;
  private volatile int _fileCount;
  private volatile int _directoryCount;
  /**
   * Set by stopWorkerThreads and polled by the worker.
   */
  private volatile boolean _stopped;

  private class AsynchronousValueWorker
    implements Runnable
  {
    AsynchronousValueWorker(URL directoryUrl)
    {
      super();
      _directoryUrl = directoryUrl;
    }

    public void run()
    {
      _run(_directoryUrl);
    }

    /**
     * Walks depth first. Each subdirectory counts as a folder and is walked before the next entry,
     * and each file adds to the file count and size. After each directory's listing the worker
     * posts an update, so the fields show growing partial totals, and the top directory's post,
     * which comes last, carries the final values. Example: a folder holding a 10-byte file and a
     * subfolder with a 5-byte file ends with 2 files, 1 folder and 15 bytes.
     */
    private void _run(URL directoryUrl)
    {
      if (_stopped)
         return;

      URLFileSystem.FileInfo[] fileInfos = 
        URLFileSystem.ls(directoryUrl,
                         VCSURLFilters.createNullFilter());

      for (int i = 0;
           i < fileInfos.length;
           i++)
      {
        if (_stopped)
          return;

        if (fileInfos[i].isDirectory())
        {
          _directoryCount++;
          _run(fileInfos[i].getURL());
        }
        else
        {
          _fileCount++;
          _sizeBytes += fileInfos[i].length();
        }
      }

      // Swing components may only be changed on the event thread, so the update is queued there
      // instead of running on the worker.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          updateAsynchronousValueComponents();
        }
      });
    }

    private final URL _directoryUrl;
  }
}
