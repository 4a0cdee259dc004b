package oracle.jdeveloper.vcs.annotations;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.util.Observable;
import java.util.Observer;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditorGutter;
import oracle.ide.controller.Controller;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.AbstractFoldingMargin;

/**
 * View component for displaying revision.
 */
abstract class AnnotationView extends AbstractFoldingMargin {
  /**
   * This is a mutable static, read when the view is installed.
   */
  public static int PLUGINWIDTH = 10;

  private AnnotationComponent _component;
  private AnnotationController _controller;
  private Color _bg;
  private MouseListener _popupTriggerListener;
  // field to hold context in which JDeveloper requested the annotate report
  private final Context _ideContext;

  /**
   * Create the view component for displaying revision.
   * @param ideContext the IDE context in which the annotate report was requested
   */
  public AnnotationView(Context ideContext) {
    _ideContext = ideContext;
    setLayout(new BorderLayout());
    setOpaque(true);
  }

  /**
   * The controller is created once, with whatever _component holds at that first call. A later
   * reinstall does not change it.
   */
  final Controller getController() {
    if (_controller == null) {
      _controller = new AnnotationController(_component) {
          @Override
          protected Annotations getAnnotations() {
            // clear any state in the component in case annotations have been added into the document
            // since this point was last visited
            AnnotationView.this.gatheringState();
            return AnnotationView.this.getAnnotations();
          }

        @Override
        protected DateFormat getDateFormat() {
          return AnnotationView.this.getDateFormat();
        }
      };
    }
    return _controller;
  }

  protected abstract Annotations getAnnotations();

  protected abstract DateFormat getDateFormat();

  /**
   * Install the view component.
   *
   * @param editor CEP
   */
  protected final void installImpl(BasicEditorPane editor) {
    // _editor is inherited from the margin.
    _editor = editor;
    _bg = _editor.getBackground();
    setBackground(_bg);

    _component = new AnnotationComponentInstall(PLUGINWIDTH, _bg, _editor);
    add(_component, BorderLayout.CENTER);

    // The popup is checked on click, press and release because platforms differ in which of these
    // events reports isPopupTrigger.
    _popupTriggerListener = new MouseAdapter() {
        public void mouseClicked(final MouseEvent me) {
          maybeTriggerPopup(me);
        }

        public void mousePressed(final MouseEvent me) {
          maybeTriggerPopup(me);
        }

        public void mouseReleased(final MouseEvent me) {
          maybeTriggerPopup(me);
        }
        
        private void maybeTriggerPopup(MouseEvent me) {
          if (!me.isPopupTrigger()) {
            return;
          }
          // show the gutter menu with the IDE context of the annotate report
          Context context = new Context(_ideContext);
          context.setEvent(me);
          CodeEditorGutter.getGutterContextMenu().show(context);        
        }
      };
    _component.addMouseListener(_popupTriggerListener);
  }

  /**
   * To get an update once the code is folded or unfolded.
   * 
   * @return the update observer
   */
  protected final Observer getCodeFoldingObserver() {
    return new Observer() {
      public void update(Observable o, Object arg) {
        // Fold updates that arrive after deinstall are ignored.
        if (_component != null) {
          _component.updateFromCodeFolding();
        }
      }
    };
  }

  /**
   * Deinstall the view component.
   */
  protected void deinstallImpl(BasicEditorPane editor) {
    // The listener is removed, then the component is removed and disposed. Nulling it afterwards
    // turns the other state methods into no-ops.
    if (_component != null) {
      if (_popupTriggerListener != null) {
        _component.removeMouseListener(_popupTriggerListener);
      }
      _popupTriggerListener = null;
      remove(_component);
      _component.dispose();
    }
    _component = null;
  }

  /**
   * Redraw the component.
   */
  protected final void repaintComponent() {
    if (_component != null) {
      _component.repaint();
    }
  }

  /**
   * Annotation component starts gather state information.
   */
  final void gatheringState() {
    if (_component != null) {
      _component.gatheringState();
    }
  }

  /**
   * Tell when state has to reset because something has changed.
   */
  final void invalidateState() {
    if (_component != null) {
      _component.invalidateState();
    }
  }

  /**
   * Tell when state has gathered valid state information.
   */
  final void validateState() {
    if (_component != null) {
      _component.validateState();
    }
  }

  /**
   * Determine whether component is in valid state.
   *
   * @return true if component contains valid state
   */
  final boolean isStateValid() {
    // This is false whenever no component is installed.
    return _component != null && _component.isStateValid();
  }

  @SuppressWarnings("serial")
  public class AnnotationComponentInstall extends AnnotationComponent {
    private AnnotationComponentInstall(int width, Color color,
                                       BasicEditorPane editor) {
      super(width, color, editor);
    }

    @Override
    protected int getVirtualLineForReal(int line) {
      // Real-to-virtual line mapping comes from the folding margin, so it accounts for folded
      // code.
      return AnnotationView.this.getVirtualLineForReal(line);
    }
  }
}
