package oracle.jdeveloper.vcs.vop;

import java.util.Comparator;

/** 
 * Stores information about a given property.
 * Allows you to display an name and description for the
 * property. You can specify the type of the property using the getType()
 * method, and a Comparator from which a RowSorter will
 * be derived and used to sort the column.  You can specify
 * the alignment of the column via getAlignment().
 * 
 */
public interface DisplayProperty
{
  /**
   * Retrieves the name given to this property. This
   * method returns a String to display to the end user.
   */
  public String getName();
  
  /**
   * Retrieves the description given to this property. This
   * method returns a String to display (via tooltip)
   * to the end user.
   */
  public String getDescription();

  /**
   * Retrieves the type of the property. May be null. This
   * will be used as the basis of a column class over which
   * sorting of the specific rows will be based. The column
   * renderer will be obtainable using this class. This class
   * must be the exact type of the property as returned by
   * VersionOperationModel.getPropertyValue().
   */
  @SuppressWarnings("unchecked")
  public Class getType();
  
  /**
   * Retrieves the comparator by which the given column will
   * be sorted. May return null.
   */
  @SuppressWarnings("unchecked")
  public Comparator getComparator();

  /**
   * Retrieves the alignment for the given column.
   */
  public int getAlignment();

  /**
   * Returns a prototype value to be displayed in this property.
   * Some common use cases are:
   * <pre>
   * i. Returning bogus Integers/Dates etc, for use in JTable's
   * "<i>effectiveMaximumColumnWidth</i>" calculations.
   * ii. Returning a sample langugage to be displayed in a language column
   * iii. Returning some text to be displayed in a centralized property editor option panel
   * (e.g. "HP UX 4.0" in the Platform options page)
   * </pre>
   * Returns a sensible default for any property editor options.
   */
  public Object getPrototypeValue();
  
  /**
   * Retrieves the maximum default size to use when autofitting a column.
   * This size is not yet platform dependent but specifies a ceiling
   * that would result in overrun on the left- and right-edges of the
   * column (for centered and right-aligned text respectively) if the
   * column were wider than this ceiling.
   */
  public int getMaximumDefaultSize();
  
  /**
   * Returns <code>true</code> if the displayable value of this property is editable.
   * 
   * @return <code>true</code> if the displayable value of this property is editable, else 
   * <code>false</code>.
   */
  public boolean isEditable();
}
