/*
 * Static factory for the objects of the relationship services: identities that name a related
 * object by id or by version label, holders of relationship info, a converter between typed
 * objects and attribute maps, lists of deferred updates, and a schema bound to a session. Only the
 * factory methods are public, so callers reach the results through their interfaces while the
 * concrete classes stay private here. A version identity gets its id only when it is resolved
 * against a session, while an absolute identity has its id from construction.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.impl.AbstractObjectIdentity;
import com.seldevia.fc.client.relationship.impl.DeferredUpdates;
import com.seldevia.fc.client.relationship.impl.RelationTypeRelationshipInfoExtn;
import com.seldevia.fc.client.relationship.impl.RelationshipDefSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.EqualsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the objects of the relationship services.
 */
public class Factory
{
    /**
     * Private because the class is only a holder of static factory methods.
     */
    private Factory()
    {
    }

    public static IDfObjectIdentity newAbsoluteIdentity(IDfId objectId)
    {
        return new AbsoluteIdentity(objectId);
    }

    public static IDfVersionIdentity newVersionIdentity(IDfId objectId, String versionLabel)
    {
        // The label is only stored here; nothing is looked up in the repository until resolve is
        // called.
        return new VersionIdentity(objectId, versionLabel);
    }

    public static IRelationshipInfo newRelationshipInfo()
    {
        return new RelationshipInfo();
    }

    public static ITypedObjectMapConverter newTypedObjectMapConverter()
    {
        return new TypedObjectMapConverter();
    }

    public static IDeferredUpdates newDeferredUpdates()
    {
        return new DeferredUpdates();
    }

    public static IDfRelationshipSchema newRelationshipDefSchema(IDfSession session)
    {
        return new RelationshipDefSchema(session);
    }

    /**
     * Names an object by its id; it is resolved from the start.
     */
    private static final class AbsoluteIdentity extends AbstractObjectIdentity
    {
        AbsoluteIdentity(IDfId objectId)
        {
            // The id is known here, so no later lookup is needed.
            super(objectId);
        }

        /**
         * Nothing to do, since the id was fixed at construction.
         */
        public void resolve(IDfSession session)
        {
        }

        public boolean equalSpecification(Object rhs)
        {
            // Two absolute identities share a specification exactly when they are equal as
            // objects.
            return equals(rhs);
        }
    }

    /**
     * Names the version of a version tree that carries a label. The id given may be that of any
     * version of the tree; resolving finds the version with the label.
     */
    private static final class VersionIdentity extends AbstractObjectIdentity implements IDfVersionIdentity
    {
        /**
         * Id of whichever version the caller gave; resolve uses it to reach the version tree.
         */
        private final IDfId m_objectId;
        /**
         * Null until resolve reads it from the repository.
         */
        private IDfId m_chronicleId;
        /**
         * Not final because setVersionLabel may change it, and resolve uses the label set at the
         * time it runs.
         */
        private String m_versionLabel;

        VersionIdentity(IDfId objectId, String versionLabel)
        {
            m_objectId = objectId;
            m_versionLabel = versionLabel;
        }

        public IDfId getChronicleId()
        {
            // Before resolve this falls back to the id given, which may be the id of any version
            // rather than the chronicle id.
            return m_chronicleId != null ? m_chronicleId : m_objectId;
        }

        public String getVersionLabel()
        {
            return m_versionLabel;
        }

        public void setVersionLabel(String versionLabel)
        {
            m_versionLabel = versionLabel;
        }

        public void resolve(IDfSession session) throws DfException
        {
            // Returns early when isResolved reports true, so the two repository lookups are not
            // repeated.
            if (isResolved())
                return;
            // Every version of a tree carries the same i_chronicle_id, so the given id leads to
            // the whole tree.
            m_chronicleId = session.getObject(m_objectId).getId("i_chronicle_id");
            // Single quotes in the label are doubled to fit inside the quoted query literal, so a
            // label it's is written as it''s.
            IDfId id = session.getIdByQualification("dm_sysobject (all) where i_chronicle_id = '" + m_chronicleId.getId()
                    + "' and any r_version_label = '" + m_versionLabel.replace("'", "''") + "'");
            // The id found by the query becomes the id of this identity.
            setId(id);
        }

        /**
         * Accepts any version identity, whatever its class, that names the same tree and label.
         */
        public boolean equalSpecification(Object rhs)
        {
            if (!(rhs instanceof IDfVersionIdentity))
                return false;
            IDfVersionIdentity other = (IDfVersionIdentity) rhs;
            // Before resolve, getChronicleId returns the id given, so two unresolved identities
            // built from different versions of one tree compare unequal.
            return getChronicleId().equals(other.getChronicleId())
                    && EqualsHelper.equals(m_versionLabel, other.getVersionLabel());
        }
    }

