package oracle.jdeveloper.vcs.changelist;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

import oracle.ide.controls.OverlayIcon;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSNodeIconUtils;

/**
 * <p>An item of a change list.</p>
 *
 * <p>A <code>ChangeListItem</code> is a change list element represented by a
 * url.</p>
 */
public class ChangeListItem
    extends DefaultElement
    implements Locatable {

  /**
   * <p>The url of this change list item.</p>
   */
  private final URL _url;

  /**
   * <p>A (possibly empty) collection of <code>Project</code>s to which this
   * change list item is added.</p>
   */
  private final Collection<Project> _projects;

  /**
   * <p>The icon overlay of this change list item.</p>
   */
  private IconOverlay _overlay;

  /**
   * <p>The icon of this change list item (cached version of {@link
   * #createIcon()}).</p>
   */
  private Icon _icon;

  /**
   * <p>Creates a new <code>ChangeListItem</code> with no associated project
   * and having the specified initial URL and overlay.</p>
   *
   * @param url     The change list item URL.
   * @param overlay The overlay (can be <code>null</code>).
   *
   * @see           #ChangeListItem(URL, Collection, IconOverlay)
   * @see           #setOverlay(IconOverlay)
   */
  public ChangeListItem(final URL url, final IconOverlay overlay) {
    // Passes a null project list, so getProjects() returns null rather than an empty collection
    // and getProject() returns null.
    this(url, null, overlay);
  }

  /**
   * <p>Creates a new <code>ChangeListItem</code> with the specified project
   * list, url and overlay.</p>
   *
   * @param url      The change list item URL.
   * @param projects The change list item enclosing project list (can be
   *                 <code>null</code>).
   * @param overlay  The overlay (can be <code>null</code>).
   *
   * @see            #ChangeListItem(URL, IconOverlay)
   */
  public ChangeListItem(final URL url,
                        final Collection<Project> projects,
                        final IconOverlay overlay) {
    _url = url;
    // The caller's collection is wrapped in a read-only view, so later changes the caller makes to
    // it still show through. A null list stays null.
    _projects = (projects != null)
                    ? Collections.unmodifiableCollection(projects) : null;
    // Goes through setOverlay so the icon-cache rule lives in one place; on a new item _icon is
    // already null.
    setOverlay(overlay);
  }

  @SuppressWarnings("unchecked")
  public Node findNode() {
    return NodeFactory.find(_url);
  }

  /**
   * @throws java.lang.IllegalAccessException    if the node cannot be created
   * @throws java.lang.InstantiationException    if the node cannot be created
   */
  @SuppressWarnings("unchecked")
  public Node findOrCreateNode()
    throws IllegalAccessException,
           InstantiationException {
    return NodeFactory.findOrCreate(_url);
  }

  @Override
  public synchronized Icon getIcon() {
    // The icon is built on first use and cached. Both this method and setOverlay are synchronized,
    // so a reset cannot interleave with a build.
    if (_icon == null) {
      _icon = createIcon();
    }
    return _icon;
  }

  @Override
  public String getShortLabel() {
    return URLFileSystem.getFileName(_url);
  }

  public URL getURL() {
    return _url;
  }

  public void setURL(final URL url) {
    // The URL is final and is the sole key of equals and hashCode, so changing it is refused.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(final Object o) {
    if (o instanceof ChangeListItem) {
      // Equality goes by URL only, compared through URLFileSystem; projects and overlay play no
      // part.
      return (URLFileSystem.equals(((ChangeListItem)o).getURL(), getURL()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Items equal by URL must hash alike, so this must stay in step with equals, and so hashes
    // through URLFileSystem as well.
    return URLFileSystem.hashCode(getURL());
  }

  /**
   * <p>Returns the overlay of this change list item.</p>
   *
   * @return The overlay (can be <code>null</code>).
   *
   * @see    #setOverlay(IconOverlay)
   */
  public IconOverlay getOverlay() {
    return _overlay;
  }

  /**
   * <p>Sets the overlay of this change list item to the specified value.</p>
   *
   * @param overlay The overlay (can be <code>null</code>).
   *
   * @see           #getOverlay()
   */
  public synchronized void setOverlay(final IconOverlay overlay) {
    // Only a different overlay instance drops the cached icon; setting the same instance again
    // keeps it.
    if (overlay != _overlay) {
      _icon = null;
    }
    _overlay = overlay;
  }

  /**
   * <p>Returns the primary project this item belongs to.</p>
   *
   * @return The primary project (if any) this item belongs to; otherwise,
   *         <code>null</code>.
   *
   * @see #getProjects()
   */
  public final Project getProject() {
    // The primary project is whichever the collection's iterator yields first.
    return _projects != null && !_projects.isEmpty()
               ? _projects.iterator().next() : null;
  }

  /**
   * <p>Returns the (possibly empty) collection of projects this change list
   * item belongs to.</p>
   *
   * @return The (possibly empty) collection of projects this change list item
   *         belongs to (can be <code>null</code>).
   *
   * @see #getProject()
   */
  public final Collection<Project> getProjects() {
    return _projects;
  }

  /**
   * <p>Creates the icon of this change list item.</p>
   *
   * @return The icon of this change list item.
   */
  private final Icon createIcon() {
    Node node = findNode();

    Icon baseIcon = null;
    // Prefers the icon of an existing node, and falls back to a URL-based icon when no node is
    // found or it has no icon.
    if (baseIcon == null && node != null) {
      baseIcon = node.getIcon();
    }
    if (baseIcon == null) {
      baseIcon = VCSNodeIconUtils.getIconForURL(_url);
    }

    if (_overlay == null) {
      return baseIcon;
    } else {
      // If the overlay icon cannot be obtained, the plain base icon is shown instead of failing.
      try {
        return new OverlayIcon(baseIcon, _overlay.getDisplayable().getIcon());
      } catch (Exception xcp) {
        return baseIcon;
      }
    }
  }

}
