package oracle.jdeveloper.vcs.generic;

import java.net.URL;
import java.util.logging.Logger;

import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.net.URLFilter;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

/**
 * This class represents a single VCS extension.
 */
public abstract class VCSProfile extends VCSExtension {
  /**
   * Represents the non-versioned status.
   */
  public static final String STATUS_ID_UNRECOGNIZED =
                                                   "oracle.jdeveloper.vcs.status.UNRECOGNIZED";
  /**
   * The filter used to select VCS-managed URLs.
   */
  public static final String STATUS_FILTER_ID_VERSIONED =
                                                       "oracle.jdeveloper.vcs.filter.status.VERSIONED";
  /**
   * The filter used to select URLs that are outside the VCS management.
   */
  public static final String STATUS_FILTER_ID_UNVERSIONED =
                                                         "oracle.jdeveloper.vcs.filter.status.UNVERSIONED";
  /**
   * The filter used to select candidate URLs.
   */
  public static final String STATUS_FILTER_ID_CANDIDATE =
                                                       "oracle.jdeveloper.vcs.filter.status.CANDIDATE";
  /**
   * The filter used to select recognized URLs.
   */
  public static final String STATUS_FILTER_ID_RECOGNIZED =
                                                        "oracle.jdeveloper.vcs.filter.status.RECOGNIZED";
  /**
   * The filter used to select unrecognized URLs.
   */
  public static final String STATUS_FILTER_ID_UNRECOGNIZED =
                                                          "oracle.jdeveloper.vcs.filter.status.UNRECOGNIZED";
  /**
   * The version control menu.
   */
  public static final String MENU_ID_VERSIONING =
                                                "oracle.jdeveloper.vcs.menus.VERSIONING_MENU";
  /**
   * The menu which lists the operations that are available for VCS.
   */
  public static final String MENU_ID_OPERATIONS =
                                                "oracle.jdeveloper.vcs.menus.OPERATIONS_MENU";
  /**
   * The sub menu which lists the compare operations.
   */
  public static final String MENU_ID_COMPARE =
                                             "oracle.jdeveloper.vcs.menus.COMPARE_MENU";
  /**
   * The menu that holds the replace operations.
   */
  public static final String MENU_ID_REPLACE =
                                             "oracle.jdeveloper.vcs.menus.REPLACE_MENU";
  /**
   * The main context menu.
   */
  public static final String MENU_ID_CONTEXT_MAIN =
                                                  "oracle.jdeveloper.vcs.menus.MAIN_CONTEXT_MENU";
  /**
   * The versioning context menu.
   */
  public static final String MENU_ID_CONTEXT_VERSIONING =
                                                        "oracle.jdeveloper.vcs.menus.VERSIONING_CONTEXT_MENU";
  /**
   * Represents the default URL filter.
   */
  public static final String URL_FILTER_ID_DEFAULT =
                                                   "oracle.jdeveloper.vcs.filters.url.DEFAULT";
  /**
   * Represents the filter that is used to mark VCS control areas.
   */
  public static final String URL_FILTER_ID_CONTROL =
                                                   "oracle.jdeveloper.vcs.filters.url.CONTROL";
  /**
   * Represents the "Add" icon.
   */
  public static final String ICON_ID_ADD = "oracle.jdeveloper.vcs.icon.ADD";
  /**
   * Represents the "Add All" icon.
   */
  public static final String ICON_ID_ADD_ALL =
                                             "oracle.jdeveloper.vcs.icon.ADD_ALL";
  /**
   * Represents the "Undo Checkout" icon.
   */
  public static final String ICON_ID_UNDO_CHECKOUT =
                                                   "oracle.jdeveloper.vcs.icon.UNDO_CHECKOUT";
  /**
   * Represents the "Compare With Previous" icon.
   */
  public static final String ICON_ID_COMPARE_PREVIOUS =
                                                      "oracle.jdeveloper.vcs.icon.COMPARE_PREVIOUS";
  /**
   * Represents the "Merge" icon.
   */
  public static final String ICON_ID_MERGE =
                                           "oracle.jdeveloper.vcs.icon.MERGE";
  /**
   * Represents the "Synchronize" icon.
   */
  public static final String ICON_ID_SYNCHRONIZE =
                                                 "oracle.jdeveloper.vcs.icon.SYNCHRONIZE";
  /**
   * Represents the "Synchronize All" icon.
   */
  public static final String ICON_ID_SYNCHRONIZE_ALL =
                                                     "oracle.jdeveloper.vcs.icon.SYNCHRONIZE_ALL";
  /**
   * Represents the "Check In" icon.
   */
  public static final String ICON_ID_CHECK_IN =
                                              "oracle.jdeveloper.vcs.icon.CHECK_IN";
  /**
   * Represents the "Check In All" icon.
   */
  public static final String ICON_ID_CHECK_IN_ALL =
                                                  "oracle.jdeveloper.vcs.icon.CHECK_IN_ALL";
  /**
   * Represents the "Pending Changes" icon.
   */
  public static final String ICON_ID_PENDING_CHANGES =
                                                     "oracle.jdeveloper.vcs.icon.PENDING_CHANGES";
  /**
   * Represents the overlay icon to indicate an added item.
   */
  public static final String OVERLAY_ICON_ID_ADDED =
                                                   "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_ADDED";
  /**
   * Represents the overlay icon to represent the checked-in status icon.
   */
  public static final String OVERLAY_ICON_ID_CHECKED_IN =
                                                        "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_IN";
  /**
   * Represents the overlay icon to represent the checked-out status icon.
   */
  public static final String OVERLAY_ICON_ID_CHECKED_OUT =
                                                         "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_OUT";
  /**
   * Overlay icon id for an item checked out unreserved; the field name lacks the ID infix its
   * neighbours use, so search for it by this exact name.
   */
  public static final String OVERLAY_ICON_CHECKED_OUT_UNRESERVED =
                                                                 "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_OUT_UNRESERVED";
  /**
   * Represents the overlay icon to represent the conflicts status icon.
   */
  public static final String OVERLAY_ICON_ID_CONFLICTS =
                                                       "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CONFLICTS";
  /**
   * Represents the overlay icon to represent the ignored status icon.
   */
  public static final String OVERLAY_ICON_ID_IGNORED =
                                                     "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_IGNORED";
  /**
   * Represents the overlay icon to represent the modified status icon.
   */
  public static final String OVERLAY_ICON_ID_MODIFIED =
                                                      "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_MODIFIED";
  /**
   * Represents the overlay icon to represent the moved status icon.
   */
  public static final String OVERLAY_ICON_ID_MOVED =
                                                   "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_MOVED";
  /**
   * Represents the overlay icon to represent the unmodified status icon.
   */
  public static final String OVERLAY_ICON_ID_UNMODIFIED =
                                                        "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNMODIFIED";
  /**
   * Represents the overlay icon to represent the removed status icon.
   */
  public static final String OVERLAY_ICON_ID_REMOVED =
                                                     "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_REMOVED";
  /**
   * Represents the overlay icon for the un-added status icon.
   */
  public static final String OVERLAY_ICON_ID_UNADDED =
                                                     "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNADDED";
  /**
   * Represents the overlay icon to indicate an unversioned status icon.
   */
  public static final String OVERLAY_ICON_ID_UNVERSIONED =
                                                         "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNVERSIONED";
  /**
   * Represents the overlay icon to indicate that the VCS is not authenticated.
   */
  public static final String OVERLAY_ICON_ID_NOT_AUTHENTICATED =
                                                               "oracle.jdeveloper.vcs.icon.OVERLAY_NOT_AUTHENTICATED";
  /**
   * Represents the overlay icon to indicate a branched item.
   */
  public static final String OVERLAY_ICON_ID_BRANCHED =
                                                      "oracle.jdeveloper.vcs.icon.OVERLAY_ICON_BRANCHED";


