package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

/**
 * A boolean value read from the index server's output.
 */
class DfBoolean extends DfValue
{
    DfBoolean(boolean value)
    {
        // Stored as "true" or "false", the text String.valueOf gives.
        super(String.valueOf(value), IDfValue.DF_BOOLEAN);
    }
}
