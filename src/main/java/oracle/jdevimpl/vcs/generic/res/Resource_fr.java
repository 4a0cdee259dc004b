/*
 * French translations of the nine keys in Resource. ResourceBundle.getBundle uses this class for
 * French locales, with Resource as parent for missing keys.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_fr extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are key-value pairs, and ListResourceBundle indexes them by the first element.
     */
    static final Object[][] contents = {
            {"VIEW_PENDING_CHANGES_ACTION", "Mo&difications en suspens"},
            {"PENDING_CHANGES_LABEL", "Modifications en suspens"},
            {"COMPARE_LOCAL_DIRECTORY", "Répertoire local - {0}"}, 
            {"NEW_FILES_TITLE", "Gérer de nouveaux fichiers"},
            {"NEW_FILE_PROMPT", "De nouveaux fichiers ont été détectés. Que voulez-vous faire ?"},            
            {"NEW_FILES_CHOICE_OPEN_FILES", "&Ouvrir les fichiers dans le projet actif"},
            {"NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "&Créer un projet à partir des fichiers"},
            {"NEW_FILES_CHOICE_EDIT_FILES", "Ouvrir les éditeurs sur les fichi&ers"},
            {"NEW_FILES_CHOICE_DO_NOT_OPEN", "Ne &pas ouvrir les fichiers"}
    };

    /**
     * Key constants identical to Resource's; the keys in contents above must match them exactly.
     */
    public static final String VIEW_PENDING_CHANGES_ACTION = "VIEW_PENDING_CHANGES_ACTION";
    public static final String PENDING_CHANGES_LABEL = "PENDING_CHANGES_LABEL";

    public static final String COMPARE_LOCAL_DIRECTORY = "COMPARE_LOCAL_DIRECTORY";
    public static final String NEW_FILES_TITLE = "NEW_FILES_TITLE";
    public static final String NEW_FILE_PROMPT = "NEW_FILE_PROMPT";
    public static final String NEW_FILES_CHOICE_OPEN_FILES = "NEW_FILES_CHOICE_OPEN_FILES";
    public static final String NEW_FILES_CHOICE_CREATE_NEW_PROJECT = "NEW_FILES_CHOICE_CREATE_NEW_PROJECT";
    public static final String NEW_FILES_CHOICE_EDIT_FILES = "NEW_FILES_CHOICE_EDIT_FILES";
    public static final String NEW_FILES_CHOICE_DO_NOT_OPEN = "NEW_FILES_CHOICE_DO_NOT_OPEN";
}
