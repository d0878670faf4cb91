package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * Applies the implicit QueueItemCopy aspect to queue items that are copies of a queue item of
 * another docbase, recognised by a non-empty source_docbase.
 */
public class QueueItemCriteria implements IAspectCriteria
{
    public boolean accept(ITypedData data)
    {
        // Types without source_docbase never get the aspect; hasAttr is checked first so getString
        // is never asked for an absent attribute.
        if(data == null || !data.hasAttr(SOURCE_DOCBASE))
            return false;
        String source = data.getString(SOURCE_DOCBASE);
        // A blank name such as "  " counts as no source, so the item is not treated as a copy.
        return source != null && source.trim().length() > 0;
    }

    private static final String SOURCE_DOCBASE = "source_docbase";
}
