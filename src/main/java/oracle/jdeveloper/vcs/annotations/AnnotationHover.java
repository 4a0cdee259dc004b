/*
 * Builds the info-tip hover shown for one annotation mark as a single-column panel. Its rows are
 * the revision label with optional compare links, the formatted date when there is one, the
 * author, and the commit comment in a scroll pane when one is non-empty. The last part holds
 * either the mark's own bug links or, when the mark has none, issue links from each registered
 * annotation extension. One GridBagConstraints object is reused for every row and changed along
 * the way. Each row therefore inherits any fill, weights or insets that an earlier step left on
 * it.
 */
package oracle.jdeveloper.vcs.annotations;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.DefaultCaret;

import oracle.ide.ExtensionRegistry;
import oracle.ide.hover.HoverFlavor;
import oracle.javatools.ui.HyperlinkButton;
import oracle.javatools.ui.infotip.InfoTipHover;
import oracle.javatools.ui.infotip.InfoTipStyles;
import oracle.javatools.ui.infotip.templates.BasicTemplate;
import oracle.javatools.ui.infotip.templates.Template;
import oracle.jdeveloper.vcs.spi.VCSExtendHover;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingHook;

/**
 * Info tip hover for annotation marks.
 */
final class AnnotationHover extends InfoTipHover {

  /**
   * Obtain an annotation hover.
   *
   * @param mark   annotation mark
   * @param parent parent component
   * @param r      bounding rectangle
   * @param style  info-tip styles
   *
   * @return hover
   */
  static AnnotationHover get(final AnnotationMark mark, final JComponent parent, final Rectangle r,
                             final InfoTipStyles style) {
    // Every row goes into this one panel, which is transparent and padded with the style's border
    // insets instead of a visible border.
    final JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    final Insets insets = style.getBorderInsets();
    panel.setBorder(BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom,
                                                    insets.right));
    panel.setOpaque(false);

    final String revision = mark.getRevisionLabel();
    // A read-only text field is used so the revision text can still be selected and copied.
    final CopyableLabel revisionField = new CopyableLabel(revision);
    revisionField.setBorder(BorderFactory.createEmptyBorder());
    revisionField.setOpaque(false);
    revisionField.setEditable(false);
    revisionField.setFont(style.getItemTitleFont());
    // Returns the label itself when the mark has no compare actions, otherwise a row panel holding
    // the label and one link per action.
    Component comp = compareButtons(revisionField,mark);

