// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/** Text read from a stream (for example a revision of a file). */
public class InputStreamTextContributor extends TextCompareContributor {
    private final InputStream _in;
    private final String _encoding;
    private PatchCompareDescriptor _patchDescriptor;

    public InputStreamTextContributor(InputStream in, String encoding, String shortLabel, String longLabel,
                                      String type) {
        _in = in;
        _encoding = encoding;
        setShortLabel(shortLabel);
        setLongLabel(longLabel);
        setType(type != null && type.startsWith(".") ? type.substring(1) : type);
    }

    @Override
    protected Reader openReader() throws IOException {
        return StreamDecoder.getStream(getType(), _in, _encoding).getReader();
    }

    public PatchCompareDescriptor getPatchDescriptor() {
        return _patchDescriptor;
    }

    public void setPatchDescriptor(PatchCompareDescriptor patchDescriptor) {
        _patchDescriptor = patchDescriptor;
    }
}
