/*
 * Registers the merge editor's actions and menus with the IDE at startup. initialize creates the
 * four conflict-navigation actions and the save and restart merge actions under the merge
 * category. It adds a dynamic menu listener to the main window and a context-menu listener to the
 * editor manager, and both add items only when the current view is a BaseMergeEditor. It loads the
 * merge accelerator file, then swaps the commands behind the IDE's File Close and File Exit
 * actions for MergeCloseNodeCommand and MergeExitCommand. Each of these gets the replaced
 * command's MetaClass so it can delegate to it after its merge check.
 */
package oracle.jdevimpl.merge;

import java.util.ArrayList;
import java.util.Collection;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.DynamicMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controls.ToggleAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.merge.AbstractMergeAddin;
import oracle.jdeveloper.merge.BaseMergeEditor;
import oracle.jdeveloper.merge.RestartMergeCommand;
import oracle.jdeveloper.merge.SaveMergeCommand;
import oracle.jdeveloper.resource.MergeArb;
import oracle.jdevimpl.compare.BaseCompareAddin;

final class MergeAddin implements Addin {
        
     public void initialize() {
        // Label and mnemonic come from the same resource string, with the marker stripped for the
        // text and turned into a key code for the mnemonic. This command ID is the key that both
        // menu listeners later pass to IdeAction.find, so the strings must match.
        IdeAction.findOrCreate(Ide.findOrCreateCmdID("merge.navigateFirstConflict"), null, 
            StringUtils.stripMnemonic(MergeArb.get("MERGE_GO_FIRST_TEXT")), 
            MergeArb.get("MERGE_CATEGORY"),
            Integer.valueOf(StringUtils.getMnemonicKeyCode(MergeArb.get("MERGE_GO_FIRST_TEXT"))), 
            OracleIcons.getIcon("first_conflict.png"), null, false);

        IdeAction.findOrCreate(Ide.findOrCreateCmdID("merge.navigatePreviousConflict"), null, 
            StringUtils.stripMnemonic(MergeArb.get("MERGE_GO_PREV_TEXT")), 
            MergeArb.get("MERGE_CATEGORY"),
            Integer.valueOf(StringUtils.getMnemonicKeyCode(MergeArb.get("MERGE_GO_PREV_TEXT"))), 
            OracleIcons.getIcon("previous_conflict.png"), null, false);

        IdeAction.findOrCreate(Ide.findOrCreateCmdID("merge.navigateNextConflict"), null, 
            StringUtils.stripMnemonic(MergeArb.get("MERGE_GO_NEXT_TEXT")), 
            MergeArb.get("MERGE_CATEGORY"),
            Integer.valueOf(StringUtils.getMnemonicKeyCode(MergeArb.get("MERGE_GO_NEXT_TEXT"))), 
            OracleIcons.getIcon("next_conflict.png"), null, false);

        IdeAction.findOrCreate(Ide.findOrCreateCmdID("merge.navigateLastConflict"), null, 
            StringUtils.stripMnemonic(MergeArb.get("MERGE_GO_LAST_TEXT")), 
            MergeArb.get("MERGE_CATEGORY"),
            Integer.valueOf(StringUtils.getMnemonicKeyCode(MergeArb.get("MERGE_GO_LAST_TEXT"))), 
            OracleIcons.getIcon("last_conflict.png"), null, false);
    
        // Fills the main window's dynamic menu. A merge editor gets the shared compare items
        // first, then navigation, then accept, save and restart groups split by separators; any
        // other view gets an empty array.
        Ide.getMainWindow().addDynamicMenuListener(new DynamicMenuListener() {
                            
            public JComponent[] gatherDynamicActions(Context context) {

                if(((Object) context.getView() instanceof BaseMergeEditor)){                    
                    CompareView compareView = ((BaseMergeEditor) (Object) context.getView()).getCompareView();
                    Collection<JComponent> components = new ArrayList<JComponent>();                        
                    // The compare addin adds its items into the same collection, so the merge
                    // items follow them.
                    BaseCompareAddin.gatherCompareDynamicActions(context, components);

                      components.add(new JPopupMenu.Separator());
                    components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateFirstConflict")), 0.0F));
                    components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigatePreviousConflict")), 0.0F));
                    components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateNextConflict")), 0.0F));
                    components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateLastConflict")), 0.0F));
                      // Accept-left-then-right and accept-right-then-left are offered only for a
                      // BaseCompareView whose model is of TEXT or XML type.
                      if (compareView instanceof BaseCompareView
                            && (compareView.getModel().getType().equals(CompareType.TEXT)
                                  || compareView.getModel().getType().equals(CompareType.XML))) {
                        components.add(new JPopupMenu.Separator());
                          components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("compare.acceptLeftThenRight")), 0.0F));
                          components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("compare.acceptRightThenLeft")), 0.0F));
                      }

                        components.add(new JPopupMenu.Separator());
                      components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID(SaveMergeCommand.SAVE_MERGE_CMD)), 0.0F));
                      
                        components.add(new JPopupMenu.Separator());
                      components.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID(RestartMergeCommand.RESTART_MERGE_CMD)), 0.0F));
                    
                    return components.toArray(new JComponent[0]);
                }    
                
                return new JComponent[0];
            }
        });
        // Context menu items are ordered by float section IDs, and each 0.01 step starts a new
        // section. Example: edit actions with one null entry land at 1.0 and 1.01, and the
        // navigation group then goes to 1.02.
        EditorManager.getEditorManager().getContextMenu().addContextMenuListener(new ContextMenuListener() {
            @Override
            public void menuWillShow(ContextMenu menu) {
                if (((Object) menu.getContext().getView() instanceof BaseMergeEditor)) {
                    CompareView compareView = ((BaseMergeEditor) (Object) menu.getContext().getView()).getCompareView();
                    float sectionId = 1.0F;
                    
                    // Only a BaseCompareView supplies edit actions; for any other view the section
                    // ID stays at 1.0 here.
                    Action[] editActions = 
                        (compareView instanceof BaseCompareView) ? ((BaseCompareView) compareView).getEditActions() 
                                                                 : null;
                    if (editActions != null) {
                        JMenuItem nextAction;
                          Action action;
                        for (int i = 0; i < editActions.length; i++) {
                            action = editActions[i];
                            // A null entry in the array marks a section break, not an item.
                            if (action == null) { 
                                sectionId += 0.01F;
                            } else {                                           
                                // Toggle actions go through the menu's createMenuItem; any other
                                // action is wrapped in a plain JMenuItem.
                                nextAction = 
                                        (action instanceof ToggleAction) ? 
                                                    menu.createMenuItem((ToggleAction)action) 
                                                    : new JMenuItem(action);
                                menu.add(nextAction, sectionId, false);
                            }
                        }
                    }       
                    
                    // The navigation group always gets a new section, even when no edit actions
                    // were added.
                    sectionId += 0.01F;
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateFirstConflict"))),sectionId);
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigatePreviousConflict"))),sectionId);
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateNextConflict"))),sectionId); 
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("merge.navigateLastConflict"))), sectionId);
                    if (compareView instanceof BaseCompareView
                          && (compareView.getModel().getType().equals(CompareType.TEXT)
                                || compareView.getModel().getType().equals(CompareType.XML))) {
                      sectionId += 0.01F;
                      menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("compare.acceptLeftThenRight"))),sectionId);
                      menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("compare.acceptRightThenLeft"))),sectionId);
                  }
                    
                    // The compare addin adds its toolbar actions and returns the section ID it
                    // finished on, so the low-priority edit actions continue after them.
                    sectionId = BaseCompareAddin.addCompareToolbarActionsToPopup(menu, sectionId);
                    Action action;
                    JMenuItem nextAction;
                    // The same null-as-break rule as for the first edit actions applies here.
                    Action[] lowPriorityEditActions = 
                        (compareView instanceof BaseCompareView) ? ((BaseCompareView) compareView).getLowPriorityEditActions()
                                                                 : null;
                    if (lowPriorityEditActions != null) {
                        for (int i = 0; i < lowPriorityEditActions.length; i++) {
                            action = lowPriorityEditActions[i];
                            if (action == null) { 
                                sectionId += 0.01F;
                            } else {
                                nextAction = 
                                        (action instanceof ToggleAction) ? 
                                                    menu.createMenuItem((ToggleAction)action) 
                                                    : new JMenuItem(action);
                                menu.add(nextAction, sectionId, false);
                            }
                        }
                    }
                 
                    // Save and restart each get a section of their own, placed after everything
                    // else.
                    sectionId += 0.01F;
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID(SaveMergeCommand.SAVE_MERGE_CMD))), sectionId);   
                 
                    sectionId += 0.01F;
                    menu.add(menu.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID(RestartMergeCommand.RESTART_MERGE_CMD))), sectionId);
                 
                }
            }

            public void menuWillHide(ContextMenu menu) {
            }

            public boolean handleDefaultAction(Context ctx) {
                // Always returns false for the default action.
                return false;
            }

        });
        KeyStrokeContextRegistry keyStrokeContextRegistry = Ide.getKeyStrokeContextRegistry();
        // The accelerator file is resolved through AbstractMergeAddin's class loader.
        keyStrokeContextRegistry.addAcceleratorDefinitionFile(AbstractMergeAddin.class.getClassLoader(), 
                "oracle/jdeveloper/merge/accelerators.xml");

                
        // The command ID constant also serves as the class name for the MetaClass, loaded through
        // the class loader of the oracle.jdeveloper.vcs extension.
        IdeAction.findOrCreate(Ide.findOrCreateCmdID(RestartMergeCommand.RESTART_MERGE_CMD), 
                new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), RestartMergeCommand.RESTART_MERGE_CMD),
                StringUtils.stripMnemonic(MergeArb.get("RESTART_MERGE_TEXT")), MergeArb.get("MERGE_CATEGORY"),
                StringUtils.getMnemonicKeyCode(MergeArb.get("RESTART_MERGE_TEXT")), null, null, false);

        IdeAction.findOrCreate(Ide.findOrCreateCmdID(SaveMergeCommand.SAVE_MERGE_CMD), 
                new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), SaveMergeCommand.SAVE_MERGE_CMD),
                StringUtils.stripMnemonic(MergeArb.get("SAVE_MERGE_TEXT")), MergeArb.get("MERGE_CATEGORY"),
                StringUtils.getMnemonicKeyCode(MergeArb.get("SAVE_MERGE_TEXT")), OracleIcons.getIcon("save_merge.png"), null, false);  

        // The current command's MetaClass must be read before setCommand replaces it. If the order
        // were reversed, the merge command would be given itself as its delegate.
        IdeAction closeNodeAction = 
            IdeActions.getFileCloseAction();
        MetaClass closeNodeMetaClass = closeNodeAction.getCommandMetaClass();
        MetaClass mergeCloseNodeMetaClass =
            new MetaClass(MergeExitCommand.class.getClassLoader(),
                          "oracle.jdevimpl.merge.MergeCloseNodeCommand");
        closeNodeAction.setCommand(mergeCloseNodeMetaClass);
        MergeCloseNodeCommand.setDelegateCommand(closeNodeMetaClass);

        // Exit is rerouted the same way: read the original command, install MergeExitCommand, then
        // hand it the original.
        IdeAction exitAction = IdeActions.getFileExitAction();
        MetaClass exitActionMetaClass = exitAction.getCommandMetaClass();
        MetaClass mergeExitMetaClass =
                    new MetaClass(MergeExitCommand.class.getClassLoader(),
                                  "oracle.jdevimpl.merge.MergeExitCommand");
        exitAction.setCommand(mergeExitMetaClass);
        MergeExitCommand.setDelegateCommand(exitActionMetaClass);        
    }
}
