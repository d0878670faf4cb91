package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.ExportAcsRequestManager;
import com.seldevia.fc.client.acs.impl.outbound.export.IAcsBocsFactorySourcePlus;
import com.seldevia.fc.client.acs.impl.outbound.export.IAddBocsRequests;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the objects of outbound operations: whether the content is downloaded, the XML
 * entity and grammar details found while exporting XML, and the ACS transfer settings.
 */
public abstract class DfOutboundOperationObject extends DfOperationObject
{
    /**
     * A shared empty array, so the requests start out non-null and hasAcsRequests can read their
     * length.
     */
    private static final IDfAcsRequest[] NO_REQUESTS = new IDfAcsRequest[0];

    /**
     * Downloading is on by default; the constructor replaces this with the operation's setting
     * when the operation is outbound.
     */
    private boolean m_downloadContent = true;
    private boolean m_isApplicationSupportDocument;
    private boolean m_contentUnavailable;
    private boolean m_isEntity;
    private boolean m_isChildLinkXml;
    private boolean m_nodeIsXml;
    private String m_grammarFilePath;
    private IDfId m_grammarObjectId;
    private String m_entityText;
    private byte[] m_entityBytes;
    private IDfAcsTransferPreferences m_acsTransferPreferences;
    private IDfAcsRequest[] m_acsRequests = NO_REQUESTS;

    public DfOutboundOperationObject(IOperation operation) throws DfException
    {
        super(operation);
        // Operations that are not outbound keep the default of true.
        if (operation instanceof OutboundOperation)
            m_downloadContent = ((OutboundOperation)operation).shouldDownloadContent();
    }

    public boolean shouldDownloadContent()
    {
        return m_downloadContent;
    }

    public void setDownloadContent(boolean downloadContent)
    {
        m_downloadContent = downloadContent;
    }

    public boolean isApplicationSupportDocument()
    {
        return m_isApplicationSupportDocument;
    }

    public void setIsApplicationSupportDocument(boolean isApplicationSupportDocument)
    {
        m_isApplicationSupportDocument = isApplicationSupportDocument;
    }

    public boolean isContentUnavailable()
    {
        return m_contentUnavailable;
    }

    public void setContentUnavailable(boolean contentUnavailable)
    {
        m_contentUnavailable = contentUnavailable;
    }

    public boolean isEntity()
    {
        return m_isEntity;
    }

    public void setEntity(boolean isEntity)
    {
        m_isEntity = isEntity;
    }

    public boolean isChildLinkXml()
    {
        return m_isChildLinkXml;
    }

    public void setChildLinkXml(boolean isChildLinkXml)
    {
        m_isChildLinkXml = isChildLinkXml;
    }

    public boolean isNodeXml()
    {
        return m_nodeIsXml;
    }

    public void setNodeIsXml(boolean nodeIsXml)
    {
        m_nodeIsXml = nodeIsXml;
    }

    public String getGrammarFilePath()
    {
        return m_grammarFilePath;
    }

    public void setGrammarFilePath(String grammarFilePath)
    {
        m_grammarFilePath = grammarFilePath;
    }

    public IDfId getGrammarObjectId()
    {
        return m_grammarObjectId;
    }

    public void setGrammarObjectId(IDfId grammarObjectId)
    {
        m_grammarObjectId = grammarObjectId;
    }

    /**
     * The text of this object as an entity: the text set, else the bytes set read in the
     * encoding (the platform encoding when null); null when neither was set.
     */
    public String getEntityContent(String encoding) throws DfException
    {
        // Text wins over bytes. Setting bytes clears the text, but setting text does not clear the
        // bytes. So bytes set first and then text give the text, and null text with bytes present
        // gives the decoded bytes.
        if (m_entityText != null || m_entityBytes == null)
            return m_entityText;
        try
        {
            // A null encoding decodes with the platform default charset.
            return encoding == null ? new String(m_entityBytes) : new String(m_entityBytes, encoding);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            // An unknown encoding name is wrapped into a DfException.
            throw new DfException(e);
        }
    }

    public void setEntityContent(String content)
    {
        m_entityText = content;
    }

