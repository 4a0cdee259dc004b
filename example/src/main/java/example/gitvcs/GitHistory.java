// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.javatools.history.HistoryEntry;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.vcs.generic.HistoryEntryProducer;
import oracle.jdeveloper.vcs.generic.VCSHistoryEntry;
import oracle.jdeveloper.vcs.generic.VCSProfile;

/**
 * The history provider's entry producer: one entry per commit of {@code git log}, with
 * the date, revision, author and description properties the profile declares.
 */
public final class GitHistory implements HistoryEntryProducer {

    /**
     * Property key for the author, set next to the profile's standard date, revision and
     * description keys.
     */
    static final String AUTHOR = "example.gitvcs.history.AUTHOR";

    public HistoryEntry[] produceEntries(URL url) {
        List<HistoryEntry> entries = new ArrayList<HistoryEntry>();
        try {
            File workTree = Git.getWorkTree(url);
            // %h short hash, %an author, %at author time in epoch seconds, %s subject; %x1f
            // separates fields and %x1e ends each record, so subjects with spaces or tabs stay
            // whole. "--" keeps the path from being read as a revision.
            String log = Git.run(workTree, "log", "--format=%h%x1f%an%x1f%at%x1f%s%x1e",
                                 "--", Git.getPath(workTree, url));
            // trim drops the newline git prints after each record; the last chunk then becomes "",
            // splits to one field and fails the length check.
            for (String record : log.split("\u001e")) {
                String[] f = record.trim().split("\u001f", -1);
                if (f.length == 4) {
                    // Epoch seconds times 1000 give Date milliseconds, e.g. 1000 becomes 1000000.
                    entries.add(new Entry(url, Git.getProfile(), f[0], f[1],
                                          new Date(Long.parseLong(f[2]) * 1000L), f[3]));
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as a URL outside a work tree, a git error or a bad number, goes to
            // the profile's handler; entries parsed before it are still returned.
            Git.getProfile().getExceptionHandler().handleException(e);
        }
        return entries.toArray(new HistoryEntry[entries.size()]);
    }

    /**
     * One commit of the file; its content is {@code git show <commit>:path}.
     */
    private static final class Entry extends VCSHistoryEntry {

        /**
         * commit is final because the anonymous RevisionIdentifier captures it; getContent reads
         * it back through getLabel.
         */
        Entry(URL url, VCSProfile profile, final String commit, String author, Date date,
              String description) {
            super(url, profile);
            setValue(VCSProfile.HISTORY_PROPERTY_DATE, date);
            setValue(VCSProfile.HISTORY_PROPERTY_REVISION, new RevisionIdentifier() {
                public String getLabel() {
                    return commit;
                }
            });
            setValue(VCSProfile.HISTORY_PROPERTY_DESCRIPTION, description);
            setValue(AUTHOR, author);
        }

        /**
         * Resolves the work tree from the given URL on every call, so nothing is cached between
         * content requests.
         */
        protected InputStream getContent(URL url, RevisionIdentifier revisionId) throws Exception {
            File workTree = Git.getWorkTree(url);
            return new ByteArrayInputStream(
                Git.runForBytes(workTree, "show", revisionId.getLabel() + ":" + Git.getPath(workTree, url)));
        }
    }
}
