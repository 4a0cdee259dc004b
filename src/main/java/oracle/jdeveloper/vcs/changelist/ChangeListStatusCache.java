package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCache;

/**
 * <p>A URL based cache of change list statuses.</p>
 *
 * @deprecated Do <i>not</i> use in any way.
 */
@Deprecated
public abstract class ChangeListStatusCache
  extends VCSURLBasedCache {

  @Override
  protected final void getValuesImpl(final URL[] urls, final Object[] values)
   throws Exception {
    // values must be the array built by createValueArray; any other runtime type fails this cast.
    this.getImpl(urls, (ChangeListStatus[])values);
  }

  /**
   * <p>{@inheritDoc}</p>
   *
   * <p>This method returns a
   * <code>oracle.jdeveloper.vcs.changelist.ChangeListStatus</code> array of
   * the expected length.</p>
   */
  @Override
  protected final Object[] createValueArray(int length) {
    // A typed array, so the casts in getValuesImpl and get(URL[]) succeed.
    return new ChangeListStatus[length];
  }

  /**
   * <p>Returns the value cached by this cache for the specified URL.</p>
   *
   * @param  url The URL (cannot be <code>null</code>).
   *
   * @return The cached value (can be <code>null</code>).
   */
  public final ChangeListStatus get(final URL url)
  throws Exception {
    // Only ChangeListStatus values can be returned; anything else fails the cast.
    return (ChangeListStatus)getValue(url);
  }

  /**
   * <p>Returns the values cached by this cache for all the URLs in the
   * specified URL array.</p>
   *
   * @param  urls The URL array (cannot be <code>null</code>).
   *
   * @return The cached value array.
   */
  public ChangeListStatus[] get(final URL[] urls)
  throws Exception {
    // The cast holds only when the base cache builds its result array through createValueArray.
    return (ChangeListStatus[])getValues(urls);
  }

  /**
   * <p>Clears all the URL values that are cached by this cache.</p>
   */
  public synchronized void clear() {
    // All clear and search methods synchronize on this cache object.
    clearValues();
  }

  /**
   * <p>Clears the URL value that is cached by this cache.</p>
   *
   * @param url The URL (cannot be <code>null</code>).
   */
  public synchronized void clear(final URL url) {
    clearValue(url);
  }

  /**
   * <p>Clears the URL values that are cached by this cache.</p>
   *
   * @param urls The URL array.
   */
  public synchronized void clear(final URL[] urls) {
    clearValues(urls);
  }

  /**
   * <p>Clears the URL values for the cached URLs in this cache that are
   * satisfying the specified URL filter.</p>
   *
   * @param filter The URL filter.
   */
  public synchronized void clear(final URLFilter filter) {
    clearValues(filter);
  }

  /**
   * <p>Searches and returns the URL array of all the cached URL values that
   * are matching the specified filter.</p>
   *
   * @param filter The URL filter.
   *
   * @return       The filtered URL array.
   */
  public synchronized URL[] search(final URLFilter filter) {
    return searchValues(filter);
  }

  /**
   * <p>Fills in the change list statuses for all the URLs in the specified URL
   * array.</p>
   *
   * @param urls     The URL array (cannot be <code>null</code>).
   * @param statuses The change list status array that will be updated for each
   *                 URL (of the same length as <code>urls</code>).
   *
   * @throws Exception if the statuses cannot be obtained.
   */
  protected abstract void getImpl(final URL[] urls, ChangeListStatus[] statuses)
    throws Exception;

}
