/*
 * Abstract change-set change list that passes its mode and VCS ids to the parent and adds no
 * toolbar actions beyond the parent's.
 */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.controls.Toolbar;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

public abstract class MultiChangeList
  extends ChangeSetChangeList {
  public MultiChangeList(Object modeId, String vcsId) {
    super(modeId, vcsId);
  }

  @Override
  public void addToolbarActions(final ChangeListWindow host, Toolbar toolbar) {
    super.addToolbarActions(host, toolbar);

  }
}
