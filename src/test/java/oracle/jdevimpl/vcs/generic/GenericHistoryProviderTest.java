/*
 * Declares generic profiles with a history provider and checks what GenericHistoryProvider and
 * GenericHistoryAction make of them. profile loads a manifest fragment naming a producer class,
 * URL filters and two history properties, with affects pointing at the t.VERSIONED status filter.
 * historyOf builds a provider from the profile's parsed info. loadProfile creates the main profile
 * with Producer and Control and starts the framework after it; the broken profile uses another
 * addin class, no filters and a producer class that does not exist.
 */
package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.ide.Identifiable;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.net.URLFilter;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.vcs.generic.HistoryEntryProducer;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;

import org.junit.BeforeClass;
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

    /**
     * Producer returns this same array for every URL, so assertSame proves the entries were passed
     * through unchanged.
     */
    static final HistoryEntry[] ENTRIES = { new HistoryEntry(), new HistoryEntry() };

    private static VCSProfileImpl _profile;

    public static class Producer implements HistoryEntryProducer {
        public HistoryEntry[] produceEntries(URL url) {
            return ENTRIES;
        }
    }

    public static class Addin extends VCSAddin {
    }

    public static class OtherAddin extends VCSAddin {
    }

    /** Controls the files of this test. */
    public static class Control implements URLFilter, Identifiable {
        /**
         * Answers the control filter id, and accepts any URL whose path starts with the temporary
         * root's path, so every file made through _tmp counts as controlled.
         */
        public String getID() {
            return VCSProfile.URL_FILTER_ID_CONTROL;
        }

        public boolean accept(URL url) {
            return url.getPath().startsWith(_tmp.getRoot().toURI().getPath());
        }
    }

    /** Declares a profile with the given history producer class and URL filters. */
    private static VCSProfileImpl profile(String id, Class<? extends VCSAddin> addin, String producer, String filters)
        throws Exception {
        // Each call gets its own manifest folder from newFolder(); revision is declared visible,
        // and author is declared hidden, typed String, with labels and a custom filter.
        return ProfileFixture.load(_tmp.newFolder(), id, "", ProfileFixture.fileSystem(filters,
            "<status-filter id='t.VERSIONED'><accept-status status-id='t.IN'/></status-filter>") + "<actions/>" +
            "<history-provider entry-producer-class='" + producer + "'>" +
            " <history-property id='oracle.jdeveloper.vcs.history.REVISION' visible='true'/>" +
            " <history-property id='t.AUTHOR' custom-filter-id='t.AUTHOR' type='java.lang.String' visible='false'>" +
            "  <short-label>Author</short-label><long-label>Author of the change</long-label>" +
            " </history-property>" +
            " <affects><status-filter-ref id='t.VERSIONED'/></affects>" +
            "</history-provider>", addin);
    }

    /** What the profile registers with the host's history when it has a user interface. */
    private static GenericHistoryProvider historyOf(VCSProfileImpl profile) {
        // The action info is looked up under the profile id followed by ACTION_ID, the same name
        // the history action test checks.
        ProfileInfo info = profile.getProfileInfo();
        return new GenericHistoryProvider(profile, info.getHistoryProvider(), info.getClientInfo(),
            profile.getActionInfo(profile.getID() + GenericHistoryAction.ACTION_ID));
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        // Two URL filters: one by protocol and the Control class above.
        _profile = profile("test.history", Addin.class, Producer.class.getName(),
            "<url-filter type='FILE_PROTOCOL'/><url-filter class='" + Control.class.getName() + "'/>");
        VCSFixture.startFramework();
    }

    @Test
    public void historyIsGivenForAffectedFilesWithSharedAndDeclaredColumns() throws Exception {
        GenericHistoryProvider history = historyOf(_profile);
        URL versioned = _tmp.newFile("kept.txt").toURI().toURL();
        URL unversioned = _tmp.newFile("new.txt").toURI().toURL();

        // The test expects kept.txt inside the affects and new.txt outside; for an affected file,
        // getEntries with a null second argument returns the producer's array.
        assertTrue(history.isProviderFor(versioned));
        assertFalse(history.isProviderFor(unversioned));
        assertSame(ENTRIES, history.getEntries(versioned, null));

        // Three columns: the shared date column first, then revision and author in the order
        // declared.
        HistoryProperty[] columns = history.getProperties();
        assertEquals(3, columns.length);
        assertSame(history.getProperty(VCSProfile.HISTORY_PROPERTY_DATE), columns[0]);
        assertSame(history.getProperty(VCSProfile.HISTORY_PROPERTY_REVISION), columns[1]);
        HistoryProperty author = history.getProperty("t.AUTHOR");
        assertSame(author, columns[2]);
        assertEquals("Author", author.getShortLabel());
        assertEquals(String.class, author.getType());
        // The property declared with visible='false' is not a default column, while revision,
        // declared visible='true', is.
        assertFalse(author.isDefault());
        assertTrue(columns[1].isDefault());
    }

    @Test
    public void aMissingProducerClassGivesAnEmptyHistory() throws Exception {
        // The producer class cannot be loaded, and the test expects an empty array instead of an
        // exception.
        GenericHistoryProvider history = historyOf(profile("test.history.broken", OtherAddin.class, "no.such.Producer", ""));
        assertEquals(0, history.getEntries(_tmp.newFile("other.txt").toURI().toURL(), null).length);
    }

    /** The profile's Version History action runs the profile's history command on a selected affected file. */
    @Test
    public void versionHistoryActionIsTheProfilesAndEnabledForAnAffectedFile() throws Exception {
        IdeAction action = GenericHistoryAction.getAction(_profile);
        // The action's command name is the profile id followed by ACTION_ID.
        assertEquals("test.history" + GenericHistoryAction.ACTION_ID, Ide.findCmdName(action.getCommandId()));
        // shown.txt is expected inside the affects and newer.txt outside.
        assertTrue(ProfileFixture.enabledFor(action, _tmp.newFile("shown.txt")));
        assertFalse(ProfileFixture.enabledFor(action, _tmp.newFile("newer.txt")));
    }
}
