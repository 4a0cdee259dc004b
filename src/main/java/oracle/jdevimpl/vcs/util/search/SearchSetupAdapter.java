package oracle.jdevimpl.vcs.util.search;

import oracle.ide.docking.DockingParam;

/**
 * <code>SearchSetup</code> adapter class providing defaults for
 * the docking related methods.
 */
public abstract class SearchSetupAdapter implements SearchSetup
{
  /**
   * Serves as a default provider of the single-integer 
   * <code>DockStation</code> orientation value.
   */
  public Integer getWindowOrientation()
  {    
    // getDockingParam falls back to this same value 1 when an override returns null. Change both
    // together to keep them consistent.
    return 1;
  }

  /**
   * Currently, the only information used in DockingParam construction 
   * here is the orientation value returned from getWindowOrientation().
   */
  public DockingParam getDockingParam()
  {
    Integer i = getWindowOrientation();
    DockingParam dockingParam = new DockingParam();
    //  Falls back to the default orientation when none is given.
    int position = i != null ? 
                   i.intValue() : 1;
    dockingParam.setPosition( position );
    return dockingParam;
  }
}
