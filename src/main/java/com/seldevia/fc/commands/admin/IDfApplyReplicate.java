package com.seldevia.fc.commands.admin;

/**
 * The REPLICATE administration method of the server, with its arguments.
 */
public interface IDfApplyReplicate extends IDfAdminCommand
{
    /**
     * The query, store and type are separate arguments; the store and type are given by name.
     */
    public void setQuery(String query);

    public void setStore(String storeName);

    public void setType(String typeName);
}
