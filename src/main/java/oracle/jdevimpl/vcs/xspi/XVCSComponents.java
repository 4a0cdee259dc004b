/*
 * Builds commit dialogs that can be extended with an ALM commit component supplied by
 * ALMCommitManager. One factory builds a one-page wizard dialog with no hint; the other goes
 * through VCSComponents.createOperationDialog with the customizer's option component. Both store
 * the customizer on the context first, then pass the dialog to createExtendALMDialog. That method
 * replaces the content with the old content above the ALM component, when the manager returns one.
 */
package oracle.jdevimpl.vcs.xspi;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSComponents;

@Deprecated
public final class XVCSComponents
  {
  private XVCSComponents() { }

  /**
   * The answer comes from ALMCommitManager's availability alone; the passed context does not
   * affect it.
   */
  public static boolean isExtendedDialog(ALMCommitContext context)
    {
    return ALMCommitManager.getALMCommitManager().isALMAvailable();
    }

  public static final JEWTDialog createCommitOperationDialogNoFiles(final Component parent,
                                                                    final String title,
                                                                    Component center,
                                                                    final String helpTopicId,
                                                                    final ALMCommitContext context,
                                                                    VCSOptionsCustomizer customizer)
    {
    // The customizer is stored on the context before createExtendALMDialog asks the manager for
    // the commit UI from that context.
    if (context != null)
      {
      context.setUIOptionsCustomizer(customizer);
      }

    // Button flags start at 3, and 4 is OR'd in only when a help topic exists, so a dialog with
    // help gets 7.
    int buttons = 3;
    if (helpTopicId != null)
      {
      buttons |= 4;
      }
    
    final JEWTDialog dialog = 
            OnePageWizardDialogFactory.createJEWTDialog(parent, center, null, title, buttons);
    return createExtendALMDialog(helpTopicId, context, dialog);
    }

  /**
   * Unlike the no-files variant, customizer must be non-null here because its components are read
   * directly.
   */
  public static final JEWTDialog createCommitOperationDialog(final Component parent,
          final String title,String hint,Component center,VCSOptionsCustomizer customizer,
          final String helpTopicId, final ALMCommitContext context)
    {
    if (context != null)
      {
      context.setUIOptionsCustomizer(customizer);
      }

    final JEWTDialog dialog = VCSComponents.createOperationDialog(parent,
                                                                  title,
                                                                  hint,
                                                                  center,
                                                                  customizer.getComponent(),
                                                                  helpTopicId,
                                                                  customizer.getInitialFocusComponent());

    return createExtendALMDialog(helpTopicId, context, dialog);
    }

  /**
   * Returns the passed dialog, unchanged when context is null or the manager gives no commit UI;
   * no minimum size is set here.
   */
  private static JEWTDialog createExtendALMDialog(String helpTopicId, ALMCommitContext context,
          JEWTDialog dialog)
    {
    if (context == null)
      {
      return dialog;
      }

    Component commitUi = ALMCommitManager.getALMCommitManager().createCommitUI(context);
    if (commitUi != null)
      {
      final JComponent content = createOperationContentPanel(dialog.getContent(), commitUi);
      dialog.setContent(content);

      if (helpTopicId != null)
        {
        HelpSystem.getHelpSystem().registerTopic(content, helpTopicId);
        }
      }

    return dialog;
    }

  /**
   * Puts center in the middle and south below it, separated by a 10 pixel vertical strut in a
   * nested panel.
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
