/*
 * Command state that keeps the selected locatables as a property of the inherited VCSCommandState,
 * with a typed getter and setter.
 */
package oracle.jdeveloper.vcs.generic;

import java.util.Map;

import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.spi.VCSCommandState;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;

public class CommandState
  extends VCSCommandState {

  public CommandState() {
    super();
  }

  public CommandState(VCSDirectoryInvokableState url2Command, Map url2Timestamp) {
    super(url2Command, url2Timestamp);
  }

  public Locatable[] getLocatables() {
    return (Locatable[])getProperty(LOCATABLES);
  }

  public void setLocatables(final Locatable[] locatables) {
    setProperty(LOCATABLES, locatables);
  }

  /**
   * Property key; the getter casts to Locatable[], so only that type may be stored here.
   */
  private static final String LOCATABLES = "CommandState.LOCATABLES";
}
