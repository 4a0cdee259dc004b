/*
 * Makes the selected change set the adapter's default. Returns 1 without changes when no adapter
 * or no single selected Category name is found, otherwise 0.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

public class MakeDefaultChangeSetCommand extends BaseChangeSetCommand
  {
    public MakeDefaultChangeSetCommand()
      {
        super(ChangeSetChangeList.MAKE_DEFAULT_CHANGE_SET_COMMAND_ID, NO_CHANGE);
      }

    public int doit() throws Exception
      {
        ChangeSetAdapter csa = getContextChangeSetAdapter();
        if (csa == null)
          return 1;

        String csn = getContextChangeSetName();
        if (csn == null)
          return 1;

        csa.setDefaultChangeSet(csn);
        return 0;
      }
  }
