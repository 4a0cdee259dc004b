package oracle.jdeveloper.vcs.historygraph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Represents some text within the gragh.
 */
public class DrawLabel
{
    private String _label;
    private int _x;
    private int _y;

    /** 
     * Create a label to place on the graph with the given text at
     * x, y.
     * @param label the text to place in the graph.
     * @param x the horizontal location to paint the text.
     * @param y the vertical location to paint the text.
     */
    public DrawLabel(final String label, final int x, final int y)
    {
        _label= label;
        // Text is drawn 5 pixels right of and 5 pixels above the given point, which is used as the
        // baseline; e.g. (100, 40) paints at (105, 35).
        _x= x + 5;
        _y= y - 5;
    }

    /** 
     * Paint the text into the graphics context provided.
     * @param gd the graphics context to paint this item into.
     */
    void paint(Graphics2D gd)
    {
        // Kept so the caller's font is put back after this label is drawn in bold.
        final Font font= gd.getFont();
        gd.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));

        gd.setColor(Color.black);
        gd.drawString(_label, _x, _y);
        gd.setFont(font);
    }
}
