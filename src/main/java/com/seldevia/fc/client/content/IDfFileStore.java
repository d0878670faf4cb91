package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * A store that keeps content as files under a root directory.
 */
public interface IDfFileStore
{
    /**
     * Every method here may throw DfException except isUsingDataTickets, which declares none.
     */
    public String getRoot() throws DfException;

    public void setRoot(String value) throws DfException;

    public boolean isPublic() throws DfException;

    public void setPublic(boolean value) throws DfException;

    public boolean getUseExtensions() throws DfException;

    public void setUseExtensions(boolean value) throws DfException;

    public void setNewRoot(String path) throws DfException;

    public void setCreateFtIndex(boolean createFtIndex) throws DfException;

    public String getFTIndexName() throws DfException;

    /**
     * Active and orphaned figures come in pairs: a file count and a total in bytes.
     */
    public long getActiveFileCount() throws DfException;

    public long getActiveBytes() throws DfException;

    public long getOrphanedFileCount() throws DfException;

    public long getOrphanedBytes() throws DfException;

    /**
     * Whether content in this store is named by data tickets.
     */
    public boolean isUsingDataTickets();
}
