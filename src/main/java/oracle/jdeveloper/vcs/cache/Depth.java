package oracle.jdeveloper.vcs.cache;

/**
 <p>The depth of a notification that there has been an invalidation.</p>
 */
public enum Depth {
    /**
     <p>This notification is only about a particular resource.</p>
     */
    EMPTY,

    /**
     <p>This notification is only about a particular resource and its immediate
     resources.</p>
     */
    IMMEDIATES,

    /**
     <p>This notification is about a particular resource and all of its
     descendants.</p>
     */
    INFINITY;
}
