package oracle.jdevimpl.vcs.vop;

import java.util.Comparator;

import oracle.jdeveloper.vcs.vop.DisplayProperty;

/**
 * Immutable description of one display column. Every value is fixed at construction, and
 * isEditable always reports false.
 */
public class ClientDisplayProperty implements DisplayProperty {

  /**
   * Constructor for creating a DisplayProperty with the default alignment
   * and default type of {@code Object.class}.
   *@param name
   */
  public ClientDisplayProperty(String name) {
    // Delegates with no description, prototype value or comparator, alignment 2, type Object.class
    // and Integer.MAX_VALUE as the maximum default size.
    this(name, null, 2, null,
         null, Object.class, Integer.MAX_VALUE);
  }

  /**
   * Constructor for creating a DisplayProperty with the default alignment.
   *@param name
   *@param prototypeValue
   *@param type
   */
  public ClientDisplayProperty(String name,
                               Object prototypeValue, Class type) {
    // Uses the same defaults as the one-argument form, except that the caller supplies the
    // prototype value and type.
    this(name, null,
         2, prototypeValue,
         null, type, Integer.MAX_VALUE);
  }

  /**
   * Constructor for creating a DisplayProperty.
   * @param name
   * @param description
   * @param alignment
   * @param prototypeValue
   * @param comparator
   * @param type
   * @param maximumDefaultSize
   */
  public ClientDisplayProperty(String name,
                               String description,
                               int alignment,
                               Object prototypeValue,
                               Comparator comparator,
                               Class type,
                               int maximumDefaultSize) {
    m_name = name;
    m_description = description;
    m_alignment = alignment;
    m_prototypeValue = prototypeValue;
    m_comparator = comparator;
    m_type = type;
    m_maximumDefaultSize = maximumDefaultSize;
  }

  public String getName() {
    return m_name;
  }

  public String getDescription() {
    return m_description;
  }

  public Class getType() {
    return m_type;
  }

  public Comparator getComparator() {
    return m_comparator;
  }

  public int getAlignment() {
    return m_alignment;
  }

  public Object getPrototypeValue() {
    return m_prototypeValue;
  }

  public int getMaximumDefaultSize() {
    return m_maximumDefaultSize;
  }

  /**
   * No property of this class can be edited.
   */
  public boolean isEditable() {
    return false;
  }

  private final String m_name;
  private final String m_description;
  private final int m_alignment;
  private final Object m_prototypeValue;
  private final Comparator m_comparator;
  private final Class m_type;
  private final int m_maximumDefaultSize;
}
