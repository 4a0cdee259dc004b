// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls.completionfield;

import javax.swing.JTextArea;

/** A text area that could offer completions; here a plain text area. */
public class CompletionTextArea extends JTextArea {
  public CompletionTextArea() { }
}
