package oracle.jdevimpl.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.FileField;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.util.res.UtilArb;

/** A panel with a text field and a browse button for selecting a single file or folder.

    The text field can be edited to type a file or folder name.

    Pressing the browse button starts a chooser dialog to browse for a file or folder. */
public class FilePanel extends JPanel {

    /** open file chooser dialog mode */
    public static final int DIALOG_TYPE_OPEN = 1;

    /** save file chooser dialog mode */
    public static final int DIALOG_TYPE_SAVE = 2;


    /* user interface panel */
    private final FilePanelUI  _ui;


    /**
     * Null means the chooser dialog uses this panel as its parent.
     */
    private Component     _parent      =   null;
    private boolean       _chooseFolders;
    private URLFilter     _filter      ;
    private URL           _implicitUrl ;
    /**
     * The browse button opens a save dialog unless setDialogType says otherwise.
     */
    private int           _dialogType  =   DIALOG_TYPE_SAVE;


    /** create the panel with default values */
    public FilePanel() {
        _ui = new FilePanelUI();
        setLayout(new BorderLayout());
        add(_ui, BorderLayout.CENTER);
        _ui.getBrowseButton().addActionListener(
            new ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    performChooserEdit();
                }
            });
        // The field starts out showing the file system root, and browsing selects files.
        setURL(FILESYSTEM_ROOT);
        setChooseFolders(false);
    }


    /** Set the mnemonic character for the embedded browse button.
        @param mnemonic the mnemonic, for example KeyEvent.VK_B */
    public void  setBrowseMnemonic( int mnemonic) {
        _ui.getBrowseButton().setMnemonic(mnemonic);
    }


    /** Set whether we check for open or save when pressing the browse button.
        @param dialogType use DIALOG_TYPE_OPEN or DIALOG_TYPE_SAVE */
    public void  setDialogType( int dialogType) {
        _dialogType = dialogType;
    }


    /** Same as <code>getURL</code>.

        @return the URL from the current text in the text field. */
    public URL  getFile() {
        return getURL();
    }


    /** Set whether we should only choose folders when browsing. Default is to choose also files.
        @param chooseFolders true if only folders can be selected */
    public void  setChooseFolders( boolean chooseFolders) {
        _chooseFolders = chooseFolders;
        // The text field is restricted to directories as well, so it agrees with the chooser.
        _ui.getFileField().setOnlyDirectories(chooseFolders);
    }


    /** @return the file URL built from the current text in the text field. */
    public URL  getURL() {
        // The URL is rebuilt from the current text on every call, so typed edits show up
        // immediately.
        return VCSFileSystemUtils.newFileURL(_ui.getFileField().getText());
    }

    /** Set the path in the text field.
        @param path the new path */
    public void  setPath( String path) {
        _ui.getFileField().setText(path);
    }


    /** @return the path name from the text field. */
    public String  getPath() {
        return _ui.getFileField().getText();
    }


    /** Same as <code>setURL</code>.

        Set the file in the text field. */
    public void  setFile( URL url) {
        setURL(url);
    }


    /** Set the URL in the text field, shown as platform path name.
        @param url the URL to show */
    public void  setURL( URL url) {
        _ui.getFileField().setText(VCSFileSystemUtils.getPlatformPathName(url));
    }


    /** Set a replacement URL that the chooser starts from when the path in the FilePanel is empty. */
    public void  setImplicitURL( URL implicitUrl) {
        _implicitUrl = implicitUrl;
    }


    /** @return the replacement URL when the path in the FilePanel is empty, null if not set */
    public URL getImplicitURL() {
        return _implicitUrl;
    }


    /** Set the parent of the chooser dialog. The default value is <code>null</code> and that
        means the parent is the panel itself.

        @param parent the parent for the dialog, if null then we use this panel as parent */
    public void  setChooserParent( Component parent) {
        _parent = parent;
    }


    /** @return the parent of the chooser dialog, maybe <code>null</code>. */
    public Component getChooserParent() {
        return _parent;
    }


    /** @return the component that should receive the focus, the text field */
    public Component getFocusComponent() {
        return _ui.getFileField();
    }


    /** enable all components */
    public void  setEnabled( boolean enabled) {
        _ui.getFileField().setEnabled(enabled);
        // Enables or disables the field, its insight and the browse button together.
        setInsightEnabled(enabled);
        setBrowseEnabled(enabled);
    }


    /** Set the filter for the file chooser dialog. If null then no filter is
        applied.
        @param filter an URLFilter
        @see URLChooser */
    public void  setURLFilter( URLFilter filter) {
        _filter = filter;
    }


    /** @return true if the text field has an empty String */
    public boolean  isFieldEmpty () {
        // Only an exactly empty string counts; text made only of spaces is not empty.
        return _ui.getFileField().getText().equals( "" );
    }


    /** enable or disable insight */
    public void  setInsightEnabled( boolean enabled) {
        // Hide any open insight popup before its provider is removed, so no popup is left showing
        // after insight is disabled.
        if(!enabled) {
            _ui.getFileField().getPopupHandler().setInsightVisible(false);
        }
        // Always unregister first, so calling this with true twice never registers the provider
        // twice.
        _ui.getFileField().getPopupHandler().unregisterInsightProvider(_ui.getFileField().getInsightProvider());
        if (enabled) {
            _ui.getFileField().getPopupHandler().registerInsightProvider(_ui.getFileField().getInsightProvider());
        }
    }


    /** @return true if insight is enabled for this text field */
    public boolean  isInsightEnabled() {
        return _ui.getFileField().getPopupHandler().isRegisteredInsightProvider(_ui.getFileField().getInsightProvider());
    }


    /** enable or disable the browse button */
    public void  setBrowseEnabled( boolean enabled) {
        _ui.getBrowseButton().setEnabled(enabled);
    }

    /** show or hide the browse button */
    public void setBrowseVisible(boolean visible) {
        _ui.getBrowseButton().setVisible(visible);
    }


    /** @return true if the browse button is enabled */
    public boolean  isBrowseEnabled() {
        return _ui.getBrowseButton().isEnabled();
    }


    // create a chooser for URLs with single selection and default selection kind
    private static final URLChooser createChooser() {
        URLChooser chooser = DialogUtil.newURLChooser();
        chooser.setSelectionMode(0); // single selection
        // we do not want folders that are archives to be treated as files
        chooser.setShowJarsAsDirs(false);
        return chooser;
    }


    // create a chooser for files only
    private static final URLChooser createFileChooser() {
        URLChooser chooser = createChooser();
        chooser.setSelectionScope(0); // files
        return chooser;
    }


    // create a chooser for folders only
    private static final URLChooser createFolderChooser() {
        URLChooser chooser = createChooser();
        chooser.setSelectionScope(1); // directories
        return chooser;
    }


    // start the chooser and put the chosen item into the text field
    private void performChooserEdit() {
        // Folder mode picks a chooser that selects directories only; otherwise it selects files
        // only.
        URLChooser chooser = _chooseFolders ? createFolderChooser() : createFileChooser();

        // A typed "/" starts the chooser at the computed file system root instead of a URL built
        // from the text.
        if( getPath().equals("/")) { // start at the file system root
            chooser.setSelectedURL(FILESYSTEM_ROOT);
        }
        else {
            URL url = getFile();
            // An empty field falls back to the implicit URL. If that is null too, the chooser
            // keeps its own start location.
            if( isFieldEmpty() ) {
                url = _implicitUrl;
            }
            if( url != null) {
                chooser.setSelectedURL(url);
            }
        }

        // A null filter means the chooser shows everything.
        chooser.setURLFilter(_filter);

        Component parent = getChooserParent();
        if (parent == null) parent = this;

        // unknown values for _dialogType leave the result at -1, which is treated as cancel

        int result = -1;
        // Two separate checks. Any other dialog type leaves result at -1, which is handled like a
        // cancel.
        if (_dialogType == DIALOG_TYPE_OPEN) {
            result = chooser.showOpenDialog(parent);
        }
        if (_dialogType == DIALOG_TYPE_SAVE) {
            result = chooser.showSaveDialog(parent);
        }
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }

        // The chosen URL is written back into the field as a platform path name.
        setFile(chooser.getSelectedURL());
    }

    /**
     * Holds the text field and browse button. Components are created before they are laid out, and
     * laid out before they are labelled.
     */
    public class FilePanelUI extends JPanel {

        private FileField m_FileField;
        private JButton   m_BrowseButton;

        public  FilePanelUI() {
            setName("FilePanelUI");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_FileField = new FileField();
            m_FileField.setName("FileField");
            m_BrowseButton = new JButton();
            m_BrowseButton.setName("BrowseButton");
        }

        private void layoutComponents() {
            // The same 2-pixel inset is used on every side of both components.
            int insetSize=2;
            Insets i = new Insets( insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();
            builder.setDefaultAnchor(GridBagConstraints.WEST);
            {
                Component c;
                c = m_FileField;
                builder.setDefaultAnchor(GridBagConstraints.WEST);
                builder.add( c, i, 1, false, true);
                c = m_BrowseButton;
                builder.setDefaultAnchor(GridBagConstraints.WEST);
                builder.add( c, i, 1, false, false);
                builder.nl();
            }
            builder.addToPanel(this);
        }

        private void localizeComponentsMethod() {
            ResourceUtils.resButton(m_BrowseButton, UtilArb.get("FILE_PANEL_BROWSE_BUTTON_LABEL") );
        }

        public  FileField getFileField() {
            return m_FileField;
        }

        public  JButton getBrowseButton() {
            return m_BrowseButton;
        }
    }

    // the root of the local file system in URL form, found by walking up from the user's home directory
    public static final URL FILESYSTEM_ROOT;

    static {
        // Walks up through the parents of the user's home folder until getParent returns null, and
        // keeps the last non-null URL. For example "/home/u" goes to "/home", then "/", and "/"
        // becomes the root.
        URL root = URLFactory.newFileURL(System.getProperty("user.home"));
        URL start;
        for(;;) {
            start = root;
            if( (root=URLFileSystem.getParent(start)) == null) {
                break;
            }
        }
        FILESYSTEM_ROOT = start;
    }

}
