/*
 * Base check-out hook for a profile: both check-out methods throw UnsupportedOperationException,
 * so a subclass must override the URL-array form.
 */
package oracle.jdeveloper.vcs.generic;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.vcs.spi.VCSProgress;

public class CheckOutProvider {
  /**
   * @deprecated {@link #checkOut(URL[], VCSProgress)} must be implemented
   * instead.
   */
  @Deprecated
  public boolean checkOut(URL url) throws Exception {
    throw new UnsupportedOperationException();
  }

  public boolean canCheckOut(URL url) throws Exception {
    // A writable file or an unversioned one fails this test, because both conditions must hold.
    return URLFileSystem.isReadOnly(url) &&
           VCSManager.getVCSManager().isVersioned(url);
  }
  
  public boolean checkOut(URL[] urls, VCSProgress progress) throws Exception {
    throw new UnsupportedOperationException();
  }
}
