/*
 * Static helpers that get or lazily create an IdeAction for a command id. On first creation, the
 * action's name, icon, mnemonic and tooltip are resolved from a resource bundle under keys built
 * from a common prefix. The action is placed in the versioning category and bound to its command.
 * An optional overload then layers a resolver on top that serves a shared icon in place of the
 * bundle icon.
 */
package oracle.jdevimpl.vcs.util;

import java.util.HashMap;
import java.util.Map;

import javax.ide.util.MetaClass;

import oracle.ide.controller.IdeAction;
import oracle.ide.controller.PropertyResolver;
import oracle.ideri.util.BundlePropertyResolver;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;

public final class ActionUtil {
  private ActionUtil() {
  }

  /**
   * Delegates to the four-argument overload first, so the action is created and configured once;
   * with a null sharedIconId the result is returned unchanged.
   */
  public static IdeAction getAction(final Class resourceClass, final int cmdId, final MetaClass command, final String baseRes, final String sharedIconId) {

    // Obtain the standard action.
    IdeAction action = ActionUtil.getAction(resourceClass, cmdId, command, baseRes);
    if (sharedIconId == null) {
      return action;
    }

    // Override its icon
    action.addPropertyResolver(new PropertyResolver() {
      public Object get(final String key) {
        // Only the SmallIcon key is answered here; every other key gets null from this resolver.
        // The test compares references, not string contents.
        if ("SmallIcon" != key) {
          return null;
        }

        // Any exception from the icon lookup is swallowed and yields a null icon instead of
        // propagating out of the property lookup.
        try {
          return VCSIconArb.getIcon(sharedIconId);
        } catch (final Exception e) {
          return null;
        }
      }
    });

    return action;
  }

  public static IdeAction getAction(final Class resourceClass, final int cmdId, final MetaClass command, final String baseRes) {
    IdeAction action;

    // An action already registered for cmdId is returned as is, so the bundle, category, enabled
    // state and command below are applied only by the first caller.
    action = IdeAction.find(cmdId);

    // Create and configure the action only if it has not been registered yet.
    if (action == null) {
      action = IdeAction.get(cmdId);

      // Each action property maps to a bundle key formed from baseRes plus a suffix; for example,
      // baseRes "COMMIT" gives "COMMIT_NAME" for Name and "COMMIT_TOOLTIP" for ShortDescription.
      final Map actionToBundle = new HashMap();
      actionToBundle.put("SmallIcon", baseRes + "_ICON");
      actionToBundle.put("Name", baseRes + "_NAME");
      actionToBundle.put("NoCtxName", baseRes + "_INDEPENDENT_NAME");
      actionToBundle.put("MnemonicKey", baseRes + "_MNEMONIC");
      actionToBundle.put("ShortDescription", baseRes + "_TOOLTIP");
      action.addPropertyResolver(new BundlePropertyResolver(
        resourceClass.getName(),
        resourceClass.getClassLoader(),
        actionToBundle));

      action.putValue("Category", VCSMenuConstants.ACTION_CATEGORY_VERSIONING);
      action.setEnabled(true);
      action.setCommand(command);
    }

    return action;
  }
}
