/*
 * Adds no entries, so English locales receive Resource's strings unchanged.
 */
package oracle.jdevimpl.vcs.generic.res;

public class Resource_en extends Resource
{
}
