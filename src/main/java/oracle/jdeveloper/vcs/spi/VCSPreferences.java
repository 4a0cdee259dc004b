package oracle.jdeveloper.vcs.spi;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.resource.VCSArb;

/**
 * Provides access to the versioning preferences of one VCS extension, stored
 * in the IDE preferences.
 */
public class VCSPreferences extends HashStructureAdapter
{
    public static final String KEY_USE_OVERLAYS = "useOverlays";
    public static final String KEY_USE_LABEL_DECORATIONS = "useLabelDecorations";
    public static final String KEY_AUTO_CHECKOUTS = "autoCheckouts";
    public static final String KEY_AUTO_ADD_FILES = "autoAddFiles";
    public static final String KEY_AUTO_ADD_EXTENDED = "autoAddExtended";
    public static final String KEY_AUTO_PROGRESS_ON_CHECKOUT = "autoProgressOnCheckout";
    public static final String KEY_AUTO_CHECKOUT_EXTENDED = "autoCheckoutExtended";
    public static final String KEY_AUTO_LOG_MESSAGES = "autoLogMessages";
    public static final String KEY_OPERATION_TIMEOUT = "operationTimeout";
    public static final String KEY_AUTO_CHECKOUT_COMMENT = "autoCheckoutComment";

    /**
     * The operation timeout, in seconds, used until one is stored.
     */
    private static final int DEFAULT_OPERATION_TIMEOUT = 300;

    /**
     * Private, so instances come only from getInstance(), wrapping the
     * structure stored per extension.
     */
    private VCSPreferences(final HashStructure hash)
    {
        super(hash);
    }

    /**
     * Retrieves the preferences of the extension from the specified
     * PropertyStorage object. Without a storage, returns a detached instance
     * holding the defaults.
     */
    public static VCSPreferences getInstance(final PropertyStorage prefs,
                                             final String extensionId)
    {
        return new VCSPreferences(prefs != null ?
                                  findOrCreate(prefs, createDataKey(extensionId)) :
                                  HashStructure.newInstance());
    }

    /**
     * For extension id "svn" the key is
     * "oracle.jdeveloper.vcs.spi.VCSPreferences@svn".
     */
    public static final String createDataKey(final String extensionId)
    {
        return VCSPreferences.class.getName() + '@' + extensionId;
    }

    /**
     * Whether navigators show state overlay icons (default true).
     */
    public boolean getUseOverlays()
    {
        return _hash.getBoolean(KEY_USE_OVERLAYS, true);
    }

    public void setUseOverlays(final boolean useOverlays)
    {
        _hash.putBoolean(KEY_USE_OVERLAYS, useOverlays);
    }

    /**
     * Whether navigators show state labels beside names (default false).
     */
    public boolean getUseLabelDecorations()
    {
        return _hash.getBoolean(KEY_USE_LABEL_DECORATIONS, false);
    }

    public void setUseLabelDecorations(final boolean useLabelDecorations)
    {
        _hash.putBoolean(KEY_USE_LABEL_DECORATIONS, useLabelDecorations);
    }

    /**
     * Whether files are checked out automatically when edited (default false).
     */
    public boolean getAutoCheckouts()
    {
        return _hash.getBoolean(KEY_AUTO_CHECKOUTS, false);
    }

    public void setAutoCheckouts(final boolean autoCheckouts)
    {
        _hash.putBoolean(KEY_AUTO_CHECKOUTS, autoCheckouts);
    }

    /**
     * Whether new files are added to version control automatically (default
     * false).
     */
    public boolean getAutoAddFiles()
    {
        return _hash.getBoolean(KEY_AUTO_ADD_FILES, false);
    }

    public void setAutoAddFiles(final boolean autoAddFiles)
    {
        _hash.putBoolean(KEY_AUTO_ADD_FILES, autoAddFiles);
    }

    public boolean getAutoAddExtended()
    {
        return _hash.getBoolean(KEY_AUTO_ADD_EXTENDED, false);
    }

    public void setAutoAddExtended(final boolean autoAddExtended)
    {
        _hash.putBoolean(KEY_AUTO_ADD_EXTENDED, autoAddExtended);
    }

    /**
     * Whether an automatic checkout shows a progress dialog (default true).
     */
    public boolean getAutoProgressOnCheckout()
    {
        return _hash.getBoolean(KEY_AUTO_PROGRESS_ON_CHECKOUT, true);
    }

    public void setAutoProgressOnCheckout(final boolean autoProgressOnCheckout)
    {
        _hash.putBoolean(KEY_AUTO_PROGRESS_ON_CHECKOUT, autoProgressOnCheckout);
    }

    public boolean getAutoCheckoutExtended()
    {
        return _hash.getBoolean(KEY_AUTO_CHECKOUT_EXTENDED, false);
    }

    public void setAutoCheckoutExtended(final boolean autoCheckoutExtended)
    {
        _hash.putBoolean(KEY_AUTO_CHECKOUT_EXTENDED, autoCheckoutExtended);
    }

    public boolean getAutoLogMessages()
    {
        return _hash.getBoolean(KEY_AUTO_LOG_MESSAGES, false);
    }

    public void setAutoLogMessages(final boolean autoLogMessages)
    {
        _hash.putBoolean(KEY_AUTO_LOG_MESSAGES, autoLogMessages);
    }

    /**
     * The time, in seconds, a version control operation may take before it
     * is stopped.
     */
    public int getOperationTimeout()
    {
        return _hash.getInt(KEY_OPERATION_TIMEOUT, DEFAULT_OPERATION_TIMEOUT);
    }

    public void setOperationTimeout(final int seconds)
    {
        _hash.putInt(KEY_OPERATION_TIMEOUT, seconds);
    }

    /**
     * The comment given to automatic checkouts; by default it names the user.
     */
    public String getAutoCheckoutComment()
    {
        return _hash.getString(KEY_AUTO_CHECKOUT_COMMENT,
                               VCSArb.format(VCSArb.DEFAULT_AUTO_CHECK_OUT_COMMENTS,
                                             System.getProperty("user.name")));
    }

    public void setAutoCheckoutComment(final String comment)
    {
        _hash.putString(KEY_AUTO_CHECKOUT_COMMENT, comment);
    }
}
