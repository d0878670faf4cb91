package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A note (dm_note). A note annotates another object through a DM_ANNOTATE relation whose parent
 * is the annotated object and whose child is the note; a permanent link keeps the note with
 * new versions of the annotated object.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfNote extends DfSysObject implements IDfNote
{
    public static final String ANNOTATE_RELATION = "DM_ANNOTATE";

    public DfNote()
    {
    }

    public void addNote(IDfId targetId, boolean keepPermanent) throws DfException
    {
        // The target becomes the relation's parent and the note its child. keepPermanent sets the
        // permanent link.
        addParentRelative(ANNOTATE_RELATION, targetId, null, keepPermanent, null);
    }

    public void removeNoteEx(IDfId targetId) throws DfException
    {
        // Removes the annotation relation between the target and this note.
        removeParentRelative(ANNOTATE_RELATION, targetId, null);
    }
}
