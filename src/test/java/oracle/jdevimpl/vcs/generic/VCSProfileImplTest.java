/*
 * Checks that the host turns profiles declared in extension manifests into working version control
 * systems. The class setup reads two manifest folders and starts their addins. Tests then fetch
 * each profile from the profile registry, check it is the same object the VCS registry returns,
 * and check its label, CONTROL filter, cached statuses and actions. The nested classes supply an
 * addin for each extension, a CONTROL filter, a status resolver, an add command and a label
 * bundle. The last test writes its own manifest into a temporary folder and starts its addin
 * directly.
 */
package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ListResourceBundle;

import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSRegistry;
import javax.ide.Identifiable;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.StatusResolver;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSStatus;

import org.junit.BeforeClass;
import org.junit.Test;

public class VCSProfileImplTest
{
    /** The extension's addin: empty, as most profile-based extensions have it. */
    public static class Addin extends VCSAddin
    {
    }

    /**
     * Addin for the test.brokenvcs extension; setup creates it through the registry and
     * initializes it like the good one.
     */
    public static class BrokenAddin extends VCSAddin
    {
    }

    /** CONTROL: files under a folder named "controlled". */
    public static class ControlFilter implements URLFilter, Identifiable
    {
        /**
         * The CONTROL id marks this filter as the profile's control filter; the first test expects
         * file:/work/controlled/a.txt to be controlled and file:/work/other/a.txt not.
         */
        public String getID()
        {
            return VCSProfile.URL_FILTER_ID_CONTROL;
        }

        public boolean accept(URL url)
        {
            // The slashes on both sides require a whole folder name, so "/work/controlled/a.txt"
            // matches but "/work/uncontrolled/a.txt" and "/work/controlled.txt" do not.
            return url.getPath().contains("/controlled/");
        }
    }

