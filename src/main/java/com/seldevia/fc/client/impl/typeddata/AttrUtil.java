/*
 * Turns an attribute's data type code into the string form of that type's default value by way of
 * DataConverter.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public final class AttrUtil
{

    public static final String getDefaultValue(IDfAttr attribute)
    {
        String defValue;
        // Each branch passes a typed default (false, 0 or a typed null), and the cast picks the
        // DataConverter overload; any unlisted code falls back to a null string.
        switch(attribute.getDataType())
        {
        case 0:
            defValue = DataConverter.convertToString(false);
            break;

        case 1:
        case 5:
            defValue = DataConverter.convertToString(0);
            break;

        case 3:
            defValue = DataConverter.convertToString((IDfId)null);
            break;

        case 4:
            defValue = DataConverter.convertToString((IDfTime)null);
            break;

        default:
            defValue = DataConverter.convertToString((String)null);
            break;
        }
        return defValue;
    }
}
