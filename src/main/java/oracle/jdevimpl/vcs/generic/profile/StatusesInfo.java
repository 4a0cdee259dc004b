/*
 * Collects the status configuration of one file system in a profile: a cache policy, the resolver
 * and overlay-producer classes, and maps of StatusInfo entries and status filters keyed by id.
 * Class names are bound to this extension's class loader when set, but are loaded only when a
 * getter is called. preInitialize links the FileSystemInfo parent, which StatusInfo reaches
 * through getFileSystemInfo to find the profile's resource bundle.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.HashMap;
import java.util.Map;

import javax.ide.Identifiable;
import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.vcs.generic.StatusResolver;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

public final class StatusesInfo extends BaseInfo
    implements InitializableProfileObject
{
    public void setCachePolicy(Object cachePolicy)
    {
        if(!(cachePolicy instanceof CachePolicyInfo))
            throw new IllegalArgumentException();
        
        _cachePolicyInfo = (CachePolicyInfo)cachePolicy;
    }
    
    public CachePolicyInfo getCachePolicy()
    {
        return _cachePolicyInfo;
    }
    
    public void setResolverClass(String className)
    {
        // MetaClass defers loading, so a bad class name surfaces only as a ClassNotFoundException
        // from getResolverClass.
        _resolverClass = 
            new MetaClass<StatusResolver>(ExtensionRegistry.getExtensionRegistry()
                                                           .getClassLoader(getExtensionID()),
                                          className);
    }
    
    public Class<StatusResolver> getResolverClass()
        throws ClassNotFoundException
    {
        // Null when no resolver class was configured.
        return _resolverClass != null ? _resolverClass.toClass() : null;
    }
    
    public void setOverlayProducerClass(String className)
    {
        _overlayClass =
            new MetaClass<VCSOverlayItemProducer>(ExtensionRegistry.getExtensionRegistry()
                                                                   .getClassLoader(getExtensionID()),
                                                  className);
    }
    
    public Class<VCSOverlayItemProducer> getOverlayProducerClass()
        throws ClassNotFoundException
    {
        return _overlayClass != null ? _overlayClass.toClass() : null;
    }
    
    public void addStatus(Object status)
    {
        if(!(status instanceof StatusInfo))
            throw new IllegalArgumentException();
        
        // A second status with the same id replaces the first.
        _statuses.put(((StatusInfo)status).getID(), status);
    }
    
    public StatusInfo getStatus(String id)
    {
        return (StatusInfo)_statuses.get(id);
    }
    
    public void addStatusFilter(Object filter)
    {
        if(!(filter instanceof VCSStatusFilter))
            throw new IllegalArgumentException();
        
        // Filters that are not Identifiable are keyed by class name, so a later filter of the same
        // class replaces an earlier one.
        _statusFilters.put(filter instanceof Identifiable 
                               ? ((Identifiable)filter).getID()
                               : filter.getClass().getName(), 
                           filter);
    }
    
    public VCSStatusFilter getStatusFilter(String id)
    {
        // Null for an unknown id.
        return (VCSStatusFilter)_statusFilters.get(id);
    }
    
    public void preInitialize(Object parent)
    {
        if(!(parent instanceof FileSystemInfo))
            throw new IllegalArgumentException();

        _fsInfo = (FileSystemInfo)parent;
    }
    
    public void postInitialize()
    {
    }
    
    /**
     * Protected access also gives package access, which StatusInfo relies on to walk up to the
     * profile.
     */
    protected FileSystemInfo getFileSystemInfo()
    {
        return _fsInfo;
    }
    
    private CachePolicyInfo _cachePolicyInfo;
    private FileSystemInfo _fsInfo;
    private MetaClass<StatusResolver> _resolverClass;
    private MetaClass<VCSOverlayItemProducer> _overlayClass;
    
    /**
     * These maps are raw, but addStatus and addStatusFilter ensure the values are StatusInfo and
     * VCSStatusFilter, so the getters' casts hold.
     */
    private final Map _statuses = new HashMap(20);
    private final Map _statusFilters = new HashMap(20);
    
    /**
     * Holds only the policy id string from the profile.
     */
    public final static class CachePolicyInfo
    {
        public void setPolicyId(String policyId)
        {
            _policyId = policyId;
        }
        
        public String getPolicyId()
        {
            return _policyId;
        }
        
        private String _policyId;
    }
}
