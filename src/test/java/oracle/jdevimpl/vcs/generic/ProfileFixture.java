package oracle.jdevimpl.vcs.generic;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * What the tests of profile-based VCSs share: a profile declared in a test's manifest, read and
 * started as the host does, and its actions as the profile builds them with a user interface.
 */
public final class ProfileFixture {
    /** The URLs a test's command has put under version control. */
    public static final Set<URL> ADDED = Collections.synchronizedSet(new HashSet<URL>());

    /** Files named new* are unversioned (t.NEW) until added; the others are versioned (t.IN). */
    public static class Resolver extends BaseStatusResolver {
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                boolean unversioned = new File(urls[i].getPath()).getName().startsWith("new") && !ADDED.contains(urls[i]);
                result[i] = host.getStatusInstance(unversioned ? "t.NEW" : "t.IN");
            }
        }
    }

    /** A file system of the given URL filters and the statuses of Resolver, with more in its statuses element. */
    public static String fileSystem(String filters, String statuses) {
        return "<file-system>" + filters + "<statuses resolver-class='" + Resolver.class.getName() + "'>" +
            "<status id='t.NEW' versioned='false'/><status id='t.IN' versioned='true'/>" + statuses +
            "</statuses></file-system>";
    }

    /**
     * Writes into dir the manifest of extension id (with the attributes) declaring a profile of the content,
     * reads it, starts the addin it names and returns the profile.
     */
    public static VCSProfileImpl load(File dir, String id, String attributes, String content,
                                      Class<? extends VCSAddin> addin) throws Exception {
        VCSFixture.loadManifest(dir, id, attributes,
            "<hooks><hook-handler-hook><hook-handler tag-name='vcs-hook'" +
            " namespace='http://xmlns.oracle.com/jdeveloper/vcshook'" +
            " handler-class='oracle.jdevimpl.vcs.generic.esax.VCSHookHandler'/></hook-handler-hook>" +
            "<vcs-hook xmlns='http://xmlns.oracle.com/jdeveloper/vcshook'><vcs-profile headless='true'>" +
            "<client-info><short-label>T</short-label><long-label>Test</long-label></client-info>" + content +
            "</vcs-profile></vcs-hook></hooks><addins><addin>" + addin.getName() + "</addin></addins>");
        addin.getDeclaredConstructor().newInstance().initialize();
        return (VCSProfileImpl) VCSProfileRegistry.getInstance().getProfile(id);
    }

    /** The profile's action of the command, as the profile builds it when the host has a user interface. */
    public static IdeAction action(VCSProfileImpl profile, String id, Class<?> command) {
        IdeAction action = IdeAction.findOrCreate(Ide.findOrCreateCmdID(id),
            new MetaClass(command.getClassLoader(), command.getName()), id, null, null, null, null, true);
        action.addController(new GenericController(profile, profile.getProfileInfo()));
        return action;
    }

    /** A context selecting the files. */
    public static Context selection(File... files) throws Exception {
        Node[] nodes = new Node[files.length];
        for (int i = 0; i < files.length; i++) {
            nodes[i] = new Node(files[i].toURI().toURL());
        }
        Context context = new Context();
        context.setSelection(nodes);
        return context;
    }

    /** Whether the action is enabled for the files selected. */
    public static boolean enabledFor(IdeAction action, File... files) throws Exception {
        action.updateAction(selection(files));
        return action.isEnabled();
    }
}
