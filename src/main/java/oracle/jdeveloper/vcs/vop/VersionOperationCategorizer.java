package oracle.jdeveloper.vcs.vop;

import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSHashURL;

/**
 * An abstract class that can be used to classify objects in a
 * VersionOperationModel into categories.
 */
public abstract class VersionOperationCategorizer
{
  /**
   * Maps the given urls into the desired categories
   */
  public abstract Map<VCSHashURL, String> mapURLsToCategory(Collection<URL> urls);
}
