package oracle.jdeveloper.vcs.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static oracle.jdeveloper.vcs.spi.VCSFixture.find;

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

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSStatus;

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

    @BeforeClass
    public static void registerVCS() throws Exception {
        _root = _tmp.newFolder("work");
        final VCSStatus versioned = VCSFixture.status(true);
        new VCSFixture(ID, _root, url -> versioned).register();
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
            VCSFixture.waitFor(() -> find(margin, AnnotationComponent.class) != null && !_annotated.isEmpty());
            SwingUtilities.invokeAndWait(() -> { });
            assertTrue(find(margin, AnnotationComponent.class).isStateValid());
            assertEquals(file.toURI().toURL().toString(), _annotated.get(0).toString());

            // An edit makes the annotations stale.
            SwingUtilities.invokeAndWait(() -> node.markDirty(true));
            VCSFixture.waitFor(() -> !find(margin, AnnotationComponent.class).isStateValid());

            // Toggling again removes the margin.
            action.performAction(context);
            VCSFixture.waitFor(() -> find(margin, AnnotationComponent.class) == null);
            assertNull(find(margin, AnnotationComponent.class));
        } finally {
            node.markDirty(false);
            EditorManager.getEditorManager().closeEditors(List.of(editor));
        }
    }
}
