/*
 * Runs a three-way merge of two contributors against an ancestor contributor through the IDE's
 * pluggable compare methods. A caller first calls prepareMerge, which stores the contributors and
 * builds an invocation holding each compare method able to merge them. It then calls executeMerge,
 * which tries those methods in turn until one yields a model. The prepared state lives in fields
 * of one shared instance and is cleared after each execution, so prepare and execute must be
 * paired for every merge. isCancelable, isCanceled and cancel lock the instance and tolerate the
 * cleared state, so another thread can query or cancel while a merge runs.
 */
package oracle.jdeveloper.merge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.util.Assert;
import oracle.javatools.compare.CompareAlgorithm;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareMergeAlgorithm;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.jdeveloper.compare.CompareManager;
import oracle.jdeveloper.compare.CompareMethod;
import oracle.jdeveloper.compare.FileNotComparableException;
import oracle.jdeveloper.compare.IdeCompareContributor;
import oracle.jdevimpl.compare.CompareInvocation;
import oracle.jdevimpl.compare.CompareUtil;

/**
 * Engine for invoking merge operations for merge contributors
 */
public class MergeEngine {
    /**
     * Single shared engine returned by getInstance; the fields below therefore hold one prepared
     * merge at a time.
     */
    private final static MergeEngine _instance = new MergeEngine();
    private CompareContributor _contributor1;
    private CompareContributor _contributor2;
    private CompareContributor _contributorA;
    private CompareInvocation _invocationContext;

    /**
     * Collects, in the compare manager's order, each method whose canMerge accepts this node and
     * contributor trio. If none does, a stack trace is printed and the text compare method is used
     * instead, so the invocation is still given a method to try.
     */
    private final static CompareInvocation createInvocationContext(Element contextNode,
                                                                   CompareContributor left,
                                                                   CompareContributor right,
                                                                   CompareContributor ancestor) {
        Collection<CompareMethod> compareMethods = new ArrayList<CompareMethod>();
        for (CompareMethod compareMethod :
             CompareManager.getCompareManager().getCompareMethods()) {
            if (compareMethod.canMerge(contextNode, left, right, ancestor)) {
                compareMethods.add(compareMethod);
            }
        }
        if (compareMethods.isEmpty()) {
            Assert.printStackTrace(new IllegalStateException());
            /// such an exception should only occur in error
            return new CompareInvocation(contextNode, Collections.singleton(CompareUtil.getCompareMethodForType(CompareType.TEXT)));
        }
        return new CompareInvocation(contextNode, compareMethods);
    }

    public final static MergeEngine getInstance() {
        return _instance;
    }

    /**
     * Preparation for execution of a merge.  This allows the caller
     * to perform actions like showing a cancel dialog prior
     * to invoking the merge.
     *
     * @param contributor1
     * @param contributor2
     * @param contributorA
     */
    @Deprecated
    public void prepareMerge(CompareContributor contributor1, CompareContributor contributor2,
                                   CompareContributor contributorA) {
        // Delegates with no context node; createMergeModel then binds nothing to the contributors,
        // since null is not a Node.
        prepareMerge(contributor1, contributor2, contributorA, null);
    }

    /**
     * Preparation for execution of a merge.  This allows the caller
     * to perform actions like showing a cancel dialog prior
     * to invoking the merge.
     *
     * @param contributor1
     * @param contributor2
     * @param contributorA
     * @param contextNode
     */
    public void prepareMerge(CompareContributor contributor1, CompareContributor contributor2,
                                   CompareContributor contributorA, Element contextNode) {
        this._contributor1 = contributor1;
        this._contributor2 = contributor2;
        this._contributorA = contributorA;
        // Method selection happens here, before executeMerge, so isCancelable and cancel already
        // answer once preparation returns.
        this._invocationContext = createInvocationContext(contextNode, contributor1, contributor2, contributorA);
    }

    /**
     * Executes a merge operation with the contributors
     * prepared using
     * {@link #prepareMerge}.
     *
     * @return model of the merge yielded
     * @throws CompareFailedException
     */
    public CompareModel executeMerge() throws CompareFailedException {
        // Requires a prior prepareMerge since the last execution: createMergeModel reads the
        // invocation context, which the previous run set to null.
        return createMergeModel(this._contributor1, this._contributor2, this._contributorA);
    }

    /**
     * Tries the invocation's current method. On CompareFailedException it advances to the next
     * method and recurses, rethrowing only when no methods remain. For example, with methods [A,
     * B], a failure in A retries with B, and a failure in B reaches the caller.
     */
    private CompareModel createMergeModel(CompareContributor contributor1,
                                          CompareContributor contributor2,
                                          CompareContributor contributorA) throws CompareFailedException {
        CompareMethod compareMethod = this._invocationContext.getCurrentMethod();
        if (compareMethod == null) {
            throw new FileNotComparableException();
        }
        /// get any additional information
        compareMethod.processOptions();
        try {
            /// bind context node to contributors which implement IdeCompareContributor
            Element contextNode = this._invocationContext.getContextNode();
            // Only a context that is a Node is passed on, and only to contributors implementing
            // IdeCompareContributor; others merge without it.
            if (contextNode instanceof Node) {
                Node contextNodeAsNode = (Node)contextNode;
                if (contributor1 instanceof IdeCompareContributor) {
                    ((IdeCompareContributor)contributor1).setContextNode(contextNodeAsNode);
                }
                if (contributor2 instanceof IdeCompareContributor) {
                    ((IdeCompareContributor)contributor2).setContextNode(contextNodeAsNode);
                }
                if (contributorA instanceof IdeCompareContributor) {
                    ((IdeCompareContributor)contributorA).setContextNode(contextNodeAsNode);
                }
            }
            CompareAlgorithm compareAlgorithm =
                this._invocationContext.getCurrentAlgorithm();
            if (compareAlgorithm != null) {
                CompareModel compareModel =
                    ((CompareMergeAlgorithm)compareAlgorithm).merge(contributor1,
                                                               contributor2,
                                                               contributorA);
                /// if the merge model is not newly created and reused 
                /// then its type should be reset with every merge
                if (compareModel != null)
                    compareModel.setType(compareMethod.getCompareType());
                return (compareModel);
            } else {
                // A missing algorithm after cancellation yields null rather than an error, so
                // callers see null for a canceled merge.
                if (!this._invocationContext.isCanceled()) {
                    throw new IllegalArgumentException("cannot create merge model with " +
                                                       contributor1 + " and " +
                                                       contributor2);
                }
                return null;
            }
        } catch (CompareFailedException cfe) {
            // The retry runs inside this catch, before the outer finally, so the recursive call
            // still sees the invocation context.
            if (this._invocationContext.hasMoreMethods()) {
                this._invocationContext.nextMethod();
                return createMergeModel(contributor1, contributor2, contributorA);
            } else
                throw cfe;
        } finally {
            // Clearing under the instance lock keeps isCancelable, isCanceled and cancel from
            // seeing a half-cleared state. Every exit path, including a rethrown failure, drops
            // the prepared contributors.
            synchronized (this) {
                this._contributor1 = null;
                this._contributor2 = null;
                this._contributorA = null;
                this._invocationContext = null;
            }
        }
    }


    public synchronized boolean isCancelable() {
        return this._invocationContext != null &&
               this._invocationContext.isCancelable();
    }

    public synchronized boolean isCanceled() {
        return this._invocationContext != null &&
               this._invocationContext.isCanceled();
    }

    public synchronized void cancel() {
        if (this._invocationContext != null) {
            this._invocationContext.cancel();
        }
    }

}
