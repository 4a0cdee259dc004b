// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.spi.Stack;
import javax.ide.util.MetaClass;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the extension manifests (META-INF/extension.xml) with SAX. The root element
 * &lt;extension id= version= rsbundle-class=&gt; holds &lt;name&gt;, &lt;hooks&gt; and
 * &lt;addins&gt;&lt;addin&gt;class&lt;/addin&gt;&lt;/addins&gt;. Each child of &lt;hooks&gt; goes to the hook
 * handler registered for its qualified name (by &lt;hook-handler-hook&gt;&lt;hook-handler tag-name=
 * handler-class= namespace=/&gt;); a child in the manifest namespace that no handler takes is kept
 * as a plain registration (its attributes) for the host to read.
 */
public class ExtensionRegistry {
  /**
   * Key of the declaring extension's id in a plain registration. A registration also holds the
   * extension's rsbundle-class unless it names its own.
   */
  public static final String REGISTRATION_EXTENSION_ID = "extension-id";

  private static final Logger LOG = Logger.getLogger(ExtensionRegistry.class.getName());

  private final Map<String, Extension> _extensions = new LinkedHashMap<>();
  private final Map<ElementName, ElementVisitor> _hooks = new HashMap<>();
  private final Map<String, List<Map<String, String>>> _registrations = new HashMap<>();
  /** Pairs of extension id and addin class name, in manifest order. */
  protected final List<String[]> _addins = new ArrayList<>();

  protected ExtensionRegistry() { }

  public static ExtensionRegistry getExtensionRegistry() {
    return oracle.ide.ExtensionRegistry.getExtensionRegistry();
  }

  /** Every extension loads its classes with the class loader of the stand-in. */
  public ClassLoader getClassLoader(String extensionId) {
    return ExtensionRegistry.class.getClassLoader();
  }

  public Extension findExtension(String id) { return _extensions.get(id); }

  public Collection<Extension> getExtensions() { return Collections.unmodifiableCollection(_extensions.values()); }

  /** The handler registered for a hook element name, or null. */
  public Object getHook(ElementName name) { return _hooks.get(name); }

  /** The plain registrations with the given element name: attribute maps, in manifest order. */
  public List<Map<String, String>> getRegistrations(String elementName) {
    return _registrations.getOrDefault(elementName, Collections.emptyList());
  }

  /**
   * Reads every META-INF/extension.xml visible to the loader, in class path order except that an
   * extension comes after those it imports; the manifest with the given id (if any) is put first.
   */
  public void loadManifests(ClassLoader loader, String firstId) throws Exception {
    List<URL> urls = Collections.list(loader.getResources("META-INF/extension.xml"));
    Map<URL, String> ids = new LinkedHashMap<>();
    Map<URL, List<String>> imports = new LinkedHashMap<>();
    for (URL url : urls) {
      try (InputStream in = url.openStream()) {
        String text = new String(in.readAllBytes(), "UTF-8");
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("<extension\\b[^>]*\\bid\\s*=\\s*[\"']([^\"']+)").matcher(text);
        ids.put(url, id.find() ? id.group(1) : "");
        List<String> deps = new ArrayList<>();
        java.util.regex.Matcher imp = java.util.regex.Pattern.compile("<import>\\s*([^<\\s]+)\\s*</import>").matcher(text);
        while (imp.find()) deps.add(imp.group(1));
        imports.put(url, deps);
      }
    }
    List<URL> ordered = new ArrayList<>();
    List<URL> pending = new ArrayList<>(urls);
    pending.sort((a, b) -> Boolean.compare(!ids.get(a).equals(firstId), !ids.get(b).equals(firstId)));
    while (!pending.isEmpty()) {
      URL next = pending.get(0);
      for (URL url : pending) {
        boolean ready = true;
        for (String dep : imports.get(url))
          for (URL other : pending)
            if (ids.get(other).equals(dep)) ready = false;
        if (ready) { next = url; break; }
      }
      pending.remove(next);
      ordered.add(next);
    }
    for (URL url : ordered) {
      try (InputStream in = url.openStream()) {
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.newSAXParser().parse(in, new ManifestHandler());
      } catch (Exception e) {
        LOG.log(Level.SEVERE, "Cannot read " + url, e);
      }
    }
  }

  private final class Frame {
    ElementStartContext context;
    ElementVisitor visitor;
    StringBuilder text = new StringBuilder();
  }

  /** Walks one manifest, handing each element to its visitor. */
  private final class ManifestHandler extends DefaultHandler {
    private final Stack _frames = new Stack();
    private Extension _extension;

