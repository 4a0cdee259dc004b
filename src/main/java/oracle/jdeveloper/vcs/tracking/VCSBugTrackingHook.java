/*
 * Reads the vcs-bugtracking-hook extension element and keeps the classes it names: one bug
 * tracking class per VCS type, plus annotation and history graph classes sorted by priority. start
 * registers a visitor for each of the three child elements. Each of those parent visitors reads
 * its attribute into a shared field (_vcsType or a priority) and then registers the class visitor
 * that reads that field, so the attribute is always read before its nested class element is
 * visited. getObject builds a fresh bug tracking instance on each call, while getAnnotations and
 * getCommitGraph build their instances lazily and reuse them.
 */
package oracle.jdeveloper.vcs.tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.ElementContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.extension.ExtensionHook;
import javax.ide.extension.MetaClassVisitor;
import javax.ide.util.MetaClass;

import oracle.javatools.util.Pair;
import oracle.jdeveloper.vcs.annotations.VCSAnnotationExtention;
import oracle.jdeveloper.vcs.historygraph.VCSHistoryGraphExtension;

/**
 * This interface is the one each DVCS and VCS must use to register their
 * new Extension for Bug Tracking Purpose.
 *
 * This class defined the element that must be used to register the new
 * extension :
 *
 * <h3>DVCS and VCS defines their bug tracking systems</h3>
 *
 * <pre>
 *  &lt;vcs-bugtracking-hook xmlns='http://xmlns.oracle.com/ide/extension'&gt;
 *    &lt;vcs-bugtracking vcstype='oracle.jdeveloper.vcs.git'&gt;
 *      &lt;bugtracking-class class='[Implementation of VCSBugTracking]'/&gt;
 *    &lt;/vcs-bugtracking&gt;
 *  &lt;/vcs-bugtracking-hook&gt;
 * </pre>
 *
 */
public final class VCSBugTrackingHook extends ExtensionHook {
    /**
     * Namespace shared by every element name declared in this class.
     */
    private static final String NS = "http://xmlns.oracle.com/ide/extension";

    /**
     * The Extension hook name that must be used by each DVCS and
     * VCS to register their Extension.
     */
    public static final ElementName HOOK = new ElementName(NS, "vcs-bugtracking-hook");
    /**
     * Class elements, each nested under its matching parent element: bugtracking-class under
     * vcs-bugtracking, annotation-class under vcs-annotation-extend, history-graph-class under
     * vcs-history-graph-extend.
     */
    private static final ElementName CLASSNAME = new ElementName(NS, "bugtracking-class");
    private static final ElementName ANN_CLASSNAME = new ElementName(NS, "annotation-class");
    private static final ElementName CG_CLASSNAME = new ElementName(NS, "history-graph-class");

    /**
     * The Extension Hook element name
     */
    private static final ElementName VCSBUGTRACKING = new ElementName(NS, "vcs-bugtracking");

    /**
     * The element name that will be used to define the Annotation
     * Extension Name
     */
    private static final ElementName VCSANNOTATION = new ElementName(NS, "vcs-annotation-extend");

    /**
     * The element name that all provider must use to define
     * their Commit Graph Extension
     */
    private static final ElementName VCSCOMMITGRAPH = new ElementName(NS, "vcs-history-graph-extend");

    /**
     * Attribute on vcs-bugtracking whose value becomes the key in _bugtracking.
     */
    private static final String VCSTYPE = "vcstype";
    /**
     * Attribute on the annotation and history graph elements; it is parsed with Integer.valueOf,
     * so a non-numeric value throws NumberFormatException while the element is read.
     */
    private static final String PRIORITY = "priority";

    /**
     * Visitors are created once and reused for every occurrence of their element, so any
     * per-element state is kept in the hook's fields rather than in the visitors.
     */
    private final ElementVisitor _classNameVisitor;
    private final ElementVisitor _vcsBugtrackingVisitor;
    private final ElementVisitor _vcsAnnotationVisitor;
    private final ElementVisitor _classNameAnnVisitor;
    private final ElementVisitor _vcsHistoryGraphVisitor;
    private final ElementVisitor _classNameHGVisitor;

