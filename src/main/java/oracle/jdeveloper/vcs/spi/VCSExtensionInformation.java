package oracle.jdeveloper.vcs.spi;

import javax.swing.Icon;

import oracle.ide.model.Displayable;

/**
 * This class contains information about a VCS extension.
 * It is used by a client to give the user information about what kind of extension it is dealing with.
 */
public class VCSExtensionInformation
{
    /**
     * Creates localized information for a VCS extension with the specified {@code shortLabel}.
     * @param shortLabel the short label of the extension
     */
    public VCSExtensionInformation(final String shortLabel)
    {
        _shortLabel = shortLabel;
    }

    /**
     * Creates localized information for a VCS extension taking the short label and the
     * icon from {@code displayable}.
     * @param displayable where to take the short label and the icon from
     */
    public VCSExtensionInformation(final Displayable displayable)
    {
        // Delegating to the label constructor fixes the short label for good; only the icon can
        // change afterwards, through setIcon.
        this(displayable.getShortLabel());
        setIcon(displayable.getIcon());
    }

    /**
     * Returns current short label.
     * @return the short label
     */
    public String getShortLabel()
    {
        return _shortLabel;
    }

    /**
     * Sets new icon.
     * @param icon the new icon
     */
    public void setIcon(final Icon icon)
    {
        _icon = icon;
    }

    /**
     * Returns current icon.
     * @return current icon, can be {@code null}
     */
    public Icon getIcon()
    {
        return _icon;
    }

    /**
     * Final, so the short label never changes after construction; it is null if the first
     * constructor was given null.
     */
    private final String _shortLabel;
    /**
     * Null unless setIcon is called or the Displayable constructor supplied an icon.
     */
    private Icon         _icon;
}
