package oracle.jdeveloper.vcs.icons;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;

/**
 * Wrapper class for dealing exclusively with version control provider specific
 * icon strings.
 */
public class VCSIconArb
{
    /**
     * Filename of the icon used to overlay the removed VCS status on a file
     */
    public static final String OVERLAY_REMOVED_ICON = "extras/overlay_removed.png";    
    
    /**
     * Filename of the icon used to overlay the checked out VCS status on a file
     */
    public static final String OVERLAY_CHECKED_OUT_ICON =
        "extras/overlay_checkedout.png";

    /**
     * Filename of the icon used to overlay the checked out unreserved VCS status on a file
     */
    public static final String OVERLAY_CHECKED_OUT_UNRESERVED_ICON =
        "extras/overlay_checkedoutunreserved.png";

    /**
     * Filename of the icon used to overlay the checked in VCS status on a file
     */
    public static final String OVERLAY_CHECKED_IN_ICON = 
        "extras/overlay_checkedin.png";

    /**
     * Filename of the icon used to overlay the unversioned VCS status on a file
     */
    public static final String OVERLAY_UNVERSIONED_ICON = 
        "extras/overlay_unversioned.png";
   
    /**
     * Filename of the icon used to overlay the added VCS status on a file
     */
    public static final String OVERLAY_ADDED_ICON = 
        "extras/overlay_added.png";
    
    /**
     * Filename of the icon used to overlay the modified VCS status on a file
     */
    public static final String OVERLAY_MODIFIED_ICON = 
        "extras/overlay_modified.png";
    
    /** 
     * Filename of the icon used to overlay the moved VCS status on a file
     */
    public static final String OVERLAY_MOVED_ICON = 
        "extras/overlay_moved.png";
    
    /*
     * Filename of the icon used to overlay the conflicts VCS status on a file
     */
    static final public String OVERLAY_CONFLICTS_ICON =
        "extras/overlay_conflicts.png";

    /*
     * Filename of the icon used to overlay the not authenticated status
     */
    static final public String OVERLAY_NOT_AUTHENTICATED =
        "extras/overlay_locked.png";

    /*
     * Filename of the icon used to overlay the ignored VCS status on a file
     */
    static final public String OVERLAY_IGNORED_ICON =
        "extras/overlay_ignored.png";

    /*
     * Filename of the icon used to overlay a folder containing files
     */
    static final public String OVERLAY_FILES_IN_FOLDER =
        "extras/overlay_filesinfolder.png";

    /*
     * Filename of the icon used to overlay the unmodified VCS status on a file
     */
    static final public String OVERLAY_UNMODIFIED_ICON =
        "extras/overlay_unmodified.png";

    /*
     * Filename of the icon used to overlay the sandbox status
     */
    static final public String OVERLAY_SANDBOX_ICON =
        "extras/overlay_sandbox.png";

    /*
     * Filename of the icon used to overlay the branched status
     */
    static final public String OVERLAY_BRANCHED_ICON =
        "extras/overlay_branched.png";

    /**
     * Filename of the icon used for the add menu item 
     */
    public static final String ADD_ICON = "add.png";

    /**
     * Filename of the icon used for the add all menu item 
     */
    public static final String ADD_ALL_ICON = "add.png";
 
    /*
     * Filename of the icon used for the undo checkout menu item
     */
    public static final String UNDO_CHECKOUT_ICON = "clear.png";

    /*
     * Filename of the icon used for the compare with last version menu item
     */
    public static final String COMPARE_PREVIOUS_ICON = "compare_previous.png";

    /*
     * Filename of the icon used for the Pending Changes
     */
    public static final String PENDING_CHANGES_ICON = "pendingchanges.png";

    /*
     * The icon used for the version control options
     */
    public static final String OPTIONS_ICON = "settings.png";

    /*
     * Icon used for Merge
     */
    public static final String MERGE_ICON = "union.png";

    /*
     * Icon used for Synchronize
     */
    public static final String SYNCHRONIZE_ICON = "update.png";

    /*
     * Icon used for Synchronize
    */
    public static final String SYNCHRONIZE_ALL_ICON = "update.png";

    /*
     * Icon used for Check-in
     */
    public static final String CHECK_IN_ICON = "commit2.png";
    
    /*
     * Icon used for Check-in
    */
    public static final String CHECK_IN_ALL_ICON = "commit2.png";

    /**
     * Obtains the icon for a given icon name.
     *
     * @param iconName the name of the icon to be found
     * @return the icon if found, <code>null</code> otherwise
     */
    public static Icon getIcon(String iconName)
    {
        // Each name is a path relative to the icon root and is passed unchanged to OracleIcons.
        // Overlay names carry an "extras/" prefix and menu icons do not. Several constants share
        // one file: ADD_ICON and ADD_ALL_ICON are both "add.png", SYNCHRONIZE_ICON and
        // SYNCHRONIZE_ALL_ICON are both "update.png", and CHECK_IN_ICON and CHECK_IN_ALL_ICON are
        // both "commit2.png". The pairs are separate constants, so editing one does not change the
        // other. To give an action its own image, change only its constant. No lookup happens
        // until this method is called, so a misspelt path shows up only when the icon is
        // requested.
        return OracleIcons.getIcon(iconName);
    }
}
