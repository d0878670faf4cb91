/*
 * For one repository, reads the dm_relation rows whose parent is among the given original ids and
 * makes each again from the copy of its parent. process runs one query per QueryData batch from
 * the IdCollector, loads all rows into memory, closes the collection, and only then calls
 * copyRelation for each row. copyRelation maps the parent and child through the copy id source.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.query.IdCollector;
import com.seldevia.operations.impl.common.query.QueryData;
import com.seldevia.operations.impl.common.query.SessionSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the relations whose parent is one of the copied objects of a repository: each is made
 * again from the copy of its parent to the copy of its child (the child itself when it was not
 * copied). Relations made by the copy itself (virtual document containment, assemblies) are
 * not dm_relation objects and are left alone.
 */
public class OneDocbaseRelationProcessor
{
    private final SessionSource m_sessionSource;
    /**
     * Maps an original object id to the id of its copy; null or a null id means the object was not
     * copied.
     */
    private final IdSource m_copyIdSource;

    public OneDocbaseRelationProcessor(SessionSource sessionSource, IdSource copyIdSource)
    {
        m_sessionSource = sessionSource;
        m_copyIdSource = copyIdSource;
    }

    public void process(IdCollector originalIds) throws DfException
    {
        IDfSession session = m_sessionSource.getSession();
        // toQueryData splits the ids into batches, and each batch supplies the IN clause of its
        // own query.
        for (QueryData data : originalIds.toQueryData())
        {
            List<String[]> relations = new ArrayList<String[]>();
            IDfQuery query = new DfQuery();
            query.setDQL("select relation_name, parent_id, child_id, child_label, permanent_link, description"
                         + " from dm_relation where parent_id in (" + data.getInClause() + ")");
            IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                while (coll.next())
                {
                    // Each row is kept as an array by position: 0 relation name, 1 parent id, 2
                    // child id, 3 child label, 4 permanent link as "true" or "false", 5
                    // description. copyRelation reads these exact indexes.
                    relations.add(new String[] {coll.getString("relation_name"), coll.getString("parent_id"),
                        coll.getString("child_id"), coll.getString("child_label"),
                        String.valueOf(coll.getBoolean("permanent_link")), coll.getString("description")});
                }
            }
            finally
            {
                // Runs even when reading fails. Every row is read and the collection closed before
                // any relation is created through the same session.
                coll.close();
            }
            for (String[] relation : relations)
                copyRelation(session, relation);
        }
    }

    private void copyRelation(IDfSession session, String[] relation) throws DfException
    {
        IDfId parentCopyId = m_copyIdSource.get(relation[1]);
        // A relation whose parent has no copy is skipped entirely.
        if (parentCopyId == null || parentCopyId.isNull())
            return;
        IDfId childId = m_copyIdSource.get(relation[2]);
        // When the child has no copy, the new relation points at the original child: parent P
        // copied to P2 with child C uncopied gives P2 to C.
        if (childId == null || childId.isNull())
            childId = new com.seldevia.fc.common.DfId(relation[2]);
        IDfPersistentObject parentCopy = session.getObject(parentCopyId);
        // The permanent link flag goes back from its string form: "true" gives true, and any other
        // text gives false.
        parentCopy.addChildRelative(relation[0], childId, relation[3], Boolean.parseBoolean(relation[4]), relation[5]);
    }
}
