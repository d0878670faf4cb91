package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.util.IdUtil;

/**
 * A relation type object (dm_relation_type) of the repository.
 */
@IntrinsicObject
public class DfRelationType extends DfPersistentObject implements IDfRelationType
{
    public DfRelationType()
    {
    }

    public String getRelationName() throws DfException
    {
        return getString("relation_name");
    }

    public String getDescription() throws DfException
    {
        return getString("description");
    }

    public String getParentType() throws DfException
    {
        return getString("parent_type");
    }

    public String getChildType() throws DfException
    {
        return getString("child_type");
    }

    /**
     * True when relation types of the repository of the given object say whether a copy takes
     * the children along (copy_child); older repositories do not have that attribute.
     */
    public static boolean docbaseSupportsCopyChild(IDfSession session, IDfId objectId) throws DfException
    {
        IDfSession objectSession = session;
        String docbaseId = objectId.getDocbaseId();
        // If the object lives in another repository, a session to that repository is taken from
        // the same manager.
        if (!docbaseId.equals(session.getDocbaseId()))
            objectSession = session.getSessionManager().getSession(IdUtil.getDocbaseName(objectId));
        try {
            // findTypeAttrIndex returns a negative index when dm_relation_type has no copy_child
            // attribute.
            return objectSession.getType("dm_relation_type").findTypeAttrIndex("copy_child") >= 0;
        } finally {
            // Releases only a session taken here; the caller's own session stays open.
            if (objectSession != session)
                session.getSessionManager().release(objectSession);
        }
    }
}
