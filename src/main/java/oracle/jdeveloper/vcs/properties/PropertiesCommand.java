/*
 * Builds and runs the properties dialog for the current IDE context from the providers held in
 * PropertiesPanelRegistry. doit sorts the providers by tab weight and drops those whose isHandled
 * rejects the context. It then shows either the single remaining panel alone or every panel in its
 * own tab. When the dialog is about to close, all panels are validated first, then their worker
 * threads are stopped, then their properties are committed, in that order. isEnabled applies the
 * same isHandled test, so the action is enabled only when doit would find at least one panel.
 */
package oracle.jdeveloper.vcs.properties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;

/**
 * Command to handle the generic properties dialog.
 */
public class PropertiesCommand
  extends Command
{
  /**
   * The command ID is looked up or created once per class load, keyed by the class name, in the
   * static block below.
   */
  public static final int PROPERTIES_CMD_ID;
  public static final String PROPERTIES_CMD = PropertiesCommand.class.getName();

  static
  {
    PROPERTIES_CMD_ID = Ide.findOrCreateCmdID(PROPERTIES_CMD);
  }


  public PropertiesCommand()
  {
    super(PROPERTIES_CMD_ID, NORMAL);
  }

  /**
   * Executes the command.
   * @return command status
   */
  public int
  doit()
    throws Exception
  {
    ArrayList panels;
    {
      List l = new ArrayList(Arrays.asList(
        PropertiesPanelRegistry.getPanelProviders()));
      // Collections.sort is stable, so providers with equal weights (the default is 1.0) keep
      // their registration order; e.g. weights 2.0, 1.0, 1.0 become 1.0, 1.0, 2.0.
      Collections.sort(l, new Comparator() { public int
        compare(Object o1, Object o2)
        {
          return ((Float)(((PropertiesPanelProvider)o1).getTabWeight())).
            compareTo(((PropertiesPanelProvider)o2).getTabWeight());
        }});
      panels = new ArrayList(l);
    }

    for (Iterator itr = panels.iterator(); itr.hasNext(); )
    {
      PropertiesPanelProvider p = ((PropertiesPanelProvider)itr.next());
      if (!p.isHandled(getContext()))
      {
        itr.remove();
      }
    }

    // When no provider handles the context, no dialog is shown and -1 is returned.
    if (panels.size() <= 0)
      return -1;

    Component c;
    Collection propsPanels = new ArrayList();
    // A lone panel is shown bare, without a tab, a tab name or the 6-pixel border added in the
    // tabbed case.
    if (panels.size() == 1)
    {
      PropertiesPanel p = ((PropertiesPanelProvider)panels.iterator().next()).
        createPanel(getContext());
      propsPanels.add(p);
      c = p.getComponent();
    }
    else
    {
      JTabbedPane tabs = new JTabbedPane();
      Component defaultTab = null;
      for (Iterator itr = panels.iterator(); itr.hasNext(); )
      {
        PropertiesPanelProvider ppp = (PropertiesPanelProvider)itr.next();

        PropertiesPanel p = ppp.createPanel(getContext());

        // The panel sits at the top (NORTH) with glue taking the remaining CENTER space, so a
        // short panel keeps its preferred height instead of stretching to fill the tab.
        JPanel tp = new JPanel(new BorderLayout());
        tp.add(p.getComponent(), BorderLayout.NORTH);
        tp.add(Box.createGlue(), BorderLayout.CENTER);
        tp.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        tabs.addTab(ppp.getTabName(), tp);

        propsPanels.add(p);

        // A later default provider overwrites an earlier one, so the last default in sorted order
        // ends up selected.
        if (ppp.isDefaultTab())
          defaultTab = tp;
      }

      if (defaultTab != null)
        tabs.setSelectedComponent(defaultTab);

      c = tabs;
    }

    // register the first available help topic on the dialog content
    HelpInfo helpInfo = null;
    // Help comes from the first provider in sorted order that has any, and the loop stops at the
    // first non-null HelpInfo.
    for (Iterator itr = panels.iterator(); itr.hasNext() && (helpInfo == null); )
    {
      helpInfo = ((PropertiesPanelProvider)itr.next()).getHelpInfo();
    }
    if (helpInfo != null)
    {
      HelpSystem.getHelpSystem().
        registerTopic((JComponent)c, helpInfo.getHelpTopicID());
    }

    final JEWTDialog dialog = OnePageWizardDialogFactory.
      createJEWTDialog(c, null, createPropertiesTitle(
      PropertiesUtil.getContextElement(getContext())));
    final Collection panels2 = propsPanels;
    dialog.addVetoableChangeListener(new VetoableChangeListener() { public void
      vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
    {
      if (!JEWTDialog.isDialogClosingEvent(e))
        return;

      try
      {
        // All panels are validated before any is stopped or committed, so one failing panel leaves
        // every panel uncommitted.
        for (Iterator itr = panels2.iterator(); itr.hasNext(); )
        {
          ((PropertiesPanel)itr.next()).validateProperties();
        }

        for (Iterator itr = panels2.iterator(); itr.hasNext(); )
        {
          ((PropertiesPanel)itr.next()).stopWorkerThreads();
        }

        for (Iterator itr = panels2.iterator(); itr.hasNext(); )
        {
          ((PropertiesPanel)itr.next()).commitProperties();
        }
      }
      catch (PropertiesVetoException pve)
      {
        MessageDialog.error(dialog, pve.getMessage(),
          VCSArb.get("VALIDATION_FAILED"), null);
        // After the error is shown, the close is vetoed with the original event attached.
        throw new PropertyVetoException("", e);
      }
    }});

    // button mask bits: 1 = cancel, 2 = OK, 4 = help
    int mask = 1;
    if (helpInfo != null)
      mask += 4;
    boolean isEditable = false;
    // The loop ends at the first editable panel, so the OK bit is added at most once; e.g. help
    // plus one editable panel gives 1 + 4 + 2 = 7.
    for (Iterator itr = propsPanels.iterator(); itr.hasNext() && !isEditable; )
    {
      isEditable = ((PropertiesPanel)itr.next()).isEditable();
      if (isEditable)
        mask += 2;
    }

    dialog.setButtonMask(mask);
    dialog.setResizable(false);

    // Returns 0 when runDialog reports true and 1 otherwise.
    return WizardLauncher.runDialog(dialog) ? 0 : 1;
  }

  /**
   * Determines if the command is enabled in a given context.
   * @return true if enabled
   */
  public static final boolean
  isEnabled(Context context)
  {
    PropertiesPanelProvider[] ppp = PropertiesPanelRegistry.
      getPanelProviders();

    Element el = (context.getElement() != null) ?
      context.getElement() : (Element)context.getNode();

    // With neither an element nor a node in the context, the loop is skipped and the command stays
    // disabled.
    for (int i = 0; (el != null) && (i < ppp.length); i++)
    {
      if (ppp[i].isHandled(context))
        return true;
    }

    return false;
  }


  private String
  createPropertiesTitle(
    Element el)
  {
    // A null element also fails instanceof and gets the simple title.
    if (!(el instanceof Displayable))
      return VCSArb.get("PROPERTIES_TITLE_SIMPLE");
    String title = ((Displayable)el).getShortLabel();
    return VCSArb.format("PROPERTIES_TITLE", title);
  }
}
