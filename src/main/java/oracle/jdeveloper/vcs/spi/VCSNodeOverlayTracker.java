package oracle.jdeveloper.vcs.spi;

import oracle.ide.net.URLFilter;

/**
 * @see VCSIconOverlayTracker
 * @deprecated Use {@link VCSIconOverlayTracker} instead.
 */
@Deprecated
public class VCSNodeOverlayTracker extends VCSIconOverlayTracker 
{

  /**
   * @param batchSize
   * @param overlayItemProducer
   * @param filter
   * @param vcsId
   */
  public VCSNodeOverlayTracker(int batchSize,
                               VCSOverlayItemProducer overlayItemProducer,
                               URLFilter filter,
                               String vcsId)
  {
    // Adds no behaviour and passes every argument unchanged to VCSIconOverlayTracker.
    super(batchSize, overlayItemProducer, filter, vcsId);
  }
}
