/*
 * English bundle that adds no entries and inherits every text from MergeArb.
 */
package oracle.jdevimpl.resource;

public class MergeArb_en extends MergeArb
{
}
