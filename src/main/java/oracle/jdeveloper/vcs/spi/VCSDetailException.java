package oracle.jdeveloper.vcs.spi;

/**
 * An exception that handles the detail message for exceptions that wish to
 * enclose the detailed text of the error they have caught along with a
 * shorter text to display along side the detailed text to the user.  This
 * class is simply an extension of VCSException that adds another non-user
 * viewable variable to contain the detail message of the exception.
 */
public class VCSDetailException extends VCSException
{
  /**
   * Constructs a VCSDetailException which contains a detail message
   * associated with the exception displayed to the user.
   *
   * @param summary The summary of the error that has been encountered.
   * @param shortError The error that has been encountered in brief.
   * @param detail A detailed description of the exception encountered.
   */
  public VCSDetailException(String summary, String shortError, String detail)
  {
      super(summary, shortError);
      // With this constructor _cause stays null, and getDetail returns the given detail unchanged.
      _detail = detail;
  }
  
  /**
   * Construct a VCSDetailException which generates a detailed message for a
   * cause. 
   * 
   * @param summary The summary of the error that has been encountered.
   * @param shortError The error that has been encountered in brief.
   * @param cause The cause from which the detail message is built.
   */
  public VCSDetailException(String summary, String shortError, Exception cause)
  {
    super(summary, shortError);
    // _detail stays null until getDetail builds it from the cause chain.
    _cause = cause;
  }
  
  /**
   * Extracts the detailed message associated with the exception.
   */
  public String getDetail()
  {
      // Built once. _cause is then cleared, so later calls return the stored string. The first
      // cause's message is added even when empty. Deeper causes are added only if non-empty, each
      // on its own line. Example: causes "A", "B", "" give "A\nB".
      if (_cause != null)
      {
        StringBuilder buffer = new StringBuilder();

        if( _cause.getMessage() != null )
          buffer.append(_cause.getMessage());

        buffer = getCauseMessages(buffer,  _cause.getCause() );

        _detail = buffer.toString();
        _cause = null;
    }

    return _detail;
  }

  private StringBuilder getCauseMessages(StringBuilder messages, Throwable cause){
    // Recursion is one level per cause in the chain. All levels append to the same builder.
    if(cause == null) return messages;
    if ( cause.getMessage() != null
         && cause.getMessage().length() > 0 )
    {
      messages.append('\n');
      messages.append( cause.getMessage() );
    }
    this.getCauseMessages(messages, cause.getCause());

    return messages;
  }

   private String _detail;
   private Exception _cause;
}