    public void startElement(String uri, String localName, String qName, Attributes atts) {
      Frame parent = _frames.isEmpty() ? null : (Frame) _frames.peek();
      Map<String, String> attributes = new LinkedHashMap<>();
      for (int i = 0; i < atts.getLength(); i++)
        attributes.put(atts.getLocalName(i).isEmpty() ? atts.getQName(i) : atts.getLocalName(i), atts.getValue(i));
      ElementName name = new ElementName(uri.isEmpty() ? null : uri, localName);
      if (parent == null) {
        _extension = new Extension(attributes.get("id"), attributes.get("version"));
        _extensions.put(_extension.getID(), _extension);
      }
      Frame f = new Frame();
      f.context = new ElementStartContext(name, _extension, parent == null ? null : parent.context._scope, attributes);
      if (parent == null) {
        f.visitor = new RootVisitor();
      } else {
        Map<ElementName, ElementVisitor> v = parent.context._childVisitors;
        f.visitor = v.containsKey(name) ? v.get(name) : v.get(ElementContext.ANY);
      }
      _frames.push(f);
      if (f.visitor != null) {
        try {
          f.visitor.start(f.context);
        } catch (RuntimeException e) {
          LOG.log(Level.SEVERE, _extension + ": <" + localName + ">", e);
        }
      }
    }

    public void characters(char[] ch, int start, int length) {
      ((Frame) _frames.peek()).text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) {
      Frame f = (Frame) _frames.pop();
      f.context._text = f.text.toString().trim();
      if (f.visitor != null) {
        try {
          f.visitor.end(new ElementEndContext(f.context));
        } catch (RuntimeException e) {
          LOG.log(Level.SEVERE, _extension + ": </" + localName + ">", e);
        }
      }
    }
  }

  /** The extension element: name, hooks and addins. */
  private final class RootVisitor extends ElementVisitor {
    public void start(ElementStartContext context) {
      context.getScopeData().put(ExtensionHook.KEY_RSBUNDLE_CLASS, context.getAttributeValue("rsbundle-class"));
      context.registerChildVisitor(ElementContext.ANY, new ElementVisitor() {
        public void start(ElementStartContext child) {
          String local = child.getElementName().getLocalName();
          if (local.equals("hooks"))
            child.registerChildVisitor(ElementContext.ANY, new HookVisitor());
          else if (local.equals("addins"))
            child.registerChildVisitor(ElementContext.ANY, new ElementVisitor() {
              public void end(ElementEndContext addin) {
                _addins.add(new String[] { addin.getExtension().getID(), addin.getText() });
              }
            });
        }

        public void end(ElementEndContext child) {
          if (child.getElementName().getLocalName().equals("name"))
            child.getExtension()._name = child.getText();
        }
      });
    }
  }

  /** A child of the hooks element: handed to its handler, or kept as a plain registration. */
  private final class HookVisitor extends ElementVisitor {
    public void start(ElementStartContext context) {
      ElementName name = context.getElementName();
      ElementVisitor hook = _hooks.get(name);
      if (hook != null) {
        hook.start(context);
      } else if (name.getLocalName().equals("hook-handler-hook")) {
        context.registerChildVisitor(ElementContext.ANY, new ElementVisitor() {
          public void start(ElementStartContext h) {
            String className = getAttributeHelper(h, "handler-class", true, true);
            try {
              Object handler = newInstance(h.getExtension().getID(), className);
              _hooks.put(new ElementName(getAttributeHelper(h, "namespace", true, true),
                                         getAttributeHelper(h, "tag-name", true, true)), (ElementVisitor) handler);
            } catch (Exception e) {
              log(h, Level.SEVERE, "Cannot create hook handler " + className + ": " + e);
            }
          }
        });
      } else if (ExtensionHook.MANIFEST_XMLNS.equals(name.getNamespaceURI())) {
        Map<String, String> r = new LinkedHashMap<>(context._attributes);
        r.put(REGISTRATION_EXTENSION_ID, context.getExtension().getID());
        r.putIfAbsent("rsbundle-class", (String) context.getScopeData().get(ExtensionHook.KEY_RSBUNDLE_CLASS));
        _registrations.computeIfAbsent(name.getLocalName(), k -> new ArrayList<>()).add(r);
      } else {
        log(context, Level.WARNING, "No handler for hook " + name);
      }
    }

    public void end(ElementEndContext context) {
      ElementVisitor hook = _hooks.get(context.getElementName());
      if (hook != null)
        hook.end(context);
    }
  }

  /**
   * Creates an object of a class named in a manifest with the extension's class loader, through
   * its no-argument constructor even when that is not public.
   */
  public Object newInstance(String extensionId, String className) throws Exception {
    java.lang.reflect.Constructor<?> c =
      new MetaClass<Object>(getClassLoader(extensionId), className).toClass().getDeclaredConstructor();
    c.setAccessible(true);
    return c.newInstance();
  }
}
