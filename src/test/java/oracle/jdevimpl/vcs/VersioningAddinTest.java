/*
 * Starts the versioning addin once for the whole class, then drives it with host events and checks
 * what it does with them. startAddin turns the host's create-UI argument on by reflection only
 * around initialize, then flushes the event queue so work queued during startup has run before any
 * test. Tests fire file events through VCSFileEventSender, save, revert and rename nodes, perform
 * IDE actions and show context menus. They observe the results through project observers, VCS
 * listeners, the event bus and the control cache. Each listener, observer or bus component a test
 * adds is removed in a finally block, because the addin and these registries outlive a single
 * test.
 */
package oracle.jdevimpl.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeArgs;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.editor.EditorManager;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSListener;
import oracle.ide.vcs.VCSManager;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.vcs.properties.PropertiesCommand;
import oracle.jdeveloper.vcs.share.ShareApplicationCommand;
import oracle.jdeveloper.vcs.share.ShareProjectCommand;
import oracle.jdeveloper.vcs.share.ShareWizard;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEBMessage;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSNodeUpdate;
import oracle.jdeveloper.vcs.spi.VCSStatus;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The framework addin as the host starts it: file events, node events, the File-Save guard,
 * Refresh and the Properties action.
 */
public class VersioningAddinTest {
    /**
     * A new temporary root for each test; register gives each folder its own extension.
     */
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * The two statuses are built the same way; isConflictsStatus compares by reference, so only
     * the CONFLICTS instance counts as a conflict.
     */
    private static final VCSStatus VERSIONED = VCSFixture.status(true);
    private static final VCSStatus CONFLICTS = VCSFixture.status(true);

    /** Versions every file below a folder; files named conflict* are in conflict. */
    private static void register(File root) throws Exception {
        // The id includes the root's URI, so folders registered by different tests get distinct
        // ids; any path containing "/conflict" gets CONFLICTS, e.g. work/conflict.bin, while
        // work/clean.bin gets VERSIONED.
        new VCSFixture("addin-test" + root.toURI(), root,
                       url -> url.getPath().contains("/conflict") ? CONFLICTS : VERSIONED) {
            public boolean isConflictsStatus(VCSStatus status) {
                return status == CONFLICTS;
            }
        }.register();
    }

    @BeforeClass
    public static void startAddin() throws Exception {
        VCSFixture.startFramework();
        // The host starts the addin with a user interface.
        Method setCreateUI = IdeArgs.class.getDeclaredMethod("setCreateUI", boolean.class);
        setCreateUI.setAccessible(true);
        setCreateUI.invoke(Ide.getIdeArgs(), true);
        try {
            new VersioningAddin().initialize();
        } finally {
            setCreateUI.invoke(Ide.getIdeArgs(), false);
        }
        // The second flush catches runnables posted while the first batch was being dispatched.
        flushEventQueue();
        flushEventQueue();
    }

