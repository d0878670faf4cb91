package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;

/**
 * What a compiled expression's method is given: the attribute values of the object it checks.
 */
public interface IDfInvocationArgsInternal {

    /** The value of a single-valued attribute (or the first value of a repeating one). */
    public IDfValue getValue(String strAttrName);

    /** The number of values of a repeating attribute. */
    public int getValueCount(String strAttrName);

    /** Value number index (from 0) of a repeating attribute. */
    public IDfValue getRepeatingValue(String strAttrName, int index);
}
