package oracle.jdeveloper.vcs.util;

import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

/**
 * Display property of an editable check-box column, used to select items of a list. Its values
 * are Booleans.
 */
public class CheckboxProperty extends ClientDisplayProperty {

  public CheckboxProperty(String name) {
    super(name, Boolean.FALSE, getCheckboxType());
  }

  /**
   * The column type of every check-box property, which tables match to find the select column.
   */
  public static final Class getCheckboxType() {
    return Boolean.class;
  }

  @Override
  public boolean isEditable() {
    return true;
  }
}
