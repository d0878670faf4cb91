/*
 * Declares three parallel sets of operations, for checked out, viewed and local objects: add an
 * entry built from a repository object and file path, add a ready entry, list them, look one up by
 * id or by file path, and remove one. Alongside these it holds the client's program, user,
 * checkout and export directories, a list of file paths awaiting deletion, the housekeeping
 * record, and loading and saving of the whole registry.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * The client's record of the repository objects it holds in local files (checked out, viewed or
 * copied for local work) and of its local directories, kept in the client's registry.
 */
public interface IDfClientRegistry
{
    /**
     * This form returns the entry it built from the repository object; the overload below takes an
     * entry already built and returns nothing.
     */
    public IDfCheckedOutObject addCheckedOutObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException;

    public void addCheckedOutObject(IDfCheckedOutObject cObj) throws DfException;

    public IDfList getCheckedOutObjects() throws DfException;

    public IDfCheckedOutObject getCheckedOutObjectById(IDfId objectId) throws DfException;

    public IDfCheckedOutObject getCheckedOutObjectByPath(String filePath) throws DfException;

    public void removeCheckedOutObject(IDfCheckedOutObject itemToRemove) throws DfException;

    /**
     * Unlike the checked out and local forms, adding a viewed object takes no keepLocalFile flag.
     */
    public IDfViewedObject addViewedObject(IDfSysObject sysObject, String filePath, String folderPath) throws DfException;

    public void addViewedObject(IDfViewedObject viewedObj) throws DfException;

    public IDfList getViewedObjects() throws DfException;

    public IDfViewedObject getViewedObjectById(IDfId objectId) throws DfException;

    public IDfViewedObject getViewedObjectByPath(String filePath) throws DfException;

    public void removeViewedObject(IDfViewedObject itemToRemove) throws DfException;

    public IDfLocalObject addLocalObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException;

    public void addLocalObject(IDfLocalObject regObj) throws DfException;

    public IDfList getLocalObjects() throws DfException;

    public IDfLocalObject getLocalObjectById(IDfId objectId) throws DfException;

    public IDfLocalObject getLocalObjectByPath(String filePath) throws DfException;

    public void removeLocalObject(IDfLocalObject itemToRemove) throws DfException;

    /**
     * The only member here that declares no DfException.
     */
    public IDfHouseKeepingObject getHouseKeepingObject();

    public void setProgramDirectory(String progDir) throws DfException;

    public String getProgramDirectory() throws DfException;

    public void setUserDirectory(String userDir) throws DfException;

    public String getUserDirectory() throws DfException;

    public void setCheckoutDirectory(String checkoutDir) throws DfException;

    public String getCheckoutDirectory() throws DfException;

    public void setExportDirectory(String exportDir) throws DfException;

    public String getExportDirectory() throws DfException;

    /**
     * Files are named by path alone when added, listed and removed.
     */
    public void addFileToBeDeleted(String filePath) throws DfException;

    public IDfList getFilesToBeDeleted() throws DfException;

    public void removeFileToBeDeleted(String filePath) throws DfException;

    public void loadRegistry() throws DfException;

    public void saveRegistryUpdates() throws DfException;
}
