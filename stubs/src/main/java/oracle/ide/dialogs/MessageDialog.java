// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

/** The IDE's message boxes: the same as the general ones. */
public class MessageDialog extends oracle.javatools.dialogs.MessageDialog {
}
