package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * A full format as given for new content: the file format name, optionally followed by further
 * details after a blank. No format given means the object's own content type.
 */
public class FormatSpecification
{
    private final String m_fullFormat;
    private final String m_fileFormat;

    public FormatSpecification(ISysObject object, String fullFormat) throws DfException
    {
        // Null or empty takes the object's content type as it is. A given format is trimmed: " pdf
        // extra " becomes "pdf extra".
        String format = StringUtil.isEmptyOrNull(fullFormat) ? object.getContentType() : fullFormat.trim();
        m_fullFormat = format;
        int blank = format.indexOf(' ');
        // Everything before the first blank: "pdf extra" gives "pdf". A format with no blank is
        // used whole.
        m_fileFormat = blank < 0 ? format : format.substring(0, blank);
    }

    /**
     * The name of the format the bytes are in.
     */
    public String getFileFormat()
    {
        return m_fileFormat;
    }

    /**
     * The full format, as kept on the content object.
     */
    public String toString()
    {
        return m_fullFormat;
    }
}
