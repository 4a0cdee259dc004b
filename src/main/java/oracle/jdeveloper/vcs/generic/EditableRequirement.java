package oracle.jdeveloper.vcs.generic;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

public class EditableRequirement
  implements ActionRequirement {
  /**
   * Only carry out the command if the list of urls in the context are all
   * editable.
   * <p/>
   * {@inheritDoc}
   */
  @Override
  public boolean isSatisfied(final VCSProfile profile, final Context ctx
                            , final Controller controller) throws Exception {
    Locatable[] selection =
      VCSContextUtils.getContextLocatables(ctx, null);

    // An empty selection satisfies the requirement, and locatables without a URL are skipped
    // rather than blocking it.
    for (Locatable l : selection) {
      final URL url = l.getURL();
      // One non-editable URL is enough to refuse the whole selection.
      if ((url != null) && (VCSFileSystemUtils.isNonEditable(url))) {
        return false;
      }
    }

    return true;
  }
}
