package oracle.jdevimpl.vcs.util.browser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSNodeIconUtils;

/**
 * DefaultBrowsable is a generic, read-only <tt>Browsable</tt> node. Its icon
 * is resolved from the suffix of its URL and it cannot write its contents.
 */
public class DefaultBrowsable extends Node implements Browsable {
    /**
     * Assigned only by setURL below, so getIcon returns null until a URL has been set through that
     * method.
     */
    private Icon _icon;
    private Exception _openException;

    public DefaultBrowsable() {
        super();
        init();
    }

    public DefaultBrowsable(URL url) {
        super(url);
        init();
    }

    // #####################################################################
    // BROWSABLE ADDITIONS
    // #####################################################################

    @Override
    public String getFileSuffix() {
        return URLFileSystem.getSuffix(getURL());
    }

    @Override
    public void writeFileContents(OutputStream outputStream) throws IOException {
        // Always fails, with no message, which matches isReadOnly returning true for every
        // instance.
        throw new IOException();
    }

    @Override
    public void setURL(URL newUrl) {
        // super.setURL must run first so that getFileSuffix reads the new URL, not the previous
        // one.
        super.setURL(newUrl);
        _icon = VCSNodeIconUtils.getIconForSuffix(getFileSuffix());
    }

    /**
     * Returns a small icon for this node, resolved from the URL suffix.
     *
     * @return The Icon value
     */
    @Override
    public Icon getIcon() {
        return _icon;
    }

    /**
     * RemoteBrowsing stubs are read only
     *
     * @return The ReadOnly value
     */
    @Override
    public boolean isReadOnly() {
        return true;
    }

    private void init() {
        // Cleared first so that NON_HISTORIED is the only attribute this node carries.
        getAttributes().clear();
        getAttributes().set(ElementAttributes.NON_HISTORIED);
    }

    /**
     * Records an error that occurred at open time.
     */
    void setOpenException(Exception e) {
        // Package-private. The last call wins, and passing null clears a recorded error.
        _openException = e;
    }

    /**
     * Non-null exception means an error has occurred. The exception type is
     * indicative of the error.
     *
     * @return The OpenException value
     */
    public final Exception getOpenException() {
        return _openException;
    }

}
