// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.Identifiable;

import oracle.ide.Ide;
import oracle.jdeveloper.vcs.annotations.Annotations;
import oracle.jdeveloper.vcs.annotations.AnnotationsCommand;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * The profile's annotations command: per-line revision, author, date and summary from
 * {@code git blame --porcelain}.
 */
public final class GitAnnotationsCommand extends AnnotationsCommand {

    public GitAnnotationsCommand() {
        super(Ide.findOrCreateCmdID(GitAnnotationsCommand.class.getName()));
    }

    protected boolean isUnmodifiedStatus(VCSStatus status) {
        return status instanceof Identifiable &&
               Git.STATUS_UNMODIFIED.equals(((Identifiable)status).getID());
    }

    protected Annotations getAnnotations(URL url) throws Exception {
        File workTree = Git.getWorkTree(url);
        String blame = Git.run(workTree, "blame", "--porcelain", "--", Git.getPath(workTree, url));
        // Porcelain output: per line a header "<commit> <old line> <new line> [<count>]", the
        // commit's details the first time it appears ("author ...", "summary ..."), then the text
        // after a tab.
        final List<String[]> lines = new ArrayList<String[]>(); // commit, text
        final Map<String, Map<String, String>> commits = new HashMap<String, Map<String, String>>();
        String commit = null;
        for (String line : blame.split("\n", -1)) {
            if (line.startsWith("\t")) {
                lines.add(new String[] { commit, line.substring(1) });
            }
            else if (line.length() > 41 && line.charAt(40) == ' ' && line.matches("[0-9a-f]{40} .*")) {
                commit = line.substring(0, 40);
                commits.putIfAbsent(commit, new HashMap<String, String>());
            }
            else if (commit != null && line.indexOf(' ') > 0) {
                int i = line.indexOf(' ');
                commits.get(commit).putIfAbsent(line.substring(0, i), line.substring(i + 1));
            }
        }
        return new Annotations() {
            private String value(int line, String key) {
                return commits.get(lines.get(line)[0]).get(key);
            }

            public Date getChanged(int line) {
                return new Date(Long.parseLong(value(line, "author-time")) * 1000L);
            }

            public String getRevision(int line) {
                return lines.get(line)[0].substring(0, 8);
            }

            public String getAuthor(int line) {
                return value(line, "author");
            }

            public String getLine(int line) {
                return lines.get(line)[1];
            }

            public int getLineCount() {
                return lines.size();
            }

            public String getComment(int line) {
                return value(line, "summary");
            }
        };
    }
}
