// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

/** Told when composite elements change. */
public interface CompositeFileElementListener {
  void compositeStateChanged(CompositeFileElementEvent event);
}
