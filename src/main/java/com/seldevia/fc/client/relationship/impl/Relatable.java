/*
 * Gives one persistent object a single relationship interface by routing each call to one of four
 * delegates: intrinsic relationships, relationship definitions, relation types and foreign keys.
 * The constructor picks each delegate and its schema from the object's kind and session. Lookups,
 * edits and link-data reads validate their arguments, then ask the schemas in a fixed order which
 * family owns the relationship name, and forward the call to the first match. Role listing merges
 * all four families and removes duplicates, and the update methods fan out to every delegate.
 * Every method reports entry, result and failure to TracingAspect, but only when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements both the public relatable interface and the internal one. The internal interface
 * supplies applyUpdatesIdempotent and clearUpdates, which this class forwards to its delegates
 * through casts. Its state is four schema/delegate pairs. A schema answers whether a relationship
 * name belongs to its family, and the paired delegate does the work for names in that family.
 */
public class Relatable
    implements IDfRelatable, IRelatableInternal
{

    /**
     * Sets no schema or delegate, so all eight fields stay null and only the tracing hooks run.
     * The relationship methods read those fields, so they need an instance built with the other
     * constructor.
     */
    public Relatable()
    {
        // The join point is created lazily, at most once per call, and only when a tracing branch
        // actually runs. When tracing is off, no JoinPoint object is built. When it is on, the
        // before and after hooks share the same instance.
        JoinPoint joinPoint = null;
        try
        {
            // Each hook is guarded separately, so the guard can give a different answer between
            // the before and after checks. The null test on joinPoint below then reuses any join
            // point an earlier branch already built.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                // Runs before the constructor body, using the static join point part ajc$tjp_20
                // that the static initializer prepared for this constructor.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                // Reports normal completion. The constructor has no return value, so no result
                // object is passed, unlike the method variants of this hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Catches everything the body throws, including errors and unchecked exceptions. It
            // notifies the aspect and then rethrows the same throwable unchanged, so callers see
            // exactly what the body threw.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the caught Throwable compiles here because the variable is never
            // reassigned. Java therefore lets it carry only the exceptions the try block can
            // really throw.
            throw throwable;
        }
    }

    /**
     * Builds the four schema/delegate pairs for the given object. Every pair is set on each
     * successful path, so later dispatch never meets a null field. The choice of real or null
     * implementations depends on the server version check and on whether the object is an
     * IDfSysObject.
     */
    public Relatable(IDfPersistentObject self)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, self);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Runs only when assertions are enabled. Without them, a null self fails at the first
            // self.getSession() call with a NullPointerException instead.
            assert self != null;
            // Relationship definitions are only used on servers of version 6 or higher
            try
            {
                // The version check needs the object's session. If it returns false,
                // relationship-definition support is replaced by the null implementations.
                if(DfUtil.isServerVersion6OrHigher(self.getSession()))
                {
                    // The schema and the delegate must come from the same branch.
                    // isRelDefRelationship consults m_relDefSchema, and dispatch then sends the
                    // call to m_relDefs.
                    m_relDefSchema = new RelationshipDefSchema(self.getSession());
                    m_relDefs = new RelationshipDefRelatable(self);
                } else
                {
                    m_relDefSchema = new NullSchema(self.getSession());
                    m_relDefs = new NullRelatable();
                }
            }
            catch(DfException dfexception)
            {
                // A DfException from the version check is swallowed and handled like an older
                // server. The null pair is installed, so relationship-definition names simply fail
                // to match instead of breaking construction.
                m_relDefSchema = new NullSchema(self.getSession());
                m_relDefs = new NullRelatable();
            }
            // Intrinsic relationships are wired up only for IDfSysObject instances. Other
            // persistent objects get the null schema and null delegate, so no name is routed to
            // the intrinsic family for them.
            if(self instanceof IDfSysObject)
            {
                m_intrinsicSchema = new IntrinsicSchema(self.getSession());
                m_intrinsics = new IntrinsicRelatable((IDfSysObject)self);
            } else
            {
                m_intrinsicSchema = new NullSchema(self.getSession());
                m_intrinsics = new NullRelatable();
            }
            // Relation-type and foreign-key support is built on every path, without a version or
            // type check. These two pairs therefore always use the real implementations.
            m_relationTypeSchema = new RelationTypeSchema(self.getSession());
            m_relationTypes = new RelationTypeRelatable(self);
            m_foreignkeySchema = new ForeignKeySchema(self.getSession());
            m_foreignKeys = new ForeignKeyRelatable(self);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, self);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, self);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Collects the relationship roles of all four families into one list. Sources are read in the
     * order intrinsic, relationship definitions, relation types, foreign keys. A later source's
     * role is kept only when no earlier role has the same relationship name and local role. A
     * fresh list is built on each call, and a DfException from any delegate ends the call.
     */
    public List<IDfRelationshipRolePair> getRelationshipRoles()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // roles keeps the output in the order roles are found. uniqueRoles holds a combined
            // key for each role already kept, so each duplicate test is a set lookup rather than a
            // scan of the list.
            List<IDfRelationshipRolePair> roles = new ArrayList<IDfRelationshipRolePair>();
            Set<String> uniqueRoles = new HashSet<String>();
            // Intrinsic roles are added without a duplicate check. Any duplicates inside the
            // intrinsic list itself are kept, and the intrinsic family always wins a clash with
            // the other three.
            for(IDfRelationshipRolePair role : m_intrinsics.getRelationshipRoles())
            {
                roles.add(role);
                uniqueRoles.add(makeRoleKey(role.getRelationshipName(), role.getLocalRole()));
            }
            // Example: if intrinsics already yielded relationship "a" with local role "b", the key
            // "a___:___b" is in uniqueRoles. A relationship-definition role with the same name and
            // role is then skipped, while "a" with role "c" is added.
            for(IDfRelationshipRolePair role : m_relDefs.getRelationshipRoles())
            {
                // The key is built twice per kept role, once for the test and once for the insert.
                // makeRoleKey is deterministic, so both calls produce the same string.
                if(!uniqueRoles.contains(makeRoleKey(role.getRelationshipName(), role.getLocalRole())))
                {
                    roles.add(role);
                    uniqueRoles.add(makeRoleKey(role.getRelationshipName(), role.getLocalRole()));
                }
            }
            // Relation-type roles are deduplicated against both the intrinsic and the
            // relationship-definition roles already collected.
            for(IDfRelationshipRolePair role : m_relationTypes.getRelationshipRoles())
            {
                if(!uniqueRoles.contains(makeRoleKey(role.getRelationshipName(), role.getLocalRole())))
                {
                    roles.add(role);
                    uniqueRoles.add(makeRoleKey(role.getRelationshipName(), role.getLocalRole()));
                }
            }
            // Foreign-key roles come last, so they are kept only when none of the other three
            // families produced the same name and local role.
            for(IDfRelationshipRolePair role : m_foreignKeys.getRelationshipRoles())
            {
                if(!uniqueRoles.contains(makeRoleKey(role.getRelationshipName(), role.getLocalRole())))
                {
                    roles.add(role);
                    uniqueRoles.add(makeRoleKey(role.getRelationshipName(), role.getLocalRole()));
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                // The after-returning hook receives the finished list. The list is exactly what
                // the caller gets back.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, joinPoint);
            }
            return roles;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Checks whether peerRole is a qualified peer role of the named relationship. Both strings are
     * checked first, then the answer comes from the delegate of the first family whose schema
     * knows the name. An unknown name throws the relationship-not-defined exception instead of
     * returning false.
     */
    public boolean isQualifiedPeerRole(String name, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name, peerRole);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null argument throws NullPointerException naming the argument, and an empty one
            // throws IllegalArgumentException. name is checked before peerRole, so when both are
            // bad the message names name. There is no peerId here, so validateParameters is not
            // used.
            if(name == null)
                throw new NullPointerException("name");
            if(StringUtil.isEmptyOrNull(name))
                throw new IllegalArgumentException("name is empty");
            if(peerRole == null)
                throw new NullPointerException("peerRole");
            if(StringUtil.isEmptyOrNull(peerRole))
                throw new IllegalArgumentException("peerRole is empty");
            boolean qualified;
            // Families are tried in the order intrinsic, relationship definition, relation type,
            // foreign key. If two schemas both know a name, the earlier family handles it. Each
            // test calls getAllRelationships on its schema, so a name that only the foreign-key
            // schema knows costs four schema lookups.
            if(isIntrinsicRelationship(name))
            {
                qualified = m_intrinsics.isQualifiedPeerRole(name, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                qualified = m_relDefs.isQualifiedPeerRole(name, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                qualified = m_relationTypes.isQualifiedPeerRole(name, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                qualified = m_foreignKeys.isQualifiedPeerRole(name, peerRole);
            } else
            {
                // Reached when no schema knows the name. The throwable from
                // DfRelationshipExceptions is thrown and then goes through the catch block below,
                // so the tracing aspect sees it as a failure.
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed because the after-returning hook takes an Object.
                Object result = Conversions.booleanObject(qualified);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name, peerRole);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return qualified;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name, peerRole);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Convenience form that forwards to the four-argument relate with null link data. Validation
     * and dispatch therefore happen only in that overload. With tracing on, one call produces two
     * nested traced executions.
     */
    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Passes null as linkData. The chosen delegate receives that null unchanged, because
            // the four-argument overload does not replace it.
            IDfPersistentObject relation = relate(name, peerId, peerRole, null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relation, joinPoint);
            }
            return relation;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates a relationship to the peer through the family that owns the name. Whatever
     * persistent object that family's delegate returns is handed back as the relation. linkData is
     * neither checked nor copied here and goes to the delegate as given.
     */
    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        name, peerId, peerRole, linkData
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checks name, peerRole and peerId before any schema is consulted. Bad input therefore
            // fails with a NullPointerException or IllegalArgumentException, and no server work
            // runs for it.
            validateParameters(name, peerId, peerRole);
            IDfPersistentObject relation;
            // Same first-match order as the other dispatching methods. Keep the chains in step, or
            // relate, unrelate and the lookups could route one name to different families.
            if(isIntrinsicRelationship(name))
            {
                relation = m_intrinsics.relate(name, peerId, peerRole, linkData);
            } else
            if(isRelDefRelationship(name))
            {
                relation = m_relDefs.relate(name, peerId, peerRole, linkData);
            } else
            if(isRelationTypeRelationship(name))
            {
                relation = m_relationTypes.relate(name, peerId, peerRole, linkData);
            } else
            if(isForeignKeyRelationship(name))
            {
                relation = m_foreignKeys.relate(name, peerId, peerRole, linkData);
            } else
            {
                // Thrown for a well-formed name that no schema knows. Nothing has been passed to
                // any delegate at that point.
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        name, peerId, peerRole, linkData
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relation, joinPoint);
            }
            return relation;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        name, peerId, peerRole, linkData
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes one relationship to the given peer through the owning family. The arguments are
     * checked the same way as in relate.
     */
    public void unrelate(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            validateParameters(name, peerId, peerRole);
            if(isIntrinsicRelationship(name))
                m_intrinsics.unrelate(name, peerId, peerRole);
            else
            if(isRelDefRelationship(name))
                m_relDefs.unrelate(name, peerId, peerRole);
            else
            if(isRelationTypeRelationship(name))
                m_relationTypes.unrelate(name, peerId, peerRole);
            else
            if(isForeignKeyRelationship(name))
            {
                m_foreignKeys.unrelate(name, peerId, peerRole);
            } else
            {
                // An unknown name throws here instead of doing nothing, so unrelating with a wrong
                // name cannot look like a success.
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                // The method returns void, so the after-returning hook receives null as its
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes all relationships of the named kind where the peer plays peerRole. No peer id is
     * involved, so only the two strings are checked, and the checks are written inline rather than
     * through validateParameters.
     */
    public void unrelateAll(String name, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, peerRole);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same null-then-empty order as the other two-string methods: NullPointerException for
            // null, IllegalArgumentException for an empty value, name before peerRole.
            if(name == null)
                throw new NullPointerException("name");
            if(StringUtil.isEmptyOrNull(name))
                throw new IllegalArgumentException("name is empty");
            if(peerRole == null)
                throw new NullPointerException("peerRole");
            if(StringUtil.isEmptyOrNull(peerRole))
                throw new IllegalArgumentException("peerRole is empty");
            if(isIntrinsicRelationship(name))
                m_intrinsics.unrelateAll(name, peerRole);
            else
            if(isRelDefRelationship(name))
                m_relDefs.unrelateAll(name, peerRole);
            else
            if(isRelationTypeRelationship(name))
                m_relationTypes.unrelateAll(name, peerRole);
            else
            if(isForeignKeyRelationship(name))
            {
                m_foreignKeys.unrelateAll(name, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, peerRole);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, peerRole);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the link data the owning family's delegate gives for this name, peer and role. The
     * map is passed back as received, with no copy or merge across families.
     */
    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            validateParameters(name, peerId, peerRole);
            Map<String, Object> linkData;
            // Only one delegate is asked. Link data held by another family under the same name is
            // never read.
            if(isIntrinsicRelationship(name))
            {
                linkData = m_intrinsics.getLinkData(name, peerId, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                linkData = m_relDefs.getLinkData(name, peerId, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                linkData = m_relationTypes.getLinkData(name, peerId, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                linkData = m_foreignKeys.getLinkData(name, peerId, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkData, joinPoint);
            }
            return linkData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Typed variant of getLinkData with the same validation and routing. It returns the delegate's
     * IDfTypedObject instead of a map.
     */
    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            validateParameters(name, peerId, peerRole);
            IDfTypedObject linkData;
            if(isIntrinsicRelationship(name))
            {
                linkData = m_intrinsics.getLinkDataWithType(name, peerId, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                linkData = m_relDefs.getLinkDataWithType(name, peerId, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                linkData = m_relationTypes.getLinkDataWithType(name, peerId, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                linkData = m_foreignKeys.getLinkDataWithType(name, peerId, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkData, joinPoint);
            }
            return linkData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the single related identity for the name and peer role, as given by the owning
     * family's delegate. A null from the delegate is passed through unchanged.
     */
    public IDfObjectIdentity getRelated(String name, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, peerRole);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Inline check of the two strings. There is no peer id here, so the peer-id rules of
            // validateParameters do not apply.
            if(name == null)
                throw new NullPointerException("name");
            if(StringUtil.isEmptyOrNull(name))
                throw new IllegalArgumentException("name is empty");
            if(peerRole == null)
                throw new NullPointerException("peerRole");
            if(StringUtil.isEmptyOrNull(peerRole))
                throw new IllegalArgumentException("peerRole is empty");
            IDfObjectIdentity related;
            if(isIntrinsicRelationship(name))
            {
                related = m_intrinsics.getRelated(name, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                related = m_relDefs.getRelated(name, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                related = m_relationTypes.getRelated(name, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                related = m_foreignKeys.getRelated(name, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, peerRole);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(related, joinPoint);
            }
            return related;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, peerRole);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns an iterator over every related identity for the name and peer role. The iterator
     * comes straight from the owning family's delegate, so its behaviour is defined by that
     * delegate.
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, name, peerRole);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(name == null)
                throw new NullPointerException("name");
            if(StringUtil.isEmptyOrNull(name))
                throw new IllegalArgumentException("name is empty");
            if(peerRole == null)
                throw new NullPointerException("peerRole");
            if(StringUtil.isEmptyOrNull(peerRole))
                throw new IllegalArgumentException("peerRole is empty");
            IDfResourceIterator<IDfObjectIdentity> allRelated;
            if(isIntrinsicRelationship(name))
            {
                allRelated = m_intrinsics.getAllRelated(name, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                allRelated = m_relDefs.getAllRelated(name, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                allRelated = m_relationTypes.getAllRelated(name, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                allRelated = m_foreignKeys.getAllRelated(name, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, name, peerRole);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(allRelated, joinPoint);
            }
            return allRelated;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, name, peerRole);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Tests whether a relationship with the given name, peer and role exists. Arguments are fully
     * validated first, including the peer id. An unknown name throws rather than answering false.
     */
    public boolean isRelated(String name, IDfId peerId, String peerRole)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            validateParameters(name, peerId, peerRole);
            boolean related;
            if(isIntrinsicRelationship(name))
            {
                related = m_intrinsics.isRelated(name, peerId, peerRole);
            } else
            if(isRelDefRelationship(name))
            {
                related = m_relDefs.isRelated(name, peerId, peerRole);
            } else
            if(isRelationTypeRelationship(name))
            {
                related = m_relationTypes.isRelated(name, peerId, peerRole);
            } else
            if(isForeignKeyRelationship(name))
            {
                related = m_foreignKeys.isRelated(name, peerId, peerRole);
            } else
            {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed for the hook, the same way as in isQualifiedPeerRole.
                Object result = Conversions.booleanObject(related);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return related;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Asks each family in turn to apply its pending updates. The order here is intrinsic, relation
     * type, relationship definition, foreign key, which differs from the dispatch order. A
     * DfException from one delegate stops the sequence, so later families keep their pending
     * updates.
     */
    public void applyUpdates()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Every delegate is called, not just those whose schema knows some name. With the null
            // pair in place, that call goes to a NullRelatable.
            m_intrinsics.applyUpdates();
            m_relationTypes.applyUpdates();
            m_relDefs.applyUpdates();
            m_foreignKeys.applyUpdates();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Idempotent variant of applyUpdates, called in the same family order. It needs every
     * delegate, null implementations included, to implement IRelatableInternal. Otherwise the cast
     * throws ClassCastException, which the catch block reports and rethrows.
     */
    public void applyUpdatesIdempotent()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((IRelatableInternal)m_intrinsics).applyUpdatesIdempotent();
            ((IRelatableInternal)m_relationTypes).applyUpdatesIdempotent();
            ((IRelatableInternal)m_relDefs).applyUpdatesIdempotent();
            ((IRelatableInternal)m_foreignKeys).applyUpdatesIdempotent();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Discards pending updates in all four families, in the same order and with the same cast rule
     * as applyUpdatesIdempotent. A failure in one delegate leaves the later ones uncleared.
     */
    public void clearUpdates()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((IRelatableInternal)m_intrinsics).clearUpdates();
            ((IRelatableInternal)m_relationTypes).clearUpdates();
            ((IRelatableInternal)m_relDefs).clearUpdates();
            ((IRelatableInternal)m_foreignKeys).clearUpdates();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the key that getRelationshipRoles uses to spot duplicate roles. It is the
     * relationship name and the local role joined by a fixed separator. Example: relationship
     * "owner" with role "parent" gives "owner___:___parent".
     */
    private String makeRoleKey(String relationship, String role)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, relationship, role);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The asserts apply only when assertions are enabled. With them disabled, a null part
            // is concatenated as the text "null" rather than rejected.
            assert relationship != null;
            assert role != null;
            // The multi-character separator keeps pairs from running together. Without it, "ab"
            // with "c" and "a" with "bc" would both give "abc". Two keys can still collide if a
            // name itself contains the separator.
            String key = relationship + "___:___" + role;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, relationship, role);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, joinPoint);
            }
            return key;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, relationship, role);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether the relationship-definition schema lists the name. With the null schema
     * installed, that answer depends only on NullSchema.
     */
    private boolean isRelDefRelationship(String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert name != null;
            // The schema's full relationship map is fetched on every call and looked up by the raw
            // name, matching case exactly as the map's keys do.
            boolean containsKey = m_relDefSchema.getAllRelationships().containsKey(name);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(containsKey);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return containsKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether the intrinsic schema lists the name. It is the first test in every dispatch
     * chain, so its answer decides any name claimed by more than one family.
     */
    private boolean isIntrinsicRelationship(String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert name != null;
            boolean containsKey = m_intrinsicSchema.getAllRelationships().containsKey(name);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(containsKey);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return containsKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether the relation-type schema lists the name. Unlike the other three tests, the
     * name is first converted with RelationTypeRelatable.getRelationName and the converted name is
     * looked up.
     */
    private boolean isRelationTypeRelationship(String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert name != null;
            // The schema map is keyed by the converted relation name. Passing the raw name here
            // could make this test disagree with the relation-type delegate, which receives the
            // raw name.
            boolean containsKey = m_relationTypeSchema.getAllRelationships().containsKey(RelationTypeRelatable.getRelationName(name));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(containsKey);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return containsKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether the foreign-key schema lists the name, using the raw name like the intrinsic
     * and relationship-definition tests. It is the last test before the not-defined exception.
     */
    private boolean isForeignKeyRelationship(String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert name != null;
            // Note the lowercase k in m_foreignkeySchema, unlike m_foreignKeys. This is the schema
            // field, not the delegate.
            boolean containsKey = m_foreignkeySchema.getAllRelationships().containsKey(name);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(containsKey);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return containsKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared argument check for the methods that take a peer id. It throws NullPointerException or
     * IllegalArgumentException on the first bad argument and returns normally otherwise. It does
     * not touch the schemas or delegates.
     */
    private void validateParameters(String name, IDfId peerId, String peerRole)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checks run in the order name, peerRole, peerId. A call with every argument bad
            // reports only name.
            if(name == null)
                throw new NullPointerException("name");
            if(StringUtil.isEmptyOrNull(name))
                throw new IllegalArgumentException("name is empty");
            if(peerRole == null)
                throw new NullPointerException("peerRole");
            if(StringUtil.isEmptyOrNull(peerRole))
                throw new IllegalArgumentException("peerRole is empty");
            // peerId is checked last, so a null id is reported only when both strings are valid.
            if(peerId == null)
                throw new NullPointerException("peerId");
            // The null-id test is skipped when peerId is an IDfObjectIdentity. For any other
            // IDfId, an id whose isNull() is true is rejected with IllegalArgumentException.
            if(!(peerId instanceof IDfObjectIdentity) && peerId.isNull())
                throw new IllegalArgumentException("peerId is null id");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        name, peerId, peerRole
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The four schema fields answer name-membership tests. Each is paired with the delegate field
     * of the same family below and assigned in the same constructor branch.
     */
    private IDfRelationshipSchema m_intrinsicSchema;
    private IDfRelationshipSchema m_relationTypeSchema;
    private IDfRelationshipSchema m_relDefSchema;
    private IDfRelationshipSchema m_foreignkeySchema;
    /**
     * The four delegate fields receive the forwarded calls. They are set only by the constructor
     * that takes an object and are not reassigned afterwards.
     */
    private IDfRelatable m_intrinsics;
    private IDfRelatable m_relationTypes;
    private IDfRelatable m_relDefs;
    private IDfRelatable m_foreignKeys;
    /**
     * One static join point part per traced member: 20 methods and 2 constructors. They are built
     * once in the static initializer and passed to Factory.makeJP whenever tracing builds a join
     * point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;

    /**
     * Fills the static join point parts when the class loads, before any constructor or method can
     * use them. Each part records the kind of join point and the member's signature.
     */
    static 
    {
        // The factory is bound to this class and its source file name, so every part it creates
        // describes members of Relatable.
        Factory factory = new Factory("Relatable.java", com.seldevia.fc.client.relationship.impl.Relatable.class);
        // The first argument to makeMethodSig holds the member's modifiers as in
        // java.lang.reflect.Modifier: "1" is public and "2" is private. Parameter types and names
        // are colon-separated lists, and an empty string means none.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationshipRoles", "com.seldevia.fc.client.relationship.impl.Relatable", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedPeerRole", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:java.lang.String:", "name:peerRole:", "com.seldevia.fc.common.DfException:", "boolean"), 105);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "com.seldevia.fc.common.DfException:", "boolean"), 272);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyUpdates", "com.seldevia.fc.client.relationship.impl.Relatable", "", "", "com.seldevia.fc.common.DfException:", "void"), 288);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyUpdatesIdempotent", "com.seldevia.fc.client.relationship.impl.Relatable", "", "", "com.seldevia.fc.common.DfException:", "void"), 296);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearUpdates", "com.seldevia.fc.client.relationship.impl.Relatable", "", "", "com.seldevia.fc.common.DfException:", "void"), 304);
        // makeRoleKey declares no checked exceptions, so its exception list is the empty string.
        // Most other signatures here list DfException.
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeRoleKey", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:java.lang.String:", "relationship:role:", "", "java.lang.String"), 312);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isRelDefRelationship", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 320);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isIntrinsicRelationship", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 327);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isRelationTypeRelationship", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 334);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isForeignKeyRelationship", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 341);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateParameters", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "", "void"), 348);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 129);
        // Both constructor parts use the "initialization" kind, with no return type or exceptions.
        // The second part records the single IDfPersistentObject parameter self.
        ajc$tjp_20 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.Relatable", "", "", ""), 16);
        ajc$tjp_21 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.Relatable", "com.seldevia.fc.client.IDfPersistentObject:", "self:", ""), 20);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map:", "name:peerId:peerRole:linkData:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 136);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "com.seldevia.fc.common.DfException:", "void"), 152);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:java.lang.String:", "name:peerRole:", "com.seldevia.fc.common.DfException:", "void"), 168);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "com.seldevia.fc.common.DfException:", "java.util.Map"), 192);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:peerRole:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 208);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelated", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:java.lang.String:", "name:peerRole:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 224);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.relationship.impl.Relatable", "java.lang.String:java.lang.String:", "name:peerRole:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 248);
    }
}
