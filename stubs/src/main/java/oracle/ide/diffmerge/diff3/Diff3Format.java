// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.diffmerge.diff3;

import java.io.Reader;

public class Diff3Format {
  public Diff3Format() { }
  public oracle.ide.diffmerge.diff3.Diff3Model parse(Reader a0) { return null; }
  public void setAnnotationClass(Class a0) { }
}
