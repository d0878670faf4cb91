package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Finds the reference objects of mirrors and replicas.
 */
public final class ReferenceFinder
{
    /**
     * Only static lookups; the class is never instantiated.
     */
    private ReferenceFinder()
    {
    }

    /**
     * The reference whose mirror is the given object; null when there is none.
     */
    public static IReference getForMirrorId(IDfId mirrorId, ISession session) throws DfException
    {
        return find(session, "r_mirror_object_id", mirrorId);
    }

    /**
     * The reference behind an object that is itself a reference (a mirror).
     */
    public static IReference getForReferenceObjectId(IDfId referenceObjectId, ISession session) throws DfException
    {
        return find(session, "r_mirror_object_id", referenceObjectId);
    }

    /**
     * The reference of the replica of the given master.
     */
    public static IReference getForReplicaMasterId(IDfId masterId, ISession session) throws DfException
    {
        return find(session, "i_replica_master", masterId);
    }

    /**
     * Returns whatever getObjectByQualification yields for the qualification, cast to IReference;
     * the id goes in as its quoted string form.
     */
    private static IReference find(IDfSession session, String attrName, IDfId id) throws DfException
    {
        return (IReference) session.getObjectByQualification("dm_reference where " + attrName + " = '" + id.getId() + "'");
    }

    /**
     * The mirror in the target repository of a component of a virtual document that lives in
     * the source repository; the reference, and so the mirror, is made when there is none yet.
     */
    public static IDfId createForMirrorContainmentId(IDfSession sourceSession, IDfSession targetSession,
            IDfId componentId, String versionLabel) throws DfException
    {
        // Single quotes are doubled so the label stays one DQL literal, e.g. v'2 is sent as
        // 'v''2'; a null label is looked up as ''.
        String label = versionLabel == null ? "" : versionLabel.replace("'", "''");
        IReference existing = (IReference) targetSession.getObjectByQualification(
                "dm_reference where r_ref_object_id = '" + componentId.getId() + "' and binding_label = '" + label + "'");
        // An existing reference for the same component and label is reused, so repeated calls give
        // the same mirror.
        if (existing != null)
            return existing.getMirrorObjectId();
        com.seldevia.fc.client.distributed.DfReference reference =
                (com.seldevia.fc.client.distributed.DfReference) targetSession.newObject("dm_reference");
        reference.setReferenceById(componentId);
        reference.setReferenceDbName(sourceSession.getDocbaseName());
        reference.setBindingCondition("VERSION_LABEL");
        // The raw label, null included, is stored; only the lookup uses the escaped form.
        reference.setBindingLabel(versionLabel);
        reference.setLocalFolderLink("/System/Distributed References/VDM");
        reference.save();
        // Read after save, as the class comment ties the mirror to the saved reference.
        return reference.getMirrorObjectId();
    }
}
