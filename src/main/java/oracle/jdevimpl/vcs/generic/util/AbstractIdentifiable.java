/*
 * Base profile info object that stores one identifier string, written by either setter spelling
 * and returned through the Identifiable interface.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdevimpl.vcs.generic.profile.BaseInfo;

public abstract class AbstractIdentifiable
  extends BaseInfo
  implements Identifiable
{
  private String _id;

  public void setId(String id) {
    setID(id);
  }
  
  public void setID(String id) {
    _id = id;
  }

  public String getID() {
    return _id;
  }
}
