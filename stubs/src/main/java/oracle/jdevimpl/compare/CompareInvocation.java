// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.util.Collection;
import oracle.ide.model.Element;
import oracle.javatools.compare.CompareAlgorithm;
import oracle.javatools.compare.CompareFailedException;
import oracle.jdeveloper.compare.CompareMethod;

public class CompareInvocation {
  public CompareInvocation(Element a0, Collection a1) { }
  public void cancel() { }
  public Element getContextNode() throws CompareFailedException { return null; }
  public CompareAlgorithm getCurrentAlgorithm() { return null; }
  public CompareMethod getCurrentMethod() { return null; }
  public boolean hasMoreMethods() { return false; }
  public boolean isCancelable() { return false; }
  public boolean isCanceled() { return false; }
  public void nextMethod() { }
  public CompareInvocation() { }
}
