// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.util.HashSet;
import java.util.Set;

/** Keeps the completion ("insight") providers of a field; no completion popup is shown here. */
public class PopupHandler {
  private final Set<Object> _providers = new HashSet<>();

  public void registerInsightProvider(Object provider) { _providers.add(provider); }
  public void unregisterInsightProvider(Object provider) { _providers.remove(provider); }
  public boolean isRegisteredInsightProvider(Object provider) { return _providers.contains(provider); }
  public void setInsightVisible(boolean visible) { }
}
