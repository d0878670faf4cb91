/*
 * Implements the virtual-document relationship on top of repository containment objects. A parent
 * sysobject keeps an ordered list of containment ids, and each containment names a component by
 * chronicle id plus an optional version label. Outbound calls treat fromId as the parent and read
 * or edit its containment list directly. Inbound calls treat fromId as the component: they either
 * swap roles or query containment rows whose component is fromId's chronicle and whose label is
 * one of fromId's version labels. Mutating calls change the parent in memory and return a
 * DeferredUpdates that has been given it through save. Link data is exchanged as a map through a
 * shared converter.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.internal.ITypedObjectMapConverter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields; the only shared state is the three static final helpers at the end, so
 * one instance serves any session.
 */
public final class VirtualDocumentRelationship
    implements IRelationship
{

    public VirtualDocumentRelationship()
    {
    }

    /**
     * Outbound makes toId a component of fromId; inbound makes fromId's chronicle a component of
     * toId. In both cases the work ends in link, which stores the component by chronicle id rather
     * than by object id.
     */
    public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;
        if(outbound)
        {
            // A version identity already carries chronicle and label, so it is linked without
            // being resolved or loaded. For example, chronicle C with label "2.0" is bound to that
            // label.
            if(toId instanceof IDfVersionIdentity)
                return link(session, fromId, ((IDfVersionIdentity)toId).getChronicleId(), ((IDfVersionIdentity)toId).getVersionLabel(), linkData);
            toId.resolve(session);
            IDfPersistentObject component = session.getObject(toId);
            if(!(component instanceof IDfSysObject))
                throw DfRelationshipExceptions.notASysObject(toId);
            // A plain object id is reduced to its chronicle with an empty label, which makes an
            // unlabelled link.
            return link(session, fromId, ((IDfSysObject)component).getChronicleId(), StringUtil.EMPTY_STRING, linkData);
        } else
        {
            // toId becomes the parent here; fromId is cast to a sysobject without the check the
            // outbound branch makes.
            toId.resolve(session);
            IDfSysObject component = (IDfSysObject)session.getObject(fromId);
            return link(session, toId, component.getChronicleId(), StringUtil.EMPTY_STRING, linkData);
        }
    }

    /**
     * Mirrors relate, choosing parent, chronicle and label the same way, so that unlink finds the
     * containment relate created.
     */
    public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;
        if(outbound)
        {
            if(toId instanceof IDfVersionIdentity)
                return unlink(session, fromId, ((IDfVersionIdentity)toId).getChronicleId(), ((IDfVersionIdentity)toId).getVersionLabel());
            toId.resolve(session);
            IDfPersistentObject component = session.getObject(toId);
            if(!(component instanceof IDfSysObject))
                throw DfRelationshipExceptions.notASysObject(toId);
            return unlink(session, fromId, ((IDfSysObject)component).getChronicleId(), StringUtil.EMPTY_STRING);
        } else
        {
            toId.resolve(session);
            IDfSysObject component = (IDfSysObject)session.getObject(fromId);
            return unlink(session, toId, component.getChronicleId(), StringUtil.EMPTY_STRING);
        }
    }

    /**
     * Outbound strips every tracked component from fromId. Inbound removes fromId from every
     * parent that holds it under one of its version labels.
     */
    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        if(outbound)
        {
            if(!(session.getObject(fromId) instanceof IDfSysObject))
                throw DfRelationshipExceptions.notASysObject(fromId);
            IDfSysObject vdm = (IDfSysObject)session.getObject(fromId);
            DeferredUpdates actionable = new DeferredUpdates();
            if(vdm.isVirtualDocument())
            {
                // Walks from the last index down so each removal cannot shift an index not yet
                // visited. Index 0 is never visited, matching the other loops over containment
                // ids.
                for(int i = vdm.getContainIdCount() - 1; i > 0; i--)
                    vdm.removePart(vdm.getContainId(i), 0.0D, false);

                // A non-virtual document returns an empty DeferredUpdates with nothing saved.
                actionable.save(vdm);
            }
            return actionable;
        }
        DeferredUpdates actionable = new DeferredUpdates();
        IDfSysObject dbObject = (IDfSysObject)session.getObject(fromId);
        // Each label fromId carries becomes a match term, so links bound to any of its versions
        // are found.
        List<String> versionLabelList = new ArrayList<String>();
        for(int i = 0; i < dbObject.getValueCount(DfDocbaseConstants.R_VERSION_LABEL); i++)
            versionLabelList.add(dbObject.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i));

        IDfQuery query = new DfQuery(makeContainmentQueryString(dbObject.getChronicleId(), versionLabelList));
        IDfCollection containments = query.execute(session, 0);
        try
        {
            // Every row becomes one unlink on its parent, and add merges each returned
            // DeferredUpdates into the single result.
            while(containments.next())
                actionable.add(unlink(session, containments.getId(DfDocbaseConstants.PARENT_ID), containments.getId(DfDocbaseConstants.COMPONENT_ID), containments.getString(DfDocbaseConstants.VERSION_LABEL)));

        }
        finally
        {
            // Closed in finally so the query collection is released even if an unlink throws.
            containments.close();
        }
        return actionable;
    }

    /**
     * Returns an empty map when no containment matches, never null.
     */
    public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        IDfTypedObject linkProperty = getLinkDataWithType(session, outbound, fromId, toId);
        if(linkProperty != null)
            return converter.copyToMap(linkProperty);
        return Collections.emptyMap();
    }

    /**
     * Picks parent, chronicle and label the same way relate does. An unlabelled link is therefore
     * looked up with an empty label, not a null one.
     */
    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;
        if(outbound)
        {
            if(toId instanceof IDfVersionIdentity)
                return getLinkDataType(session, fromId, ((IDfVersionIdentity)toId).getChronicleId(), ((IDfVersionIdentity)toId).getVersionLabel());
            toId.resolve(session);
            IDfPersistentObject component = session.getObject(toId);
            return getLinkDataType(session, fromId, ((IDfSysObject)component).getChronicleId(), StringUtil.EMPTY_STRING);
        } else
        {
            toId.resolve(session);
            IDfSysObject component = (IDfSysObject)session.getObject(fromId);
            return getLinkDataType(session, toId, component.getChronicleId(), StringUtil.EMPTY_STRING);
        }
    }

    /**
     * Outbound returns resolved version identities of the parent's components. Inbound returns
     * parents found by a containment query.
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        if(!(session.getObject(fromId) instanceof IDfSysObject))
            throw DfRelationshipExceptions.notASysObject(fromId);
        if(outbound)
        {
            IDfSysObject vdm = (IDfSysObject)session.getObject(fromId);
            List versionedComponentIdCollection = new ArrayList();
            // Starts at index 1, consistent with the removal loops that stop above 0.
            for(int i = 1; i < vdm.getContainIdCount(); i++)
            {
                IDfContainment containment = (IDfContainment)session.getObject(vdm.getContainId(i));
                IDfVersionIdentity versionedComponentId = smartClientX.getVersionIdentity(containment.getComponentId(), StringUtil.emptyToNull(containment.getVersionLabel()));
                // An unlabelled link is resolved as CURRENT so that the identity gets a concrete
                // object id.
                if(versionedComponentId.getVersionLabel() == null)
                    versionedComponentId.setVersionLabel(DfDocbaseConstants.CURRENT);
                versionedComponentId.resolve(session);
                // After resolving, the label is set back to empty, so the caller still sees an
                // unlabelled link while the id points at the current version.
                if(StringUtil.emptyToNull(containment.getVersionLabel()) == null)
                    versionedComponentId.setVersionLabel(StringUtil.EMPTY_STRING);
                // Components that resolve to the null id are dropped instead of being returned.
                if(!versionedComponentId.getId().equals(DfId.DF_NULLID.getId()))
                    versionedComponentIdCollection.add(versionedComponentId);
            }

            return new IteratorBasedIdIterator(versionedComponentIdCollection.iterator());
        }
        IDfSysObject fromObj = (IDfSysObject)session.getObject(fromId);
        List<String> versionLabelList = new ArrayList<String>();
        for(int i = 0; i < fromObj.getValueCount(DfDocbaseConstants.R_VERSION_LABEL); i++)
            versionLabelList.add(fromObj.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i));

        IDfQuery query = new DfQuery(makeContainmentQueryString(fromObj.getChronicleId(), versionLabelList));
        // The query collection is passed to the iterator still open; the iterator is what reads
        // and holds it.
        return new DmrContainmentCollectionBasedIdIterator(query.execute(session, 0));
    }

    /**
     * Outbound asks whether candidateId is a component of fromId. Inbound asks whether fromId is a
     * component of candidateId.
     */
    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert candidateId != null;
        if(outbound)
        {
            // A version identity with an empty label is left unresolved and compared by
            // specification only. Everything else is resolved and must be a sysobject.
            if(!(candidateId instanceof IDfVersionIdentity) || !StringUtil.isEmptyOrNull(((IDfVersionIdentity)candidateId).getVersionLabel()))
            {
                candidateId.resolve(session);
                if(!(session.getObject(candidateId) instanceof IDfSysObject))
                    throw DfRelationshipExceptions.notASysObject(candidateId);
            }
        } else
        {
            candidateId.resolve(session);
        }
        if(!(session.getObject(fromId) instanceof IDfSysObject))
            throw DfRelationshipExceptions.notASysObject(fromId);
        IDfId leftId = getVdmId(fromId, candidateId, outbound);
        // Outbound gives left = fromId and right = candidateId. Inbound gives left = candidateId
        // and right = fromId.
        IDfId rightId = leftId.equals(fromId) ? candidateId : fromId;
        IDfSysObject vdm = (IDfSysObject)session.getObject(leftId);
        // A parent that is not a virtual document holds no components, so the answer is false
        // without scanning.
        if(!vdm.isVirtualDocument())
            return false;
        for(int i = 1; i < vdm.getContainIdCount(); i++)
        {
            IDfContainment containment = (IDfContainment)session.getObject(vdm.getContainId(i));
            IDfVersionIdentity candidateVI = smartClientX.getVersionIdentity(containment.getComponentId(), StringUtil.emptyToNull(containment.getVersionLabel()));
            // A version identity is matched by chronicle and label specification. Any other id is
            // matched against the object the containment resolves to.
            if(rightId instanceof IDfVersionIdentity)
            {
                if(candidateVI.equalSpecification(rightId))
                    return true;
                // A containment with no label also gets a second comparison as an empty label, so
                // a candidate built with an empty label matches an unlabelled link.
                if(candidateVI.getVersionLabel() == null)
                {
                    candidateVI.setVersionLabel(StringUtil.EMPTY_STRING);
                    if(candidateVI.equalSpecification(rightId))
                        return true;
                }
            } else
            {
                // An unlabelled link follows CURRENT, so a plain object id matches it only when
                // that object is the current version.
                if(candidateVI.getVersionLabel() == null)
                    candidateVI.setVersionLabel(DfDocbaseConstants.CURRENT);
                candidateVI.resolve(session);
                if(candidateVI.equals(rightId))
                    return true;
            }
        }

        return false;
    }

    /**
     * Reports that only the source side of a relationship is changed by these operations.
     */
    public boolean willBeModified(IDfSession session, boolean source)
        throws DfException
    {
        return source;
    }

    /**
     * Appends one containment to fromId for the given chronicle and label, then applies link data
     * to that new containment.
     */
    private IDeferredUpdates link(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion, Map<String, Object> linkData)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();
        if(!(session.getObject(fromId) instanceof IDfSysObject))
            throw DfRelationshipExceptions.notASysObject(fromId);
        IDfSysObject vdm = (IDfSysObject)session.getObject(fromId);
        // Keys are checked before appendPart, so bad link data leaves the parent unchanged.
        validateLinkDataKeys(linkData);
        IDfId contId = vdm.appendPart(peerChronicleId, peerVersion, false, false, 0);
        // With null link data the new containment keeps its defaults. An empty map still goes
        // through the converter.
        if(linkData != null)
        {
            IDfTypedObject linkProp = session.getObject(contId);
            converter.copyFromMap(linkProp, linkData);
        }
        // The parent's in-memory changes are passed back through save on a new DeferredUpdates.
        return new DeferredUpdates().save(vdm);
    }

    private void validateLinkDataKeys(Map<String, Object> linkData)
        throws DfRelationshipException
    {
        // Null or empty maps pass. Any key other than the three allowed constants throws, naming
        // the first bad key met.
        if(linkData != null && linkData.size() > 0)
        {
            for(String element : linkData.keySet())
            {
                if(!element.equals(DfDocbaseConstants.USE_NODE_VER_LABEL) && !element.equals(DfDocbaseConstants.FOLLOW_ASSEMBLY) && !element.equals(DfDocbaseConstants.COPY_CHILD))
                    throw DfRelationshipExceptions.relationshipInappropriateLinkDataAttribute("virtual_document", element);
            }

        }
    }

    /**
     * Removes at most one containment from fromId that matches chronicle and label. If none
     * matches, the parent is still returned through save, unchanged.
     */
    private IDeferredUpdates unlink(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();
        if(!(session.getObject(fromId) instanceof IDfSysObject))
            throw DfRelationshipExceptions.notASysObject(fromId);
        IDfSysObject vdm = (IDfSysObject)session.getObject(fromId);
        // Unlike the outbound branch of unrelateAll, a parent that is not a virtual document is an
        // error here.
        if(!vdm.isVirtualDocument())
            throw DfRelationshipExceptions.notAVDM(fromId);
        for(int i = vdm.getContainIdCount() - 1; i > 0; i--)
        {
            IDfContainment containment = (IDfContainment)session.getObject(vdm.getContainId(i));
            if(!containment.getComponentId().equals(peerChronicleId))
                continue;
            // With a label, only an exact label match is removed. For example, "1.0" removes the
            // C/"1.0" containment and leaves an unlabelled C containment alone.
            if(!StringUtil.isEmptyOrNull(peerVersion))
            {
                if(!peerVersion.equals(StringUtil.emptyToNull(containment.getVersionLabel())))
                    continue;
                vdm.removePart(vdm.getContainId(i), 0.0D, false);
                break;
            }
            // Without a label, only an unlabelled containment for the chronicle is removed;
            // labelled ones are skipped.
            if(StringUtil.emptyToNull(containment.getVersionLabel()) != null)
                continue;
            vdm.removePart(vdm.getContainId(i), 0.0D, false);
            break;
        }

        return new DeferredUpdates().save(vdm);
    }

    /**
     * Returns the side that plays the parent: fromId when outbound, otherwise toId.
     */
    private IDfId getVdmId(IDfId fromId, IDfId toId, boolean outbound)
    {
        assert fromId != null;
        assert !fromId.isNull();
        return outbound ? fromId : toId;
    }

    /**
     * Builds a select of parent, component and label rows for one component chronicle, ORed across
     * the given labels.
     */
    private String makeContainmentQueryString(IDfId componentChronicleId, List<String> labels)
    {
        assert componentChronicleId != null;
        assert !componentChronicleId.isNull();
        StringBuffer buf = new StringBuffer();
        buf.append("select ").append(DfDocbaseConstants.PARENT_ID).append(",").append(DfDocbaseConstants.COMPONENT_ID).append(",").append(DfDocbaseConstants.VERSION_LABEL);
        buf.append(" from ").append(DfDocbaseConstants.DMR_CONTAINMENT);
        buf.append(" where ");
        buf.append(DfDocbaseConstants.COMPONENT_ID).append("='").append(componentChronicleId.getId()).append("'");
        buf.append(" and (");
        boolean secondOrSubsequent = false;
        for(String element : labels)
        {
            if(secondOrSubsequent)
                buf.append(" or ");
            // Single quotes in labels are doubled so they stay inside the DQL string literal.
            buf.append(DfDocbaseConstants.VERSION_LABEL).append("='").append(element.replace("'", "''")).append("'");
            // Links without a version label follow CURRENT
            if(DfDocbaseConstants.CURRENT.equals(element))
                buf.append(" or ").append(DfDocbaseConstants.VERSION_LABEL).append(DQL_PREDICATE_NULLSTRING);
            secondOrSubsequent = true;
        }

        buf.append(")");
        // Rows with order number 0.0 are left out of both inbound paths that use this query.
        buf.append(" and ").append(DfDocbaseConstants.ORDER_NO).append(" != '0.0' ");
        return buf.toString();
    }

    /**
     * Loads the first containment matching parent, component and label, or returns null when there
     * is none.
     */
    private IDfTypedObject getLinkDataType(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion)
        throws DfException
    {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();
        DfClientX clientx = new DfClientX();
        IDfQuery query = clientx.getQuery();
        query.setDQL(makeQueryString(fromId, peerChronicleId, peerVersion));
        IDfCollection collection = query.execute(session, 0);
        try
        {
            if(!collection.next())
                return null;
            // Only r_object_id is read from the row; the full containment is fetched through the
            // session.
            return session.getObject(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
        }
        finally
        {
            // Runs on both return paths: a further row after the first one only logs a warning,
            // and the collection is then closed.
            if(collection.next())
                DfLogger.warn(this, "More than one link exists between parent_id = [{0}] and child_id = [{1}] ", new String[] {
                    fromId.getId(), peerChronicleId.getId()
                }, null);
            collection.close();
        }
    }

    /**
     * Adds parent and component clauses only for non-null ids. The label clause is skipped only
     * for a null label, so an empty label becomes label=''.
     */
    private String makeQueryString(IDfId parentId, IDfId childId, String childLabel)
    {
        assert parentId != null || childId != null;
        StringBuffer buf = new StringBuffer();
        buf.append("select * from ");
        buf.append(DfDocbaseConstants.DMR_CONTAINMENT);
        buf.append(" where ");
        if(parentId != null)
            buf.append(DfDocbaseConstants.PARENT_ID).append("='").append(parentId.getId()).append("'");
        if(childId != null)
        {
            buf.append(" and ").append(DfDocbaseConstants.COMPONENT_ID).append("='").append(childId.getId()).append("'");
            if(childLabel != null)
                buf.append(" and ").append(DfDocbaseConstants.VERSION_LABEL).append("='").append(childLabel.replace("'", "''")).append("'");
        }
        return buf.toString();
    }

    /**
     * Builds version identities from a containment's component id and label for getAllRelated and
     * isRelated.
     */
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
    /**
     * Copies link data between a containment typed object and a map, in both directions.
     */
    private static final ITypedObjectMapConverter converter = Factory.newTypedObjectMapConverter();
    /**
     * Appended directly after the label column name, so it carries its own surrounding spaces.
     */
    private static final String DQL_PREDICATE_NULLSTRING = " IS NULLSTRING ";
}
