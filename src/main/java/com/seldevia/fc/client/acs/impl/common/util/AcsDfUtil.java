package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.IDfList;

/**
 * List helpers for content-transfer code.
 */
public final class AcsDfUtil
{
    private AcsDfUtil()
    {
    }

    /**
     * The list's values joined by the separator.
     */
    public static String toString(IDfList list, String separator)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++)
        {
            // The separator goes only between values: a, b, c joined with ", " give "a, b, c". An
            // empty list gives "".
            if (i > 0)
                sb.append(separator);
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
