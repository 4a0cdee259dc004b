package oracle.jdeveloper.vcs.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.config.FileTypesRecognizer;
import oracle.ide.model.ContentType;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFileSystemHelperDecorator;
import oracle.ide.util.StringTokenizerEx;
import oracle.ide.vcs.VCSManager;
import oracle.ideimpl.vcs.VCSUtil;
import oracle.ideimpl.vcscore.VersioningCoreUtil;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdevimpl.compare.CompareUtil;
import oracle.jdevimpl.vcs.VCSManagerImpl;

/**
 * <b>Vendors should not instantiate this class.</b>
 * <p>
 *
 * Contains useful Java File System utility methods.
 *
 */
public final class VCSFileSystemUtils
{
  /** Private constructor to prevent instantiation */
  private VCSFileSystemUtils()
  {
    super();
  }

  /**
   * Organizes searching/etc. for URLs using Collections.
   *
   * <p>Based on the parent URL, this API re-organizes the specified URLs
   * into a "Map" of lists.<br>
   * Each list contains all the specified URLs which share the list's key for
   * a parent URL.</p>
   *
   * @param  urls  URLs to organize
   * @return  The Map of URLs organized by parent URL
   * @deprecated use {@link #mapURLsByParent}
   */
  @Deprecated
  public static final Map<URL, Collection<URL>> organizeURLsByParent(
    URL[] urls)
  {
    // Keys keep the order in which each parent is first met, and each list keeps input order. Keys
    // are plain URL objects compared with URL.equals, unlike mapURLsByParent, which keys by
    // VCSHashURL.
    Map<URL, Collection<URL>> map = new LinkedHashMap<URL, Collection<URL>>();

    for (int i = 0; i < urls.length; i++)
    {
      URL parent = URLFileSystem.getParent(urls[i]);
      Collection<URL> c = map.get(parent);

      if (c == null)
      {
        c = new ArrayList<URL>();
        map.put(parent, c);
      }

      c.add(urls[i]);
    }

    return map;
  }

  /**
   * Organizes searching/etc. for URLs using Collections.
   *
   * <p>Based on the parent URL, this API re-organizes the specified URLs
   * into a "Map" of lists.<br>
   * Each list contains all the specified URLs which share the list's key for
   * a parent URL. URLs without a parent are mapped to a null key.</p>
   *
   * @param  urls  URLs to organize
   * @return  The Map of URLs organized by parent URL
   */
  public static final Map<VCSHashURL, Collection<URL>> mapURLsByParent(
    URL[] urls)
  {
    Map<VCSHashURL, Collection<URL>> map = new LinkedHashMap<VCSHashURL, Collection<URL>>();

    for (int i = 0; i < urls.length; i++)
    {
      URL parentUrl = URLFileSystem.getParent(urls[i]);
      // A URL with no parent is grouped under a null key, which LinkedHashMap accepts. All such
      // URLs share that one list.
      VCSHashURL parent = (parentUrl != null ? new VCSHashURL(parentUrl) : null);
      Collection<URL> c = map.get(parent);

      if (c == null)
      {
        c = new ArrayList<URL>();
        map.put(parent, c);
      }

      c.add(urls[i]);
    }

    return map;
  }

  /**
   * Organizes searching/etc. for URLs using Collections.
   *
   * <p>Based on the parent URL, this API re-organizes the specified URLs into
   * a "Map" of lists.<br>
   * Each list contains all the specified URLs filenames which share the list's
   * key for a parent URL.</p>
   *
   * @param  urls  URLs to organize
   * @return  The Map of filenames organized by parent URL (key)
   * @deprecated use {@link #mapFilenamesByParent}
   */
  @Deprecated
  public static final Map<URL, Collection<String>> organizeFilenamesByParent(
    URL[] urls)
  {
    Map<URL, Collection<String>> map = new LinkedHashMap<URL, Collection<String>>();

    for (int i = 0; i < urls.length; i++)
    {
      URL parent = URLFileSystem.getParent(urls[i]);
      Collection<String> c = map.get(parent);

      if (c == null)
      {
        c = new ArrayList<String>();
        map.put(parent, c);
      }

      c.add(URLFileSystem.getFileName(urls[i]));
    }

    return map;
  }

