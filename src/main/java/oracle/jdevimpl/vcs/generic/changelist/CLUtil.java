/*
 * Helpers that turn a change list definition from a profile into runtime objects: an event queue
 * built by reflection from the configured class, status instances resolved from reference strings,
 * and display property descriptors. Each method is static and keeps no state, so callers such as a
 * change list's factory methods pass in the profile and definition they hold.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;

final public class CLUtil {
    
    /**
     * Builds the queue for the given change list. When the definition names a class, that class
     * must have a public constructor taking a ChangeList, and the list itself is passed to it. A
     * missing class, a missing constructor or any other exception is logged as severe on the
     * profile's logger, and in each of those cases a plain DefaultEventQueue is returned instead.
     */
    protected static ChangeListEventQueue createEventQueue(
                                              VCSProfile profile,
                                              ChangeList changeList,
                                              ChangeListInfo changeListInfo) {
        try {
            Class<ChangeListEventQueue> queueClass =
              changeListInfo.getEventQueueClass();
            // When no class is configured, control skips straight to the default queue at the end.
            if (queueClass != null) {
                Constructor<ChangeListEventQueue> c =
                        queueClass.getConstructor(new Class[]{ ChangeList.class });
                return ClassUtil.newInstance(c, changeList);
            }
        } catch (ClassNotFoundException cnfe) {
            profile.getLogger().log(Level.SEVERE,
                                    "unable to load change list event queue " +
                                    "class", cnfe);
        } catch (NoSuchMethodException nsme) {
            profile.getLogger().log(Level.SEVERE,
                                    "invalid change list event queue class",
                                    nsme);
        } catch (Exception e) {
            profile.getLogger().log(Level.SEVERE,
                                    "unable to instantiate change list event " +
                                    "queue class", e);
        }
        return new DefaultEventQueue(changeList);
    }
    
    protected static VCSStatus[] toStatusArray(VCSProfile profile,
                                               Collection statusReferences) {
        // Resolves each reference id through the profile, keeping the input order; the doubled
        // initial capacity only sizes the list and does not change the result.
        Collection statuses = new ArrayList(statusReferences.size() << 1);
        Iterator i = statusReferences.iterator();
        while (i.hasNext()) {
            statuses.add(profile.getStatusInstance((String)i.next()));
        }
        return (VCSStatus[])statuses.toArray(new VCSStatus[statuses.size()]);
    }
    
    /**
     * 
     * @param   propertyBeans a collection of ChangeListInfo.CLDisplayPropertyInfo
     * @return
     * @throws  ClassNotFoundException
     */
    protected static ExtendedDisplayProperty[] createDisplayProperties(
                                                        Collection propertyBeans)
        throws ClassNotFoundException {
        // One ExtendedDisplayProperty per bean, in iteration order: the bean's id becomes the
        // property id and its short label the display name, with its type and prototype value
        // passed through unchanged.
        Collection props = new ArrayList(propertyBeans.size() << 1);
        Iterator i = propertyBeans.iterator();
        ChangeListInfo.CLDisplayPropertyInfo propInfo;
        while (i.hasNext()) {
            propInfo = (ChangeListInfo.CLDisplayPropertyInfo)i.next();
            props.add(new ExtendedDisplayProperty(propInfo.getID(),
                                                  propInfo.getShortLabel(),
                                                  propInfo.getType(),
                                                  propInfo.getPrototype()));
        }
        return (ExtendedDisplayProperty[])props.toArray(
                    new ExtendedDisplayProperty[props.size()]);
    }

    
    /**
     * Default ChangeListEventQueue implementation.
     */
    private static final class DefaultEventQueue extends ChangeListEventQueue {
        
        /**
         * Adds nothing to ChangeListEventQueue; it is the fallback used when no queue class is
         * configured or the configured one cannot be built.
         */
        private DefaultEventQueue(ChangeList changeList) {
            super(changeList);
        }
    }
}
