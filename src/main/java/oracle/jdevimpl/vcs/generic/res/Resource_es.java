/*
 * Spanish translations of the nine keys in Resource. ResourceBundle.getBundle picks this class for
 * Spanish locales, with Resource as parent for missing keys.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_es extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
            {"VIEW_PENDING_CHANGES_ACTION", "Cambio&s Pendientes"},
            {"PENDING_CHANGES_LABEL", "Cambios Pendientes"},
            {"COMPARE_LOCAL_DIRECTORY", "Directorio Local: {0}"}, 
            {"NEW_FILES_TITLE", "Manejar Nuevos Archivos"},
            {"NEW_FILE_PROMPT", "Se han detectado archivos nuevos. ¿Qué desea hacer con ellos?"},            
            {"NEW_FILES_CHOICE_OPEN_FILES", "Abrir &Archivos en Proyecto Activo"},
            {"NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "&Crear Nuevo Proyecto a Partir de Archivos"},
            {"NEW_FILES_CHOICE_EDIT_FILES", "Abrir &Editores en Archivos"},
            {"NEW_FILES_CHOICE_DO_NOT_OPEN", "No A&brir Archivos"}
    };

    /**
     * Same key constants as Resource. The key strings must match Resource's exactly for lookups to
     * find these values.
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
