package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates privileged role management behavior.
 *
 */
public class PrivilegedRoleManager {

	/**
	 * Checks if object is privileged.
	 * If yes, it obtains the roles it has from doc base.
	 * If it has no roles, it fails the request.
	 * Otherwise, it creates a role permission collection and returns that.
	 * @param objectName
	 * @param session
	 * @return role permission collection, or null if the server does not support privileges.
	 */
	private PermissionCollection getDocbaseRolesOf(String objectName, 
			IDfSession session) {

		// step 0 : prepare... do not proceed further without docbase support for it
		try {
			// A server without the supporting types yields null rather than an exception. Only a
			// DfException raised while checking is rethrown as a runtime error.
			if (! isPrivilegeSupported(session)) {
				String docbaseName = session.getDocbaseName();
				String serverVersion = serverVersion(session);
				DfLogger.warn(this, "DFC_PRIVILEGE_UNSUPPORTED_SERVER", 
						new Object[] {docbaseName, serverVersion}, null);
				return(null);
			} // if not supported
		} catch (DfException e) {
			throw new DfRuntimeException(e);
		} // try-catch 

		// step 1: check if privileged
		boolean isPrivileged = isPrivileged(objectName, session);
		// A module that exists but is not flagged privileged is an illegal claim. An unknown
		// module has already failed inside isPrivileged.
		if (! isPrivileged) {
			throw new DfRuntimeException("DFC_PRIVILEGE_ILLEGAL_ROLE_CLAIM", 
					new Object[] {objectName});
		} // if not isPrivileged
		
		// step 2 : extract list of escalation roles required by dar file
		int pCount = 0;
		List<String> roles = dqlRetrieveRoles(objectName, session);
		pCount = roles.size();
		
		// check post-conditions: at least one role or standard failure
		if (0 == pCount) {
			// A privileged module with zero roles is rejected, so a returned collection always
			// holds at least one permission.
			throw new DfRuntimeException("DFC_PRIVILEGE_EMPTY_ROLE_CLAIM", 
					new Object[] {objectName});
		}
		
		// step 3: populate permission collection
		PermissionCollection pc = new Permissions();
		for(String role : roles) {
			// Each role is scoped to its repository by a "." suffix, e.g. role "r" in docbase "d"
			// becomes "r.d". This is the same form RoleRequest.check builds. Permissions files
			// these under RolePermission.newPermissionCollection.
			pc.add(new RolePermission(role 
					+ "." + ((ISession) session).getDocbaseName(), RolePermission.PROPAGATE));
		} // for each role in result set
		
		return(pc);
	} // method

	/** cache of role permissions, keyed by object name and docbase name */
	private static final Map<String, PermissionCollection> privilegeCache 
			= new HashMap<String, PermissionCollection>();
	
	/**
	 * docbaseName and objectName defines uniqueness of this key.
	 * @param objectName
	 * @return security roles permission collection is cached
	 */
	public PermissionCollection getEscalationPrivileges(String objectName, String docbaseName) {
		PermissionCollection retVal = null;
		
		// step 1 : get key for cache map
		String key = buildPrivilegeCacheKey(objectName, docbaseName);
		// ensure concurrency
		synchronized(privilegeCache) {
			// Lookup only reads the cache. A key never primed by cachePrivilegedRolesOf is an
			// error and does not trigger a query.
			if (! privilegeCache.containsKey(key)) {
				throw new DfRuntimeException("DFC_PRIVILEGE_UNKNOWN_OBJECT", 
						new Object[] {objectName});
			} // if
			// get cache roles 
			retVal = privilegeCache.get(key);
		} // synchronized(privilegeCache)
		
		DfLogger.debug(this, 
				"Privilege roles fetched for {0} from cache", 
				new Object[] {objectName}, null);
		return(retVal);
	} // method

	/** simple class lookup, to identify singleton instance */
	private static PrivilegedRoleManager instance = null;
	/**
	 * Obtains the singleton instance of this class.
	 * @return singleton instance of this class.
	 */
	public static PrivilegedRoleManager getInstance() {
		if (null == instance) {
			instance = 
				new PrivilegedRoleManager();
		} // if
		return(instance);
	} // method
	
