// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.config.ChangeEventSource;
import oracle.ide.config.Preferences;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * The settings: named data objects, and the preferences dialog that shows the pages registered in
 * the manifests as &lt;settings-page path="A/B" label-key= class=/&gt; (the label comes from the
 * extension's rsbundle-class; a plain label= also works).
 */
public class Settings {
  private final Map<String, Object> _data = new ConcurrentHashMap<>();
  private final KeyStrokeOptions _keyStrokeOptions = new KeyStrokeOptions();

  /** The data object with the given name; an unknown name gets a new ChangeEventSource. */
  public Object getData(String name) { return _data.computeIfAbsent(name, k -> new ChangeEventSource()); }

  public KeyStrokeOptions getKeyStrokeOptions() { return _keyStrokeOptions; }

  public void showDialog(MainWindow parent, String[] path) { showDialog((Component) parent, path); }

  public void showDialog(Window parent, String[] path) { showDialog((Component) parent, path); }

  /**
   * Shows the registered pages as tabs of a modal dialog, the one whose path is the given path
   * selected. OK lets every page write its values to the preferences.
   */
  public void showDialog(Component parent, String[] path) {
    final TraversableContext tc = new TraversableContext(Preferences.getPreferences());
    final List<Traversable> pages = new ArrayList<>();
    final JTabbedPane tabs = new JTabbedPane(JTabbedPane.LEFT);
    String wanted = path == null ? null : String.join("/", path);
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    for (Map<String, String> r : registry.getRegistrations("settings-page")) {
      try {
        String ext = r.get(ExtensionRegistry.REGISTRATION_EXTENSION_ID);
        Traversable page = (Traversable) registry.newInstance(ext, r.get("class"));
        String label = r.get("label-key") == null ? r.get("label") :
          ResourceBundle.getBundle(r.get("rsbundle-class"), Locale.getDefault(), registry.getClassLoader(ext)).getString(r.get("label-key"));
        page.onEntry(tc);
        tabs.addTab(label, page.getComponent());
        pages.add(page);
        if (r.get("path") != null && r.get("path").equals(wanted))
          tabs.setSelectedIndex(tabs.getTabCount() - 1);
      } catch (Exception e) {
        Logger.getLogger(Settings.class.getName()).log(Level.SEVERE, "Settings page " + r + " failed", e);
      }
    }
    Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
    final JDialog dialog = new JDialog(owner != null ? owner : parent instanceof Window ? (Window) parent : null,
                                       "Preferences");
    dialog.setModal(true);
    JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
    JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    ok.addActionListener(e -> {
      for (Traversable page : pages) {
        try {
          page.onExit(tc);
        } catch (TraversalException ex) {
          JOptionPane.showMessageDialog(dialog, ex.getMessage());
          return;
        }
      }
      dialog.dispose();
    });
    cancel.addActionListener(e -> dialog.dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.getContentPane().add(tabs, BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.getRootPane().setDefaultButton(ok);
    dialog.pack();
    dialog.setLocationRelativeTo(parent);
    dialog.setVisible(true);
  }
}
