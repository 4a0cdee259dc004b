/*
 * Pairs a URL protocol with the name of a URLFileSystemHelper class, which is bound to the
 * extension's class loader when set and loaded only when getHelperClass is called.
 */
package oracle.jdevimpl.vcs.generic.profile;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.ide.net.URLFileSystemHelper;

public class FileSystemHelperInfo
  extends BaseInfo
{
  public void setProtocol(
    String protocol)
  {
    _protocol = protocol;
  }

  public String getProtocol()
  {
    return _protocol;
  }

  public void setHelperClass(
    String className)
  {
    _helperClass = new MetaClass<URLFileSystemHelper>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      className);
  }

  /**
   * Returns null if no helper class name was set.
   */
  public Class<URLFileSystemHelper> getHelperClass()
    throws ClassNotFoundException
  {
    return _helperClass != null
           ? _helperClass.<URLFileSystemHelper>toClass()
           : null;
  }

  private String _protocol;
  private MetaClass<URLFileSystemHelper> _helperClass;
}
