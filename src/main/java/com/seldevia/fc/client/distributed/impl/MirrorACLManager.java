package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

/**
 * Gives a mirror the ACL of its source: the ACL of the same name and domain in the mirror's
 * repository when there is one.
 */
public final class MirrorACLManager
{
    private final ISession m_session;
    private final ISysObject m_source;
    private final IDfACL m_sourceACL;

    public MirrorACLManager(ISession session, ISysObject source) throws DfException
    {
        m_session = session;
        m_source = source;
        // Looked up once, in the source's own session; it may be null, and getRefACLVstamp turns
        // that into stamp 0.
        m_sourceACL = source.getObjectSession().getACL(source.getACLDomain(), source.getACLName());
    }

    /**
     * The version stamp of the source's ACL, kept by the reference to notice later changes of
     * it.
     */
    public int getRefACLVstamp() throws DfException
    {
        return m_sourceACL == null ? 0 : m_sourceACL.getVStamp();
    }

    public void setMirrorACL(ISysObject mirror) throws DfException
    {
        // The flag tells whether the mirror's repository has a matching ACL; with none, false is
        // passed along with null.
        mirror.setACLForMirror(getLocalACL() != null, getLocalACL());
    }

    /**
     * The ACL values the server copies onto the mirror on a refresh.
     */
    public ITypedData getRefreshData() throws DfException
    {
        ITypedData data = new DynamicallyTypedData();
        // Name and domain are read from the source at call time, while the stamp comes from the
        // ACL looked up at construction.
        data.setString("ACL_NAME", m_source.getACLName());
        data.setString("ACL_DOMAIN", m_source.getACLDomain());
        data.setInt("ACL_VSTAMP", getRefACLVstamp());
        return data;
    }

    /**
     * Makes the local copy of the ACL be read again, as the refresh changed it on the server.
     */
    public void setACLStaleIfNeeded() throws DfException
    {
        IDfACL local = getLocalACL();
        // A local ACL that is not a persistent object, or no local ACL at all, is left alone.
        if (local instanceof com.seldevia.fc.client.impl.IPersistentObject)
            ((com.seldevia.fc.client.impl.IPersistentObject) local).requestDelayedDataRefresh();
    }

    private IDfACL getLocalACL() throws DfException
    {
        // Looked up in the mirror's session on every call, so the result is the local repository's
        // ACL.
        return m_session.getACL(m_source.getACLDomain(), m_source.getACLName());
    }
}
