package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A workflow package (dmi_package). Notes attached to the package are kept by the server in the
 * parallel repeating attributes r_note_id, r_note_writer and r_note_flag (true: the note stays
 * with the package as it moves on).
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfPackage extends DfPersistentObject implements IDfPackage
{
    private static final String NOTE_ID = "r_note_id";

    public DfPackage()
    {
    }

    /**
     * Asks the server to attach the note to the package, then reads the package again so that
     * r_note_id, r_note_writer and r_note_flag show the new note.
     */
    public void appendNoteEx(IDfId noteId, boolean keepPermanent) throws DfException
    {
        // Rejected before the server call, so a null note or a null id never reaches the server.
        if (noteId == null || noteId.isNull())
            throw new IllegalArgumentException("noteId");
        getDocbaseApi().iPkgAddNote(getObjectId(), noteId, keepPermanent);
        // Refetches so the local note attributes match the server. Without this, getNoteCount
        // would still show the old count.
        fetch(null);
    }

    public void removeNoteEx(IDfId noteId) throws DfException
    {
        if (noteId == null || noteId.isNull())
            throw new IllegalArgumentException("noteId");
        getDocbaseApi().iPkgRemoveNote(getObjectId(), noteId);
        fetch(null);
    }

    public int getNoteCount() throws DfException
    {
        // Counts r_note_id only. r_note_writer and r_note_flag run parallel to it, one value per
        // note.
        return getValueCount(NOTE_ID);
    }

    public IDfId getNoteId(int index) throws DfException
    {
        return getRepeatingId(NOTE_ID, index);
    }

    public String getPackageName() throws DfException
    {
        return getString("r_package_name");
    }
}
