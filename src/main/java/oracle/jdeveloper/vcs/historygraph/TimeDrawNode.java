package oracle.jdeveloper.vcs.historygraph;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.LineMetrics;
import java.text.DateFormat;
import java.util.Date;

/**
 * Represents a time displayed in the canvas below the node.
 */
class TimeDrawNode
{
    /** The time we display for the commit. */
    private Date _commitDate;
    /** Any label we are currently displaying. */
    private String _displayLabel;
    /** The horizontal location to place the text. */
    private int _x;
    /** The vertical location to place the text. */
    private int _y;

    /** 
     * Create a label to place on the graph with the given text at
     * x, y.
     * @param commit the time the revision was committed 
     * (from the SCM system's point of view).
     * @param x the horizontal location to paint the text.
     * @param y the vertical location to paint the text.
     */
    TimeDrawNode(final Long commit, final int x, final int y)
    {
        _x= x;
        _y= y;
        // commit must not be null: unboxing it for new Date(long) throws NullPointerException.
        _commitDate= new Date(commit);
    }

    /** 
     * Return the horizontal location of this drawn item.
     * @return the horizontal location of the item.
     */
    int getX()
    {
        return _x;
    }

    /** 
     * Return the vertical location of this drawn item.
     * @return the vertical location of the item.
     */
    int getY()
    {
        return _y;
    }

    /** 
     * Paint the text into the graphics context provided.
     * @param gd the graphics context to paint this item into.
     */
    void paint(final Graphics2D gd)
    {
        Font font= gd.getFont();
        // y is treated as the top of the text, so one line height is added to reach the baseline;
        // e.g. y 200 and height 15 draw at 215.
        final LineMetrics metric= font.getLineMetrics(getValue(), gd.getFontRenderContext());
        gd.drawString(getValue(), _x, _y + metric.getHeight());
    }

    /** 
     * Generate the value to display on the canvas.
     * @return the generated string to display.
     */
    private String getValue()
    {
        // Formatted once, on first use, with the default locale's date only format, and cached;
        // the time of day is not shown.
        if (_displayLabel == null)
        {
            _displayLabel= DateFormat.getDateInstance().format(_commitDate);
        }

        return _displayLabel;
    }

    /** 
     * Return the text used to display on the canvas.
     * @return the text used to generate the display.
     */
    public String toString()
    {
        return getValue();
    }
}
