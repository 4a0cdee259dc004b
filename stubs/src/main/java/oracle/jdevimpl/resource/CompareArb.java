// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Texts of the compare views and actions. */
public class CompareArb extends ListResourceBundle {
    private static final Object[][] CONTENTS = {
        { "COMPARE_NEXT_NO_MORE", "There are no more differences after this one. Continue from the first?" },
        { "COMPARE_NEXT_NO_MORE_TITLE", "Next Difference" },
        { "COMPARE_PREV_NO_MORE", "There are no more differences before this one. Continue from the last?" },
        { "COMPARE_PREV_NO_MORE_TITLE", "Previous Difference" },
        { "COMPARE_CATEGORY", "Compare" },
        { "NAVIGATE_FIRST", "First Difference" },
        { "NAVIGATE_PREVIOUS", "Previous Difference" },
        { "NAVIGATE_NEXT", "Next Difference" },
        { "NAVIGATE_LAST", "Last Difference" },
        { "ACCEPT_LEFT", "Accept Left" },
        { "ACCEPT_RIGHT", "Accept Right" },
        { "ACCEPT_LEFT_THEN_RIGHT", "Accept Left Then Right" },
        { "ACCEPT_RIGHT_THEN_LEFT", "Accept Right Then Left" },
        { "COMPARE_MENU", "Compare With" },
        { "COMPARE_BASE_MENU", "Compare" },
        { "COMPARE_TITLE", "Compare: {0}" },
        { "IDENTICAL_CONFIRM", "The contents are identical. Compare anyway?" },
        { "IDENTICAL_CONFIRM_TITLE", "Compare" },
        { "CONTENTS_IDENTICAL", "The contents are identical." },
        { "CONTENTS_DIFFERENT", "The contents differ." },
        { "COMPARE_FAILED", "The compare failed: {0}" },
    };

    private static ResourceBundle _bundle;

    protected Object[][] getContents() {
        return CONTENTS;
    }

    public static ResourceBundle getBundle() {
        if (_bundle == null) {
            _bundle = ResourceBundle.getBundle(CompareArb.class.getName());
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
