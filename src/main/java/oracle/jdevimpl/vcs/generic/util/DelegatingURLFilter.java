/*
 * URL filter configured through setters with either a named type or a protocol, which builds a
 * concrete delegate filter on the first accept call and forwards every test to it. setType or
 * setProtocol must be called before that first accept, because the delegate is created once and
 * then cached. When both are set, the type takes precedence and the protocol is ignored.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.net.URL;
import java.util.logging.Logger;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;

public class DelegatingURLFilter
  extends AbstractIdentifiable
  implements URLFilter
{
  private static final Logger sLogger =
    Logger.getLogger(DelegatingURLFilter.class.getName());

  private static final String FILTER_TYPE_FILES_ONLY = "FILES_ONLY";
  private static final String FILTER_TYPE_FILE_PATH = "FILE_PATH";
  private static final String FILTER_TYPE_FILE_PROTOCOL = "FILE_PROTOCOL";
  private static final String FILTER_TYPE_DIRECTORIES_ONLY =
    "DIRECTORIES_ONLY";
  private static final String FILTER_TYPE_DIRECTORY_PATH = "DIRECTORY_PATH";
  private static final String FILTER_TYPE_HTTP_PROTOCOL = "HTTP_PROTOCOL";

  private URLFilter _delegate;
  private String _type;
  private String _protocol;

  public void setType(String type) {
    _type = type;
  }
  
  public void setProtocol(String protocol) {
    _protocol = protocol;
  }
  
  public boolean accept(URL url) {
    // The delegate is built only once, so later setType or setProtocol calls no longer change
    // which filter answers.
    if (_delegate == null) {
      _delegate = createDelagate();
    }
    return _delegate.accept(url);
  }

  /**
   * Type names match case-insensitively, so "files_only" selects the files filter. An unknown type
   * is logged and replaced by an accept-all filter. With neither a type nor a protocol set, this
   * returns null.
   */
  private URLFilter createDelagate() {
    URLFilter f = null;
    if (_type != null) {
      if (_type.equalsIgnoreCase(FILTER_TYPE_FILES_ONLY))
        f = VCSURLFilters.createFilesFilter();
      else if (_type.equalsIgnoreCase(FILTER_TYPE_FILE_PATH))
        f = VCSURLFilters.createFilePathFilter();
      else if (_type.equalsIgnoreCase(FILTER_TYPE_FILE_PROTOCOL))
        f = VCSContextUtils.createLocalProtocolFilter();
      else if (_type.equalsIgnoreCase(FILTER_TYPE_DIRECTORIES_ONLY))
        f = VCSURLFilters.createDirectoriesFilter();
      else if (_type.equalsIgnoreCase(FILTER_TYPE_DIRECTORY_PATH))
        f = VCSURLFilters.createDirectoryPathFilter();
      else if (_type.equalsIgnoreCase(FILTER_TYPE_HTTP_PROTOCOL))
        f = VCSURLFilters.createHttpProtocolFilter();
      else {
        sLogger.severe("Unrecognised url filter type: " +
                       _type +
                       ". Continuing with a default 'accept-all' instance.");
        f = VCSURLFilters.createNullFilter();
      }
    } else if (_protocol != null) {
      f = VCSURLFilters.createProtocolFilter(_protocol);
    }
    return f;
  }
}
