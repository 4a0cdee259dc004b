/*
 * English bundle reusing UtilArb's contents unchanged by inheriting its getContents.
 */
package oracle.jdevimpl.vcs.util.res;

public class UtilArb_en
    extends UtilArb
{
    public UtilArb_en()
    {
    }
}
