/*
 * Wires the IDE's versioning support at startup. initialize installs a file-event sender that
 * routes URL change notifications through _fireVCSEvent to the VCS manager's registered listeners,
 * each screened by its URL filter. Node listeners turn save, revert and rename notifications into
 * VCSNodeUpdate messages that are posted later to the VCS event bus. Each opened project gets a
 * VCSListenerImpl, stored under "VCSListener" in its transient properties and removed on close,
 * which turns file created, deleted and structure-changed events into project update messages. The
 * properties panels, accelerators, save guard, context menu and Team menu item are installed only
 * when the IDE creates a UI.
 */
package oracle.jdevimpl.vcs;

import java.awt.Component;
import java.awt.EventQueue;
import java.net.URL;
import java.util.Map;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.Version;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSListener;
import oracle.ide.vcs.VCSManager;
import oracle.ideri.util.Product;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.Log;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.properties.PropertiesCommand;
import oracle.jdeveloper.vcs.properties.PropertiesController;
import oracle.jdeveloper.vcs.properties.PropertiesPanel;
import oracle.jdeveloper.vcs.properties.PropertiesPanelRegistry;
import oracle.jdeveloper.vcs.properties.VersionPropertiesPanelProvider;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.share.ShareApplicationCommand;
import oracle.jdeveloper.vcs.share.ShareProjectCommand;
import oracle.jdeveloper.vcs.spi.VCSContextMenuListener;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.spi.VCSNodeUpdate;
import oracle.jdeveloper.vcs.util.VCSKeyboardUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.changeset.ChangeSetEBComponent;
import oracle.jdevimpl.vcs.util.GeneralPropertiesPanel;

/**
 * Versioning addin
 **/
