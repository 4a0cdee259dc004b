// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.util;

/** A class named by its name and the class loader that loads it; the class is loaded when first used. */
public class MetaClass<T0> {
  private final ClassLoader _loader;
  private final String _className;

  public MetaClass(ClassLoader loader, String className) {
    _loader = loader;
    _className = className;
  }

  public MetaClass() { this(null, null); }

  public String getClassName() { return _className; }

  public ClassLoader getClassLoader() { return _loader; }

  @SuppressWarnings("unchecked")
  public <M0> Class<M0> toClass() throws ClassNotFoundException {
    ClassLoader l = _loader != null ? _loader : Thread.currentThread().getContextClassLoader();
    return (Class<M0>) Class.forName(_className, true, l != null ? l : MetaClass.class.getClassLoader());
  }

  @SuppressWarnings("unchecked")
  public T0 newInstance() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    try {
      return (T0) toClass().getDeclaredConstructor().newInstance();
    } catch (java.lang.reflect.InvocationTargetException | NoSuchMethodException e) {
      InstantiationException ie = new InstantiationException(_className + ": " + e);
      ie.initCause(e);
      throw ie;
    }
  }

  @Override
  public String toString() { return _className; }
}
