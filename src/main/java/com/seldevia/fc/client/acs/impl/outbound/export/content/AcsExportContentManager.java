/*
 * Builds, for one page of an object's content in one format, a description of that content for
 * each ACS server the client may read it through. It first checks the transfer preferences and the
 * repository's distributed-read setting. It then walks the server groups mapped to the client's
 * network location and each group's base URLs, keeping only read-enabled servers whose protocol
 * the preferences list. The entries are keyed by proximity and a server ranking, handed to a
 * sorter, and returned as an array in the order the sorter gives.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsDataMap;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoSorter;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;
import com.seldevia.fc.client.acs.impl.common.util.TimeUtil;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsComparablePair;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the ACS servers an object's content can be read through, nearest first, and describes the
 * content for each.
 */
public final class AcsExportContentManager
{
    /**
     * Returned for every empty result and passed to toArray. A zero-length array cannot be
     * changed, so one instance serves all callers.
     */
    private static final DataAndResourceContentInfo[] EMPTY = new DataAndResourceContentInfo[0];

    private AcsExportContentManager()
    {
    }

    public static DataAndResourceContentInfo[] getContentInfoArray(IDfSession session, IAcsUrlCommand command, String objectName, IDfId objectId, String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers) throws DfException
    {
        // A null preference, or one that does not prefer ACS, ends the method before any
        // repository access.
        if (transferPreferences == null || !transferPreferences.isAcsTransferPreferred())
            return EMPTY;
        IDocbaseAcsConfig config = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, AcsFactory.getDocbaseId(objectId));
        IDfSysObject object = (IDfSysObject)session.getObject(objectId);
        if (!config.isDistributedReadEnabled(object))
            return EMPTY;
        // Time, delta period, length and identification are computed once, so every server's entry
        // carries the same values.
        String requestTime = TimeUtil.getRequestTime();
        String deltaPeriod = TimeUtil.getDeltaPeriod();
        long length = ((ISysObject)object).getContentManager().getContentSize(formatName, pageNumber, pageModifier);
        AcsBaseContentIdentification id = new AcsBaseContentIdentification("objectId=" + objectId.getId() + ", objectName=" + objectName + ", format=" + formatName + ", page=" + pageNumber);
        AcsContentInfoSorter<DataAndResourceContentInfo, AcsComparablePair<Integer, AcsInfoComparable>> sorter = new AcsContentInfoSorter<DataAndResourceContentInfo, AcsComparablePair<Integer, AcsInfoComparable>>();
        IAcsDataMap dataMap = config.getAcsDataMap(transferPreferences.getClientNetworkLocationId());
        for (Enumeration<IDfAcsClient.AcsData> e = dataMap.enumeration(); e.hasMoreElements();)
        {
            IDfAcsClient.AcsData acsData = e.nextElement();
            Iterator<AcsInfo> urls = config.getAcsBaseUrlIterator(acsData.getAcsName());
            // A null iterator is treated as having no URLs, so that group adds nothing.
            while (urls != null && urls.hasNext())
            {
                AcsInfo acs = urls.next();
                Integer protocolIndex = transferPreferences.getProtocolIndex(acs.getProtocol());
                // A server is left out when reading is disabled on it or when its protocol is not
                // one the preferences list; a null index signals the second case.
                if (!acs.isReadEnabled() || protocolIndex == null)
                    continue;
                // Only the data fork is described here. Cache id, base path, file info and MIME
                // type are null, the mode is 0, and the resource half of the pair below is null.
                AcsExportContentInfo data = new AcsExportContentInfo(command, objectId, formatName, pageNumber, pageModifier, requestTime, deltaPeriod, null, null, null, acs, acsData.getProximity(), 0, length, null, "", id);
                // The key pairs the group's proximity with a comparable built from the server and
                // the index of its protocol in the preferences. For example, two URLs of one group
                // share the proximity and differ only in the second part.
                AcsComparablePair<Integer, AcsInfoComparable> key = new AcsComparablePair<Integer, AcsInfoComparable>(Integer.valueOf(acsData.getProximity()), AcsInfoSortUtils.getAcsInfoComparable(acs, protocolIndex));
                sorter.add(new AcsSortParameter<DataAndResourceContentInfo, AcsComparablePair<Integer, AcsInfoComparable>>(new DataAndResourceContentInfo(data, null), key, acs));
            }
        }
        // skipUnavailableServers is passed through, so the sorter decides whether unreachable
        // servers are dropped.
        List<DataAndResourceContentInfo> infos = sorter.getContentInfoList(AcsFactory.getDocbaseId(objectId), skipUnavailableServers);
        // toArray fills a new array of the list's size, or returns EMPTY itself when the list is
        // empty.
        return infos.toArray(EMPTY);
    }
}