final class VersioningAddin
implements Addin
{
  /**
   * Shared "vcs" log, used by VCSListenerImpl to trace each event type it handles.
   */
  private static final Log LOG = new Log("vcs");
  /**
   * Classpath resource holding the versioning key bindings, loaded through this class's class
   * loader in initialize.
   */
  private static final String ACCELERATOR_FILE = "oracle/jdevimpl/vcs/accelerators.xml";

  //-------------------------------------------------------------------------
  //--------------------------- Addin Implementation -----------------------

  /**
   * Notify installer that Addin is initialized.
   * Perform all function registrations here (Commands,Listeners,Panels).
   */
  public final void initialize()
  {
    // Installed before the UI checks, so file events are routed into _fireVCSEvent on this
    // instance whether or not a UI is created.
    VCSFileEventSender.setFileEventSender(new VCSFileEventSender()
      {
        protected void fireVCSEvent(URL[] urls, int type)
        {
          VersioningAddin.this._fireVCSEvent(urls, type);
        }
      });

    // register the versioning properties action and panels
    if (Ide.getIdeArgs().getCreateUI())
    {
      // The properties action and panels are registered only when a UI is created.
      registerPropertiesHandlers();
    }
    // attach to the top level class - this guarentees us that we receive
    // node events for all node types
    Node.addNodeListenerForTypeHierarchy(Node.class, new NodeListener()
      {
        // Each callback defers its bus message with invokeLater, so subscribers run on the AWT
        // event thread after the current node notification returns; the event is captured through
        // the final parameter.
        public void nodeSaved(final NodeEvent ne)
        {
          EventQueue.invokeLater(new Runnable()
            {
              public final void run()
              {
                fireNodeSaved(ne.getNode());
              }
            });
        }

        public void nodeReverted(final NodeEvent ne)
        {
          EventQueue.invokeLater(new Runnable()
            {
              public final void run()
              {
                fireNodeReloaded(ne.getNode());
              }
            });
        }

        public void nodeRenamed(final NodeEvent ne, final URL oldURL, URL newURL)
        {
          EventQueue.invokeLater(new Runnable()
            {
              public final void run()
              {
                // Only oldURL is forwarded; newURL is not passed on, so the update carries the
                // node plus its previous location.
                fireNodeRenamed(ne.getNode(), oldURL);
              }
            });
        }
      });

    // add accelerators
    if (Ide.getIdeArgs().getCreateUI())
    {
      // Key bindings from ACCELERATOR_FILE are added only when a UI exists.
      VCSKeyboardUtils.addAcceleratorDefinitionFile(getClass().getClassLoader(),
                                                    ACCELERATOR_FILE);

      // The save guard is attached later on the event thread rather than during initialize itself.
      EventQueue.invokeLater(new Runnable()
        {
          public final void run()
          {
            IdeActions.getFileSaveAction().addController(new Controller()
              {
                /* returning false will cause the message to be dispatched to the next controller */
                public boolean handleEvent(final IdeAction evt, final Context ctx)
                {
                  // Returning false lets the next controller perform the save; returning true
                  // consumes the event, so the save is skipped and the conflict message is shown
                  // instead.
                  if (canSave(ctx))
                  {
                    return false;
                  }
                  MessageDialog.information(Ide.getMainWindow(),
                                            Bundle.get("FILE_SAVE_CONFLICT"),
                                            Bundle.get("FILE_SAVE_CONFLICT_TITLE"), null);
                  return true;
                }

                /* return TRUE to allow the ctx to be considered for saving */
                private boolean canSave(final Context ctx)
                {
                  // Saving is allowed when the node has no locatable URL, when it is a TextNode
                  // whatever its conflict state, or when its URL has no conflicts; so only a
                  // non-text node whose URL is in conflict is blocked.
                  URL url = VCSModelUtils.getLocatableURL(ctx.getNode());
                  return url == null || /* not related to a URL */
                         ctx.getNode() instanceof TextNode || /* a text node */
                  !VCSManager.getVCSManager().containsConflicts(url);
                }

                // Always false, so this controller never decides the save action's enabled state.
                public boolean update(IdeAction evt, Context ctx)
                {
                  return false;
                }
              });
          }
        });
    }


    // register a VCS listener for each open project
    Node.addNodeListenerForTypeHierarchy(Project.class, new NodeListener()
      {
        // Keeping the listener in the transient properties lets nodeClosed find and unregister the
        // same instance; the null filter puts it in the unfiltered group that _fireVCSEvent
        // notifies of every type except 3.
        public void nodeOpened(NodeEvent ne)
        {
          Project project = (Project)ne.getNode();
          VCSListener listener = new VCSListenerImpl(project);
          project.getTransientProperties().put("VCSListener", listener);
          VCSManager.getVCSManager().addVCSListener(listener, null);
        }

        public void nodeClosed(NodeEvent ne)
        {
          Project project = (Project)ne.getNode();
          VCSListener listener =
            (VCSListener)project.getTransientProperties().remove("VCSListener");
          // A close with no stored listener, such as a project whose open was not seen here, is
          // ignored.
          if (listener != null)
          {
            VCSManager.getVCSManager().removeVCSListener(listener);
          }
        }
      });

    if (Ide.getIdeArgs().getCreateUI())
    {
      // refresh the cached control state when command 51 is handled
      IdeAction.find(51).addController(new Controller()
        {
          // Command 51 clears the cached control state with a null argument, yet returns false so
          // the command's other controllers still run.
          public boolean handleEvent(IdeAction evt, Context ctx)
          {
            if (evt.getCommandId() == 51)
            {
              VCSControlCache.getInstance().fireControlStateChanged(null);
            }
            return false;
          }

          public boolean update(IdeAction evt, Context ctx)
          {
            return false;
          }
        });

      VCSMenuUtils.installContextMenuListener(new VCSContextMenuListener(null)
        {
          // Raptor gets no items; a workspace gets Share Application and a project gets Share
          // Project, each only if the action is enabled after updateAction(ctx), placed at weight
          // 1000.
          protected Component[] getContextMenuItems(final Context ctx)
          {
            if (Product.isRaptor())
            {
              return null;
            }
            else if (ctx.getNode() instanceof Workspace)
            {
              IdeAction action = ShareApplicationCommand.getShareApplicationAction();
              action.updateAction(ctx);
              return action.isEnabled()?
                     new Component[] {VCSMenuUtils.createMenuItem(action.getCommandId(), 1000.0f)}:
                     null;
            }
            else if (ctx.getNode() instanceof Project)
            {
              IdeAction action = ShareProjectCommand.getShareProjectAction();

              action.updateAction(ctx);

              if (!action.isEnabled())
              {
                return null;
              }

              JMenuItem menuItem = VCSMenuUtils.createMenuItem(action.getCommandId(),
                                                               1000.0f);
              return new Component[] {menuItem};
            }

            return null;
          }

          // Places these items in context-menu section 1.0.
          protected float getSection()
          {
            return 1.0f;
          }
        });

      // add our version to the about info
      Ide.getVersionInfo().addComponent(VCSArb.get("VCS_ABOUT_TITLE"), Version.VER_FULL);

      // install 'Versions' window menu
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // Deferred with SwingUtilities.invokeLater, so the Team menu item is added after
            // initialize returns.
            installVersionsMenuWindow();
          }
        });
    }

    // add the change set component to the event bus
    VCSEventBus.addToBus(new ChangeSetEBComponent());
  }

  /**
   * Adds the versioning navigator item to the Team menu
   */
  private final void installVersionsMenuWindow()
  {
    // The command id for "VCS.VersioningNavigator" is found or created by name, then added to the
    // Team menu at weight 99.
    Integer displayCommandID =
      Ide.findOrCreateCmdID("VCS.VersioningNavigator");
    VCSMenuUtils.addMenuItemToTeamMenu(displayCommandID, null, 99.0f);
  }

  /**
   * Fire a node reloaded event
   **/
  private void fireNodeReloaded(Node node)
  {
    // Posts a RELOADED update for a node reverted in the IDE.
    VCSNodeUpdate nodeUpdate = new VCSNodeUpdate(node, VCSNodeUpdate.RELOADED);
    VCSEventBus.send(nodeUpdate);
  }

  /**
   * Fire a node renamed event
   **/
  private void fireNodeRenamed(Node node, URL oldUrl)
  {
    // A RENAMED update also carries the old URL so bus subscribers can relate the node to its
    // previous location.
    VCSNodeUpdate nodeUpdate = new VCSNodeUpdate(node, VCSNodeUpdate.RENAMED);
    nodeUpdate.setOldURL(oldUrl);
    VCSEventBus.send(nodeUpdate);
  }

  /**
   * Fire a node saved event
   **/
  private void fireNodeSaved(Node node)
  {
    // Posts a SAVED update for the node just written.
    VCSNodeUpdate nodeUpdate = new VCSNodeUpdate(node, VCSNodeUpdate.SAVED);
    VCSEventBus.send(nodeUpdate);
  }

  /**
   * Fire a vcs event
   **/
  private void _fireVCSEvent(URL[] urls, int type)
  {
    // The cast requires the manager to be a VCSManagerImpl; any other implementation throws
    // ClassCastException here.
    Map<VCSListener,URLFilter> vcsListeners =
      ((VCSManagerImpl)VCSManager.getVCSManager()).getMgrVCSListeners();

    VCSEvent vcse = new VCSEvent(this, urls, type);

    // Copying the keys to an array lets listeners be added or removed during notification without
    // disturbing this loop, which runs from the last element to the first.
    final VCSListener[] listeners = vcsListeners.keySet().toArray(new VCSListener[0]);

    for (int i = listeners.length - 1; i >= 0; i--)
    {
      // A filtered listener is notified at most once per event: the break stops after the first
      // accepted URL, so for urls [a, b] with both accepted it gets one call, and none if no URL
      // passes.
      URLFilter filter = vcsListeners.get(listeners[i]);
      if (filter != null)
      {
        for (int j = 0; j < urls.length; j++)
        {
          if (filter.accept(urls[j]))
          {
            listeners[i].notifyEvent(vcse);
            break;
          }
        }
      }
      else
      {
        // unfiltered listeners do not receive event type 3
        if (type != 3)
        {
          listeners[i].notifyEvent(vcse);
        }
      }
    }
  }

  // --------------------------------
  // Class that implements VCSListener Interface
  // --------------------------------
  //
  private class VCSListenerImpl
    implements VCSListener
  {
    /**
     * Project whose content set is checked and whose observers receive the update messages.
     */
    private final Project _project;

    VCSListenerImpl(Project project)
    {
      _project = project;
    }

    public void notifyEvent(VCSEvent event)
    {
      // Types 1, 2 and 4 are traced as created, deleted and structure changed; any other type is
      // ignored.
      int eventType = event.getEventType();

      switch (eventType)
      {
      case 1:

        LOG.trace("VCSManager: VCSEvent.FILE_CREATED");

        // Contents are read fresh for each event, so changes to the project's content roots take
        // effect at once.
        ContentSet contents = ProjectContent.getInstance(_project).getAllContents();
        URL[] addedURLs = event.getURLs();

        for (int i = 0; i < addedURLs.length; i++)
        {
          // Only URLs the project's content set could contain give child-added messages; a failure
          // creating one node is printed and the loop goes on with the remaining URLs.
          if (contents.canHaveMember(addedURLs[i]))
          {
            try
            {
              Node node = NodeFactory.findOrCreate(addedURLs[i]);
              fireAddedEvent(node);
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
          }
        }

        break;

      case 2:

        LOG.trace("VCSManager: VCSEvent.FILE_DELETED");

        contents = ProjectContent.getInstance(_project).getAllContents();
        URL[] removedURLs = event.getURLs();

        for (int i = 0; i < removedURLs.length; i++)
        {
          if (contents.canHaveMember(removedURLs[i]))
          {
            // find rather than findOrCreate, so a deleted file with no node already loaded
            // produces no removal message.
            Node removedNode = NodeFactory.find(removedURLs[i]);

            if (removedNode != null)
            {
              fireRemovedEvent(removedNode);              
            }
          }
        }

        break;

      case 4:

        LOG.trace("VCSManager: VCSEvent.FILE_STRUCTURE_CHANGED");

        contents = ProjectContent.getInstance(_project).getAllContents();

        URL[] structureChangeURLs = event.getURLs();
        // The project directory is the parent of the project file's URL, so a change to that
        // folder also counts as structural.
        URL projectDir = URLFileSystem.getParent(_project.getURL());

        for (int i = 0; i < structureChangeURLs.length; i++)
        {
          // One structure-changed message is sent per matching URL, so an event naming two member
          // URLs notifies the project twice.
          if (contents.canHaveMember(structureChangeURLs[i]))
          {
            fireStructureChangedEvent();
          }
          else if (URLFileSystem.equals(structureChangeURLs[i], projectDir))
          {
            fireStructureChangedEvent();
          }
        }
        break;

      default:
        break;
      }
    }

    private void fireAddedEvent(Node addedNode)
    {
      UpdateMessage.fireChildAdded(_project, addedNode);
    }

    private void fireRemovedEvent(Node removedNode)
    {
      // The removal message names this listener as source and lists the single removed node, then
      // goes to the project's observers.
      final UpdateMessage updateMessage = new UpdateMessage(UpdateMessage.CHILD_REMOVED, this);
      updateMessage.getRemoveObjects().add(removedNode);

      _project.notifyObservers(_project, updateMessage);
    }

    private void fireStructureChangedEvent()
    {
      UpdateMessage.fireStructureChanged(_project);
    }
  }

  /**
   * Creates the versioning properties action, binds its key context and controller, and registers
   * the General tab provider.
   */
  private void registerPropertiesHandlers()
  {
    // Register the versioning properties action.
    IdeAction propertiesAction =
      IdeAction.findOrCreate(PropertiesCommand.PROPERTIES_CMD_ID,
                             new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"),
                                           PropertiesCommand.PROPERTIES_CMD),
                             VCSArb.get("PROPERTIES"), VCSArb.get("VERSIONING_CATEGORY"),
                             null, VCSArb.getBundle(), null, null, false);
    // Category and context-independent name are stored as action properties under "Category" and
    // "NoCtxName".
    propertiesAction.putValue("Category", VCSMenuConstants.ACTION_CATEGORY_VERSIONING);
    propertiesAction.putValue("NoCtxName",
                              VCSArb.get("PROPERTIES_CONTEXT_INDEPENDENT_NAME"));

    IdeAction[] actions = new IdeAction[] {propertiesAction};
    // Keystrokes for the properties action are grouped under the "Versioning-Properties" context.
    VCSKeyboardUtils.addKeyStrokeContext(actions, "Versioning-Properties");
    // Add an action handler for the properties command
    propertiesAction.addController(new PropertiesController());

    // Provider for the General tab of the versioning properties dialog.
    PropertiesPanelRegistry.registerPanelProvider(new VersionPropertiesPanelProvider()
      {
        public String getTabName()
        {
          return VCSArb.get("PROPERTIES_GENERAL");
        }

        public float getTabWeight()
        {
          return -Float.MAX_VALUE; /* sort the general properties panel to the top */
        }

        public boolean isDefaultTab()
        {
          return false;
        }

        // The tab applies only when the base provider accepts the context and its URL is known and
        // under version control.
        public boolean isHandled(Context ctx)
        {
          if (!super.isHandled(ctx))
          {
            return false;
          }
          URL url = getContextURL(ctx);
          return url != null && VCSManager.getVCSManager().isVersioned(url);
        }

        public PropertiesPanel createPanel(Context ctx)
        {
          // The panel is built from the same context element and URL that isHandled checked.
          return new GeneralPropertiesPanel(getContextElement(ctx), getContextURL(ctx));
        }
      });
  }
}
