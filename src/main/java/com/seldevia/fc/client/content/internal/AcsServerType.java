package com.seldevia.fc.client.content.internal;

/**
 * The kind of content-transfer server a piece of content went through or is parked on. Each kind
 * has the number stored in a content object's parked state.
 */
public enum AcsServerType
{
    /**
     * These numbers are stored on content objects, so changing them changes how existing parked
     * states are read.
     */
    NONE(0),
    ACS(1),
    BOCS(2);

    private final int m_storageServerType;

    private AcsServerType(int storageServerType)
    {
        m_storageServerType = storageServerType;
    }

    /**
     * The number stored for this kind on the content object.
     */
    public int getStorageServerType()
    {
        return m_storageServerType;
    }

    /**
     * The kind stored as the given number; an unknown number gives NONE.
     */
    public static AcsServerType getInstanceByStorageServerType(int storageServerType)
    {
        // Any number other than 0, 1 or 2 falls back to NONE instead of failing.
        for (AcsServerType type : values())
        {
            if (type.m_storageServerType == storageServerType)
                return type;
        }
        return NONE;
    }
}
