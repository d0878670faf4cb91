package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * The light object aspect applies by itself to every object of a light object type.
 */
public class LightObjectCriteria implements IAspectCriteria
{
    public LightObjectCriteria()
    {
    }

    public boolean accept(ITypedData data)
    {
        // Data with no type is never taken as a light object.
        return data.getType() != null && data.getType().isLightObjectType();
    }
}
