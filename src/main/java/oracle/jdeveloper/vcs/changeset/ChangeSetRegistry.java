/*
 * Static map from system id to ChangeSetAdapter, used to find the adapter of the active VCS
 * extension. Registering a second adapter with the same id replaces the first. deregister removes
 * whatever entry holds the given adapter's id. keySet returns a read-only view.
 */
package oracle.jdeveloper.vcs.changeset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Global registry of VCS ChangeSetAdapters.
 */
public class ChangeSetRegistry
  {
    private static final Map<String, ChangeSetAdapter> _registry = new HashMap<String, ChangeSetAdapter>();

    private ChangeSetRegistry()
      {
        super();
      }

    public static final void register(ChangeSetAdapter csa)
      {
        _registry.put(csa.getSystemId(), csa);
      }

    public static final void deregister(ChangeSetAdapter csa)
      {
        _registry.remove(csa.getSystemId());
      }

    public static final Set<String> keySet()
      {
        return Collections.unmodifiableSet(_registry.keySet());
      }

    public static final ChangeSetAdapter lookup(String systemId)
      {
        return _registry.get(systemId);
      }
  }
