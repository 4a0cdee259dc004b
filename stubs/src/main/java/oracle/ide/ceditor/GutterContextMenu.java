// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.controller.ContextMenu;

/** The context menu of the code editor gutter. */
public class GutterContextMenu extends ContextMenu {
}
