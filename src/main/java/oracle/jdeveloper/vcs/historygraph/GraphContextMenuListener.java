/*
 * Wraps another context menu listener and adds the refresh action, command 51, to the menu. Show,
 * hide and default-action calls are forwarded to the wrapped listener unchanged. The item is added
 * only when the menu lacks it.
 */
package oracle.jdeveloper.vcs.historygraph;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;

/*
 * Addss the refresh option into the context menu.
 */
class GraphContextMenuListener implements ContextMenuListener
{
    private ContextMenuListener _delgate;

    GraphContextMenuListener(final ContextMenuListener listener)
    {
        _delgate= listener;
    }

    @Override
    public void menuWillShow(final ContextMenu contextMenu)
    {
        // Refresh is added before delegating, so the wrapped listener already sees it in the menu.
        addMenuItemRefresh(contextMenu);

        _delgate.menuWillShow(contextMenu);
    }

    @Override
    public void menuWillHide(final ContextMenu contextMenu)
    {
        _delgate.menuWillHide(contextMenu);
    }

    @Override
    public boolean handleDefaultAction(final Context context)
    {
        return _delgate.handleDefaultAction(context);
    }

    private static final float CTX_GROUP_SELECT_IN_GRAPH= 10.0f;

    private void addMenuItemRefresh(final ContextMenu popup)
    {
        // 51 is the command id of the refresh action.
        if (popup.getIndexOfCommandId(popup.getGUI(true), 51) >= 0)
        {
            // It is already in the menu.
            return;
        }

        // The section value 9.9 (10.0 minus 0.1) sits just below CTX_GROUP_SELECT_IN_GRAPH.
        popup.add(popup.createMenuItem(IdeAction.find(51)),
                  CTX_GROUP_SELECT_IN_GRAPH - 0.1f);
    }
}