  /**
   * The history property to use for the date of revision.
   */
  public static final String HISTORY_PROPERTY_DATE =
    "oracle.jdeveloper.vcs.history.DATE";
  
  /**
   * The history property to use for the revision number or id.
   */
  public static final String HISTORY_PROPERTY_REVISION =
    "oracle.jdeveloper.vcs.history.REVISION";
  
  /**
   * The history property to use for the description.
   */
  public static final String HISTORY_PROPERTY_DESCRIPTION =
    "oracle.jdeveloper.vcs.history.DESCRIPTION";
  
  /**
   * These ids are matched as plain strings, so changing a value breaks any registration or lookup
   * that uses the old text.
   */
  public static final String EXCEPTION_HANDLER_ID_DEFAULT =
                                                          "oracle.jdeveloper.vcs.exception.handler.DEFAULT";
    
  /**
   * Ids of the sections in the change-list context menu, one per group of commands.
   */
  public static final String CHANGELIST_CONTEXT_GROUP_CONFLICTS =
                                                                "oracle.jdeveloper.vcs.menus.cl.context.SECTION_CONFLICTS";
  public static final String CHANGELIST_CONTEXT_GROUP_OPERATIONS =
                                                                 "oracle.jdeveloper.vcs.menus.cl.context.SECTION_OPERATIONS";
  public static final String CHANGELIST_CONTEXT_GROUP_DIFF =
                                                           "oracle.jdeveloper.vcs.menus.cl.context.SECTION_DIFF";
  public static final String CHANGELIST_CONTEXT_GROUP_GENERAL =
                                                              "oracle.jdeveloper.vcs.menus.cl.context.SECTION_GENERAL";
  public static final String CHANGELIST_CONTEXT_GROUP_CLIPBOARD =
                                                                "oracle.jdeveloper.vcs.menus.cl.context.SECTION_CLIPBOARD";
  public static final String CHANGELIST_CONTEXT_GROUP_SELECTNAV =
                                                                "oracle.jdeveloper.vcs.menus.cl.context.SECTION_NAV";
    

