package oracle.jdeveloper.vcs.vop;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

/**
 * Selectable node for a version operation tree.
 * This node corresponds to an item in the {@link VersionOperationModel},
 * as returned by {@link #getUserObject}.
 * <p>
 * Consider overriding these methods if you want to specialize your tree:
 * <ul>
 *   <li>{@link #getIcon}</li>
 *   <li>{@link #getLabel}</li>
 * </ul>
 */

class VersionOperationTreeItemNode extends VersionOperationTreeNode
{
  VersionOperationTreeItemNode(Object baseItem)
  {
    super(baseItem, false);

    URL url = getURL();
    // Only items whose URL is a directory path may have children; all other items are leaves.
    setAllowsChildren(url != null && URLFileSystem.isDirectoryPath(url));
  }

  public final URL getURL()
  {
    // Null when the item is not Locatable; callers check for null before using the URL.
    return
      getUserObject() instanceof Locatable ?
      ((Locatable)getUserObject()).getURL() : null;
  }

  public String getLabel()
  {
    Displayable displayable = getDisplayable();
    // Null when the item is not Displayable.
    return displayable != null ? displayable.getShortLabel() : null;
  }

  Icon getIcon()
  {
    URL url = getURL();
    // Directories return no icon, so the renderer keeps its folder icon for them.
    if (url != null && URLFileSystem.isDirectoryPath(url))
      return null;

    Displayable displayable = getDisplayable();
    return displayable != null ? displayable.getIcon() : null;
  }

  protected final Displayable getDisplayable()
  {
    return
     getUserObject() instanceof Displayable ?
      (Displayable)getUserObject() : null;
  }
}
