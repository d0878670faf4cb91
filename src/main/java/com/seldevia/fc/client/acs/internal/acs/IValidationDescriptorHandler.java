package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.common.DfException;
import java.util.List;

/**
 * Hands out the validation descriptors known in the global registry.
 */
public interface IValidationDescriptorHandler
{
    /**
     * Reads from the global registry, so it can fail with DfException.
     */
    public List<IValidationDescriptor> getValidationDescriptors() throws DfException;
}
