/*
 * Checks that the comment-template settings page loads its templates and default index from a
 * property store, lets the user remove entries and pick a default through its list and buttons,
 * and writes the result back under the same extension id only. The test seeds the store through
 * VCSCommentTemplatesPrefs, enters the page, drives its Swing components directly, then saves with
 * onExit. The later assertions reuse the same result instance after further saves into the same
 * store, so they rely on it reflecting what each onExit writes.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

import org.junit.Test;

public class VCSCommentTemplatesTraversableTest {
    /**
     * Matches only components whose class is exactly type, not subclasses. It walks every
     * container depth first, in getComponents order, so the button indices used below depend on
     * the order in which the page adds its buttons.
     */
    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (c.getClass() == type)
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container)c, type));
        }
        return found;
    }

    @Test
    public void editedTemplatesAndDefaultAreSavedForTheExtension() throws Exception {
        PropertyStorage stored = new PropertyStorage();
        VCSCommentTemplatesPrefs prefs = VCSCommentTemplatesPrefs.getInstance(stored, "vcs.t");
        prefs.getTemplates().addAll(Arrays.asList("one", "two", "three"));
        prefs.setDefaultTemplateIndex(1);

        VCSCommentTemplatesTraversable page = new VCSCommentTemplatesTraversable("vcs.t") {
        };
        page.onEntry(new TraversableContext(stored));
        JList list = find((Container)page.getComponent(), JList.class).get(0);
        List<JButton> buttons = find((Container)page.getComponent(), JButton.class);
        // Buttons are picked by their depth-first position; reordering the page's buttons makes
        // these lookups pick the wrong ones.
        JButton remove = buttons.get(1);
        JButton setAsDefault = buttons.get(3);
        assertEquals(3, list.getModel().getSize());

        // Removing an earlier template keeps the default on "two".
        list.setSelectedIndex(0);
        remove.doClick();
        PropertyStorage saved = new PropertyStorage();
        page.onExit(new TraversableContext(saved));
        VCSCommentTemplatesPrefs result = VCSCommentTemplatesPrefs.getInstance(saved, "vcs.t");
        assertEquals(Arrays.asList("two", "three"), Arrays.asList(result.getTemplates().toArray()));
        // With "one" gone, "two" moves from index 1 to 0, so the default index follows it from 1
        // down to 0.
        assertEquals(0, result.getDefaultTemplateIndex());

        // Selecting "three" and setting it as default should store index 1 on the next save.
        list.setSelectedIndex(1);
        setAsDefault.doClick();
        page.onExit(new TraversableContext(saved));
        assertEquals(1, result.getDefaultTemplateIndex());

        // Removing the default template moves the default to the one before it.
        remove.doClick();
        page.onExit(new TraversableContext(saved));
        assertEquals(Arrays.asList("two"), Arrays.asList(result.getTemplates().toArray()));
        assertEquals(0, result.getDefaultTemplateIndex());
        // Another extension keeps its own templates.
        assertEquals(0, VCSCommentTemplatesPrefs.getInstance(saved, "vcs.u").getTemplates().size());
    }
}
