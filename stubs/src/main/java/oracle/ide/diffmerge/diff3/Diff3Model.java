// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.diffmerge.diff3;

import java.util.Map;
import oracle.javatools.buffer.TextBuffer;

public class Diff3Model {
  public TextBuffer getAncestorTextBuffer() { return null; }
  public Object getDifferenceBlocks() { return null; }
  public TextBuffer getFirstTextBuffer() { return null; }
  public TextBuffer getSecondTextBuffer() { return null; }
  public Map<Object, Object> getSourceAnnotations() { return null; }
  public Map<Object, Object> getTargetAnnotations() { return null; }
  public Diff3Model() { }
  public static class Annotation {
    public Annotation() { }
  }
}
