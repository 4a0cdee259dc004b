package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

/**
 * Class containing convenience methods for the retrieval of URLFilter implementations.
 */
public final class VCSURLFilters {

  private VCSURLFilters() {
  }

  /**
   * Creates a filter that accepts a given URL only if the
   * URL's protocol is the same as that passed to this static method.
   *
   * @param       protocol   The name of the protocol to filter by.
   *
   * @return  An instance of URLFilter that filters by the given protocol name.
   */
  public static final URLFilter createProtocolFilter(String protocol) {
    // A null protocol gives a filter that never accepts.
    return new ProtocolFilter(protocol);
  }

  /**
   * Creates a filter that accepts a given URL only if the
   * URL's protocol is "file".
   *
   * @return  An instance of URLFilter
   */
  public static final URLFilter createFileProtocolFilter() {
    return new ProtocolFilter("file");
  }

  /**
   * Creates a filter that accepts a given URL only if the
   * URL's protocol is "http".
   *
   * @return An instance of URLFilter
   */
  public static final URLFilter createHttpProtocolFilter() {
    return new ProtocolFilter("http");
  }

  /**
   * Creates a filter that accepts a given URL only if the URL points to a plain file.
   *
   * @return An instance of URLFilter
   */
  public static final URLFilter createFilesFilter() {
    return new URLFilter() {

      public boolean accept(URL url) {
        // Missing URLs are rejected. Each call makes two file-system lookups.
        return (URLFileSystem.exists(url) && !URLFileSystem.isDirectory(url));
      }

    };
  }

  /**
   * Creates a filter that accepts a given URL only if the URL points to a directory.
   *
   * @return An instance of URLFilter
   */
  public static final URLFilter createDirectoriesFilter() {
    return new URLFilter() {

      public boolean accept(URL url) {
        return URLFileSystem.isDirectory(url);
      }

    };
  }

  /**
   * Creates a filter that accepts a given URL only if the URL points to a plain file,
   * according to URLFileSystem.isDirectoryPath().
   *
   * @return An instance of URLFilter
   */
  public static final URLFilter createFilePathFilter() {
    return new URLFilter() {

      public boolean accept(URL url) {
        // Exact complement of createDirectoryPathFilter for every URL.
        return !URLFileSystem.isDirectoryPath(url);
      }

    };
  }

  /**
   * Creates a filter that accepts a given URL only if the URL points to a directory,
   * according to URLFileSystem.isDirectoryPath().
   *
   * @return An instance of URLFilter
   */
  public static final URLFilter createDirectoryPathFilter() {
    return new URLFilter() {

      public boolean accept(URL url) {
        return URLFileSystem.isDirectoryPath(url);
      }

    };
  }

  /**
   * Creates a filter that accepts any provided URL equal
   * to one contained in the supplied array.
   * <p>
   * Note that this method will perform a conversion to a collection
   * of VCSHashURLs, which will be the internal collection used for
   * the lookups.
   *
   * @param    urls    The URLs to filter by.
   *
   * @return   An instance of URLFilter that returns true if and
   *           only if the URL parameter provided to the accept()
   *           method is equal to one of the URLs listed in the given
   *           array.
   */
  public static final URLFilter createSpecificURLFilter(URL[] urls) {
    // Remove parts that will make comparisons return false where they
    // should be equivalent
    urls                = VCSFileSystemUtils.removeRefAndQueryParts(urls);

    // Take a VCSHashURL collection of the URLs for the lookups
    final Collection<VCSHashURL>       hashUrls;
    // Lookups use VCSHashURL equality and hashing over the collection built here, once, at
    // creation.
    hashUrls            = VCSHashURL.convertFromURLs(Arrays.asList(urls));

    return new URLFilter() {

      public boolean accept(URL url) {
        // A VCSHashURL wrapper is allocated for every accept call.
        return hashUrls.contains(new VCSHashURL(url));
      }

    };
  }

  /**
   * Creates a filter that accepts a URL that refers to any of the direct
   * children of an URL in the provided array.
   * <p>
   * E.g. if given an URL for <code>C:\wip</code> in the parameter array,
   * the returned filter will accept any files that are directly contained
   * in the <code>C:\wip</code> directory.
   *
   * @param    directoryUrls   The array of URLs for which to list the contents for.
   *
   * @return   An instance of URLFilter that returns true if and only if the
   *           parent of the given URL is the same as one of the given array
   *           members.
   */
  public static final URLFilter createDirectoryContentsFilter(URL[] directoryUrls) {
    // Share this between the accept method calls
    final URL[]         directories;

    // Remove parts that will make comparisons return false where they
    // should be equivalent
    directories         = VCSFileSystemUtils.removeRefAndQueryParts(directoryUrls);

    return new URLFilter() {
      public boolean accept(URL url) {
        // Only the immediate parent is compared, so grandchildren are rejected.
        URL parent        = URLFileSystem.getParent(url);

        // Linear scan on each call. The first equal directory accepts.
        for (int i=0; i<directories.length; i++) {
          if (URLFileSystem.equals(directories[i], parent)) {
            return true;
          }
        }

        return false;
      }
    };
  }

