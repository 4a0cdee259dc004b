/*
 * Checks the recent comments model with a maximum of three. It keeps the newest first, moves a
 * repeated comment to the front instead of duplicating it, drops the oldest past the maximum, and
 * notifies observers once per addComment.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class VCSRecentCommentsModelTest {
    @Test
    public void keepsNewestFirstWithoutDuplicatesUpToTheMaximum() {
        VCSRecentCommentsModel model = new VCSRecentCommentsModel(3);
        final int[] notified = { 0 };
        model.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                notified[0]++;
            }
        });

        model.addComment("one");
        model.addComment("two");
        model.addComment("one");
        model.addComment("three");
        model.addComment("four");

        // Traced: [two, one], then "one" again gives [one, two], then [three, one, two], then
        // "four" pushes out "two".
        assertArrayEquals(new Object[] { "four", "three", "one" }, model.toArray());
        assertEquals(5, notified[0]);
    }
}
