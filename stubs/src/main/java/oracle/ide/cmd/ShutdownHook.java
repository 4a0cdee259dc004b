// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

/** Asked before the IDE exits, then told to shut down. */
public interface ShutdownHook {
  /** False keeps the IDE running. */
  boolean canShutdown();

  void shutdown();
}
