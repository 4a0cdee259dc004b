// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Texts of the history viewer. */
public class HistoryArb extends ListResourceBundle {
    private static final Object[][] CONTENTS = {
        { "RESTORE_READ_ONLY", "{0} is read-only and could not be made writable." },
        { "RESTORE_READ_ONLY_TITLE", "Restore from Revision" },
        { "HISTORY_TITLE", "History of {0}" },
        { "HISTORY_FILTER", "Filter:" },
        { "HISTORY_FILTER_ALL", "All" },
        { "HISTORY_REFRESH", "Refresh" },
        { "HISTORY_RESTORE", "Restore from Revision" },
        { "HISTORY_RESTORE_FAILED", "The revision could not be restored: {0}" },
        { "CURRENT_REVISION", "Local" },
        { "DATE", "Date" },
        { "REVISION", "Revision" },
        { "DESCRIPTION", "Description" },
        { "VERSION_TREE_TITLE", "Version Tree of {0}" },
        { "VERSION_TREE_ACTION", "Version Tree" },
        { "VERSION_TREE_ERROR", "The version tree failed: {0}" },
    };

    private static ResourceBundle _bundle;

    protected Object[][] getContents() {
        return CONTENTS;
    }

    public static ResourceBundle getBundle() {
        if (_bundle == null) {
            _bundle = ResourceBundle.getBundle(HistoryArb.class.getName());
        }
        return _bundle;
    }

    public static String get(String key) {
        return getBundle().getString(key);
    }

    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }
}
