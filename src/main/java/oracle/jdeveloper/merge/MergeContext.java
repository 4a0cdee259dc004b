/*
 * Keeps a merge's inputs on an IDE Context as named properties: the first, second and ancestor
 * contributors, a finished compare model, a merge engine, a client-side-merge flag and a context
 * node. Each setter does nothing for a null context, and each getter returns null (or false for
 * the flag) when the context is null or the property is unset. Callers fill the context before the
 * text merge editor builds its model, and that editor then reads these values back in its
 * client-side path.
 */
package oracle.jdeveloper.merge;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;

/**
   The MergeUI API has been deprecated.
   Use the open API instead to create new Merge Editors and Merge Nodes.
   <p>
   For instructions on using the open API please see the javadoc for
   oracle.jdevimpl.merge.MergeEditorFactory
*/

public final class MergeContext {
    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private MergeContext() {}
    
    /**
     * The stored property is cast, so any other type stored under this key throws
     * ClassCastException here.
     */
    public static final CompareContributor getFirstContributor(Context context) {
        return context != null ? (CompareContributor) context.getProperty(FIRST_CONTRIBUTOR) : null;
    }

    public static final void setFirstContributor(Context context,
                                                 CompareContributor firstContributor) {
        if (context != null) {
            context.setProperty(FIRST_CONTRIBUTOR, firstContributor);
        }
    }
    
    public static final CompareContributor getSecondContributor(Context context) {
        return context != null ? (CompareContributor) context.getProperty(SECOND_CONTRIBUTOR) : null;
    }

    public static final void setSecondContributor(Context context,
                                                 CompareContributor secondContributor) {
        if (context != null) {
            context.setProperty(SECOND_CONTRIBUTOR, secondContributor);
        }
    }

    public static final CompareContributor getAncestorContributor(Context context) {
        return context != null ? (CompareContributor) context.getProperty(ANCESTOR_CONTRIBUTOR) : null;
    }

    public static final void setAncestorContributor(Context context,
                                                    CompareContributor ancestorContributor) {
        if (context != null) {
            context.setProperty(ANCESTOR_CONTRIBUTOR, ancestorContributor);
        }
    }
    
    /**
     * When a model is present, the client-side merge path uses it as is and never reads the
     * contributors or engine.
     */
    public static final CompareModel getModel(Context context) {
        return context != null ? (CompareModel) context.getProperty(MODEL) : null;
    }

    public static final void setModel(Context context, CompareModel model) {
        if (context != null) {
            context.setProperty(MODEL, model);
        }
    }

    /**
     * A null result makes the merge editor fall back to MergeEngine.getInstance().
     */
    public static final MergeEngine getMergeEngine(Context context) {
        return context != null ? (MergeEngine) context.getProperty(MERGE_ENGINE) : null;
    }
    
    public static final void setMergeEngine(Context context, MergeEngine model) {
        if (context != null) {
            context.setProperty(MERGE_ENGINE, model);
        }
    }    

    /**
     * An unset flag counts as false, so a null context or a never-set property both select the
     * server-side merge.
     */
    public static final boolean isClientSideMerge(Context context) {
        if (context != null) {
            Boolean clientSideMerge = (Boolean) context.getProperty(CLIENT_SIDE_MERGE);
            return clientSideMerge != null && clientSideMerge.booleanValue();
        }
        return false;
    }    

    public static final void setClientSideMerge(Context context, boolean clientSideMerge) {
        if (context != null) {
            // The boolean is autoboxed to Boolean, which matches the cast in isClientSideMerge.
            context.setProperty(CLIENT_SIDE_MERGE, clientSideMerge);
        }
    }
    
    public static final void setContextNode(Context context, Node node) {
        if (context != null) {
            context.setProperty(CONTEXT_NODE, node);
        }
    }           
    
    /**
     * When unset, the merge editor uses context.getNode() instead.
     */
    public static final Node getContextNode(Context context) {
        return context != null ? (Node) context.getProperty(CONTEXT_NODE) : null;
    }   

    /**
     * The class-name prefix keeps these keys apart from other properties stored on the same
     * Context.
     */
    private static final String FIRST_CONTRIBUTOR = 
        "MergeContext.FIRST_CONTRIBUTOR";
    private static final String SECOND_CONTRIBUTOR = 
        "MergeContext.SECOND_CONTRIBUTOR";
    private static final String ANCESTOR_CONTRIBUTOR = 
        "MergeContext.ANCESTOR_CONTRIBUTOR";
    private static final String MODEL = 
        "MergeContext.MODEL";
    private static final String MERGE_ENGINE = 
        "MergeContext.MERGE_ENGINE";
    private static final String CLIENT_SIDE_MERGE = 
        "MergeContext.CLIENT_SIDE_MERGE";
    private static final String CONTEXT_NODE = 
        "MergeContext.CONTEXT_NODE";                
}
