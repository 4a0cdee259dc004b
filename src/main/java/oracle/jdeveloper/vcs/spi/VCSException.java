package oracle.jdeveloper.vcs.spi;

/**
 * An exception with a title and text that will be displayed in
 * an error dialog.
 */
public class VCSException extends Exception
{
  private final String _title;

  /**
   * The title may be null; the handler then uses the program name.
   */
  public VCSException(final String title, final String error)
  {
    super(error);
    
    _title = title;
  }
  
  public String getTitle()
  {
    return _title;
  }
}
