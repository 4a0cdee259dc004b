/*
 * Holds the settings of one properties page: short label, weight, default flag and help ID. It
 * also holds the name of the page's panel class, which is resolved lazily through the class loader
 * of this object's extension.
 */
package oracle.jdevimpl.vcs.generic.profile;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.vcs.properties.PropertiesPanel;

public final class PropertyProviderInfo extends AbstractActionInfo {

    private String _shortLabel;
    private Float _weight;
    private Boolean _default;
    private String _helpId;
    private MetaClass<PropertiesPanel> _panelClass;
    
    public String getShortLabel() {
        return _shortLabel;
    }

    public void setShortLabel(final String label) {
        _shortLabel = label;
    }

    public Float getWeight() {
        return _weight;
    }

    /**
     * Null or "" leaves the weight as it was, null by default. "2.5" becomes 2.5f, and non-numeric
     * text throws NumberFormatException.
     */
    public void setWeight(final String weight) {
        if (weight != null && !weight.equals("")) {
            _weight = Float.valueOf(weight);
        }
    }

    public Boolean getDefault() {
        return _default;
    }

    /**
     * Empty input keeps the field null, so callers can tell "unset" from false. Any text other
     * than "true" in any case, such as "yes", gives false.
     */
    public void setDefault(final String isDefault) {
        if (isDefault != null && !isDefault.equals("")) {
            _default = Boolean.valueOf(isDefault);
        }
    }

    public String getHelpId() {
        return _helpId;
    }

    public void setHelpId(final String helpId) {
        _helpId = helpId;
    }

    public Class<PropertiesPanel> getPropertyPanelClass() throws ClassNotFoundException {
        if (_panelClass != null) {
            return _panelClass.toClass();
        }
        return null;
    }

    /**
     * The extension ID must already be set, because it selects the loader. The name is only
     * checked when getPropertyPanelClass loads it.
     */
    public void setPropertyPanelClass(final String className) {
        _panelClass =
                new MetaClass<PropertiesPanel>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                               className);
    }
}
