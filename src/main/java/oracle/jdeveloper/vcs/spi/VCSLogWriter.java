package oracle.jdeveloper.vcs.spi;

import java.io.PrintWriter;

import javax.swing.SwingUtilities;

import oracle.ide.log.LogPage;
import oracle.ide.log.LogPrintWriter;

/**
 * A convenience class that allows clients to write to a log page using {@link java.io.PrintWriter}
 * through the EDT.
 *
 */
public class VCSLogWriter 
{
  private final PrintWriter _writer;
  
  /**
   * Constructor
   * 
   * @param basePage
   */
  public VCSLogWriter(LogPage basePage)
  {
    super();
    
    _writer = new LogPrintWriter(basePage);
  }

  /**
   * @param s
   * @see oracle.ide.log.LogPrintWriter#println(java.lang.String)
   */
  public void println(final String s)
  {
    // Each write is queued on the EDT, so this returns before the text reaches the page. Queued
    // writes run in call order, so a close call comes after earlier lines.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        _writer.println(s);
      }
    });
  }

  /**
   * @see oracle.ide.log.LogPrintWriter#close()
   */
  public void close()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        _writer.close();
      }
    });
  }
}
