package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfReference extends DfPersistentObject implements IReference {

    private boolean typesMatch(ILiteType myType, ILiteType yourType) {
        // Both type hierarchies must have the same names at every level and end together
        while (true) {
            // A null type on either side, including both being null on entry, counts as a
            // mismatch.
            if (myType == null)
                return false;
            if (yourType == null)
                return false;
            if (!myType.getName().equals(yourType.getName())) {
                return false;
            }
            myType = myType.getSuperType();
            yourType = yourType.getSuperType();
            // Reached only after the names at this level matched. Both chains ending on the same
            // step means they have equal depth. If only one ends, the next pass returns false.
            if (myType == null && yourType == null)
                return true;
        }
    }

    private void fixMirror(IPersistentObject mirror) throws DfException {
        // Reset version and content state so the mirror acts as a standalone reference object
        ITypedData data = mirror.getData(true);
        // The mirror becomes the root of its own version chain: an object with id X gets chronicle
        // id X.
        data.setId("i_chronicle_id", data.getObjectId());
        data.setId("i_antecedent_id", DfId.DF_NULLID);
        data.setInt("i_branch_cnt", 0);
        data.setBoolean("i_direct_dsc", false);
        data.setBoolean("r_has_events", false);
        data.setBoolean("i_latest_flag", true);
        data.setBoolean("i_has_folder", true);
        data.setInt("r_page_cnt", 0);
        data.setId("i_contents_id", DfId.DF_NULLID);
        data.setBoolean("i_is_reference", true);
        data.setBoolean("i_is_replica", false);
        // Takes the name from the data's own type, so this attribute agrees with it.
        data.setString("r_object_type", data.getType().getName());
        ITypedData extendedData = mirror.getExtendedData();
        // Set on the extended data, not on the attributes set above.
        extendedData.setBoolean("_KEEP_LOCK_", true);
    }

    private String deriveRefInfo() throws DfException {
        // The path must not be null, since startsWith on null throws NullPointerException.
        String path = getLocalFolderLink();
        String refInfo;
        // Matching is by prefix, so "/System/Distributed References/VDM2" also gives "VDM
        // Reference".
        if (path.startsWith("/System/Distributed References/VDM")) {
            refInfo = "VDM Reference";
        } else if (path.startsWith("/System/Distributed References/Assemblies")) {
            refInfo = "Assembly Reference";
        } else if (path.startsWith("/System/Distributed References/Workflow")) {
            refInfo = "Workflow Reference";
        } else if (path.startsWith("/System/Distributed References/Checkout")) {
            refInfo = "Checkout Reference";
        }
        else {
            // Any other path, including other subfolders of /System/Distributed References, ends
            // up here.
            refInfo = "Link Reference";
        }
        return refInfo;
    }

    public String getBindingCondition() throws DfException {
        return getString(BINDING_CONDITION);
    }

    public String getBindingLabel() throws DfException {
        return getString(BINDING_LABEL);
    }

    public boolean getExternalRep() throws DfException {
        return getBoolean(EXTERNAL_REP);
    }

    public String getLocalFolderLink() throws DfException {
        return getString(LOCAL_FOLDER_LINK);
    }

    public int getGlobalVStamp() throws DfException {
        return getInt(GLOBAL_VSTAMP);
    }

    public IDfTime getLastRefresh() throws DfException {
        return getTime(LAST_REFRESH);
    }

    private void setLastRefresh(IDfTime refreshTime) throws DfException {
        setTimeRaw(LAST_REFRESH, refreshTime);
    }

    public IDfId getMirrorObjectId() throws DfException {
        return getId(MIRROR_OBJECT_ID);
    }

    public IDfTime getNextRefresh() throws DfException {
        return getTime(NEXT_REFRESH);
    }

    private static String BINDING_CONDITION;
    private static String BINDING_LABEL;
    private static String LOCAL_FOLDER_LINK;
    private static String MIRROR_OBJECT_ID;
    private static String GLOBAL_VSTAMP;
    private static String LAST_REFRESH;
    private static String NEXT_REFRESH;
    private static String EXTERNAL_REP;

}
