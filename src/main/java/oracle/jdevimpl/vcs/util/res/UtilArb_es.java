/*
 * Gives the Spanish text for UtilArb's keys. It is chosen by ResourceBundle.getBundle when the
 * default locale's language is Spanish, with UtilArb as its parent. Lookups that find no row here
 * return the English text from that parent. Only the table is supplied, since the class extends
 * ListResourceBundle directly.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

public class UtilArb_es
    extends ListResourceBundle
{
    public UtilArb_es()
    {
    }

    /**
     * Hands ListResourceBundle the static table, which it turns into its lookup map on first use.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys come from UtilArb's constants, keeping this table in step with the base bundle. Entries
     * with ''{0}'' go through MessageFormat in UtilArb.format, and the doubled quotes become
     * literal quotes. OPEN_APPLICATION_HINT keeps the trailing space of the English value.
     */
    static final Object[][] contents = new Object[][] {
        { UtilArb.FILTER_TITLE, "Filtrar Archivos" },
        { UtilArb.FILTER_AVAILABLE, "Filtros &Disponibles:" },
        { UtilArb.FILTER_SELECTED, "Filtros &Seleccionados:" },
        { UtilArb.FILTER_NEW, "&Nuevo..." },

        { UtilArb.CREATE_FILTER_TITLE, "Crear Filtro" },
        { UtilArb.CREATE_FILTER_APPLY_TO, "A&plicar a:" },
        { UtilArb.CREATE_FILTER_FILES, "&Archivos" },
        { UtilArb.CREATE_FILTER_FOLDERS, "&Carpetas" },
        { UtilArb.CREATE_FILTER_FILES_AND_FOLDERS, "Archivos &y Carpetas" },
        { UtilArb.CREATE_FILTER_DESCRIPTION, "&Descripción:" },
        { UtilArb.CREATE_FILTER_FILTER, "&Filtro:" },
        { UtilArb.CREATE_FILTER_DESC_FILES, "Archivos que coinciden con ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_FOLDERS, "Carpetas que coinciden con ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_BOTH, "Archivos y carpetas que coinciden con ''{0}''" },
        { UtilArb.VERSION_BROWSABLE_VIEWER, "Versión" },
        { UtilArb.STATUS_READ_ONLY_REMOTE, "Sólo Lectura (Remoto)" },
        { UtilArb.FILE_PANEL_BROWSE_BUTTON_LABEL, "E&xaminar..." },
        { UtilArb.LOADING_LABEL, "cargando..." },
        { UtilArb.OPEN_APPLICATION_COLUMN, "Aplicación" },
        { UtilArb.OPEN_APPLICATION_TITLE, "Abrir Aplicación" },
        { UtilArb.OPEN_APPLICATION_HINT, "Se han detectado las siguientes aplicaciones. " },
    };
    /**
     * Same strings as UtilArb's keys; the table above is keyed by UtilArb's constants instead of
     * these.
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
