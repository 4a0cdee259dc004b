/*
 * Text merge editor that always reports itself dynamic, so SaveMergeCommand saves it through
 * saveMerge.
 */
package oracle.jdeveloper.merge;

import oracle.javatools.compare.view.CompareToolTipProvider;

public abstract class TextMergeEditor extends BaseTextMergeEditor implements CompareToolTipProvider {

    @Override
    public boolean isDynamic() {
        return true;
    }

}
