package oracle.jdeveloper.resource;

/**
 * English Version Control System shared resources.
 */
public class VCSArb_en extends VCSArb
{
}
