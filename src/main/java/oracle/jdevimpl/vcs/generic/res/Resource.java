/*
 * Default English bundle of UI strings for the generic VCS code, plus static helpers that read
 * keys from it and fill placeholders with MessageFormat. Locale-specific sibling classes supply
 * the same keys.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Resource extends ListResourceBundle
{
    /**
     * Filled on the first getBundle call, using the default locale at that time. Later locale
     * changes are not seen.
     */
    private static ResourceBundle instance;

     public static final ResourceBundle getBundle()
     {
         if (instance == null)
             instance = 
                     ResourceBundle.getBundle("oracle.jdevimpl.vcs.generic.res.Resource");
         
         return instance;
     }
    
    public static String get(String key)
    {
        // An unknown key makes getString throw MissingResourceException.
        return getBundle().getString(key);
    }
    
    public static String res(String key)
    {
        return get(key);
    }
    
    public static String format(String key, Object ... arguments)
    {
        // For example, format(COMPARE_LOCAL_DIRECTORY, "src") gives "Local Directory - src" under
        // the English bundle.
        return MessageFormat.format(get(key), arguments);
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each key here should also appear in every locale class. A key missing there falls back to
     * these values through the bundle parent chain.
     */
    static final Object[][] contents = {
              {"VIEW_PENDING_CHANGES_ACTION", "Pendin&g Changes"},
              {"PENDING_CHANGES_LABEL", "Pending Changes"},
              {"COMPARE_LOCAL_DIRECTORY", "Local Directory - {0}"},
              {"NEW_FILES_TITLE", "Handle New Files"},
              {"NEW_FILE_PROMPT", "New files were detected. What would you like to do with them?"},              
              {"NEW_FILES_CHOICE_OPEN_FILES", "&Open Files in Active Project"},
              {"NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "&Create New Project from Files"},
              {"NEW_FILES_CHOICE_EDIT_FILES", "Open &Editors onto Files"},
              {"NEW_FILES_CHOICE_DO_NOT_OPEN", "&Do Not Open Files"}
    };

    /**
     * Each constant equals its key string, so callers can pass the constant to get or format.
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