    /**
     * Plain holder of the values that describe a relationship.
     */
    private static final class RelationshipInfo implements IRelationshipInfo
    {
        /**
         * Each field is set only by its setter and read back unchanged; unset fields stay null, or
         * false for the two flags.
         */
        private String m_name;
        private String m_description;
        private String m_sourceType;
        private String m_sourceRole;
        private String m_targetType;
        private String m_targetRole;
        private String m_preferredSaveRole;
        private DfRelationshipDegree m_degree;
        private DfSchema m_schema;
        private boolean m_private;
        private boolean m_composition;
        /**
         * The constraint lists are stored and returned as given, so the caller and this holder
         * share the same list objects.
         */
        private List<IDfConstraint> m_sourceConstraints;
        private List<IDfConstraint> m_targetConstraints;
        private RelationTypeRelationshipInfoExtn m_implementationExtn;

        public String getName() { return m_name; }

        public void setName(String name) { m_name = name; }

        public String getDescription() { return m_description; }

        public void setDescription(String description) { m_description = description; }

        public String getSourceType() { return m_sourceType; }

        public void setSourceType(String sourceType) { m_sourceType = sourceType; }

        public String getSourceRole() { return m_sourceRole; }

        public void setSourceRole(String sourceRole) { m_sourceRole = sourceRole; }

        public String getTargetType() { return m_targetType; }

        public void setTargetType(String targetType) { m_targetType = targetType; }

        public String getTargetRole() { return m_targetRole; }

        public void setTargetRole(String targetRole) { m_targetRole = targetRole; }

        public String getPreferredSaveRole() { return m_preferredSaveRole; }

        public void setPreferredSaveRole(String preferredSaveRole) { m_preferredSaveRole = preferredSaveRole; }

        public DfRelationshipDegree getDegree() { return m_degree; }

        public void setDegree(DfRelationshipDegree degree) { m_degree = degree; }

        public DfSchema getSchema() { return m_schema; }

        public void setSchema(DfSchema schema) { m_schema = schema; }

        public boolean isPrivate() { return m_private; }

        public void setPrivate(boolean isPrivate) { m_private = isPrivate; }

        public boolean isComposition() { return m_composition; }

        public void setComposition(boolean isComposition) { m_composition = isComposition; }

        public List<IDfConstraint> getSourceConstraints() { return m_sourceConstraints; }

        public void setSourceConstraints(List<IDfConstraint> constraints) { m_sourceConstraints = constraints; }

        public List<IDfConstraint> getTargetConstraints() { return m_targetConstraints; }

        public void setTargetConstraints(List<IDfConstraint> constraints) { m_targetConstraints = constraints; }

        public RelationTypeRelationshipInfoExtn getImplementationExtn() { return m_implementationExtn; }

        public void setImplementationExtn(RelationTypeRelationshipInfoExtn implementationExtn) { m_implementationExtn = implementationExtn; }
    }

    /**
     * Single values map to their string form, repeating values to a list of strings.
     */
    private static final class TypedObjectMapConverter implements ITypedObjectMapConverter
    {
        public Map<String, Object> copyToMap(IDfTypedObject object) throws DfException
        {
            // A LinkedHashMap keeps the attributes in the object's index order.
            Map<String, Object> values = new LinkedHashMap<String, Object>();
            int count = object.getAttrCount();
            for (int i = 0; i < count; i++) {
                IDfAttr attr = object.getAttr(i);
                String name = attr.getName();
                // A repeating attribute always maps to a list, even one with no values, so
                // copyFromMap can tell it apart from a single value.
                if (attr.isRepeating()) {
                    List<String> list = new ArrayList<String>();
                    int valueCount = object.getValueCount(name);
                    for (int j = 0; j < valueCount; j++)
                        list.add(object.getRepeatingString(name, j));
                    values.put(name, list);
                } else {
                    // Single values are read as strings, whatever their data type.
                    values.put(name, object.getString(name));
                }
            }
            return values;
        }

        public void copyFromMap(IDfTypedObject object, Map<String, Object> values) throws DfException
        {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String name = entry.getKey();
                Object value = entry.getValue();
                // A list replaces all values of the attribute: removeAll clears them, then each
                // element is appended, so an empty list leaves the attribute with no values.
                if (value instanceof List) {
                    object.removeAll(name);
                    for (Object element : (List<?>) value)
                        object.appendString(name, String.valueOf(element));
                } else {
                    // A null value is passed on as null; any other value goes through
                    // String.valueOf, so an Integer 5 is stored as "5".
                    object.setString(name, value == null ? null : String.valueOf(value));
                }
            }
        }
    }
}
