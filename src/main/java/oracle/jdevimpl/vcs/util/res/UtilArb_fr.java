/*
 * Gives the French text for UtilArb's keys. ResourceBundle.getBundle loads it for a default locale
 * whose language is French and links UtilArb as its parent. Any key absent here then resolves to
 * English. It extends ListResourceBundle rather than UtilArb, so its only content is the table
 * below.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

public class UtilArb_fr
    extends ListResourceBundle
{
    public UtilArb_fr()
    {
    }

    /**
     * ListResourceBundle reads this array once to fill its lookup map, so changes to rows take
     * effect only on a fresh load.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows use UtilArb's key constants, so the keys match the base bundle exactly. The space
     * before each colon is part of the value and is returned as is. ''{0}'' patterns are filled by
     * UtilArb.format, with doubled quotes printing as single ones.
     */
    static final Object[][] contents = new Object[][] {
        { UtilArb.FILTER_TITLE, "Filtrer les fichiers" },
        { UtilArb.FILTER_AVAILABLE, "&Filtres disponibles :" },
        { UtilArb.FILTER_SELECTED, "Fi&ltres sélectionnés :" },
        { UtilArb.FILTER_NEW, "&Nouveau..." },

        { UtilArb.CREATE_FILTER_TITLE, "Créer un filtre" },
        { UtilArb.CREATE_FILTER_APPLY_TO, "Appli&quer à :" },
        { UtilArb.CREATE_FILTER_FILES, "Fi&chiers" },
        { UtilArb.CREATE_FILTER_FOLDERS, "Dossie&rs" },
        { UtilArb.CREATE_FILTER_FILES_AND_FOLDERS, "Fichiers e&t dossiers" },
        { UtilArb.CREATE_FILTER_DESCRIPTION, "&Description :" },
        { UtilArb.CREATE_FILTER_FILTER, "&Filtre :" },
        { UtilArb.CREATE_FILTER_DESC_FILES, "Fichiers correspondant à ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_FOLDERS, "Dossiers correspondant à ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_BOTH, "Fichiers et dossiers correspondant à ''{0}''" },
        { UtilArb.VERSION_BROWSABLE_VIEWER, "Version" },
        { UtilArb.STATUS_READ_ONLY_REMOTE, "Lecture seule (distant)" },
        { UtilArb.FILE_PANEL_BROWSE_BUTTON_LABEL, "&Parcourir..." },
        { UtilArb.LOADING_LABEL, "chargement..." },
        { UtilArb.OPEN_APPLICATION_COLUMN, "Application" },
        { UtilArb.OPEN_APPLICATION_TITLE, "Ouvrir l'application" },
        { UtilArb.OPEN_APPLICATION_HINT, "Les applications suivantes ont été repérées. " },
    };
    /**
     * These repeat UtilArb's key strings; the table above reads UtilArb's constants rather than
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
