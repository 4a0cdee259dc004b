package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.util.PatternFilter;

/**
 * <b>Vendors should not instantiate this class.</b>
 *
 */
public class VCSIgnoreFilters
{
  /**
   * These defaults are include filters, yet they are returned together with the exclude filters of
   * the Global Ignore List. Their include or exclude flag is not consulted here.
   */
  private static PatternFilter[] ignoreDefaultList =
    new PatternFilter[]
    {
      PatternFilter.newInclude("**/classes/**"),
      PatternFilter.newInclude("**/temp/**"),
      PatternFilter.newInclude("**/*.class"),
      PatternFilter.newInclude("**/*.metadata"),
      PatternFilter.newInclude("**/*#GRABTRANS*")
    };

  /**
   * Stays null until the first call to getIgnoreList.
   */
  private static Collection<PatternFilter> ignoreList = null;

  /** Private constructor to prevent instantiation */
  private VCSIgnoreFilters()
  {
    super();
  }

  /**
   * Gets the patterns of the exclude filters on the Global Ignore List,
   * the default ignore filters and the locally added ignore filters.
   *
   * @return                All ignore patterns
   */
  public static Collection<String> getAllIgnoreFilters()
  {
    Collection<String> ignore = new ArrayList<String>();
    // Only exclude filters are taken from the Global Ignore List; its include filters are skipped.
    PatternFilter[] filters = GlobalIgnoreList.getPatternFilters().getFilters();

    for (int i = 0; i < filters.length; i++)
    {
      if (filters[i].isExclude())
      {
        ignore.add(filters[i].getPattern());
      }
    }

    for (int i = 0; i < ignoreDefaultList.length; i++)
    {
      ignore.add(ignoreDefaultList[i].getPattern());
    }

    // The result order is global, then defaults, then local. Duplicates across the three sources
    // are kept.
    for (Iterator itr = getIgnoreList().iterator(); itr.hasNext();)
    {
      ignore.add(((PatternFilter)itr.next()).getPattern());
    }

    return ignore;
  }

  /**
   * Gets the exclude filters on the Global Ignore List, the default ignore
   * filters and the locally added ignore filters.
   *
   * @return                All ignore pattern filters
   */
  public static Collection<PatternFilter> getAllIgnorePatternFilters()
  {
    Collection<PatternFilter> ignore = new ArrayList<PatternFilter>();
    PatternFilter[] filters = GlobalIgnoreList.getPatternFilters().getFilters();

    for (int i = 0; i < filters.length; i++)
    {
      if (filters[i].isExclude())
      {
        ignore.add(filters[i]);
      }
    }

    for (int i = 0; i < ignoreDefaultList.length; i++)
    {
      ignore.add(ignoreDefaultList[i]);
    }

    for (Iterator itr = getIgnoreList().iterator(); itr.hasNext();)
    {
      ignore.add((PatternFilter)itr.next());
    }

    return ignore;
  }

  /**
   * Appends a pattern to the internal local ignore list.
   *
   * @param pattern The file pattern to ignore
   */
  public static void addFilterPattern(String pattern)
  {
    // Local additions last as long as this class and are never removed here. Adding the same
    // pattern twice stores it twice.
    getIgnoreList().add(PatternFilter.newInclude(pattern));
  }

  /**
   * Gets the locally defined ignore list, creating it if needed.
   *
   * @return The local collection list of filters to ignore
   */
  private synchronized static Collection getIgnoreList()
  {
    // Only the lazy creation holds the class lock. Callers read and append to the returned list
    // without it.
    if (ignoreList == null)
    {
      ignoreList = new ArrayList<PatternFilter>();
    }

    return ignoreList;
  }
}
