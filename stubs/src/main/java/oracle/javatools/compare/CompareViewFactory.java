// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.view.wedge.WedgeCompareView;
import oracle.jdevimpl.resource.CompareArb;

/** Creates the view for a compare or merge model. */
public class CompareViewFactory {
    public static CompareView createMergeView(CompareModel model) {
        return createCompareView(model);
    }

    /** Text models get a side-by-side view; others a line saying whether they differ. */
    public static CompareView createCompareView(final CompareModel model) {
        if (model instanceof SequenceCompareModel) {
            return new WedgeCompareView((SequenceCompareModel) model);
        }
        final JLabel label = new JLabel(CompareArb.get(model.getDifferences().length == 0
            ? "CONTENTS_IDENTICAL" : "CONTENTS_DIFFERENT"), SwingConstants.CENTER);
        return new CompareView() {
            public Component getGUI() {
                return label;
            }

            public CompareModel getModel() {
                return model;
            }

            public void dispose() {
            }
        };
    }
}