	/**
	 * Caches or gets if already cached privilege roles
	 * corresponding this object for its docbase name.
	 * 
	 * Compares cached value to calculate coherency, 
	 * if that check is required.
	 * 
	 * @param objectName name of the module
	 * @param session
	 * @throws DfRuntimeException on failed cache objects
	 * or query for same.
	 */
	public void cachePrivilegedRolesOf(String objectName, 
			IDfSession session) {

		// Trimmed so a name with surrounding spaces maps to the same cache key and DQL literal.
		objectName = objectName.trim();
		
		// step 1 : get roles from docbase,
		// then check them against the cache or prime the cache
		PermissionCollection pcNew = 
				getDocbaseRolesOf(objectName, session);
		PermissionCollection pcOld = null;

		// Roles are fetched before the lock is taken, so the repository queries do not block other
		// cache users.
		String key = buildPrivilegeCacheKey(objectName, session);
		synchronized(privilegeCache) {
			// Once a key is cached its entry is never replaced. Later calls only verify against
			// it.
			if (privilegeCache.containsKey(key)) {
				pcOld = privilegeCache.get(key);
				// an unsupported repository yields null, compared here as an empty role set
				if (null == pcOld) { pcOld = new Permissions(); }
				if (null == pcNew) { pcNew = new Permissions(); }
				
				// check each role as a necessary condition
				Enumeration<Permission> p = pcNew.elements();
				// The check runs in both directions. Every new role must be implied by the cached
				// set, and every cached role by the new set, so any added or removed role fails
				// the call.
				while (p.hasMoreElements()) {
					if (! pcOld.implies(p.nextElement())) {
						throw new DfRuntimeException(
								"DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT",
								new Object[] {"incompatible roles found for " + objectName});
					}
				} // while
				// check each role as a sufficient condition
				p = pcOld.elements();
				while (p.hasMoreElements()) {
					if (! pcNew.implies(p.nextElement())) {
						throw new DfRuntimeException(
								"DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT",
								new Object[] {"cache-incoherent roles found for " + objectName});
					}
				} // while
				// coherency have been checked
				DfLogger.debug(this, 
						"Privilege roles cache checks as coherent for {0}", 
						new Object[] {objectName}, null);
			}
			else { // simply store
				// On first sight of this key the fetched collection is stored as it is.
				privilegeCache.put(key, pcNew);
				DfLogger.debug(this,
						"Privilege roles cache primed for {0} as \n{1}",
						new Object[] {objectName, pcNew}, null);
			} // put cache
		} // synchronized :  privilege cache
   }// method

	/** attribute holding the privilege roles */
	private static final String roleIdFieldName = "a_privilege_roles";
	
	/**
	 * Query docbase to find out the roles for this object.
	 * 
	 * @param objectName
	 * @param session
	 * @return role names of the object
	 */
	private List<String> dqlRetrieveRoles(String objectName, IDfSession session) {
        IDfCollection col = null;
        List<String> retVal = new LinkedList<String>();
        String dqls = null;
        try {
            DfQuery query = new DfQuery();
            // Filtering on a_is_privileged=1 repeats the isPrivileged check within the same query.
            dqls = 
				"select a_privilege_roles from dmc_module where object_name='" 
				+ quoteDqlLiteral(objectName)
				+ "' and a_is_privileged=1";
            query.setDQL(dqls);
            col = query.execute(session, 1);

            boolean found = false;
    		int count = 0;            
			if (col == null) {
	    		throw new DfRuntimeException(
		    		"DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY",
		    		new Object[] {count, objectName});
            }
            while(col.next()) {
            	// Repeating values come back as one ';'-joined string and are split again. Empty
            	// pieces are dropped, so "a;;b" yields [a, b].
            	if (col.isAttrRepeating(roleIdFieldName)) {
            		String consolidated = col.getAllRepeatingStrings(roleIdFieldName, ";");
            		String[] all = consolidated.split(";");
            		for (String each : all) {
            			if (null != each && 0 < each.length()) {
            				retVal.add(each);
            			} // if : valid content
            		} // for each string
            	} // if roles attribute is repeating
              	// A matching row marks the module found even when it adds no roles. The caller
              	// then rejects the empty list.
              	found = true;
            } // while
			// No row means the module is absent or not flagged privileged in this repository.
			if (! found) {
	    		throw new DfRuntimeException(
	    			"DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY",
	    			new Object[] {count, objectName});
			}          	
        } catch (DfException e) {
        	// queryError always throws, so a failed query never returns a partial list.
        	queryError(dqls, e);
        } finally {
            if (col != null) {	            	
                try {
                    col.close();
                } catch (DfException e) {
                	queryError(dqls, e);
                } // catch
            } // if
        } // try-catch-finally
        return(retVal);
	} // method

	/**
	 * Escapes single quotes for use inside a quoted DQL string literal.
	 * @param value
	 * @return escaped value
	 */
	private static String quoteDqlLiteral(String value) {
		// Doubling single quotes keeps the name a single DQL string literal, e.g. a'b becomes
		// a''b.
		return(value == null ? null : value.replace("'", "''"));
	}
	
