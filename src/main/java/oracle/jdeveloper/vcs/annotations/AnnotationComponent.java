/*
 * Paints a strip beside a BasicEditorPane with one coloured band per annotation mark, where a mark
 * covers the lines of one revision. The strip has three states: annotated, gathering (grey with a
 * busy icon) and invalid (a red box at the top). setAnnotations stores the marks and calls
 * recalculateVirtualScope, which maps each block to display lines and records lines claimed by
 * more than one block. MarkScopeVisitor then skips those lines in painting and hit-testing. Mouse
 * movement keeps _mouseOverMark current, which drives the hovered border, the tooltip and the
 * hover. A press toggles highlighting of that mark's lines in the editor.
 */
package oracle.jdeveloper.vcs.annotations;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverEvent;
import oracle.ide.hover.HoverFlavor;
import oracle.ide.hover.HoverListener;
import oracle.ide.hover.Hoverable;
import oracle.ide.hover.HoverableRegistry;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.infotip.InfoTipHover;
import oracle.javatools.ui.infotip.InfoTipOrientation;
import oracle.javatools.ui.infotip.InfoTipStyles;
import oracle.javatools.ui.infotip.templates.BasicTemplate;
import oracle.jdeveloper.resource.VCSArb;

class AnnotationComponent
  extends JComponent
  implements MouseListener, MouseMotionListener, Hoverable
{
  /**
   * Pixel height of the red block in the invalid state; tooltip and hover report "not available"
   * only when y is within this height.
   */
  private static final int UNAVAILABLE_BLOCK_HEIGHT = 10;
  
  // an icon for indicating busy
  private static final Icon BUSY_ICON = OracleIcons.getIcon("gutter/throbber_small.gif");
  /**
   * Fill colour for the whole strip while annotations are being gathered.
   */
  private static final Color GATHERING_COLOR = new Color(0xDCDCDC);

  // <font>
  private BasicEditorPane _pane;
  private Font _font;

  // <line height>
  private int _fontHeight;

  // describes the "whole story" of the annotation acquisition: which lines are annotated
  // how many revisions, etc.
  private Annotations _annotations;

  // pre-processed annotations (see AnnotationMark class comment)
  // note this is initially null
  private Collection _annotationMarkSet;

  // the mark currently under the mouse, or null
  private AnnotationMark _mouseOverMark;

  // the last clicked on mark, where "click" occurs on pressed
  private AnnotationMark _preClickedMark;

  // the hover currently shown for this component, or null
  private InfoTipHover _hover;
  /**
   * The mark the open hover was shown for; updateHover compares it with _mouseOverMark, and the
   * hover listener clears it when the hover hides.
   */
  private AnnotationMark _hoverMark;
  /**
   * Layer, registry and style used by hightlightCodeInEditor to highlight a pressed mark's lines
   * in the editor.
   */
  private HighlightLayer _hlLayer;
  private HighlightRegistry _hlRegistry;
  private HighlightStyle _hlStyle;

  // when false an error box is drawn instead of the annotated strip;
  // see setAnnotations() and invalidateState().
  private boolean _stateValid;

  // true when gathering annotations
  private boolean _stateGathering;

  /**
   * Display lines covered by more than one scope block, rebuilt by recalculateVirtualScope; such
   * lines are neither painted nor matched by any mark.
   */
  private BitSet _conflictingMarksBitSet;

  /**
   * Width is fixed through the preferred and minimum sizes, and height 0 leaves the vertical size
   * to the layout.
   */
  AnnotationComponent(int width, Color bg, BasicEditorPane pane)
  {
    super();

    _stateValid = true;
    _stateGathering = false;
    _conflictingMarksBitSet = new BitSet();
    _pane = pane;
    setPreferredSize(new Dimension(width, 0));
    setMinimumSize(new Dimension(width, 0));
    setOpaque(true);
    setBackground(bg);

    registerMouseListener();

    _hlRegistry = _pane.getHighlightRegistry();
    // Style applied to editor lines when a mark is pressed, built from Color.BLACK and
    // AnnotationMark.BASECOLOR.
    _hlStyle = _hlRegistry.createStyle("annotation-highlight", //$NON-NLS-1$
      "ANNOTATION-HIGHLIGHT", //$NON-NLS-1$
      100, Color.BLACK,
      AnnotationMark.BASECOLOR);
    _hlLayer = _pane.createHighlightLayer();
    // Computing the line height here gives _fontHeight a value before the first paint, since
    // getMarkUnderMouse divides by it.
    updateLineHeight();
  }
  
  @Override
  public void addNotify()
  {
    super.addNotify();
    // Registration happens only while the component is displayable; removeNotify undoes it before
    // the superclass detaches.
    HoverableRegistry.registerComponent(this, this);
  }

  @Override
  public void removeNotify()
  {
    HoverableRegistry.unregisterComponent(this, this);
    super.removeNotify();
  }  

  final void updateFromCodeFolding()
  {
    // Virtual scopes must be rebuilt before repainting, because painting reads them.
    recalculateVirtualScope();
    repaint();
  }

  private final void recalculateVirtualScope()
  {
    // Nothing is computed until setAnnotations has supplied marks.
    Collection annotationMarkSet = getAnnotationMarkSet();
    if (annotationMarkSet == null)
      return;

    BitSet markOneBitSet = new BitSet();
    _conflictingMarksBitSet.clear();

    Iterator<AnnotationMark> itr = annotationMarkSet.iterator();
    while (itr.hasNext())
    {
      AnnotationMark mark = itr.next();
      Collection<int[]> scopePairSet = mark.getScopePairSet();
      Collection<int[]> virtualScopePairSet = new ArrayList<int[]>();
      for (int[] block : scopePairSet)
      {
        int start = getVirtualLineForReal(block[0]);
        int end = getVirtualLineForReal(block[1]);

        virtualScopePairSet.add(new int[] {start, end});
        for (int i = start; i <= end; ++i)
        {
          if (!markOneBitSet.get(i))
            markOneBitSet.set(i);
          else
            _conflictingMarksBitSet.set(i);
        }
      }
      mark.setVirtualScopePairSet(virtualScopePairSet);
    }
  }

  /**
   * Identity mapping from a real line to a display line; a subclass can override it to account for
   * folded code.
   */
  protected int getVirtualLineForReal(int line)
  {
    return line;
  }

  // this will be initially null
  private Collection getAnnotationMarkSet()
  {
    return _annotationMarkSet;
  }

  // Actively listen for mouse events
  private void registerMouseListener()
  {
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  // Release the mouse listeners
  private void deregisterMouseListener()
  {
    removeMouseListener(this);
    removeMouseMotionListener(this);
  }

  // Keep the set of annotations for this component. Overwriting existing 
  // annotations is allowed, but we need to ensure the new annotations are 
  // refreshed in code folding and folding will be updated.
  final void setAnnotations(Annotations annotations,
    Collection annotationMarkSet)
  {
    // Both fields must be set before updateFromCodeFolding, which reads the mark collection.
    // validateState then clears the error and gathering flags and hides any hover.
    _annotations = annotations;
    _annotationMarkSet = annotationMarkSet;
    updateFromCodeFolding();
    validateState();
  }

  // Mark the component as gathering annotations
  final void gatheringState()
  {
    // _stateValid is left unchanged, so a strip that is already invalid keeps its error box.
    _stateGathering = true;
    repaint();
  }

  // Annotation attempt failed; show the unavailable state
  final void invalidateState()
  {
    _stateValid = false;
    _stateGathering = false;
    // Clearing the hovered mark stops the border, tooltip and hover from referring to marks of the
    // failed state.
    _mouseOverMark = null;
    removeAllHighlights();
    repaint();
    hideHover();
  }

  final void validateState()
  {
    _stateValid = true;
    _stateGathering = false;
    repaint();
    hideHover();
  }

  final boolean isStateValid()
  {
    return _stateValid;
  }

  void dispose()
  {
    // Hover registry unregistration is not done here; it happens in removeNotify.
    removeAllHighlights();
    deregisterMouseListener();
  }

  @Override
  public void paint(Graphics g)
  {
    // first clear
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());

    // The invalid state is checked before gathering, so this order makes the error box win.
    if (!_stateValid)
    {
      // draw a pretty error box
      g.setColor(Color.RED);
      g.fillRect(0, 0, getWidth(), UNAVAILABLE_BLOCK_HEIGHT);
      g.setColor(AnnotationMark.SEPERATORCOLOR);
      g.drawLine(0, 0, getWidth(), 0);
      g.drawLine(0, UNAVAILABLE_BLOCK_HEIGHT, getWidth(),
        UNAVAILABLE_BLOCK_HEIGHT);
      return;
    }

    if (_stateGathering)
    {
      g.setColor(GATHERING_COLOR);
      g.fillRect(0, 0, getWidth(), getHeight());
      Rectangle visible = getVisibleRect();
      // The icon is placed at the top of the visible area, so it stays in view when the strip is
      // scrolled.
      BUSY_ICON.paintIcon(this, g, 0, visible.y);
      return;
    }

    // Line height is refreshed before drawing, and the hovered border is drawn last so it sits on
    // top of the bands.
    updateLineHeight();
    drawAnnotations(g);
    drawHoveredAnnotation(g);
  }

  // if the font changed, get the new font information
  private void updateLineHeight()
  {
    Font currentFont = _pane.getFont();
    // Fonts are compared by reference, so a new Font object triggers a recompute even when it is
    // equal to the old one.
    if (_font == null || currentFont != _font)
    {
      _font = currentFont;
      FontMetrics metrics = getFontMetrics(currentFont);
      _fontHeight = metrics.getHeight();
    }
  }

  @Override
  public final String getToolTipText(MouseEvent event)
  {
    // The checks follow the same order as in hover: the error region, then gathering, then the
    // mark under the mouse.
    if (!_stateValid && event.getPoint().y <= UNAVAILABLE_BLOCK_HEIGHT)
      return VCSArb.get("ANNOTATIONS_NOT_AVAILABLE");
    if (_stateGathering)
      return VCSArb.get("ANNOTATIONS_NOT_GATHERING");
    if (_mouseOverMark == null)
      return null;
    return _mouseOverMark.getLabel();
  }

  private void drawAnnotations(Graphics g)
  {
    if (!_stateValid)
      return;
    Collection annotationMarkSet = getAnnotationMarkSet();
    if (annotationMarkSet == null)
      return;
    Iterator<AnnotationMark> i = annotationMarkSet.iterator();
    while (i.hasNext())
    {
      AnnotationMark mark = i.next();
      drawAnnotationMark(g, mark);
    }
  }

  private void drawAnnotationMark(Graphics g, AnnotationMark mark)
  {
    // Each run of non-conflicting lines is filled in the mark's colour, with separator lines at
    // its top and just below its bottom.
    visitMarkScope(mark, new MarkScopeVisitor()
      {
        @Override
        protected void visitImpl(int[] block)
        {
          drawBlock(g, block[0], block[1], mark.getColor());
          drawSeperator(g, block[0], block[1],
            AnnotationMark.SEPERATORCOLOR);
        }
      });
  }

  /**
   * Converts the screen point into this component's coordinates in place, anchors the tip on a
   * zero-height rectangle across the strip at the mouse y, and picks a message or mark hover by
   * state. It returns the shown hover, or null when the mouse is over no mark in the valid state.
   */
  public Hover hover(Point p, List<HoverFlavor> flavors)
  {
    SwingUtilities.convertPointFromScreen(p, this);
    Rectangle r = new Rectangle(0, p.y, getWidth(), 0);
    
    if (!_stateValid && p.y <= UNAVAILABLE_BLOCK_HEIGHT)
    {
      String message = VCSArb.get("ANNOTATIONS_NOT_AVAILABLE");
      JLabel label = new JLabel(message);
      _hover = new InfoTipHover(
        new BasicTemplate(label), InfoTipStyles.DEFAULT, this,
        r, HoverFlavor.getFlavor("info"));
    }
    else if (_stateGathering)
    {
      String message = VCSArb.get("ANNOTATIONS_NOT_GATHERING");
      JLabel label = new JLabel(message);
      _hover = new InfoTipHover(
        new BasicTemplate(label), InfoTipStyles.DEFAULT, this,
        r, HoverFlavor.getFlavor("info"));
    }
    else if (_mouseOverMark != null)
    {
      _hover = AnnotationHover.get(_mouseOverMark, this, r,
        InfoTipStyles.DEFAULT);
    }
    else
    {
      _hover = null;
    }    
    
    if (_hover != null)
    {
      // Remembering the mark lets updateHover close this hover when the mouse moves to a different
      // mark.
      _hoverMark = _mouseOverMark;
      _hover.setOrientation(InfoTipOrientation.RIGHT_LEFT);
      _hover.showHover();
      // The listener clears both hover fields once the hover hides and removes itself, so each
      // hover keeps at most this one listener.
      _hover.addHoverListener(new HoverListener()
        {
          public void hoverChange(HoverEvent he)
          {
            if (he.isHidden())
            {
              _hoverMark = null;
              _hover.removeHoverListener(this);
              _hover = null;
            }
          }
        });
    }    
    return _hover;
  }

  private abstract class MarkScopeVisitor
  {
    void visit(int[] block)
    {
      // A block with a negative bound is dropped entirely.
      if (block[0] < 0 || block[1] < 0)
        return;

      for (int i = block[0]; i <= block[1];)
      {
        if (_conflictingMarksBitSet.get(i))
        {
          ++i;
          continue;
        }

        int j = _conflictingMarksBitSet.nextSetBit(i + 1);
        j = j < 0 ? block[1] : Math.min(block[1], j - 1);
        visitImpl(new int[] {i, j});
        i = j + 1;
      }
    }

    protected abstract void visitImpl(int[] block);
  }

  private void visitMarkScope(AnnotationMark mark, MarkScopeVisitor visitor)
  {
    // Virtual pairs are preferred; the real pairs are used for a mark whose virtual set has not
    // been computed.
    Collection<int[]> scopePairSet = mark.getVirtualScopePairSet();
    scopePairSet = (scopePairSet != null) ? scopePairSet
      : mark.getScopePairSet();
    for (int[] block : scopePairSet)
      visitor.visit(block);
  }

  protected void drawBlock(Graphics g, int blockBeginLine, int blockEndLine,
    Color color)
  {
    g.setColor(color);
    int topX = 0;
    // Lines map to pixels by multiplying by the line height; with a height of 15, block 3-5 starts
    // at y=45 and is 45 pixels tall.
    int topY = blockBeginLine * _fontHeight;
    int width = getWidth() + 1;
    int height = _fontHeight * (blockEndLine - blockBeginLine + 1);
    g.fillRect(topX, topY, width, height);
  }

  protected void drawSeperator(Graphics g, int blockBeginLine,
    int blockEndLine, Color color)
  {
    g.setColor(color);
    int width = getWidth();

    int topX = 0;
    int topY = blockBeginLine * _fontHeight;
    g.drawLine(topX, topY, topX + width, topY);
    int bottomX = 0;
    // The bottom separator sits at the top of the line after the block, which is where the next
    // block's top separator falls.
    int bottomY = (blockEndLine + 1) * _fontHeight;
    g.drawLine(bottomX, bottomY, topX + width, bottomY);
  }

  private void drawHoveredAnnotation(Graphics g)
  {
    if (_mouseOverMark == null)
      return;
    drawAnnotationBorders(g, _mouseOverMark);
  }

  private void drawAnnotationBorders(Graphics g, AnnotationMark mark)
  {
    visitMarkScope(mark, new MarkScopeVisitor()
      {
        @Override
        protected void visitImpl(int[] block)
        {
          drawBorder(g, block[0], block[1], AnnotationMark.BORDERCOLOR);
        }
      });
  }

  protected void drawBorder(Graphics g, int blockBeginLine, int blockEndLine,
    Color color)
  {
    g.setColor(color);

    int topX = 0;
    int topY = blockBeginLine * _fontHeight;
    // Graphics.drawRect covers width+1 pixels, so subtracting 1 keeps the right edge inside the
    // strip; the bottom edge lands at (end+1)*height.
    int width = getWidth() - 1;
    int height = _fontHeight * (blockEndLine - blockBeginLine + 1);
    g.drawRect(topX, topY, width, height);
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  // Changes color of the code for the corresponding annotation
  public void mousePressed(MouseEvent e)
  {
    // Highlighting is toggled on every press. When the VCS_ANNOTATE_HISTORY environment variable
    // is set, the hover also opens immediately at the pointer.
    hightlightCodeInEditor();    
    if (System.getenv("VCS_ANNOTATE_HISTORY") != null)
    {
      Point pt = MouseInfo.getPointerInfo().getLocation();
      // MouseInfo gives screen coordinates, which hover converts to component coordinates.
      hover(pt, (List<HoverFlavor>)Collections.EMPTY_LIST);
    }
  }

  public void mouseReleased(java.awt.event.MouseEvent e)
  {
  }

  // If the mouse enters, follow the mouse
  public void mouseEntered(java.awt.event.MouseEvent e)
  {
    updateMouseInMark(e);
  }

  public void mouseExited(java.awt.event.MouseEvent e)
  {
    updateMouseInMark(e);
  }

  public void mouseDragged(MouseEvent e)
  {
  }

  public void mouseMoved(MouseEvent e)
  {
    updateMouseInMark(e);
    updateHover();
  }

  protected void updateMouseInMark(MouseEvent event)
  {
    // Moved and entered events hit-test the position, exited clears the mark, and other event ids
    // keep it. A null event clears it. The repaint always runs, so the border follows the mark.
    if (event != null)
    {
      int x = event.getX();
      int y = event.getY();
      int id = event.getID();
      switch (id)
      {
      case MouseEvent.MOUSE_MOVED:
      case MouseEvent.MOUSE_ENTERED:
        _mouseOverMark = getMarkUnderMouse(x, y);
        break;
      case MouseEvent.MOUSE_EXITED:
        _mouseOverMark = null;
        break;
      }

      // prime the tooltip for this event
      getToolTipText(event);
    }
    else
      _mouseOverMark = null;
    repaint();
  }

  private void updateHover()
  {
    // An open hover is hidden once the mouse is over a different mark or over no mark.
    if (_hoverMark != null && _hoverMark != _mouseOverMark)
    {
      _hover.hideHover();
    }
  }

  private void hideHover()
  {
    if (_hover != null)
      _hover.hideHover();
  }

  private void hightlightCodeInEditor()
  {
    // Clears existing highlights, then either clears the pressed mark, when nothing is under the
    // mouse or the same mark is pressed again, or highlights every line in the mark's real scope
    // set. Repeated presses on one mark therefore toggle its highlighting.
    if (!_stateValid)
      return;

    removeAllHighlights();
    if (_mouseOverMark == null || _preClickedMark == _mouseOverMark)
    {
      _preClickedMark = null;
      return;
    }
    Set<Integer> scope = _mouseOverMark.getScopeSet();
    for (Integer line : scope)
    {
      _hlLayer.addLineHighlight(_hlStyle, line.intValue());
    }
    _preClickedMark = _mouseOverMark;
  }
  
  void removeAllHighlights()
  {
    _hlLayer.removeAllHighlights();
  }

  protected AnnotationMark getMarkUnderMouse(int x, int y)
  {
    if (!_stateValid)
      return null;
    if (_annotations == null)
      return null;

    // the sought line based on on y coordinate of mouse event
    final int line = (int)Math.floor(y / _fontHeight);

    if (line < 0 || line > _annotations.getLineCount())
      return null;

    Collection annotationMarkSet = getAnnotationMarkSet();
    if (annotationMarkSet == null)
      return null;
    Iterator<AnnotationMark> it = annotationMarkSet.iterator();
    while (it.hasNext())
    {
      AnnotationMark mark = it.next();
      
      // A one-element array lets the anonymous visitor set a flag that the enclosing loop reads.
      final boolean[] accepted = new boolean[1];
      visitMarkScope(mark, new MarkScopeVisitor()
        {
          protected void visitImpl(int[] block)
          {
            if (line >= block[0] && line <= block[1])
              accepted[0] = true;
          }
        });
      if (accepted[0])
        return mark;
    }
    return null;
  }  
}
