package oracle.jdevimpl.vcs.util.search;

import java.util.Map;

import javax.swing.Icon;

import oracle.ide.docking.DockingParam;

/**
 * The search setup interface is used to supply titles, icons, and
 * key information to the <code>SearchWindow</code> implementation.
 * Basically, this is a user-definable callback scheme.  To customize 
 * your search, create an implementation of the <code>SearchSetup</code>
 * interface.<p>
 */
public interface SearchSetup
{
  /**
   * Gets the unique control ID string for this search type.
   */
  public String getControlId();


  /**
   * Gets the search window title.
   */
  public String getWindowTitle(); 


  /**
   * Gets the search window icon.
   */
  public Icon getWindowIcon();
  

  /**
   * Gets the orientation to use when docking this window.
   */
  public Integer getWindowOrientation(); 

  /**
   * The DockingParam instance used when docking this window.
   */
  public DockingParam getDockingParam(); 

  /**
   * Gets the optional keys to return.  All searches will
   * return the SearchKey.KEY_RESULT_FILE entry.  Return 
   * <code>null</code> or an empty array when no optional 
   * keys are to be used.
   */
  public String[] getOptionalResultKeys();

  /**
   * Gets the display string corresponding to the given
   * key.  Not used for SearchKey.KEY_RESULT_FILE keys.
   */
  public String getResultName( Object key );

  /**
   * Gets the message to display in the status bar when the
   * given search is progressing.
   */
  public String getStatusBusy( Map attributes );

  /**
   * Gets the message to display in the status bar when the
   * given search is complete.
   */
  public String getStatusIdle( Map attributes );

  /**
   * Gets the help topic GUID.
   */
  public String getHelpTopic();
}
