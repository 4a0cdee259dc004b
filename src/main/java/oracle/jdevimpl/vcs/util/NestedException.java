package oracle.jdevimpl.vcs.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;

import oracle.ide.Ide;

/**
 * Exception that wraps a target exception together with a severity
 * and a title. The target exception contains the original exception.
 *
 * <pre>
 * try {
 *   doSomething();
 * } catch (Exception e) {
 *   throw new NestedException("Something Went Wrong", e);
 *}
 * </pre>
 * 
 */
public class NestedException extends Exception {
  
  /**
   * Held separately from the Throwable cause and never passed to super, so getCause() does not
   * return it; read it through getTarget().
   */
  private Throwable m_target;
  private String m_myTrace;
  private int m_severity;
 
  private String m_title;
  /** not to be displayed */
  public static final int SEV_DONT_DISPLAY = 0;
  /** informational */
  public static final int SEV_INFORMATIONAL = 1;
  /** warning */
  public static final int SEV_WARNING = 2;
  /** error */
  public static final int SEV_ERROR = 3;
  /** fatal error */
  public static final int SEV_FATAL = 4;
  /**
   * Used by every constructor that takes no severity argument, except the no-arg one.
   */
  protected static final int DEFAULT_SEVERITY = SEV_WARNING;
  
  /**
   * Unlike the other constructors, this one has no message and uses SEV_DONT_DISPLAY rather than
   * DEFAULT_SEVERITY.
   */
  public NestedException() { 
    m_title = Ide.getProgramName();
    m_severity = SEV_DONT_DISPLAY; 
  }
  
  public NestedException(String error, int severity) {
    this(error, (Throwable) null, severity);
  }
  
  /**
   * The error string is a MessageFormat pattern, e.g. "Cannot open {0}" with {"a.txt"} gives
   * "Cannot open a.txt"; single quotes in the pattern are treated as quoting.
   */
  public NestedException(String error, Object[] subst, int severity) {
    this(MessageFormat.format(error, subst), (Throwable) null, severity);
  }
    
  /**
   * The message stays null here; only the target carries detail.
   */
  public NestedException(Throwable target, int severity) {
    super();
    m_title = Ide.getProgramName();
    setSeverity(severity);
    m_target = target;
  }
  
  public NestedException(String error, Throwable target, int severity) {
    super(error);
    m_title = Ide.getProgramName();
    m_target = target;
    setSeverity(severity);
  }
  
  public NestedException(String error, Object[] subst, Throwable target, int severity) {
    this(MessageFormat.format(error, subst), target, severity);
  }
  
  public NestedException(String error) {
    this(error, DEFAULT_SEVERITY);        
  }
  
  public NestedException(String error, Object[] subst) {
    this(error, subst, DEFAULT_SEVERITY);        
  }

  public NestedException(Throwable target) {
    this(target, DEFAULT_SEVERITY);
  }

  public NestedException(String error, Throwable target) {
    this(error, target, DEFAULT_SEVERITY);    
  }
  
  public NestedException(String error, Object[] subst, Throwable target) {
    this(error, subst, target, DEFAULT_SEVERITY);    
  }
 
  /** sets the severity level of this exception */
  public void setSeverity(int severity) {
     // Any int is stored; there is no check against the SEV_ constants.
     m_severity = severity;
  }

  /** returns the severity level of this exception */
  public int getSeverity() {
    return (m_severity);
  }
  
  /** sets the wrapped target exception */
  public void setTarget(Throwable target) {
     m_target = target;
  }

  /** returns the wrapped target exception */
  public Throwable getTarget() {
    return (m_target);
  }

 /**
 * Converts a stack trace to a string.
 * 
 * @param t Throwable to process
 * @return String version of stack trace, or an empty string for null
 */
public static String getStackTrace(Throwable t) {
  if (t == null) { return ""; }
  
  StringWriter sw = new StringWriter();
  PrintWriter pw = new PrintWriter(sw);
  t.printStackTrace(pw);
  // Closing flushes the PrintWriter, so the trace is complete before the buffer is read.
  pw.close();
  
  return(sw.toString());
}
  
  /**
  * Set the title describing the exception.
  * 
  * @param title String describing the exception
  * caught by this NestedException.
  */
  public void setTitle(String title) {
    m_title = title;
  }
  
  /**
  * Get the title describing the exception.
  * 
  * @return String describing the exception
  * caught by this NestedException.
  */
  public String getTitle() {
    return m_title;
  }
 
}