    /**
     * invokeAndWait returns only after every event queued before the empty runnable has been
     * dispatched; it must be called off the event dispatch thread, where it would throw.
     */
    private static void flushEventQueue() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** Under a display, answers each modal message box by closing it until interrupted. */
    private static Thread closeDialogsAsTheyOpen() {
        // Every 100 ms, posts a WINDOW_CLOSING to each showing dialog on the event thread; a
        // dialog still showing on the next pass gets another one. An interrupt ends the loop
        // either at its check or through the sleep's InterruptedException.
        Thread closer = new Thread() {
            public void run() {
                while (!isInterrupted()) {
                    for (final Window w : Window.getWindows()) {
                        if (w instanceof Dialog && w.isShowing()) {
                            EventQueue.invokeLater(new Runnable() {
                                public void run() {
                                    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        // A daemon thread, so a closer that is never interrupted cannot keep the JVM running.
        closer.setDaemon(true);
        closer.start();
        return closer;
    }

    @Test
    public void fileEventsOfAnOperationUpdateTheOpenProject() throws Exception {
        File dir = _tmp.newFolder("app");
        Project project = new Project(new File(dir, "app.jpr").toURI().toURL());
        // The project is opened and made active so that file events under its folder reach it.
        project.open();
        // The navigator shows the active project's folder.
        Ide.setActiveProject(null, project);
        NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
        navigator.setRoot(dir);
        final List<UpdateMessage> messages = new ArrayList<UpdateMessage>();
        project.attach(new oracle.ide.model.Observer() {
            public void update(Object observed, UpdateMessage change) {
                messages.add(change);
            }
        });
        try {
            File file = new File(dir, "New.java");
            assertTrue(file.createNewFile());
            URL created = file.toURI().toURL();
            URL outside = _tmp.newFile("Other.java").toURI().toURL();
            // outside lies in the temporary root, not in dir, so only created yields a message:
            // one CHILD_ADDED.
            VCSFileEventSender.fireFilesCreated(new URL[] { created, outside });
            assertEquals(1, messages.size());
            // The navigator tree is updated on the event queue, so the queue is flushed before its
            // children are counted.
            flushEventQueue();
            assertEquals(1, navigator.getTreeExplorer().getRoot().getChildCount());
            assertEquals(UpdateMessage.CHILD_ADDED, messages.get(0).getMessageID());
            // The added object must be the very node NodeFactory holds for the created URL.
            assertSame(NodeFactory.find(created), messages.get(0).getAddObjects().iterator().next());

            // A deleted file without a loaded node fires nothing; one with a node is removed.
            VCSFileEventSender.fireFilesDeleted(new URL[] { new File(dir, "Gone.java").toURI().toURL() });
            assertEquals(1, messages.size());
            VCSFileEventSender.fireFilesDeleted(new URL[] { created });
            assertEquals(UpdateMessage.CHILD_REMOVED, messages.get(1).getMessageID());
            assertTrue(messages.get(1).getRemoveObjects().contains(NodeFactory.find(created)));

            // A structure change on the project's folder itself yields STRUCTURE_CHANGED as the
            // third message.
            VCSFileEventSender.fireFileStructureChanged(new URL[] { dir.toURI().toURL() });
            assertEquals(UpdateMessage.STRUCTURE_CHANGED, messages.get(2).getMessageID());
        } finally {
            project.close();
            Ide.setActiveProject(null, null);
        }
        // The observer stays attached, yet after the project is closed and no longer active, a
        // created file under dir adds no message.
        int closed = messages.size();
        VCSFileEventSender.fireFilesCreated(new URL[] { new File(dir, "Later.java").toURI().toURL() });
        assertEquals(closed, messages.size());
    }

    @Test
    public void listenersHearOnlyEventsTheirFilterAccepts() throws Exception {
        final URL wanted = _tmp.newFile("wanted.txt").toURI().toURL();
        URL other = _tmp.newFile("other.txt").toURI().toURL();
        final List<Integer> filtered = new ArrayList<Integer>();
        final List<Integer> unfiltered = new ArrayList<Integer>();
        VCSListener filteredListener = new VCSListener() {
            public void notifyEvent(VCSEvent event) {
                filtered.add(event.getEventType());
            }
        };
        VCSListener unfilteredListener = new VCSListener() {
            public void notifyEvent(VCSEvent event) {
                unfiltered.add(event.getEventType());
            }
        };
        VCSManager manager = VCSManager.getVCSManager();
        // The filter accepts only wanted, so events about other alone are never passed to this
        // listener.
        manager.addVCSListener(filteredListener, new URLFilter() {
            public boolean accept(URL url) {
                return wanted.equals(url);
            }
        });
        // Registered with a null filter.
        manager.addVCSListener(unfilteredListener, null);
        try {
            // Trace: the first call holds only other and is rejected; the second holds wanted
            // twice and yields one event; the created event holds only other and is rejected, so
            // filtered holds a single entry.
            VCSFileEventSender.fireFilesModified(new URL[] { other });
            VCSFileEventSender.fireFilesModified(new URL[] { other, wanted, wanted });
            VCSFileEventSender.fireFilesCreated(new URL[] { other });
            // Once per event, whatever number of URLs it accepts.
            assertEquals(java.util.Arrays.asList(3), filtered);
            // Unfiltered listeners are not told of modifications.
            assertEquals(java.util.Arrays.asList(1), unfiltered);
        } finally {
            // The manager is shared by all tests, so both listeners are removed even when an
            // assertion fails.
            manager.removeVCSListener(filteredListener);
            manager.removeVCSListener(unfilteredListener);
        }
    }

    @Test
    public void savedRevertedAndRenamedNodesGoOnTheEventBus() throws Exception {
        final List<VCSNodeUpdate> updates = new ArrayList<VCSNodeUpdate>();
        VCSEBComponent component = new VCSEBComponent() {
            public void handleMessage(VCSEBMessage message) {
                // Other message types on the bus are ignored, so only node updates are counted.
                if (message instanceof VCSNodeUpdate)
                    updates.add((VCSNodeUpdate)message);
            }
        };
        VCSEventBus.addToBus(component);
        try {
            URL first = _tmp.newFile("a.txt").toURI().toURL();
            // second is never created on disk; it serves only as the node's new URL.
            URL second = new File(_tmp.getRoot(), "b.txt").toURI().toURL();
            // Save, revert and setURL, in that order, are expected to give SAVED, RELOADED and
            // RENAMED, with the rename carrying the node and its old URL.
            Node node = new Node(first);
            node.save();
            node.revert();
            node.setURL(second);
            // Flushed so that anything posted to the event queue by those calls has been delivered
            // before the updates are counted.
            flushEventQueue();
            assertEquals(3, updates.size());
            assertEquals(VCSNodeUpdate.SAVED, updates.get(0).getWhat());
            assertEquals(VCSNodeUpdate.RELOADED, updates.get(1).getWhat());
            assertEquals(VCSNodeUpdate.RENAMED, updates.get(2).getWhat());
            assertSame(node, updates.get(2).getNode());
            assertEquals(first, updates.get(2).getOldURL());
        } finally {
            VCSEventBus.removeFromBus(component);
        }
    }

    @Test
    public void refreshResetsTheCachedControlState() {
        final List<Object> notified = new ArrayList<Object>();
        Observer observer = new Observer() {
            public void update(Observable o, Object arg) {
                // A null argument is recorded as "all", which tells a reset of the whole cache
                // apart from a notice about one item.
                notified.add(arg == null ? "all" : arg);
            }
        };
        VCSControlCache.getInstance().addObserver(observer);
        try {
            // Performed with an empty context; exactly one observer call with a null argument is
            // expected.
            IdeAction.find(51).performAction(new Context());
            assertEquals(java.util.Arrays.asList("all"), notified);
        } finally {
            VCSControlCache.getInstance().deleteObserver(observer);
        }
    }

    /** A node that counts its saves. */
    private static final class CountingNode extends Node {
        int saves;

        CountingNode(URL url) {
            super(url);
        }

        protected void saveImpl() {
            saves++;
        }
    }

    /**
     * Runs File-Save on a context holding just this node and returns how often saveImpl ran: 0 or
     * 1 for a fresh node.
     */
    private static int saves(CountingNode node) {
        IdeActions.getFileSaveAction().performAction(new Context(node));
        return node.saves;
    }

    @Test
    public void saveIsRefusedOnlyForANonTextFileInConflict() throws Exception {
        File work = _tmp.newFolder("work");
        register(work);
        URL conflicted = new File(work, "conflict.bin").toURI().toURL();

        // The closer runs only around the conflicting save, so any dialog shown for the refusal is
        // closed and performAction can return.
        Thread closer = closeDialogsAsTheyOpen();
        try {
            assertEquals(0, saves(new CountingNode(conflicted)));
        } finally {
            // Interrupted in finally, so the thread stops even when the assertion fails.
            closer.interrupt();
        }
        // clean.bin is versioned but not in conflict, the root's conflict.bin is not versioned,
        // and a node without a URL is not versioned, so each is saved once.
        assertEquals(1, saves(new CountingNode(new File(work, "clean.bin").toURI().toURL())));
        assertEquals(1, saves(new CountingNode(new File(_tmp.getRoot(), "conflict.bin").toURI().toURL())));
        assertEquals(1, saves(new CountingNode(null)));

        // A one-element array lets the anonymous TextNode update the count; a text node in
        // conflict is still saved.
        final int[] textSaves = new int[1];
        TextNode text = new TextNode(new File(work, "conflict.txt").toURI().toURL()) {
            protected void saveImpl() {
                textSaves[0]++;
            }
        };
        IdeActions.getFileSaveAction().performAction(new Context(text));
        assertEquals(1, textSaves[0]);
    }

    @Test
    public void propertiesActionIsEnabledOnlyForVersionedFiles() throws Exception {
        File work = _tmp.newFolder("props");
        register(work);
        IdeAction action = IdeAction.find(PropertiesCommand.PROPERTIES_CMD_ID);

        // plain.txt lies outside the registered folder: the action is disabled, and running the
        // command directly returns -1.
        Context plain = new Context(new Node(_tmp.newFile("plain.txt").toURI().toURL()));
        action.updateAction(plain);
        assertFalse(action.isEnabled());
        PropertiesCommand command = new PropertiesCommand();
        command.setContext(plain);
        assertEquals(-1, command.doit());
        // The file is created inside the registered folder before the action is updated for it,
        // and the action is then enabled.
        File versioned = new File(work, "kept.txt");
        assertTrue(versioned.createNewFile());
        action.updateAction(new Context(new Node(versioned.toURI().toURL())));
        assertTrue(action.isEnabled());
    }

    @Test
    public void contextMenuOffersShareForAnUnversionedApplicationOrProject() throws Exception {
        // A wizard that answers true is registered for sharing before the menus are shown.
        ShareWizard.registerShareWizard(new Wizard() {
            public boolean invoke(Context context) {
                return true;
            }
        });
        File work = _tmp.newFolder("shared");
        register(work);
        // One menu is shown for three contexts in turn, and each check reads the GUI built by the
        // latest show.
        ContextMenu menu = EditorManager.getEditorManager().getContextMenu();

        menu.show(new Context(new Workspace(_tmp.newFile("app.jws").toURI().toURL())));
        // getIndexOfCommandId gives a non-negative index when the command is in the menu and -1
        // when it is not.
        assertTrue(menu.getIndexOfCommandId(menu.getGUI(false), ShareApplicationCommand.SHARE_APPLICATION_CMD_ID) >= 0);
        menu.show(new Context(new Project(_tmp.newFile("app.jpr").toURI().toURL())));
        assertTrue(menu.getIndexOfCommandId(menu.getGUI(false), ShareProjectCommand.SHARE_PROJECT_CMD_ID) >= 0);
        // Already versioned: nothing to share.
        menu.show(new Context(new Project(new File(work, "app.jpr").toURI().toURL())));
        assertEquals(-1, menu.getIndexOfCommandId(menu.getGUI(false), ShareProjectCommand.SHARE_PROJECT_CMD_ID));
    }
}
