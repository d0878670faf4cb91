package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject()
public class DfACL extends DfPersistentObject implements IDfACL
{
   
    private int m_permitCacheMarker;
   
    /**
     * Transient, so it is not serialized and is refetched when next needed.
     */
    private transient CombinedPermitData m_cachedPermitData;

    /**
     * Makes two server calls, one for the basic permit and one for the extended permit.
     */
    private CombinedPermitData getPermitDataFromServer(String user) throws DfException {
        return new CombinedPermitData(
                getDocbaseApi().aclObjGetPermit(getObjectId(), user),
                getDocbaseApi().aclObjGetXPermit(getObjectId(), user));
    }

    /**
     * The cached result is reused only while the session's permit cache marker is unchanged; a new
     * marker forces a server fetch. Synchronized so the data and the marker are updated together.
     */
    private synchronized CombinedPermitData getPermitDataForSessionUser() throws DfException {
        if (m_cachedPermitData != null &&
                m_permitCacheMarker == getObjectSession().getPermitCacheMarker()) {
            return m_cachedPermitData;
        }

        CombinedPermitData permitData = getPermitDataFromServer(getObjectSession().getLoginUserName());

        m_cachedPermitData = permitData;
        m_permitCacheMarker = getObjectSession().getPermitCacheMarker();

        return permitData;
    }

    /**
     * Results for other users are never cached, so every call goes to the server.
     */
    private CombinedPermitData getPermitDataForOtherUser(String user) throws DfException {
        return getPermitDataFromServer(user);
    }

    
    public int getPermit(String user) throws DfException {
        return getPermitData(user).getPermit();
    }

    
    public int getXPermit(String user) throws DfException {
        return getPermitData(user).getExtendedPermit();
    }

    
    public String getXPermitNames(String user) throws DfException {
        return DfUtil.toDelimitedString(getPermitData(user).getExtendedPermitNames(), ",");
    }

    
    public String getXPermitList() throws DfException {
        return DfUtil.toDelimitedString(new ExtendedPermitData(2031616).getNames(), ",");
    }

    
    public IDfId saveAsNew() throws DfException {
        IDfACL dupObject = (IDfACL) (getObjectSession().newObject("dm_acl"));
        DfACL dupImpl = (DfACL) ((IProxyHandler) dupObject).____getImp____();
        dupImpl.setObjectName(getObjectName());
        dupImpl.setDescription(getDescription());

        // The owner is copied only when set on this object; otherwise the new ACL keeps the value
        // newObject gave it.
        if (isModified("owner_name")) {
            dupImpl.setString("owner_name", getString("owner_name"));
        }

        int attrCount = getAttrCount();

        // Only repeating attributes are copied here; single-valued ones besides name, description
        // and owner stay at the new object's values.
        for (int i = 0; i < attrCount; i++) {
            IDfAttr attr = getAttr(i);

            if (attr.isRepeating()) {
                int valueCount = getValueCountRaw(attr.getName());

                for (int j = 0; j < valueCount; j++) {
                    dupImpl.setRepeatingStringInternal(attr.getName(), j, getRepeatingStringRaw(attr.getName(), j));
                }
            }
        }

        dupImpl.save();

        return dupImpl.getObjectId();
    }

    
    public String getObjectName() throws DfException {
        return getString("object_name");
    }

    
    public void setObjectName(String name) throws DfException {
        setString("object_name", name);
    }

    
    public String getDescription() throws DfException {
        return getString("description");
    }

    
    public void setDescription(String description) throws DfException {
        setString("description", description);
    }

    
    public String getDomain() throws DfException {
        return getString("owner_name");
    }

    
    public void setDomain(String domain) throws DfException {
        // Null or empty falls back to "dm_dbo".
        if (domain == null || domain.length() == 0) {
            domain = "dm_dbo";
        }

        setString("owner_name", domain);
    }
}
