/*
 * Resolves an id and optional version label to a repository sys object through the operation's
 * session, querying by chronicle id and label when a label is given. Virtual documents come back
 * as their virtual document view, so callers get either kind of object, or null when nothing
 * matches.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperation;

public class GetObject
{
	private final IDfOperation m_operation;
	
	public GetObject(IDfOperation operation)
	{
		m_operation = operation;
	}
	
    public Object getObject(String objectId, String versionLabel) throws DfException
    {
    	IDfSysObject sysObject = getSysObject(m_operation.getSession(), objectId, versionLabel);
    	Object result = sysObject;
    	// A missing object is only logged, and null goes back to the caller.
    	if(sysObject == null)
    	{
    		DfLogger.warn(this, "SysObject not found id=" + objectId + " version label=" + versionLabel, null, null);
    	}
    	else if(sysObject.isVirtualDocument())
    	{
    		// The result is then no longer the sys object itself, so callers must check its type.
    		result = sysObject.asVirtualDocument("CURRENT", false);
    	}
    	return result;
    }

    private static IDfSysObject getSysObject(IDfSession session, String objectIdString, String versionLabel) throws DfException
    {    	
        IDfId objectId = new DfId(objectIdString);
        IDfSysObject sysObject;
        if (versionLabel == null || versionLabel.length() == 0)
        {
            sysObject = (IDfSysObject)session.getObject(objectId);
        }
        else
        {
            // The id is matched as a chronicle id, so label 1.2 finds the version labelled 1.2 in
            // that id's version tree.
            String qualStr = DfDocbaseConstants.DM_SYSOBJECT + "(all) where " + DfDocbaseConstants.I_CHRONICLE_ID + "='" + escapeQuotes(objectIdString) + "'" + " and any " + DfDocbaseConstants.R_VERSION_LABEL + "='" + escapeQuotes(versionLabel) +"'";
            IDfSession sessionForObject = getSession(session, objectId);
            sysObject = (IDfSysObject)(sessionForObject.getObjectByQualification(qualStr));
        }
        return sysObject;
    }

    // Doubles single quotes so the value stays a DQL string literal
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    private static IDfSession getSession(IDfSession session, IDfId objectId) throws DfException
    {
        ISession iSession = (ISession)session;
        // Keeps the given session when the id's docbase is its own; otherwise it uses a related
        // session for that docbase.
        return iSession.getDocbase().getId() == objectId.getNumericDocbaseId() ? session : iSession.getRelatedSession(objectId);
    }

}
