/*
 * Checks how files that appear in a folder during a checkout are handled. VCSDirectoryWatcher is
 * told to watch the folder, files are created, and after endWatch it reports new applications, new
 * projects and other new files in separate lists. NewFilesHandler then opens a single new
 * application, and it can also add an empty project to an application. Each test gets its own
 * temporary folder.
 */
package oracle.jdevimpl.vcs.generic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * After a checkout the files that appeared are sorted into applications, projects and other
 * files, and a new application is opened.
 */
public class VCSDirectoryWatcherTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Creates any missing parent folders and then the file, and returns the file even if it
     * already existed.
     */
    private File file(String path) throws Exception {
        File f = new File(_tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    private static URL url(File f) throws Exception {
        return f.toURI().toURL();
    }

    @Test
    public void sortsTheNewFilesOfACheckout() throws Exception {
        // Created before beginWatch, so it must not show up among the new files.
        file("old.txt");
        VCSDirectoryWatcher watcher = new VCSDirectoryWatcher(url(_tmp.getRoot()));
        watcher.beginWatch();
        try {
            // A second beginWatch before endWatch throws IllegalStateException.
            watcher.beginWatch();
            fail();
        } catch (IllegalStateException e) {
            // one watch at a time
        }
        File app = file("app.jws");
        File project = file("model/model.jpr");
        File source = file("model/src/A.java");
        // The class file and the .git entry are expected in no list: the only new regular file
        // reported is A.java.
        file("model/classes/A.class");
        file(".git/HEAD");
        watcher.endWatch();

        // Copied into lists so that each collection can be compared with a one-element list,
        // whatever its own type.
        assertEquals(Collections.singletonList(url(app)), list(watcher.getNewWorkspaces()));
        assertEquals(Collections.singletonList(url(project)), list(watcher.getNewProjects()));
        assertEquals(Collections.singletonList(url(source)), list(watcher.getNewRegularURLs()));
    }

    @Test(timeout = 10000)
    public void aSingleNewApplicationIsOpened() throws Exception {
        VCSDirectoryWatcher watcher = new VCSDirectoryWatcher(url(_tmp.getRoot()));
        watcher.beginWatch();
        File app = file("checkout.jws");
        watcher.endWatch();

        // Accepts every URL, so the handler's filter keeps all the new files.
        URLFilter everything = u -> true;
        new NewFilesHandler(watcher, everything).handleNewFiles(new Context(), "checkout");
        boolean opened = false;
        // Polls the open workspaces, running the event-thread queue between passes; the 10-second
        // timeout stops the loop if the application never opens.
        while (!opened) {
            SwingUtilities.invokeAndWait(() -> { });
            for (Iterator<?> it = Ide.getWorkspaces().getChildren(); it.hasNext();) {
                // |= keeps the flag set once any open workspace has the application's URL.
                opened |= url(app).equals(((Node) it.next()).getURL());
            }
        }
        assertTrue(opened);
    }

    @Test
    public void createNewProjectAddsAnEmptyProjectToTheApplication() throws Exception {
        Workspace app = new Workspace(url(file("app.jws")));
        // The project file takes its name from "checkout" and is placed in the given folder, here
        // checkout.jpr in the temporary root.
        NewFilesHandler.createNewProject(new Context(), app, "checkout", url(_tmp.getRoot()));
        assertEquals(1, app.projects().size());
        assertEquals(url(new File(_tmp.getRoot(), "checkout.jpr")), app.projects().iterator().next().getURL());
    }

    private static List<Object> list(Collection<?> c) {
        return new ArrayList<Object>(c);
    }
}
