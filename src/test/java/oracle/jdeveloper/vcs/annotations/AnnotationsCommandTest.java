package oracle.jdeveloper.vcs.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Toggle Annotations in a code editor of a versioned file: the margin shows each line's revision,
 * goes invalid once the buffer is edited, and toggling again removes it.
 */
public class AnnotationsCommandTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    private static final String ID = "test.annotations";
    private static File _root;
    static final List<URL> _annotated = Collections.synchronizedList(new ArrayList<URL>());

    /** Every line was last changed in revision 7 by alice. */
    public static class Annotate extends AnnotationsCommand {
        public Annotate() {
            super(Ide.findOrCreateCmdID(Annotate.class.getName()));
        }

        protected boolean isUnmodifiedStatus(VCSStatus status) {
            return true;
        }

        protected Annotations getAnnotations(final URL url) {
            _annotated.add(url);
            return new Annotations() {
                public Date getChanged(int line) {
                    return new Date(0);
                }

                public String getRevision(int line) {
                    return "7";
                }

                public String getAuthor(int line) {
                    return "alice";
                }

                public String getLine(int line) {
                    return "line " + line;
                }

                public int getLineCount() {
                    return 2;
                }
            };
        }
    }

    private static final VCSStatus VERSIONED = new VCSStatus() {
        public boolean isVersioned() {
            return true;
        }

        public boolean isCandidate() {
            return false;
        }

        public oracle.ide.explorer.IconOverlay getOverlay() {
            return null;
        }
    };

    @BeforeClass
    public static void registerVCS() throws Exception {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        if (registry.getRegistrations("vcs-manager").isEmpty())
            registry.loadManifests(AnnotationsCommandTest.class.getClassLoader(), "oracle.jdeveloper.vcs");
        _root = _tmp.newFolder("work");
        final String prefix = _root.toURI().toString();
        VCSRegistry.register(new VCSExtension(ID) {
            private final VCSStatusCache _cache = new VCSStatusCache() {
                protected void getImpl(URL[] urls, VCSStatus[] statuses) {
                    for (int i = 0; i < urls.length; i++)
                        statuses[i] = VERSIONED;
                }
            };

            public boolean isControlled(URL url) {
                return url.toString().startsWith(prefix);
            }

            public VCSStatusCache getStatusCache() {
                return _cache;
            }

            protected void initializeImpl() {
            }
        });
        VCSControlCache.resetExtensions();
    }

    private static AnnotationComponent find(Component c) {
        if (c instanceof AnnotationComponent)
            return (AnnotationComponent) c;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (find(child) != null)
                    return find(child);
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            final boolean[] met = new boolean[1];
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
            if (met[0])
                return;
            Thread.sleep(20);
        }
        fail();
    }

    private static void fail() {
        throw new AssertionError("timed out");
    }

    @Test
    public void toggleAnnotationsShowsTheMarginUntilTheBufferChanges() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        IdeAction action = AnnotationsCommand.getAnnotationsAction(Annotate.class.getName(), ID);
        File file = new File(_root, "A.java");
        Files.write(file.toPath(), "class A {\n}\n".getBytes(StandardCharsets.UTF_8));
        TextNode node = (TextNode) NodeFactory.findOrCreate(TextNode.class, file.toURI().toURL());
        node.open();
        Context context = new Context(node);

        // No code editor yet: nowhere to show annotations.
        action.updateAction(context);
        assertFalse(action.isEnabled());

        final CodeEditor editor = (CodeEditor) EditorManager.getEditorManager().openEditorInFrame(CodeEditor.class, context);
        final Container margin = (Container) editor.getScrollableLeftMargin();
        try {
            action.updateAction(context);
            assertTrue(action.isEnabled());
            action.performAction(context);
            waitFor(() -> find(margin) != null && !_annotated.isEmpty());
            SwingUtilities.invokeAndWait(() -> { });
            assertTrue(find(margin).isStateValid());
            assertEquals(file.toURI().toURL().toString(), _annotated.get(0).toString());

            // An edit makes the annotations stale.
            SwingUtilities.invokeAndWait(() -> node.markDirty(true));
            waitFor(() -> !find(margin).isStateValid());

            // Toggling again removes the margin.
            action.performAction(context);
            waitFor(() -> find(margin) == null);
            assertNull(find(margin));
        } finally {
            node.markDirty(false);
            editor.close();
        }
    }
}
