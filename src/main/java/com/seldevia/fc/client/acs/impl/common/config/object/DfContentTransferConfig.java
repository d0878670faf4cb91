package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfContentTransferConfig;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * <br>
 * Object Type: dm_cont_transfer_config<br>
 * The docbase-wide content-transfer settings, kept in /System/AcsConfig. The per-type settings
 * are the XML content of the object.
 * @see IDfContentTransferConfig
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class DfContentTransferConfig extends DfBaseConfig implements IDfContentTransferConfig
{
    /**
     * Attribute names of dm_cont_transfer_config.
     */
    public static final String ACS_READ_ENABLED = "allow_acs_read";
    public static final String ACS_WRITE_ENABLED = "allow_acs_write";
    public static final String ACS_ASYNCH_WRITE_ENABLED = "allow_acs_async_write";
    public static final String BOCS_PRECACHING_ENABLED = "allow_bocs_precaching";
    public static final String BOCS_ENCRYPTION_MODE = "bocs_encryption_mode";

    /**
     * No fields of its own; every setting is read from the object's attributes.
     */
    public DfContentTransferConfig()
    {
    }

    public boolean isAcsReadEnabled() throws DfException
    {
        // Each flag is read straight from its attribute, with no default applied here.
        return getBoolean(ACS_READ_ENABLED);
    }

    public boolean isAcsWriteEnabled() throws DfException
    {
        return getBoolean(ACS_WRITE_ENABLED);
    }

    public boolean isAcsAsynchWriteEnabled() throws DfException
    {
        return getBoolean(ACS_ASYNCH_WRITE_ENABLED);
    }

    public boolean isBocsPrecachingEnabled() throws DfException
    {
        return getBoolean(BOCS_PRECACHING_ENABLED);
    }

    /**
     * The stored mode; when none is stored, null, the mode of a docbase without a configuration
     * object.
     */
    public String getEffectiveBocsEncryptionMode() throws DfException
    {
        String mode = getString(BOCS_ENCRYPTION_MODE);
        // An empty stored value counts as none, so callers only need to test for null and never
        // see an empty mode.
        return StringUtil.isEmptyOrNull(mode) ? null : mode;
    }

    /**
     * The settings are read again from the docbase at each refresh of the content-transfer
     * cache, so no change record is kept.
     */
    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException
    {
    }

    /**
     * The object has no parallel repeating attributes to keep in step.
     */
    @Override
    protected void checkSize() throws DfException
    {
    }
}
