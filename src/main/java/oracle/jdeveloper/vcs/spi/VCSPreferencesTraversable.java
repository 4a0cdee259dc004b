package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.ui.layout.VerticalFlowLayout;

/**
 * Base of a preferences page that edits one preferences object: on entry the
 * page is loaded from the preferences of the dialog's property storage, on
 * exit it is validated and saved back.
 *
 * @param <T> the preferences type, e.g. {@link VCSPreferences}.
 */
public abstract class VCSPreferencesTraversable<T>
    extends DefaultTraversablePanel
{
    private boolean _pageAdded;

    protected VCSPreferencesTraversable()
    {
        super();
    }

    /**
     * Returns the preferences object this page edits.
     */
    protected abstract T getPreferences(PropertyStorage prefs);

    /**
     * Returns the page's editing component; called when the page is first
     * shown.
     */
    protected abstract Component getPage();

    /**
     * Places the page in this panel; by default the page keeps its preferred
     * height at the top.
     */
    protected Component layOutPage(Component page)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(page, BorderLayout.NORTH);
        return panel;
    }

    protected abstract void loadPreferences(T prefs);

    protected abstract void savePreferences(T prefs);

    protected abstract void validatePreferences() throws TraversalException;

    /**
     * Adds the page on first use and returns this panel.
     */
    @Override
    public Component getComponent()
    {
        if (!_pageAdded)
        {
            _pageAdded = true;
            setLayout(new VerticalFlowLayout(0, 5, 0, true, false));
            add(layOutPage(getPage()));
        }
        return this;
    }

    @Override
    public void onEntry(TraversableContext tc)
    {
        super.onEntry(tc);
        loadPreferences(getPreferences(tc.getPropertyStorage()));
    }

    /**
     * Validates the page first; the preferences are saved only if it passes.
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException
    {
        validatePreferences();
        savePreferences(getPreferences(tc.getPropertyStorage()));
    }
}
