package oracle.jdevimpl.vcs.util;

import java.net.URL;
import java.util.regex.Pattern;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.WildcardURLFilter;
import oracle.jdevimpl.vcs.util.res.UtilArb;

/**
 * A filter for files OR folders
 */
public class FileOrFolderFilter implements URLFilter {

    private String _description;
    private String _filter;
    private boolean _applyToFiles;
    private boolean _applyToFolders;
    private boolean _applyRecursively;
    private boolean _isUserDefined;

    // compiled lazily from the filter wildcard
    private Pattern _namePattern;
    private Pattern _pathPattern;

    /**
     * No-arg constructor.  Default values for the fields will <i>not</i> be
     * set; setter methods should be used to set up instances.
     */
    public FileOrFolderFilter() {
        // nothing
    }

    /**
     * Constructs an instance with a default description using the supplied
     * <i>filter</i> which will be applied to <i>all files only</i>
     * - <i>filter</i> is a wildcard.
     * @param filter The wildcard to filter all files.
     */
    public FileOrFolderFilter(String filter) {
        // Uses a default description from resources and applies to files only, never to folders.
        this(UtilArb.format("CREATE_FILTER_DESC_FILES", filter), filter, true, false);
    }

    /**
     * Constructs an instance with the supplied <i>description</i> and <i>filter</i>
     * which will be applied to <i>files only</i> (if <i>applyToFiles</i> is <b>true</b>) and/or
     * just <i>folders only</i> (if <i>applyToFolders</i> is <b>true</b>).
     * @param description The display name of this filter item in the list of filter items.
     * @param filter The wildcard to filter.
     * @param applyToFiles Should be <b>true</b> to filter files, or <b>false</b> to ignore files.
     * @param applyToFolders Should be <b>true</b> to filter folders, or <b>false</b> to ignore folders.
     */
    public FileOrFolderFilter(String description, String filter, boolean applyToFiles, boolean applyToFolders) {
        setDescription(description);
        setFilter(filter);
        setApplyToFiles(applyToFiles);
        setApplyToFolders(applyToFolders);
        // The constructors never set applyRecursively, so it stays false until setApplyRecursively
        // is called.
        setUserDefined(false);
    }

    public boolean isUserDefined() {
        return _isUserDefined;
    }

    public void setUserDefined(boolean isUserDefined) {
        this._isUserDefined = isUserDefined;
    }

    /**
     * Compiled on first use and cached until setFilter clears it. Matching ignores case when the
     * local file system is not case sensitive.
     */
    private Pattern getNamePattern() {
        if (_namePattern == null) {
                final String regexp = WildcardURLFilter.wildcard2Regexp(getFilter());
                _namePattern = URLFileSystem.isLocalFileSystemCaseSensitive() ?
                               Pattern.compile(regexp) :
                               Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        }
        return _namePattern;
    }

    private Pattern getPathPattern() {
        if (_pathPattern == null) {
                final String regexp = WildcardURLFilter.wildcard2Regexp("*/" + getFilter() + "/*");
                _pathPattern = URLFileSystem.isLocalFileSystemCaseSensitive() ?
                               Pattern.compile(regexp) :
                               Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        }
        return _pathPattern;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof FileOrFolderFilter) {
            FileOrFolderFilter that = (FileOrFolderFilter)obj;
            // Ignores applyRecursively and isUserDefined. String.valueOf turns a null filter or
            // description into "null", so two nulls compare equal.
            return that.isApplyToFiles() == this.isApplyToFiles() &&
                   that.isApplyToFolders() == this.isApplyToFolders() &&
                   String.valueOf(that.getFilter()).equals(String.valueOf(this.getFilter())) &&
                   String.valueOf(that.getDescription()).equals(String.valueOf(this.getDescription()));
        }

        return false;
    }

    /**
     * Built from the same four fields that equals compares. A null filter or description adds 0.
     */
    public int hashCode() {
        return
            (isApplyToFiles() ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode())+
            (isApplyToFolders() ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode())+
            (getFilter()!=null?getFilter().hashCode():0)+
            (getDescription()!=null?getDescription().hashCode():0);
    }

    public void setDescription(String description) {
        this._description = description;
    }

    public String getDescription() {
        return _description;
    }

    public void setFilter(String filter) {
        this._filter = filter;
        _namePattern = null; // will cause the patterns to be generated again
        _pathPattern = null;
    }

    public String getFilter() {
        return _filter;
    }

    public void setApplyToFiles(boolean applyToFiles) {
        this._applyToFiles = applyToFiles;
    }

    public boolean isApplyToFiles() {
        return _applyToFiles;
    }

    public void setApplyToFolders(boolean applyToFolders) {
        this._applyToFolders = applyToFolders;
    }

    public boolean isApplyToFolders() {
        return _applyToFolders;
    }

    public void setApplyRecursively(boolean applyRecursively) {
        this._applyRecursively = applyRecursively;
    }

    public boolean isApplyRecursively() {
        return _applyRecursively;
    }

    /**
     * Lists that display this filter show its description as the item text.
     */
    public String toString() {
        return _description;
    }

   /**
     * Returns true if this filter applies to the kind of the specified
     * <i>url</i> and the url matches the filter wildcard.
     * @param url The file to check. May represent a file or directory
     * @return Returns <b>true</b> if the file name matches, or, when applied
     * recursively, the path lies below a matching folder;
     * Returns <b>false</b> otherwise.
     */

    public final boolean accept(URL url) {
        // The kind check runs first, so a filter with both apply flags false never accepts
        // anything.
        final boolean isDirectory = URLFileSystem.isDirectory(url);
        if (isDirectory && !isApplyToFolders()) {
            return false;
        }
        if (!isDirectory && !isApplyToFiles()) {
            return false;
        }
        // Only the last name segment is tested here, not the full path.
        if (getNamePattern().matcher(URLFileSystem.getFileName(url)).matches()) {
            return true;
        }
        if (!isApplyRecursively()) {
            return false;
        }
        // Reached only when the name does not match and recursion is on. This accepts entries that
        // lie below a folder whose name matches.
        return getPathPattern().matcher(URLFileSystem.getPath(url)).matches();
    }
}
