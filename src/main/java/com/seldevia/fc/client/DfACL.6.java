package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import java.util.StringTokenizer;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL {

   /**
    * Cached permit data
    */
   private transient CombinedPermitData m_cachedPermitData;



    /**
     * Empty or null extendedPermitNames revokes the whole entry, otherwise only the named extended
     * permits are revoked.
     */
    public void revoke(String accessorName, String extendedPermitNames)
        throws DfException {
        verifyAccessorNamePresent(accessorName);

        int index = findEntry(accessorName, 0, (String)null);

        if (index < 0)
            throw DfACLException.newNoAceMatchException(this, accessorName);

        if ((extendedPermitNames == null) || (extendedPermitNames.length() == 0)) {
            // dm_owner and dm_world entries are reset instead of removed
            if (isIntrinsicEntry(index))
                updateEntry(index, new PermitData(), new ExtendedPermitData(), null, false);
            else
                removeEntry(index);
        } else {
            updateEntry(index, null, new ExtendedPermitData(extendedPermitNames), null, false);
        }
    }

    /**
     * Deletes one ACE from the parallel repeating attributes, keeping every attribute aligned by
     * index.
     */
    private synchronized void removeEntry(int toDeleteIndex) throws DfException {
        upgradeACLIfNecessary();
        // Audited before the swap so the trail records the entry at its original index.
        updateAuditTrail(toDeleteIndex, "D");
        // Moving the target to the end means each attribute only loses its last value, so no other
        // entry shifts position.
        swapWithLastEntry(toDeleteIndex);
        int lastEntry = getAccessorCount() - 1;

        removeInternal("r_accessor_name", lastEntry);
        removeInternal("r_is_group", lastEntry);
        removeInternal("r_accessor_permit", lastEntry);
        removeInternal("r_accessor_xpermit", lastEntry);
        // Older ACL layouts may lack these attributes, so they are only trimmed when present.
        if (hasAttr("r_permit_type")) {
            removeInternal("r_permit_type", lastEntry);
        }
        if (hasAttr("r_application_permit")) {
            removeInternal("r_application_permit", lastEntry);
        }
        // The cache is built from the removed values and must not outlive them.
        m_cachedPermitData = null;
    }

    public void revokePermit(IDfPermit permit)
        throws DfException {

        verifyAccessorNamePresent(permit.getAccessorName());
        verifyDocbaseCanHandlePermit(permit.getPermitType());
        int index = findEntry(permit);
        if (index < 0) {
            throw DfACLException.newNoAceMatchException(this, permit.getAccessorName());
        }

        // now update this entry

        switch (permit.getPermitType()) {
            case 0:
            case 3:
                // A value of 1 revokes the whole basic entry; intrinsic entries are reset rather
                // than removed.
                if (permit.getPermitValueInt() == 1) {
                    if (isIntrinsicEntry(index)) {
                        updateEntry(index, new PermitData(), null, null, false);
                    } else {
                        removeEntry(index);
                    }
                } else {
                    // Other values are revoked only if they equal the stored basic permit; a
                    // mismatch leaves the entry unchanged.
                    if (permit.getPermitValueInt() == getRepeatingInt("r_accessor_permit", index))
                     {
                        // A non-intrinsic entry with nothing else left is dropped entirely.
                        if (!isIntrinsicEntry(index) && (getNormalizedAccessorXPermit(index) == 3)) {
                            removeEntry(index);
                        } else {
                            updateEntry(index, new PermitData(), null, null, false);
                        }
                    }
                }
                break;
            case 1:
            case 4:
                updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, false);
                // After removing the extended permits, an entry with basic permit 0 and nothing
                // else left is dropped unless intrinsic.
                if ((getAccessorPermit(index) == 0) && (getNormalizedAccessorXPermit(index) == 3)
                    && !isIntrinsicEntry(index)) {
                    removeEntry(index);
                }
                break;
            case 2:
            case 5:
                removeEntry(index);
                break;
            case 6:
            case 7:
                removeEntry(index);
                break;
            default:
                throw new IllegalArgumentException("unknown permit type");
        }
    }

    private boolean isIntrinsicEntry(int index)
        throws DfException {
        final String accessorName = getRepeatingString("r_accessor_name", index);
        return accessorName.equals("dm_owner") || accessorName.equals("dm_world");
    }

    public IDfList getPermissions()
        throws DfException {
        IDfList perms = new DfList();
        int nEntries = getAccessorCount();

        for (int i = 0; i < nEntries; i++) {
            final int permissionType = getAccessorPermitType(i);
            final String accessorName = getAccessorName(i);
            // Entries of types not listed here add nothing to the list.
            switch (permissionType) {
                case 0 :
                case 3 : {
                    // A basic permit of 0 is not listed.
                    if (getAccessorPermit(i) != 0)
                        perms.append(newPermit(permissionType, accessorName, getAccessorPermit(i)));
                    int dir = mapAccessTypeToExtendedType(permissionType);
                    // Each comma-separated extended name becomes its own permit of the mapped
                    // extended type.
                    for (StringTokenizer st = new StringTokenizer(getAccessorXPermitNames(i), ","); st.hasMoreTokens(); ) {
                        perms.append(newPermit(dir, accessorName, st.nextToken()));
                    }
                    break;
                }
                case 2 :
                case 5 :
                    perms.append(newPermit(permissionType, accessorName, getAccessorApplicationPermit(i)));
                    break;
                case 6 :
                case 7 :
                    perms.append(newPermit(permissionType, accessorName, ""));
                    break;
            }
        }

        return perms;
    }

    private IDfPermit newPermit(int permitType, String accessorName, String permitValue) 
    {
        
        final IDfPermit ret = new DfPermit();
        ret.setPermitType(permitType);
        ret.setAccessorName(accessorName);
        ret.setPermitValue(permitValue);
        return ret;
    }

    private IDfPermit newPermit(int permitType, String accessorName, int permitValue) {
        return newPermit(permitType, accessorName, Integer.toString(permitValue));
    }

    public void destroyACL(boolean force)
        throws DfException {
        destroyEx(force);
    }

    public boolean hasPermission(String permissionName, String accessorName)
        throws DfException {

        // Prefix stripping example: "_allow_change_location" is checked as "change_location".
        if (permissionName == null)
            throw new NullPointerException("permission");
        // strip the "_allow_" prefix
        if (permissionName.startsWith("_allow_"))
            permissionName = permissionName.substring(7);

        return getPermitData(accessorName).has(permissionName);
    }

    private CombinedPermitData getPermitData(String accessorName) throws DfException {
        if (isSessionUser(accessorName)) {
            return getPermitDataForSessionUser();
        } else {
            return getPermitDataForOtherUser(accessorName);
        }
    }

    private boolean isSessionUser(String accessorName) throws DfException {
        // A null or empty name is treated as the session user.
        return (accessorName == null || accessorName.length() == 0 || accessorName.equals(getObjectSession().getLoginUserName()));
    }
}
