package oracle.jdeveloper.vcs.spi;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Provides access to VCS predefined comment templates stored in the
 * IDE preferences.
 */
public class VCSCommentTemplatesPrefs extends HashStructureAdapter
{
    /**
     * The name of the property storing the list of comment templates.
     */
    public static final String KEY_TEMPLATES = "templates";

    /**
     * The name of the property storing the default template index.
     */
    public static final String KEY_DEFAULT_TEMPLATE_INDEX =
        "defaultTemplateIndex";

    /**
     * Private, so instances come only from getInstance(), wrapping the structure stored per
     * extension.
     */
    private VCSCommentTemplatesPrefs(final HashStructure hash)
    {
        super(hash);
    }

    /**
     * Retrieves a VCSCommentTemplatesPrefs object from the specified
     * PropertyStorage object.
     */
    public static VCSCommentTemplatesPrefs getInstance(
                                               final PropertyStorage prefs,
                                               final String          extensionId)
    {        
        // Each extension id gets its own structure in the preferences, found or created under
        // createDataKey().
        return new VCSCommentTemplatesPrefs(
                findOrCreate(prefs, createDataKey(extensionId)));
    }
    
    public static final String createDataKey(final String extensionId)
    {
        // For extension id "svn" the key is
        // "oracle.jdeveloper.vcs.spi.VCSCommentTemplatesPrefs@svn". A null id gives a key ending
        // in "@null".
        return VCSCommentTemplatesPrefs.class.getName() + '@' + extensionId;
    }

    public ListStructure getTemplates()
    {
        // Created on first access, so callers never get null.
        return _hash.getOrCreateListStructure(KEY_TEMPLATES);
    }

    /**
     * Returned when no index has been stored. It lies outside any valid list index.
     */
    private static final int DEFAULT_DEFAULT_TEMPLATE_INDEX = -1;

    public int getDefaultTemplateIndex()
    {
        return _hash.getInt(
            KEY_DEFAULT_TEMPLATE_INDEX, DEFAULT_DEFAULT_TEMPLATE_INDEX);
    }

    public void setDefaultTemplateIndex(final int defaultTemplateIndex)
    {
        // Not checked against the size of the templates list.
        _hash.putInt(KEY_DEFAULT_TEMPLATE_INDEX, defaultTemplateIndex);
    }
}
