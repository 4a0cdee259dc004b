// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.wizard;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.List;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.Context;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;

/** A task run for a context, usually as a dialog of pages. */
public abstract class Wizard {
  /** Runs the wizard; true when it did its work. */
  public abstract boolean invoke(Context context);

  public boolean isAvailable(Context context) { return true; }
  public String getShortLabel() { return getClass().getSimpleName(); }
  public Icon getIcon() { return null; }

  /** Shows the pages as a modal wizard (headless: shows nothing and answers false). */
  protected boolean runWizard(Component parent, String title, List<? extends Traversable> pages,
                              TraversableContext context, CommitListener listener) {
    if (GraphicsEnvironment.isHeadless()) return false;
    Window owner = parent == null || parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
    WizardDialog d = new WizardDialog(owner, title, pages, context);
    if (listener != null) d.addCommitListener(listener);
    try { return d.runDialog(); }
    finally { d.dispose(); }
  }
}
