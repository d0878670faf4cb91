package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * This class manages the assembly of a virtual document: the snapshot of its components that the
 * server builds, and freezing it.
 */
public final class AssemblyManager
{
    private final ISysObject m_object;
    private final ISession m_session;

    public AssemblyManager(ISysObject object) throws DfException
    {
        m_object = object;
        m_session = object.getObjectSession();
    }

    /**
     * Has the server build the assembly of the virtual document into this object, and returns
     * the assembled components.
     */
    public IDfCollection assemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList) throws DfException
    {
        // The server builds the rows; the result is wrapped as a typed collection on this object's
        // session.
        return TypedDataCollection.newInstance(m_session.getDocbaseApi().sysObjBuildAssembly(m_object.getObjectId(),
                virtualDocumentId, interruptFrequency, qualification, nodesortList), m_session);
    }

    /**
     * Removes the assembly of this object.
     */
    public void disassemble() throws DfException
    {
        m_session.getDocbaseApi().sysObjExpungeAssembly(m_object.getObjectId());
        // The server changed the object, so its cached attributes are refreshed when next read.
        m_object.requestDelayedDataRefresh();
    }

    /**
     * Freezes the object and, when asked, the components of its assembly.
     */
    public void freeze(boolean freezeComponents) throws DfException
    {
        setFrozen(true, freezeComponents);
    }

    public void unfreeze(boolean thawComponents) throws DfException
    {
        setFrozen(false, thawComponents);
    }

    private void setFrozen(boolean frozen, boolean components) throws DfException
    {
        m_object.setBoolean("r_immutable_flag", frozen);
        // Set only when freezing with components; unfreezing always clears it, even without
        // components.
        m_object.setBoolean("r_has_frzn_assembly", frozen && components);
        // Each component is changed and saved at once, while the object itself is left for the
        // caller to save.
        if (components) {
            IDfQuery query = new DfQuery();
            query.setDQL("select component_id from dm_assembly where book_id = '" + m_object.getObjectId().getId() + "'");
            IDfCollection parts = query.execute(m_session, IDfQuery.DF_READ_QUERY);
            try {
                while (parts.next()) {
                    ISysObject part = (ISysObject) m_session.getObject(parts.getId("component_id"));
                    part.setBoolean("r_immutable_flag", frozen);
                    part.save();
                }
            } finally {
                // Closed even when a component fails, so the query collection is released.
                parts.close();
            }
        }
    }
}