  /**
   * Organizes searching/etc. for URLs using Collections.
   *
   * <p>Based on the parent URL, this API re-organizes the specified URLs into
   * a "Map" of lists.<br>
   * Each list contains all the specified URLs filenames which share the list's
   * key for a parent URL. URLs without a parent are mapped to a null key.</p>
   *
   * @param  urls  URLs to organize
   * @return  The Map of filenames organized by parent URL (key)
   */
  public static final Map<VCSHashURL, Collection<String>> mapFilenamesByParent(
    URL[] urls)
  {
    Map<VCSHashURL, Collection<String>> map = new LinkedHashMap<VCSHashURL, Collection<String>>();

    for (int i = 0; i < urls.length; i++)
    {
      URL parentUrl = URLFileSystem.getParent(urls[i]);
      // As in mapURLsByParent, URLs with no parent collect under a null key. Only file names are
      // kept, so the same name under different parents cannot clash.
      VCSHashURL parent = (parentUrl != null ? new VCSHashURL(parentUrl) : null);
      Collection<String> c = map.get(parent);

      if (c == null)
      {
        c = new ArrayList<String>();
        map.put(parent, c);
      }

      c.add(URLFileSystem.getFileName(urls[i]));
    }

    return map;
  }

  /**
   * Gets the filenames of the URLs.<br>
   * This is just a shortcut method.
   *
   * @param   urls          URLs for filenames
   * @return                The filenames of the URLs
   */
  public static final String[] getURLFileNames(final URL[] urls)
  {
    Collection<String> filenames = new ArrayList<String>();

    for (URL url : urls)
    {
      filenames.add(URLFileSystem.getFileName(url));
    }

    return filenames.toArray(new String[0]);
  }

  /**
   * Gets the relative specification of each URL one is relative to, based on
   * a specified base URL.
   *
   * @param   base          base URL to get relative specs
   * @param   urls          URLs specifications to be relative-ized
   * @return                The relative specs of the URLs based on the
   *                        specified base URL
   */
  public static final String[] toRelativeSpec(final URL base,
                                              final URL[] urls)
  {
    final Collection<String> relative = new ArrayList<String>();

    for (URL url : urls)
    {
      relative.add(URLFileSystem.toRelativeSpec(url, base));
    }

    return relative.toArray(new String[0]);
  }

  /**
   * Canonicalize a list of URLs.
   * Consider processing through {@link VCSUtil#coalesceURLs} after using this
   * API, or else duplicates may exist in the list.
   * @param urls The URLs to send
   * @return The canonicalized URLs.
   */
  public static final URL[] canonicalizeURLs(final URL[] urls)
  {
    // Returns a new array of the same length and order; the input array is left as it was. Equal
    // results are not merged.
    URL[] urls2 = new URL[urls.length];

    for (int i = 0; i < urls.length; i++)
    {
      urls2[i] = URLFileSystem.canonicalize(urls[i]);
    }

    return urls2;
  }

  /**
   * Searches for file in PATH
   *
   * @param name filename in PATH
   * @return URL of located file or null if not found
   */
  public static final URL searchSystemPath(final String name)
  {
    URL[] urls = _searchSystemPath(name, false);
    // The single search stops at the first hit, so this is the first match in PATH order, or null
    // when there is none.
    return urls.length > 0 ? urls[0] : null;
  }

  /**
   * Searches fully for file in PATH
   *
   * @param name filename in PATH
   * @return URLs of located files or empty array if none found
   */
  public static final URL[] searchSystemPathFully(final String name)
  {
    return _searchSystemPath(name, true);
  }

