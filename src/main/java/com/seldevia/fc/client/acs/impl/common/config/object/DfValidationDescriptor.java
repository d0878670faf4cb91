package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * <br>
 * Object Type: dm_validation_descriptor<br>
 * A descriptor of the parameters that content-transfer URLs are validated with, kept in
 * /System/NetworkLocation: its name, descriptor_version and parameter_names. The descriptors are
 * read by query when the content-transfer configuration is loaded.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class DfValidationDescriptor extends DfBaseConfig
{
    /**
     * Has no accessors of its own. Only the change record and the size check of the base are
     * overridden, and both do nothing for this type.
     */
    public DfValidationDescriptor()
    {
    }

    /**
     * The descriptors are read again at each refresh of the content-transfer configuration, so no
     * change record is kept.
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
