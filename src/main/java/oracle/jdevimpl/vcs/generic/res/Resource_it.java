/*
 * Italian translations of the nine keys in Resource. ResourceBundle.getBundle chooses this class
 * for Italian locales and falls back to Resource for missing keys.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_it extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are key-value pairs, which ListResourceBundle indexes by the first element.
     */
    static final Object[][] contents = {
            {"VIEW_PENDING_CHANGES_ACTION", "&Modifiche in sospeso"},
            {"PENDING_CHANGES_LABEL", "Modifiche in sospeso"},
            {"COMPARE_LOCAL_DIRECTORY", "Directory locale - {0}"}, 
            {"NEW_FILES_TITLE", "Gestisci nuovi file"},
            {"NEW_FILE_PROMPT", "Sono stati rilevati nuovi file. Specificare l'operazione da eseguire."},            
            {"NEW_FILES_CHOICE_OPEN_FILES", "&Apri file in progetto attivo"},
            {"NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "&Crea nuovo progetto dai file"},
            {"NEW_FILES_CHOICE_EDIT_FILES", "Apri &editor sui file"},
            {"NEW_FILES_CHOICE_DO_NOT_OPEN", "&Non aprire i file"}
    };

    /**
     * Key constants identical to Resource's.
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
