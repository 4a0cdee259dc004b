/*
 * Describes one displayed property from a profile: its labels, its value type and a prototype
 * value given as text. The type name is bound to the extension's class loader when set and loaded
 * on demand. getPrototype turns the prototype text into an instance of that type once and caches
 * it for later calls.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.lang.reflect.Method;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public class DisplayPropertyInfo
  extends AbstractIdentifiable
{   
  public void setShortLabel(
    String label)
  {
    _shortLabel = label;
  }

  public String getShortLabel()
  {
    return _shortLabel;
  }

  public void setLongLabel(
    String label)
  {
    _longLabel = label;
  }

  public String getLongLabel()
  {
    return _longLabel;
  }  

  public void setType(
    String type)
  {
    _typeName = new MetaClass(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      type);
  }

  public Class getType()
    throws ClassNotFoundException
  {
    return _typeName.toClass();
  }

  public void setPrototype(
    String prototype)
  {
    _prototype = prototype;
  }

  /**
   * Converts lazily: for type Integer and prototype "42", the static Integer.valueOf(String) gives
   * 42. A type without valueOf(String) is tried with valueOf(Object), invoked with a null target
   * because the method is static. Any failure leaves the raw string as the cached result.
   */
  public Object getPrototype()
  {
    if (_prototypeInstance == null)
    {
      try
      {
        Class type = getType();
        if (String.class.equals(type))
        {
          _prototypeInstance = _prototype;
        }
        else
        {
          Method valueOf = null;

          try
          {
            valueOf = type.getMethod("valueOf", new Class[]{String.class});
          }
          catch (NoSuchMethodException nsme)
          {
            valueOf = type.getMethod("valueOf", new Class[]{Object.class});
          }

          _prototypeInstance =
          valueOf.invoke(null, new Object[]{_prototype});
        }
      }
      catch (Exception e)
      {
        _prototypeInstance = _prototype;
      }
    }
    return _prototypeInstance;
  }
  
  protected String getPrototypeDirectly()
  {
    return _prototype;
  }
  
  private String _shortLabel;
  private String _longLabel;
  private MetaClass _typeName;
  private String _prototype;
  private Object _prototypeInstance;
}
