/*
 * German translations of the nine keys in Resource. ResourceBundle.getBundle chooses this class
 * for German locales, with Resource as its parent for any missing key.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

/**
 * Unlike the base class, this bundle has no static helpers; it is reached through
 * Resource.getBundle.
 */
public class Resource_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
            {"VIEW_PENDING_CHANGES_ACTION", "Aus&stehende \u00c4nderungen"},
            {"PENDING_CHANGES_LABEL", "Ausstehende \u00c4nderungen"},
            {"COMPARE_LOCAL_DIRECTORY", "Lokales Verzeichnis - {0}"}, 
            {"NEW_FILES_TITLE", "Neue Dateien verarbeiten"},
            {"NEW_FILE_PROMPT", "Neue Dateien wurden ermittelt. Was soll mit ihnen geschehen?"},
            {"NEW_FILES_CHOICE_OPEN_FILES", "Dateien in aktivem Projekt \u00f6&ffnen"},
            {"NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "Neues Projekt mit Dateien &erstellen"},
            {"NEW_FILES_CHOICE_EDIT_FILES", "&Editoren f\u00fcr Dateien \u00f6ffnen"},
            {"NEW_FILES_CHOICE_DO_NOT_OPEN", "Dateien &nicht \u00f6ffnen"}
    };


    /**
     * These constants match Resource's constants key for key.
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
