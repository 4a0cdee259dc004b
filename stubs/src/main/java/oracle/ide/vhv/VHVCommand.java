// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.net.URL;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.jdevimpl.resource.HistoryArb;

/** Creates the version tree action and opens version tree viewers. */
public class VHVCommand {
    public static IdeAction getVHVAction(int cmdId, MetaClass commandClass) {
        return IdeAction.findOrCreate(cmdId, commandClass, HistoryArb.get("VERSION_TREE_ACTION"), null, null, null,
                                      null, true);
    }

    /** Opens a viewer of the versions the query finds for the file. */
    public static void show(URL url, VHVQuery query, VHVCustomizer customizer, String versionPath) throws Exception {
        Context context = new Context();
        context.setNode(NodeFactory.findOrCreate(url));
        VHVViewer.setQuery(context, query, new VHVControl(customizer), versionPath);
        EditorManager.getEditorManager().openEditorInFrame(VHVViewer.class, context);
    }
}
