package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

/**
 * A String value read from the index server's output.
 */
class DfString extends DfValue
{
    DfString(String value)
    {
        // The text is kept as given, with no conversion.
        super(value, IDfValue.DF_STRING);
    }
}