	/**
	 * Logs the failed query string and throws an unrecoverable error.
	 * @param dqls
	 * @param e
	 */
	private void queryError(String dqls, DfException e) {
		// The query text goes only to the debug log. The thrown error carries a generic message
		// with the cause attached.
		if (DfLogger.isDebugEnabled(this)) {
			DfLogger.debug(this, 
						   null == dqls ? "query string not initialized" : "query:<" + dqls + ">",
						   null, null);
		} // debug logging
		throw new DfRuntimeException(
			"DFC_PRIVILEGE_ERROR_UNRECOVERABLE", 
			new Object[] {"unexpected exception during query"}, 
			e);
	} // method

	private boolean isPrivileged(String objectName, IDfSession session) {
		boolean retVal = false;
		IDfCollection col = null;
		String dqls = null;
		try {
			DfQuery query = new DfQuery();
			dqls = "select a_is_privileged from dmc_module where object_name='" 
				+ quoteDqlLiteral(objectName)
				+ "'";
			query.setDQL(dqls);
			// This query does not filter on the flag, so a non-privileged module still returns one
			// row and yields false.
			col = query.execute(session, 0);
			int count = 0;
			if(col == null) {
				throw new DfRuntimeException(
						"DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY",
						new Object[] {"cannot confirm if " + objectName + " is privileged, " + "role extraction failed"}
				);
			} // if
			while(col.next()) {
				if (1 < count) {throw new RuntimeException("TODO      multiple matches");}
				retVal = col.getBoolean("a_is_privileged");
				count++;
			} // while : each result row
			// Zero rows means the module name is unknown in this repository.
			if (1 > count) {
				throw new DfRuntimeException("DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY",
						new Object[] {objectName + " is unknown, " + "role extraction failed"}
				); // new
			} 
			// Two rows with the same name are refused because the flag cannot be tied to a single
			// module.
			if (1 < count) {
				throw new DfRuntimeException("DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT", 
						new Object[] {
								"multiple instances found for " + objectName + " hence role extraction failed"}
				); //new
			}
		} catch (DfException e) {
			queryError(dqls, e);
		} finally {
			if(col != null)
				try {
					col.close();
				}
			catch(DfException e) {
				queryError(dqls, e);
			} // catch
		} // try-catch-finally
		return(retVal);
	} // method

	/**
	 * Has a dependency on api for getDocbaseName 
	 * @param objectName
	 * @param session
	 * @return cache key 
	 */
	private String buildPrivilegeCacheKey(String objectName, IDfSession session) {
		assert(null != session);
		try {
			return(buildPrivilegeCacheKey(objectName, session.getDocbaseName()));
		} catch (DfException ex) {
			DfLogger.error(this, "DFC_PRIVILEGE_ILLEGAL_PARAMETER", 
					new Object[] {"docbaseName?"}, ex);
		}
		return(null);
	}

	private String buildPrivilegeCacheKey(String objectName, String docbaseName) {
		assert(null != objectName && 0 < objectName.length());
		assert(null != docbaseName && 0 < docbaseName.length());
		// The key joins the name and docbase with '_', e.g. "mod" in "repo" gives "mod_repo", so
		// the same module in another repository is cached separately.
		return(objectName + "_" + docbaseName);
	}

	/**
	 * checks if type exists in the server. 
	 * @param typeName
	 * @param session
	 * @return true if type is found, false otherwise;
	 * @throws DfException
	 */
	private boolean typeExists(String typeName, IDfSession session) 
		throws DfException {
		assert(null != session);
		boolean retVal = true;
		try {
			ISession s = (ISession) session;
			// Only a not-found name maps to false. Any other DfException reaches the caller.
			s.getLiteType(typeName);
		} catch (DfNameNotFoundException ex) {
			retVal = false;
		} 
		return(retVal);
	}

	/**
	 * Checks for required docbase support.
	 * Logs a debug message for a supported doc base.
	 * @param session
	 * @return true if compatible with doc base, false otherwise
	 * @throws DfException
	 */
	protected boolean isPrivilegeSupported(IDfSession session)
		throws DfException {
		assert(null != session);
		
		// both dm_client_rights and dm_public_key_certificate types must exist
		final boolean compliant = 
			typeExists("dm_client_rights", session)
		 && typeExists("dm_public_key_certificate", session);

		if (compliant) {
			DfLogger.debug(this, 
					"content server {0} version {1} supported", 
					new Object[] {
						session.getDocbaseName(), 
						serverVersion(session)}, null);
		}
		
		return(compliant);
	}
	
	/**
	 * Result contains trailing 0 chars for space 
	 * @param session
	 * @return content server string version
	 * @throws DfException
	 */
	private String serverVersion(IDfSession session) throws DfException {
		assert(null != session);
		// The trim below strips leading and trailing characters up to U+0020, which include NUL
		// padding.
		String grVer = session.getServerVersion();
		// remove trailing 0s and get correct string length
		grVer = grVer.trim();
		assert(null  != grVer && 0 < grVer.length());
		return(grVer);
	}
} // class
