package oracle.jdeveloper.vcs.historygraph;

/**
 * Used for the creating the layout of the editor and updating the layout
 * in real time after the layout has been calculated.
 */
public interface GraphUpdateListener
{
    /** 
     * Call this to update the display of the version history graph.
     */
    void update();
}
