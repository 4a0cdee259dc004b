package oracle.jdeveloper.vcs.spi;

/**
 * <code>VCSCancelException</code> is thrown when an operation is cancelled by the user.
 */
public class VCSCancelException extends VCSException
{
  /**
   * Default constructor.
   */
  public VCSCancelException()
  {
    // Has no message and no cause. Callers recognise cancellation by the exception type alone.
    super(null, null);
  }
}
