package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

/**
 * An int value read from the index server's output.
 */
class DfInteger extends DfValue
{
    DfInteger(int value)
    {
        // Stored as decimal text: -12 becomes "-12".
        super(String.valueOf(value), IDfValue.DF_INTEGER);
    }
}
