// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.help;

import javax.swing.JComponent;

/** Help topics: registering one only remembers it on the component (no help is shown here). */
public class HelpSystem {
  private static final HelpSystem INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem() { return INSTANCE; }

  public void registerTopic(JComponent component, String topicId) {
    if (component != null) component.putClientProperty("help-topic", topicId);
  }

  public void registerTopic(JComponent component, Object topicId) {
    registerTopic(component, topicId == null ? null : topicId.toString());
  }
}
