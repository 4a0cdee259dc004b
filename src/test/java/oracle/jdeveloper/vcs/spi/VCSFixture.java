package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.ide.ExtensionRegistry;
import oracle.ide.editor.EditorManager;
import oracle.ide.vcs.VCSRegistry;

/**
 * What the framework's tests share: a VCS versioning the files below a folder, the framework's and
 * a test's own manifest read as the host reads them, and finding and waiting for what a job shows.
 */
public class VCSFixture extends VCSExtension {
    private final String _prefix;
    private final Function<URL, VCSStatus> _statusOf;
    private final VCSStatusCache _cache = new VCSStatusCache() {
        protected void getImpl(URL[] urls, VCSStatus[] statuses) {
            for (int i = 0; i < urls.length; i++)
                statuses[i] = _statusOf.apply(urls[i]);
        }
    };

    /** A VCS controlling the files below root, each with the status statusOf gives it. */
    public VCSFixture(String id, File root, Function<URL, VCSStatus> statusOf) {
        super(id);
        _prefix = root.toURI().toString();
        _statusOf = statusOf;
    }

    public boolean isControlled(URL url) {
        return url.toString().startsWith(_prefix);
    }

    public VCSStatusCache getStatusCache() {
        return _cache;
    }

    protected void initializeImpl() {
    }

    /** Registers this VCS with the host, the framework started, and forgets the cached control states. */
    public VCSFixture register() throws Exception {
        startFramework();
        VCSRegistry.register(this);
        VCSControlCache.resetExtensions();
        VCSControlCache.getInstance().fireControlStateChanged(null);
        return this;
    }

    /** A new status without an overlay; not versioned means a candidate for adding. */
    public static VCSStatus status(final boolean versioned) {
        return new VCSStatus() {
            public boolean isVersioned() {
                return versioned;
            }

            public boolean isCandidate() {
                return !versioned;
            }

            public oracle.ide.explorer.IconOverlay getOverlay() {
                return null;
            }
        };
    }

    /** Reads the framework's manifest (it names the VCS manager), once, as the host does at start. */
    public static void startFramework() throws Exception {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        if (registry.getRegistrations("vcs-manager").isEmpty())
            registry.loadManifests(VCSFixture.class.getClassLoader(), "oracle.jdeveloper.vcs");
    }

    /** Writes the manifest of extension id (attributes and content of its extension element) into dir and reads it. */
    public static void loadManifest(File dir, String id, String attributes, String content) throws Exception {
        new File(dir, "META-INF").mkdirs();
        Files.write(new File(dir, "META-INF/extension.xml").toPath(), (
            "<extension xmlns='http://xmlns.oracle.com/ide/extension' id='" + id + "' version='1' " + attributes + ">" +
            content + "</extension>").getBytes(StandardCharsets.UTF_8));
        ExtensionRegistry.getExtensionRegistry().loadManifests(
            new URLClassLoader(new URL[] { dir.toURI().toURL() }, null), id);
    }

    /** The components of the type in the tree below root, root included, depth first. */
    public static <T> List<T> all(Component root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root))
            found.add(type.cast(root));
        if (root instanceof Container)
            for (Component child : ((Container) root).getComponents())
                found.addAll(all(child, type));
        return found;
    }

    /** The first component of the type below root, or null. */
    public static <T> T find(Component root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The button with the text below root, or null. */
    public static JButton button(Component root, String text) {
        for (JButton b : all(root, JButton.class))
            if (text.equals(b.getText()))
                return b;
        return null;
    }

    /** Waits for the dialog showing the component. */
    public static JDialog dialogOf(Component c) throws InterruptedException {
        while (true) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && SwingUtilities.isDescendingFrom(c, w))
                    return (JDialog) w;
            Thread.sleep(50);
        }
    }

    /** An open editor of the type, or null. */
    public static <T> T editor(Class<T> type) {
        for (Object e : EditorManager.getEditorManager().getAllEditors())
            if (type.isInstance(e))
                return type.cast(e);
        return null;
    }

    /** Waits up to ten seconds for the condition, checked on the event thread. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            final boolean[] met = new boolean[1];
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
            if (met[0])
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
