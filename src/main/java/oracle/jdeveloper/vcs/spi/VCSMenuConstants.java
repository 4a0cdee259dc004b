package oracle.jdeveloper.vcs.spi;

import oracle.ideimpl.vcscore.VersioningMenuConstants;
import oracle.jdeveloper.resource.VCSArb;

/**
 * A collection of constants that relate to the Version Control System menu and main menus.
 */
@SuppressWarnings("deprecation")
public final class VCSMenuConstants
{
  /**
   * Holds constants only and cannot be instantiated. CONTEXT_MENU_MNEMONIC is read from the
   * resource bundle when the class is initialised, using the code of its first character.
   */
  private VCSMenuConstants()
  {
    super();
  }
 
  /**
   * Action category id for VCS actions.
   */
  public static final String ACTION_CATEGORY_VERSIONING = VersioningMenuConstants.ACTION_CATEGORY_VERSIONING; 

  /**
   * The default mnemonic key for the context menu.
   */
  public static final Integer CONTEXT_MENU_MNEMONIC = (int)VCSArb.get("CONTEXT_MENU_MNEMONIC").charAt(0);

  /**
   * The menu path for the VCS menu.
   */
  public static final String MENU_VERSIONING = "VERSIONING_MENU";
 
  /**
   * The menu section for general VCS actions.
   */
  public static final float SECTION_GENERAL = 100.0F; 
}
