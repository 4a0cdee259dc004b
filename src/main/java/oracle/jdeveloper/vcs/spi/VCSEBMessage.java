package oracle.jdeveloper.vcs.spi;

/**
 * A message passed between components of the event bus.
 * 
 */
abstract public class VCSEBMessage
{
  /**
   * May be null; never checked here.
   */
  private final Object _source;

  public VCSEBMessage(final Object source)
  {
    super();
    
    _source = source;
  }

  public Object getSource()
  {
    return _source;
  }
}
