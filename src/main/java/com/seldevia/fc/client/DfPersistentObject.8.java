package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {

    public final int getVStamp() throws DfException {
        return getIntRaw("i_vstamp");
    }


    public final IDfType getType() throws DfException {
        return getObjectSession().getType(getTypeName());
    }


    public boolean isInstanceOf(String super_type) throws DfException {
        // An exact type-name match returns at once without fetching the type from the session;
        // only other names need the supertype lookup.
        if (getTypeName().equals(super_type)) {
            return true;
        }
        return getType().isSubTypeOf(super_type);
    }


    public final IDfValidator getValidator() throws DfException {
        return getObjectSession().getValidationManager().getValidator(this);
    }


    @MaskedParamMethod
    public void signoff(String user, @Mask String password, String reason) throws DfException {
        // Public entry point; no advice arguments are passed on.
        doSignoff(user, password, reason, NO_ARGS);
    }


    @MaskedParamMethod
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSignoff(String user, @Mask String password, String reason, Object[] advice) throws DfException {
        // An null or empty password is rejected before decryption, so the server is never asked to
        // sign off without one; this throws IllegalArgumentException, not DfException.
        if (StringUtil.isEmptyOrNull(password)) {
            throw new IllegalArgumentException("password is null or empty");
        }
        // The password may arrive encrypted; the server expects it in clear form
        password = CryptoUtils.getInstance().decryptPassword(password);
        // The object's current i_vstamp goes along with the sign-off, tying the signature to the
        // version of the object held locally.
        getDocbaseApi().electronicSignOff(getObjectId(), user, password, reason, getVStamp());
    }


    public IDfRelation addChildRelative(String relationName, IDfId childId, String childLabel, boolean isPermanentLink, String description) throws DfException {
        return doAddChildRelative(relationName, childId, childLabel, isPermanentLink, description, NO_ARGS);
    }


    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfRelation doAddChildRelative(String relationName, IDfId childId, String childLabel, boolean isPermanentLink, String description, Object[] advice) throws DfException {
        // The relation is saved before it is returned, so the caller gets a persisted dm_relation
        // with this object as parent.
        IDfRelation relation = (IDfRelation) getObjectSession().newObject("dm_relation");
        relation.setPermanentLink(isPermanentLink);
        relation.setRelationName(relationName);
        relation.setChildId(childId);
        relation.setChildLabel(childLabel);
        relation.setDescription(description);
        relation.setParentId(getObjectId());
        relation.save();
        return relation;
    }


    public IDfRelation addParentRelative(String relationName, IDfId parentId, String name, boolean isPermanentLink, String description) throws DfException {
        return doAddParentRelative(relationName, parentId, name, isPermanentLink, description, NO_ARGS);
    }


    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfRelation doAddParentRelative(String relationName, IDfId parentId, String name, boolean isPermanentLink, String description, Object[] advice) throws DfException {
        IDfRelation relation = (IDfRelation) getObjectSession().newObject("dm_relation");
        relation.setPermanentLink(isPermanentLink);
        relation.setRelationName(relationName);
        // Here this object is the child; the given name becomes the child label, so it labels this
        // object, not the parent.
        relation.setChildId(getObjectId());
        relation.setChildLabel(name);
        relation.setDescription(description);
        relation.setParentId(parentId);
        relation.save();
        return relation;
    }

}
