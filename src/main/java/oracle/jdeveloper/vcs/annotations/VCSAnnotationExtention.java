package oracle.jdeveloper.vcs.annotations;

import java.net.URL;
import java.util.Collection;

/*
 *  This class is provided to produce a vendor specific "presence" within the annotation
 *  personality during execution of AnnotationsCommand.
 *  
 *  The following class functionality is provided to create a vendor specific annotation
 *  makeup:
 *   1) label for the annotation
 *   2) central resource URL for the annotation (e.g. bug database)
 *   3) signal to enable/disable the annotation GUI makeup
 */
public abstract class VCSAnnotationExtention {

  /**
   * Gets the label that will be displayed at the top of the Annotate panel
   * to display the vendor branding.  This label may be empty, but not null.
   * @return base label to display in the annotation panel LegendsPane
   */
  public abstract String getLabel();


  /**
   * Opens the resource associated with an issue of the annotation
   * (e.g. an entry in a bug database).
   * @param anURL the annotated URL
   * @param anIssue the issue to open
   */
  public abstract void openIssue(URL anURL, String anIssue);


  /**
   * This method is for the extension to provide the list of resources associated with 
   * the vendor specific annotation information data.
   * <p>
   * If your vendor had bindings in a DB for issues fixed by a particular revision number, for example.
   * then this method may be implemented to return a collection of reference IDs (which are
   * subsequently passed into openIssue(URL, String) to open the actual resource) OR 
   * the Collection itself may contain a 1:1 mapping of revision (line) to resource URL.
   * </p>
   */
  public abstract Collection<String> getIssues(String anAnnotationEntry);

  /**
   * Whether the vendor specific attributes and links are shown in the annotate panel.
   * @return signal for the annotate panel makeup to display only the default information.
   */
  public abstract boolean isEnabled();
}
