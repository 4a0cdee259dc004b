package oracle.jdeveloper.vcs.util;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContext;

/**
 * <b>Vendors should not instantiate this class.</b>
 *
 */
public final class VCSKeyboardUtils
{
  /** Private constructor to prevent instantiation */
  private VCSKeyboardUtils()
  {
    super();
  }

  /**
   * Adds an Accelerator Definition File to the IDE.
   *
   * <p>If the IDE is not starting, solves any postponed accelerator maps.
   *
   * @param  ikscl  ClassLoader of the Accelerator Definition File
   * @param  fileName  Name of properties file containing accelerators
   * @see KeyStrokeContext
   */
  public static final void addAcceleratorDefinitionFile(
    ClassLoader ikscl, String fileName)
  {
    // During startup, maps that cannot yet be solved are postponed.
    Ide.getKeyStrokeContextRegistry().addAcceleratorDefinitionFile(ikscl,
                                                                   fileName);

    // Once the IDE has started, postponed maps must be solved explicitly
    if (!Ide.isStarting())
    {
      Ide.getSettings().getKeyStrokeOptions().solvePostponedMaps();
    }
  }

  /**
   * Removes an Accelerator Definition File from the IDE.
   *
   * <p>The {@code fileName} argument should <b>exactly</b> match in both
   * content and sequence to the argument specified for
   * {@link #addAcceleratorDefinitionFile}.</p>
   *
   * @param  ikscl  ClassLoader of the Accelerator Definition File
   * @param  fileName  Name of properties file containing accelerators to
   *         remove
   */
  public static final void removeAcceleratorDefinitionFile(
    ClassLoader ikscl, String fileName)
  {
    // Must be called with the same class loader and file name passed to
    // addAcceleratorDefinitionFile. No postponed-map solving follows a removal.
    Ide.getKeyStrokeContextRegistry().removeAcceleratorDefinitionFile(ikscl,
                                                                      fileName);
  }

  /**
   * Adds a {@link KeyStrokeContext} to the IDE, created from the
   * specified actions via a static utility method.
   * @param idas The actions for the KeyStrokeContext
   * @param commandContributorName The name of the KeyStrokeContext
   * @see KeyStrokeContext
   * @see VCSDefaultUtils#createKeyStrokeContext
   */
  public static final void addKeyStrokeContext(IdeAction[] idas,
                                               String commandContributorName)
  {
    // The context is registered under commandContributorName; removeKeyStrokeContext must be given
    // that same name.
    Ide.getKeyStrokeContextRegistry().
      addContext(VCSDefaultUtils.createKeyStrokeContext(idas,
                                                        commandContributorName));
  }

  /**
   * Removes a {@link KeyStrokeContext} from the IDE, if one is registered
   * with the specified name.
   * @param commandContributorName The name of the KeyStrokeContext to remove
   * @see KeyStrokeContext
   * @see VCSDefaultUtils#createKeyStrokeContext
   */
  public static final void removeKeyStrokeContext(String commandContributorName)
  {
    KeyStrokeContext contextToRemove =
      Ide.getKeyStrokeContextRegistry().getContext(commandContributorName);

    // An unknown name makes this call do nothing, and null is never passed to removeContext.
    if (contextToRemove != null)
    {
      Ide.getKeyStrokeContextRegistry().removeContext(contextToRemove);
    }
  }
}
