package oracle.jdeveloper.vcs.historygraph;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.jdeveloper.vcs.res.Bundle;

/**
 * Represents a graphical version of a revision.
 */
class DrawNode
{
    /** The revision this represents. */
    private GraphNode _node;
    /** The graphical rectangle used to paint the node. */
    private Rectangle _rect;
    /** The column which this node belongs to. */
    private int _column;
    /** The colour to paint this node. */
    private Color _color;
    /** Has this node been highlighted. If this is <code>true</code> then the
     * node is painted in a colour signalling this to the user. */
    private boolean _highlight;
    /** The colour to use for painting selected nodes. */
    private Color _selectColor;
    /** Has this node been selected? */
    private boolean _selected;

    /**
     * Create a graphical version of the GraphNode.
     * @param x the horizontal location of the cirle within the graph.
     * @param y the vertical location of the circle within the graph.
     * @param stNode the revision that should be represented in the graph.
     * @param column the column that this node is placed into.
     */
    DrawNode(final int x, final int y, final GraphNode stNode, final int column)
    {
        // Every node is a fixed 10 by 10 square whose top-left corner is (x, y); the circle is the
        // oval inside it.
        _rect= new Rectangle(x, y, 10, 10);
        _node= stNode;
        _column= column;
        _highlight= false;
        _selected= false;
        _selectColor= new Color(255, 214, 66);
    }

    /**
     * Return true if this item and o represent the same graphical item.
     * @param o the other item that we are comparing against.
     * @return <code>true<code> if both items represent the same graphical
     * item.  */
    public boolean equals(Object o)
    {
        // Equality is by rectangle only, so nodes for different revisions drawn at the same place
        // and size compare equal.
        if (o instanceof DrawNode)
        {
            return _rect.equals(((DrawNode)o)._rect);
        }

        return false;
    }

    /** Return the rectangle that represents the circle in the graph. */
    Rectangle getRectangle()
    {
        // Returns the node's own rectangle, so changing it moves or resizes the node.
        return _rect;
    }

    /** 
     * Return the horizontal location of the node.
     * @return the horizontal location of the node.
     */
    int getX()
    {
        return _rect.x;
    }

    /** 
     * Return the vertical location of the node.
     * @return the vertical location of the node.
     */
    int getY()
    {
        return _rect.y;
    }

    /** 
     * Return the width of the circle representing the node.
     * @return the width of the circle.
     */
    int getWidth()
    {
        return _rect.width;
    }

    /** 
     * Return the height of the circle representing the node.
     * @return the height of the circle.
     */
    int getHeight()
    {
        return _rect.height;
    }

    /** 
     * Return the column that this node is placed in.
     * @return the column that this node is placed in.
     */
    int getColumn()
    {
        return _column;
    }

    /** 
     * Paint the node into the graph.
     * @param gd the graphics context to paint into.
     */
    void paint(Graphics2D gd)
    {
        // Highlight wins over selection, and selection over the node's own colour, which is
        // whatever setColor last gave it.
        if (_highlight)
        {
            gd.setColor(Color.red);
        }
        else if (_selected)
        {
            gd.setColor(_selectColor);
        }
        else
        {
            gd.setColor(_color);
        }

        gd.fillOval(_rect.x, _rect.y, _rect.width, _rect.height);

        // The head label is right-aligned against the node's left edge and one font height below
        // its top; e.g. a 30 pixel wide label on a node at x 100 starts at x 70.
        if (_node.isHead())
        {
            final String label= Bundle.get("COMMIT_HISTORY_HEAD");
            final Font font= gd.getFont();
            final FontMetrics metric= gd.getFontMetrics(font);
            gd.setColor(Color.black);
            gd.drawString(label, _rect.x - metric.stringWidth(label),
                          _rect.y + metric.getHeight());
        }
    }

    /** 
     * Return the centre point of this node.
     * @return the centre point of this node.
     */
    Point getCentre()
    {
        // Integer division; for the 10 by 10 square at (x, y) this is (x + 5, y + 5).
        return new Point(_rect.x + (_rect.width / 2),
                         _rect.y + (_rect.height / 2));
    }

    /** 
     * Update the highlight of this node for the given point.
     * @param point the check location.
     * @return true if <code>point</code> is contained within the node or
     * the node was highlighted before and has now been cleared.
     */
    boolean highLight(final Point point)
    {
        // Returns true whenever the point is inside, even if already highlighted, and once more
        // when the highlight is cleared, so the caller knows to repaint.
        if (_rect.contains(point))
        {
            _highlight= true;
            return true;
        }

        else if (_highlight)
        {
            _highlight= false;
            return true;
        }

        return false;
    }

    /**
     * Return true if this item has been highlighted. 
     */
    boolean isHighLight()
    {
        return _highlight;
    }

    /**
     * Clear any highlighting on this node.
     */
    void clearHighLight()
    {
        _highlight= false;
    }

    /** 
     * Set the colour of this node.
     * @param color the colour.
     */
    void setColor(final Color color)
    {
        _color= color;
    }

    /** 
     * Return the colour of this node.
     * @return the colour of the node.
     */
    Color getColor()
    {
        return _color;
    }

    /** 
     * Return true if <code>point</code> lies within the cirlce representing
     * the node.
     * @param point the point we are comparing against.
     * @return true if <code>point</code> lies within the circle that
     * represents the graph node.
     */
    boolean contains(final Point point)
    {
        // Tests the bounding square, so points in its corners outside the drawn circle also count.
        return _rect.contains(point);
    }

    /** 
     * Return the GraphNode that has been used to create this node.
     * @return the GraphNode used to create.
     */
    GraphNode getUserObject()
    {
        return _node;
    }

    /** 
     * Set whether this node has been selected or not.
     * @param select have we been selected.
     */
    void setSelected(boolean select)
    {
        _selected= select;
    }

    /** 
     * Return true if this node has been selected.
     * @return <code>true</code> if the node has been selected.
     */
    boolean isSelected()
    {
        return _selected;
    }
}
