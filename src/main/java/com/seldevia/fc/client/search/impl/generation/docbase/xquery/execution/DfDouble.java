package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

/**
 * A double value read from the index server's output.
 */
class DfDouble extends DfValue
{
    DfDouble(double value)
    {
        // Stored as String.valueOf text, such as "1.5", or "1.0E10" for large values.
        super(String.valueOf(value), IDfValue.DF_DOUBLE);
    }
}
