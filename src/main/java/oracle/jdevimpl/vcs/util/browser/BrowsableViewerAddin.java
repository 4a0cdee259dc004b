/*
 * Editor addin that offers BrowsableViewer for elements that are instances of a given class. It
 * marks itself as default and duplicable, asks not to be restored at startup, and supplies an
 * empty menu specification.
 */
package oracle.jdevimpl.vcs.util.browser;

import oracle.ide.editor.EditorAddin;
import oracle.ide.model.Element;
import oracle.ide.util.MenuSpec;

/**
 * An editor addin for Browsables.
 */
public class BrowsableViewerAddin
    extends EditorAddin
{
    /**
     * Class that elements are tested against; it is null with the no-argument constructor, and
     * getEditorWeight needs it set.
     */
    private final Class _browsableClass;

    public BrowsableViewerAddin ()
    {
        _browsableClass = null;
    }

    public BrowsableViewerAddin (Class browsableClass)
    {
        _browsableClass = browsableClass;
    }

    public float getEditorWeight (Element element)
    {
        // Gives a weight of 1.0 for instances of the class and NaN for anything else.
        return _browsableClass.isInstance (element) ? 1.0f : Float.NaN;
    }

    public boolean isDefault ()
    {
        return true;
    }

    public boolean isDuplicable ()
    {
        return true;
    }

    public boolean restoreAtStartup ()
    {
        return false;
    }

    public Class getEditorClass ()
    {
        return BrowsableViewer.class;
    }

    public MenuSpec getMenuSpecification ()
    {
        // Every menu argument is null.
        return new MenuSpec (null, null, null);
    }
}
