package oracle.jdeveloper.resource;

/** 
 * English resource bundle for the Merge strings.
 **/
public class MergeArb_en extends MergeArb 
{
}
