/*
 * Declares a public class in the history graph package with no members.
 */
package oracle.jdeveloper.vcs.historygraph;

public class GraphLayout
{
}
