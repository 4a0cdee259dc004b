/*
 * Tests drive a text merge editor end to end in a windowed IDE. A nested editor subclass supplies
 * three in-memory legs (ancestor, first, second), and each test writes a conflicted file to a
 * temporary folder, opens the editor through MergeUtil and polls until a merge is shown or
 * complete. A Swing timer answers dialogs as a person would and counts each answer in _answered.
 * The After method closes the test's editors before it stops that timer. Commands and model
 * changes run on the event thread through invokeAndWait.
 */
package oracle.jdeveloper.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import javax.ide.util.MetaClass;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.controller.IdeActions;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.jdeveloper.compare.InputStreamTextContributor;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextMergeEditorTest
{
    /**
     * Shared base leg of four lines. The tests vary line two and line four between the legs to
     * produce conflicting or clean merges.
     */
    private static final String ANCESTOR = "one\ntwo\nthree\nfour\n";
    /**
     * Static because the editor is created from its class by MergeUtil, so the leg texts reach it
     * only through these fields. They must be set before open is called.
     */
    private static String _first;
    private static String _second;

    /** A VCS's merge editor: the three legs are made on the client side. */
    public static class StringMergeEditor extends TextMergeEditor
    {
        protected boolean getClientSideMergeSetting()
        {
            return true;
        }

        protected void initializeMergeContextCS(Context context)
        {
            // The leg texts are read when this method runs, so the values of _first and _second at
            // that moment decide the merge.
            MergeContext.setAncestorContributor(context, leg(ANCESTOR, "base"));
            MergeContext.setFirstContributor(context, leg(_first, "ours"));
            MergeContext.setSecondContributor(context, leg(_second, "theirs"));
        }

        private static InputStreamTextContributor leg(String text, String label)
        {
            // The bytes are encoded as UTF-8 and the same charset name is passed, so the text
            // reads back unchanged.
            return new InputStreamTextContributor(
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), "UTF-8", label, label, "txt");
        }
    }

    /** The host creates the merge addin from the framework's manifest once. */
    @BeforeClass
    public static void initializeMergeAddin() throws Exception
    {
        // A failed assumption marks the tests skipped rather than failed on a machine without a
        // display.
        Assume.assumeFalse("the editor opens in a window", GraphicsEnvironment.isHeadless());
        MetaClass close = IdeActions.getFileCloseAction().getCommandMetaClass();
        // The addin is initialized only when the close action does not already use the merge close
        // command. This keeps a second test class in the same IDE from initializing it twice.
        if (close == null || !close.getClassName().endsWith("MergeCloseNodeCommand"))
        {
            ((Addin) ExtensionRegistry.getExtensionRegistry().newInstance(
                "oracle.jdeveloper.vcs", "oracle.jdevimpl.merge.MergeAddin")).initialize();
            URLFileSystem.registerHelper(MergeURLFileSystemHelper.MERGE_PROTOCOL, new MergeURLFileSystemHelper());
        }
    }

    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * One timer per test, started by answerDialogs and stopped in closeEditors.
     */
    private Timer _answerer;
    /**
     * Atomic because the timer increments it on the event thread while the test thread reads it.
     */
    private final AtomicInteger _answered = new AtomicInteger();

    /** Closes the merge editors of the test while its dialogs are still answered. */
    @After
    public void closeEditors() throws Exception
    {
        // Editors are closed while the timer still runs, so any prompt raised by closing gets
        // answered. The finally block stops the timer even if closing throws.
        try
        {
            List<Object> editors = new ArrayList<Object>();
            for (Object editor : EditorManager.getEditorManager().getAllEditors())
            {
                if (editor instanceof StringMergeEditor)
                {
                    editors.add(editor);
                }
            }
            EditorManager.getEditorManager().closeEditors(editors);
            // The empty task returns only after events queued by the close have been handled.
            EventQueue.invokeAndWait(() -> { });
        }
        finally
        {
            if (_answerer != null)
            {
                _answerer.stop();
            }
        }
    }

    @Test
    public void conflictIsResolvedThenSaveWritesTheResultToTheFile() throws Exception
    {
        // Both legs change line two differently, which gives one conflict. Only the second leg
        // changes line four, so that line merges without a conflict.
        File file = conflictedFile();
        _first = "one\nTWO\nthree\nfour\n";
        _second = "one\n2\nthree\nFOUR\n";
        StringMergeEditor editor = open(file);

        CompareModel model = editor.getCompareView().getModel();
        assertEquals(1, model.getConflictCount());
        assertEquals(0, model.getResolvedCount());
        IdeAction save = saveAction();
        assertFalse("Save waits for every conflict", enabled(save, editor));

        answerDialogs("OK");
        resolveFirstConflict(editor);
        // After one resolution, the restart must build a new model whose resolved count is back to
        // zero. Passing the old model to waitForMerge waits until the new one is shown.
        assertEquals(0, onEdt(new RestartMergeCommand() {{ setContext(contextOf(editor)); }}::doit));
        waitForMerge(editor, model);
        assertTrue("the merge restarts in its editor", EditorManager.getEditorManager().getAllEditors().contains(editor));
        assertEquals(0, editor.getCompareView().getModel().getResolvedCount());
        resolveFirstConflict(editor);
        assertTrue(enabled(save, editor));

        // The saved file holds line two from the first leg and line four from the second,
        // replacing the conflict markers.
        assertEquals(0, new SaveMergeCommand() {{ setContext(contextOf(editor)); }}.doit());
        assertEquals("one\nTWO\nthree\nFOUR\n", Files.readString(file.toPath()));
        assertTrue(editor.isCompleteState());
        assertFalse("a complete merge cannot be saved again", enabled(save, editor));
    }

    @Test
    public void mergeWithoutConflictsIsSavedRightAway() throws Exception
    {
        // Each leg changes a different line, so there is no conflict. The merge completes and
        // saves during open, and an OK answer is armed beforehand.
        File file = conflictedFile();
        _first = "one\nTWO\nthree\nfour\n";
        _second = "one\ntwo\nthree\nFOUR\n";
        answerDialogs("OK");
        StringMergeEditor editor = open(file);

        assertTrue(editor.isCompleteState());
        assertEquals("one\nTWO\nthree\nFOUR\n", Files.readString(file.toPath()));
        // The notice may appear after open returns, so the test polls up to ten seconds for it to
        // be answered.
        long end = System.currentTimeMillis() + 10000;
        while (_answered.get() == 0 && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
        }
        assertEquals("the person is told the merge was resolved", 1, _answered.get());
    }

    @Test
    public void closeOrExitWithAnUnfinishedMergeAsksFirst() throws Exception
    {
        File file = conflictedFile();
        _first = "one\nTWO\nthree\nfour\n";
        _second = "one\n2\nthree\nfour\n";
        StringMergeEditor editor = open(file);
        Node mergeNode = editor.getContext().getNode();
        CloseNodeCommand close = (CloseNodeCommand) IdeActions.getFileCloseAction().createCommand();
        Command exit = IdeActions.getFileExitAction().createCommand();
        exit.setContext(contextOf(editor));

        // The commands run on the event thread, as the host runs them. Should the merge check let
        // the exit through, this hook keeps the test's program running.
        int[] exitAsked = new int[1];
        // The hook vetoes any shutdown and counts how often it is asked. A count of zero shows
        // that the merge check refused the exit before hooks were consulted.
        ShutdownHook keepRunning = new ShutdownHook()
        {
            public boolean canShutdown()
            {
                exitAsked[0]++;
                return false;
            }

            public void shutdown()
            {
            }
        };
        ExitCommand.addShutdownHook(keepRunning);
        try
        {
            answerDialogs("Cancel");
            // checkSave and exit each raise one prompt answered with Cancel, which is why the
            // answer count reaches two.
            assertEquals("Cancel keeps the file open", 1,
                         onEdt(() -> close.checkSave(List.of(mergeNode).iterator(), true)));
            assertEquals("Cancel keeps the IDE running", 1, onEdt(exit::doit));
            assertEquals(2, _answered.get());
            assertEquals("the merge check stops the exit itself", 0, exitAsked[0]);

            resolveFirstConflict(editor);
            editor.moveToCompleteState();
            // With no prompt for a finished merge, the answer count stays at two.
            assertEquals("a finished merge closes without asking", 0,
                         onEdt(() -> close.checkSave(List.of(mergeNode).iterator(), true)));
            assertEquals(2, _answered.get());
        }
        finally
        {
            ExitCommand.removeShutdownHook(keepRunning);
        }
    }

    /**
     * Runs the command on the event thread and hands its result or exception back to the calling
     * thread through one-element arrays. Any Exception, runtime ones included, is rethrown on the
     * caller's thread.
     */
    private static int onEdt(Callable<Integer> command) throws Exception
    {
        int[] result = new int[1];
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result[0] = command.call();
            }
            catch (Exception e)
            {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null)
        {
            throw thrown[0];
        }
        return result[0];
    }

    private File conflictedFile() throws Exception
    {
        File file = _tmp.newFile("conflicted.txt");
        // The file holds only conflict markers, so a successful save is visible as their full
        // replacement.
        Files.writeString(file.toPath(), "<<<<<<< ours\n=======\n>>>>>>> theirs\n");
        return file;
    }

    /** Opens the editor as a VCS's resolve command does, and waits for the merge to finish. */
    private static StringMergeEditor open(File file) throws Exception
    {
        URL url = URLFactory.newFileURL(file.getPath());
        Node node = new TextMergeNode(url);
        NodeFactory.recache(null, node.getURL(), node);
        Node fileNode = NodeFactory.findOrCreate(url);
        StringMergeEditor[] editor = new StringMergeEditor[1];
        // The editor is opened on the event thread, as the host opens editors.
        SwingUtilities.invokeAndWait(() -> editor[0] =
            (StringMergeEditor) MergeUtil.openMergeEditor(node, fileNode, StringMergeEditor.class));
        // Passing null means the wait ends as soon as any compare view with a model exists, or the
        // merge completes.
        waitForMerge(editor[0], null);
        return editor[0];
    }

    /** Waits for the editor to show a merge other than {@code old}, or to complete. */
    private static void waitForMerge(BaseMergeEditor editor, CompareModel old) throws Exception
    {
        long end = System.currentTimeMillis() + 10000;
        // A timeout ends the loop without an exception; the test's later assertions then fail
        // instead.
        while ((editor.getCompareView() == null || editor.getCompareView().getModel() == old)
               && !editor.isCompleteState() && System.currentTimeMillis() < end)
        {
            Thread.sleep(50);
        }
        // Flushes pending events so the editor's state is settled before the caller inspects it.
        EventQueue.invokeAndWait(() -> { });
    }

    private static void resolveFirstConflict(BaseMergeEditor editor) throws Exception
    {
        // Resolves the first difference by taking the first leg, on the event thread, because the
        // model drives the view.
        SequenceCompareModel sequence = (SequenceCompareModel) editor.getCompareView().getModel();
        SwingUtilities.invokeAndWait(
            () -> sequence.resolve(sequence.getDifferences()[0], SequenceCompareModel.ACCEPT_FIRST));
    }

    private static IdeAction saveAction()
    {
        return IdeAction.find(SaveMergeCommand.SAVE_MERGE_CMD_ID);
    }

    private static boolean enabled(IdeAction action, BaseMergeEditor editor)
    {
        // The controller sets the action's enabled state for this context, so it must run before
        // isEnabled is read.
        MergeController.getDefaultMergeController().update(action, contextOf(editor));
        return action.isEnabled();
    }

    private static Context contextOf(BaseMergeEditor editor)
    {
        // A copy of the editor's context with the editor set as its view, so commands and updates
        // find the merge editor.
        Context context = new Context(editor.getContext());
        context.setView(editor);
        return context;
    }

    /** Answers every message box as a person would: with the first button, or the one named. */
    private void answerDialogs(String button)
    {
        // Fires every 100 ms on the event thread. An option pane is answered with its first
        // option, or OK_OPTION when it has no custom options. Any other dialog is answered by
        // clicking the named button.
        _answerer = new Timer(100, e -> {
            for (Window window : Window.getWindows())
            {
                if (!(window instanceof JDialog) || !window.isShowing())
                {
                    continue;
                }
                Component body = ((JDialog) window).getContentPane().getComponent(0);
                if (body instanceof JOptionPane)
                {
                    JOptionPane pane = (JOptionPane) body;
                    pane.setValue(pane.getOptions() != null ? pane.getOptions()[0] : JOptionPane.OK_OPTION);
                    _answered.incrementAndGet();
                }
                else if (clickButton((JDialog) window, button))
                {
                    _answered.incrementAndGet();
                }
            }
        });
        _answerer.start();
    }

    /**
     * A depth-first search that clicks the first button whose text matches exactly, and returns
     * whether one was found.
     */
    private static boolean clickButton(Container container, String text)
    {
        for (Component c : container.getComponents())
        {
            if (c instanceof JButton && text.equals(((JButton) c).getText()))
            {
                ((JButton) c).doClick();
                return true;
            }
            if (c instanceof Container && clickButton((Container) c, text))
            {
                return true;
            }
        }
        return false;
    }
}
