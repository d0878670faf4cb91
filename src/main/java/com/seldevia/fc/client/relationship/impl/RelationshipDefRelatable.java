/*
 * Carries out relationship operations for one persistent object, using relationship definitions
 * stored in the repository and a schema built from that object's session. Each public operation
 * follows the same path: check the arguments and the server support, confirm the name is a key of
 * the schema's relationship map, load the definition by qualification, confirm the peer role
 * belongs to it, take this object's role as the other one, and check that this object qualifies
 * for it. Changes from relate, unrelate and unrelateAll, and saves of objects that receive
 * aspects, are queued in a deferred-updates holder; they take effect only through applyUpdates or
 * applyUpdatesIdempotent. Reads go straight to the definition, cast to IRelationship, and pass a
 * flag that is true when the peer plays the target role.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.repository.IDfRelationshipDef;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RelationshipDefRelatable implements IDfRelatable, IRelatableInternal {
    /**
     * The object whose relationships are handled; its session serves every server call, and its
     * object id identifies the "me" side passed to IRelationship.
     */
    private IDfPersistentObject m_self;
    /**
     * Pending relationship changes and object saves for this instance; filled by relate, unrelate,
     * unrelateAll and the aspect-attaching helpers, drained by applyUpdatesIdempotent and emptied
     * by clearUpdates.
     */
    private IDeferredUpdates m_deferredUpdates;
    /**
     * Built once from the session m_self had at construction; supplies the relationship map keyed
     * by name, the qualified role pairs and the role qualification checks.
     */
    private IDfRelationshipSchema m_schema;
    private static final String DMC_RELATIONSHIP_DEF = "dmc_relationship_def";
    private static final String DM_DESTROY_BEHAVIOR = "dm_destroy_behavior";
    private static final String DM_COPY_BEHAVIOR = "dm_copy_behavior";
    private static final String DM_VERSION_BEHAVIOR = "dm_version_behavior";
    /**
     * Operation keys built from the IDfSysObject class name plus a suffix; attachAspects and
     * attachAspectsToSource pass them to getOperationBehavior, and a non-null result causes the
     * copy or version behavior aspect to be attached.
     */
    private static final String COPY_OPERATION = IDfSysObject.class.getName() + ".copy";
    private static final String VERSION_OPERATION = IDfSysObject.class.getName() + ".version";
    /**
     * One instance shared by every RelationshipDefRelatable, used to wrap object ids as absolute
     * identities.
     */
    private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();

    /**
     * Leaves all fields null; the operations read m_self, m_schema or m_deferredUpdates, so they
     * throw NullPointerException on an instance made this way.
     */
    public RelationshipDefRelatable() {
    }

    public RelationshipDefRelatable(IDfPersistentObject self) {
        assert self != null;
        this.m_self = self;
        // Each instance gets its own queue, so two relatables for the same object do not see each
        // other's pending changes.
        this.m_deferredUpdates = Factory.newDeferredUpdates();
        this.m_schema = Factory.newRelationshipDefSchema(self.getSession());
    }

    /**
     * Filters the schema's qualified role pairs, keeping those whose relationship info is not
     * private; returns a new list, empty when nothing qualifies or every pair is private.
     */
    public List<IDfRelationshipRolePair> getRelationshipRoles() throws DfException {
        List<IDfRelationshipRolePair> publicRoles = new ArrayList<>();

        for (IDfRelationshipRolePair pair : this.m_schema.getQualifiedRoles(this.m_self)) {
            if (!pair.getRelationshipInfo().isPrivate()) {
                publicRoles.add(pair);
            }
        }

        return publicRoles;
    }

    /**
     * Unlike the other operations it does not throw when this object fails to qualify; it returns
     * the result of that same check for the role opposite peerRole.
     */
    public boolean isQualifiedPeerRole(String name, String peerRole) throws DfException {
        assert name != null;
        assert peerRole != null;
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    // Worked example: with source role "parent" and target role "child", peerRole
                    // "child" gives myRole "parent", and peerRole "parent" gives "child".
                    String myRole = this.getReverseRole(def, peerRole);
                    return this.m_schema.isQualifiedForRole(this.m_self, name, myRole);
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Queues a new link between this object and the peer, then attaches any aspects the definition
     * requires; nothing reaches the repository until applyUpdates. The name, role and definition
     * checks run first, so an undefined relationship or role throws before anything is queued.
     */
    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData) throws DfException {
        this.validateInputParameters(name, peerId, peerRole);
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IDfObjectIdentity peerIdentity = this.getIdentity(peerId);
                    // A peer given as a version identity is neither loaded nor checked for
                    // qualification; only other identities are resolved and checked.
                    if (!(peerIdentity instanceof IDfVersionIdentity)) {
                        this.validatePeerInRole(name, peerRole, peerIdentity);
                    }

                    // The definition object itself provides the relationship logic; a definition
                    // that does not implement IRelationship fails here with ClassCastException.
                    IRelationship relatable = (IRelationship)def;
                    // The flag is true when the peer takes the target role; with target role
                    // "child", peerRole "child" gives true and the source role gives false. The
                    // queued update is what applyUpdates later runs.
                    this.m_deferredUpdates.add(relatable.relate(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId()), peerIdentity, linkData));
                    // Returns the object that should stand for this one afterwards: a copy
                    // carrying newly attached aspects when this object was changed, otherwise
                    // m_self.
                    return this.attachAspects(name, peerRole, peerId);
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Same as the four-argument form with null link data.
     */
    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole) throws DfException {
        return this.relate(name, peerId, peerRole, null);
    }

    /**
     * Queues removal of the link to one peer after the same checks as relate; nothing is removed
     * until applyUpdates.
     */
    public void unrelate(String name, IDfId peerId, String peerRole) throws DfException {
        this.validateInputParameters(name, peerId, peerRole);
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IDfObjectIdentity peerIdentity = this.getIdentity(peerId);
                    if (!(peerIdentity instanceof IDfVersionIdentity)) {
                        this.validatePeerInRole(name, peerRole, peerIdentity);
                    }

                    IRelationship relatable = (IRelationship)def;
                    // A version identity is accepted only when the peer is on the target side;
                    // given with the source role, the call throws instead of queuing.
                    if (peerIdentity instanceof IDfVersionIdentity && !def.getTargetRole().equals(peerRole)) {
                        throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peerIdentity);
                    } else {
                        this.m_deferredUpdates.add(relatable.unrelate(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId()), peerIdentity));
                    }
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Works without a peer id, so the name and role checks are done inline in the same order as
     * validateInputParameters; queues removal of every link of this object in this relationship on
     * the side opposite peerRole.
     */
    public void unrelateAll(String name, String peerRole) throws DfException {
        if (name == null) {
            throw new NullPointerException("name");
        } else if (StringUtil.isEmptyOrNull(name)) {
            throw new IllegalArgumentException("name is empty");
        } else if (peerRole == null) {
            throw new NullPointerException("peerRole");
        } else if (StringUtil.isEmptyOrNull(peerRole)) {
            throw new IllegalArgumentException("peerRole is empty");
        } else if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IRelationship relatable = (IRelationship)def;
                    this.m_deferredUpdates.add(relatable.unrelateAll(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId())));
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Reads link data for one link directly through the definition; m_deferredUpdates is not
     * consulted.
     */
    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole) throws DfException {
        this.validateInputParameters(name, peerId, peerRole);
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IDfObjectIdentity peerIdentity = this.getIdentity(peerId);
                    if (!(peerIdentity instanceof IDfVersionIdentity)) {
                        this.validatePeerInRole(name, peerRole, peerIdentity);
                    }

                    IRelationship relatable = (IRelationship)def;
                    return relatable.getLinkData(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId()), peerIdentity);
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Same checks as getLinkData, but the link data comes back as a typed object instead of a map.
     */
    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole) throws DfException {
        this.validateInputParameters(name, peerId, peerRole);
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IDfObjectIdentity peerIdentity = this.getIdentity(peerId);
                    if (!(peerIdentity instanceof IDfVersionIdentity)) {
                        this.validatePeerInRole(name, peerRole, peerIdentity);
                    }

                    IRelationship relatable = (IRelationship)def;
                    return relatable.getLinkDataWithType(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId()), peerIdentity);
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Returns a single related identity, or null when there is none, and is allowed only for
     * degrees that permit at most one peer on the requested side.
     */
    public IDfObjectIdentity getRelated(String name, String peerRole) throws DfException {
        if (name == null) {
            throw new NullPointerException("name");
        } else if (StringUtil.isEmptyOrNull(name)) {
            throw new IllegalArgumentException("name is empty");
        } else if (peerRole == null) {
            throw new NullPointerException("peerRole");
        } else if (StringUtil.isEmptyOrNull(peerRole)) {
            throw new IllegalArgumentException("peerRole is empty");
        } else if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    // With peerRole equal to the target role the degree must be ONE_TO_ONE; with
                    // the source role any degree other than MANY_TO_MANY passes, and otherwise the
                    // call throws.
                    if (!this.supportsSinglePeer(def, name, peerRole)) {
                        throw DfRelationshipExceptions.inappropriateRelationshipDegree(name);
                    } else {
                        IRelationship relatable = (IRelationship)def;
                        // Passes the raw object id of m_self, not an absolute identity as the
                        // per-peer operations do.
                        IDfResourceIterator iter = relatable.getAllRelated(this.m_self.getSession(), def.getTargetRole().equals(peerRole), this.m_self.getObjectId());

                        // Only the first related identity is returned; a failure yields null
                        try {
                            // A failure while reading the first element yields null. The iterator
                            // is closed on every path.
                            return iter.hasNext() ? (IDfObjectIdentity)iter.next() : null;
                        } catch (Exception e) {
                            return null;
                        } finally {
                            iter.close();
                        }
                    }
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Returns the open iterator from the definition; unlike getRelated this method does not close
     * it, so the caller must.
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole) throws DfException {
        if (name == null) {
            throw new NullPointerException("name");
        } else if (StringUtil.isEmptyOrNull(name)) {
            throw new IllegalArgumentException("name is empty");
        } else if (peerRole == null) {
            throw new NullPointerException("peerRole");
        } else if (StringUtil.isEmptyOrNull(peerRole)) {
            throw new IllegalArgumentException("peerRole is empty");
        } else if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IRelationship relatable = (IRelationship)def;
                    return relatable.getAllRelated(this.m_self.getSession(), def.getTargetRole().equals(peerRole), this.m_self.getObjectId());
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Checks through the definition whether a link exists, with the same validation as relate;
     * queued but unapplied changes in m_deferredUpdates are not consulted here.
     */
    public boolean isRelated(String name, IDfId peerId, String peerRole) throws DfException {
        this.validateInputParameters(name, peerId, peerRole);
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            Map relationships = this.m_schema.getAllRelationships();
            if (!relationships.containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            } else {
                IDfRelationshipDef def = this.getRelationshipDef(name);
                if (!this.isDefinedRole(def, peerRole)) {
                    throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
                } else {
                    String myRole = this.getReverseRole(def, peerRole);
                    this.validateMeInRole(name, myRole);
                    IDfObjectIdentity peerIdentity = this.getIdentity(peerId);
                    if (!(peerIdentity instanceof IDfVersionIdentity)) {
                        this.validatePeerInRole(name, peerRole, peerIdentity);
                    }

                    IRelationship relatable = (IRelationship)def;
                    return relatable.isRelated(this.m_self.getSession(), def.getTargetRole().equals(peerRole), s_smartClientX.getAbsoluteIdentity(this.m_self.getObjectId()), peerIdentity);
                }
            }
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Runs the queue and then empties it; if applying throws, clearUpdates is not reached and the
     * queue stays for another attempt.
     */
    public void applyUpdates() throws DfException {
        this.applyUpdatesIdempotent();
        this.clearUpdates();
    }

    /**
     * Runs the queued updates against m_self's object id without emptying the queue, so a second
     * call hands the same updates to doUpdates again.
     */
    public void applyUpdatesIdempotent() throws DfException {
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            this.m_deferredUpdates.doUpdates(this.m_self.getObjectId());
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Drops every queued update without applying it.
     */
    public void clearUpdates() throws DfException {
        if (DfUtil.isServerVersion6OrHigher(this.m_self.getSession())) {
            this.m_deferredUpdates.clearUpdates();
        } else {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
    }

    /**
     * Decides whether one peer at most can sit on the peerRole side; see the worked cases at the
     * call in getRelated.
     */
    private boolean supportsSinglePeer(IDfRelationshipDef def, String name, String peerRole) throws DfException {
        assert def != null;
        assert name != null;
        assert peerRole != null;
        return def.getTargetRole().equals(peerRole) ? def.getDegree().equals(DfRelationshipDegree.ONE_TO_ONE) : !def.getDegree().equals(DfRelationshipDegree.MANY_TO_MANY);
    }

    /**
     * Identities pass through unchanged; a plain id is wrapped as an absolute identity.
     */
    private IDfObjectIdentity getIdentity(IDfId peerId) {
        return peerId instanceof IDfObjectIdentity ? (IDfObjectIdentity)peerId : s_smartClientX.getAbsoluteIdentity(peerId);
    }

    /**
     * Throws with this object's identity in the error when the schema does not qualify m_self for
     * role.
     */
    private void validateMeInRole(String name, String role) throws DfException {
        assert name != null;
        assert role != null;
        if (!this.m_schema.isQualifiedForRole(this.m_self, name, role)) {
            throw DfRelationshipExceptions.relationshipUseNotSupported(name, role, this.getIdentity(this.m_self.getObjectId()));
        }
    }

    /**
     * Resolves and loads the peer so the schema can check its qualification; the version-identity
     * guard repeats the one at every call site.
     */
    private void validatePeerInRole(String name, String peerRole, IDfObjectIdentity peerIdentity) throws DfException {
        assert name != null;
        assert peerRole != null;
        assert peerIdentity != null;
        if (!(peerIdentity instanceof IDfVersionIdentity)) {
            // Resolution against the session comes first so that getObject can load the peer from
            // this identity.
            peerIdentity.resolve(this.m_self.getSession());
            IDfPersistentObject reference = this.m_self.getSession().getObject(peerIdentity);
            if (!this.m_schema.isQualifiedForRole(reference, name, peerRole)) {
                throw DfRelationshipExceptions.relationshipUseNotSupported(name, peerRole, peerIdentity);
            }
        }
    }

    /**
     * Any role other than the source role maps to the source role; callers run isDefinedRole
     * first, so role is one of the two. If both roles share a name, the target role is returned.
     */
    private String getReverseRole(IDfRelationshipDef def, String role) throws DfException {
        assert def != null;
        assert role != null;
        return def.getSourceRole().equals(role) ? def.getTargetRole() : def.getSourceRole();
    }

    /**
     * True when role equals the definition's source or target role; comparison is exact and
     * case-sensitive.
     */
    private boolean isDefinedRole(IDfRelationshipDef def, String role) throws DfException {
        assert def != null;
        assert role != null;
        return def.getSourceRole().equals(role) || def.getTargetRole().equals(role);
    }

    /**
     * Queries the repository on each call; attachAspects loads the definition again even though
     * relate already did.
     */
    private IDfRelationshipDef getRelationshipDef(String name) throws DfException {
        assert name != null;
        return (IDfRelationshipDef)this.m_self.getSession().getObjectByQualification(this.makeRelationshipDefinitionQualification(name));
    }

    /**
     * Worked example: name O'Neil gives dmc_relationship_def where <OBJECT_NAME>='O''Neil' and any
     * <R_VERSION_LABEL>='<CURRENT>', with the bracketed parts taken from DfDocbaseConstants.
     */
    private String makeRelationshipDefinitionQualification(String name) {
        assert name != null;
        // Single quotes are doubled so the name stays inside the DQL string literal
        String quotedName = name == null ? null : name.replace("'", "''");
        StringBuffer buf = new StringBuffer();
        buf.append("dmc_relationship_def");
        buf.append(" where ").append(DfDocbaseConstants.OBJECT_NAME).append("='").append(quotedName).append("'");
        // Restricting to the CURRENT version label selects a single version of the definition.
        buf.append(" and any ").append(DfDocbaseConstants.R_VERSION_LABEL).append("='").append(DfDocbaseConstants.CURRENT).append("'");
        return buf.toString();
    }

    /**
     * Returns the object playing the source role: m_self when the peer is not the source,
     * otherwise the peer, loaded by identity. A peer whose resolve throws IllegalStateException
     * gives null, and aspects are then skipped.
     */
    private IDfPersistentObject getSourceObject(String name, String peerRole, IDfId peerId) throws DfException {
        // Relies on the name being in the map; relate checks containsKey before reaching here.
        IDfRelationshipInfo relI = (IDfRelationshipInfo)this.m_schema.getAllRelationships().get(name);
        if (!relI.getSourceRole().equals(peerRole)) {
            return this.m_self;
        } else {
            IDfObjectIdentity peerIdentity = this.getIdentity(peerId);

            try {
                peerIdentity.resolve(this.m_self.getSession());
            } catch (IllegalStateException e) {
                return null;
            }
            return this.m_self.getSession().getObject(peerIdentity);
        }
    }

    /**
     * Mirror of getSourceObject for the target role, with the same null result when resolving the
     * peer fails.
     */
    private IDfPersistentObject getTargetObject(String name, String peerRole, IDfId peerId) throws DfException {
        IDfRelationshipInfo relI = (IDfRelationshipInfo)this.m_schema.getAllRelationships().get(name);
        if (!relI.getTargetRole().equals(peerRole)) {
            return this.m_self;
        } else {
            IDfObjectIdentity peerIdentity = this.getIdentity(peerId);

            try {
                peerIdentity.resolve(this.m_self.getSession());
            } catch (IllegalStateException e) {
                return null;
            }
            return this.m_self.getSession().getObject(peerIdentity);
        }
    }

    /**
     * The source side is loaded only when the definition is a composition, has a copy or version
     * behavior, or lists required source aspects; the target side only when it lists required
     * target aspects.
     */
    private IDfPersistentObject attachAspects(String name, String peerRole, IDfId peerId) throws DfException {
        IDfRelationshipDef def = this.getRelationshipDef(name);
        IDfPersistentObject source = null;
        if (def.isComposition() || def.getOperationBehavior(COPY_OPERATION) != null || def.getOperationBehavior(VERSION_OPERATION) != null || def.getRequiredSourceAspects().size() > 0) {
            source = this.getSourceObject(name, peerRole, peerId);
            if (source != null) {
                source = this.attachAspectsToSource(def, source);
            }
        }

        IDfPersistentObject target = null;
        if (def.getRequiredTargetAspects().size() > 0) {
            target = this.getTargetObject(name, peerRole, peerId);
            if (target != null) {
                target = this.attachAspectsToTarget(def, target);
            }
        }

        // Prefers whichever side is this object, since that copy carries the new aspects; when
        // neither side was loaded, or neither is this object, m_self is returned.
        if (source != null && source.getObjectId().equals(this.m_self.getObjectId())) {
            return source;
        } else {
            return target != null && target.getObjectId().equals(this.m_self.getObjectId()) ? target : this.m_self;
        }
    }

    /**
     * Attaches, in order, the destroy behavior for compositions, the copy and version behaviors
     * for sys objects, then each required source aspect; each step may return a new object, which
     * the next step uses.
     */
    private IDfPersistentObject attachAspectsToSource(IDfRelationshipDef def, IDfPersistentObject source) throws DfException {
        if (def.isComposition()) {
            source = this.attachDestroyBehavior(source);
        }

        if (source instanceof IDfSysObject && def.getOperationBehavior(COPY_OPERATION) != null) {
            source = this.attachCopyBehavior((IDfSysObject)source);
        }

        if (source instanceof IDfSysObject && def.getOperationBehavior(VERSION_OPERATION) != null) {
            source = this.attachVersionBehavior((IDfSysObject)source);
        }

        for (String aspect : def.getRequiredSourceAspects()) {
            source = this.attachRequiredAspect(source, aspect);
        }

        // The save is queued, not done, so the aspects persist only when applyUpdates runs.
        this.m_deferredUpdates.save(source);
        return source;
    }

    private IDfPersistentObject attachAspectsToTarget(IDfRelationshipDef def, IDfPersistentObject target) throws DfException {
        for (String aspect : def.getRequiredTargetAspects()) {
            target = this.attachRequiredAspect(target, aspect);
        }

        // As for the source, the target's save waits in the queue until applyUpdates.
        this.m_deferredUpdates.save(target);
        return target;
    }

    /**
     * Leaves the object unchanged when it cannot carry aspects or already has this one, so
     * attaching twice is avoided.
     */
    private IDfPersistentObject attachRequiredAspect(IDfPersistentObject object, String aspect) throws DfException {
        assert object != null;
        assert aspect != null;
        return this.isAspectable(object) && !this.hasAspect(object, aspect) ? this.attachAspect(object, aspect) : object;
    }

    private IDfPersistentObject attachDestroyBehavior(IDfPersistentObject object) throws DfException {
        assert object != null;
        return this.isAspectable(object) && !this.hasAspect(object, DM_DESTROY_BEHAVIOR) ? this.attachAspect(object, DM_DESTROY_BEHAVIOR) : object;
    }

    /**
     * Callers pass only sys objects, which isAspectable always accepts, so no aspectable check is
     * needed before hasAspect.
     */
    private IDfPersistentObject attachCopyBehavior(IDfSysObject object) throws DfException {
        assert object != null;
        return !this.hasAspect(object, DM_COPY_BEHAVIOR) ? this.attachAspect(object, DM_COPY_BEHAVIOR) : object;
    }

    private IDfPersistentObject attachVersionBehavior(IDfSysObject object) throws DfException {
        assert object != null;
        return !this.hasAspect(object, DM_VERSION_BEHAVIOR) ? this.attachAspect(object, DM_VERSION_BEHAVIOR) : object;
    }

    /**
     * An object can carry aspects when it is a sys object or has the R_ASPECT_NAME attribute.
     */
    private boolean isAspectable(IDfPersistentObject object) throws DfException {
        assert object != null;
        return object instanceof IDfSysObject || object.hasAttr(DfDocbaseConstants.R_ASPECT_NAME);
    }

    private boolean hasAspect(IDfPersistentObject object, String aspect) throws DfException {
        assert object != null;
        assert aspect != null;
        // Searches the object's aspect names for an exact match; a negative index means the aspect
        // is absent.
        return this.isAspectable(object) && ((IPersistentObjectInternal)object).getAspects().findStringIndex(aspect) >= 0;
    }

    private IDfPersistentObject attachAspect(IDfPersistentObject object, String aspect) throws DfException {
        assert object != null;
        assert aspect != null;
        // Callers must use the returned object in place of the one passed in.
        return ((IPersistentObjectInternal)object).attachAspect(aspect);
    }

    /**
     * Checks run in a fixed order, name then peerRole then peerId, so the first problem found
     * decides which exception is thrown.
     */
    private void validateInputParameters(String name, IDfId peerId, String peerRole) {
        if (name == null) {
            throw new NullPointerException("name");
        } else if (StringUtil.isEmptyOrNull(name)) {
            throw new IllegalArgumentException("name is empty");
        } else if (peerRole == null) {
            throw new NullPointerException("peerRole");
        } else if (StringUtil.isEmptyOrNull(peerRole)) {
            throw new IllegalArgumentException("peerRole is empty");
        } else if (peerId == null) {
            throw new NullPointerException("peerId");
        } else if (peerId instanceof IDfObjectIdentity || !peerId.isNull()) {
            return;
        }

        throw new IllegalArgumentException("peerId is null id");
    }
}
