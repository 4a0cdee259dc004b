package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.ExtensionRegistry;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.HistoryEntryProducer;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A profile's declared history provider lists the producer's entries for the files its affects
 * accept, with the shared and the declared history columns.
 */
public class GenericHistoryProviderTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    static final HistoryEntry[] ENTRIES = { new HistoryEntry(), new HistoryEntry() };

    public static class Resolver extends BaseStatusResolver {
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                result[i] = host.getStatusInstance(urls[i].getPath().contains("new") ? "t.NEW" : "t.IN");
            }
        }
    }

    public static class Producer implements HistoryEntryProducer {
        public HistoryEntry[] produceEntries(URL url) {
            return ENTRIES;
        }
    }

    public static class Addin extends VCSAddin {
    }

    public static class OtherAddin extends VCSAddin {
    }

    /** Declares a profile with the given history producer class and returns its history provider. */
    private static GenericHistoryProvider historyOf(String id, Class<?> addin, String producer) throws Exception {
        String name = GenericHistoryProviderTest.class.getName();
        File dir = _tmp.newFolder();
        new File(dir, "META-INF").mkdirs();
        Files.write(new File(dir, "META-INF/extension.xml").toPath(), (
            "<extension xmlns='http://xmlns.oracle.com/ide/extension' id='" + id + "' version='1'>" +
            " <hooks>" +
            "  <hook-handler-hook><hook-handler tag-name='vcs-hook' namespace='http://xmlns.oracle.com/jdeveloper/vcshook'" +
            "    handler-class='oracle.jdevimpl.vcs.generic.esax.VCSHookHandler'/></hook-handler-hook>" +
            "  <vcs-hook xmlns='http://xmlns.oracle.com/jdeveloper/vcshook'><vcs-profile headless='true'>" +
            "   <client-info><short-label>T</short-label><long-label>Test</long-label></client-info>" +
            "   <file-system><statuses resolver-class='" + name + "$Resolver'>" +
            "     <status id='t.NEW' versioned='false'/><status id='t.IN' versioned='true'/>" +
            "     <status-filter id='t.VERSIONED'><accept-status status-id='t.IN'/></status-filter>" +
            "   </statuses></file-system><actions/>" +
            "   <history-provider entry-producer-class='" + producer + "'>" +
            "    <history-property id='oracle.jdeveloper.vcs.history.REVISION' visible='true'/>" +
            "    <history-property id='t.AUTHOR' custom-filter-id='t.AUTHOR' type='java.lang.String' visible='false'>" +
            "     <short-label>Author</short-label><long-label>Author of the change</long-label>" +
            "    </history-property>" +
            "    <affects><status-filter-ref id='t.VERSIONED'/></affects>" +
            "   </history-provider>" +
            "  </vcs-profile></vcs-hook>" +
            " </hooks>" +
            " <addins><addin>" + addin.getName() + "</addin></addins>" +
            "</extension>").getBytes(StandardCharsets.UTF_8));
        ExtensionRegistry.getExtensionRegistry().loadManifests(
            new URLClassLoader(new URL[] { dir.toURI().toURL() }, null), id);
        ((VCSAddin) addin.getDeclaredConstructor().newInstance()).initialize();
        // What the profile registers with the host's history when it has a user interface.
        VCSProfileImpl profile = (VCSProfileImpl) VCSProfileRegistry.getInstance().getProfile(id);
        ProfileInfo info = profile.getProfileInfo();
        return new GenericHistoryProvider(profile, info.getHistoryProvider(), info.getClientInfo(),
            profile.getActionInfo(id + GenericHistoryAction.ACTION_ID));
    }

    @Test
    public void historyIsGivenForAffectedFilesWithSharedAndDeclaredColumns() throws Exception {
        GenericHistoryProvider history = historyOf("test.history", Addin.class, Producer.class.getName());
        URL versioned = _tmp.newFile("kept.txt").toURI().toURL();
        URL unversioned = _tmp.newFile("new.txt").toURI().toURL();

        assertTrue(history.isProviderFor(versioned));
        assertFalse(history.isProviderFor(unversioned));
        assertSame(ENTRIES, history.getEntries(versioned, null));

        HistoryProperty[] columns = history.getProperties();
        assertEquals(3, columns.length);
        assertSame(history.getProperty(VCSProfile.HISTORY_PROPERTY_DATE), columns[0]);
        assertSame(history.getProperty(VCSProfile.HISTORY_PROPERTY_REVISION), columns[1]);
        HistoryProperty author = history.getProperty("t.AUTHOR");
        assertSame(author, columns[2]);
        assertEquals("Author", author.getShortLabel());
        assertEquals(String.class, author.getType());
        assertFalse(author.isDefault());
        assertTrue(columns[1].isDefault());
    }

    @Test
    public void aMissingProducerClassGivesAnEmptyHistory() throws Exception {
        GenericHistoryProvider history = historyOf("test.history.broken", OtherAddin.class, "no.such.Producer");
        assertEquals(0, history.getEntries(_tmp.newFile("other.txt").toURI().toURL(), null).length);
    }
}
