package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser {
    public void setDeactivatedUtcTime(IDfTime newTime) throws DfException {
        setTime("deactivated_utc_time", newTime);
    }

    public String getDeactivatedIpAddr() throws DfException {
        return getString("deactivated_ip_addr");
    }

    public void setDeactivatedIpAddr(String ipAddr) throws DfException {
        setString("deactivated_ip_addr", ipAddr);
    }

    public IDfId getRestrictedFolderIds(int idx) throws DfException {
        return getRepeatingId("restricted_folder_ids", idx);
    }

    public void setRestrictedFolderIds(int idx, IDfId newId) throws DfException {
        setRepeatingId("restricted_folder_ids", idx, newId);
    }

    public boolean isSuperUser() throws DfException {
        // A privilege level of 16 or more counts as superuser; 8 or more counts as system admin,
        // so every superuser is also a system admin.
        return getUserPrivileges() >= 16;
    }

    public boolean isSystemAdmin() throws DfException {
        return getUserPrivileges() >= 8;
    }

    public void setDefaultACL(String aclName) throws DfException {
        doSetDefaultACL(aclName, new Object[] {null});
    }

    public void setDefaultACLEx(String aclDomain, String aclName) throws DfException {
        doSetDefaultACL(aclName, new Object[] {aclDomain});
    }

    @Visibility(visibility=VisibilityType.PUBLIC)
    protected void doSetDefaultACL(String aclName, Object[] args) throws DfException {
        // An absent or empty domain falls back to "dm_dbo", so setDefaultACL(name) always looks
        // the ACL up under that domain.
        String aclDomain = StringUtil.emptyToNull((String) args[0]);

        if (aclDomain == null) {
            aclDomain = "dm_dbo";
        }

        // The domain must be "dm_dbo", the docbase owner or this user; any other name throws
        // before the name check or query.
        validateDomainName(aclDomain);

        if (StringUtil.isEmptyOrNull(aclName)) {
            throw new IllegalArgumentException("no acl name specified");
        }

        // The ACL must exist before both fields change, so a failed lookup leaves the user's ACL
        // name and domain untouched.
        if (!isExistingAcl(aclDomain, aclName)) {
            throw DfUserException.newCantAccessDefaultAcl(aclDomain, aclName);
        }
        // The name is set before the domain; if setting the name throws, the domain keeps its old
        // value.
        setACLName(aclName);
        setACLDomain(aclDomain);
    }

    private void validateDomainName(String domainName) throws DfException {
        if (!"dm_dbo".equals(domainName)
            && !getObjectSession().getDocbaseOwnerName().equals(domainName)
            && !getUserName().equals(domainName)) {

            throw DfUserException.newInvalidDefaultAclDomainName(domainName);
        }
    }

    private boolean isExistingAcl(String domainName, String aclName) throws DfException {
        // Values are escaped before they go between single quotes in the DQL qualification.
        String dmDBO = DfUtil.escapeQuotedString("dm_dbo");
        String docbaseOwner = DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName());
        StringBuffer qualification = new StringBuffer();

        qualification.append("dm_acl where object_name='")
            .append(DfUtil.escapeQuotedString(aclName))
            .append("' and ");
        // For the shared domains, an ACL owned by either "dm_dbo" or the docbase owner counts as a
        // match.
        if (StringUtil.isEmptyOrNull(domainName) ||
            domainName.equals("dm_dbo") ||
                domainName.equals(docbaseOwner)) {
            // Allow match any of these:
            // 1. If domainName is empty
            // 2. domainName equals "dm_dbo"
            // 3. domainName equals the docbase owner's name
            qualification.append("(")
                .append("owner_name='").append(dmDBO).append("'")
                .append(" or ")
                .append("owner_name='").append(DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName())).append("'")
                .append(")");
        } else {
            // Any other domain is matched against ACLs owned by this user's name.
            qualification.append("owner_name='")
                .append(DfUtil.escapeQuotedString(getUserName()))
                .append("'") ;
        }

        // A null id means no dm_acl row matched the qualification.
        return !getObjectSession().getIdByQualification(qualification.toString()).isNull();
    }

    public String getAliasSet() throws DfException {
        IDfId asetId = getAliasSetId();
        // A user with no alias set gets an empty string rather than an exception.
        if (asetId.isNull()) {
            return "";
        }

        IDfAliasSet aset = (IDfAliasSet)
            getObjectSession().getObjectByQualification("dm_alias_set where r_object_id = '" //$NON-NLS-1$
                                                        + asetId + "'"); //$NON-NLS-1$

        // A set id that points at no readable alias set is reported as an error, unlike a null id.
        if (aset == null) {
            throw DfUserAliasSetNotFoundException.newUserAliasSetNotFound(getObjectId(), asetId);
        }

        return aset.getObjectName();
    }
}
