package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

/**
 * Access control list object of the repository.
 */

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{
    private void updateAuditTrail(int idx, String operation) throws DfException
    {
		// Only one audit record is kept per matching accessor entry; -1 means none exists yet.
		int n = findMatchingAuditRecord(idx);
		if(n >= 0)
		{
			// A new delete always overwrites the recorded operation. Any other operation keeps the
			// one already recorded, except that an earlier delete becomes an update, so one record
			// holds the net change for that entry.
			if(!operation.equals("D"))
			{
				String repOp = getExtendedData().getRepeatingString("_ACCESSOR_OP_", n);
				if(repOp.equals("D"))
					operation = "U";
				else
					operation = repOp;
			}
			updateAuditRecord(idx, n, operation);
		}
		else {
			addAuditRecord(idx, operation);
        }
    }

    private synchronized int findMatchingAuditRecord(int idx) throws DfException
    {
		// ACLs without r_permit_type are matched as permit type 0.
		int r_permit_type = 0;
        if(this.hasAttr("r_permit_type"))
            r_permit_type = getRepeatingInt("r_permit_type", idx);
		String name = getRepeatingString("r_accessor_name", idx);
		ITypedData extData = getExtendedData();
		if(extData.hasAttr("_ACCESSOR_NAME_"))
		{
			int c = extData.getValueCount("_ACCESSOR_NAME_");
			for(int i = 0; i < c; i++)
            {
				if(name.equals(extData.getRepeatingString("_ACCESSOR_NAME_", i)) && r_permit_type == extData.getRepeatingInt("_PERMIT_TYPE_", i))
                {
					// Types 2 and 5 can share accessor name and permit type, so the application
					// permit must also match to select the record.
					if(r_permit_type != 2 && r_permit_type != 5)
						return i;
					String ap = getRepeatingString("r_application_permit", idx);
					String eap = extData.getRepeatingString("_APPLICATION_PERMIT_", i);
					if(ap.equals(eap))
						return i;
                }
            }
		}
		// Also returned when no audit attributes exist yet.
		return -1;
    }

    private synchronized void addAuditRecord(int idx, String operation) throws DfException
    {
		// The six audit attributes are parallel lists; all must be appended together so index i
		// describes one entry.
		ITypedData extData = getExtendedData();
		extData.appendString("_ACCESSOR_OP_", operation);
		extData.appendString("_ACCESSOR_NAME_", getAccessorName(idx));
		extData.appendInt("_PERMIT_TYPE_", getAccessorPermitType(idx));
		extData.appendInt("_ACCESSOR_PERMIT_", getAccessorPermit(idx));
		extData.appendInt("_ACCESSOR_XPERMIT_", getAccessorXPermit(idx));
		extData.appendString("_APPLICATION_PERMIT_", getAccessorApplicationPermit(idx));
    }

    private synchronized void updateAuditRecord(int idx, int eidx, String operation) throws DfException
    {
        ITypedData extData = getExtendedData();
        extData.setRepeatingString("_ACCESSOR_OP_", eidx, operation);
        extData.setRepeatingString("_ACCESSOR_NAME_", eidx, getAccessorName(idx));
        extData.setRepeatingInt("_PERMIT_TYPE_", eidx, getAccessorPermitType(idx));
        extData.setRepeatingInt("_ACCESSOR_PERMIT_", eidx, getAccessorPermit(idx));
        extData.setRepeatingInt("_ACCESSOR_XPERMIT_", eidx, getAccessorXPermit(idx));
        extData.setRepeatingString("_APPLICATION_PERMIT_", eidx, getAccessorApplicationPermit(idx));
    }

    /**
     * Updates an existing ACL entry at the specified index with the specified permit.
     * This does not save the ACL object.
     * @param index the index of the ACL entry
     * @param permit the permit to grant or revoke to
     * @param inferno true to grant the extended permit, false to revoke it.
     */
    private void updateEntry(int index, IDfPermit permit, boolean inferno)
      throws DfException
    {
        switch(permit.getPermitType())
        {
        case 0: // fall through
        case 3:
            updateEntry(index, new PermitData(permit.getPermitValueInt()), null, null, inferno);
            break;

        case 1: // fall through
        case 4:
            updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, inferno);
            break;

        case 2: // fall through
        case 5:
            updateEntry(index, null, null, permit.getPermitValueString(), inferno);
            break;
        // Types 6 and 7 write nothing, so neither the entry nor the audit trail changes.
        case 6:
        case 7:
            // nothing to be done here.
            break;
        default:
            // Any type outside 0 to 7 is rejected before the entry is touched.
            throw new IllegalArgumentException("unknown permit type");
        }
    }

    private synchronized void updateEntry(int index, PermitData ppd, ExtendedPermitData xpd, String eg, boolean inferno)
      throws DfException
    {
        upgradeACLIfNecessary();
        if(ppd != null)
            setRepeatingIntInternal("r_accessor_permit", index, ppd.getValue());

        if(xpd != null)
        {
            // Grant or revoke is applied to the entry's current extended bits rather than
            // replacing them, and works in the normalized encoding.
            ExtendedPermitData xpdWrk = new ExtendedPermitData(getNormalizedAccessorXPermit(index));
            if(inferno)
                xpdWrk.grant(xpd);
            else
                xpdWrk.revoke(xpd);
            setNormalizedAccessorXPermit(index, xpdWrk.getValue());
        }

        if(eg != null)
            setRepeatingStringInternal("r_application_permit", index, eg);
        // the cached permits no longer match the entries
        m_cachedPermitData = null;

        // Runs after the writes so the audit record copies the new values.
        updateAuditTrail(index, "U");
    }

    /**
     * Get an accessor extended permit normalized to the internal bit encoding.
     */
    private int getNormalizedAccessorXPermit(int index)
      throws DfException
    {
        // Type 0 is read as stored and other types go through convertBitEncoding; the setter
        // applies the same rule, so a read-modify-write keeps the stored encoding.
        int normXPermit;
        if(getAccessorPermitType(index) == 0)
            // permit type 0 is stored without conversion
            normXPermit = getAccessorXPermit(index);
        else
            normXPermit = ExtendedPermitData.convertBitEncoding(getAccessorXPermit(index));
        return normXPermit;
    }

    /**
     * Normalize and set an accessor extended permit.
     */
    private void setNormalizedAccessorXPermit(int index, int value)
      throws DfException
    {
        if(getAccessorPermitType(index) == 0)
            // permit type 0 is stored without conversion
            setAccessorXPermit(index, value);
        else
            setAccessorXPermit(index, ExtendedPermitData.convertBitEncoding(value));
    }

    private void setAccessorXPermit(int index, int value)
      throws DfException
    {
        setRepeatingIntInternal("r_accessor_xpermit", index, value);
    }

    private transient CombinedPermitData m_cachedPermitData;
}
