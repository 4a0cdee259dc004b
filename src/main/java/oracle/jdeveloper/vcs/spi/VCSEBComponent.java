package oracle.jdeveloper.vcs.spi;

/**
 * A component that receives messages from the event bus.
 * 
 */
public interface VCSEBComponent
{
  /**
   * Called on the sender's thread; an exception thrown here is printed by the bus and delivery
   * continues.
   */
  void handleMessage(VCSEBMessage msg);
}
