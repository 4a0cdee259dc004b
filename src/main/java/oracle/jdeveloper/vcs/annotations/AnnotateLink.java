package oracle.jdeveloper.vcs.annotations;

import java.net.URL;

import oracle.jdeveloper.resource.VCSArb;

/**
 * AnnotateLink is used to add a link to an AnnotationHover tooltip for any
 * relevant annatations, such as bugs. The label of the link can be changed
 * via the getLabel() method, and openLink() can be overridden to open a
 * given link.
 */
public abstract class AnnotateLink
{
  /**
   * Returns the label of the link; this method can be overridden as required.
   */  
  public String getLabel()
  {
    // The default label is the bug-link resource string, so a subclass that links to anything
    // other than bugs should override this too.
    return VCSArb.get("ANNOTATIONS_BUG_LABEL");
  }

  /**
   * The link is disabled by default; subclasses override this to enable it.
   */
  public boolean isEnabled()
  {
    return false;
  }

  /**
   * Opens the specified link for the given file URL. Does nothing by default.
   */
  public void openLink(URL file, String link)
  {
  }
  
}
