/*
 * A DfException that can also carry a placeholder name and a neighbor object's id. Both are set
 * after construction and stay null until then.
 */
package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Error about a placeholder.
 */
public class DfPlaceholderException extends DfException
{
    private String m_placeholderName;
    private IDfId m_neighborId;

    /**
     * Fills only the message id and arguments; callers add the extra details through the setters.
     */
    public DfPlaceholderException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public String getPlaceholderName()
    {
        return m_placeholderName;
    }

    public void setPlaceholderName(String placeholderName)
    {
        m_placeholderName = placeholderName;
    }

    public IDfId getNeighborId()
    {
        return m_neighborId;
    }

    public void setNeighborId(IDfId neighborId)
    {
        m_neighborId = neighborId;
    }
}