  /**
   * Gets all URLs of files that match the filename in the PATH variable.
   * <p>If the boolean argument is true, all results will be returned,
   * otherwise only the first result will be returned.
   * <p>On Windows, the '.exe' extension is appended if the filename does
   * not already end with it.
   *
   * @param   name      Filename of executable to find in the PATH
   * @param   fullSearch      Do a full search or just single?
   * @return  List of files that match the filename in the PATH
   */
  private static final URL[] _searchSystemPath(final String name,
                                               final boolean fullSearch)
  {
    // Only the full search needs the set. In single mode it stays null and is never used, because
    // the loop returns on the first hit.
    Collection<VCSHashURL> urls = null;

    if (fullSearch)
    {
      urls = new LinkedHashSet<VCSHashURL>();
    }

    // An unset PATH gives an empty array, so searchSystemPath returns null.
    final String path = System.getenv("PATH");

    if (path == null)
    {
      return new URL[0];
    }

    StringTokenizerEx tokenizer = new StringTokenizerEx(path,
                                                        File.pathSeparator,
                                                        false, true,
                                                        false);

    // Relative PATH entries are resolved against the process working directory. For example, entry
    // "bin" becomes "<cwd>/bin/".
    URL workingDirectory = URLFactory.newDirURL(new File("."));

    while (tokenizer.hasMoreElements())
    {
      final String entry = tokenizer.nextElement().toString();

      URL dir = new File(entry).isAbsolute() ?
                URLFactory.newDirURL(entry) :
                URLFactory.newDirURL(workingDirectory, entry);

      // On Windows "git" is looked up as "git.exe"; a name already ending in ".exe" is used as is.
      URL url = URLFactory.newURL(dir,
                                  VCSOperatingSystem.isWindows() &&
                                  !name.endsWith(".exe") ?
                                    (name + ".exe") : name);

      // A directory with the wanted name is skipped; only an existing non-directory counts as a
      // match.
      if (!URLFileSystem.isDirectory(url) && URLFileSystem.exists(url))
      {
        // The match is canonicalized before it is returned or added, so the set compares canonical
        // forms.
        url = URLFileSystem.canonicalize(url);

        if (!fullSearch)
        {
          return new URL[] { url };
        }

        // The set discards duplicate PATH entries
        urls.add(new VCSHashURL(url));
      }
    }

    // The LinkedHashSet keeps PATH order, so element 0 is the same file a single search would
    // return.
    return fullSearch ? VCSHashURL.convertToURLs(urls).toArray(new URL[0]) :
           new URL[0];
  }

  /**
   * Gets the parent URLs of a URL, including all of its parents parents.
   * <p>In other words, gets all of the URLs up the entire path, except
   * the URL itself.
   *
   * @param   url         URL to gather parents
   * @return  The parent URLs of the specified URLs
   */
  public static final URL[] getParentURLs(URL url)
  {
    // Parents are collected nearest first. The loop ends at the first null from getParent, so a
    // URL with no parent gives an empty array.
    Collection<URL> urls = new ArrayList<URL>();

    while (true)
    {
      url = URLFileSystem.getParent(url);

      if (url == null)
      {
        break;
      }

      urls.add(url);
    }

    return urls.toArray(new URL[0]);
  }

  /**
   * Gets the parent URLs of a set of URLs, including all of
   * their parents parents.
   * <p>In other words, gets all of the URLs up the entire path,
   * except the URLs themselves.
   *
   * @param   urls        URLs to gather parents
   * @return  The parent URLs of the specified URLs
   */
  public static final URL[] getParentURLs(URL[] urls)
  {
    // Parents shared by several URLs are kept once, in the order first reached. For example,
    // /a/b/x and /a/c/y give /a/b/, /a/, and so on, then /a/c/.
    Set<VCSHashURL> parents = new LinkedHashSet<VCSHashURL>();

    for (int i = 0; i < urls.length; i++)
    {
      parents.addAll(VCSHashURL.convertFromURLs(Arrays.asList(getParentURLs(urls[i]))));
    }

    return VCSHashURL.convertToURLs(parents).toArray(new URL[parents.size()]);
  }

  /**
   * Returns true if {@code baseUrl} is a base URL for {@code url}.
   *
   * @param   baseUrl     Purposed base path
   * @param   url         URL to see if is a parent URL of it
   * @return  True if {@code baseUrl} is a base URL for {@code url}
   * @see oracle.ideimpl.vcscore.VersioningCoreUtil#isBaseURLFor
   */
  public static final boolean isBaseURLFor(final URL baseUrl, final URL url)
  {
    return VersioningCoreUtil.isBaseURLFor(baseUrl, url);
  }

  /**
   * Creates new URLs which will target a directory using their current
   * filenames.
   *
   * @param origUrls  Array of URLs to make target locations for
   * @param target    The directory to set all of the target locations for
   * @return      The array of all new URL target locations
   */
  public static final URL[] newTargetURLs(final URL[] origUrls,
                                          final URL target)
  {
    final URL[] targets = new URL[origUrls.length];

    for (int i = 0; i < targets.length; i++)
    {
      // Each target keeps the directory-or-file kind of its source. For example, /src/lib/ with
      // target /dst/ gives the directory URL /dst/lib/.
      targets[i] = URLFileSystem.isDirectoryPath(origUrls[i]) ?
                   URLFactory.newDirURL(target,
                                        URLFileSystem.getFileName(origUrls[i]))
                   :
                   URLFactory.newURL(target,
                                     URLFileSystem.getFileName(origUrls[i]));
    }

    return targets;
  }

