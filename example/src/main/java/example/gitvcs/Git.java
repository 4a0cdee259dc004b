// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.migrate.VCSShellRunner;
import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * Runs the git command line through the framework's process runner and maps URLs to work trees.
 */
final class Git {

    /** The extension id, which is also the id of the example's profile. */
    static final String ID = "example.gitvcs";

    static final String STATUS_UNVERSIONED = "example.gitvcs.status.UNVERSIONED";
    static final String STATUS_IGNORED = "example.gitvcs.status.IGNORED";
    static final String STATUS_ADDED = "example.gitvcs.status.ADDED";
    static final String STATUS_MODIFIED = "example.gitvcs.status.MODIFIED";
    static final String STATUS_UNMODIFIED = "example.gitvcs.status.UNMODIFIED";
    static final String STATUS_CONFLICTS = "example.gitvcs.status.CONFLICTS";

    private Git() {
    }

    static VCSProfile getProfile() {
        return VCSProfileRegistry.getInstance().getProfile(ID);
    }

    static File toFile(URL url) {
        return url != null && "file".equals(url.getProtocol())
            ? new File(URLFileSystem.getPlatformPathName(url)) : null;
    }

    static URL toURL(File file) {
        return file.isDirectory() ? URLFactory.newDirURL(file.getPath())
                                  : URLFactory.newFileURL(file.getPath());
    }

    /**
     * The work tree that holds the URL: the nearest folder at or above it with a .git entry, or
     * null when the URL is not inside a work tree.
     */
    static File getWorkTree(URL url) {
        File f = toFile(url);
        for (f = f != null ? f.getAbsoluteFile() : null; f != null; f = f.getParentFile()) {
            if (new File(f, ".git").exists()) {
                return f;
            }
        }
        return null;
    }

    /**
     * The path of the URL relative to the work tree, with '/' separators; "." for the root.
     */
    static String getPath(File workTree, URL url) {
        String root = workTree.getAbsolutePath();
        String path = toFile(url).getAbsolutePath();
        path = path.length() > root.length() ? path.substring(root.length() + 1) : ".";
        return path.replace(File.separatorChar, '/');
    }

    /**
     * The work-tree relative paths of the URLs, which must all belong to the work tree.
     */
    static List<String> getPaths(File workTree, Collection<URL> urls) {
        List<String> paths = new ArrayList<String>(urls.size());
        for (URL url : urls) {
            paths.add(getPath(workTree, url));
        }
        return paths;
    }

    /**
     * Runs git in the folder and returns its output. A non-zero exit code becomes a VCSException
     * that carries git's error text.
     */
    static String run(File dir, List<String> args) throws Exception {
        return exec(dir, args, null, false).getOutputText();
    }

    static String run(File dir, String... args) throws Exception {
        return run(dir, List.of(args));
    }

    /**
     * Runs git with the text on its standard input.
     */
    static String runWithInput(File dir, String input, List<String> args) throws Exception {
        return exec(dir, args, input, false).getOutputText();
    }

    /**
     * Runs git and returns its output unchanged, for file contents.
     */
    static byte[] runForBytes(File dir, String... args) throws Exception {
        return exec(dir, List.of(args), null, true).getOutputBytes();
    }

    private static VCSShellRunner exec(File dir, List<String> args, String input, boolean binary)
        throws Exception {
        List<String> cmd = new ArrayList<String>(args.size() + 1);
        cmd.add("git");
        cmd.addAll(args);
        VCSShellRunner runner = new VCSShellRunner();
        runner.setCmdList(cmd);
        runner.setDirectory(dir);
        runner.setInputData(input);
        runner.setBufferOutputBinary(binary);
        if (runner.execAndWait() != 0) {
            throw new VCSException(GitBundle.get("ERROR_TITLE"), runner.getErrorText());
        }
        return runner;
    }
}
