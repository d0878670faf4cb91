/*
 * Stores operation context settings in the map inherited from ConfigContext, accepts only the
 * domain key, and exposes the stored keys and the map's text.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.config.ConfigContext;
import com.seldevia.operations.impl.config.IOperationContext;

import java.util.Set;

public class OperationContext extends ConfigContext implements IOperationContext
{
	public OperationContext() {
		super();
	}

	/**
	 * The null check must come first because isIntrinsicConcern calls equalsIgnoreCase on the key.
	 * A key equal to domain in any letter case, such as "Domain", is stored through ConfigContext,
	 * and every other key throws.
	 */
	@Override
	public void set(String key, String value) throws DfException
	{
		if (key == null) {
			throw new DfException("Key cannot be null");
		}
		if (isIntrinsicConcern(key)) {
			super.set(key, value);
			return;
		}
		throw new DfException(" Unrecognizable context");
	}

	public Set<String> getKeys()
	{
		return m_map.keySet();
	}

	@Override
	public String toString()
	{
		return m_map.toString();
	}

	private boolean isIntrinsicConcern(String key)
	{
		return key.equalsIgnoreCase("domain");
	}

	private static final String DOMAIN = "domain";


}