    /**
     * Maps VCS type to its registered class; a later vcs-bugtracking element with the same vcstype
     * replaces the earlier class.
     */
    private final Map<String, MetaClass> _bugtracking;
    /**
     * Values from the most recently started parent element; the class visitors read them, so they
     * only describe the element whose children are currently being visited.
     */
    private String _vcsType;
    private Integer _annotatePriority;
    private Integer _commitGraphPriority;

    /**
     * Sorted registrations paired with the instance lists that getAnnotations and getCommitGraph
     * fill from them.
     */
    private final Collection<Pair<MetaClass, Integer>> _annotations;
    private final Collection<VCSAnnotationExtention> _annotateInstance;
    private final Collection<Pair<MetaClass, Integer>> _historyGraph;
    private final Collection<VCSHistoryGraphExtension> _historyGraphInstance;

    public VCSBugTrackingHook() {
        _vcsType = null;
        _annotatePriority = null;
        _commitGraphPriority = null;

        _classNameVisitor = new BugTrackClassVisitor();
        _vcsBugtrackingVisitor = new VCSBugtrackingVisitor();

        _vcsAnnotationVisitor = new VCSAnnotationVisitor();
        _classNameAnnVisitor = new AnnotateClassVisitor();

        _vcsHistoryGraphVisitor = new VCSHistoryGraphVisitor();
        _classNameHGVisitor = new HistoryGraphClassVisitor();

        _bugtracking = new HashMap<String, MetaClass>();
        // Entries iterate in ascending priority. Entries with equal priority are ordered by class
        // name, so only the same class at the same priority is kept once.
        _annotations = new TreeSet<Pair<MetaClass, Integer>>(new PriorityComparator());
        _annotateInstance = new ArrayList<VCSAnnotationExtention>();

        _historyGraph = new TreeSet<Pair<MetaClass, Integer>>(new PriorityComparator());
        _historyGraphInstance = new ArrayList<VCSHistoryGraphExtension>();
    }

    /**
     * Creates a new instance of the class registered for the type on every call, or returns null
     * when the type has no registration. Instantiation exceptions propagate to the caller;
     * VCSBugTrackingRegistry caches the result so repeated lookups share one instance.
     */
    public VCSBugTracking getObject(String type) throws InstantiationException, IllegalAccessException,
                                                        ClassNotFoundException {
        if (_bugtracking.containsKey(type)) {
            return (VCSBugTracking)_bugtracking.get(type).newInstance();
        }
        return null;
    }

    /**
     * Called for the hook element itself; only the three parent visitors are registered here, and
     * each registers its own class visitor when its element starts.
     */
    public void start(ElementStartContext context) {
        context.registerChildVisitor(VCSBUGTRACKING, _vcsBugtrackingVisitor);
        context.registerChildVisitor(VCSANNOTATION, _vcsAnnotationVisitor);
        context.registerChildVisitor(VCSCOMMITGRAPH, _vcsHistoryGraphVisitor);
    }

    /**
     * Builds one instance per registration in ascending priority, but only when there are fewer
     * instances than registrations. A class that fails to instantiate is logged and skipped, which
     * leaves the list short: with 3 registrations and 1 failure the list holds 2, so every later
     * call clears and rebuilds all of them. The returned collection is the hook's own list.
     */
    public Collection<VCSAnnotationExtention> getAnnotations() {
        if (_annotateInstance.size() < _annotations.size()) {
            _annotateInstance.clear();
            for ( Iterator<Pair<MetaClass, Integer>> it = _annotations.iterator(); it.hasNext(); ) {
                Pair<MetaClass, Integer> annotate = it.next();
                try {
                    _annotateInstance.add((VCSAnnotationExtention)((MetaClass)annotate.getFirst()).newInstance());
                } catch (ClassNotFoundException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                } catch (IllegalAccessException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                } catch (InstantiationException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                }
            }
        }
        return _annotateInstance;
    }

