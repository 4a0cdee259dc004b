/*
 * Gives the Italian text for UtilArb's keys. ResourceBundle.getBundle selects it when the default
 * locale's language is Italian and makes UtilArb its parent. A key with no row here falls back to
 * the English text. The class extends ListResourceBundle, so it contributes only the table below.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

public class UtilArb_it
    extends ListResourceBundle
{
    public UtilArb_it()
    {
    }

    /**
     * Returns the static table, which ListResourceBundle loads into its key map when a value is
     * first requested.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is keyed by a UtilArb constant, so the keys match the base bundle. ''{0}'' rows are
     * MessageFormat patterns used by UtilArb.format, with doubled quotes giving single quotes
     * around the argument. A null key or value would stop the load.
     */
    static final Object[][] contents = new Object[][] {
        { UtilArb.FILTER_TITLE, "Filtra file" },
        { UtilArb.FILTER_AVAILABLE, "&Filtri disponibili:" },
        { UtilArb.FILTER_SELECTED, "Filtri &selezionati:" },
        { UtilArb.FILTER_NEW, "&Nuovo..." },

        { UtilArb.CREATE_FILTER_TITLE, "Crea filtro" },
        { UtilArb.CREATE_FILTER_APPLY_TO, "A&pplica a:" },
        { UtilArb.CREATE_FILTER_FILES, "Fi&le" },
        { UtilArb.CREATE_FILTER_FOLDERS, "Ca&rtelle" },
        { UtilArb.CREATE_FILTER_FILES_AND_FOLDERS, "File e c&artelle" },
        { UtilArb.CREATE_FILTER_DESCRIPTION, "&Descrizione:" },
        { UtilArb.CREATE_FILTER_FILTER, "&Filtro:" },
        { UtilArb.CREATE_FILTER_DESC_FILES, "File che corrispondono a ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_FOLDERS, "Cartelle che corrispondono a ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_BOTH, "File e cartelle che corrispondono a ''{0}''" },
        { UtilArb.VERSION_BROWSABLE_VIEWER, "Versione" },
        { UtilArb.STATUS_READ_ONLY_REMOTE, "Sola lettura (remota)" },
        { UtilArb.FILE_PANEL_BROWSE_BUTTON_LABEL, "&Sfoglia..." },
        { UtilArb.LOADING_LABEL, "caricamento in corso..." },
        { UtilArb.OPEN_APPLICATION_COLUMN, "Applicazione" },
        { UtilArb.OPEN_APPLICATION_TITLE, "Apri applicazione" },
        { UtilArb.OPEN_APPLICATION_HINT, "Sono state trovate le applicazioni seguenti. " },
    };
    /**
     * Copies of UtilArb's key strings; the table above reads UtilArb's constants, not these.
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
