package oracle.jdeveloper.vcs.vop;

import java.net.URL;
import java.util.Comparator;

import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

/**
 * A comparator that uses Displayables/Locatables/Comparables of the
 * Integer, String, etc type to initiate comparisons for Object's
 * of the given type. Used with the DisplayableCellRenderer. This
 * comparator is appropriate for use with the first column that
 * VersionOperationModel implementations return because that column
 * typically contains Displayable/Locatable/Object values.
 * 
 * @see VersionOperationModel
 */
public class DisplayableComparator implements Comparator
{
  public DisplayableComparator()
  {
  }
  /**
   * Compares two objects by taking their short labels (using displayable) or 
   * or filename (locatable) or value succesively. Null represents an object that sorts
   * before any other object, and also that will equal(...) another null object
   * @param o1  Object - the first Object to be compared
   * @param o2  Object - the second Object to be compared
   */
  public int compare(Object o1, Object o2)
  {
    int retval;
    if (o1 == null && o2 == null)
    {
      // two null values compare equally
      retval = 0;
    }
    else if (o1==null || o2 == null)
    {
      // null represents an object that sorts
      // before any other object
      retval = o1 == null ? -1 : 1;
    }
    else
    {
      Comparable v1 = this.getComparableValue(o1);
      Comparable v2 = this.getComparableValue(o2);
      // Both values must be mutually comparable. A String label compared with an Integer value,
      // for example, throws ClassCastException. A null short label also cannot be compared.
      retval = v1.compareTo(v2);
    }
    return retval;
  }

  /**
   * The order of precedence is the URL file name, then the short label, then the object itself,
   * and finally an empty string.
   */
  private Comparable getComparableValue(Object o)
  {
    URL url = null;
    if (o instanceof Locatable)
    {
      url = ((Locatable) o).getURL();
    }
    if (url != null)
    {
      // A Locatable whose URL is null falls through to its Displayable label.
      return URLFileSystem.getFileName(url);
    }
    if (o instanceof Displayable)
    {
      return ((Displayable) o).getShortLabel();
    }
    if (o instanceof Comparable)
    {
      return (Comparable) o;
    }
    // Objects that are not comparable all tie with one another and with empty labels.
    return "";
  }
}
