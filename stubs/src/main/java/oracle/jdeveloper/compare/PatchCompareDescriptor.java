// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;

public class PatchCompareDescriptor {
  public PatchCompareDescriptor(String a0) { }
  public void setLastModified(long a0) { }
  public void setPatchParentURL(URL a0) { }
  public void setRevision(Object a0) { }
  public PatchCompareDescriptor() { }
}
