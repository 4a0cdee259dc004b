// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Lays components out in rows and columns: each add takes the next cell(s) of the row,
 * nl() starts a new row, and addToPanel() puts it all into a panel with a GridBagLayout.
 */
public class LayoutBuilder {
  private final List<Object[]> _cells = new ArrayList<>();
  private int _row, _col;
  private int _anchor = GridBagConstraints.WEST;

  public LayoutBuilder() { }

  public void setDefaultAnchor(int anchor) { _anchor = anchor; }

  /** Adds a component spanning columns; it grows vertically and/or horizontally as asked. */
  public void add(Component c, Insets insets, int columns, boolean growVertically, boolean growHorizontally) {
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = _col;
    g.gridy = _row;
    g.gridwidth = Math.max(1, columns);
    g.anchor = _anchor;
    g.insets = insets != null ? insets : new Insets(0, 0, 0, 0);
    g.weightx = growHorizontally ? 1 : 0;
    g.weighty = growVertically ? 1 : 0;
    g.fill = growVertically && growHorizontally ? GridBagConstraints.BOTH
        : growVertically ? GridBagConstraints.VERTICAL
        : growHorizontally ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
    _cells.add(new Object[] { c, g });
    _col += g.gridwidth;
  }

  /** An empty column of fixed width. */
  public void addHGap() { add(Box.createHorizontalStrut(12), null, 1, false, false); }

  /** An empty column taking the spare width. */
  public void addHFiller() { add(Box.createHorizontalGlue(), null, 1, false, true); }

  public void addVGap(int height) { add(Box.createVerticalStrut(height), null, 1, false, false); }
  public void addVGap() { addVGap(8); }

  public void nl() {
    _row++;
    _col = 0;
  }

  public void addToPanel(JPanel panel) {
    panel.setLayout(new GridBagLayout());
    boolean growsVertically = false;
    for (Object[] cell : _cells) {
      panel.add((Component)cell[0], cell[1]);
      growsVertically |= ((GridBagConstraints)cell[1]).weighty > 0;
    }
    if (!growsVertically) {
      GridBagConstraints g = new GridBagConstraints();
      g.gridy = _row + 1;
      g.weighty = 1;
      panel.add(Box.createVerticalGlue(), g);
    }
  }
}
