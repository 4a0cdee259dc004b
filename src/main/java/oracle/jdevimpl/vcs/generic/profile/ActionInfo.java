/*
 * Describes one VCS action: the class to run, a resource prefix, label, mnemonic, icon, dialog
 * text and help topic. Style, type, requirements and affects come from AbstractActionInfo.
 */
package oracle.jdevimpl.vcs.generic.profile;

import javax.ide.Identifiable;
import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public final class ActionInfo extends AbstractActionInfo {
  private MetaClass _opClassName;
  private String _opResourcePrefix;
  private String _label;
  private String _mnemonic;
  private String _icon;
  private String _iconRef;
  private String _dialogTitle;
  private String _dialogHint;
  private String _helpTopicId;

  public ActionInfo() {
    super();
  }

  public void setActionClass(String className) {
    // The class is wrapped here, not loaded. The loader comes from getExtensionID(), so the
    // extension ID must already be set when this setter runs.
    _opClassName = new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                 className);
  }

  public MetaClass getActionMetaClass() {
    return _opClassName;
  }

  public void setResourcePrefix(String prefix) {
    _opResourcePrefix = prefix;
  }

  public String getResourcePrefix() {
    return _opResourcePrefix;
  }

  public void setIcon(String icon) {
    _icon = icon;
  }

  public String getIcon() {
    return _icon;
  }

  public void setLabel(String label) {
    _label = label;
  }

  public String getLabel() {
    return _label;
  }

  public void setMnemonic(String mnemonic) {
    _mnemonic = mnemonic;
  }

  public String getMnemonic() {
    return _mnemonic;
  }

  public void setIconRef(Object o) {
    // Only the reference's ID is kept; any other object type throws IllegalArgumentException
    // naming the required class.
    if (!(o instanceof IconRefInfo))
      throw new IllegalArgumentException("required type: " + IconRefInfo.class.getName());
    _iconRef = ((Identifiable) o).getID();
  }

  public String getIconRef() {
    return _iconRef;
  }

  public void setDialogTitle(String dialogTitle) {
    _dialogTitle = dialogTitle;
  }

  public String getDialogTitle() {
    return _dialogTitle;
  }

  public void setDialogHint(String dialogHint) {
    _dialogHint = dialogHint;
  }

  public String getDialogHint() {
    return _dialogHint;
  }

  public void setHelpTopicId(String helpTopicId) {
    _helpTopicId = helpTopicId;
  }

  public String getHelpTopicId() {
    return _helpTopicId;
  }
  
  public static final class IconRefInfo extends AbstractIdentifiable {
    /**
     * The ID set here is what setIconRef reads back.
     */
    public void setIconId(String id) {
      setID(id);
    }
  }
}
