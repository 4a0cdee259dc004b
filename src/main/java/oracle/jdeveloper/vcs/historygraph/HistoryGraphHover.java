/*
 * Builds the info-tip hover shown for a history-graph node: a panel that stacks the revision id,
 * then the commit time, author and description when each is present, every row below the last.
 * When a description exists, each registered bug-tracking extension scans it for issue strings. If
 * any string is non-empty, the extension adds a row of issue entries. Clicking an entry resolves
 * the revision's URL on a worker thread and hands it to the extension. The panel's preferred width
 * is tracked as rows are added so that extension rows get the widest value. The static get is the
 * only way to create an instance, because the constructor is private.
 */
package oracle.jdeveloper.vcs.historygraph;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import oracle.ide.ExtensionRegistry;
import oracle.ide.hover.HoverFlavor;
import oracle.javatools.ui.infotip.InfoTipHover;
import oracle.javatools.ui.infotip.InfoTipStyles;
import oracle.javatools.ui.infotip.templates.BasicTemplate;
import oracle.javatools.ui.infotip.templates.Template;
import oracle.jdeveloper.vcs.spi.VCSExtendHover;
import oracle.jdeveloper.vcs.spi.VCSHistoryGraphProvider;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingHook;

/**
 * Generates the hover box that is shown when you hover over 
 * a node in the version history graph.
 * This is basically a bit like the hover panel but show a
 * node in the version history graphic.
 */
