/*
 * Reads the merge result from the ancestor contributor's text buffer and decides whether the
 * target counts as XML. If it does, the text is parsed with a non-validating, namespace-aware SAX
 * parser. A parse error is shown in an error dialog and rejects the result. Results that cannot be
 * read as text, or are not XML, pass. Parser setup failures reach the caller as IOException.
 */
package oracle.jdevimpl.merge;

import java.awt.Component;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.resource.MergeArb;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Rejects a merge result that is not well-formed XML when the file merged is an XML file (by its
 * extension, or by an XML declaration at the start of the result). Other results are accepted.
 */
class XMLMergeValidator
  implements MergeValidator
{
  /**
   * Each suffix is matched against the lower-cased URL path, so "Pom.XML" counts as XML.
   */
  private static final String[] XML_EXTENSIONS =
    { ".xml", ".xsd", ".xsl", ".xslt", ".wsdl", ".xhtml", ".svg", ".jspx", ".tld" };

  public boolean isValid(Component parent, URL realURL, CompareModel mergeModel)
    throws IOException
  {
    CompareContributor result =
      mergeModel != null ? mergeModel.getContributor(ContributorKind.ANCESTOR) : null;
    // A contributor without a text buffer leaves nothing to parse, so the result is accepted.
    if (!(result instanceof TextCompareContributor)
        || ((TextCompareContributor)result).getTextBuffer() == null)
    {
      return true;
    }
    String text = ((TextCompareContributor)result).getTextBuffer().getText();
    if (text == null || !isXML(realURL, text))
    {
      return true;
    }

    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      // Only well-formedness is checked; no DTD or schema is applied.
      factory.setValidating(false);
      factory.newSAXParser().parse(new InputSource(new StringReader(text)), new DefaultHandler());
      return true;
    }
    catch (SAXParseException e)
    {
      String path = realURL != null ? URLFileSystem.getPlatformPathName(realURL) : "";
      // Line and column come from the parse error, so the dialog points at the first malformed
      // spot, with an empty path when no URL is given.
      reportInvalid(parent, MergeArb.format(MergeArb.INVALID_RESULT, path,
                                            e.getLineNumber(), e.getColumnNumber(),
                                            e.getMessage()));
      return false;
    }
    catch (SAXException e)
    {
      // SAX failures that are not parse errors are not treated as bad XML but passed on to the
      // caller.
      throw new IOException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Tells the user why the result cannot be saved.
   */
  void reportInvalid(Component parent, String message)
  {
    MessageDialog.error(parent, message, MergeArb.get(MergeArb.INVALID_RESULT_TITLE), null);
  }

  private static boolean isXML(URL url, String text)
  {
    if (url != null)
    {
      // Locale.ENGLISH keeps lower-casing independent of the default locale.
      String path = url.getPath().toLowerCase(Locale.ENGLISH);
      for (String extension : XML_EXTENSIONS)
      {
        if (path.endsWith(extension))
        {
          return true;
        }
      }
    }
    String start = text.startsWith("\ufeff") ? text.substring(1) : text;
    return start.startsWith("<?xml");
  }
}