  /**
   * Creates an URL from a local filename.
   * @param filePath The platform specific local filename
   * @return The file URL
   * @see oracle.ide.net.URLFactory#newFileURL(String)
   */
  public static final URL newFileURL(String filePath)
  {
    // A trailing platform separator marks a directory. For example, on Unix "/tmp/x/" yields a
    // directory URL and "/tmp/x" a file URL.
    return filePath.endsWith(File.separator) ? URLFactory.newDirURL(filePath) :
           URLFactory.newFileURL(filePath);
  }

  /**
   * Gets platform-dependent local file name (path) for an URL.
   * <p>If {@code url} is a directory path, a file separator is appended
   * to the path if it does not already end with one.
   *
   * @param url The input URL
   * @return The local pathname of the url
   * @see URLFileSystem#getPlatformPathName(URL)
   */
  public static final String getPlatformPathName(URL url)
  {
    String path = URLFileSystem.getPlatformPathName(url);

    // For a directory path "/tmp/x" the result is "/tmp/x/". A path that already ends with the
    // separator is returned unchanged.
    return (URLFileSystem.isDirectoryPath(url) && !path.endsWith(File.separator) ?
      (path += File.separator) : path);
  }

  /**
   * Remove the ref and query parts ("#xxx" or "?xxx") of a set of URLs.
   *
   * @param urls  URLs to cleanse
   * @return      The cleansed URLs array.
   */
  public static final URL[] removeRefAndQueryParts(final URL[] urls)
  {
    return VersioningCoreUtil.removeRefAndQueryParts(urls);
  }

  /**
   * Get content type for a particular filename suffix.
   * @param extension for the file (maybe null or empty string).
   * @return content type
   */
  public static final ContentType getContentType(final String extension)
  {
    return findContentTypeFromExtension(extension);
  }

  /**
   * Get all URLs that match a particular content type
   * @param urls URLs to find content type matches in
   * @param contentType The content type to match URLs with
   * @return The URLs that match the content type specified
   */
  public static final URL[] getContentTypeURLs(URL[] urls, ContentType contentType)
  {
    Collection<URL> contentTypeUrls = new ArrayList<URL>();

    for (int i = 0; i < urls.length; i++)
    {
      // Content types are compared by identity. Passing null selects URLs whose suffix has no
      // registered type and no registered class name.
      if (findContentTypeFromExtension(URLFileSystem.getSuffix(urls[i])) == contentType)
      {
        contentTypeUrls.add(urls[i]);
      }
    }

    return contentTypeUrls.toArray(new URL[0]);
  }

  /**
   * Gets the {@link ContentType} from the specified file extension.<br>
   * If there is no {@link ContentType} registered for a non-empty extension
   * but a class name is registered for it, the ContentType is assumed to be
   * text.
   *
   * @param extension       The file extension to get the {@link ContentType}
   * @return                The requested {@link ContentType}
   * @see #registerFileType
   */
  private static final ContentType findContentTypeFromExtension(String extension)
  {  
    ContentType contentType = FileTypesRecognizer.
                              getContentTypeForExtension(extension);

    // Falls back to TEXT only for a non-empty extension that has a class name registered.
    // Otherwise the registered type is returned, which may be null.
    return (contentType == null && extension != null && extension.length() > 0 &&
            FileTypesRecognizer.getClassNameForExtension(extension) != null ?
              ContentType.TEXT : contentType);
  }

  /**
   * Organizes searching/etc. for URLs using Collections.
   *
   * <p>Based on the content type, this API re-organizes the specified URLs into
   * a "Map" of lists.<br>
   * The keys, which are ContentTypes, point to lists containing URLs whose
   * respective content type is identical to the key.</p>
   *
   * <p>This call is designed such that all parameters should be non-null.</p>
   *
   * @param  urls  URLs to organize
   * @return  The Map of URLs organized by ContentType
   */
  public static final Map<ContentType, Collection<URL>> organizeURLsByContentType(URL[] urls)
  {
    // URLs with unrecognised suffixes are grouped under a null key.
    Map<ContentType, Collection<URL>> map = new LinkedHashMap<ContentType, Collection<URL>>();

    for (int i = 0; i < urls.length; i++)
    {
      ContentType contentType = findContentTypeFromExtension(URLFileSystem.getSuffix(urls[i]));
      Collection<URL> c = map.get(contentType);

      if (c == null)
      {
        c = new ArrayList<URL>();
        map.put(contentType, c);
      }

      c.add(urls[i]);
    }

    return map;
  }

