package com.seldevia.fc.commands.admin;

/**
 * The ESTIMATE_SEARCH administration method of the server, with its arguments.
 */
public interface IDfApplyEstimateSearch extends IDfAdminCommand
{
    /**
     * Name, type and query are separate arguments of one estimate.
     */
    public void setName(final String name);

    public void setType(final String typeName);

    public void setQuery(final String query);
}
