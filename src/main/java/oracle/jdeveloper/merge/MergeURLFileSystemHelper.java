/*
 * Serves the ide.merge URL scheme used by merge editors, which comes in two forms. The wrapped
 * form, from newMergeURL(URL), has a protocol made of ide.merge, one more character and the real
 * protocol. The labelled form has a path that joins three contributor labels and a sequence number
 * with ///. getSaveURL recovers the real URL from the wrapped form, and getFileName shows either
 * that file's name or the sequence. Merge URLs hold no stored content: reads are empty, nothing
 * exists, and writes are reported as allowed.
 */
package oracle.jdeveloper.merge;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.BitSet;
import java.util.Iterator;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.resource.MergeArb;

public class MergeURLFileSystemHelper extends URLFileSystemHelper {
    private static final String SEPARATOR = "///";
    public static final String MERGE_PROTOCOL = "ide.merge";

    /**
     * Finds the smallest sequence number not used by an open merge editor on a labelled URL. Bit 0
     * is preset, so numbering starts at 1; with editors holding 1 and 3, the result is 2. The
     * sequence is the fourth ///-separated piece of the path: a///b///c///3 gives 3.
     */
    private final static int getCurrentSequence() {
        BitSet sequences = new BitSet();
        sequences.set(0);
        for (Iterator itr =
             EditorManager.getEditorManager().getAllEditors().iterator();
             itr.hasNext(); ) {
            Editor editor = (Editor)itr.next();
            if (!(editor instanceof BaseMergeEditor)) {
                continue;
            }
            URL url = editor.getContext().getNode().getURL();
            if (!url.getProtocol().startsWith(MERGE_PROTOCOL))
                continue;
            URL saveUrl = getSaveURL(url);
            // Wrapped URLs map to a real file and carry no sequence, so only labelled ones count.
            if (saveUrl == null) {
                sequences.set(Integer.parseInt(url.getPath().split(SEPARATOR)[3]));
            }
        }

        return sequences.nextClearBit(0);
    }

    public static URL newMergeURL(URL url) {
        return URLFactory.newIdeURL(
                MERGE_PROTOCOL,
                url);
    }

    /**
     * Creates a contributor-labelled merge URL giving a sequence to make the
     * URL as unique as possible
     * 
     * @param source
     * @param target
     * @param ancestor
     * @return labelled merge URL
     */
    public static URL newMergeURL(CompareContributor source,
                                  CompareContributor target,
                                  CompareContributor ancestor) {
        return URLFactory.newURL(MERGE_PROTOCOL, source.getLongLabel() + SEPARATOR +
                      target.getLongLabel() + SEPARATOR +
                      ancestor.getLongLabel() +
                      SEPARATOR + getCurrentSequence());
    }

    /**
     * Returns null for non-merge protocols and for a bare ide.merge protocol. Otherwise it drops
     * ide.merge plus one following character, so a protocol ide.merge.file becomes file.
     */
    final static URL getSaveURL(URL url) {
        String protocol = url.getProtocol();
        if (!protocol.startsWith(MERGE_PROTOCOL))
            return null;
        if (protocol.length() <= MERGE_PROTOCOL.length() + 1)
            /// ide.merge needs to be followed be another protocol
            return null;
        return URLFactory.replaceProtocolPart(url, protocol.substring(MERGE_PROTOCOL.length() + 1));
    }

    public String getFileName(URL url) {
        URL saveUrl = getSaveURL(url);
        if (saveUrl != null) {
            return MergeArb.format("MERGE_SHORT_NAME",
                                   URLFileSystem.getFileName(saveUrl));
        }
        // Labelled URLs have no real file, so their sequence number names the editor.
        return MergeArb.format("MERGE_SHORT_NAME",
                               url.getPath().split(SEPARATOR)[3]);
    }

    public String getPlatformPathName(URL url) {
        return getFileName(url);
    }
    
    public InputStream openInputStream(URL url) {
        // Every merge URL reads as empty; TextMergeNode reads from the unwrapped URL instead.
        return new ByteArrayInputStream(new byte[]{});
    }

    public boolean isReadOnly(URL url) {
        return !canWrite(url);
    }
    
    public boolean canWrite(URL url) {
        return true;
    }
  
    public boolean exists(URL url) {
        return false;
    }
  
    public long lastModified(URL url) {
        return 0;
    }
}
