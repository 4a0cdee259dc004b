package oracle.jdeveloper.vcs.spi;

import java.util.Iterator;
import java.util.Map;
import java.util.HashMap;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockingParam;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.layout.ViewId;
import oracle.ide.log.LogManager;

/**
 * Registry for external VCS dockable view registrations.  This class provide API to support in show and
 * hide views capability.
 */
public class VCSDockableViewRegistry
{

  /**
   * Maps a validated view ID to its orientation ID. Keys are held strongly.
   */
  private static final Map<String, Integer> _dockableViewMap;

  static
  {
    _dockableViewMap = new HashMap<String, Integer>();
  }
  
  private VCSDockableViewRegistry()
  {
    super();
  }

  /**
   * Register vcs dockable view with point order specification on the desired orientation.  For example,
   * EAST_OF_LOG_ORIENTATION_ID - register vcs dockable view to top most right of IDE Log window. 
   * @param viewId
   * @param vcsOrientationId - Must be one of the two values defined {@code VCSDockableViewRegistry.EAST_OF_LOG_ORIENTATION_ID}
   * or {@code VCSDockableViewRegistry.CENTER_WITH_LOG_ORIENTATION_ID}.
   */
  public static final void registerDockableView(String viewId, 
      int vcsOrientationId)
  {
    // Keys are stored validated so the validated IDs used in show and lookup match them.
    _dockableViewMap.put(ViewId.validate(viewId), vcsOrientationId);
  }
  
  /**
   * Deredgister vcs dockable
   * @param viewId
   */
  public static final void deregisterDockableView(String viewId)
  {
    _dockableViewMap.remove(ViewId.validate(viewId));
  }
  
  /**
   * Show external registered dockable window
   * @param viewId
   */
  public static final void showDockableView(String viewId)
  {
    // Sanity check to ensure the view ID we use in the dockable station has no slash in it.
    viewId = ViewId.validate(viewId);
    ViewId viewIdObj = new ViewId(viewId);
    DockableFactory dockableFactory = DockStation.getDockStation().lookupFactory(viewIdObj);
    Dockable dockable = DockStation.getDockStation().findDockable(viewIdObj);
    // Two cases are reported apart: no factory registered for the ID, or a factory that produced
    // no dockable.
    if (dockable == null)
    {
      if (dockableFactory == null)
      {
        FeedbackManager.reportException(
          new IllegalStateException("No registered dockable factory for view ID: "+viewId));      
      }
      else
      {
        FeedbackManager.reportException(
          new IllegalStateException("Could not create dockable for view ID: "+viewId));      
      }
      return;
    }
    // The view must have been registered first; its orientation decides where it docks.
    DockingParam param = createDockingParam(_dockableViewMap.get(viewId).intValue());
    DockStation.getDockStation().dock(dockable, param);
    DockStation.getDockStation().setDockableVisible(dockable, true);
    DockStation.getDockStation().activateDockable(dockable);
  }
    
  /**
   * Creates default docking param for use to dock VCS views
   * @return DockingParam
   */
  public static final DockingParam createDockingParam(int id)
  {
    // If another registered view with the same orientation is visible, the new view is tabbed with
    // it instead of placed by the log window.
    Dockable referenceDockable = getVisibleDockable(id);
    DockingParam dockingParam = new DockingParam();
    if (referenceDockable != null)
    {
      dockingParam.setPosition(referenceDockable, 4);
      dockingParam.setTabbedWith(referenceDockable);
      return dockingParam;
    }
    
    // With no visible reference, the two orientations use different positions relative to the IDE
    // log window. Any other ID returns a param with no position set.
    if (id == EAST_OF_LOG_ORIENTATION_ID)
    {
      dockingParam.setPosition(LogManager.getIdeLogWindow(), 
        1, 3);
      return dockingParam;
    }
    else if (id == CENTER_WITH_LOG_ORIENTATION_ID)
    {
      dockingParam.setPosition(LogManager.getIdeLogWindow(), 
        4, 3);
    }
    return dockingParam;
  }

  /**
   * Close external registered dockable window
   * @param viewId
   */
  public static final void closeDockableView(String viewId)
  {
    // Sanity check to ensure the view ID we use in the dockable station has no slash in it.
    viewId = ViewId.validate(viewId);
    // Closing an ID with no dockable does nothing.
    Dockable dockable = DockStation.getDockStation().getDockable(new ViewId(viewId));
    if (dockable != null)
    {
      DockStation.getDockStation().close(dockable);
    }
  }

  /**
   * Get visible dockable for the given vcsOrientationId
   * @param vcsOrientationId
   * @return Dockable or null if there is no visible dockable for the 
   * given vcsOrientationId
   */
  private static final Dockable getVisibleDockable(int vcsOrientationId)
  {
    // The first visible match wins. Map iteration order is unspecified, so with several visible
    // views of one orientation the reference may be any of them.
    for (Iterator itr = _dockableViewMap.keySet().iterator(); itr.hasNext();)
    {
      // Sanity check to ensure the view ID we use in the dockable station has no slash in it.
      final String viewId = ViewId.validate((String) itr.next());
      if (_dockableViewMap.get(viewId).intValue() == vcsOrientationId)
      {
        DockStation station = DockStation.getDockStation();
        Dockable dockable = station.getDockable(new ViewId(viewId));
        if (station.isDockableVisible(dockable))
        {
          return dockable;
        }
      }
    }
    return null;
  }
    
  
  /**
   * The only orientation IDs createDockingParam positions by the log window.
   */
  public static final int EAST_OF_LOG_ORIENTATION_ID = 1;
  public static final int CENTER_WITH_LOG_ORIENTATION_ID = 2;
}
