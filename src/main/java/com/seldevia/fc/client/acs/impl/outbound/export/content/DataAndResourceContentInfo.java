package com.seldevia.fc.client.acs.impl.outbound.export.content;

/**
 * What requests to read a file through one server are about: its data fork and, for a Mac file,
 * its resource fork.
 */
public class DataAndResourceContentInfo
{
    private final AcsExportContentInfo m_data;
    private final AcsExportContentInfo m_resource;

    /**
     * resource may be null. AcsExportContentManager always passes null, so it reads the data fork
     * only.
     */
    public DataAndResourceContentInfo(AcsExportContentInfo data, AcsExportContentInfo resource)
    {
        m_data = data;
        m_resource = resource;
    }

    public AcsExportContentInfo getData()
    {
        return m_data;
    }

    /**
     * The resource fork, or null.
     */
    public AcsExportContentInfo getResource()
    {
        return m_resource;
    }
}
