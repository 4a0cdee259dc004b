/*
 * Setup hooks: one receives the parent object, the other takes none.
 */
package oracle.jdevimpl.vcs.generic.profile;

public interface InitializableProfileObject
{
  public void preInitialize(Object parent) throws Exception;
  public void postInitialize() throws Exception;
}
