// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * The text editor of a {@link TextNode}: its text buffer in a {@link BasicEditorPane}, with a left margin
 * (where extensions put their views) and a gutter whose right click shows the gutter context menu. A read-only
 * file is shown read-only until the VCS manager checks it out on the first edit.
 */
public class CodeEditor extends Editor implements BasicEditorPaneContainer {
  private static final Map<BasicEditorPane, CodeEditor> EDITORS = new WeakHashMap<>();

  private BasicEditorPane _pane;
  private JPanel _leftMargin;
  private JComponent _gui;

  public CodeEditor() { }

  /** The editor showing the pane, or null. */
  public static CodeEditor getCodeEditor(BasicEditorPane pane) {
    synchronized (EDITORS) {
      return EDITORS.get(pane);
    }
  }

  @Override
  public void open() {
    Node node = getContext() == null ? null : getContext().getNode();
    _pane = node instanceof TextNode ? new BasicEditorPane(((TextNode) node).acquireTextBuffer()) : new BasicEditorPane();
    if (node != null && node.isReadOnly()) {
      _pane.setEditable(false);
      // The first key that edits the file asks to check it out; once it is checked out the key goes in.
      _pane.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent e) {
          if (!_pane.isEditable() && !e.isControlDown() && !e.isAltDown() && !e.isMetaDown()
              && e.getKeyChar() != KeyEvent.VK_ESCAPE && VCSManager.getVCSManager().checkOutNode(node)) {
            _pane.setEditable(true);
          }
        }
      });
    }
    synchronized (EDITORS) {
      EDITORS.put(_pane, this);
    }
    JPanel gutter = new JPanel();
    gutter.setPreferredSize(new Dimension(12, 10));
    gutter.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { popup(e); }
      public void mouseReleased(MouseEvent e) { popup(e); }
    });
    // Views added to or removed from the margin show at once.
    _leftMargin = new JPanel() {
      protected void addImpl(Component c, Object constraints, int index) {
        super.addImpl(c, constraints, index);
        revalidate();
        repaint();
      }

      public void remove(int index) {
        super.remove(index);
        revalidate();
        repaint();
      }
    };
    _leftMargin.setLayout(new BoxLayout(_leftMargin, BoxLayout.X_AXIS));
    JPanel row = new JPanel(new BorderLayout());
    row.add(_leftMargin, BorderLayout.CENTER);
    row.add(gutter, BorderLayout.EAST);
    JScrollPane scroll = new JScrollPane(_pane);
    scroll.setRowHeaderView(row);
    _gui = scroll;
  }

  private void popup(MouseEvent e) {
    if (!e.isPopupTrigger()) return;
    Context c = getContext(e);
    CodeEditorGutter.getGutterContextMenu().show(c);
  }

  @Override
  public Component getGUI() { return _gui; }

  @Override
  public Component getDefaultFocusComponent() { return _pane; }

  /** The pane that shows the text. */
  public BasicEditorPane getFocusedEditorPane() { return _pane; }

  /** The panel left of the text, scrolled with it. */
  @Override
  public Component getScrollableLeftMargin() { return _leftMargin; }

  @Override
  public void close() {
    Node node = getContext() == null ? null : getContext().getNode();
    super.close();
    if (node instanceof TextNode) ((TextNode) node).releaseTextBuffer();
  }
}
