package oracle.jdeveloper.vcs.vop;

/**
 * VersionOperationPanel. Provides a view component
 * with which to display a VersionOperation information.
 *
 */
public class VersionOperationPanel extends VersionOperationTablePanel
{

}
