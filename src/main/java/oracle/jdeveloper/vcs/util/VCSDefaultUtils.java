package oracle.jdeveloper.vcs.util;

import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusConstants;

/**
 * Default objects that version systems share.
 */
public final class VCSDefaultUtils {

  private VCSDefaultUtils() {
  }

  /**
   * Returns the status of a resource that no version system recognizes.
   */
  public static final VCSStatus createUnrecognizedStatus() {
    return VCSStatusConstants.STATUS_UNRECOGNIZED;
  }

  /**
   * Creates a keystroke context named <code>name</code> that lists the given actions. Callers
   * register it with the keystroke context registry.
   *
   * @param actions The actions whose keystrokes the context offers.
   * @param name The name of the context.
   */
  public static final KeyStrokeContext createKeyStrokeContext(IdeAction[] actions, String name) {
    return new KeyStrokeContext(name, actions != null ? actions.clone() : new IdeAction[0]);
  }
}
