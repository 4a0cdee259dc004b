package oracle.jdevimpl.vcs.util.browser;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Content that is shown by writing it to a temporary file and opening that file in an editor.
 */
public interface Browsable
{
    /**
     * Returns the file suffix to use when creating a temporary file for
     * browsing this element.
     */
    public String   getFileSuffix ();

    /**
     * This method is invoked when the user opens this element to write its
     * content to a temporary file in order to browse it.
     */
    public void     writeFileContents (OutputStream out)
        throws IOException;
}
