package oracle.jdeveloper.vcs.spi;

import java.util.EventListener;

/**
 * A listener to a {@link VCSURLBasedCache}. It is called on the thread that
 * changed the cache, after the cache's lock is released.
 */
public abstract class VCSURLBasedCacheListener implements EventListener
{
    public abstract void valuesCleared(VCSURLBasedCacheEvent e);

    /**
     * Called when a value moved to a new URL; does nothing by default.
     */
    public void valueRecached(VCSURLBasedCacheEvent e)
    {
    }
}
