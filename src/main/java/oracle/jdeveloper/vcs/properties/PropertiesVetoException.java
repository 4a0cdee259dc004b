package oracle.jdeveloper.vcs.properties;

/**
 * Exception thrown when properties cannot be changed in a properties dialog
 * such as when invalid.
 *
 * @see PropertiesPanel#validateProperties
 */
public class PropertiesVetoException
  extends Exception
{
  public
  PropertiesVetoException(
    String message)
  {
    // The message becomes the text of the validation error dialog.
    super(message);
  }
}
