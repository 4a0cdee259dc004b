package oracle.jdeveloper.vcs.generic;

import java.net.URL;

import oracle.javatools.data.HashStructureAdapter;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * VCS extensions can subclass this class to integrate with the change 
 * list framework. It currently provides custom preferences paths and
 * tooltip handling.
 */
public abstract class PendingChangesAdapter {

  /**
   * May return null; resolvePropertyValue then returns an empty string instead of a tooltip.
   */
  protected abstract VCSProfile getProfile();

  /**
   * @return the structure adapter where the preferences
   * of this change list adapter are stored, or null to use 
   * the default behavior. 
   */
  public HashStructureAdapter getPreferences() {
    // Null tells the change list to store its preferences in the default place.
    return null;
  }
  
  /**
   * Returns the tooltip to display for the given URL. The default 
   * implementation will get a VCSStatus object for the URL and 
   * return its overlay's tooltip.  You can override it to provide 
   * additional element-specific content.
   * 
   * @param url URL to resolve tooltip for
   * @param changeListId the id of the change list.
   * @param propertyId the id of the property to resolve.
   * @return the URL tooltip, an empty string if there is no profile or
   * status, or null if resolving fails.
   */
  public Object resolvePropertyValue(String changeListId, 
                                      String propertyId, URL url) {
    // Any exception, including one from a status whose overlay is null, is printed and turns into
    // a null result instead of propagating.
    try {
      VCSProfile profile = getProfile();
      if( profile != null) {
        // The cast assumes the status cache bridge holds only VCSStatus values for URLs.
        VCSStatus status = (VCSStatus) 
          profile.getStatusCacheBridge().get(url);
        // A URL with no cached status gets an empty tooltip, not null.
        return status == null ? "" : status.getOverlay().getToolTipText();
      }
      return "";
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    return null;
  }
  
  /**
   * Specifies the Preferences page path for this adapter.
   *  
   * @return the preferences path, or null by default.
   */
  public String[] getPreferencesPath() {
    return null;
  }
  
  /**
   * Allows to interactively initialize the comments and description
   * in the Edit Comments popup that appears when the user performs 
   * the check-in operation on a selected change list. 
   * 
   * @param customizer the comments customizer to initialize.
   * @param changeList the selected change list.
   */
  public void initializeCommentsCustomizer(
    ChangeListCommentsCustomizer customizer, Object changeList) {

  }

  /**
   * Whether to perform an action on the given change list without any
   * user interaction.
   *  
   * The default implementation returns true for all actions.
   *    
   * @param cl the target change list.
   * @param actionId the id of the action that should be performed.
   * @return true if no user interaction should be requested.
   */
  public boolean isActionSilent(ChangeList cl, String actionId) {
    // Returning false asks for user interaction before the action runs on that change list.
    return true;
  }
}
