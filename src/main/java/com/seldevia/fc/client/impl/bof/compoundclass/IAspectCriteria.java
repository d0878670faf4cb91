package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * Decides whether an implicit aspect applies to an object, from the object's data.
 */
public interface IAspectCriteria
{
    /**
     * Only the data is given; no session or object is passed.
     */
    public boolean accept(ITypedData data);
}
