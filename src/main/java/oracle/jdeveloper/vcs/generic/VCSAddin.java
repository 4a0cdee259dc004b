/*
 * Addin base that builds a profile for its extension id, registers it for lookup, initializes it,
 * then runs the subclass hook.
 */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdevimpl.vcs.generic.VCSProfileImpl;

public abstract class VCSAddin implements Addin {

    @Override
    public final void initialize() {
        final VCSProfile profile = new VCSProfileImpl(AddinManager
                .getAddinManager().getExtensionIDForAddin(getClass()));
        VCSProfileRegistry.getInstance().register(profile);
        try {
          profile.initializeEx();
          this.initializeImpl();
        }
        finally {
          // Runs in finally so the profile reaches the IDE registry even when initialization
          // throws.
          VCSRegistry.register(profile);
        }
    }

    protected void initializeImpl() {
    }
}
