// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.clipboard;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps earlier clipboard contents, most recent first. */
public class ClipboardStack {
  private static final int MAX = 10;
  private static final Deque<Transferable> _stack = new ArrayDeque<>();

  /** Remembers what the system clipboard holds now. */
  public static synchronized void pushCurrentClipboard() {
    try {
      Clipboard c = Toolkit.getDefaultToolkit().getSystemClipboard();
      Transferable t = c.getContents(null);
      if (t == null) return;
      _stack.push(t);
      while (_stack.size() > MAX) _stack.removeLast();
    } catch (RuntimeException e) {
      // headless or clipboard busy: nothing to remember
    }
  }

  public static synchronized Transferable[] getContents() { return _stack.toArray(new Transferable[0]); }
}
