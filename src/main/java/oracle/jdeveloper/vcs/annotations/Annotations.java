package oracle.jdeveloper.vcs.annotations;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import javax.swing.Action;

/**
 * The Annotations support class annotations.
 */
public abstract class Annotations {
  /**
   * Get line changed date. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return <code>Date</code> instance
   */
  public abstract Date getChanged(int lineNumber);

  /**
   * Get line revision. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return a revision indifier
   */
  public abstract String getRevision(int lineNumber);

  /**
   * Get line revision label. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return a revision identifier label
   */
  public String getExtendedRevision(int lineNumber) {
    // Null means the hover shows the plain revision.
    return null;
  }
  
  /**
   * Get line author. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return a author id
   */
  public abstract String getAuthor(int lineNumber);

  /**
   * Get line value. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return a line value
   */
  public abstract String getLine(int lineNumber);

  /**
   * Get number of lines. First line is line number zero.
   * 
   * @return the line count.
   */
  public abstract int getLineCount();

  /**
   * Get line comment. First line is line number zero.
   *
   * @param lineNumber line number
   *
   * @return comment for the requested line, or null if there isn't a comment
   */
  public String getComment(int lineNumber) {
    // The default has no comment, so the hover shows no comment pane.
    return null;
  }
  
  public URL getURL() {
    return null;
  }
  
  /**
   * Get bug numbers for the line comment.
   * 
   * @param lineNumber line number
   *
   * @return the bug numbers, empty if no bug matched in the line comment
   */
  public Collection<String> getBugNumbers(int lineNumber) {
    // The default empty set lets the hover fall back to issues found by the registered extensions.
    return Collections.<String>emptySet();
  }
  
   /**
     * Return the link displayed in the info tip. 
     * @return display link for info tip
     */
    public AnnotateLink getLink() {
        // Each call returns a new link that relies on AnnotateLink's defaults.
        return new AnnotateLink() {};
    }

  
  /**
   * Returns the {@link Action} to compare version.
   *
   * @param lineNumber line number
   *
   * @return a action for showing differences between different versions of the file.
   */
  public Collection<Action> getCompareActions(int lineNumber) {
    // No compare actions means the hover shows only the revision field in its first row.
    return Collections.<Action>emptySet();
  }
}
