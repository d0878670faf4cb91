package com.seldevia.fc.impl.util;

import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The style of the toString texts built by reflection: the short class name and the identity hash
 * code, then the fields, on one line.
 */
public class DfcToStringStyle extends ToStringStyle {
    private static final long serialVersionUID = 1L;

    public static final DfcToStringStyle INSTANCE = new DfcToStringStyle();

    protected DfcToStringStyle() {
        setUseShortClassName(true);
        setUseIdentityHashCode(true);
    }

    /**
     * A deserialized copy is replaced by the shared INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
