/*
 * Gathers object ids from operation objects, ids or strings into one in-clause for batch queries,
 * and remembers the first id added. Callers add ids until isFull, then read getInClause; null ids
 * are logged and skipped.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;

/**
 * Class used to collect document object ids to be used for querying in batches.
 */
public class QueryData {

	public QueryData()
	{
		m_inClause = new InClause();
		// Done in the constructor so it applies before the first add.
		m_inClause.setQuote();
	}

	public void add(DfOperationObject operationObject) throws DfException
	{
		IDfId objectId = DfOpUtils.getObjectId(operationObject);
		add(objectId);
	}

	/**
	 * Logs a warning and ignores the id if objectId is NULL.
	 */
	public void add(IDfId objectId)
	{
		if(objectId == null)
			DfLogger.warn(this, "object id is null", null, null);
		else
		{
			m_inClause.add(objectId.getId());
			// Only the first non-null id is kept, so getObjectId returns one id from the batch, or
			// null until an id is added.
			if(m_objectId == null)
				m_objectId = objectId;
		}
	}

	public void add(String objectId)
	{
		if(objectId == null)
			DfLogger.warn(this, "String object id is null", null, null);
		else
		{
			m_inClause.add(objectId);
			if(m_objectId == null)
				m_objectId = new DfId(objectId);
		}
	}

	public String getInClause()
	{
		return m_inClause.toString();
	}

	public IDfId getObjectId()
	{
		return m_objectId;
	}

	public boolean isFull()
	{
		return m_inClause.isFull();
	}

	public boolean isEmpty()
	{
		return m_inClause.isEmpty();
	}

	// data

	private final InClause m_inClause;
	private IDfId m_objectId;


}
