// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JFrame;
import javax.swing.WindowConstants;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.MainWindow;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ideimpl.editor.EditorManagerImpl;

/**
 * Opens, finds and closes editors. An editor is created by class, given its context, opened, and its GUI
 * is shown as a tab of the main window (or in a frame of its own when the main window is not open);
 * closing it removes the tab. The default editor of a node comes from the registered {@link EditorAddin}
 * with the highest weight, else it is a {@link CodeEditor}.
 */
public class EditorManager {
  private static final EditorManager INSTANCE = new EditorManagerImpl();

  private final List<Editor> _editors = new CopyOnWriteArrayList<>();
  private final List<EditorAddin> _addins = new CopyOnWriteArrayList<>();
  private final java.util.Map<Editor, JFrame> _frames = new java.util.concurrent.ConcurrentHashMap<>();
  private final ContextMenu _contextMenu = new ContextMenu();

  public static EditorManager getEditorManager() { return INSTANCE; }

  /** The context menu of editors. */
  public ContextMenu getContextMenu() { return _contextMenu; }

  public void registerEditorAddin(EditorAddin addin) { if (addin != null) _addins.add(addin); }

  /** The addin with the highest weight for the node, or null. */
  public EditorAddin getBestEditorAddin(Node node) {
    EditorAddin best = null;
    float bestWeight = Float.NEGATIVE_INFINITY;
    for (EditorAddin a : _addins) {
      float w;
      try {
        w = a.getEditorWeight(node);
      } catch (RuntimeException e) {
        continue;
      }
      if (!Float.isNaN(w) && w > bestWeight) {
        best = a;
        bestWeight = w;
      }
    }
    return best;
  }

  public Collection<Object> getAllEditors() { return new ArrayList<>(_editors); }

  /** The open editors of the context's node. */
  public Collection<Object> findEditors(Context context) {
    List<Object> list = new ArrayList<>();
    Node node = context == null ? null : context.getNode();
    for (Editor e : _editors) if (node != null && sameNode(node, e)) list.add(e);
    return list;
  }

  public EditorPath searchEditor(Node node) {
    for (Editor e : _editors) if (sameNode(node, e)) return new EditorPath(e);
    return null;
  }

  private static boolean sameNode(Node node, Editor e) {
    Node other = e.getContext() == null ? null : e.getContext().getNode();
    if (other == null || node == null) return false;
    if (other == node) return true;
    URL a = node.getURL(), b = other.getURL();
    return a != null && b != null && a.toExternalForm().equals(b.toExternalForm());
  }

  /** The editor that was last active. */
  public Editor getCurrentEditor() {
    Editor e = Ide.getMainWindow().isOpened() ? Ide.getMainWindow().getCurrentEditor() : null;
    return e != null ? e : (_editors.isEmpty() ? null : _editors.get(_editors.size() - 1));
  }

  public Editor openEditor(OpenEditorOptions options) {
    return openEditorInFrame(options.getEditorClass(), options.getContext());
  }

  /**
   * Shows the editor of class {@code editorClass} for the context's node: an open one is brought to the
   * front, else a new one is created and opened. Null when it cannot be created or aborts its opening.
   */
  public Editor openEditorInFrame(Class editorClass, Context context) {
    if (editorClass == null) return null;
    for (Editor e : _editors) {
      if (e.getClass() == editorClass && context != null && sameNode(context.getNode(), e)) {
        show(e);
        return e;
      }
    }
    Editor editor;
    try {
      editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException ex) {
      ex.printStackTrace();
      return null;
    }
    editor.setContext(context);
    try {
      editor.open();
    } catch (OpenAbortedException ex) {
      return null;
    }
    _editors.add(editor);
    show(editor);
    return editor;
  }

  public void openDefaultEditorInFrame(URL url) {
    try {
      Node node = NodeFactory.findOrCreate(url);
      if (node != null) openDefaultEditorInFrame(Context.newIdeContext(node));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Opens the default editor of the context's node. */
  public void openDefaultEditorInFrame(Context context) {
    Node node = context == null ? null : context.getNode();
    if (node == null) return;
    EditorAddin addin = getBestEditorAddin(node);
    Class<?> c = addin != null && addin.getEditorClass() != null ? addin.getEditorClass() : CodeEditor.class;
    openEditorInFrame(c, context);
  }

  /** Closes the editors given: each is told ({@link Editor#close()}) and taken off the screen. */
  public void closeEditors(List<?> editors) {
    for (Object o : new ArrayList<Object>(editors)) {
      if (!(o instanceof Editor)) continue;
      try {
        ((Editor) o).close();
      } finally {
        editorClosed((Editor) o);
      }
    }
  }

  /** Removes a closed editor. */
  void editorClosed(Editor editor) {
    if (!_editors.remove(editor)) return;
    JFrame f = _frames.remove(editor);
    if (f != null) f.dispose();
    else Ide.getMainWindow().removeView(editor);
  }

  /** The editor's GUI, below its fixed top margin when it has one. */
  private static Component guiOf(Editor e) {
    Component gui = e.getGUI() != null ? e.getGUI() : new javax.swing.JPanel();
    Component top = e.getFixedTopMargin();
    if (top == null) return gui;
    javax.swing.JPanel panel = new javax.swing.JPanel(new BorderLayout());
    panel.add(top, BorderLayout.NORTH);
    panel.add(gui, BorderLayout.CENTER);
    return panel;
  }

  private void show(Editor e) {
    MainWindow mw = Ide.getMainWindow();
    if (mw.isOpened()) {
      if (mw.isViewShown(e)) mw.activateView(e);
      else mw.showView(e, guiOf(e), e.getTabLabel(), e.getTabIcon(), e.getTabDescription());
      return;
    }
    JFrame f = _frames.get(e);
    if (f == null) {
      f = new JFrame(e.getTitleLabel());
      f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      f.addWindowListener(new java.awt.event.WindowAdapter() {
        @Override
        public void windowClosing(java.awt.event.WindowEvent we) { closeEditors(List.of(e)); }
      });
      f.getContentPane().add(guiOf(e), BorderLayout.CENTER);
      f.setSize(800, 600);
      _frames.put(e, f);
    }
    f.setVisible(true);
    f.toFront();
  }
}
