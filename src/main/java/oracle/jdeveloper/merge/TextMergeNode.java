/*
 * Text node for a merge result that lives on a wrapped ide.merge URL while reading and saving
 * through the real file URL inside it. Callers set the merged buffer with setSaveResult,
 * optionally an alternate target with setSaveURL, and may turn on skip-save. saveImpl then writes
 * the buffer in the target file's detected encoding. The node cannot be deleted, renamed or
 * saved-as.
 */
package oracle.jdeveloper.merge;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.compare.Stream;
import oracle.jdeveloper.compare.StreamDecoder;

public class TextMergeNode extends TextNode implements MergeNode<TextBuffer> {

    private TextBuffer _saveResult;
    private URL _saveUrl;
    private boolean _skipSave;

    @Override
    public final void setSaveResult(TextBuffer saveResult) {
        this._saveResult = saveResult;
    }

    @Override
    public final void setSaveURL(URL saveUrl) {
        this._saveUrl = saveUrl;
    }

    @Override
    public final void setSkipSave(boolean skipSave) {
        _skipSave = skipSave;
    }
    
    @Override
    public final boolean isSkipSave() {
        return _skipSave;
    }

    public TextMergeNode(URL url) {
        // The given URL is wrapped into the merge protocol so that getSaveURL can recover it
        // later.
        super(MergeURLFileSystemHelper.newMergeURL(url));
        this.initializeAttributes();
    }
    
    @Override
    protected Reader createReader(URL url) throws IOException {
        // Content is read from the real file, since the merge URL itself reads as empty.
        return super.createReader(MergeURLFileSystemHelper.getSaveURL(url));
    }

    protected void initializeAttributes() {
        this.getAttributes().unset(ElementAttributes.DELETEABLE);
        this.getAttributes().unset(ElementAttributes.RENAMEABLE);
        this.getAttributes().unset(ElementAttributes.EDITOR_SAVEABLE_AS);
    }

    /**
     * Ignores the flag and reports success, so this call never changes the node's read-only state.
     */
    public final boolean setReadOnly(boolean flag) {
        return true;
    }

    @Override
    public final Icon getIcon() {
        return OracleIcons.getIcon("union.png");
    }

    protected final void saveImpl() throws IOException {
        // A skipped save and a missing result both return quietly and leave the file untouched,
        // for example when the editor closes before any merge result was set.
        if (isSkipSave()) {
            return;
        }
        if (_saveResult == null) {
            return;
        }
        // An explicit save URL takes precedence over the one unwrapped from this node's URL.
        URL saveUrl =
            _saveUrl != null ? _saveUrl : MergeURLFileSystemHelper.getSaveURL(getURL());
        if (saveUrl == null) {
            throw new NullPointerException("saveUrl");
        }
        // A bare merge protocol URL has no real file behind it, so writing there is refused.
        if (MergeURLFileSystemHelper.MERGE_PROTOCOL.equals(saveUrl.getProtocol())) {
            throw new IllegalStateException("attempt to save merge protocol URL");
        }
        saveResultToURL(_saveResult, saveUrl);
    }

    /**
     * Writes the buffer twice. First it goes into memory with the platform default charset, so
     * that StreamDecoder can choose an encoding from the file suffix, the content and the URL's
     * default encoding. Then it is written to the URL in that encoding.
     */
    final static void saveResultToURL(TextBuffer saveTextBuffer,
                                      URL url) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        saveTextBuffer.write(new OutputStreamWriter(baos));
        Stream stream =
            StreamDecoder.getStream(URLFileSystem.getSuffix(url),
                                    new ByteArrayInputStream(baos.toByteArray()),
                                    StreamDecoder.getDefaultEncoding(url));
        try {
            stream.getReader().close();
        } catch (Exception e) {
            /// ignore close error
        }
        saveTextBuffer.write(new BufferedWriter(new OutputStreamWriter(URLFileSystem.openOutputStream(url),
                                                                       stream.getEncoding())));
    }

}