    /** Files named new.* are added, the others unmodified. */
    public static class Resolver implements StatusResolver
    {
        /**
         * Fills result in place, index for index with urls, so result must be at least as long as
         * urls; the ids are looked up on host, so the profile must declare both statuses.
         */
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result)
        {
            for (int i = 0; i < urls.length; i++)
            {
                // "/new." needs a file name starting with "new.": file:/work/controlled/new.txt
                // gives ADDED, while newer.txt or renew.txt give UNMODIFIED.
                result[i] = host.getStatusInstance(urls[i].getPath().contains("/new.")
                                                   ? "test.status.ADDED" : "test.status.UNMODIFIED");
            }
        }
    }

    public static class AddCommand extends ActionCommand
    {
        public AddCommand()
        {
            // The first test fetches this command's action info under the same id.
            super("test.profilevcs.ADD");
        }

        protected int doitImpl(VCSProfile profile)
        {
            // Does no work and always reports OK.
            return OK;
        }
    }

    public static class Labels extends ListResourceBundle
    {
        protected Object[][] getContents()
        {
            // Each row pairs a key with its text; ListResourceBundle answers getString by these
            // keys.
            return new Object[][] {
                { "SHORT_LABEL", "Test" },
                { "STATUS_ADDED", "Added" },
                { "STATUS_UNMODIFIED", "Unmodified" },
                { "ADD_NAME", "Add to Test" },
            };
        }
    }

    /** The host reads both manifests and initializes the addins they name. */
    @BeforeClass
    public static void startExtensions() throws Exception
    {
        // A relative path, resolved against the working directory, so the tests must run from the
        // project root.
        String profiles = "src/test/resources/oracle/jdevimpl/vcs/generic/profiles/";
        // The null parent keeps the test classpath out of this loader, so the only manifests it
        // finds on top of the bootstrap loader are the ones under good/ and broken/.
        ClassLoader manifests = new URLClassLoader(new URL[] {
            new File(profiles + "good/").toURI().toURL(), new File(profiles + "broken/").toURI().toURL() }, null);
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        // Manifests are read before either addin is created, and each addin is then created
        // through the registry under its extension id.
        registry.loadManifests(manifests, "test.profilevcs");
        ((oracle.ide.Addin) registry.newInstance("test.profilevcs", Addin.class.getName())).initialize();
        ((oracle.ide.Addin) registry.newInstance("test.brokenvcs", BrokenAddin.class.getName())).initialize();
    }

    @Test
    public void profileDeclaredInTheManifestRegistersAVersionControlSystem() throws Exception
    {
        VCSProfile profile = VCSProfileRegistry.getInstance().getProfile("test.profilevcs");
        assertNotNull(profile);
        // The profile and the VCS registry entry must be one instance, not two objects built from
        // the same declaration.
        assertSame(profile, VCSRegistry.lookup("test.profilevcs"));
        assertEquals("Test", profile.getInformation().getShortLabel());

        assertTrue(profile.isControlled(new URL("file:/work/controlled/a.txt")));
        assertFalse(profile.isControlled(new URL("file:/work/other/a.txt")));

        // The cache bridge resolves the URL through the profile's statuses, and assertSame holds
        // because the profile hands out one shared status instance per id.
        VCSStatus added = profile.getStatusCacheBridge().get(new URL("file:/work/controlled/new.txt"));
        assertSame(profile.getStatusInstance("test.status.ADDED"), added);

        // Actions and menus are built only in a session with a UI.
        assertNotNull(profile.getActionInfo("test.profilevcs.ADD"));
    }

    @Test
    public void mistakesInAProfileLeaveAWorkingVersionControlSystemThatControlsNothing() throws Exception
    {
        // The broken manifest still yields a registered profile, looked up the same way as the
        // good one.
        VCSProfile profile = VCSProfileRegistry.getInstance().getProfile("test.brokenvcs");
        assertSame(profile, VCSRegistry.lookup("test.brokenvcs"));
        URL url = new URL("file:/work/controlled/new.txt");
        // Even a URL under /controlled/ is not controlled, because this profile has no CONTROL
        // filter.
        assertFalse("no CONTROL filter", profile.isControlled(url));
        // Without a usable cache policy the bridge falls back to the profile's UNRECOGNIZED status
        // for any URL.
        assertSame("unknown cache policy", profile.getStatusInstance("oracle.jdeveloper.vcs.status.UNRECOGNIZED"),
                   profile.getStatusCacheBridge().get(url));
    }

    /**
     * Addin named by the manifest that the last test writes for itself.
     */
    public static class WindowedAddin extends VCSAddin
    {
    }

    /** A profile that needs a user interface still gives its declared actions in a session without one. */
    @Test
    public void profileThatIsNotHeadlessGivesItsDeclaredActionWithoutAUserInterface() throws Exception
    {
        // A fresh folder, so this manifest cannot clash with the two read in setup.
        File dir = java.nio.file.Files.createTempDirectory("windowedvcs").toFile();
        // Unlike ProfileFixture.load, the vcs-profile element has no headless='true'; the
        // hook-handler entry ties the vcs-hook tag in that namespace to VCSHookHandler so the
        // profile element is read.
        oracle.jdeveloper.vcs.spi.VCSFixture.loadManifest(dir, "test.windowedvcs", "",
            "<hooks><hook-handler-hook><hook-handler tag-name='vcs-hook'" +
            " namespace='http://xmlns.oracle.com/jdeveloper/vcshook'" +
            " handler-class='oracle.jdevimpl.vcs.generic.esax.VCSHookHandler'/></hook-handler-hook>" +
            "<vcs-hook xmlns='http://xmlns.oracle.com/jdeveloper/vcshook'><vcs-profile>" +
            "<client-info><short-label>W</short-label><long-label>Windowed</long-label></client-info>" +
            "<actions><action id='test.windowedvcs.ADD' action-class='" + AddCommand.class.getName() + "'/></actions>" +
            "</vcs-profile></vcs-hook></hooks><addins><addin>" + WindowedAddin.class.getName() + "</addin></addins>");
        // Created directly rather than through the registry, and initialized after the manifest is
        // loaded so that the profile exists to be looked up.
        new WindowedAddin().initialize();
        VCSProfile profile = VCSProfileRegistry.getInstance().getProfile("test.windowedvcs");
        assertNotNull(profile.getActionInfo("test.windowedvcs.ADD"));
    }
}
