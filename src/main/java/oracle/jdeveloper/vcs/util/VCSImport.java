/*
 * Returns a wizard image icon, loaded through ImageIconCache from a resource path that VCSArb
 * supplies.
 */
package oracle.jdeveloper.vcs.util;

import javax.swing.ImageIcon;

import oracle.javatools.util.ImageIconCache;
import oracle.jdeveloper.resource.VCSArb;

public class VCSImport
{
  /** Private constructor to prevent instantiation */
  private VCSImport()
  {
    super();
  }

  public static ImageIcon getWizardImage()
  {
    // The path string comes from VCSArb by key and is resolved relative to the VCSArb class.
    return ImageIconCache.get(VCSArb.class.getResource(VCSArb.get("IMPORTEXPORT_WIZARD_IMAGE")));
  }
}
