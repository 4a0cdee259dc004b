/*
 * Gives the German text for the keys defined in UtilArb. ResourceBundle.getBundle picks it when
 * the default locale's language is German and sets UtilArb as its parent. A key missing here would
 * therefore show the English text instead. It extends ListResourceBundle rather than UtilArb, so
 * it supplies only its own table and inherits no lookups.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

public class UtilArb_de
    extends ListResourceBundle
{
    public UtilArb_de()
    {
    }

    /**
     * Returns the static table. ListResourceBundle builds its key map from it the first time a
     * value is needed.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are keyed by UtilArb's constants, so the keys always match the base bundle. The ''{0}''
     * entries are patterns for UtilArb.format, where the doubled quotes print as single quotes
     * around the argument. A null key or value in a row would make loading the bundle fail.
     */
    static final Object[][] contents = new Object[][] {
        { UtilArb.FILTER_TITLE, "Dateien filtern" },
        { UtilArb.FILTER_AVAILABLE, "&Verfügbare Filter:" },
        { UtilArb.FILTER_SELECTED, "&Ausgewählte Filter:" },
        { UtilArb.FILTER_NEW, "Ne&u..." },

        { UtilArb.CREATE_FILTER_TITLE, "Filter erstellen" },
        { UtilArb.CREATE_FILTER_APPLY_TO, "An&wenden für" },
        { UtilArb.CREATE_FILTER_FILES, "Da&teien" },
        { UtilArb.CREATE_FILTER_FOLDERS, "O&rdner" },
        { UtilArb.CREATE_FILTER_FILES_AND_FOLDERS, "Dateien &und Ordner" },
        { UtilArb.CREATE_FILTER_DESCRIPTION, "&Beschreibung:" },
        { UtilArb.CREATE_FILTER_FILTER, "&Filter:" },
        { UtilArb.CREATE_FILTER_DESC_FILES, "Dateien, die mit ''{0}'' übereinstimmen" },
        { UtilArb.CREATE_FILTER_DESC_FOLDERS, "Ordner, die mit ''{0}'' übereinstimmen" },
        { UtilArb.CREATE_FILTER_DESC_BOTH, "Dateien und Ordner, die mit ''{0}'' übereinstimmen" },
        { UtilArb.VERSION_BROWSABLE_VIEWER, "Version" },
        { UtilArb.STATUS_READ_ONLY_REMOTE, "Schreibgeschützt (Remote)" },
        { UtilArb.FILE_PANEL_BROWSE_BUTTON_LABEL, "&Durchsuchen..." },
        { UtilArb.LOADING_LABEL, "Wird geladen..." },
        { UtilArb.OPEN_APPLICATION_COLUMN, "Anwendung" },
        { UtilArb.OPEN_APPLICATION_TITLE, "Anwendung öffnen" },
        { UtilArb.OPEN_APPLICATION_HINT, "Die folgenden Anwendungen wurden ermittelt. " },
    };
    /**
     * These hold the same strings as UtilArb's keys. The table above reads UtilArb's constants,
     * not these.
     */
    public static final String FILTER_TITLE = "FILTER_TITLE";
    public static final String FILTER_AVAILABLE = "FILTER_AVAILABLE";
    public static final String FILTER_SELECTED = "FILTER_SELECTED";
    public static final String FILTER_NEW = "FILTER_NEW";
    public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
    public static final String CREATE_FILTER_APPLY_TO = "CREATE_FILTER_APPLY_TO";
    public static final String CREATE_FILTER_FILES = "CREATE_FILTER_FILES";
    public static final String CREATE_FILTER_FOLDERS = "CREATE_FILTER_FOLDERS";
    public static final String CREATE_FILTER_FILES_AND_FOLDERS = "CREATE_FILTER_FILES_AND_FOLDERS";
    public static final String CREATE_FILTER_DESCRIPTION = "CREATE_FILTER_DESCRIPTION";
    public static final String CREATE_FILTER_FILTER = "CREATE_FILTER_FILTER";
    public static final String CREATE_FILTER_DESC_FILES = "CREATE_FILTER_DESC_FILES";
    public static final String CREATE_FILTER_DESC_FOLDERS = "CREATE_FILTER_DESC_FOLDERS";
    public static final String CREATE_FILTER_DESC_BOTH = "CREATE_FILTER_DESC_BOTH";
    public static final String VERSION_BROWSABLE_VIEWER = "VERSION_BROWSABLE_VIEWER";
    public static final String STATUS_READ_ONLY_REMOTE = "STATUS_READ_ONLY_REMOTE";
    public static final String FILE_PANEL_BROWSE_BUTTON_LABEL = "FILE_PANEL_BROWSE_BUTTON_LABEL";
    public static final String LOADING_LABEL = "LOADING_LABEL";
    public static final String OPEN_APPLICATION_COLUMN = "OPEN_APPLICATION_COLUMN";
    public static final String OPEN_APPLICATION_TITLE = "OPEN_APPLICATION_TITLE";
    public static final String OPEN_APPLICATION_HINT = "OPEN_APPLICATION_HINT";

}
