/*
 * Keeps named properties in one Hashtable and puts typed read and write methods on top of it. Put
 * methods store primitives as Boolean, Double or Integer objects and store other values as given.
 * Typed getters accept either the matching stored type or a String, which they parse through
 * DataConverter; any other type, or a String that fails to parse, raises DfException 544 naming
 * the requested type. A missing name gives a default instead: an empty string, false, 0 or null.
 * getPropertyType turns a stored value's exact class into a numeric type code, and getProperties
 * lists the names.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.tracing.impl.Verbosity;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

@TracingVerbosity(verbosity = Verbosity.VERBOSE)
public class DfProperties implements IDfProperties, Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances stay readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = -4494424426389899494L;

    public DfProperties() {
        m_table = null;
        m_table = new Hashtable();
    }

    /**
     * size is the Hashtable's initial capacity, and a negative value makes Hashtable throw
     * IllegalArgumentException.
     */
    public DfProperties(int size) {
        m_table = null;
        m_table = new Hashtable(size);
    }

    public boolean containsValue(Object propertyValue) {
        return m_table.containsValue(propertyValue);
    }

    public boolean containsProperty(String propertyName) {
        return m_table.containsKey(propertyName);
    }

    public Object get(String propertyName) {
        return m_table.get(propertyName);
    }

    public String getString(String propertyName) throws DfException {
        String retval = null;


        Object result = m_table.get(propertyName);
        if (result != null) {
            retval = result.toString();
        }

        // A missing name gives an empty string, never null, and any non-String value comes back
        // through toString, so an Integer 5 reads as "5".
        return retval == null ? "" : retval;
    }

    public boolean getBoolean(String propertyName) throws DfException {
        boolean retval = false;


        Object result = m_table.get(propertyName);
        if (result != null) {
            // A Boolean is used directly and a String is parsed. Any other type, such as an
            // Integer stored by putInt, is rejected with the boolean type code 0.
            if (result instanceof Boolean)
                retval = ((Boolean) result).booleanValue();
            else if (result instanceof String) {
                try {
                    retval = DataConverter.convertToBoolean((String) result);
                } catch (IllegalArgumentException expt) {
                    // The converter's IllegalArgumentException is turned into the same DfException
                    // used for a wrong stored type.
                    throwTypeMismatchExceptionGet(0);
                }
            } else {
                throwTypeMismatchExceptionGet(0);
            }
        }

        return retval;
    }

    public double getDouble(String propertyName) throws DfException {
        double retval = 0.0D;


        Object result = m_table.get(propertyName);
        if (result != null) {
            // Only Double or String are accepted, so a value stored with putInt is rejected here,
            // not widened to double.
            if (result instanceof Double)
                retval = ((Double) result).doubleValue();
            else if (result instanceof String) {
                try {
                    retval = DataConverter.convertToDouble((String) result);
                } catch (IllegalArgumentException expt) {
                    throwTypeMismatchExceptionGet(5);
                }
            } else {
                throwTypeMismatchExceptionGet(5);
            }
        }

        return retval;
    }

    public IDfId getId(String propertyName) throws DfException {
        IDfId retval = null;


        Object result = m_table.get(propertyName);
        if (result != null) {
            // A stored IDfId is returned as is, and a String is converted to an id.
            if (result instanceof IDfId)
                retval = (IDfId) result;
            else if (result instanceof String) {
                try {
                    retval = DataConverter.convertToId((String) result);
                } catch (IllegalArgumentException expt) {
                    throwTypeMismatchExceptionGet(3);
                }
            } else {
                throwTypeMismatchExceptionGet(3);
            }
        }

        return retval;
    }

    public int getInt(String propertyName) throws DfException {
        int retval = 0;


        Object result = m_table.get(propertyName);
        if (result != null) {
            if (result instanceof Integer)
                retval = ((Integer) result).intValue();
            else if (result instanceof String) {
                try {
                    retval = DataConverter.convertToInt((String) result);
                } catch (IllegalArgumentException expt) {
                    throwTypeMismatchExceptionGet(1);
                }
            } else {
                throwTypeMismatchExceptionGet(1);
            }
        }

        return retval;
    }

    public IDfList getList(String propertyName) throws DfException {
        IDfList retval = null;
        try {
            // The cast is the only type check: a missing name returns null, and any non-list value
            // causes a ClassCastException that is reported as a mismatch.
            retval = (IDfList) m_table.get(propertyName);
        } catch (ClassCastException expt) {
            throwTypeMismatchExceptionGet(4096);
        }

        return retval;
    }

    public IDfTime getTime(String propertyName) throws DfException {
        IDfTime retval = null;


        Object result = m_table.get(propertyName);
        if (result != null) {
            if (result instanceof IDfTime)
                retval = (IDfTime) result;
            else if (result instanceof String) {
                try {
                    retval = DataConverter.convertToTime((String) result);
                } catch (IllegalArgumentException expt) {
                    throwTypeMismatchExceptionGet(4);
                }
            } else {
                throwTypeMismatchExceptionGet(4);
            }
        }

        return retval;
    }

    public IDfValue getValue(String propertyName) throws DfException {
        IDfValue retval = null;
        try {
            // As in getList, the cast is the check, so a missing name returns null.
            retval = (IDfValue) m_table.get(propertyName);
        } catch (ClassCastException expt) {
            throwTypeMismatchExceptionGet(4);
        }

        return retval;
    }

    /**
     * Values of any class may be stored here, and getPropertyType reports classes it does not know
     * as 1024.
     */
    public void put(String propertyName, Object propertyValue) {
        // Hashtable throws NullPointerException for a null name or a null value, so a property
        // cannot be set to null and must be removed instead.
        m_table.put(propertyName, propertyValue);
    }

    public void putString(String propertyName, String propertyValue) {
        m_table.put(propertyName, propertyValue);
    }

    public void putBoolean(String propertyName, boolean propertyValue) {
        // Reuses the two shared Boolean constants rather than creating a new object.
        Boolean obj = propertyValue ? Boolean.TRUE : Boolean.FALSE;

        m_table.put(propertyName, obj);
    }

    public void putDouble(String propertyName, double propertyValue) {
        m_table.put(propertyName, new Double(propertyValue));
    }

    public void putId(String propertyName, IDfId propertyValue) {
        m_table.put(propertyName, propertyValue);
    }

    public void putInt(String propertyName, int propertyValue) {
        m_table.put(propertyName, new Integer(propertyValue));
    }

    public void putList(String propertyName, IDfList propertyValue) {
        m_table.put(propertyName, propertyValue);
    }

    public void putTime(String propertyName, IDfTime propertyValue) {
        m_table.put(propertyName, propertyValue);
    }

    public void putValue(String propertyName, IDfValue propertyValue) {
        m_table.put(propertyName, propertyValue);
    }

    public void remove(String propertyName) {
        m_table.remove(propertyName);
    }

    public boolean isEmpty() {
        return m_table.isEmpty();
    }

    public IDfList getProperties() throws DfException {
        IDfList propList = new DfList(2);


        // Names come out in the Hashtable's key order, not the order they were put in.
        for (Iterator it = m_table.keySet().iterator(); it.hasNext(); ) {
            // The cast holds because every put method only takes String names.
            propList.appendString((String) it.next());
        }
        return propList;
    }

    public int getCount() {
        return m_table.size();
    }

    public void clear() {
        m_table.clear();
    }

    public int getPropertyType(String propertyName) throws DfException {
        // A missing name makes elem null, so the getClass call below throws NullPointerException.
        Object elem = get(propertyName);
        int type = 1024;


        // maps the stored value's class to its type code, 1024 when it matches none
        Class elementClass = elem.getClass();
        // The classes are compared with equals, so subclasses of DfId, DfList, DfTime or DfValue
        // get 1024. For example, a value stored by putInt is an Integer and gives 1.
        if (elementClass.equals(String.class)) {
            type = 2;
        } else if (elementClass.equals(Integer.class)) {
            type = 1;
        } else if (elementClass.equals(Double.class)) {
            type = 5;
        } else if (elementClass.equals(Boolean.class)) {
            type = 0;
        } else if (elementClass.equals(DfId.class)) {
            type = 3;
        } else if (elementClass.equals(DfList.class)) {
            type = 4096;
        } else if (elementClass.equals(DfTime.class)) {
            type = 4;
        } else if (elementClass.equals(DfValue.class)) {
            type = 1025;
        } else {
            type = 1024;
        }

        return type;
    }


    private void throwTypeMismatchExceptionGet(int reqType)
            throws DfException {
        // This always throws, so a getter that reaches it never returns its default value.
        throw new DfException(544, DfUtil.getTypeString(reqType), null, null);
    }

    /**
     * The only storage for the object. Each call is locked on its own by Hashtable, but a sequence
     * of calls is not.
     */
    private Hashtable m_table;
}
