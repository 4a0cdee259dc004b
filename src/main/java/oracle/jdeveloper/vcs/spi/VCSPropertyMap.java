package oracle.jdeveloper.vcs.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a versioning extension as stored by earlier releases: a map
 * keyed by the {@link oracle.jdeveloper.vcs.migrate.VCSPropertyKey} constants.
 * Kept only so that old settings can be read and migrated.
 *
 * @deprecated settings are kept in {@link VCSPreferences}.
 */
@Deprecated
public class VCSPropertyMap
{
    private Map _map = new HashMap();

    public VCSPropertyMap()
    {
    }

    public Map getMap()
    {
        return _map;
    }

    public void setMap(Map map)
    {
        _map = (map != null ? map : new HashMap());
    }
}