    /**
     * Same lazy build as getAnnotations, applied to the history graph registrations.
     */
    public Collection<VCSHistoryGraphExtension> getCommitGraph() {
        if (_historyGraphInstance.size() < _historyGraph.size()) {
            _historyGraphInstance.clear();
            for ( Iterator<Pair<MetaClass, Integer>> it = _historyGraph.iterator(); it.hasNext(); ) {
                Pair<MetaClass, Integer> annotate = it.next();
                try {
                    _historyGraphInstance.add((VCSHistoryGraphExtension)((MetaClass)annotate.getFirst()).newInstance());
                } catch (ClassNotFoundException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                } catch (IllegalAccessException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                } catch (InstantiationException e) {
                    Logger.getLogger("global").log(Level.SEVERE,e.getLocalizedMessage(),e);
                }
            }
        }
        return _historyGraphInstance;
    }

    private final class VCSBugtrackingVisitor extends ElementVisitor {
        public final void start(ElementStartContext context) {
            // The type is stored before the class visitor is registered, so the nested
            // bugtracking-class is keyed by its enclosing element's type.
            _vcsType = getAttributeHelper(context, VCSTYPE, true, true);
            context.registerChildVisitor(CLASSNAME, _classNameVisitor);
        }
    }

    private final class BugTrackClassVisitor extends MetaClassVisitor {
        public void metaClass(ElementContext context, MetaClass metaClass) {
            _bugtracking.put(_vcsType, metaClass);
        }
    }

    private final class AnnotateClassVisitor extends MetaClassVisitor {
        public void metaClass(ElementContext context, MetaClass metaClass) {
            // Pairs the class with the priority read from the enclosing element; the set keeps
            // only the first pair when the same class name is added again at that priority.
            _annotations.add(new Pair<MetaClass, Integer>(metaClass, _annotatePriority));
        }
    }

    private final class VCSAnnotationVisitor extends ElementVisitor {
        public final void start(ElementStartContext context) {
            String priority = getAttributeHelper(context, PRIORITY, true, true);
            // Stored before the class visitor is registered so the nested annotation-class picks
            // up this element's priority.
            _annotatePriority = Integer.valueOf(priority);
            context.registerChildVisitor(ANN_CLASSNAME, _classNameAnnVisitor);
        }
    }

    private final class HistoryGraphClassVisitor extends MetaClassVisitor {
        public void metaClass(ElementContext context, MetaClass metaClass) {
            _historyGraph.add(new Pair<MetaClass, Integer>(metaClass, _commitGraphPriority));
        }
    }

    private final class VCSHistoryGraphVisitor extends ElementVisitor {
        public final void start(ElementStartContext context) {
            String priority = getAttributeHelper(context, PRIORITY, true, true);
            // Stored before the class visitor is registered so the nested history-graph-class
            // picks up this element's priority.
            _commitGraphPriority = Integer.valueOf(priority);
            context.registerChildVisitor(CG_CLASSNAME, _classNameHGVisitor);
        }
    }

    /**
     * Orders by the Integer second value of each pair, then by class name. Unboxing requires a
     * non-null priority, which the parent visitors always set before a class is added.
     */
    private static class PriorityComparator implements Comparator<Object> {
        public int compare(Object o1, Object o2) {
            if (!(o1 instanceof Pair<?, ?>)) {
                return -1;
            }

            if (!(o2 instanceof Pair<?, ?>)) {
                return 1;
            }

            @SuppressWarnings("unchecked")
            Pair<String,Integer> p1 = (Pair<String, Integer>)o1;
            @SuppressWarnings("unchecked")
            Pair<String,Integer> p2 = (Pair<String, Integer>)o2;
            // Example: pairs with priorities 10 and 5 order the priority-5 pair first; at equal
            // priority the class names decide, so a.B comes before a.C.
            if (p1.getSecond() < p2.getSecond())
                return -1;
            else if (p1.getSecond() > p2.getSecond())
               return 1;
            Object f1 = ((Pair<?, ?>)o1).getFirst();
            Object f2 = ((Pair<?, ?>)o2).getFirst();
            // Returning 0 makes the TreeSet treat the new pair as already present and not add it.
            if (f1 instanceof MetaClass && f2 instanceof MetaClass)
               return ((MetaClass)f1).getClassName().compareTo(((MetaClass)f2).getClassName());
            else
               return 0;

        }
    }
}
