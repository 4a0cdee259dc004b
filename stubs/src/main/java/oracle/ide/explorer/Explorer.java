// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

/** Shows the structure of something (a folder, a node) in a view. */
public class Explorer {
}
