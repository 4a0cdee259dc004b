/*
 * Reads a run process's output stream on its own thread until end of stream or the exit flag,
 * keeping either raw bytes or decoded characters as chosen by setBufferBytes, which must be called
 * before run. In character mode each chunk goes to log, is appended to the buffer and is split
 * into lines. Each monitor gets a line event per complete line, and a pattern-match event when its
 * pattern appears in a line or in the trailing partial line. Each chunk restarts the optional
 * timeout task, which is told to exit when reading stops.
 */
package oracle.jdevimpl.vcs.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.vcs.migrate.VCSStreamMonitor;
import oracle.jdeveloper.vcs.spi.VCSException;

public class RunnerOutputTask implements Runnable {
  
  private final RunProcess _process;
  private final Collection<VCSStreamMonitor> _monitors;
  private final InputStream _in;
  
  private StringBuilder _outputBuffer;
  private ByteArrayOutputStream _outputStreamBytes;
  private boolean _bufferBytes;
  private Exception _exception;

  private RunnerTimeoutTask _timeoutTask;
  private volatile boolean _exit;
  
  public RunnerOutputTask(RunProcess process, Collection<VCSStreamMonitor> monitors, InputStream in) {
    _process = process;
    // Copied, so later changes to the caller's collection do not change which monitors get events.
    _monitors = new ArrayList<VCSStreamMonitor>(monitors);
    _in = in;
  }
  
  public void setBufferBytes(boolean bufferBytes) {
    _bufferBytes = bufferBytes;
  }

  public void run() {
    if(_bufferBytes) {
      _outputStreamBytes = new ByteArrayOutputStream();
      runByteReader();
    } else {
      _outputBuffer = new StringBuilder();
      runCharacterReader();
    }
  }

  /**
   * Blocks for one byte to detect end of stream, pushes it back, then takes up to 1024 bytes in
   * one read; the one-byte pushback buffer is enough for that single unread. An exception is
   * stored only if it arrives before the exit flag is set, and runExiting is reached only after
   * such a stored exception, because the normal ends return from inside the loop.
   */
  private void runByteReader() {
    try {
      PushbackInputStream pushbackInputStream = new PushbackInputStream(_in);
      int n;
      byte[] byteBuffer = new byte[(int) Math.pow(2, 10)];
      while (true) {
        // block for one byte, then push it back and read what is available
        int c = pushbackInputStream.read();
        if (c < 0 || _exit) {
          return;
        }
        pushbackInputStream.unread(c);
        n = pushbackInputStream.read(byteBuffer);
        if (n == 0) {
          continue;
        }

        if (_timeoutTask != null) {
          _timeoutTask.restart();
        }

        _outputStreamBytes.write(byteBuffer, 0, n);
      }

    } catch (Exception e) {
      if(_exit) {
        return;
      }
      
      _exception = e;
    } finally {
      if(_timeoutTask != null) {
        _timeoutTask.restart();
        _timeoutTask.setExitFlag();
      }
    }
    runExiting();
  }

  private void runCharacterReader() {
    try {
      InputStreamReader inputStreamReader = new InputStreamReader(_in);
      CharSequenceLineIterator itr = new CharSequenceLineIterator(_outputBuffer);
      java.io.PushbackReader pushbackReader = new PushbackReader(inputStreamReader);
      int n;
      char[] charBuffer = new char[(int) Math.pow(2, 10)];
      // Buffer length after the previous chunk; remainder checks start here so a partial line is
      // not pattern-checked twice. For example, chunk "abc" checks "abc" and sets this to 3; then
      // chunk "de\nf" yields the line "abcde", and remainder(3) starts at max(3, 6), so only "f"
      // is checked.
      int minRemainderCharIndex = 0;
      while (true) {
        int c = pushbackReader.read();
        if (c < 0 || _exit) {
          return;
        }
        pushbackReader.unread(c);
        n = pushbackReader.read(charBuffer);
        if (n == 0) {
          continue;
        }

        if (_timeoutTask != null) {
          _timeoutTask.restart();
        }
        
        log(new String(charBuffer, 0, n));
        _outputBuffer.append(charBuffer, 0, n);
        // Shares the lock with setExitFlag, so once that method returns, no further monitor events
        // are dispatched.
        synchronized (this) {
          if(_exit) {
            return;
          }
          
          while (itr.hasNext()) {
            String line = itr.next().toString();
            doLineUpdate(line);
            doPatternCheck(line);
          }
          String remainder = itr.remainder(minRemainderCharIndex);
          if (remainder != null) {
            doPatternCheck(remainder);
          }
        }
        minRemainderCharIndex = _outputBuffer.length();
      }
    } catch (VCSException ce) {
      _exception = ce;
    } catch (Exception e) {
      if(_exit) {
        return;
      }
      
      _exception = e;
    } finally {
      if(_timeoutTask != null) {
        _timeoutTask.restart();
        _timeoutTask.setExitFlag();
      }
    }
    runExiting();
  }

