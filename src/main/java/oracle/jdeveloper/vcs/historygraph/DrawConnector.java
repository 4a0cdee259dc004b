package oracle.jdeveloper.vcs.historygraph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Represents an arrow or a line joining two nodes together.
 */
class DrawConnector
{
    /** The colour of the arrow. */
    private Color _color;
    /** The points that compose this arrow. */
    private Point[] _pts;
    /** The column this arrow goes into. */
    private int _column;
    /** The shape of the arrow head. */
    private Shape _arrow;

    /** 
     * Create a connector with the given points.
     * @param pts the points of the connector.
     * @param column the column that this arrow goes into.
     */
    DrawConnector(Point[] pts, int column)
    {
        _pts= pts;
        _column= column;
        // Only reached when the end points differ, which needs at least two points, so _pts.length
        // - 2 is a valid index here; a connector whose ends share an x has no head and _arrow
        // stays null.
        if (pts[0].x != pts[pts.length - 1].x)
        {
            // only create an arrow if we differ in columns.
            _arrow=
                    createArrowShape(_pts[_pts.length - 2],
                                     _pts[_pts.length - 1]);
        }
    }

    /** 
     * Return the column this connector goes into.
     * @return the column of the connector.
     */
    int getColumn()
    {
        return _column;
    }

    /** 
     * Paint the connector into the given graphics context.
     * @param gd the graphics context to paint the connector in.
     */
    void paint(Graphics2D gd)
    {
        gd.setColor(_color);
        // n points give n - 1 straight segments, each joining a point to the one after it.
        for (int p= 1; p < _pts.length; ++p)
        {
            gd.drawLine(_pts[p - 1].x, _pts[p - 1].y, _pts[p].x, _pts[p].y);
        }

        if (_arrow != null)
        {
            // Filling and then outlining makes the head also cover its edge pixels.
            gd.fill(_arrow);
            gd.draw(_arrow);
        }
    }

    /** 
     * Set the colour of this connector.
     * @param color the colour.
     */
    void setColor(final Color color)
    {
        _color= color;
    }

    /** 
     * Create the shape of the arrow head pointing into node <code>tip</code>.
     *
     * @param prv the node placed before <code>tip</code>. This allows us to
     * generate the direction the arrow points.
     * @param tip the node where the arrow will point to.
     * @return the arrow shape.
    */
    private Shape createArrowShape(final Point prv, final Point tip)
    {
        // Base triangle with its apex at the tip and its base 4 pixels lower, so unrotated it
        // points up the screen; e.g. tip (20, 30) gives (20, 30), (24, 34), (16, 34).
        final Polygon arrowPolygon= new Polygon();
        arrowPolygon.addPoint(tip.x, tip.y);
        arrowPolygon.addPoint(tip.x + 4, tip.y + 4);
        arrowPolygon.addPoint(tip.x - 4, tip.y + 4);

        // A positive angle turns clockwise on screen because y grows downward, so PI / 2 makes the
        // head point right for a last segment that moves right, and 3 * PI / 2 makes it point
        // left.
        if (tip.x > prv.x)
        {
            final AffineTransform transform= new AffineTransform();
            transform.rotate((Math.PI / 2), tip.x, tip.y);
            return transform.createTransformedShape(arrowPolygon);
        }
        else if (tip.x < prv.x)
        {
            final AffineTransform transform= new AffineTransform();
            transform.rotate((3 * Math.PI / 2), tip.x, tip.y);
            return transform.createTransformedShape(arrowPolygon);
        }

        // A vertical last segment keeps the head pointing up.
        return arrowPolygon;
    }
}