  /**
   * Maps a file extension to a content type in the IDE.
   * @param extension The file extension to register
   * @param contentType The content type for the extension
   * @see #getContentType
   */
  public static final void registerFileType(String extension,
                                            ContentType contentType)
  {
    FileTypesRecognizer.mapCustomExtensionToContentType(extension, contentType);
  }

  /**
   * Gets the same URL if it is already a directory path, otherwise
   * transforms the URL into a directory path URL.
   *
   * @param url URL to check for correctness/transform
   * @return The directory path URL
   */
  public static final URL getDirectoryPathURL(URL url)
  {
    return URLFileSystem.isDirectoryPath(url) ? url : 
           URLFactory.newDirURL(url, "");
  }

  /**
   * Removes duplicates and child entries of directories from the list of URLs.
   * @param urls original list of URLs
   * @return  the coalesced list
   * @see VCSUtil#coalesceURLs(URL[])
   */
  public static final URL[] coalesceURLs(URL[] urls)
  {
    return VCSUtil.coalesceURLs(urls);
  }

  /**
   * Registers a {@link URLFileSystemHelperDecorator} class for a particular
   * protocol.<br>
   * If a previous registration has occurred, the {@code decorator} is
   * "chained" after the last registered decorator.
   *
   * <p>The {@code decorator} should <b>always</b> call the method of
   * its original decorator after handling the incoming call.
   *
   * @param protocol the protocol to have its helper methods decorated.
   * @param decorator the decorator to register for the protocol.
   * @see URLFileSystemHelper
   * @see URLFileSystemHelperDecorator
   */
  public static void registerDecorator(String protocol,
                               URLFileSystemHelperDecorator decorator)
  {
    // A null or empty protocol, or a null decorator, is silently ignored.
    if (protocol != null && protocol.length() > 0 && decorator != null)
    {
      URLFileSystemHelper helper = URLFileSystem.findHelper(protocol);
  
      // When the current helper is not a decorator, the new decorator is registered directly in
      // its place.
      if (!(helper instanceof URLFileSystemHelperDecorator))
      {
        URLFileSystem.registerHelper(protocol, decorator);
      }
      else
      {
        URLFileSystemHelperDecorator nextDecorator =
          (URLFileSystemHelperDecorator)helper;
  
        // Walks the chain to the last decorator, the one whose getHelper is not itself a
        // decorator.
        while (true)
        {
          helper = nextDecorator.getHelper();
  
          if (helper instanceof URLFileSystemHelperDecorator)
          {
            nextDecorator = (URLFileSystemHelperDecorator)helper;
            continue;
          }
          else
          {
            break;
          }
        }

        // New decorator is added to the "end" (call) of the current
        //  decorator call "list", but since the end of it is a hard-coded
        //  URLFileSystemHelper implementation, the new decorator is actually
        //  the new end of the call.
        nextDecorator.insertNextDecorator(decorator);
      }
    }
  }

  /**
   * Returns true if the specified URL represents a Node in the
   * IDE that is non-editable.<br>
   * Non-editable in this case means: <ul>
   * <li> The URL corresponds to a Node with the
   *      {@link ElementAttributes#NON_EDITABLE} attribute set OR
   * <li> The running IDE is actually in "UI mode", and the Node retrieves
   *      false from {@link VCSManagerImpl#canCheckOutForIDE(Node)}.
   * </ul>
   * @param url  The URL to check if it's non-editable
   * @return  True if the Node associated with the URL is non-editable,
   *          false otherwise.
   * @see ElementAttributes#NON_EDITABLE
   * @see NodeFactory
   * @see VCSManagerImpl#canCheckOutForIDE
   */
  public static boolean isNonEditable(URL url)
  {
    Node node = NodeFactory.find(url);

    if (node == null)
    {
      // A URL with no Node is treated as editable.
      return false;
    }
    else
    if (node.getAttributes().isSet(ElementAttributes.NON_EDITABLE))
    {
      return true;
    }
    else
    if (!Ide.getIdeArgs().getCreateUI())
    {
      // Without a UI the check-out query is skipped and the node counts as editable. The cast
      // below requires the manager to be a VCSManagerImpl.
      return false;
    }
    else
    {
      return !((VCSManagerImpl)VCSManager.getVCSManager()).
                   canCheckOutForIDE(node);
    }
  }

