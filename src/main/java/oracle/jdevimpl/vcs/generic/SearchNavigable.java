/*
 * A Navigable that also exposes search tags, taken from a comma-separated string, and carries them
 * over when copied.
 */
package oracle.jdevimpl.vcs.generic;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.ProvidesSearchTags;

public class SearchNavigable extends Navigable implements ProvidesSearchTags {

    /**
     * search tags collection
     */
    private Collection<String> _searchTags  = new ArrayList<String>();
    
    protected  SearchNavigable() {
        super();
    }

    public SearchNavigable(String title, Class traversable,
                           String searchTag) {
        super(title, traversable);
        // Splits on commas only, with no trimming, so "a, b" yields "a" and " b". A null string
        // leaves the collection empty.
        if (searchTag != null) {
            String[] tags = 
                searchTag.split(",");
            for (String sTag : tags) {
                _searchTags.add(sTag);
            }
        }
    }
    
    @Override
    public Collection<String> searchTags() {
        // Returns the field itself rather than a copy.
        return _searchTags;
    }
    
    @Override
    public Object copyTo(Object copy) {
        copy = super.copyTo(copy);
        // Appends to whatever tags the copy already holds instead of replacing them.
        if (copy instanceof SearchNavigable) {
            ((SearchNavigable) copy)._searchTags.addAll(_searchTags);
        }
        return copy;
    }
}
