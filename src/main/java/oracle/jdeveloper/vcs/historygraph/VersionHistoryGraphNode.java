package oracle.jdeveloper.vcs.historygraph;

import oracle.ide.model.Node;

/**
 * Represents the Version history graph for a particular URL.
 */
public class VersionHistoryGraphNode extends Node
{
}
