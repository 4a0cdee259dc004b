/*
 * Stores a VCSBugTrackingContext in the inherited CommandState's properties under one private key,
 * so setBugContext and getBugContext read and write the same entry.
 */
package oracle.jdevimpl.vcs.xspi;

import java.util.Map;

import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingContext;

/**
 * VCS Command State for capturing VCS information that should be used
 * for contextual bug searches.
 */
public class VCSBugCommandState extends CommandState {
  public VCSBugCommandState(VCSDirectoryInvokableState vcsDirectoryInvokableState,
                            Map map) {
    super(vcsDirectoryInvokableState, map);
  }
  public VCSBugCommandState() {
    super();
  }

  public void setBugContext(VCSBugTrackingContext context) {
      this.setProperty(VCS_BUG_TRACKING_CONTEXT, context);
  }

  public VCSBugTrackingContext getBugContext() {
      // The cast throws ClassCastException if that key holds some other type of value.
      return (VCSBugTrackingContext)getProperty(VCS_BUG_TRACKING_CONTEXT);
  }

  /* Property names */
  private static final String VCS_BUG_TRACKING_CONTEXT =
    "VCSBugCommandState.VCS_BUG_TRACKING_CONTEXT";

}
