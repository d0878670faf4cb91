/*
 * Creates, removes, looks up, tests and lists repository relation objects for one relation
 * definition: a relation type name, the relation subtype used to create and query relation
 * objects, and an optional description. The public methods relate, unrelate, getLinkDataWithType
 * and isRelated branch on the target identity. An IDfVersionIdentity goes to an overload keyed by
 * chronicle id and version label; any other identity is resolved and goes to an overload that
 * swaps parent and child according to outbound. Each lookup builds its DQL through makeQueryString
 * and runs a read query from the shared clientX. Changes are not written here but returned as
 * IDeferredUpdates carrying saves or destroys. The constructor and each instance method run inside
 * tracing hooks, and the static block prepares the join point descriptors, the assertion flag, the
 * converter and the client.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.internal.ITypedObjectMapConverter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one relation definition and applies it to pairs of object ids. The three instance fields
 * are assigned only in the constructor, so every query and every new relation from one instance
 * uses the same type, subtype and description.
 */
public final class RelationTypeRelationship
        implements IRelationship
{

    /**
     * Only relationTypeName is required, and that is checked only when assertions are enabled for
     * this class. A null subtype falls back to the standard relation type constant. A null
     * description adds no description clause to queries and is passed as null to setDescription on
     * new relations.
     */
    public RelationTypeRelationship(String relationTypeName, String relationSubtypeName, String description)
    {
        // The arguments are packed into one array up front, so the same array backs the join point
        // whichever tracing hook builds it first.
        Object[] jpArgs = new Object[] { relationTypeName, relationSubtypeName, description };
        JoinPoint localJoinPoint = null;
        try
        {
            // ajc$if_0 is checked again before each hook, so the join point is built lazily: here
            // if tracing is on at entry, or else at the first later hook that finds it on. That is
            // why the later hooks test localJoinPoint for null before using it.
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint18, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // With assertions disabled this check is skipped and a null name is stored;
            // makeQueryString calls replace on this field, so the null would surface there as a
            // NullPointerException.
            if (!$assertionsOff && relationTypeName == null)
            {
                throw new AssertionError();
            }
            else
            {
                m_relationTypeName = relationTypeName;
                // Example: new RelationTypeRelationship("x", null, null) stores
                // DfDocbaseConstants.DM_RELATION as the subtype, which is then used both for
                // session.newObject and in the from clause of every query.
                m_relationSubtypeName = relationSubtypeName != null ? relationSubtypeName : DfDocbaseConstants.DM_RELATION;
                m_description = description;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint18, this, this, jpArgs);
                }
                // The constructor's after-returning hook takes only the join point, because there
                // is no result to report.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint18, this, this, jpArgs);
                }
                // The after-throwing hook sees the throwable before it leaves the constructor, and
                // only when tracing is on at that moment.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            // Precise rethrow keeps e's own type, so callers get exactly the exception the body
            // raised, with no wrapping, even though the constructor declares no checked
            // exceptions.
            throw e;
        }
    }
	/**
	 * Static descriptors for the traced members, one per constructor or method and all filled in
	 * the static block. Each member passes only its own descriptor to Factory.makeJP, so trace
	 * records carry the right signature: relate uses joinPoint0 and the constructor uses
	 * joinPoint18, for example.
	 */
	private static final JoinPoint.StaticPart joinPoint0;
	private static final JoinPoint.StaticPart joinPoint1;
	private static final JoinPoint.StaticPart joinPoint10;
	private static final JoinPoint.StaticPart joinPoint11;
	private static final JoinPoint.StaticPart joinPoint12;
	private static final JoinPoint.StaticPart joinPoint13;
	private static final JoinPoint.StaticPart joinPoint14;
	private static final JoinPoint.StaticPart joinPoint15;
	private static final JoinPoint.StaticPart joinPoint16;
	private static final JoinPoint.StaticPart joinPoint17;
	private static final JoinPoint.StaticPart joinPoint18;
	private static final JoinPoint.StaticPart joinPoint2;
	private static final JoinPoint.StaticPart joinPoint3;
	private static final JoinPoint.StaticPart joinPoint4;
	private static final JoinPoint.StaticPart joinPoint5;
	private static final JoinPoint.StaticPart joinPoint6;
	private static final JoinPoint.StaticPart joinPoint7;
	private static final JoinPoint.StaticPart joinPoint8;
	private static final JoinPoint.StaticPart joinPoint9;
    /**
     * Returns deferred updates holding one new, unsaved relation between fromId and the target;
     * the method itself never calls save on the relation. outbound picks which end is the parent,
     * but only for identities that are not version identities.
     */
    public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, final Map<String,Object> linkData)
        throws DfException
    {
        // outbound is boxed through Conversions.booleanObject so it can go into the Object array
        // passed to the join point.
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId, linkData };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint0, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // These preconditions are checked only when assertions are enabled; when they are off,
            // bad arguments pass on to link and fail wherever they are first used.
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            // The null test runs before isNull so that, with assertions on, a null fromId fails
            // with an AssertionError rather than a NullPointerException.
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }
            if (!$assertionsOff && toId == null) {
                throw new AssertionError();
            }
            IDeferredUpdates localIDeferredUpdates1;
            // A version identity takes the chronicle and label path, which ignores outbound:
            // fromId is always the parent, the peer's chronicle id is the child and its version
            // label becomes the child label.
            if ((toId instanceof IDfVersionIdentity))
            {
                IDfVersionIdentity vid = (IDfVersionIdentity)toId;
                localIDeferredUpdates1 = link(session, fromId, vid.getChronicleId(), vid.getVersionLabel(), linkData);
            }
            else
            {
                // The identity is resolved against the session before it is handed to link as an
                // IDfId, where it is asserted non-null and not isNull and then written into the
                // relation.
                toId.resolve(session);
                localIDeferredUpdates1 = link(session, outbound, fromId, toId, linkData);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint0, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates1, localJoinPoint);
            }
            return localIDeferredUpdates1;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint0, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes at most one matching relation. The result holds a single destroy when a relation
     * matched and is an empty DeferredUpdates when none did, never null. Parent and child are
     * chosen as in relate, so it targets the relation relate would have created for the same
     * arguments.
     */
    public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint1, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }
            if (!$assertionsOff && toId == null) {
                throw new AssertionError();
            }
            IDeferredUpdates localIDeferredUpdates;
            // As in relate, a version identity's label is required and outbound is not consulted;
            // any other identity is resolved first and then passed on as an id.
            if ((toId instanceof IDfVersionIdentity))
            {
                IDfVersionIdentity vid = (IDfVersionIdentity)toId;
                localIDeferredUpdates = unlink(session, fromId, vid.getChronicleId(), vid.getVersionLabel());
            }
            else
            {
                toId.resolve(session);
                localIDeferredUpdates = unlink(session, outbound, fromId, toId);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint1, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates, localJoinPoint);
            }
            return localIDeferredUpdates;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint1, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Schedules a destroy for every relation of this definition on one side of fromId. With
     * outbound true it matches rows where fromId is the parent; with false, rows where it is the
     * child. The other end is unrestricted in both cases.
     */
    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint2, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }
            // One DeferredUpdates collects every destroy in this call, and that same object is
            // returned, so an empty result means nothing matched.
            IDeferredUpdates du = new DeferredUpdates();
            IDfQuery query = clientX.getQuery();
            // Example: with outbound false the call becomes makeQueryString(null, fromId, null),
            // so only the child id clause is added. Exactly one of the two ids is non-null, which
            // satisfies makeQueryString's assertion that at least one is.
            query.setDQL(makeQueryString((IDfId)(outbound ? fromId : null), (IDfId)(outbound ? null : fromId), null));
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                // The loop does the same as while (collection.next()) and visits every returned
                // row once.
                do
                {
                    if (!collection.next()) {
                        break;
                    }
                    IDfId parentId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Each row's r_object_id is loaded as a full persistent object, because
                    // du.destroy takes the object itself rather than the query row.
                    IDfPersistentObject rel = session.getObject(parentId);
                    du.destroy(rel);

                } while (true);
            }
            finally
            {
                // Closing in finally releases the query result even when getObject or destroy
                // throws partway through the rows.
                if (collection != null) {
                    collection.close();
                }
            }
            // Trace output reports how many relations were scheduled; the count is 0 when the
            // query returned no rows.
            DfLogger.trace(this, "unlinkAll found [{0}] objects to destroy", new String[] {
                Integer.toString(du.destroyCount())
            }, null);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint2, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(du, localJoinPoint);
            }
            return du;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint2, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the attributes of the first matching relation as a map built by the shared
     * converter, or an empty map when no relation matches. The argument checks and the version or
     * resolve dispatch all happen inside getLinkDataWithType.
     */
    public Map<String,Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint3, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            IDfTypedObject linkDataObj = getLinkDataWithType(session, outbound, fromId, toId);
            Map<String,Object> copyToMap;
            if (linkDataObj != null)
            {
                copyToMap = converter.copyToMap(linkDataObj);
            }
            else
            {
                // Collections.emptyMap rejects modification, so callers should at least treat the
                // no-match result as read-only.
                copyToMap = Collections.emptyMap();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint3, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(copyToMap, localJoinPoint);
            }
            return copyToMap;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint3, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the first matching relation object itself, typed as IDfTypedObject, or null when
     * none matches. For a version identity a null label raises the late-binding exception from the
     * version overload.
     */
    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint4, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }
            if (!$assertionsOff && toId == null) {
                throw new AssertionError();
            }
            IDfTypedObject linkDataType;
            if ((toId instanceof IDfVersionIdentity))
            {
                IDfVersionIdentity vid = (IDfVersionIdentity)toId;
                linkDataType = getLinkDataType(session, fromId, vid.getChronicleId(), vid.getVersionLabel());
            }
            else
            {
                // Resolving first lets toId be passed on as an IDfId, which getLinkDataType
                // asserts is non-null and not isNull.
                toId.resolve(session);
                linkDataType = getLinkDataType(session, outbound, fromId, toId);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint4, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkDataType, localJoinPoint);
            }
            return linkDataType;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint4, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Lists the objects related to fromId on one side, chosen by outbound, with the same query
     * shape as unrelateAll.
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint5, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }

            IDfQuery query = clientX.getQuery();
            // outbound true constrains the parent id to fromId, and false constrains the child id;
            // the other end is left open.
            query.setDQL(makeQueryString((IDfId)(outbound ? fromId : null), (IDfId)(outbound ? null : fromId), null));
            // The open collection is handed to the iterator together with outbound and is not
            // closed in this method.
            DmRelationCollectionBasedIdIterator dmRelCollBsdIdIterator = new DmRelationCollectionBasedIdIterator(
                query.execute(session, IDfQuery.DF_READ_QUERY), outbound);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint5, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dmRelCollBsdIdIterator, localJoinPoint);
            }
            return dmRelCollBsdIdIterator;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint5, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns true when at least one relation of this definition links fromId and the candidate.
     * For a version candidate the match is made on chronicle id and label, and the parent is
     * always fromId.
     */
    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, candidateId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint6, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId == null) {
                throw new AssertionError();
            }
            if (!$assertionsOff && fromId.isNull()) {
                throw new AssertionError();
            }
            if (!$assertionsOff && candidateId == null) {
                throw new AssertionError();
            }
            boolean resolvedCandidateName;
            if ((candidateId instanceof IDfVersionIdentity))
            {
                IDfVersionIdentity vid = (IDfVersionIdentity)candidateId;
                resolvedCandidateName = isLinked(session, fromId, vid.getChronicleId(), vid.getVersionLabel());
            }
            else
            {
                // The candidate is resolved in place before it is used as an id in isLinked's
                // query.
                candidateId.resolve(session);
                resolvedCandidateName = isLinked(session, outbound, fromId, candidateId);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint6, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(resolvedCandidateName), localJoinPoint);
            }
            return resolvedCandidateName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint6, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns false for every session and source value without touching the session or running any
     * query. Only the tracing hooks run.
     */
    public boolean willBeModified(IDfSession session, boolean source)
        throws DfException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint7, this, this, session, Conversions.booleanObject(source));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint7, this, this, session, Conversions.booleanObject(source));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(false), localJoinPoint);
            }
            return false;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint7, this, this, session, Conversions.booleanObject(source));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Maps direction onto parent and child. Example: with fromId A and toId B, outbound true gives
     * parent A and child B, and outbound false gives parent B and child A. The child label is
     * always null on this path.
     */
    private IDeferredUpdates link(IDfSession session, boolean outbound, IDfId fromId, IDfId toId, final Map<String,Object> linkData)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId, linkData };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint8, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && toId == null)
                throw new AssertionError();

            // Unlike the public relate, this overload also asserts that toId is not isNull, which
            // is why relate resolves the identity before calling here.
            if (!$assertionsOff && toId.isNull())
                throw new AssertionError();

            IDfRelation link = newRelation(session, (IDfId)(outbound ? fromId : toId), (IDfId)(outbound ? toId : fromId), null, linkData);
            // A fresh DeferredUpdates is created per call, and the value returned by save is what
            // the caller receives; the relation is not persisted in this method.
            IDeferredUpdates localIDeferredUpdates2 = (new DeferredUpdates()).save(link);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint8, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates2, localJoinPoint);
            }
            return localIDeferredUpdates2;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint8, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Links fromId as parent to a specific version, identified by the peer's chronicle id and its
     * version label stored as the child label.
     */
    private IDeferredUpdates link(IDfSession session, IDfId fromId, IDfId peerChronicleId, final String peerVersion, final Map<String,Object> linkData)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, fromId, peerChronicleId, peerVersion, linkData };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint9, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId == null)
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId.isNull())
                throw new AssertionError();

            // This check is not an assertion, so it holds even with assertions disabled: a null
            // version label always raises the late-binding exception before any relation is
            // created.
            if (peerVersion == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();

            IDfRelation link = newRelation(session, fromId, peerChronicleId, peerVersion, linkData);
            IDeferredUpdates localIDeferredUpdates2 = (new DeferredUpdates()).save(link);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint9, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates2, localJoinPoint);
            }
            return localIDeferredUpdates2;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint9, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Finds at most one relation between the two ids in the chosen direction and schedules its
     * destroy.
     */
    private IDeferredUpdates unlink(IDfSession session, boolean outbound, IDfId fromId, IDfId toId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint10, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && toId == null)
                throw new AssertionError();

            if (!$assertionsOff && toId.isNull())
                throw new AssertionError();

            IDeferredUpdates du = new DeferredUpdates();
            IDfQuery query = clientX.getQuery();
            // The parent and child mapping matches link's, and a null label adds no label clause.
            // A relation created by link for the same arguments is therefore matched here whatever
            // its child label holds.
            query.setDQL(makeQueryString((outbound) ? fromId : toId, (outbound) ? toId : fromId, null));
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            IDfId parentId;
            // du is the default result, so when no row matches the caller gets an empty
            // DeferredUpdates rather than null.
            IDeferredUpdates localIDeferredUpdates1 = du;
            boolean found;
            try
            {
                // Only the first matching relation is scheduled for destruction
                found = collection.next();
                if (found)
                {
                    parentId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    IDfPersistentObject rel = session.getObject(parentId);
                    localIDeferredUpdates1 = du.destroy(rel);
                }
            }
            finally
            {
                if (collection != null) {
                    collection.close();
                }
            }
            // Trace output is written only on the path where no relation matched.
            if (!found)
            {
                DfLogger.trace(this, "unlink found [{0}] objects to destroy", new String[] {
                    Integer.toString(du.destroyCount())
                }, null);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint10, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates1, localJoinPoint);
            }
            return localIDeferredUpdates1;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint10, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Version-specific removal: the query requires parent fromId, child peerChronicleId and child
     * label peerVersion, so relations to other versions of the same chronicle are left alone.
     */
    private IDeferredUpdates unlink(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, fromId, peerChronicleId, peerVersion };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint11, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId == null)
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId.isNull())
                throw new AssertionError();

            // This label check always applies, assertions or not, which keeps the query from
            // dropping its label clause and matching every version.
            if (peerVersion == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();

            IDeferredUpdates du = new DeferredUpdates();
            IDfQuery query = clientX.getQuery();
            // Example: makeQueryString(A, C, "1.0") yields clauses for the relation name, parent
            // A, child C and label '1.0', in addition to the description filter and the joins.
            query.setDQL(makeQueryString(fromId, peerChronicleId, peerVersion));
            IDfId parentId;
            IDeferredUpdates localIDeferredUpdates1 = du;
            boolean found;
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                // Only the first matching relation is scheduled for destruction
                found = collection.next();
                if (found)
                {
                    parentId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    IDfPersistentObject rel = session.getObject(parentId);
                    localIDeferredUpdates1 = du.destroy(rel);
                }
            }
            finally
            {
                if (collection != null) {
                    collection.close();
                }
            }
            if (!found)
            {
                DfLogger.trace(this, "unlink found [{0}] objects to destroy", new String[] {
                    Integer.toString(du.destroyCount())
                }, null);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint11, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDeferredUpdates1, localJoinPoint);
            }
            return localIDeferredUpdates1;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint11, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the first relation matching the direction-mapped parent and child, or null when the
     * query returns no rows. Only one row is read.
     */
    private IDfTypedObject getLinkDataType(IDfSession session, boolean outbound, IDfId fromId, IDfId toId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, toId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint12, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && toId == null)
                throw new AssertionError();

            if (!$assertionsOff && toId.isNull())
                throw new AssertionError();

            final IDfQuery query = clientX.getQuery();
            // Same parent and child mapping as link and unlink, so this finds the relation that
            // link would create for these arguments.
            query.setDQL(makeQueryString((IDfId)(outbound ? fromId : toId), (IDfId)(outbound ? toId : fromId), null));
            final IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            IDfId parentId;
            IDfTypedObject localIDfTypedObject1 = null;
            try
            {
                if (collection.next())
                {
                    parentId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    IDfPersistentObject obj = session.getObject(parentId);
                    // The fetched persistent object is returned as the typed object, and
                    // getLinkData turns it into a map with the converter.
                    localIDfTypedObject1 = obj;
                }
            }
            finally
            {
                if (collection != null) {
                    collection.close();
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint12, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfTypedObject1, localJoinPoint);
            }
            return localIDfTypedObject1;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint12, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Version-specific lookup: a null label throws the late-binding exception, and otherwise the
     * query is keyed on parent, chronicle child and label.
     */
    private IDfTypedObject getLinkDataType(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, fromId, peerChronicleId, peerVersion };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint13, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId == null)
                throw new AssertionError();

            if (!$assertionsOff && peerChronicleId.isNull())
                throw new AssertionError();

            if (peerVersion == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();


            IDfQuery query = clientX.getQuery();
            query.setDQL(makeQueryString(fromId, peerChronicleId, peerVersion));
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            IDfId parentId;
            IDfTypedObject localIDfTypedObject1 = null;
            try
            {
                if (collection.next())
                {
                    parentId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    IDfPersistentObject obj = session.getObject(parentId);
                    localIDfTypedObject1 = obj;
                }
            }
            finally
            {
                if (collection != null) {
                    collection.close();
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint13, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfTypedObject1, localJoinPoint);
            }
            return localIDfTypedObject1;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint13, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Existence test for the direction-mapped pair: the result is true when the query yields a
     * first row. Only next is called once before the collection is closed.
     */
    private boolean isLinked(IDfSession session, boolean outbound, IDfId fromId, IDfId candidateId)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, Conversions.booleanObject(outbound), fromId, candidateId };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint14, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && candidateId == null)
                throw new AssertionError();

            if (!$assertionsOff && candidateId.isNull())
                throw new AssertionError();

            IDfQuery query = clientX.getQuery();
            // With outbound false and fromId A, candidate C: parent C, child A. This is the same
            // mapping link uses, so a pair created by relate tests true here.
            query.setDQL(makeQueryString((IDfId)(outbound ? fromId : candidateId), (IDfId)(outbound ? candidateId : fromId), null));
            IDfCollection collection = query.execute(session, 1003);
            boolean toReturn;
            try
            {
                toReturn = collection.next();
            }
            finally
            {
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint14, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(toReturn), localJoinPoint);
            }
            return toReturn;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint14, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Version-specific existence test; fromId is always the parent and the candidate's chronicle
     * id the child.
     */
    private boolean isLinked(IDfSession session, IDfId fromId, IDfId candidateChronicleId, String candidateVersion)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, fromId, candidateChronicleId, candidateVersion };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint15, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId == null)
                throw new AssertionError();

            if (!$assertionsOff && fromId.isNull())
                throw new AssertionError();

            if (!$assertionsOff && candidateChronicleId == null)
                throw new AssertionError();

            if (!$assertionsOff && candidateChronicleId.isNull())
                throw new AssertionError();

            // Here a null version is only an assertion. With assertions off, makeQueryString then
            // adds no label clause, and any relation from fromId to that chronicle, whatever its
            // label, counts as a match.
            if (!$assertionsOff && candidateVersion == null)
                throw new AssertionError();

            IDfQuery query = clientX.getQuery();
            query.setDQL(makeQueryString(fromId, candidateChronicleId, candidateVersion));
            IDfCollection collection = query.execute(session, 1003);
            boolean result;
            try
            {
                result = collection.next();
            }
            finally
            {
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint15, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), localJoinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint15, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds a new, unsaved relation object of the configured subtype and fills in linkData and
     * the definition's attributes. Saving is left to the DeferredUpdates the callers wrap it in.
     */
    private IDfRelation newRelation(IDfSession session, IDfId parentId, IDfId childId, final String childLabel, final Map<String,Object> linkData)
        throws DfException
    {
        Object[] jpArgs = new Object[] { session, parentId, childId, childLabel, linkData };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint16, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (!$assertionsOff && session == null)
                throw new AssertionError();

            if (!$assertionsOff && parentId == null)
                throw new AssertionError();

            if (!$assertionsOff && childId == null)
                throw new AssertionError();

            // The object created for m_relationSubtypeName is cast to IDfRelation, so the subtype
            // must yield an object that implements it, or this line throws ClassCastException.
            IDfRelation rel = (IDfRelation)session.newObject(m_relationSubtypeName);
            // A null or empty linkData skips the converter entirely. Otherwise its entries are
            // copied onto the relation before the fixed attributes are set.
            if (linkData != null && linkData.size() > 0)
                converter.copyFromMap(rel, linkData);
            // These setters run after copyFromMap, so the name, ids, label and description set
            // here take precedence over any same-named value copied from linkData.
            rel.setRelationName(m_relationTypeName);
            rel.setParentId(parentId);
            rel.setChildId(childId);
            rel.setChildLabel(childLabel);
            rel.setDescription(m_description);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint16, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rel, localJoinPoint);
            }
            return rel;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint16, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the DQL used by every lookup in this class. A null parentId or childId leaves that
     * end unconstrained, but at least one must be given (asserted); childLabel counts only when
     * childId is set.
     */
    private String makeQueryString(IDfId parentId, IDfId childId, String childLabel)
    {
        Object[] jpArgs = new Object[] { parentId, childId, childLabel };
        JoinPoint localJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                localJoinPoint = Factory.makeJP(joinPoint17, this, this, jpArgs);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // With assertions off, both ids may be null. The query then filters only on relation
            // name and description, plus the joins.
            if (!$assertionsOff && parentId == null && childId == null)
                throw new AssertionError();

            StringBuffer buf = new StringBuffer();
            buf.append("select * ");
            // The subtype name is inserted unquoted as the queried type and aliased rel; the two
            // sysobject aliases are used by the join clauses at the end.
            buf.append(" from ").append(m_relationSubtypeName).append(" rel, ");
            buf.append(" dm_sysobject chld, dm_sysobject prnt");
            buf.append(" where ");
            // Single quotes in literal values are doubled for DQL
            buf.append(" rel.").append(DfDocbaseConstants.RELATION_NAME).append("='").append(m_relationTypeName.replace("'", "''")).append("'");

            if (parentId != null)
            {
                // Ids are written through getId inside single quotes. Example: parent A and child
                // null gives " and rel.<parent id>='A'" and no child clause.
                buf.append(" and rel.").append(DfDocbaseConstants.PARENT_ID).append("='").append(parentId.getId()).append("'");
            }
            if (childId != null)
            {
                buf.append(" and rel.").append(DfDocbaseConstants.CHILD_ID).append("='").append(childId.getId()).append("'");
                // The label clause is nested under the child check, so makeQueryString(A, null,
                // "1.0") ignores the label.
                if (childLabel != null)
                {
                    buf.append(" and ").append(DfDocbaseConstants.CHILD_LABEL).append("='").append(childLabel.replace("'", "''")).append("'");
                }
            }
            if (m_description != null)
            {
                // The description filter is added only when the definition has one, so a
                // definition with a null description matches relations with any description.
                buf.append(" and ").append(DfDocbaseConstants.DESCRIPTION).append("='").append(m_description.replace("'", "''")).append("'");
            }
            // Both relation ends are inner-joined to dm_sysobject, so a relation whose parent or
            // child id has no matching dm_sysobject row is not returned by any query built here.
            buf.append(" and rel.").append(DfDocbaseConstants.PARENT_ID).append("= prnt.").append(DfDocbaseConstants.R_OBJECT_ID);
            buf.append(" and rel.").append(DfDocbaseConstants.CHILD_ID).append("= chld.").append(DfDocbaseConstants.R_OBJECT_ID);
            final String str2 = buf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint17, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str2, localJoinPoint);
            }
            return str2;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (localJoinPoint == null)
                {
                    localJoinPoint = Factory.makeJP(joinPoint17, this, this, jpArgs);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, localJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Optional description, used both as a query filter and as the description of new relations;
     * null disables the filter.
     */
    private String m_description;
    /**
     * Relation type name compared in every query and set on every new relation; single quotes in
     * it are doubled when quoted.
     */
    private String m_relationTypeName;
    /**
     * Relation subtype to create and to query; never null after construction, since the
     * constructor substitutes the default.
     */
    private String m_relationSubtypeName;
    /**
     * Shared by all instances; it converts between relation objects and linkData maps in both
     * directions.
     */
    private static final ITypedObjectMapConverter converter;
    /**
     * Shared by all instances; every query in this class is obtained through its getQuery.
     */
    private static final IDfClientX clientX;
    /**
     * True when assertions are disabled for this class, and in that case every assertion-guarded
     * precondition check is skipped.
     */
    private static final boolean $assertionsOff;

    /**
     * Runs once at class initialization and prepares the join point descriptors first, then the
     * assertion flag, converter and client. A failure at any step is rethrown unchanged, so class
     * initialization fails and the class cannot be used.
     */
    static
    {
    	try {
    		// The factory is tied to this class, looked up by its own fully qualified name, and to
    		// a source file name that appears in the join point metadata.
    		Factory localFactory = new Factory("RelationTypeRelationship.java", Class.forName("com.seldevia.fc.client.relationship.impl.RelationTypeRelationship"));
        	joinPoint0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "relate", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:java.util.Map:", "session:outbound:fromId:toId:linkData:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 29);
        	joinPoint1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:", "session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 44);
        	joinPoint10 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "unlink", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 170);
        	joinPoint11 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "unlink", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:", "session:fromId:peerChronicleId:peerVersion:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 195);
        	joinPoint12 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getLinkDataType", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 223);
        	joinPoint13 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getLinkDataType", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:", "session:fromId:peerChronicleId:peerVersion:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 247);
        	joinPoint14 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isLinked", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "session:outbound:fromId:candidateId:", "com.seldevia.fc.common.DfException:", "boolean"), 275);
        	joinPoint15 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isLinked", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:", "session:fromId:candidateChronicleId:candidateVersion:", "com.seldevia.fc.common.DfException:", "boolean"), 294);
        	joinPoint16 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "newRelation", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map:", "session:parentId:childId:childLabel:linkData:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 317);
        	joinPoint17 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "makeQueryString", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:", "parentId:childId:childLabel:", "", "java.lang.String"), 339);
        	// This descriptor is built with makeConstructorSig and an initialization kind, unlike
        	// the method-execution descriptors around it, because it describes the constructor.
        	joinPoint18 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "java.lang.String:java.lang.String:java.lang.String:", "relationTypeName:relationSubtypeName:description:", ""), 18);
        	joinPoint2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:", "session:outbound:fromId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 59);
        	joinPoint3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:", "session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "java.util.Map"), 82);
        	joinPoint4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:", "session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 95);
        	joinPoint5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:", "session:outbound:fromId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 111);
        	joinPoint6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:", "session:outbound:fromId:candidateId:", "com.seldevia.fc.common.DfException:", "boolean"), 122);
        	joinPoint7 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "willBeModified", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:", "session:source:", "com.seldevia.fc.common.DfException:", "boolean"), 137);
        	joinPoint8 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "link", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.util.Map:", "session:outbound:fromId:toId:linkData:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 143);
        	joinPoint9 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "link", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map:", "session:fromId:peerChronicleId:peerVersion:linkData:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 155);
        	// desiredAssertionStatus reflects the assertion settings in force when the class is
        	// initialized, so enabling assertions later does not change this flag.
        	$assertionsOff = !RelationTypeRelationship.class.desiredAssertionStatus();
        	converter = com.seldevia.fc.client.relationship.internal.Factory.newTypedObjectMapConverter();
        	// A single client instance is created here and kept for the life of the class.
        	clientX = new DfClientX();
		} catch (Throwable e) {
			throw rethrow(e);
		}
    }

	/**
	 * Throws any Throwable as is, including checked ones, through an unchecked generic cast that
	 * the language does not check at run time. The RuntimeException return type only lets callers
	 * write throw rethrow(e); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable throwable) throws T {
		throw (T) throwable;

	}

}
