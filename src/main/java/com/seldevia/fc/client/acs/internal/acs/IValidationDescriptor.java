package com.seldevia.fc.client.acs.internal.acs;

import java.util.List;

/**
 * Describes a validation an ACS server can be asked to run: its name, version and parameter
 * names.
 */
public interface IValidationDescriptor
{
    public String getName();

    public String getVersion();

    /**
     * A list, so the names keep the order the descriptor gives them.
     */
    public List<String> getParameterNames();
}
