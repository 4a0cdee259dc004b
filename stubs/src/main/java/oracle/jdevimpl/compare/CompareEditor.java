// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import oracle.ide.Context;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.CompareViewFactory;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.compare.CompareManager;
import oracle.jdevimpl.resource.CompareArb;

/** Shows the compare of two contributors (put into its context by the compare viewer). */
public class CompareEditor extends BaseCompareEditor {
    private static final String FIRST = "CompareEditor.FIRST";
    private static final String SECOND = "CompareEditor.SECOND";

    private final JPanel _gui = new JPanel(new BorderLayout());
    private CompareView _view;

    public static void setContributors(Context context, CompareContributor first, CompareContributor second) {
        context.setProperty(FIRST, first);
        context.setProperty(SECOND, second);
    }

    @Override
    public void open() {
        CompareContributor first = (CompareContributor) getContext().getProperty(FIRST);
        CompareContributor second = (CompareContributor) getContext().getProperty(SECOND);
        _gui.removeAll();
        try {
            _view = CompareViewFactory.createCompareView(CompareManager.getCompareManager().compare(first, second));
            if (_view instanceof BaseCompareView) {
                final BaseCompareView view = (BaseCompareView) _view;
                JToolBar toolbar = new JToolBar();
                toolbar.setFloatable(false);
                toolbar.add(button("NAVIGATE_FIRST", () -> view.goToFirstDifference()));
                toolbar.add(button("NAVIGATE_PREVIOUS", () -> view.goToPreviousDifference()));
                toolbar.add(button("NAVIGATE_NEXT", () -> view.goToNextDifference()));
                toolbar.add(button("NAVIGATE_LAST", () -> view.goToLastDifference()));
                _gui.add(toolbar, BorderLayout.NORTH);
                view.goToFirstDifference();
            }
            _gui.add(_view.getGUI(), BorderLayout.CENTER);
        } catch (CompareFailedException e) {
            _gui.add(new JLabel(CompareArb.format("COMPARE_FAILED", e.getMessage()), SwingConstants.CENTER));
        }
        _gui.revalidate();
    }

    private static JButton button(String key, Runnable action) {
        JButton button = new JButton(CompareArb.get(key));
        button.addActionListener(e -> action.run());
        return button;
    }

    @Override
    public void close() {
        if (_view != null) {
            _view.dispose();
        }
        super.close();
    }

    @Override
    public String getTabLabel() {
        Object second = getContext() != null ? getContext().getProperty(SECOND) : null;
        return CompareArb.format("COMPARE_TITLE", second instanceof CompareContributor
            ? ((CompareContributor) second).getShortLabel() : "");
    }

    @Override
    public String getTitleLabel() {
        return getTabLabel();
    }

    public CompareView getCompareView() {
        return _view;
    }

    protected Component getGUIImpl() {
        return _gui;
    }

    public BasicEditorPane getFocusedEditorPane() {
        return _view instanceof BaseCompareView ? ((BaseCompareView) _view).getCurrentEditorPane() : null;
    }
}