  /**
   * Creates a filter that accepts a URL that refers to any of the direct
   * or indirect descendants of an URL in the provided array.
   * <p>
   * E.g. if given an URL for <code>C:\wip</code> in the parameter array,
   * the returned filter will accept any files that are directly contained
   * in the <code>C:\wip</code> directory, or any files contained in
   * any descendant directory of <code>C:\wip</code>, whether direct or indirect.
   *
   * @param    baseUrls   The array of URLs for which to list the contents for.
   *
   * @return   An instance of URLFilter that returns true if and only if the
   *           given url parameter in its accept() method is a
   *           file or directory under the one of the contained URLs provided here.
   */
  public static final URLFilter createBaseURLContentsFilter(URL[] baseUrls) {
    // Share this between the accept method calls
    final URL[]         bases;

    // Remove parts that will make comparisons return false where they
    // should be equivalent
    bases               = VCSFileSystemUtils.removeRefAndQueryParts(baseUrls);

    return new URLFilter() {
      public boolean accept(URL url) {
        for (int i=0; i<bases.length; i++) {
          // The first matching base accepts. An empty array rejects everything.
          if (VCSFileSystemUtils.isBaseURLFor(bases[i], url)) {
            return true;
          }
        }

        return false;
      }
    };
  }

  /**
   * Creates a URLFilter that will return <code>true</code> for any URL
   * given in the {@link URLFilter#accept} method.
   *
   * @return    An instance of the URLFilter interface.
   */
  public static final URLFilter createNullFilter() {
    // Despite the name, this filter accepts every URL, including null.
    return new URLFilter() {

      public boolean accept(URL url) {
        return true;
      }
    };
  }

  /**
   * Creates a filter that accepts a given url only if the
   * url's suffix is the same as that passed to this static method.
   *
   * @param        suffix     The suffix to filter by.
   *
   * @return                  An instance of URLFilter that filters by the given suffix.
   */
  public static final URLFilter createFileSuffixFilter(final String suffix) {
    return new URLFilter() {
      private String     _suffix;

      {
        // Runs once when the filter is created, so "java" and ".java" behave the same. A null
        // suffix throws here.
        _suffix          = removeDot(suffix);
      }

      public boolean accept(URL url) {
        // Directory paths are rejected before any suffix check.
        if (URLFileSystem.isDirectoryPath(url)) {
          return false;
        }
        else {
          String  fileSuffix = URLFileSystem.getSuffix(url);

          if (fileSuffix != null) {
            // Only one leading dot is removed, so "..x" becomes ".x". The comparison is
            // case-sensitive.
            return removeDot(fileSuffix).equals(_suffix);
          }
          else {
            return false;
          }
        }
      }

      private String removeDot(String name) {
        // The name must be non-null. Callers guard against a null suffix.
        return name.startsWith(".") ? name.substring(1) : name;
      }
    };
  }

  /**
   * Creates a logical AND filter chain.
   *
   * @param   filters     The URLFilter instances to be chained together with AND logic.
   *
   * @return  An instance of URLFilter constructed from the given parameters.
   *          The resulting filter will return <code>true</code> if all of the
   *          contained URLFilter instances' accept methods return
   *          <code>true</code> when passed the same URL parameter.
   */
  public static final URLFilter createChainedANDFilter(final URLFilter[] filters) {
    return new URLFilter() {
      public boolean accept(URL url) {
        // The shared array is read on each call. An empty array accepts everything, and evaluation
        // stops at the first rejection.
        for (int i=0; i<filters.length; i++) {
          if (!(filters[i].accept(url))) {
            return false;
          }
        }
        return true;
      }
    };
  }

  /**
   * Creates a logical OR filter chain.
   *
   * @param   filters     The URLFilter instances to be chained together with OR logic.
   *
   * @return  An instance of URLFilter constructed from the given parameters.
   *          The resulting filter will return <code>true</code> if any of the
   *          contained URLFilter instances' accept methods return
   *          <code>true</code> when passed the same URL parameter.
   */
  public static final URLFilter createChainedORFilter(final URLFilter[] filters) {
    return new URLFilter() {
      public boolean accept(URL url) {
        // An empty array rejects everything. Evaluation stops at the first acceptance.
        for (int i=0; i<filters.length; i++) {
          if (filters[i].accept(url)) {
            return true;
          }
        }
        return false;
      }
    };
  }

  private static final class ProtocolFilter implements URLFilter {
    private String _protocol;

    private ProtocolFilter(String protocol) {
      _protocol = protocol;
    }

    /**
     * The url must be non-null.
     */
    public boolean accept(URL url) {
      String protocol = url.getProtocol();

      if (protocol == null) {
        return false;
      }
      else {
        // The comparison is case-sensitive, so "FILE" does not match "file".
        return protocol.equals(_protocol);
      }
    }

  }

}
