package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * One kind of transfer through content-transfer servers, such as reading or writing, that a
 * docbase may enable (see DfContentTransferCapabilities).
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfContentTransferCapability
{
    /**
     * DfAcsClient matches capabilities by identity with its constants, not by this name.
     */
    public abstract String getName();
}
