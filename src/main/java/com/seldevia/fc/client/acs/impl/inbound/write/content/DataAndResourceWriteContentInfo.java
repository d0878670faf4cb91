package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

/**
 * What a request to write a file through one server is about. A write carries the resource fork
 * in the same request as the data, so there is one description per server.
 */
public class DataAndResourceWriteContentInfo
{
    private final AcsWriteContentInfo m_data;

    /**
     * Package-private, so instances are made only inside this package.
     */
    DataAndResourceWriteContentInfo(AcsWriteContentInfo data)
    {
        m_data = data;
    }

    public AcsWriteContentInfo getData()
    {
        return m_data;
    }

    /**
     * The description wrapped for sorting: nearer servers first, then by protocol preference.
     */
    static AcsSortParameter<DataAndResourceWriteContentInfo, ProximityComparable> getAcsSortParameter(AcsWriteContentInfo contentInfo, AcsInfoComparable acsInfoComparable)
    {
        return new AcsSortParameter<DataAndResourceWriteContentInfo, ProximityComparable>(new DataAndResourceWriteContentInfo(contentInfo), new ProximityComparable(contentInfo.getProximity(), acsInfoComparable), contentInfo.getServerBaseInfo());
    }
}