    // RELATIVE gridy puts each added component below the previous one in column 0; this gbc is
    // mutated and reused for every later row.
    GridBagConstraints gbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    /*insets*/style.getItemTitleInsets(), 0, 0);

    panel.add(comp, gbc);
    final String date = mark.getDate();
    if (date != null) {
      final CopyableLabel dateField = new CopyableLabel(date);
      dateField.setBorder(BorderFactory.createEmptyBorder());
      dateField.setForeground(style.getContentTextColor());
      // Clears the title insets so the date row sits directly under the revision row.
      gbc.insets = new Insets(0,0,0,0);
      panel.add(dateField, gbc);
    }
    final CopyableLabel authorField = new CopyableLabel(mark.getAuthor());
    authorField.setBorder(BorderFactory.createEmptyBorder());
    authorField.setForeground(style.getContentTextColor());
    // Reset again here because the date row, which also resets it, is skipped when getDate returns
    // null.
    gbc.insets = new Insets(0,0,0,0);
    panel.add(authorField, gbc);

    final String comment = mark.getComment();
    // Width hint of at least 200 pixels, e.g. a revision label 150 wide gives 200 and one 260 wide
    // gives 260; it is passed to addExtendedProperties below.
    int preferredWidth = Math.max(200, revisionField.getPreferredSize().width);

    // The emptiness check runs before trimming, so a comment made only of whitespace still adds an
    // empty text area.
    if (comment != null && !comment.isEmpty()) {
      final JTextArea text = new JTextArea(comment.trim());
      text.setBackground(Color.WHITE);
      text.setEditable(false);
      // Gives a preferred size of 50 columns by 10 rows; word wrapping plus the disabled
      // horizontal scrollbar makes long lines wrap rather than scroll sideways.
      text.setColumns(50);
      text.setLineWrap(true);
      text.setWrapStyleWord(true);
      text.setRows(10);
      text.setForeground(style.getContentTextColor());
      final JScrollPane pane = new JScrollPane(text);
      pane.setBorder(BorderFactory.createLineBorder(style.getInternalBorderColor()));
      pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // Lets the comment area take any extra space; gbc keeps these values when it is handed to
      // addExtendedProperties afterwards.
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.00;
      gbc.weighty = 1.00;
      gbc.insets = new Insets(3,0,0,0);
      panel.add(pane, gbc);
      // Widens the hint to the scroll pane's preferred width when the comment area is wider.
      preferredWidth = Math.max(preferredWidth, pane.getPreferredSize().width);
    }
    final Collection<String> bugs = mark.getBugNumbers();
    // Bug numbers carried by the mark take precedence; extension issues are consulted only when
    // this collection is empty.
    if (bugs.size() > 0) {
      VCSExtendHover.addExtendedProperties(style, panel, mark.getLink().getLabel(), gbc, preferredWidth,
                                           mark.getLink().isEnabled(), bugs,
                                           new MouseAdapter() {
                                               @Override
                                               public void mouseEntered(MouseEvent e) {
                                                 // When the link is disabled the hovered component is
                                                 // disabled too, and its colour is left unchanged.
                                                 if (mark.getLink().isEnabled()) {
                                                   e.getComponent().setForeground(style.getHyperLinkTextColor(true));
                                                   e.getComponent().setEnabled(true);
                                                 } else {
                                                   e.getComponent().setEnabled(false);
                                                 }
                                               }

                                               @Override
                                               public void mouseExited(MouseEvent e) {
                                                 if (mark.getLink().isEnabled()) {
                                                   e.getComponent().setForeground(style.getHyperLinkTextColor(false));
                                                 }
                                               }
                                           },
                                           new ActionListener() {
                                               @Override
                                               public void actionPerformed(ActionEvent e) {
                                                 Object obj = e.getSource();
                                                 // Only button sources carry text; the button's text
                                                 // and the mark's URL are passed to openLink.
                                                 if (obj instanceof AbstractButton) {
                                                   mark.getLink().openLink(mark.getURL(), ((AbstractButton)obj).getText());
                                                 }
                                               }
                                           });
    } else {
      // Every extension gets the same width hint, taken before any extension rows are added.
      int width = preferredWidth;
      // Each registered extension is scanned in order, so several link sections can be added one
      // after another.
      for (VCSAnnotationExtention annotate : getAnnotations()) {
        final Collection<String> issues = annotate.getIssues(mark.getComment());
        // addExtendedProperties is called once when any issue is non-empty, and the call receives
        // the whole issues collection.
        if (issues.stream().anyMatch(e -> !e.isEmpty())) {
            VCSExtendHover.addExtendedProperties(style, panel, annotate.getLabel(), gbc,
                                                 width, annotate.isEnabled(), issues,
                                                 new MouseAdapter() {
                                                     @Override
                                                     public void mouseEntered(MouseEvent e) {
                                                       // Unlike the bug-link case, a disabled extension
                                                       // leaves the component enabled and only skips the
                                                       // colour change.
                                                       if (annotate.isEnabled())
                                                         e.getComponent().setForeground(style.getHyperLinkTextColor(true));
                                                     }

                                                     @Override
                                                     public void mouseExited(MouseEvent e) {
                                                       if (annotate.isEnabled())
                                                         e.getComponent().setForeground(style.getHyperLinkTextColor(false));
                                                     }
                                                 },
                                                 new ActionListener() {
                                                     @Override
                                                     public void actionPerformed(ActionEvent e) {
                                                       Object obj = e.getSource();
                                                       if (obj instanceof AbstractButton) {
                                                         annotate.openIssue(mark.getURL(), ((AbstractButton)obj).getText());
                                                       }
                                                     }
                                                 });
          }
      }
    }
    // The hover gets InfoTipStyles.DEFAULT; the style passed in was used only for the panel's
    // contents.
    return new AnnotationHover(new BasicTemplate(panel), InfoTipStyles.DEFAULT, parent, r);
  }

  private AnnotationHover(final Template template, final InfoTipStyles style,
                          final JComponent parent, final Rectangle location) {
    // The hover is registered under the "info" hover flavor.
    super(template, style, parent, location, HoverFlavor.getFlavor("info")); // NOTRANS
  }

  /**
   * Answers false for every key event, so a key press never asks the hover to hide.
   */
  public boolean shouldHideHover(final KeyEvent event) {
    return false;
  }

  private static Collection<VCSAnnotationExtention> getAnnotations() {
    // Looks up the bug-tracking hook in the extension registry by its HOOK id and returns its
    // annotation extensions.
    VCSBugTrackingHook hook = (VCSBugTrackingHook)ExtensionRegistry.getExtensionRegistry().getHook(VCSBugTrackingHook.HOOK);
    return hook.getAnnotations();
  }
  
  private static Component compareButtons(CopyableLabel revisionField, AnnotationMark mark) {
    Collection<Action> compareAction = mark.getCompareActions();
    if (compareAction.isEmpty())
      return revisionField;
    // Row layout: the label at column 0 has horizontal weight 1 and takes the spare width, and the
    // buttons keep their natural size to its right.
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);
    panel.add(revisionField,
              new GridBagConstraints(0, 0,                                            // x,y
                                     1, 1,                                            // w,h
                                     1.0, 0.0,                                        // weight
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(0, 0, 0, 5),
                                     0, 0));
    int col = 0;
    for (Action action : compareAction) {
      // Stores the label text, which is the extended revision when one is set, under "Revision" on
      // each action before its button is built.
      action.putValue("Revision", revisionField.getText());
      HyperlinkButton button = new HyperlinkButton(action);
      button.setOpaque(false);
      // The column is incremented before adding, so with two actions the buttons go to columns 1
      // and 2 after the label.
      col++;
      panel.add(button,
                new GridBagConstraints(col, 0,                                            // x,y
                                       1, 1,                                            // w,h
                                       0.0, 0.0,                                        // weight
                                       GridBagConstraints.EAST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 5),
                                       0, 0));
    }
    
    return panel;
  }

  /**
   * A text field for display that allows copying
   * but has no caret and no selection marks
   */
  private static final class CopyableLabel extends JTextField {
    public CopyableLabel(String text) {
      super(text);
      setOpaque(false);
      setEditable(false);
      // The caret's paint does nothing, so no caret is ever drawn while the text can still be
      // selected and copied.
      setCaret(new DefaultCaret(){
          public void paint(Graphics g) {}
      });
    }
  }
}
