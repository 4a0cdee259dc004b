/*
 * A VCSStatus that holds a versioned or unversioned state and the keys for its icon overlay, which
 * it builds on the first getOverlay call and then caches. It accepts either an ArrayResourceBundle
 * with integer keys, optionally with a separate bundle for the icon, or a ListResourceBundle with
 * string keys, and the type field records which kind was given. Once the overlay is built, the
 * bundle references are dropped and only the overlay is kept.
 */
package oracle.jdevimpl.vcs.util;

import java.util.ListResourceBundle;

import oracle.ide.explorer.IconOverlay;
import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.ImageIconCache;
import oracle.jdeveloper.vcs.spi.VCSStatus;

public class LazyStatus
  implements VCSStatus
{

  /**
   * Unversioned status.
   */
  public static final int STATE_UNVERSIONED = 1;

  /**
   * Versioned status.
   */
  public static final int STATE_VERSIONED = 2;

  /**
   * Other status.
   */
  public static final int STATE_OTHER = 3;

  /**
   * Passes an icon key of -1, so the overlay has only a tooltip and no icon.
   */
  public LazyStatus(boolean isVersioned,
                    ArrayResourceBundle _arb,
                    int arbTooltipKey)
  {
    this(isVersioned,
         _arb,
         -1,
         arbTooltipKey);
  }


  /**
   * Uses the same bundle for both the icon and the tooltip.
   */
  public LazyStatus(boolean isVersioned,
                    ArrayResourceBundle _arb,
                    int arbIconKey,
                    int arbTooltipKey)
  {
    this(isVersioned,
         _arb,
         _arb,
         arbIconKey,
         arbTooltipKey);
  }


  public LazyStatus(boolean isVersioned,
                    ArrayResourceBundle _arb,
                    ArrayResourceBundle _arbIcon,
                    int arbIconKey,
                    int arbTooltipKey)
  {
    super();

    this._state = isVersioned ? STATE_VERSIONED : STATE_UNVERSIONED;
    this._type = BundleType.ARB;
    this._arb = _arb;
    this._arbIcon = _arbIcon;
    this._arbIconKey = arbIconKey;
    this._arbTooltipKey = arbTooltipKey;
    this._lrb = null;
    this._lrbIconKey = null;
    this._lrbTooltipKey = null;
  }

  public LazyStatus(boolean isVersioned,
                    ListResourceBundle _lrb,
                    String lrbIconKey,
                    String lrbTooltipKey)
  {
    super();

    this._state = isVersioned ? STATE_VERSIONED : STATE_UNVERSIONED;
    this._type = BundleType.LRB;
    this._arb = null;
    this._arbIcon = null;
    this._arbIconKey = -1;
    this._arbTooltipKey = -1;
    this._lrb = _lrb;
    this._lrbIconKey = lrbIconKey;
    this._lrbTooltipKey = lrbTooltipKey;
  }

  public boolean isVersioned()
  {
    return this._state == STATE_VERSIONED;
  }

  public boolean isCandidate()
  {
    // True exactly when the state is unversioned, so for a status built by these constructors it
    // is always the opposite of isVersioned.
    return this._state == STATE_UNVERSIONED;
  }

  public IconOverlay getOverlay()
  {
    if (this._overlay != null)
      return this._overlay;

    if (this._type == BundleType.ARB)
    {
      // A negative icon key means no icon, while the tooltip key is always looked up.
      this._overlay = new IconOverlay(this._arbIconKey >= 0 ? this._arbIcon.getIconImpl(this._arbIconKey) : null,
                                      null,
                                      this._arb.getStringImpl(this._arbTooltipKey));
    }
    else
    {
      // The bundle's value for the icon key is a resource path, resolved relative to the bundle's
      // own class and loaded through ImageIconCache; a null icon key means no icon.
      this._overlay = new IconOverlay(this._lrbIconKey != null ? ImageIconCache.get(this._lrb.getClass().getResource(this._lrb.getString(this._lrbIconKey))) : null,
                                      null,
                                      this._lrb.getString(this._lrbTooltipKey));
    }

    // Cleared so the bundles can be released; later calls return the cached overlay and never need
    // them again.
    this._arb = null;
    this._arbIcon = null;
    this._lrb = null;

    return this._overlay;
  }

  private enum BundleType
  {
    ARB, LRB
  };

  private final BundleType _type;
  private final int _state;
  private       ArrayResourceBundle _arb;
  private       ArrayResourceBundle _arbIcon;
  private final int _arbIconKey;
  private final int _arbTooltipKey;
  private       ListResourceBundle _lrb;
  private final String _lrbIconKey;
  private final String _lrbTooltipKey;
  private       IconOverlay _overlay;

}
