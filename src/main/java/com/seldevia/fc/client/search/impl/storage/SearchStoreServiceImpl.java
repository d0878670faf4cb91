/*
 * Each public method takes a session from the module's session manager, either runs a read query
 * through execute or fetches or creates one object, and gives the session back. The methods that
 * take no session release it in a finally block once their work is done. The two listings without
 * a session are the exception: they hand the open collection to releaseOnClose, which ties the
 * release to closing the collection. They release the session themselves only when the query or
 * the wrapping throws.
 */
package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.collection.CollectionHandle;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchStoreService;
import com.seldevia.fc.client.search.IDfSmartList;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.util.IdUtil;

/**
 * Saves and finds searches as smart list objects (dm_smart_list). The forms without a session or
 * a docbase work in the docbase the module was made for, through its session manager; a listing
 * without a session holds its session until the collection is closed.
 */
public class SearchStoreServiceImpl extends DfSingleDocbaseModule implements IDfSearchStoreService {
	private static final String TYPE_NAME = "dm_smart_list";
	/**
	 * The five columns every listing returns; callers add their own where and order by clauses to
	 * this prefix.
	 */
	private static final String SELECT = "select r_object_id, object_name, title, owner_name, r_modify_date from "
			+ TYPE_NAME;

	public SearchStoreServiceImpl() {
	}

	public IDfCollection getAllSearches(IDfSession session) throws DfException {
		// Lists every user's smart lists, with no owner filter, sorted by object_name.
		return execute(session, SELECT + " order by object_name");
	}

	public IDfCollection getAllSearches() throws DfException {
		IDfSession session = getSession(getDocbaseName());
		// Stays null if the query or the wrapping throws, which is the only case where the finally
		// block must release the session itself; otherwise the wrapper owns the session.
		IDfCollection collection = null;
		try {
			// The assignment happens before the finally block runs, so a successful return leaves
			// collection non-null and the session open for the caller.
			return collection = releaseOnClose(session, getAllSearches(session));
		} finally {
			if (collection == null)
				getSessionManager().release(session);
		}
	}

	public IDfCollection getCurrentUserSearches(IDfSession session) throws DfException {
		// The login name of the given session becomes a quoted DQL string literal, so only lists
		// owned by the user of that session are returned.
		return execute(session, SELECT + " where owner_name = " + DfUtil.toQuotedString(session.getLoginUserName())
				+ " order by object_name");
	}

	public IDfCollection getCurrentUserSearches() throws DfException {
		IDfSession session = getSession(getDocbaseName());
		IDfCollection collection = null;
		try {
			return collection = releaseOnClose(session, getCurrentUserSearches(session));
		} finally {
			if (collection == null)
				getSessionManager().release(session);
		}
	}

	/**
	 * Returns true when at least one smart list has exactly this object_name, optionally narrowed
	 * to the login user's own lists, in the named docbase.
	 */
	public boolean existsSearch(String name, boolean currentUserOnly, String docbaseName) throws DfException {
		IDfSession session = getSession(docbaseName);
		try {
			StringBuffer dql = new StringBuffer("select r_object_id from ").append(TYPE_NAME)
					.append(" where object_name = ").append(DfUtil.toQuotedString(name));
			if (currentUserOnly)
				dql.append(" and owner_name = ").append(DfUtil.toQuotedString(session.getLoginUserName()));
			IDfCollection collection = execute(session, dql.toString());
			try {
				// Only the first row is looked at; a second match with the same name changes
				// nothing.
				return collection.next();
			} finally {
				// The inner finally closes the collection before the outer one releases the
				// session it was read from.
				collection.close();
			}
		} finally {
			getSessionManager().release(session);
		}
	}

	/**
	 * Read from the docbase that the id names.
	 */
	public IDfSmartList loadSearch(String objectId) throws DfException {
		IDfId id = new DfId(objectId);
		// The docbase is taken from the id itself rather than from the module's docbase, so a list
		// stored in another docbase is read from there.
		IDfSession session = getSession(IdUtil.getDocbaseName(id));
		try {
			return (IDfSmartList) session.getObject(id);
		} finally {
			getSessionManager().release(session);
		}
	}

	public IDfSmartList createSearch(String name, String description, IDfSmartListDefinition definition,
			IDfResultsSet results, IDfQueryStatus status) throws DfException {
		IDfSession session = getSession(getDocbaseName());
		try {
			// newObject returns a proxy; the implementation behind it is unwrapped so that
			// setSearch can be called on the DfSmartList itself.
			DfSmartList smartList = (DfSmartList) ((IProxyHandler) session.newObject(TYPE_NAME)).____getImp____();
			// All values are set before the single save, so the stored object is written complete.
			smartList.setSearch(name, description, definition, results, status);
			smartList.save();
			return smartList;
		} finally {
			getSessionManager().release(session);
		}
	}

	/**
	 * Only the definition of a search is stored, not its results.
	 */
	public boolean supportsResultsStorage() throws DfException {
		return false;
	}

	private IDfSession getSession(String docbaseName) throws DfException {
		IDfSessionManager sessionManager = getSessionManager();
		// Each call must be matched by one release on the same manager.
		return sessionManager.getSession(docbaseName);
	}

	/**
	 * The collection keeps the session it is read from until it is closed, and then releases it.
	 */
	private IDfCollection releaseOnClose(final IDfSession session, IDfCollection collection) {
		// Captured once so that the close method releases through the same manager that handed out
		// the session.
		final IDfSessionManager sessionManager = getSessionManager();
		return new CollectionHandle((ICollectionInternal) collection) {
			public void close() throws DfException {
				// A second close returns here, so the session is released only once.
				if (getState() == DF_CLOSED_STATE)
					return;
				try {
					super.close();
				} finally {
					// In a finally block so that the session is released even when closing the
					// underlying collection throws.
					sessionManager.release(session);
				}
			}
		};
	}

	private static IDfCollection execute(IDfSession session, String dql) throws DfException {
		IDfQuery query = new DfQuery();
		query.setDQL(dql);
		// Run as a read query; every query built in this class is a select.
		return query.execute(session, IDfQuery.DF_READ_QUERY);
	}
}