    /**
     * Keeps the bytes of the entity; they are read as text when asked for.
     */
    public void setEntityContent(ByteArrayInputStream content)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies 8192 bytes at a time until read returns -1 at the end. An empty stream leaves an
        // empty array, not null.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = content.read(buffer, 0, buffer.length)) > 0)
            out.write(buffer, 0, n);
        m_entityBytes = out.toByteArray();
        // From here on the bytes win over any earlier text.
        m_entityText = null;
    }

    public boolean doesEntityHaveContent()
    {
        // An empty byte array still counts as content.
        return m_entityText != null || m_entityBytes != null;
    }

    public void resetEntityContent()
    {
        m_entityText = null;
        m_entityBytes = null;
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        return m_acsTransferPreferences;
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        m_acsTransferPreferences = acsTransferPreferences;
    }

    /**
     * The transfer preferences of this object, else those of its operation; null when neither
     * has any.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        // The object's own preferences come first, then those of the operation when it is
        // outbound.
        IDfAcsTransferPreferences preferences = m_acsTransferPreferences;
        if (preferences == null && getOperation() instanceof OutboundOperation)
            preferences = ((OutboundOperation)getOperation()).getAcsTransferPreferencesImpl();
        try
        {
            // The preferences are wrapped in a new preferences object, and its immutable view is
            // returned.
            return preferences == null ? null : new DfAcsTransferPreferences(preferences).getImmutable();
        }
        catch (DfException e)
        {
            // Rethrown unchecked because this method declares no DfException.
            throw new DfRuntimeException(e);
        }
    }

    /**
     * Whether the content of the page in the format can go to the client without passing through
     * this client library, as the object says.
     */
    public boolean canBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        IDfSysObject object = getObject();
        // Only the internal sysobject type can answer; any other object, null included, gives
        // false.
        if (!(object instanceof ISysObject))
            return false;
        return ((ISysObject)object).canBypassDfcForOutboundContent(formatName, pageNumber, pageModifier);
    }

    /**
     * Records the ACS requests for the content of the page in the format, as the content-transfer
     * servers of the repository serve it to this client under the effective transfer
     * preferences. None are recorded when the object has no such content; the content then takes
     * the normal download path.
     */
    public void setAcsRequests(String formatName, int pageNumber, String pageModifier) throws DfException
    {
        IDfAcsTransferPreferencesImmutable preferences = getEffectiveAcsTransferPreferences();
        // With no preferences anywhere the defaults are used, so the request manager always gets
        // preferences.
        if (preferences == null)
            preferences = new DfAcsTransferPreferences().getImmutable();
        ExportAcsRequestManager requestManager = new ExportAcsRequestManager(preferences, true);
        // The same source is passed twice: once to add branch-office requests and once as the
        // factory source.
        BocsRequestSource source = newBocsRequestSource(preferences);
        // Replaces any earlier requests rather than adding to them; the requests are for reading
        // the content.
        m_acsRequests = requestManager.getAcsRequestArray(getObject(), formatName, pageNumber, pageModifier,
            AcsUrlCommands.READ, getAcsContentFilter(), null, source, source);
    }

    /**
     * The filter the content must pass to get requests; null takes all content.
     */
    protected Filter<DataAndResourceContentInfo> getAcsContentFilter()
    {
        // Subclasses override this to limit which content gets requests.
        return null;
    }

    /**
     * Where the branch-office requests come from: the branch-office servers of the client's
     * network location, when the preferences allow them.
     */
    protected BocsRequestSource newBocsRequestSource(IDfAcsTransferPreferencesImmutable preferences)
        throws DfException
    {
        // Subclasses override this to take the branch-office servers from somewhere else.
        return new ClientBocsRequestSource(preferences);
    }

    /**
     * Adds branch-office requests to the export requests of an object.
     */
    public interface BocsRequestSource extends IAddBocsRequests, IAcsBocsFactorySourcePlus
    {
    }

    /**
     * The branch-office servers of the client's network location serve the content first, the
     * content-transfer servers after them.
     */
    private static final class ClientBocsRequestSource implements BocsRequestSource
    {
        private final BocsFactory m_bocsFactory;

        ClientBocsRequestSource(IDfAcsTransferPreferencesImmutable preferences)
        {
            // There is no factory when branch-office transfer is not allowed; the methods below
            // then leave the requests as they are.
            m_bocsFactory = preferences.isBocsTransferAllowed()
                ? new BocsFactory(preferences.getClientNetworkLocationId()) : null;
        }

        public void setBocsServers(IDfSession session, IDfId internalContentObjectId, AcsExportRequest[] acsRequests)
            throws DfException
        {
            // Without a factory no servers are set; the repository id comes from the content
            // object id.
            if (m_bocsFactory != null)
                m_bocsFactory.set(session, AcsFactory.getDocbaseId(internalContentObjectId), acsRequests);
        }

        public BocsFactory getBocsFactory()
        {
            return m_bocsFactory;
        }

        public boolean isMerge()
        {
            // This source never merges.
            return false;
        }

        public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge)
        {
            // A null factory or an empty server list returns the same array instance, unchanged.
            if (bocsFactory == null || bocsFactory.getServers().isEmpty())
                return acsRequests;
            List<AcsExportRequest> requests = new ArrayList<AcsExportRequest>();
            // Copies of all requests for each server come first and the originals last. For
            // example, 2 servers and 3 requests give the first server's 3 copies, then the
            // second's 3, then the 3 originals: 9 in all.
            for (IAcsServerBaseInfo server : bocsFactory.getServers())
            {
                for (AcsExportRequest request : acsRequests)
                    requests.add((AcsExportRequest)request.newInstance(server));
            }
            requests.addAll(Arrays.asList(acsRequests));
            return requests.toArray(new AcsExportRequest[requests.size()]);
        }
    }

    public IDfAcsRequest[] getAcsRequests()
    {
        // Returns the stored array itself, so callers must not modify it.
        return m_acsRequests;
    }

    public boolean hasAcsRequests()
    {
        // Reads the length directly; the field starts as the shared empty array.
        return m_acsRequests.length > 0;
    }
}
