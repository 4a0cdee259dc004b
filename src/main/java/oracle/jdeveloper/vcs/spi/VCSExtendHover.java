/*
 * Adds a label followed by a sorted row of hyperlink buttons, one per string, to a GridBag panel.
 * It sets the row panel's preferred size so the links wrap within preferredMaxWidth. Nothing is
 * added when the collection is null or empty.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.HyperlinkButton;
import oracle.javatools.ui.infotip.InfoTipStyles;

public class VCSExtendHover
{
  private VCSExtendHover(){
    super();
  }
  public static void addExtendedProperties(InfoTipStyles style,
                                           JPanel panel,
                                           String labelTxt,
                                           GridBagConstraints gbc,
                                           int preferredMaxWidth,
                                           boolean enabled,
                                           Collection<String> bugs,
                                           MouseListener hyperLinkMouseListener,
                                           ActionListener hyperLinkActionListener)
  {
    //  Add in closed bugs list in the infotip
    if ((bugs != null) && !bugs.isEmpty())
    {
      // Sorting a copy leaves the caller's collection untouched; order is natural string order.
      List<String> bugList = new ArrayList<String>(bugs);
      Collections.sort(bugList);
      // Zero gaps keep the flow layout's spacing equal to the widths summed below.
      JPanel bugPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      bugPanel.setOpaque(false);
      JLabel label = new JLabel(labelTxt);
      label.setOpaque(false);
      label.setForeground(style.getContentTextColor());
      label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));
      bugPanel.add(label);
      //Cool logic to ensure bugs are laid out nicely, without overflow
      Dimension labelSize = label.getPreferredSize();
      // w is the current row's running width, starting with the label; h sums finished rows;
      // maxHeight is the current row's tallest item.
      int w = labelSize.width;
      int maxWidth = w;
      int h = 0;
      int maxHeight = labelSize.height;
      for (String bug : bugList)
      {
        HyperlinkButton bugField = new HyperlinkButton(bug);
        if (enabled)
          bugField.setForeground(style.getHyperLinkTextColor(false));
        else
        {
          bugField.setForeground(style.getContentTextColor());
          bugField.setEnabled(false);
        }
        bugField.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        Dimension d = bugField.getPreferredSize();
        // Five pixels of spacing per link replace the zero layout gap, and are fixed as its
        // preferred size so the sums match.
        d.width += 5;
        bugField.setPreferredSize(d);
        w += d.width;
        // A link that overflows the row starts a new one; the first row starts with the label's
        // width. Example: max 100, no label and widths 40, 40, 40; the third makes 120, so w
        // becomes 40 and the first row's height is added to h.
        if (w > preferredMaxWidth)
        {
          w = d.width;
          h += maxHeight;
          maxHeight = 0;
        }
        // After a wrap maxHeight was reset, so the new row's height comes only from its own links.
        maxHeight = Math.max(maxHeight, d.height);
        maxWidth = Math.max(maxWidth, w);
        bugField.addMouseListener(hyperLinkMouseListener);
        bugField.addActionListener(hyperLinkActionListener);
        bugPanel.add(bugField);
      }
      // Adds the last row. Example: label 50x16, links 30x16 and 30x16, max 200: each becomes 35,
      // w reaches 120 without wrapping, so h is 16.
      h += maxHeight;
      // Continuing the example, the preferred size is 123x16, with 3 pixels of padding.
      bugPanel.setPreferredSize(new Dimension(maxWidth + 3, h));
      // These fields are written on the caller's constraints object, so later adds using it keep
      // them.
      gbc.insets = new Insets(3, 0, 0, 0);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.weighty = 0;
      panel.add(bugPanel, gbc);
    }
  }


}