  /**
   * Opens the content of a file containing conflict markers, keeping only
   * the lines outside the conflicts and the lines of the first part of each
   * conflict (between "&lt;&lt;&lt;&lt;&lt;&lt;&lt;" and "======="). The
   * marker lines and the second part of each conflict are dropped.
   *
   * @param url The URL to open the input stream
   * @param charsetName The charset used to read and encode the content
   * @return The InputStream with no conflict lines
   * @throws IOException if cannot create input stream
   */
  public static final InputStream openConflictsStreamAsContributor(URL url, final String charsetName)
    throws IOException
  {
    InputStream is = null;
    BufferedReader br = null;
    BufferedWriter bw = null;

    try
    {
      is = URLFileSystem.openInputStream(url);
      final InputStreamReader isr = new InputStreamReader(is, charsetName);
      final StringWriter sw = new StringWriter();
      br = new BufferedReader(isr);
      bw = new BufferedWriter(sw);
      // State 0 is outside a conflict (lines kept), 1 is the first part (kept), and 2 is the
      // second part (dropped through the closing marker).
      int conflictSection = 0;

      String line;

      while ((line = br.readLine()) != null)
      {
        switch (conflictSection)
        {
          case 0:
            // Markers are recognised only as a prefix at the start of a line.
            if (line.startsWith("<<<<<<<"))
            {
              conflictSection = 1;
              continue;
            }
            else
            {
              break;
            }

          case 1:
            if (line.startsWith("======="))
            {
              conflictSection = 2;
              continue;
            }
            else
            {
              break;
            }

          // Every line in this state is skipped, including the ">>>>>>>" line that returns to
          // state 0.
          case 2:
            if (line.startsWith(">>>>>>>"))
            {
              conflictSection = 0;
            }

            continue;

          default:
            throw new IllegalStateException();
        }

        // Lines are rewritten with the platform line separator, so original line endings are not
        // kept. The last line always ends with a separator.
        bw.write(line);
        bw.newLine();
      }

      // Closing flushes the buffered writer into the StringWriter; without it the buffer read
      // below could be incomplete.
      bw.close();

      // The whole filtered content is held in memory and re-encoded with the same charset used to
      // read it.
      return new ByteArrayInputStream(sw.getBuffer().toString().getBytes(charsetName));
    }
    finally
    {
      // Closing the BufferedReader also closes the wrapped reader and stream, so the stream is
      // closed directly only if the reader was never created.
      if (br != null)
      {
        try
        {
          br.close();
        }
        catch (IOException ioe)
        {
          ioe.printStackTrace();
        }
      }
      else
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch (IOException ioe)
        {
          ioe.printStackTrace();
        }
      }

      // This covers a failure before the close above. A second close of a BufferedWriter has no
      // effect.
      if (bw != null)
      {
        try
        {
          bw.close();
        }
        catch (IOException ioe)
        {
          ioe.printStackTrace();
        }
      }
    }
  }

  /**
   * Gets a list of all <u>registered</u> File extensions that represent Binary
   * content.
   *
   * @return List of all registered file extensions that correspond to Binary
   *         content, as a sorted String array.
   *
   */
  public static final String[] listBinaryExtensions()
  {
    // The set is sorted afterwards, so the output order does not depend on hashing.
    HashSet<String> extensions = new HashSet<String>();

    Map extensionToContentTypeMap = Recognizer.getExtensionToContentTypeMap();

    // The registry map is locked while its keys are iterated. Each key is cast to File, and its
    // path is the extension.
    synchronized (extensionToContentTypeMap)
    {
      for (Iterator itr = extensionToContentTypeMap.keySet().iterator();
           itr.hasNext();)
      {
        File file = (File)itr.next();

        if (ContentType.BINARY == extensionToContentTypeMap.get(file))
        {
          extensions.add(file.getPath());
        }
      }
    }

    String[] extensionsArray = extensions.toArray(new String[extensions.size()]);

    Arrays.sort(extensionsArray);

    return extensionsArray;
  }

  /**
   * Returns true if the content of the specified URL is treated as Binary.
   *
   * @param url The URL to check
   * @return  True if the content is Binary, false otherwise
   * @see CompareUtil#isContentTypeBinary(URL)
   */
  public static final boolean isContentTypeBinary(final URL url)
  {
    return CompareUtil.isContentTypeBinary(url);
  }
}
