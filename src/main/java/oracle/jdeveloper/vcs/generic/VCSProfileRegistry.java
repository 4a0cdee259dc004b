package oracle.jdeveloper.vcs.generic;

import java.util.HashMap;
import java.util.Map;

/**
 * VCSProfileRegistry allows services to look up VCS profiles by
 * extension ID.
 */
public final class VCSProfileRegistry
{
  /**
   * The singleton instance of VCSProfileRegistry
   */
  private static final VCSProfileRegistry _instance = 
    new VCSProfileRegistry();
  
  private final Map<String,VCSProfile> _clientRegistry;

  private VCSProfileRegistry() {
    super();
    // The capacity is only an initial size; the map grows as more profiles register.
    _clientRegistry = new HashMap<String, VCSProfile>(10);
  }
    
  /**
   * @return The service instance
   */
  public static final VCSProfileRegistry getInstance() {
    return _instance;
  }
  
  /**
   * Package-private, so only code in this package registers; a second profile with the same id
   * replaces the first.
   */
  final void register(VCSProfile extension) {
    _clientRegistry.put(extension.getId(), extension);
  }
  
  /**
   * @param id Extension ID
   * @return The VCS Profile with the specified ID, or null.
   */
  public final VCSProfile getProfile(final String id) {
    return _clientRegistry.get(id);
  }
}
