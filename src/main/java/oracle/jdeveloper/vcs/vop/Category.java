package oracle.jdeveloper.vcs.vop;

import oracle.ide.model.DefaultElement;

/**
 * An item that represents a category in the change chooser panel UI
 *
 */
public final class Category extends DefaultElement
{
  /**
   * Creates a new category
   * @param name the name for the category
   */
  public Category(String name)
  {
    // Stored as given; nothing here checks for null.
    _name = name;
  }
  /**
   * Retrieves the name for the category
   * @return the string
   */
  public final String getName()
  {
    return _name;
  }
  
  private final String _name;
}
