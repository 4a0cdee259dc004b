// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.folding;

public class CodeFoldingMargin {
  public void removeCodeExpansionListener(CodeExpansionListener a0) { }
  public CodeFoldingMargin() { }
}
