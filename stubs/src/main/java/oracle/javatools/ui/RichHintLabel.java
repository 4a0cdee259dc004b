// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

/** A hint in HTML whose links run registered actions; a link's href ends with the action's name. */
public class RichHintLabel extends JEditorPane {
  private final Map<String, Action> _actions = new HashMap<>();

  public RichHintLabel() {
    setContentType("text/html");
    setEditable(false);
    setOpaque(false);
    putClientProperty(HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
    addHyperlinkListener(e -> {
      if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
      String href = e.getDescription() == null ? "" : e.getDescription();
      for (Map.Entry<String, Action> a : _actions.entrySet())
        if (href.equals(a.getKey()) || href.endsWith(":" + a.getKey()))
          a.getValue().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, a.getKey()));
    });
  }

  public void setHtmlText(String html) { setText(html); }

  public void registerAction(String name, Action action) { _actions.put(name, action); }
}
