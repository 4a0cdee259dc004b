package oracle.jdeveloper.vcs.cache;

import java.util.EventListener;

/**
 <p>A listener to a status cache.</p>
 */
public abstract class StatusCacheListener implements EventListener {
    /**
     * Called on the thread that cleared the cache, after its write lock is released.
     */
    public abstract void statusesCleared(StatusCacheEvent e);
}
