package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfException;

/**
 * Records this client's rights in a docbase: its certificate (stored once) and a client rights
 * object, under ACLs of their own.
 */
public class DfcRightsCreator
{
    public DfcRightsCreator(IDfSession session)
    {
        m_session = session;
    }

    /**
     * Creates the rights object of this client; allowAllRoles lets the client take every role.
     * Rights that already exist are replaced.
     */
    public void registerRightsToAllRoles(boolean allowAllRoles) throws DfException
    {
        IPublicIdentity identity = KeystoreMgr.getDfcPublicIdentity();

        // The certificate object is created only when the docbase lacks one. The returned key
        // identifier ties the rights to it.
        String keyIdentifier = IpAndRcHelper.createNewCertificateObjectIfNeeded(identity, m_session);

        IClientRights existing = IpAndRcHelper.getRights(identity, m_session);
        // Existing rights are destroyed before the new ones are made, so an identity has one
        // rights object at a time.
        if (existing != null)
            existing.destroy();

        RightsAndItsAcl data = new RightsAndItsAcl();
        data.rights = (IClientRights)m_session.newObject("dm_client_rights");
        // The ACL is saved first, because the rights object refers to it.
        data.acl = IpAndRcHelper.fillAndSaveACLForClientRights((IDfACL)m_session.newObject("dm_acl"));
        IpAndRcHelper.fillAndSaveClientRights(data.rights, identity, keyIdentifier, data.acl, allowAllRoles, false);
    }

    private final IDfSession m_session;
}
