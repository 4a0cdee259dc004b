// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.folding;

/** Told when folded code is expanded or collapsed (there is no folding here). */
public interface CodeExpansionListener {
}
