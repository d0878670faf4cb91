/*
 * Builds the exceptions raised around store plugins. Each factory fixes one message id. Every
 * factory except newPluginInitializationException passes the accessor as the only message argument
 * and hands on the failure as the cause.
 */
package com.seldevia.storage;

import com.seldevia.fc.common.DfException;

/**
 * Failure of a store plugin (store accessor) or of finding one.
 */
public class StoreAccessorException extends DfException
{
    /**
     * Passes all three values unchanged to DfException; newPluginInitializationException passes
     * null for both args and cause.
     */
    public StoreAccessorException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    /**
     * Carries neither an accessor nor a cause. BofStoreAccessorManager throws it when the module
     * it made does not implement IStoreAccessor.
     */
    public static StoreAccessorException newPluginInitializationException()
    {
        return new StoreAccessorException("DM_STORAGE_E_PLUGIN_INITIALIZATION", null, null);
    }

    /**
     * Unlike the other factories, this one takes a Throwable rather than an Exception, so an Error
     * can also be wrapped as the cause.
     */
    public static StoreAccessorException newStoreUnreachableException(IStoreAccessor storeAccessor, Throwable cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_STORE_UNREACHABLE", new Object[] { storeAccessor }, cause);
    }

    /**
     * Start and stop failures are reported apart from the content operations below, each with the
     * accessor as the single message argument.
     */
    public static StoreAccessorException newStartException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_START", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newStopException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_STOP", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newCreateException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_CREATE", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newReadContentException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_READ_CONTENT", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newReadMetaDataException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_READ_METADATA", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newReadPoliciesException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_READ_POLICIES", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newUpdateException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_UPDATE", new Object[] { storeAccessor }, cause);
    }

    public static StoreAccessorException newDeleteException(IStoreAccessor storeAccessor, Exception cause)
    {
        return new StoreAccessorException("DM_STORAGE_E_DELETE", new Object[] { storeAccessor }, cause);
    }
}
