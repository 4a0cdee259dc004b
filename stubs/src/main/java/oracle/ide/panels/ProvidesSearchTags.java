// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.util.Collection;

/** A settings entry that can be found by words other than its label. */
public interface ProvidesSearchTags {
  Collection<String> searchTags();
}
