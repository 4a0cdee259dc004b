/*
 * Deprecated hook that picks a command id from a profile and context.
 */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.Context;

@Deprecated
public abstract class DynamicCommandChooser {
    public abstract String getDynamicCommandId(VCSProfile host, Context ctx);
}
