// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The example's resource bundle (the manifest's rsbundle-class): the rskey texts of the profile,
 * the status labels, the action keys &lt;prefix&gt;_NAME, _INDEPENDENT_NAME, _MNEMONIC and
 * _TOOLTIP, and the labels of the preference pages.
 */
public final class GitBundle extends ListResourceBundle {

    /**
     * Each row pairs a key with its text, and ListResourceBundle serves them by exact key, so
     * renaming a key breaks every lookup by that name. Texts holding {0} are MessageFormat
     * patterns that get fills from its arguments. Because they are parsed by MessageFormat, a
     * single quote in such a text must be doubled, while texts only ever read without arguments
     * are returned verbatim.
     */
    private static final Object[][] CONTENTS = {
        { "SHORT_LABEL", "Git" },
        { "LONG_LABEL", "Git (example)" },
        { "ERROR_TITLE", "Git" },

        { "STATUS_UNVERSIONED", "Unversioned" },
        { "STATUS_IGNORED", "Ignored" },
        { "STATUS_ADDED", "Added" },
        { "STATUS_MODIFIED", "Modified" },
        { "STATUS_UNMODIFIED", "Unmodified" },
        { "STATUS_CONFLICTS", "Conflicts" },

        { "ADD_NAME", "Add" },
        { "ADD_INDEPENDENT_NAME", "Add to Git" },
        { "ADD_MNEMONIC", "A" },
        { "ADD_TOOLTIP", "Add the selected files to Git" },
        { "ADD_TITLE", "Add to Git" },
        { "COMMIT_NAME", "Commit..." },
        { "COMMIT_INDEPENDENT_NAME", "Commit to Git" },
        { "COMMIT_MNEMONIC", "C" },
        { "COMMIT_TOOLTIP", "Commit the selected files" },
        { "COMMIT_TITLE", "Commit to Git" },
        { "REVERT_NAME", "Revert..." },
        { "REVERT_INDEPENDENT_NAME", "Revert Git Changes" },
        { "REVERT_MNEMONIC", "R" },
        { "REVERT_TOOLTIP", "Undo the changes of the selected files" },
        { "REVERT_TITLE", "Revert Changes" },
        { "COMPARE_NAME", "Compare with Last Revision" },
        { "COMPARE_INDEPENDENT_NAME", "Compare with Last Git Revision" },
        { "COMPARE_MNEMONIC", "L" },
        { "COMPARE_TOOLTIP", "Compare the file with its last committed revision" },
        { "RESOLVE_NAME", "Resolve Conflicts" },
        { "RESOLVE_INDEPENDENT_NAME", "Resolve Git Conflicts" },
        { "RESOLVE_MNEMONIC", "S" },
        { "RESOLVE_TOOLTIP", "Merge the conflicting versions of the file" },
        { "HISTORY_GRAPH_NAME", "Version History Graph" },
        { "HISTORY_GRAPH_INDEPENDENT_NAME", "Git Version History Graph" },
        { "HISTORY_GRAPH_MNEMONIC", "G" },
        { "HISTORY_GRAPH_TOOLTIP", "Show the commit graph" },

        { "HISTORY_AUTHOR", "Author" },
        { "PENDING_CHANGES", "Pending Changes (Git)" },
        { "PENDING_CHANGES_MENU", "Pending Changes" },
        { "CHANGELIST_OUTGOING", "Outgoing" },
        { "CHANGELIST_CANDIDATES", "Candidates" },
        { "CHANGELIST_BUSY", "Looking for changes..." },
        { "CHANGELIST_STATUS", "Status" },

        { "PREFS_COMMENT_TEMPLATES", "Git: Comment Templates" },
        { "PREFS_GENERAL", "Git: General" },

        { "REVISION_LAST", "{0} (last revision)" },
        { "MERGE_ANCESTOR", "Common ancestor" },
        { "MERGE_OURS", "Ours: {0}" },
        { "MERGE_THEIRS", "Theirs: {0}" },
    };

    /**
     * ListResourceBundle calls this to build its lookup table; it hands back the shared static
     * array itself, not a copy.
     */
    protected Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Returns the text of a key, formatted with the given arguments when there are any.
     */
    static String get(String key, Object... args) {
        // getBundle finds this class by its own name; getString throws MissingResourceException
        // for an unknown key, and Git.exec calls this while building its exception, so a missing
        // ERROR_TITLE would surface as that exception instead of the VCSException.
        String text = ResourceBundle.getBundle(GitBundle.class.getName()).getString(key);
        // With no arguments the text skips MessageFormat entirely. With arguments it is formatted,
        // so REVISION_LAST with "A.java" yields "A.java (last revision)".
        return args.length == 0 ? text : java.text.MessageFormat.format(text, args);
    }
}
