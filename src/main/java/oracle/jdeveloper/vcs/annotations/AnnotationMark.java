package oracle.jdeveloper.vcs.annotations;

import java.awt.Color;
import java.net.URL;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.Action;

/**
 * A scoped mark to be printed in a revision view.
 * 
 */
class AnnotationMark implements Comparable<AnnotationMark> {

  /**
   * Mark color.
   */
  public final static Color BASECOLOR = new Color(0xDBEEFF);

  /**
   * Seperator color.
   */
  public final static Color SEPERATORCOLOR = Color.BLACK;

  /**
   * Border color.
   */
  public final static Color BORDERCOLOR = Color.YELLOW;

  /**
   * Lines are kept in insertion order, and createScopePairSet depends on that order.
   */
  private LinkedHashSet<Integer> _scopeSet;
  private String _author;
  private String _revision;
  private String _extendedRevision;  
  private Date _date;
  private Color _markColor;
  /**
   * Each entry is {first, last}, with both ends inclusive.
   */
  private HashSet<int[]> _scopePairSet;
  private DateFormat _dateFormat;
  private Comparable _comparable;
  private Collection<int[]> _virtualScopePairSet;
  private String _comment = null;
  private Collection<String> _bugs = null;
  private URL _url = null;
  private AnnotateLink _link = null;
  private Collection<Action> _compareAction = Collections.<Action>emptyList();

  /**
   * Create an instance of the AnnotationMark.
   *
   * @param line the starting line
   * @param author the author
   * @param revision the revision
   * @param date the date
   */
  public AnnotationMark(int line,
                        String author,
                        String revision,
                        Date date) {
    // This gives no comment and an empty bug set, so getBugNumbers is never null for marks built
    // this way.
    this(line, author, revision, date, null, Collections.<String>emptySet());
  }

  public AnnotationMark(int line,
                        String author,
                        String revision,
                        Date date,
                        String comment,
                        Collection<String> bugs) {
    _scopeSet = new LinkedHashSet<Integer>();
    addLineToScope(line);
    _author = author;
    _revision = revision;
    _date = date;
    _comment = comment;
    _bugs = bugs;
  }
  
  /**
   * Create an instance of the AnnotationMark.
   *
   * @param scopeSet a set of lines
   * @param author the author
   * @param revision the revision
   * @param date the date
   */
  public AnnotationMark(LinkedHashSet<Integer> scopeSet,
                        String author,
                        String revision,
                        Date date) {
    // With this constructor the comment and bug numbers stay null.
    _scopeSet = scopeSet;
    _author = author;
    _revision = revision;
    _date = date;
  }
  
  void setDateFormat(DateFormat dateFormat) {
    _dateFormat = dateFormat;
  }
  
  void setComparable(Comparable comparable) {
    _comparable = comparable;
  }

  @Override
  public int compareTo(AnnotationMark mark) {
    // Marks are ordered by their comparables when both have one, otherwise by date when both have
    // one. In any other case they compare as equal.
    if (_comparable != null &&
        mark._comparable != null)
      return _comparable.compareTo(mark._comparable);
    else if (_date != null && mark._date != null)
      return _date.compareTo(mark._date);
    else
      return 0;
  }
  
  /**
   * Add the line to the scope of the mark.
   *
   * @param line the line to add
   */
  public void addLineToScope(int line) {
    _scopeSet.add(line);
  }

  /**
   * Check if the line is in the scope of the mark.
   *
   * @param line the line to check
   *
   * @return true if the line is in the scope
   */
  public boolean inScope(int line) {
    return _scopeSet.contains(line);
  }

