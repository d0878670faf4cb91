/*
 * Keeps each setting of an outbound operation under a string key in the inherited operation
 * properties. Setters write the keys, and getters read them through two helpers that fall back to
 * a default when a key is absent or a read fails. The kind of operation is taken from its name,
 * compared without case, and decides which client registry directory is the default destination.
 * Transfer preferences are kept in a field rather than in the properties and are read through
 * protected hooks that subclasses may override.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfOperationObject;

/**
 * Base of the operations that copy content out of the repository: where the files go, what is
 * exported with them, and how XML content is patched. The settings are kept in the operation
 * properties.
 */
public abstract class OutboundOperation extends DfOperation implements IOutboundOperation
{
    /**
     * Null until set; while it is null, getEffectiveAcsTransferPreferences returns null.
     */
    private IDfAcsTransferPreferences m_acsTransferPreferences;

    protected OutboundOperation()
    {
    }

    /**
     * An absent key gives the default, and so does a read that throws DfException, so callers
     * never see that error.
     */
    private boolean getFlag(String key, boolean defaultValue)
    {
        try
        {
            return m_properties.containsProperty(key) ? m_properties.getBoolean(key) : defaultValue;
        }
        catch (DfException e)
        {
            return defaultValue;
        }
    }

    /**
     * Null both when the key is absent and when reading it fails, so callers cannot tell the two
     * apart.
     */
    private String getSetting(String key)
    {
        try
        {
            return m_properties.containsProperty(key) ? m_properties.getString(key) : null;
        }
        catch (DfException e)
        {
            return null;
        }
    }

    private void putSetting(String key, String value)
    {
        m_properties.putString(key, value);
    }

    /**
     * Outbound operations take no settings of their own from a package.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
    }

    public String getOperationType()
    {
        return getName();
    }

    public boolean isCheckoutOperation()
    {
        // The match ignores case: an operation named "checkout" or "CHECKOUT" counts as a
        // checkout.
        return "Checkout".equalsIgnoreCase(getName());
    }

    public boolean isExportOperation()
    {
        return "Export".equalsIgnoreCase(getName());
    }

    public DfOperationObject getOperationObjectById(IDfId objectId) throws DfException
    {
        return m_nodeFactory.getOperationObjectById(objectId);
    }

    public void setDestinationDirectory(String dirPath) throws DfException
    {
        putSetting("DestinationDirectory", dirPath);
        // The directory is also pushed into the operation cache; storing the property alone would
        // not reach the cache, which takes null as its first argument here.
        getOperationCache().setFileSystemDestDir(null, dirPath);
    }

    public String getDestinationDirectory() throws DfException
    {
        // Null when never set; the default directory is not applied here, so callers must fall
        // back to getDefaultDestinationDirectory themselves.
        return getSetting("DestinationDirectory");
    }

    /**
     * The checkout directory of the client registry for a checkout, else its export directory.
     */
    public String getDefaultDestinationDirectory() throws DfException
    {
        return isCheckoutOperation() ? getClientRegistry().getCheckoutDirectory()
                                     : getClientRegistry().getExportDirectory();
    }

    public String getClientUserDirectory() throws DfException
    {
        return getClientRegistry().getUserDirectory();
    }

    public void setIncludeExternalReferences(boolean includeExternalRefs)
    {
        m_properties.putBoolean("IncludeExternalReferences", includeExternalRefs);
    }

    public boolean shouldIncludeExternalRefs()
    {
        // Like the other flags read here, except DownloadContent, this is false unless it was set.
        return getFlag("IncludeExternalReferences", false);
    }

    public void enableManageApplicationSupportDocuments(boolean manage)
    {
        m_properties.putBoolean("ManageApplicationSupportDocuments", manage);
    }

    public boolean shouldManageAppSupportDocuments()
    {
        return getFlag("ManageApplicationSupportDocuments", false);
    }

    public void enableNamelessGetFile(boolean enable)
    {
        m_properties.putBoolean("NamelessGetFile", enable);
    }

