/*
 * Contract for checking, from a profile, context and controller, whether an action may run.
 */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.Context;
import oracle.ide.controller.Controller;

public interface ActionRequirement
{
  boolean isSatisfied(VCSProfile profile, Context ctx, Controller cmd) throws Exception;

}
