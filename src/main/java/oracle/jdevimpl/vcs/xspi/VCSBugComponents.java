/*
 * Builds commit and patch operation dialogs and, when a bug tracking context is given, adds the
 * tracking provider's component under the dialog's existing content. Both public factories first
 * build the base dialog through VCSComponents.createOperationDialog. They then pass it to a
 * private extender, which asks VCSBugTrackingManager for a commit or patch component. If the
 * context is null or no component comes back, the base dialog is returned unchanged; otherwise its
 * content is replaced by a panel that stacks the old content above the tracking component.
 */
package oracle.jdevimpl.vcs.xspi;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingContext;
import oracle.jdeveloper.vcs.util.VCSComponents;

public class VCSBugComponents
  {
  /**
   * A null customizer is allowed: both the options component and the initial focus component are
   * then passed on as null.
   */
  public static final JEWTDialog createCommitOperationDialog(final Component parent,final String title,
            String hint,Component center,VCSOptionsCustomizer customizer,final String helpTopicId,
            final VCSBugTrackingContext context)
    {
    final JEWTDialog dialog = VCSComponents.createOperationDialog(parent, title, hint, center,
        customizer == null? null : customizer.getComponent(), helpTopicId,
        customizer == null? null : customizer.getInitialFocusComponent());

    return createExtendBugDialog(helpTopicId, context, dialog);
    }

  public static final JEWTDialog createPatchOperationDialog(final Component parent,
          final String title,String hint,Component center,VCSOptionsCustomizer customizer,
          final String helpTopicId, final VCSBugTrackingContext context)
    {
    final JEWTDialog dialog = VCSComponents.createOperationDialog(parent, title, hint, center,
        customizer == null? null : customizer.getComponent(), helpTopicId,
        customizer == null? null : customizer.getInitialFocusComponent());

    return createExtendPatchDialog(helpTopicId, context, dialog);
    }

  /**
   * Returns the same dialog object it was given, with its content possibly replaced; the caller's
   * reference stays valid either way.
   */
  private static JEWTDialog createExtendBugDialog(String helpTopicId, VCSBugTrackingContext context,
          JEWTDialog dialog)
    {
    // With no context the tracking manager is never consulted, since the manager reads the
    // context's type.
    if (context == null)
      {
      return dialog;
      }

    Component bugUi = VCSBugTrackingManager.getInstance().getCommitUI(context);
    if (bugUi != null)
      {
      // The dialog's current content becomes the center of a new panel, so the original controls
      // keep the extra space and the bug component sits below them.
      final JComponent content = createOperationContentPanel(dialog.getContent(), bugUi);
      dialog.setContent(content);

      if (helpTopicId != null)
        {
        // The help topic is registered on the replacement panel, so help stays tied to what the
        // dialog now shows.
        HelpSystem.getHelpSystem().registerTopic(content, helpTopicId);
        }

      // Only the commit variant enlarges the dialog to at least 500 by 600; the patch variant
      // keeps the base dialog's size rules.
      dialog.setMinimumSize(500, 600);
      }

    return dialog;
    }

  private static JEWTDialog createExtendPatchDialog(String helpTopicId, VCSBugTrackingContext context,
          JEWTDialog dialog)
    {
    if (context == null)
      {
      return dialog;
      }

    Component bugUi = VCSBugTrackingManager.getInstance().getPatchUI(context);
    if (bugUi != null)
      {
      final JComponent content = createOperationContentPanel(dialog.getContent(), bugUi);
      dialog.setContent(content);
      if (helpTopicId != null)
        {
        HelpSystem.getHelpSystem().registerTopic(content, helpTopicId);
        }
      }

    return dialog;
    }

  /**
   * Lays out center in BorderLayout.CENTER and south in a nested panel at SOUTH, with a 10 pixel
   * vertical strut above south as a gap.
   */
  private static final JPanel createOperationContentPanel(final Component center,
          final Component south)
    {
    final JPanel content = new JPanel(new BorderLayout());
    content.add(center, BorderLayout.CENTER);

    final JPanel panel = new JPanel(new BorderLayout());
    panel.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
    panel.add(south, BorderLayout.CENTER);
    content.add(panel, BorderLayout.SOUTH);
    return content;
    }
  }
