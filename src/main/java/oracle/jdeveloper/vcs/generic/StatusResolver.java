package oracle.jdeveloper.vcs.generic;

import java.net.URL;

import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * Interface to mark the overall VCSProfile to provide an optimised 
 * status resolution behavior.
 */
public interface StatusResolver {
  
  /**
   * Resolve the status information for the given URL collection
   * 
   * @param host the host profile that owns the instance
   * @param urls the URLs to get the status for
   * @param result the array of VCSStatuses that correspond to the URLs
   */
  public void populateStatuses(VCSProfile host, URL[] urls, 
                               VCSStatus result[]) throws Exception;
  
}
