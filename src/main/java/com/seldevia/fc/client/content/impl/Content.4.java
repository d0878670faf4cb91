package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent
{
    private IStore m_store;
    private IFormat m_format;

    public void setParentCount(int nParentCount)
    throws DfException
    {
        setInt("parent_count", nParentCount);
    }

    /**
     * Synchronized together with setStorageId so the id write and the cache reset are seen as one
     * step.
     */
    public synchronized IDfId getStorageId()
    throws DfException
    {
        return getId("storage_id");
    }

    public synchronized void setStorageId(IDfId sStorageId)
    throws DfException
    {
        setId("storage_id", sStorageId);
        // Clears the cached store so it is not reused after storage_id changes.
        m_store = null;
    }

    public int getDataTicket()
    throws DfException
    {
        return getInt("data_ticket");
    }

    public void setDataTicket(int nDataTicket)
    throws DfException
    {
        setInt("data_ticket", nDataTicket);
    }

    public int getOtherTicket()
    throws DfException
    {
        return getInt("other_ticket");
    }

    public void setOtherTicket(int nOtherTkt)
    throws DfException
    {
        setInt("other_ticket", nOtherTkt);
    }

    public void setOtherFileSize(long otherSize)
    throws DfException
    {
        setLong("other_file_size", otherSize);
    }

    public long getContentSize()
    throws DfException
    {
        return getLong("full_content_size");
    }

    public void setContentSize(long lContentSize)
    throws DfException
    {
        // Negative sizes are rejected before any field is written, leaving the object unchanged.
        if (lContentSize < 0L)
        {
            throw new IllegalArgumentException("Negative content size " + lContentSize);
        }
        // content_size holds -1 when the size does not fit in an int
        int nContentSize;
        // Sizes above Integer.MAX_VALUE store -1 in the int field so a truncating cast never
        // writes a wrong positive or negative size; e.g. 3,000,000,000 stores -1 while
        // full_content_size keeps 3000000000.
        if (lContentSize > 2147483647L)
            nContentSize = -1;
        else
        {
            nContentSize = (int)lContentSize;
        }
        setInt("content_size", nContentSize);
        // Both fields are written on every call, so content_size and full_content_size always
        // describe the same size.
        setLong("full_content_size", lContentSize);
    }

    public String getFullFormat()
    throws DfException
    {
        return getString("full_format");
    }

    public void setFullFormat(String strFormat)
    throws DfException
    {
        setString("full_format", strFormat);
    }

    public synchronized IDfId getFormatId()
    throws DfException
    {
        return getId("format");
    }

    public synchronized void setFormatId(IDfId formatId)
    throws DfException
    {
        setId("format", formatId);
        // Clears the cached format so it is not reused after the format id changes.
        m_format = null;
    }

    public int getResolution()
    throws DfException
    {
        return getInt("resolution");
    }
}
