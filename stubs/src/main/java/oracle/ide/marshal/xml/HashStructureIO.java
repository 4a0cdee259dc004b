// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a {@link HashStructure} as an XML file. The root element has the given tag
 * (it may carry a prefix) and namespace; below it {@code hash}, {@code list} and {@code value}
 * elements keep the names ({@code n}), types ({@code type}) and values ({@code v}).
 */
public class HashStructureIO {
  private final String _namespace;
  private final String _rootTag;

  public HashStructureIO(String namespace, String rootTag) {
    _namespace = namespace;
    _rootTag = rootTag;
  }

  public HashStructure load(URL url) throws IOException {
    try (InputStream in = URLFileSystem.openInputStream(url)) {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      HashStructure h = HashStructure.newInstance();
      readHash(doc.getDocumentElement(), h);
      return h;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(url + ": " + e.getMessage(), e);
    }
  }

  public void save(URL url, HashStructure hash) throws IOException {
    try {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement(_rootTag);
      int colon = _rootTag.indexOf(':');
      root.setAttribute(colon < 0 ? "xmlns" : "xmlns:" + _rootTag.substring(0, colon), _namespace);
      doc.appendChild(root);
      writeHash(doc, root, hash);
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      try (OutputStream out = URLFileSystem.openOutputStream(url)) {
        t.transform(new DOMSource(doc), new StreamResult(out));
      }
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(url + ": " + e.getMessage(), e);
    }
  }

  private static void writeHash(Document doc, Element parent, HashStructure hash) {
    for (String key : hash.keySet()) {
      Element e = write(doc, parent, hash.getObject(key));
      if (e != null) e.setAttribute("n", key);
    }
  }

  private static Element write(Document doc, Element parent, Object value) {
    Element e;
    if (value instanceof HashStructure) {
      e = doc.createElement("hash");
      writeHash(doc, e, (HashStructure)value);
    } else if (value instanceof ListStructure) {
      e = doc.createElement("list");
      for (Object o : (ListStructure)value) write(doc, e, o);
    } else if (value != null) {
      e = doc.createElement("value");
      e.setAttribute("type", value instanceof URL ? "url" : value.getClass().getSimpleName().toLowerCase());
      e.setAttribute("v", value instanceof URL ? ((URL)value).toExternalForm() : value.toString());
    } else {
      return null;
    }
    parent.appendChild(e);
    return e;
  }

  private static void readHash(Element parent, HashStructure hash) {
    NodeList children = parent.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node n = children.item(i);
      if (n instanceof Element) hash.putObject(((Element)n).getAttribute("n"), read((Element)n));
    }
  }

  private static Object read(Element e) {
    String tag = e.getTagName();
    if (tag.equals("hash")) {
      HashStructure h = HashStructure.newInstance();
      readHash(e, h);
      return h;
    }
    if (tag.equals("list")) {
      ListStructure l = ListStructure.newInstance();
      NodeList children = e.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        if (children.item(i) instanceof Element) l.add(read((Element)children.item(i)));
      }
      return l;
    }
    String v = e.getAttribute("v");
    switch (e.getAttribute("type")) {
      case "integer": return Integer.valueOf(v);
      case "long": return Long.valueOf(v);
      case "boolean": return Boolean.valueOf(v);
      case "url": return URLFactory.newURL(v);
      default: return v;
    }
  }
}
