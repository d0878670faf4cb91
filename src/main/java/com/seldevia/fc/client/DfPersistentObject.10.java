package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.validation.AttrValidator;
import com.seldevia.fc.client.impl.validation.ObjValidator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.Relatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.Map;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
    /**
     * Built on first use by getRelatable(); the relationship methods reach it only through that
     * method.
     */
    IDfRelatable m_relatable;

    /**
     * Returns the link data of the relation between this object and the given peer.
     *
     * @param sRelationshipName The name of the relationship type being used
     * @param peerObjectId The id of the peer object
     * @param sRole The role of 'this' in the relation
     * @return a map of attributes and their values
     * @throws DfException on failure
     */
    public Map<String, Object> getLinkData(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
    	return getRelatable().getLinkData(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * Returns the link data of the relation between this object and the given peer
     * as a typed object.
     *
     * @param sRelationshipName The name of the relationship type being used
     * @param peerObjectId The id of the peer object
     * @param sRole The role of 'this' in the relation
     * @return a typed object holding the link data
     * @throws DfException on failure
     */
    public IDfTypedObject getLinkDataWithType(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
        return getRelatable().getLinkDataWithType(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * @param sRelationshipName
     * @param sRole
     * @return an object identity.
     * @throws DfException on failure
     */
    public IDfObjectIdentity getRelated(String sRelationshipName, String sRole) throws DfException
    {
        return getRelatable().getRelated(sRelationshipName, sRole);
    }

    /**
     * Gets related object identities based on the provided
     * relationshipName and role.
     *
     * @param relationshipName The name of the relationship type
     * @param role The role of 'this' in the relation
     * @return iterator of {@link IDfObjectIdentity}
     * @throws DfException on failure
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String relationshipName, String role) throws DfException
    {
        return getRelatable().getAllRelated(relationshipName, role);
    }

    /**
     * @param sRelationshipName
     * @param peerObjectId
     * @param sRole
     * @return true if related.
     * @throws DfException on failure
     */
    public boolean isRelated(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
        return getRelatable().isRelated(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * @throws DfException on failure
     */
    public void applyUpdates() throws DfException
    {
        getRelatable().applyUpdates();
    }

    /**
     * Returns reference to object representing relatable aspect of the object,
     * creating it on first use.
     */
    private synchronized IDfRelatable getRelatable() throws DfException
    {
        // Synchronized so that concurrent first calls build only one Relatable, and every
        // relationship method of this object then shares that instance.
        if (m_relatable == null)
            m_relatable = new Relatable(this);
        return m_relatable;
    }

    private AttrValidator getAttrValidator(String attrName) throws DfException
    {
        // The validator is bound to this object and comes from the validation manager of its
        // current session.
        return getObjectSession().getValidationManager().createAttrValidatorWithObj(this, attrName);
    }

    private ObjValidator getObjValidator() throws DfException
    {
        return getObjectSession().getValidationManager().createObjValidatorWithObj(this);
    }

	protected boolean isInSameDocbase(IPersistentObject obj) throws DfException
	{
		// Compares by reference, so this is true only when both sessions return the same docbase
		// instance.
		return getObjectSession().getDocbase() == obj.getObjectSession().getDocbase();
	}

    public final IDfFtExportResult exportForFtIndexing(String operation, IDfFtOptions options,
                                                       IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr) throws DfException
    {
        // The dirty check comes before the argument checks, so a modified object fails with
        // DfException even when the arguments are null. Only the saved state of the object is
        // exported.
        if (isDirty())
        {
            throw DfException.newCantExportDirtyObjectException(getObjectId());
        }

        // batchOpMgr is not checked here and is passed on to the context as given, possibly null.
        if (operation == null) throw new NullPointerException("operation");
        if (options == null) throw new NullPointerException("options");
        if (fsMap == null) throw new NullPointerException("fSMap");

        IDfFtExportContextInternal context = new DfFtExportContext(getObjectSession(), operation, options, fsMap, batchOpMgr);
        // The object is registered as a root of the context before the exporter is built from that
        // context.
        context.addRoot(getObjectId());
        IIndexingExporter exporter = getIndexExporter(context);

        // The custom export hook runs before the standard export, and its separate context is
        // merged back only after the standard export has written into the original context.
        IDfFtExportContextInternal customContext = invokeCustomExportForIndexing(context);
        // Exports the lite type of this object, not a full type lookup.
        exporter.export(getLiteType());
        importCustomExportForIndexing(context, customContext);

        return context.getResult();
    }
}