  /**
   * VCSAddin passes the extension id of its add-in class here.
   */
  protected VCSProfile(String extensionId) {
    super(extensionId);
  }

    /**
     * @return the IconOverlayTracker instance for this VCSProfile instance.
     */
  public abstract IconOverlayTracker getOverlayTracker();

    /**
     * @return the VCSOverlayItemProducer instance corresponding to this
     *         VCSProfile instance.
     */
  public abstract VCSOverlayItemProducer getOverlayItemProducer();

  /**
   * VCSProfileRegistry keys profiles by the inherited getId(), not by this method.
   */
  public abstract String getID();

  public abstract VCSPreferences getPreferences();

  /**
   * Looked up with ids such as STATUS_ID_UNRECOGNIZED.
   */
  public abstract VCSStatus getStatusInstance(String id);

  /**
   * Looked up with ids such as URL_FILTER_ID_DEFAULT and URL_FILTER_ID_CONTROL.
   */
  public abstract URLFilter getURLFilter(String id);

  /**
   * Looked up with the STATUS_FILTER_ID constants declared above.
   */
  public abstract VCSStatusFilter getStatusFilter(String id);

  /**
   * The returned info supplies the style, type, dialog text and requirement check of one action.
   */
  public abstract VCSActionInfo getActionInfo(String id);

  public abstract URL getSystemDirectory();

  public abstract Logger getLogger();

  /**
   * The base CheckOutProvider throws from both checkOut methods, so a profile that allows checkout
   * must return a subclass.
   */
  public abstract CheckOutProvider getCheckOutProvider();

  /**
   * May return null for an unknown id; VCSHistoryEntry.setValue checks for that, getValue does
   * not.
   */
  public abstract HistoryProperty getHistoryProperty(String id);

  public abstract String getChangeListViewID();

  /**
   * PendingChangesAdapter.resolvePropertyValue calls getProfile to reach the status cache for
   * tooltips.
   */
  public abstract PendingChangesAdapter getPendingChangesAdapter();

  public abstract RemovedEntryLister getRemovedEntryLister();

  /**
   * Untyped per-profile store; readers must cast what getObject returns and expect null for an
   * unset key.
   */
  public abstract void putObject(String key, Object value);

  public abstract Object getObject(String key);


}
