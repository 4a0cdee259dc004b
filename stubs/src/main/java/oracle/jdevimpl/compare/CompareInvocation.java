// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.model.Element;
import oracle.javatools.compare.CompareAlgorithm;
import oracle.javatools.compare.CompareFailedException;
import oracle.jdeveloper.compare.CompareMethod;

/** One compare or merge run: the candidate methods in turn, and whether it was canceled. */
public class CompareInvocation {
    private final Element _contextNode;
    private final List<CompareMethod> _methods = new ArrayList<CompareMethod>();
    private int _index;
    private volatile boolean _canceled;

    public CompareInvocation(Element contextNode, Collection<? extends CompareMethod> methods) {
        _contextNode = contextNode;
        _methods.addAll(methods);
    }

    public Element getContextNode() throws CompareFailedException {
        return _contextNode;
    }

    public CompareMethod getCurrentMethod() {
        return _index < _methods.size() ? _methods.get(_index) : null;
    }

    /** The algorithm of the current method; null once canceled. */
    public CompareAlgorithm getCurrentAlgorithm() {
        CompareMethod method = getCurrentMethod();
        return method != null && !_canceled ? method.getAlgorithm() : null;
    }

    public boolean hasMoreMethods() {
        return _index + 1 < _methods.size();
    }

    public void nextMethod() {
        _index++;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isCanceled() {
        return _canceled;
    }

    public void cancel() {
        _canceled = true;
    }
}
