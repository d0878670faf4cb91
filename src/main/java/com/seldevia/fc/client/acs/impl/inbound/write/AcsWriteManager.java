/*
 * Builds the transfer requests for one content write. getRequests first gathers per-server content
 * descriptions, either from the content manager or, when a source has been set, from that source's
 * servers. It appends the shared extra elements to each description and wraps it as a write
 * request. AcsWriteSetSecondServers and AcsWriteAddRequests then process those base requests, and
 * the resulting set becomes beans for callers. setElements and setBaseInfoPlusSource take effect
 * only when called before getRequests.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.BaseInfoPlusByServer;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.util.TimeUtil;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaDataPlus;
import com.seldevia.fc.client.acs.impl.inbound.write.content.DataAndResourceWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the requests to write one piece of content through content-transfer servers: through
 * the servers the docbase offers for the content's store, or through one given server, with the
 * branch-office servers of the client's network location added.
 */
public class AcsWriteManager
{
    private final ContentMetaData m_contentMetaData;
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final boolean m_skipUnavailableServers;
    /**
     * Starts empty so getRequests can append it even when setElements is never called. It must not
     * be set to null, because each request appends it.
     */
    private ContentInfoDataElement[] m_elements = new ContentInfoDataElement[0];
    /**
     * Null selects the content manager's servers; a non-null source selects only the servers that
     * source returns.
     */
    private BaseInfoPlusByServer m_baseInfoPlusSource;

    public AcsWriteManager(ContentMetaData contentMetaData, IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers)
    {
        m_contentMetaData = contentMetaData;
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
    }

    /**
     * Extra elements every request carries.
     */
    public void setElements(ContentInfoDataElement[] elements)
    {
        m_elements = elements;
    }

    /**
     * Sends the requests to the named server only.
     */
    public void setBaseInfoPlusSource(BaseInfoPlusByServer baseInfoPlusSource)
    {
        m_baseInfoPlusSource = baseInfoPlusSource;
    }

    public IDfAcsRequest[] getRequests(IDfSession session) throws DfException
    {
        List<AcsWriteContentInfo> infos = getContentInfos(session);
        AcsWriteRequest[] requests = new AcsWriteRequest[infos.size()];
        for (int i = 0; i < requests.length; i++)
        {
            AcsWriteContentInfo info = infos.get(i);
            // Appended before wrapping, so each base request carries the extra elements next to
            // its own.
            info.add(m_elements);
            requests[i] = new AcsWriteRequest(new AcsWriteContentRequest(info), null);
        }
        // The branch-office factory is keyed on the client's network location taken from the
        // transfer preferences.
        BocsFactory bocsFactory = new BocsFactory(m_transferPreferences.getClientNetworkLocationId());
        Parameters parameters = new Parameters(m_contentMetaData.getCommand(), m_contentMetaData.getDocbaseId(), m_transferPreferences.isBocsTransferAllowed(), bocsFactory);
        AcsWriteSetSecondServers secondServers = new AcsWriteSetSecondServers(parameters);
        // Runs before the add step, which afterwards reads its factory and merge flag from
        // secondServers.
        secondServers.setBocsServers(session, null, requests);
        IRequestFactory factory = new WriteRequestFactory();
        // One WriteRequestFactory backs the RequestUtil and is also passed to addBocsAcsRequests,
        // so requests made through it are AcsWriteRequest objects.
        AcsWriteRequest[] all = new AcsWriteAddRequests(new RequestUtil(factory), secondServers.getBocsFactory(), secondServers.isMerge()).addBocsAcsRequests(factory, requests);
        AcsWriteRequestBean[] beans = AcsWriteContentRequestFactory.getAcsWriteRequestArray(all);
        IDfAcsRequest[] result = new IDfAcsRequest[beans.length];
        for (int i = 0; i < beans.length; i++)
            result[i] = new DfAcsRequestBean(beans[i], null);
        return result;
    }

    private List<AcsWriteContentInfo> getContentInfos(IDfSession session) throws DfException
    {
        List<AcsWriteContentInfo> infos = new ArrayList<AcsWriteContentInfo>();
        if (m_baseInfoPlusSource == null)
        {
            // Keeps only the data description of each pair, in the order the manager returns them.
            for (DataAndResourceWriteContentInfo info : AcsWriteContentManager.getContentInfoArray(session, m_transferPreferences, m_contentMetaData, m_skipUnavailableServers, null))
                infos.add(info.getData());
            return infos;
        }
        // Every server's description here shares one metadata object with null user and store
        // names, so its content identification prints them as null.
        ContentMetaDataPlus metaDataPlus = new ContentMetaDataPlus(m_contentMetaData, null, null, TimeUtil.getRequestTime(), TimeUtil.getDeltaPeriod());
        // The source picks servers from the docbase's ACS configuration and the client's network
        // location.
        for (IAcsServerBaseInfo server : m_baseInfoPlusSource.getServerBaseInfos(DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, m_contentMetaData.getDocbaseId()), m_transferPreferences.getClientNetworkLocationId()))
        {
            // Servers whose protocol gets no index from the transfer preferences are left out. If
            // none remain, no base requests are built.
            if (m_transferPreferences.getProtocolIndex(server.getProtocol()) != null)
                infos.add(new AcsWriteContentInfo(metaDataPlus, server, 0, 0, null));
        }
        return infos;
    }

    private static final class WriteRequestFactory implements IRequestFactory
    {
        public IContentRequest newRequest(Object contentInfo)
        {
            // The argument must be a DataAndResourceWriteContentInfo. Its data description is
            // wrapped as an AcsWriteRequest with a null second argument.
            return new AcsWriteRequest(new AcsWriteContentRequest(((DataAndResourceWriteContentInfo)contentInfo).getData()), null);
        }

        public IContentRequest[] newArray(int length)
        {
            // Lets the shared request code create arrays of the write request type.
            return new AcsWriteRequest[length];
        }
    }
}
