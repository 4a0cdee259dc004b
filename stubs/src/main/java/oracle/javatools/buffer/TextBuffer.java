// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.buffer;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;

public class TextBuffer {
  public void addTextBufferListener(TextBufferListener a0) { }
  public boolean isModified() { return false; }
  public void setReadOnly(boolean a0) { }
  public void write(OutputStreamWriter a0) { }
  public void write(BufferedWriter a0) { }
  public void writeUnlock() { }
  public TextBuffer() { }
}
