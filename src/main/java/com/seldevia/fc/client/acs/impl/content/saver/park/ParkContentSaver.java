package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.bring.BringTransferManager;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfContentParking;

/**
 * Parks the content of a client file before its object is saved. This client cannot upload to
 * branch-office servers itself, so content is parked on the content server side: it is brought
 * here when the mode allows the content server; with branch-office servers only, nothing is
 * parked and the content stays on the client.
 */
public class ParkContentSaver
{
    private final IContentSaverData m_data;
    /**
     * Data only until setResourceForkMode is called.
     */
    private IContentMoverData.ResourceForkMode m_resourceForkMode = IContentMoverData.ResourceForkMode.DATA_ONLY;
    private IDocbaseId m_docbaseId;

    public ParkContentSaver(IContentSaverData data)
    {
        m_data = data;
    }

    /**
     * The option alone does not decide: a client file without a resource fork always stays data
     * only.
     */
    public void setResourceForkMode(int macOption)
    {
        m_resourceForkMode = AcsContentSaverObjectFactory.getResourceForkMode(macOption, m_data.getInboundRemoteClientFile().hasResourceFork());
    }

    /**
     * The docbase the content goes to.
     */
    public void setDocbaseId(IDocbaseId docbaseId)
    {
        m_docbaseId = docbaseId;
    }

    /**
     * @return where the content was parked, or null when it was not parked
     */
    public IContentParkResult save(ISession session, IDfContentParking.Mode parkingMode) throws DfException
    {
        // With branch-office servers only, the content stays on the client, and null tells the
        // caller nothing was parked.
        if (parkingMode == IDfContentParking.Mode.BOCS_ONLY)
            return null;
        // The whole content is transferred now, before the object is saved. A failure throws and
        // no result is given.
        final ILocalFileInfo localFileInfo = BringTransferManager.transferContentHere(m_data.getContentMover(), m_data.getInboundRemoteClientFile(), m_resourceForkMode);
        return new IContentParkResult()
        {
            public ILocalFileInfo getLocalFileInfo()
            {
                return localFileInfo;
            }

            // Always null here, since the content has already been brought here.
            public IContentSaverManager getContentSaverManager()
            {
                return null;
            }
        };
    }
}