  /**
   * Walks the complete lines of a growing char sequence, keeping the index just past the last line
   * returned; a line ends at \r, \n or \r\n, with the pair counted as one break. Text after the
   * last break stays unread until more text containing a break is appended.
   */
  private static final class CharSequenceLineIterator implements Iterator {

    private final CharSequence _sequence;
    private int _i;

    CharSequenceLineIterator(CharSequence sequence) {
      _sequence = sequence;
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
      // seekNextNL gives -1 when no break follows and _i is never negative, so this stays false
      // until a break arrives.
      return seekNextNL() >= _i;
    }

    public Object next() {
      int n = seekNextNL();
      Object next = _sequence.subSequence(_i, n).toString();
      _i = skipNL(n);
      return next;
    }

    /**
     * Returns a String containing any characters starting at the maximum of
     * the min index and the next index to be returned, or null if there are no
     * remaining characters.
     *
     * @param min min index
     * @return string
     */
    public String remainder(int min) {
      int n = _sequence.length();
      int i = Math.max(min, _i);
      return i >= n ? null : _sequence.subSequence(i, n).toString();
    }

    private int seekNextNL() {
      int n = _sequence.length();
      for (int i = _i; i < n; i++) {
        char c = _sequence.charAt(i);
        if (c == '\n' || c == '\r') {
          return i;
        }
      }
      return -1;
    }

    private int skipNL(int i) {
      int n = _sequence.length();
      if (i >= n) {
        return i;
      }
      char c = _sequence.charAt(i);
      if (c == '\r') {
        if (++i >= n) {
          return i;
        }
        c = _sequence.charAt(i);
      }
      if (c == '\n') {
        ++i;
      }
      return i;
    }
  }

  public Collection getMonitors() {
    return Collections.unmodifiableCollection(_monitors);
  }

  protected void log(String message) {
    // Override to log output
  }

  protected void doLineUpdate(String s) throws Exception {
    if (_monitors == null) {
      return;
    }

    for (Iterator<VCSStreamMonitor> itr = _monitors.iterator(); itr.hasNext();) {
      itr.next().dispatchEvent(VCSStreamMonitor.EVENT_LINE_STREAMED, s, _process);
    }
  }

  protected void doPatternCheck(String s) throws Exception {
    if (_monitors == null) {
      return;
    }

    for (Iterator itr = _monitors.iterator(); itr.hasNext();) {
      VCSStreamMonitor monitor = (VCSStreamMonitor)itr.next();
      String pattern = monitor.getPattern();
      // A plain substring test, not a regular expression; monitors with no pattern are skipped.
      if (pattern != null && s.indexOf(pattern) >= 0) {
        monitor.dispatchEvent(VCSStreamMonitor.EVENT_PATTERN_MATCH, null, _process);
      }
    }
  }

  protected Integer getExitCode() {
    return _process.getStarter().getExitCode();
  }

  protected void runExiting() {
    terminateRunProcess(_process);
  }

  public void setTimeoutTask(RunnerTimeoutTask timeoutTask) {
    _timeoutTask = timeoutTask;
  }

  public synchronized void setExitFlag() {
    _exit = true;
  }

  public Exception getException() {
    return _exception;
  }
  
  /**
   * Bytes are decoded with the platform default charset; the result is null before run has created
   * the buffer.
   */
  public String getOutput() {
    if(_bufferBytes) {
      return _outputStreamBytes != null ? new String(_outputStreamBytes.toByteArray()) : null;
    } else {
      return _outputBuffer != null ? _outputBuffer.toString() : null;
    }
  }
  
  public byte[] getOutputBytes() {
    if(_bufferBytes) {
      return _outputStreamBytes != null ? _outputStreamBytes.toByteArray() : null;
    } else {
      return _outputBuffer != null ? _outputBuffer.toString().getBytes() : null;
    }
  }
  
  /**
   * Termination runs on a new thread, so the caller returns at once.
   */
  public static final void terminateRunProcess(final RunProcess process) {
    Runnable r = new Runnable() {
      public final void run() {
        process.terminate();
      }
    };
    new Thread(r, "RunnerOutputTask Terminate").start();
  }
}
