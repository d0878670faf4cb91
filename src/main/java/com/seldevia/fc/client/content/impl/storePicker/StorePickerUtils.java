package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * The rules the store pickers share for turning a storage type (a store name) into a store.
 */
public final class StorePickerUtils
{
    private StorePickerUtils()
    {
    }

    /**
     * The named store; with no name, the default store of the format.
     *
     * @throws DfException when neither names a store
     */
    public static IStore computeStorageType(ISysObject parent, String storageName, IFormat format) throws DfException
    {
        ISession session = parent.getObjectSession();
        // A name wins over the format; an empty name counts as no name.
        if (!StringUtil.isEmptyOrNull(storageName))
            return session.getDocbase().getStoreManager().getStore(storageName, session);
        // With no name and no format default there is no store, so the error reports the object id
        // and the format name, or null when no format was given.
        IStore store = format == null ? null : StoreManager.getDefaultStoreForFormat(format);
        if (store == null)
            throw new DfException("DM_STORAGE_E_NO_STORE", new Object[] { parent.getObjectId(), format == null ? null : format.getName() });
        return store;
    }

    /**
     * Puts the content into the store computeStorageType chooses.
     */
    public static void computeAndSetStorageType(ISysObject parent, IContent content, String storageName, IDfFormat format) throws DfException
    {
        // The format is cast to IFormat, so a non-null format passed here must implement it.
        content.setStore(computeStorageType(parent, storageName, (IFormat)format));
    }

    /**
     * The storage type that new content of a checked-in or saved-as-new object goes to: the
     * object's storage type when it was changed; otherwise the object's storage type too, unless
     * it is empty, which lets the format choose.
     */
    public static String getPreferredStorageForCheckInAndSaveAsNew(ISession session, String storageType, boolean isStorageTypeModified) throws DfException
    {
        // A changed storage type is returned as is, even when empty; an unchanged empty one
        // becomes null.
        if (isStorageTypeModified)
            return storageType;
        return StringUtil.isEmptyOrNull(storageType) ? null : storageType;
    }

    /**
     * The object's storage type follows the store of its primary content.
     */
    public static void setParentStore(ISysObject parent, IContent content) throws DfException
    {
        // The content must already have a store, as computeAndSetStorageType sets.
        String storeName = content.getStore().getName();
        // A null storage type on the object never equals the name, so it is replaced.
        if (!storeName.equals(parent.getStorageType()))
            parent.setStorageTypeInternal(storeName);
    }
}
