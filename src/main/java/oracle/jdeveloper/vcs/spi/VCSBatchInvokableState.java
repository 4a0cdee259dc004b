package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.util.VCSProcessUtils;

/**
 * Helper subclass of {@link VCSInvokableState InvokableState} for batching operations. Invokes batches of URLs on a single
 * call.
 *
 * @see VCSInvokableState
 */
public final class VCSBatchInvokableState extends VCSInvokableState
{
  public VCSBatchInvokableState(final URL[] inUrls)
  {
    super(Arrays.asList(inUrls));
  }

  /**
   * Preprocessor. Splits the incoming url array into one or more shorter url arrays if necessary.
   *
   * @see VCSProcessUtils#splitCommandArgumentURLs
   */
  @Override
  public void reset()
  {
    // Splits the URLs into chunks of at most _maxBatchArguments, then passes each chunk through
    // splitCommandArgumentURLs, which may split it further. For example, 250 URLs with a limit of
    // 100 give chunks of 100, 100 and 50, so at least 3 batches. An empty list gives 0 batches.
    _n = _urls.size();
    _batches = new ArrayList<URL[]>();

    Collection<URL> batch = new ArrayList<URL>();

    for (URL url : _urls)
    {
      if (batch.size() < _maxBatchArguments)
      {
        batch.add(url);
      }
      else
      {
        batchUrls(batch);
        batch = new ArrayList<URL>();
        batch.add(url);
      }
    }

    if (batch.size() > 0)
    {
      batchUrls(batch);
    }

    _batchCount = _batches.size();
  }

  @Override
  protected String getProgressNote(final URL in_rawUrl)
  {
    // Current batch number = total - (remaining - 1). With 3 batches and 3 remaining this gives
    // "1" and "3", so the current batch is still counted as remaining.
    Object[] params = new Object[] {String.valueOf(getBatchCount() - (getBatchesRemainingCount() - 1)),
                                    String.valueOf(getBatchCount())
    };

    return VCSArb.format("BATCH_PROGRESS_NOTE", params);
  }

  private void batchUrls(final Collection<URL> in_batch)
  {
    final URL[] urls = in_batch.toArray(new URL[0]);
    final URL[][] urlArgs = VCSProcessUtils.splitCommandArgumentURLs(urls, _maxBatchArguments, false);

    _batches.addAll(Arrays.asList(urlArgs));
  }
}
