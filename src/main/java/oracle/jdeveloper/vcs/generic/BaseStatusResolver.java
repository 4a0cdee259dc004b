/*
 * Abstract StatusResolver base giving clearStatuses an empty, deprecated body.
 */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.net.URLFilter;

public abstract class BaseStatusResolver implements StatusResolver
{
  
  @Deprecated
  public void clearStatuses(URLFilter filter)
  {
  }

}
