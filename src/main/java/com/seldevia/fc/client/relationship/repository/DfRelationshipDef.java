/*
 * Reads the properties of a relationship definition from its own attributes and hands every link
 * operation to a relation-type relationship named after the definition. The getters are thin reads
 * of attributes. getOperationBehavior derives an attribute name from an operation name, and
 * validate checks that both roles are set. Nothing is cached, so each call reads the current
 * attribute values.
 */
package com.seldevia.fc.client.relationship.repository;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.RelationTypeRelationship;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A relationship definition object (dmc_relationship_def) of the repository. Its links are relation
 * objects named like the definition, kept as those of a relation type are; it holds the copy and
 * version behaviours (copy_behavior, version_behavior) and the aspects required of each side
 * (required_source_aspects, required_target_aspects), and no constraints.
 */
@IntrinsicObject
public class DfRelationshipDef extends DfSysObject implements IDfRelationshipDef, IRelationship
{
    public DfRelationshipDef()
    {
    }

    /**
     * The name of the definition is its object_name, which links() also uses to name the
     * relationship it delegates to.
     */
    public String getName() throws DfException
    {
        return getObjectName();
    }

    public String getDescription() throws DfException
    {
        return getString("description");
    }

    public String getSourceType() throws DfException
    {
        return getString("source_type");
    }

    public String getSourceRole() throws DfException
    {
        return getString("source_role");
    }

    public String getTargetType() throws DfException
    {
        return getString("target_type");
    }

    public String getTargetRole() throws DfException
    {
        return getString("target_role");
    }

    /**
     * relationship_degree holds the degree's position in DfRelationshipDegree (0 is ONE_TO_ONE).
     */
    public DfRelationshipDegree getDegree() throws DfException
    {
        // The stored integer indexes DfRelationshipDegree.values(); a value outside that range
        // throws ArrayIndexOutOfBoundsException.
        return DfRelationshipDegree.values()[getInt("relationship_degree")];
    }

    public boolean isPrivate() throws DfException
    {
        return getBoolean("is_private");
    }

    public boolean isComposition() throws DfException
    {
        return getBoolean("is_composition");
    }

    /**
     * An operation's behaviour is held in the attribute named by its method and "_behavior"
     * (copy_behavior for IDfSysObject.copy); null where the definition holds none.
     */
    public String getOperationBehavior(String operation) throws DfException
    {
        // Only the text after the last dot counts, so com.x.IDfSysObject.copy gives copy_behavior;
        // a name with no dot is used whole, because lastIndexOf returns -1.
        String attrName = operation.substring(operation.lastIndexOf('.') + 1) + "_behavior";
        // hasAttr guards definition types that lack the attribute, and an empty string is also
        // turned into null.
        return hasAttr(attrName) && getString(attrName).length() > 0 ? getString(attrName) : null;
    }

    public List<String> getRequiredSourceAspects() throws DfException
    {
        return getStrings("required_source_aspects");
    }

    public List<String> getRequiredTargetAspects() throws DfException
    {
        return getStrings("required_target_aspects");
    }

    /**
     * Fixed empty lists that cannot be modified, since a definition of this kind holds no
     * constraints.
     */
    public List<IDfConstraint> getSourceConstraints() throws DfException
    {
        return Collections.emptyList();
    }

    public List<IDfConstraint> getTargetConstraints() throws DfException
    {
        return Collections.emptyList();
    }

    /**
     * Both roles must be named, since every use of the definition picks its side by role.
     */
    public void validate() throws DfException
    {
        // The source role is tested first, so when both roles are empty the error names
        // source_role.
        if (getSourceRole().length() == 0 || getTargetRole().length() == 0)
            throw DfRelationshipExceptions.relationshipRoleUndefined(getName(), getSourceRole().length() == 0 ? "source_role" : "target_role");
    }

    public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData) throws DfException
    {
        // Each link operation builds a new relation-type relationship, so no link state is kept on
        // this object.
        return links().relate(session, outbound, fromId, toId, linkData);
    }

    public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException
    {
        return links().unrelate(session, outbound, fromId, toId);
    }

    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId) throws DfException
    {
        return links().unrelateAll(session, outbound, fromId);
    }

    public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException
    {
        return links().getLinkData(session, outbound, fromId, toId);
    }

    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException
    {
        return links().getLinkDataWithType(session, outbound, fromId, toId);
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId) throws DfException
    {
        return links().getAllRelated(session, outbound, fromId);
    }

    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId) throws DfException
    {
        return links().isRelated(session, outbound, fromId, candidateId);
    }

    public boolean willBeModified(IDfSession session, boolean outbound) throws DfException
    {
        return links().willBeModified(session, outbound);
    }

    private List<String> getStrings(String attrName) throws DfException
    {
        List<String> values = new ArrayList<String>();
        // getValueCount is read again on each pass. An attribute with no values gives an empty
        // list, and the list returned is a new one the caller may change.
        for (int i = 0; i < getValueCount(attrName); i++)
            values.add(getRepeatingString(attrName, i));
        return values;
    }

    private IRelationship links() throws DfException
    {
        // Built anew on each call from the current name; the other two constructor arguments are
        // null.
        return new RelationTypeRelationship(getName(), null, null);
    }
}
