// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFilter;
import oracle.ide.net.URLFilter;

public class VCSManager {
  public void addVCSListener(VCSListener a0, Object a1) { }
  public boolean checkOut(URL[] a0) { return false; }
  public boolean containsConflicts(URL a0) { return false; }
  public void deleteRecursively(URL a0, URLFilter a1, boolean a2, Collection<URL> a3) throws IOException, InterruptedException { }
  public List<NodeFilter> getCheckOutFilters() { return null; }
  public Locatable[] getContextLocatables(Context a0) { return null; }
  public Map<Object, Object> getTaskProperties(VCSTask a0) { return null; }
  public Map<VCSListener, URLFilter> getVCSListeners() { return null; }
  public static VCSManager getVCSManager() { return null; }
  public Collection<String> getWorkspaceArtifacts() { return null; }
  public boolean isVersioned(URL a0) { return false; }
  public void removeVCSListener(VCSListener a0) { }
  public VCSManager() { }
}
