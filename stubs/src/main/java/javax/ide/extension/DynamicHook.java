// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ide.extension.spi.Stack;
import javax.ide.util.MetaClass;

/**
 * A hook that turns its element tree into objects by reflection. The hook element and each
 * descendant whose name a resolver maps to a class (or that has a class attribute) becomes an
 * object; its attributes go to setters (see {@link #handleComplexElementStart}); at its end it is
 * attached to its parent through a public set/add&lt;Name&gt; method taking the object, or taking a
 * MetaClass when the parent wants to create it later. Other elements are text, handed to
 * {@link #attachData}, which calls set/add&lt;Name&gt;(String) on the parent.
 */
public class DynamicHook extends ExtensionHook {
  /** Maps an element name to the class of its object, or null. */
  public interface ElementTypeResolver {
    Class resolveType(ElementName elementName);
  }

  private final Object _root;
  private final List<ElementTypeResolver> _resolvers = new ArrayList<>();
  /** One Frame per open element. */
  private final Stack _frames = new Stack();

  private static final class Frame {
    Object parent;
    Object object;
    Method attach;
    boolean simple;
    boolean skipped;
  }

  public DynamicHook(Object rootObject) { _root = rootObject; }

  public void registerElementTypeResolver(ElementTypeResolver resolver) { _resolvers.add(resolver); }

  protected String getHookNamespaceURI() { return null; }

  public void start(ElementStartContext context) {
    Frame parentFrame = _frames.isEmpty() ? null : (Frame) _frames.peek();
    Frame f = new Frame();
    _frames.push(f);
    context.registerChildVisitor(ElementContext.ANY, this);
    f.parent = parentFrame == null ? _root : parentFrame.object;
    if (f.parent == null || f.parent instanceof ConfiguredMetaClass) {
      f.skipped = true;
      return;
    }
    String name = context.getElementName().getLocalName();
    Class type = resolveType(context.getElementName());
    String className = context.getAttributeValue("class");
    if (type == null && className == null) {
      f.simple = true;
      handleSimpleElementStart(context);
      return;
    }
    try {
      Class actual = className == null ? type :
        Class.forName(className, false, ExtensionRegistry.getExtensionRegistry().getClassLoader(context.getExtension().getID()));
      f.attach = findMethod(context, f.parent, name, new Class[] { actual });
      if (f.attach != null) {
        f.object = newObject(actual);
        invokePreInitialize(f.parent, f.object);
        handleComplexElementStart(f.object, context);
        return;
      }
      f.attach = findMethod(context, f.parent, name, new Class[] { MetaClass.class });
      if (f.attach != null) {
        f.object = new ConfiguredMetaClass(actual, f.parent, context);
        return;
      }
      log(context, Level.SEVERE, "No method on " + f.parent.getClass().getName() + " accepts this element");
    } catch (Exception | LinkageError e) {
      log(context, Level.SEVERE, "Cannot create the object: " + e);
    }
    f.skipped = true;
  }

  public void end(ElementEndContext context) {
    Frame f = (Frame) _frames.pop();
    if (f.skipped)
      return;
    if (f.simple) {
      attachData(f.parent, context.getText(), context);
      return;
    }
    if (f.object instanceof ConfiguredMetaClass) {
      f.object = ((ConfiguredMetaClass) f.object)._meta;
    } else {
      invokePostInitialize(f.object);
    }
    invoke(context, f.attach, f.parent, f.object);
  }

  /**
   * Called for each element that becomes an object, after it is created: applies each attribute
   * but class and xmlns through set&lt;Name&gt;(String).
   */
  protected void handleComplexElementStart(Object applicationObject, ElementStartContext context) {
    for (String attr : context.getAttributeNames()) {
      if (attr.equals("class") || attr.startsWith("xmlns"))
        continue;
      Method m = findMethod(context, applicationObject, attr, new Class[] { String.class });
      if (m != null)
        invoke(context, m, applicationObject, context.getAttributeValue(attr));
    }
  }

  /** Called at the start of each text element; its end is handed to {@link #attachData}. */
  protected void handleSimpleElementStart(ElementStartContext context) { }

  /** Hands the text of an element to the set/add&lt;Name&gt;(String) method of the parent. */
  protected void attachData(Object parent, String data, ElementEndContext context) {
    Method m = findMethod(null, parent, context.getElementName().getLocalName(), new Class[] { String.class });
    if (m == null)
      log(context, Level.SEVERE, "No method on " + parent.getClass().getName() + " takes this text");
    else
      invoke(context, m, parent, data);
  }

  protected void invokePreInitialize(Object parent, Object target) { }

  protected void invokePostInitialize(Object target) { }

  /**
   * Finds a public one-argument method set&lt;Name&gt; or add&lt;Name&gt; (Name is the XML name in
   * camel case) that accepts the given type. Logs and returns null when there is none and a context
   * is given.
   */
  public Method findMethod(ElementStartContext context, Object target, String xmlName, Class[] types) {
    StringBuilder camel = new StringBuilder();
    for (String part : xmlName.split("[-_.]")) {
      if (!part.isEmpty())
        camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    for (String prefix : new String[] { "set", "add" }) {
      for (Method m : target.getClass().getMethods()) {
        if (m.getName().equals(prefix + camel) && m.getParameterCount() == 1 &&
            m.getParameterTypes()[0].isAssignableFrom(types[0]))
          return m;
      }
    }
    if (context != null && types[0] == String.class)
      log(context, Level.SEVERE, "No method set" + camel + "(String) on " + target.getClass().getName());
    return null;
  }

  private Class resolveType(ElementName name) {
    for (ElementTypeResolver r : _resolvers) {
      Class c = r.resolveType(name);
      if (c != null)
        return c;
    }
    return null;
  }

  private static Object newObject(Class c) throws Exception {
    java.lang.reflect.Constructor k = c.getDeclaredConstructor();
    k.setAccessible(true);
    return k.newInstance();
  }

  private void invoke(ElementContext context, Method m, Object target, Object arg) {
    try {
      m.invoke(target, arg);
    } catch (InvocationTargetException e) {
      log(context, Level.SEVERE, m.getName() + " failed: " + e.getTargetException());
      e.getTargetException().printStackTrace();
    } catch (Exception e) {
      log(context, Level.SEVERE, m.getName() + " failed: " + e);
    }
  }

  /**
   * A MetaClass for an element the parent creates later: each new instance gets the element's
   * attributes. Child elements of such an element are not read.
   */
  private final class ConfiguredMetaClass {
    final MetaClass<Object> _meta;

    ConfiguredMetaClass(final Class type, final Object parent, final ElementStartContext context) {
      _meta = new MetaClass<Object>(type.getClassLoader(), type.getName()) {
        public Object newInstance() throws InstantiationException {
          try {
            Object o = newObject(type);
            invokePreInitialize(parent, o);
            handleComplexElementStart(o, context);
            invokePostInitialize(o);
            return o;
          } catch (Exception e) {
            InstantiationException ie = new InstantiationException(type.getName() + ": " + e);
            ie.initCause(e);
            throw ie;
          }
        }
      };
    }
  }
}