    public boolean isEnabledNamelessGetFile()
    {
        return getFlag("NamelessGetFile", false);
    }

    public void enableI18NSafeFileName(boolean enable)
    {
        m_properties.putBoolean("I18NSafeFileName", enable);
    }

    public boolean shouldUseI18NSafeAsFileName()
    {
        return getFlag("I18NSafeFileName", false);
    }

    public void enableDCTMAttrsInXML(boolean enable)
    {
        m_properties.putBoolean("DCTMAttrsInXML", enable);
    }

    public boolean isEnabledDCTMAttrsInXML()
    {
        return getFlag("DCTMAttrsInXML", false);
    }

    /**
     * Whether the objects made from now on download their content.
     */
    public void setDownloadContent(boolean downloadContent)
    {
        m_properties.putBoolean("DownloadContent", downloadContent);
    }

    public boolean shouldDownloadContent()
    {
        // Unlike the other flags, this one defaults to true: content is downloaded unless it has
        // been turned off.
        return getFlag("DownloadContent", true);
    }

    /**
     * Links to objects outside the operation are written as URLs below the cabinet folder and
     * link base given here.
     */
    public void setBaseFolderToDownloadExtRefs(String cabinetFolderPath, String linkBase)
    {
        // Both keys are written on every call, so a null value replaces an earlier one.
        putSetting("CabinetToDownloadExtRefs", cabinetFolderPath);
        putSetting("LinkBaseToDownloadExtRefs", linkBase);
    }

    public String getCabinetToDownloadExtRefs()
    {
        return getSetting("CabinetToDownloadExtRefs");
    }

    public String getLinkBaseToDownloadExtRefs()
    {
        return getSetting("LinkBaseToDownloadExtRefs");
    }

    public boolean shouldPatchFileRefExternally()
    {
        String cabinet = getCabinetToDownloadExtRefs();
        // Only a non-empty cabinet path turns on external patching; a null or empty path leaves it
        // off, whatever the link base is.
        return cabinet != null && cabinet.length() > 0;
    }

    public String getOutputFileEncoding()
    {
        return getSetting("OutputFileEncoding");
    }

    public String getSchemaPatchLocation()
    {
        return getSetting("SchemaPatchLocation");
    }

    public String getSystemIdPatchLocation()
    {
        return getSetting("SystemIdPatchLocation");
    }

    public boolean shouldPatchGrammarRefAsURI()
    {
        return getFlag("PatchGrammarRefAsURI", false);
    }

    /**
     * The DQL for the relations whose parent is the object.
     */
    public String getRelationDql(String objectId)
    {
        // Each single quote in the id is doubled so it stays inside the DQL literal, for example
        // a'b becomes a''b; a null id becomes the text "null".
        return "select r_object_id, relation_name, child_id, child_label, description from dm_relation where parent_id = '"
               + String.valueOf(objectId).replace("'", "''") + "'";
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // The public accessor goes through the protected hook, so a subclass that overrides the
        // hook changes what both this and getEffectiveAcsTransferPreferences see.
        return getAcsTransferPreferencesImpl();
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        setAcsTransferPreferencesImpl(acsTransferPreferences);
    }

    /**
     * The transfer preferences of the operation, made immutable; null when none are set.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        IDfAcsTransferPreferences preferences = getAcsTransferPreferences();
        try
        {
            // A DfAcsTransferPreferences is built from the stored preferences and its immutable
            // view is returned.
            return preferences == null ? null : new DfAcsTransferPreferences(preferences).getImmutable();
        }
        catch (DfException e)
        {
            // The method declares no checked exception, so a DfException from the copy is rethrown
            // wrapped in the unchecked DfRuntimeException.
            throw new DfRuntimeException(e);
        }
    }

    protected IDfAcsTransferPreferences getAcsTransferPreferencesImpl()
    {
        return m_acsTransferPreferences;
    }

    protected void setAcsTransferPreferencesImpl(IDfAcsTransferPreferences acsTransferPreferences)
    {
        m_acsTransferPreferences = acsTransferPreferences;
    }
}