public class HistoryGraphHover
    extends InfoTipHover
{

  /**
   * One default-locale date-time formatter, created once when the class loads and shared by every
   * hover built.
   */
  private static DateFormat format = DateFormat.getDateTimeInstance();

    /**
     * Generate the hover for the given GraphNode and location.
     * @param parent The parent hovering component.
     * @param r The bounding Rectanlge of the draggable object.
     * @param style The InfoTipStyles to use.
     */
    static HistoryGraphHover get(final VCSHistoryGraphProvider provider, final URL root, final GraphNode gNode, JComponent parent, 
            Rectangle r, InfoTipStyles style)
    {
        // The style's border insets become empty padding around the panel, and the panel stays
        // transparent so the hover's own background shows through.
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        Insets insets = style.getBorderInsets();
        panel.setBorder(BorderFactory.createEmptyBorder(insets.top,
                                                        insets.left,
                                                        insets.bottom,
                                                        insets.right));
        panel.setOpaque(false);

        final String revision = gNode.getRevId();
        JTextField revisionField = new JTextField(revision);
        revisionField.setBorder(BorderFactory.createEmptyBorder());
        revisionField.setOpaque(false);
        revisionField.setEditable(false);
        revisionField.setFont(style.getItemTitleFont());
        // gridx 0 with gridy RELATIVE puts each added component beneath the previous one. The same
        // constraints object is reused for every row, so insets, fill and weights set for one row
        // carry over to all rows added after it, including those passed to VCSExtendHover.
        GridBagConstraints gbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                        style.getItemTitleInsets(), 0, 0);
        panel.add(revisionField, gbc);
        
        // The width starts with a 300-pixel floor: a revision field 120 wide gives 300, one 350
        // wide gives 350. Each later row can only raise it.
        int preferredWidth = Math.max(300, revisionField.getPreferredSize().width);

        // A null commit time omits the row. Otherwise the Long is unboxed to epoch milliseconds
        // for Date.
        if (gNode.getCommitTime() != null)
        {
            JTextField commitField = new JTextField(format.format(new Date(gNode.getCommitTime())));
            commitField.setBorder(BorderFactory.createEmptyBorder());
            commitField.setOpaque(false);
            commitField.setEditable(false);
            // The commit and author rows drop the title insets so they sit directly under the
            // revision line.
            gbc.insets= new Insets(0, 0, 0, 0);

            panel.add(commitField, gbc);

            preferredWidth= Math.max(preferredWidth, commitField.getPreferredSize().width);
        }

        // Only null is checked, so an empty author still adds an empty row.
        if (gNode.getAuthor() != null)
        {
            JTextField authorField = new JTextField(gNode.getAuthor());
            authorField.setBorder(BorderFactory.createEmptyBorder());
            authorField.setOpaque(false);
            authorField.setEditable(false);
            gbc.insets= new Insets(0, 0, 0, 0);

            panel.add(authorField, gbc);
            preferredWidth= Math.max(preferredWidth, authorField.getPreferredSize().width);
        }

        final String description= gNode.getDescription();

        // A null or empty description skips both the description and all extension rows. A
        // whitespace-only one passes this check but shows an empty area after trim.
        if (description != null && !description.isEmpty())
        {
            // 50 columns by 10 rows sets the area's preferred size. Word wrapping is why the pane
            // never needs a horizontal scroll bar.
            JTextArea text= new JTextArea(description.trim());
            text.setBackground(Color.WHITE);
            text.setEditable(false);
            text.setColumns(50);
            text.setLineWrap(true);
            text.setWrapStyleWord(true);
            text.setRows(10);
            text.setForeground(style.getContentTextColor());

            JScrollPane pane= new JScrollPane(text);
            pane.setBorder(BorderFactory.createLineBorder(style.getInternalBorderColor()));
            pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // BOTH fill and weights of 1.0 let the scroll pane take any spare space. These
            // settings stay in gbc for the extension rows.
            gbc.fill= GridBagConstraints.BOTH;
            gbc.weightx= 1.0d;
            gbc.weighty= 1.0d;
            gbc.insets= new Insets(3, 0, 0, 0);

            panel.add(pane, gbc);
            preferredWidth= Math.max(preferredWidth, pane.getPreferredSize().width);

            // preferredWidth is reassigned above, so the lambda below needs this effectively final
            // copy.
            final int pW= preferredWidth;
            for (final VCSHistoryGraphExtension graph : getHistoryGraphExtensions())
            {
                // Extensions scan the untrimmed description, not the trimmed text shown in the
                // area.
                final Collection<String> issues= graph.getIssues(description);
                // One call when any issue string is non-empty, passed the extension's label and the
                // whole issues collection.
                issues.stream()
                .filter(e -> !e.isEmpty())
                .findAny()
                .ifPresent(e -> {
                    // The extension's label, enablement and the computed width are passed along
                    // with a mouse listener and an action listener for the issue entries.
                    VCSExtendHover.addExtendedProperties(style, panel, graph.getLabel(), gbc, pW,
                                                         graph.isEnabled(), issues,
                                                         new MouseAdapter() {
                                                             // The active hyperlink colour is applied on enter
                                                             // and the inactive one on exit. The foreground is
                                                             // left alone while the extension is disabled.
                                                             public void mouseEntered(MouseEvent e) {
                                                                 if (graph.isEnabled())
                                                                 {
                                                                     e.getComponent().setForeground(style.getHyperLinkTextColor(true));
                                                                 }
                                                             }

                                                             public void mouseExited(MouseEvent e) {
                                                                 if (graph.isEnabled())
                                                                 {
                                                                     e.getComponent().setForeground(style.getHyperLinkTextColor(false));
                                                                 }
                                                             }
                                                         }, 
                                                         new ActionListener() {
                                                             // Only button sources are handled, because the issue
                                                             // passed to openIssue is read from the button's
                                                             // text.
                                                             public void actionPerformed(ActionEvent e) {
                                                                 final Object obj= e.getSource();
                                                                 if (obj instanceof AbstractButton)
                                                                 {
                                                                     // The provider lookup runs in doInBackground on a
                                                                     // worker thread. done() then runs on the event
                                                                     // dispatch thread, so openIssue is called there.
                                                                     SwingWorker worker= new SwingWorker() {
                                                                             protected URL doInBackground() throws Exception {
                                                                                 // The first URL returned for this root and revision
                                                                                 // is the one handed to the extension.
                                                                                 final URL[] urls= provider.getURLs(root, gNode.getRevId());
                                                                                 return urls[0];
                                                                             }

                                                                             protected void done() {
                                                                                 try
                                                                                 {
                                                                                     // get() rethrows a lookup failure wrapped in an
                                                                                     // ExecutionException. The catch below prints it,
                                                                                     // along with any failure from openIssue.
                                                                                     final URL url= (URL)get();
                                                                                     graph.openIssue(url, ((AbstractButton)obj).getText());
                                                                                 }
                                                                                 catch(Exception f)
                                                                                 {
                                                                                     f.printStackTrace();
                                                                                 }
                                                                             }
                                                                         };
                                                                     worker.execute();
                                                                 }
                                                             }
                                                         });
                });
            }
        }

        // The panel is wrapped in a basic template. The hover itself is created with the default
        // style and placed at r over parent.
        return new HistoryGraphHover(new BasicTemplate(panel),
                                     InfoTipStyles.DEFAULT, parent, r);
    }

    /**
     * Create a hover box that shows the details of a version history graph
     * entry.
     * @param template the contents of this hover.
     * @param style the style of this hover.
     * @param parent the hovered over component that we are are hovering
     * on top of.
     * @param location the location to place this hovered item at.
     */
    private HistoryGraphHover(final Template template, 
                              final InfoTipStyles style, final JComponent parent, 
                              final Rectangle location)
    {
        // Every hover from this class uses the flavor registered under "info".
        super(template, style, parent, location, HoverFlavor.getFlavor("info"));
    }

    /**
     * Return all registered @link VCSHistoryGraphExtension instances.
     * @return a collection of all the classes extening VCSHistoryGraphExtension.
     */
    private static Collection<VCSHistoryGraphExtension> getHistoryGraphExtensions()
    {
        // Extensions come from the bug-tracking hook in the IDE extension registry. The lookup is
        // repeated on each call, once per hover built with a description.
        VCSBugTrackingHook hook= ((VCSBugTrackingHook)ExtensionRegistry.getExtensionRegistry().getHook(VCSBugTrackingHook.HOOK));
        return hook.getCommitGraph();
    }
}
