package com.seldevia.fc.commands.admin;

/**
 * The MAKE_INDEX administration method of the server, with its arguments.
 */
public interface IDfApplyMakeIndex extends IDfAdminCommand
{
    /**
     * The type and the attribute together name what the index is built on.
     */
    public void setTypeName(String typeName);

    public void setAttribute(String attributeName);

    public void setUnique(boolean unique);

    public void setIndexSpace(String indexSpace);

    public void setGLobalIndex(boolean globalIndex);
}
