package oracle.jdeveloper.vcs.generic;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Date;

import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor;
import oracle.javatools.compare.algorithm.directory.DirectoryList;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.compare.BinaryCompareContributor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.compare.PatchCompareDescriptor;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

/**
 * Implementation of the history entry for document history
 * generated from a table of revision identification properties.
 */
public abstract class VCSHistoryEntry
  extends oracle.jdeveloper.vcs.spi.VCSHistoryEntry {

  /**
   * The profile must not be null; setValue and getValue dereference it.
   */
  public VCSHistoryEntry(URL url, VCSProfile profile) {
    _profile = profile;
    _url = url;
  }

  /**
   * Unknown property ids are ignored, so a subclass can set properties its profile does not
   * define.
   */
  protected void setValue(String propertyId, Object value) {
    HistoryProperty p = _profile.getHistoryProperty(propertyId);
    if (p != null)
      setValue(p, value);
  }

  /**
   * Unlike setValue, an unknown id is passed on as a null property.
   */
  protected Object getValue(String propertyId) {
    return getValue(_profile.getHistoryProperty(propertyId));
  }

  /**
   * Creates compare content provider to compare the History revision with
   * currently selected local URL
   */
  public CompareContributor getCompareContributor() throws Exception {
    // The contributor is held through a SoftReference, so it is rebuilt when memory pressure
    // clears it and also when an earlier call cached null.
    if (_compareRef == null || _compareRef.get() == null) {
      // Get the date information associated with the entry.
      // The date will be used by the Compare functionality to apply patches.
      Date date = (Date) getValue(VCSProfile.HISTORY_PROPERTY_DATE);
      RevisionIdentifier revisionId =
        (RevisionIdentifier) getValue(VCSProfile.HISTORY_PROPERTY_REVISION);
      // Set wait cursor in case network access takes some time
      WaitCursor waitCursor = Ide.getWaitCursor();
      // Hidden in the finally block, so the cursor goes away on every exit path, including the
      // early null return.
      waitCursor.show(1000);
      try {
        // An UnsupportedOperationException, such as the one from the default listDirectory, makes
        // this return null without caching anything; other exceptions propagate.
        PatchCompareDescriptor patchDescriptor = createPatchDescriptor(_url, revisionId, date);
        CompareContributor contrib = createCompareContributor(_url, revisionId, patchDescriptor);
        // A null contributor is cached too; get() then yields null and the next call tries again.
        _compareRef = new SoftReference(contrib);
      } catch (UnsupportedOperationException uoe) {
        // No compare contributor is available, e.g. directory listing is not supported
        return null;
      } finally {
        waitCursor.hide();
      }
    }
    
    return (CompareContributor)_compareRef.get();
  }
  
  /**
   * Creates CompareContributor for the version technology URL
   * @param sourceUrl - selected URL to be used in creating compare contributor
   */
  protected CompareContributor createCompareContributor(URL sourceUrl,
                                                        RevisionIdentifier revisionId,
                                                        PatchCompareDescriptor patchDescriptor) throws Exception {
                              
    // File comparisons/patches
    if (!URLFileSystem.isDirectoryPath(sourceUrl)) {
      // The patch descriptor is attached only to text contributors; binary contributors and a null
      // result ignore it.
      CompareContributor contrib = createCompareContributor(sourceUrl, revisionId);
      if (contrib != null && contrib instanceof InputStreamTextContributor && patchDescriptor != null) {
        ((InputStreamTextContributor)contrib).setPatchDescriptor(patchDescriptor);
      }
      return contrib;
    }
    // Directory comparison/patches
    else {
      // get the long name of the directory
      String longName = getResourceName(sourceUrl, revisionId);
      // Directories use the same name for both labels; the default listDirectory throws here, so
      // directory compares need an override.
      DirectoryCompareContributor contrib =
        createDirectoryCompareContributor(listDirectory(sourceUrl, revisionId), longName, longName);
      configureCompareContributor(contrib, sourceUrl, revisionId);
      return contrib;
    }
  }

  /**
   * Subclasses that can list a directory at a revision override this; the declared
   * UnsupportedOperationException is how getCompareContributor learns there is no directory
   * compare.
   */
  protected DirectoryList listDirectory(URL directoryUrl,
                                        RevisionIdentifier revisionId)
    throws Exception, UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  /**
   * Creates CompareContributor for the version technology file URL
   * @param sourceUrl - selected URL to be used in creating compare contributor
   */
  protected CompareContributor createCompareContributor(URL sourceUrl,
                                                        RevisionIdentifier revisionId) throws Exception {
    // the short and long names of the compare-contributor are identical.
    String longName = getResourceName(sourceUrl, revisionId);

    Object contributor = null;

    // Binary content is compared without decoding; text content is decoded with the encoding from
    // getEncoding.
    if (VCSFileSystemUtils.isContentTypeBinary(sourceUrl)) {
      contributor =
          createBinaryCompareContributor(getContent(sourceUrl, revisionId),
                                         URLFileSystem.getFileName(sourceUrl),
                                         longName, longName);
    } else {
      // getContent runs inside this try, so an IOException from it or from decoding is reported
      // and leaves the result null; the binary branch lets the same exception propagate.
      try {
        contributor =
            createInputStreamTextContributor(getContent(sourceUrl, revisionId),
                                             getEncoding(sourceUrl, revisionId),
                                             longName, longName,
                                             URLFileSystem.getSuffix(sourceUrl));
      } catch (IOException ioe) {
        FeedbackManager.reportException(ioe);
      }
    }

    // configureCompareContributor is called only with a non-null contributor.
    if (contributor != null) {
      configureCompareContributor((CompareContributor)contributor, sourceUrl,
                                  revisionId);
    }

    return (CompareContributor)contributor;
  }

  private final BinaryCompareContributor createBinaryCompareContributor(InputStream inputStream,
                                                                       String name,
                                                                       String shortName,
                                                                       String longName) {
    return new BinaryCompareContributor(inputStream, name, shortName, longName);
  }

  private final InputStreamTextContributor createInputStreamTextContributor(InputStream inStream,
                                                                            String defaultEncoding,
                                                                            String shortName,
                                                                            String longName,
                                                                            String type) throws IOException {
    return new InputStreamTextContributor(inStream, defaultEncoding, shortName,
                                          longName, type);
  }

  private final DirectoryCompareContributor createDirectoryCompareContributor(DirectoryList list,
                                                                              String shortName,
                                                                              String longName) {
    // Instantiated as an anonymous subclass with no overrides.
    DirectoryCompareContributor directoryContributor =
      new DirectoryCompareContributor() {};
    directoryContributor.setDirectoryList(list);
    directoryContributor.setShortLabel(shortName);
    directoryContributor.setLongLabel(longName);
    return directoryContributor;
  }

  /**
   * Allows to customize the compare contributor.
   * <p/>
   * The default implementation does nothing.
   * 
   * @param contributor is the compare-contributor to customize.
   * @param sourceUrl is the URL of the file to compare
   * @param revisionId is the revision of the file to compare.
   */
  protected void configureCompareContributor(CompareContributor contributor, URL sourceUrl, RevisionIdentifier revisionId) {
  }

  /**
   * Returns a string-identifier for the given URL and revision to be shown
   * in the compare-window.
   * <p/>
   * The default implementation returns a file-system name for the URL,
   * conforming to the current platform.
   */
  protected String getResourceName(URL url, RevisionIdentifier revisionId) {
    // Ignores the revision, so every revision of a URL gets the same label unless overridden.
    return URLFileSystem.getPlatformPathName(url);
  }

  /**
   * Returns the encoding that an InputStreamTextContributor shall use to convert the
   * content of the provided URL and revision into characters.
   *
   * @return the encoding as String
   */
  protected String getEncoding(URL url,
                               RevisionIdentifier revisionId) throws Exception {
    // Every revision is decoded with the IDE encoding, whatever the URL or revision; override for
    // files stored in another encoding.
    String encoding = IdeUtil.getIdeEncoding();
    return encoding;
  }

  /** Returns the content of a version-file for the provided URL and RevisionIdentifier */
  protected abstract InputStream getContent(URL sourceUrl, RevisionIdentifier revisionId) throws Exception;

  /**
   * Sets historical patch-properties of this URL on which the patch is to be applied.
   * <p/>
   * By default, uses method {@link oracle.ide.net.URLFileSystem#getFileName(URL)} to set the name,
   * the parent URL of the given URL, and, where available, the given
   * modification time and the label of the given revision.
   *
   * @return a patch compare descriptor
   */
  protected PatchCompareDescriptor createPatchDescriptor(URL url, RevisionIdentifier revisionId, Date dateTime) throws Exception {
    // The file name and parent URL identify where the patch applies.
    PatchCompareDescriptor pcd = new PatchCompareDescriptor(URLFileSystem.getFileName(url));
    pcd.setPatchParentURL(URLFileSystem.getParent(url));
    
    if (dateTime != null) {
      // Stored as milliseconds since the epoch; a null date leaves the time unset instead of
      // failing.
      pcd.setLastModified(dateTime.getTime());
    }
    
    if (revisionId != null) {
      // Only the label of the revision is kept on the descriptor.
      pcd.setRevision(revisionId.getLabel());
    }
    return pcd;
  }

  protected VCSProfile _profile;
  protected URL _url;
  /**
   * Null until the first getCompareContributor call.
   */
  protected SoftReference _compareRef;
}
