/*
 * Describes a typed property whose default value is kept as text and converted on read. setType
 * admits only the fully qualified names of Integer, Long, Boolean and String. getDefaultValue
 * turns the stored text into that type by reflectively calling the type's static valueOf(String).
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public class PropertyInfo extends AbstractIdentifiable {

    /**
     * Keys are fully qualified names such as "java.lang.Long", so a short name like "Long" is
     * rejected by setType.
     */
    private static final Map sSupportedTypes = new HashMap(10);
    static {
        sSupportedTypes.put(Integer.class.getName(), Integer.class);
        sSupportedTypes.put(Long.class.getName(), Long.class);
        sSupportedTypes.put(Boolean.class.getName(), Boolean.class);
        sSupportedTypes.put(String.class.getName(), String.class);
    }

    private static final Class[] sStringParamType = { String.class };

    private Class _type;
    private String _defaultValue;

    public void setType(String type) {
        if (!sSupportedTypes.containsKey(type)) {
            throw new IllegalArgumentException("Unsupported type: " + type);
        }
        _type = (Class)sSupportedTypes.get(type);
    }

    public void setDefaultValue(String value) {
        _defaultValue = value;
    }

    /**
     * setType must run first, because _type is dereferenced outside the try. With Long and "42"
     * this returns 42L. With Integer and "abc", valueOf throws, the trace is printed and null is
     * returned.
     */
    public Object getDefaultValue() {
        if (_type.equals(String.class)) {
            return _defaultValue;
        }
        try {
            Method m = _type.getMethod("valueOf", sStringParamType);
            return m.invoke(null, new Object[] { _defaultValue });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
