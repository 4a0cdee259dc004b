// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.awt.KeyboardFocusManager;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.compare.CompareManager;
import oracle.jdeveloper.compare.CompareMethod;
import oracle.jdevimpl.resource.CompareArb;

/** Compare helpers. */
public class CompareUtil {
    private CompareUtil() {
    }

    /** Asks whether to show a compare of identical contents anyway. */
    public static boolean confirmIdenticalCompare() {
        return MessageDialog.confirm(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
                                     CompareArb.get("IDENTICAL_CONFIRM"), CompareArb.get("IDENTICAL_CONFIRM_TITLE"),
                                     null);
    }

    public static CompareModel createCompareModel(Node contextNode, CompareContributor first,
                                                  CompareContributor second) throws CompareFailedException {
        return CompareManager.getCompareManager().compare(first, second);
    }

    public static CompareMethod getCompareMethodForType(Object compareType) {
        return CompareManager.getCompareManager().getCompareMethod(compareType);
    }

    /** True when the first 8 KB of the file hold a NUL byte. */
    public static boolean isContentTypeBinary(URL url) {
        if (url == null || URLFileSystem.isDirectoryPath(url) || !URLFileSystem.exists(url)) {
            return false;
        }
        try (InputStream in = URLFileSystem.openInputStream(url)) {
            byte[] head = in.readNBytes(8192);
            for (byte b : head) {
                if (b == 0) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
