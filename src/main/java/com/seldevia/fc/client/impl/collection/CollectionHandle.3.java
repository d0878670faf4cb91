package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

// Accessors and appenders that forward each call to the target collection;
// tracing is woven in around them by the tracing aspect.
public class CollectionHandle
    implements IDfCollection, ICollectionInternal, IUserIdentifyingObject
{
	/**
	 * This declares no DfException, so the target's getOriginalSession cannot throw one as a
	 * checked exception either.
	 */
	public IDfSession getOriginalSession()
	{
		return getTargetCollection().getOriginalSession();
	}

	public IDfId getObjectId() throws DfException
    {
		return getTargetCollection().getObjectId();
	}

	/**
	 * Each append calls getTargetCollection() afresh, so it lands on whatever that returns at the
	 * time of the call. attrName and value are passed through without any null or name check.
	 */
	public void appendBoolean(String attrName, boolean value) throws DfException
    {
        getTargetCollection().appendBoolean(attrName, value);
	}

	public void appendDouble(String attrName, double value) throws DfException
    {
        getTargetCollection().appendDouble(attrName, value);
	}

	public void appendId(String attrName, IDfId value) throws DfException
    {
        getTargetCollection().appendId(attrName, value);
	}

	public void appendInt(String attrName, int value) throws DfException
    {
        getTargetCollection().appendInt(attrName, value);
	}

	public void appendString(String attrName, String value) throws DfException
    {
        getTargetCollection().appendString(attrName, value);
	}

	public void appendTime(String attrName, IDfTime value) throws DfException
    {
        getTargetCollection().appendTime(attrName, value);
	}

	public void appendValue(String attrName, IDfValue value) throws DfException
    {
        getTargetCollection().appendValue(attrName, value);
	}

	/**
	 * Getters add no conversion or default value, and any DfException from the target reaches the
	 * caller unchanged.
	 */
	public boolean getBoolean(String attrName) throws DfException
    {
		return getTargetCollection().getBoolean(attrName);
	}

	public double getDouble(String attrName) throws DfException
    {
		return getTargetCollection().getDouble(attrName);
	}

	public IDfId getId(String attrName) throws DfException
    {
		return getTargetCollection().getId(attrName);
	}

	public int getInt(String attrName) throws DfException
    {
		return getTargetCollection().getInt(attrName);
	}

	public String getString(String attrName) throws DfException
    {
		return getTargetCollection().getString(attrName);
	}

}