  /**
   * Create the scope pair set from scope set. That is, the range start and end
   * values of lines in scope.
   */
  public void createScopePairSet() {
    // With no scope set the previous pair set, if any, is left as it was.
    if (_scopeSet == null) {
      return;
    }

    _scopePairSet = new HashSet<int[]>();

    // -1 marks that no line has been read yet.
    int previousLine = -1;
    int beginBlockLine = 1;
    int line = 1;

    // Example: scope lines in order 3, 4, 5, 9, 10 give {3,5} and {9,10}. A single line 7 gives
    // {7,7}, and an empty scope gives an empty set.
    for (Iterator<Integer> it = _scopeSet.iterator(); it.hasNext(); ) {
      line = it.next();

      if (previousLine == -1) {
        beginBlockLine = line;
        previousLine = line;
      }

      if (beginOfBlock(previousLine, line)) {
        _scopePairSet.add(createBlock(beginBlockLine, previousLine));
        beginBlockLine = line;
      }
      if (!it.hasNext()) {
        _scopePairSet.add(createBlock(beginBlockLine, line));
      }

      previousLine = line;
    }
  }

  private boolean beginOfBlock(int previousLine, int line) {
    // Only a gap of more than one line starts a new block. Since abs is used, a descending run
    // such as 5, 4 also stays one block, giving {5,4}.
    return Math.abs(previousLine - line) > 1;
  }

  private int[] createBlock(int beginBlockLine, int endBlockLine) {
    int[] newBlock = new int[2];
    newBlock[0] = beginBlockLine;
    newBlock[1] = endBlockLine;
    return newBlock;
  }

  @Override
  public boolean equals(Object o){
      // Equality and hash use only the revision, so marks of the same revision are equal whatever
      // their scope. _revision must not be null.
      if (!(o instanceof AnnotationMark))
          return false;
      return _revision.equals(((AnnotationMark) o).getRevision());
  }

  @Override
  public int hashCode() {
    return _revision.hashCode();
  }

  String getLabel() {
    StringBuilder sb = new StringBuilder();
    // Unlike toString, the date appears here only when a date format has been set.
    sb.append(_extendedRevision == null ? _revision : _extendedRevision);
    sb.append(' ');
    sb.append(_author);
    if (_dateFormat != null &&
        _date != null) {
      sb.append(' ');
      sb.append(_dateFormat.format(_date));
    }
    return sb.toString();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(_extendedRevision == null ? _revision : _extendedRevision);
    sb.append(' ');
    sb.append(_author);
    if (_date != null) {
      sb.append(' ');
      sb.append(_date.toString());
    }
    return sb.toString();
  }

  public String getRevision() {
    return _revision;
  }

  public Set<Integer> getScopeSet() {
    return _scopeSet;
  }

  /**
   * Set the color the mark will be printed in. Use
   * <code>AnnotationMark.BASECOLOR</code> as a start.
   *
   * @param markColor the color for the mark
   *
   * @see AnnotationMark#BASECOLOR
   */
  public void setColor(Color markColor) {
    _markColor = markColor;
  }

  public Color getColor() {
    return _markColor;
  }

  public Collection<int[]> getScopePairSet() {
    return _scopePairSet;
  }

  void setVirtualScopePairSet(Collection<int[]> virtualScopePairSet) {
    _virtualScopePairSet = virtualScopePairSet;
  }

  Collection<int[]> getVirtualScopePairSet() {
    return _virtualScopePairSet;
  }

  /**
   * Set extnded label to be shown in the hover
   * @param extendedRevision
   */
  public void setExtendedRevision(String extendedRevision) {
    _extendedRevision = extendedRevision;
  }
  
  String getRevisionLabel() {
    return _extendedRevision == null ? _revision : _extendedRevision;
  }
  
  /**
   * This returns null when there is no format or no date, and the hover then shows no date row.
   */
  String getDate() {
    if (_dateFormat != null &&
        _date != null)
      return _dateFormat.format(_date);
    return null;
  }
  
  String getAuthor() {
    return _author;
  }
  
  String getComment() {
    return _comment;
  }
  
  Collection<String> getBugNumbers() {
    return _bugs;
  }
  
  void setURL(URL url) {
    _url = url;
  }
  
  URL getURL() {
    return _url;
  }
  
  void setLink(AnnotateLink link) {
    _link = link;
  }

  AnnotateLink getLink() {
    return _link;
  }
  
  void setCompareActions(Collection<Action> actions) {
    _compareAction = actions;
  }
  
  Collection<Action> getCompareActions() {
    return _compareAction;
  }
}
