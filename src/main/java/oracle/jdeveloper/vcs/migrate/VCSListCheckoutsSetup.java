package oracle.jdeveloper.vcs.migrate;

import java.util.Map;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdevimpl.vcs.util.search.SearchSetupAdapter;

/**
 * Base class to be sub-classed by SPI implementations to define the attributes
 * of the List Checkouts Search Panel.
 */
public abstract class VCSListCheckoutsSetup
    extends SearchSetupAdapter
{

    /**
     * Constructor.
     *
     */
    public VCSListCheckoutsSetup()
    {
    }

    // Override SearchSetupAdapter ............................................................

    /**
     * Return the title of the List Checkouts results window.
     *
     * @return the "List Checkouts" window title.
     */
    @Override
    public String getWindowTitle()
    {
        // The title comes from the VCSArb bundle under this key, so renaming the key breaks the
        // lookup.
        return VCSArb.get("LIST_CHECKOUTS_TITLE");
    }


    /**
     * Return the icon of the List Checkouts results window title.
     *
     * @return the "List Checkouts" window icon.
     */
    @Override
    public Icon getWindowIcon()
    {
        // Reuses the Pending Changes image rather than a file of its own.
        return OracleIcons.getIcon(VCSIconArb.PENDING_CHANGES_ICON);
    }


    /**
     * Retrieve the string to display while List Checkouts is running.
     *
     * @param output The map containing any output data provided by the
     *      search algorithm.
     * @return the status string to display while List Checkouts is running.
     */
    @Override
    public String getStatusBusy(Map output)
    {
        // The output map is ignored, so the same busy text is shown however far the search has
        // got.
        return VCSArb.get("LIST_CHECKOUTS_STATUS_BUSY");
    }


}
