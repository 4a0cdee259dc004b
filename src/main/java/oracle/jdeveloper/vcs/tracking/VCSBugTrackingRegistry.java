/*
 * Holds one shared cache from VCS type to its bug tracking instance; lookup returns a cached
 * instance, otherwise asks the hook registered under VCSBugTrackingHook.HOOK for a new one and
 * caches it when found.
 */
package oracle.jdeveloper.vcs.tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.ExtensionRegistry;

/**
 * Caches the bug tracking implementation per VCS type, creating it
 * from the registered {@link VCSBugTrackingHook} on first lookup.
 */
class VCSBugTrackingRegistry {
    private static final VCSBugTrackingRegistry _instance = new VCSBugTrackingRegistry();
    private final Map<String, VCSBugTracking> _registry;
    
    VCSBugTrackingRegistry() {
        // The synchronized wrapper makes each single get, put or containsKey call atomic.
        _registry = Collections.synchronizedMap(new HashMap<String, VCSBugTracking>());
    }

    static final synchronized VCSBugTrackingRegistry getInstance() {
        return _instance;
    }
    
    /**
     * Null results are not cached, so an unregistered type queries the hook on every lookup.
     * Instantiation exceptions from the hook pass through to the caller.
     */
    VCSBugTracking lookup(String type) throws InstantiationException, IllegalAccessException, 
                                              ClassNotFoundException {
        if (_registry.containsKey(type))
            return _registry.get(type);
        
        VCSBugTrackingHook hook =
            (VCSBugTrackingHook)ExtensionRegistry.getExtensionRegistry().getHook(VCSBugTrackingHook.HOOK);
        
        VCSBugTracking bugtrack = hook.getObject(type);
        if (bugtrack != null)
            _registry.put(type, bugtrack);
        
        return bugtrack;
    }
}
