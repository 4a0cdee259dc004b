/*
 * Holds the settings shared by VCS actions, parsed from XML attribute strings. Style and type are
 * looked up in fixed tables and fall back to NORMAL and BOTH when never set, while requirement and
 * affects children are attached as objects.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public abstract class AbstractActionInfo extends AbstractIdentifiable {
  /**
   * Keys are exact upper-case strings, and setStyle and setType reject any other spelling.
   */
  private static final Map sStyles = new HashMap(7);
  private static final Map sType = new HashMap(7);
  static {
    sStyles.put("NORMAL", VCSCommandStyle.NORMAL);
    sStyles.put("SINGLE", VCSCommandStyle.SINGLE);
    sStyles.put("MULTI", VCSCommandStyle.MULTI);

    sType.put("BOTH", VCSCommandType.BOTH);
    sType.put("FILE", VCSCommandType.FILE);
    sType.put("FOLDER", VCSCommandType.FOLDER);
  }

  private VCSCommandStyle _style;
  private VCSCommandType _type;
  /**
   * Stays null until set, so callers can tell unset from false.
   */
  private Boolean _toggleStatus;
  private ActionRequiresInfo _requiresInfo;
  private final Collection _affects = new ArrayList(10);

  public VCSCommandStyle getStyle() {
    return _style != null ? _style : VCSCommandStyle.NORMAL;
  }

  public VCSCommandType getType() {
    return _type != null ? _type : VCSCommandType.BOTH;
  }

  public Boolean getToggleStatus() {
    return _toggleStatus;
  }

  public void setStyle(String style) {
    VCSCommandStyle s = (VCSCommandStyle) sStyles.get(style);
    // Unknown or null input throws and leaves the previous style in place.
    if (s == null)
      throw new IllegalArgumentException();
    _style = s;
  }

  public void setType(String type) {
    VCSCommandType t = (VCSCommandType) sType.get(type);
    if (t == null)
      throw new IllegalArgumentException();
    _type = t;
  }

  public void setToggleStatus(String togglestatus) {
    // Boolean.valueOf gives true only for "true" in any letter case; "yes", "1" or null give
    // false.
    _toggleStatus = Boolean.valueOf(togglestatus);
  }

  public ActionRequiresInfo getRequires() {
    return _requiresInfo;
  }

  public void setRequires(Object requires) {
    _requiresInfo = (ActionRequiresInfo) requires;
  }

  public Collection getAffects() {
    // A read-only view of the live list, so later addAffects calls show through it.
    return Collections.unmodifiableCollection(_affects);
  }

  public void addAffects(Object affects) {
    _affects.add((ActionAffectsInfo) affects);
  }
}
