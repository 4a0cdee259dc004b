/*
 * Contributes a version properties tab whose panel class, tab label, weight, default flag, help ID
 * and applicability come from a PropertyProviderInfo descriptor. Wherever the descriptor leaves a
 * value null, the base provider's answer is used. The panel class is resolved in the constructor,
 * so a class that cannot be found fails construction instead of panel creation.
 */
package oracle.jdevimpl.vcs.generic;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.help.HelpInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.properties.PropertiesPanel;
import oracle.jdeveloper.vcs.properties.VersionPropertiesPanelProvider;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.profile.PropertyProviderInfo;

public class GenericPropertyPanelProvider 
        extends VersionPropertiesPanelProvider {
    private final VCSProfile _profile;
    private final PropertyProviderInfo _info;
    private final VCSActionInfoImpl _actionInfo;

    private Class<PropertiesPanel> _panelClass;
    
    public GenericPropertyPanelProvider(VCSProfile profile,
                                        PropertyProviderInfo info) throws ClassNotFoundException {
        super(profile.getStatusCacheBridge());
        _profile = profile;
        _info = info;
        // Built from the same descriptor; isHandled uses it to check requirements and filter the
        // selection.
        _actionInfo = new VCSActionInfoImpl(_profile, _info);
        _panelClass = _info.getPropertyPanelClass();
    }

    @Override
    public PropertiesPanel createPanel(Context context) {
        // Prefers a constructor taking the context's URL and falls back to the no-argument
        // constructor only when no such constructor exists. Any other failure is logged as SEVERE
        // and null is returned.
        try {
            Constructor<PropertiesPanel> c = _panelClass.getConstructor(URL.class);
            return (PropertiesPanel) ClassUtil.newInstance(c, new URL[] { getContextURL(context) });
        } catch (NoSuchMethodException nsme) {
            try {
                PropertiesPanel panel = (PropertiesPanel) 
                    ClassUtil.newInstance(_panelClass);
                return panel;
            } catch (Exception e) {
                _profile.getLogger().log(Level.SEVERE, 
                         "unable to instantiate " + 
                         _panelClass.getName() + 
                         " using the default constructor", e);
            }
        } catch (Exception e) {
            _profile.getLogger().log(Level.SEVERE,
                         "unable to instantiate " + 
                         _panelClass.getName()+" using URL constructor", 
                         e);
        }
        return null;
    }

    @Override
    public String getTabName() {
        if (_info.getShortLabel() != null) {
            return _info.getShortLabel();
        }
        return super.getTabName();
    }

    @Override
    public float getTabWeight() {
        if (_info.getWeight() != null) {
            return _info.getWeight().floatValue();
        }
        return super.getTabWeight();
    }

    @Override
    public boolean isDefaultTab() {
        if (_info.getDefault() != null) {
            return _info.getDefault().booleanValue();
        }
        return super.isDefaultTab();
    }

    @Override
    public HelpInfo getHelpInfo() {
        if (_info.getHelpId() != null) {
            return new HelpInfo(_info.getHelpId());
        }
        return super.getHelpInfo();
    }

    @Override
    public boolean isHandled(Context context) {
        // When the descriptor declares neither requirements nor affected elements, the base
        // provider decides. Otherwise the requirements must hold and the filtered selection must
        // be non-empty, and any exception means the tab is not shown.
        if (_info.getRequires() == null && _info.getAffects().isEmpty()) {
            return super.isHandled(context);
        }
        try {
            return _actionInfo.requirementsSatisfied(context) && 
                   !_actionInfo.getFilteredSelection(context).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
    
}
