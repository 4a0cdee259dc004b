// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;

/**
 * Base of the profile actions that run one git command on the selected files, from the operation
 * dialog or silently from the pending-changes window. ActionCommand does the rest: it saves dirty
 * buffers, shows the dialog, then refreshes the statuses and buffers of the processed files.
 */
abstract class GitActionCommand extends ActionCommand {

    protected GitActionCommand(String actionId) {
        super(actionId);
    }

    protected boolean invokeCommandImpl(VCSProfile profile, CommandState commandState,
                                        Component parentUi, Map options) throws Exception {
        return run(commandState, options);
    }

    protected boolean invokeCommandSilentlyImpl(VCSProfile profile, CommandState commandState,
                                                Map options) throws Exception {
        return run(commandState, options);
    }

    /**
     * The framework's VCSDirectoryInvokable walks the selection and marks it processed; the URLs
     * are then handed to git once per work tree.
     */
    private boolean run(CommandState commandState, Map options) throws Exception {
        final Map<File, List<URL>> byWorkTree = new LinkedHashMap<File, List<URL>>();
        boolean done =
            new VCSDirectoryInvokable(commandState.getInvokableState(), Integer.MAX_VALUE) {
                protected boolean doInvocation(URL parent, URL[] children) {
                    for (URL url : children) {
                        byWorkTree.computeIfAbsent(Git.getWorkTree(url),
                                                   k -> new ArrayList<URL>()).add(url);
                    }
                    return true;
                }
            }.runInvokable();
        for (Map.Entry<File, List<URL>> e : byWorkTree.entrySet()) {
            run(e.getKey(), e.getValue(), options);
        }
        return done;
    }

    /**
     * Runs git in the work tree on the given files, which all belong to it.
     */
    protected abstract void run(File workTree, List<URL> urls, Map options) throws Exception;

    /**
     * Git's arguments followed by the work-tree relative paths of the files.
     */
    protected static List<String> args(File workTree, List<URL> urls, String... gitArgs) {
        List<String> args = new ArrayList<String>(List.of(gitArgs));
        args.add("--");
        args.addAll(Git.getPaths(workTree, urls));
        return args;
    }
}
