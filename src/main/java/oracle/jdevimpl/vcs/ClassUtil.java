/*
 * Creates objects through reflection, including through constructors that are not public, by
 * making the constructor accessible only for the call and resetting it in a finally block.
 */
package oracle.jdevimpl.vcs;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ClassUtil {
    
    private ClassUtil() {
        super();
    }
    
    public static final <T> T newInstance(Class<T> clazz)
            throws InstantiationException, IllegalAccessException,
                   ClassNotFoundException, InvocationTargetException,
                   NoSuchMethodException {
        // Needs a no-argument constructor, or NoSuchMethodException is thrown. An exception thrown
        // by the constructor arrives wrapped in InvocationTargetException, and the null array
        // means no arguments.
        final Constructor<T> ctor = clazz.getDeclaredConstructor();
        try {
            ctor.setAccessible(true);
            return ctor.newInstance((Object [])null);
        } finally {
            ctor.setAccessible(false);
        }
    }
    
    public static final <T> T newInstance(Constructor<T> ctor, Object... initargs)
            throws InstantiationException, IllegalAccessException,
                   ClassNotFoundException, InvocationTargetException,
                   NoSuchMethodException {
        try {
            ctor.setAccessible(true);
            return ctor.newInstance(initargs);
        } finally {
            ctor.setAccessible(false);
        }
    }
    
}
