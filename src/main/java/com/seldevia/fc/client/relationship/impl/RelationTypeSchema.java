/*
 * Builds and caches a map from relation type name to relationship info, with one entry per object
 * returned by a query that selects object ids from the type named by
 * DfDocbaseConstants.DM_RELATION_TYPE. getAllRelationships checks the static cache under
 * s_cacheLock, calls refresh when the cache is empty or isTimedOut reports s_queryTime as stale,
 * and returns a copy. refresh gets the relation types from queryAllRelationTypes, turns each one
 * into info through makeInfo, then stamps the query time. The cache, its lock and the client
 * objects are static, so every instance shares one cache, whichever session filled it.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RelationTypeSchema extends AbstractSchema
{

    /**
     * The session is passed to the superclass, and queryAllRelationTypes later obtains a session
     * through getSession. The constructor runs no query, so no repository work happens until
     * getAllRelationships or refresh is called.
     */
    public RelationTypeSchema(IDfSession session)
    {
        super(session);
        IDfSession traceArg;
        traceArg = session;
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The after-returning advice follows the before advice directly, because once super
            // returns the constructor has no work of its own.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a fresh HashMap copy, so callers can add or remove entries without touching the
     * shared cache. The info objects inside the copy are the cached ones, not copies.
     */
    public Map<String, IDfRelationshipInfo> getAllRelationships()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinpoint == null)
                joinpoint = Factory.makeJP(getAllRelationshipsSJP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            synchronized(s_cacheLock)
            {
                // s_cachedInfos is null until the first refresh, so the first call always queries
                // regardless of s_queryTime. refresh takes the same lock again, which the holding
                // thread may re-enter, so this call does not block itself.
                if(s_cachedInfos == null || isTimedOut(s_queryTime))
                    refresh();
            }

        // With assertions enabled, this confirms that the refresh above left a cache in place. If
        // refresh threw, control has already moved to the catch block.
        if(!assertionsDisabled && s_cachedInfos == null)
        {
            throw new AssertionError();
        } else
        {
            Map<String, IDfRelationshipInfo> map;
            Map<String, IDfRelationshipInfo> map1;
            // The copy is taken under the lock, so a refresh cannot be filling the map while it
            // is read.
            synchronized(s_cacheLock)
            {
                map1 = new HashMap<>(s_cachedInfos);
            }
            map = map1;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getAllRelationshipsSJP, this, this);
                // The after-returning advice receives the copy, which is the same object returned
                // to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map1, joinpoint);
            }
            return map;
        }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getAllRelationshipsSJP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    /**
     * Rebuilds the whole cache while holding s_cacheLock, so a concurrent getAllRelationships
     * waits instead of copying a half-built map. Callers can also invoke it directly to reload
     * before the timeout.
     */
    public void refresh()throws DfException{
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(refreshSJP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
        synchronized(s_cacheLock)
        {
            // The old map is replaced before any querying starts. If queryAllRelationTypes or
            // makeInfo throws, s_cachedInfos keeps only the entries added so far, and s_queryTime
            // is not updated.
            s_cachedInfos = new HashMap<>();
            IDfRelationType relationType;
            // Entries are keyed by getRelationName, so if two relation types share a name, the
            // later one in query order replaces the earlier. The body assigns relationType before
            // the loop's update clause stores it, so each element is fetched before it is put.
            for(Iterator iterator = queryAllRelationTypes().iterator(); iterator.hasNext(); s_cachedInfos.put(relationType.getRelationName(), makeInfo(relationType)))
                relationType = (IDfRelationType)iterator.next();

            // s_queryTime is the value getAllRelationships passes to isTimedOut, and it is set
            // only after the whole map has been built.
            s_queryTime = Calendar.getInstance();
        }
        if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinpoint == null)
                joinpoint = Factory.makeJP(refreshSJP, this, this);
            // refresh returns nothing, so null is reported to the after-returning advice. When
            // tracing is off, the method instead reaches the end of the try block and returns
            // there.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), joinpoint);
            return;
        }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(refreshSJP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps relation type fields onto generic relationship info. The parent type becomes the source
     * with role "parent", the child type becomes the target with role "child", and
     * StringUtil.emptyToNull turns empty type names into null. Every info is many-to-many, tagged
     * with the relation type schema, not private, not a composition, and has no constraints or
     * preferred save role.
     */
    private IDfRelationshipInfo makeInfo(IDfRelationType relationType)
        throws DfException
    {
        IDfRelationType traceArg;
        traceArg = relationType;
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeInfoSJP, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(!assertionsDisabled && relationType == null)
                throw new AssertionError();
            IDfRelationshipInfo relInfo = smartClientX.getRelationshipInfo();
            relInfo.setName(relationType.getRelationName());
            relInfo.setDescription(relationType.getDescription());
            relInfo.setSourceType(StringUtil.emptyToNull(relationType.getParentType()));
            relInfo.setSourceRole("parent");
            relInfo.setTargetType(StringUtil.emptyToNull(relationType.getChildType()));
            relInfo.setTargetRole("child");
            relInfo.setPreferredSaveRole(null);
            relInfo.setDegree(DfRelationshipDegree.MANY_TO_MANY);
            relInfo.setSchema(DfSchema.RELATION_TYPE);
            relInfo.setPrivate(false);
            relInfo.setComposition(false);
            relInfo.setSourceConstraints(null);
            relInfo.setTargetConstraints(null);
            // Attaching the relation type as the implementation extension lets code that holds
            // only the info reach it again through getRelationType. The cast requires the info
            // from smartClientX to implement IRelationshipInfo; otherwise a ClassCastException
            // passes through the after-throwing advice.
            RelationTypeRelationshipInfoExtn iExt = new RelationTypeRelationshipInfoExtn(relationType);
            ((IRelationshipInfo)relInfo).setImplementationExtn(iExt);
            IDfRelationshipInfo result = relInfo;
            IDfRelationshipInfo traceResult = relInfo;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeInfoSJP, this, this, traceArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinpoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeInfoSJP, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    /**
     * One query lists the ids, then each kept id costs a further getObject call on the session, so
     * the work grows with the number of relation types.
     */
    private List<IDfRelationType> queryAllRelationTypes() throws DfException{
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(queryAllRelationTypesSJP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            List relationTypes = new ArrayList<>();
            DfLogger.trace(this, "Initializing relation_type schema cache", null, null);

            IDfQuery query = clientX.getQuery();
            query.setDQL(makeRelationTypeQueryString());
            IDfCollection c = query.execute(getSession(), 1003);
            try {
                while (c.next()) {
                    IDfId relationTypeId = c.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Ids whose type part equals 101 are left out. Every other id is loaded and
                    // cast to IDfRelationType, and that cast throws ClassCastException if the
                    // session returns a different kind of object.
                    if (relationTypeId.getTypePart() != 101) {
                        relationTypes.add((IDfRelationType) getSession().getObject(relationTypeId));
                    }
                }
            } finally {
                // Closing in finally releases the collection even when next, getId or getObject
                // throws partway through the results.
                if (c != null) {
                    c.close();
                }
            }
            List result = relationTypes;
            List traceResult = relationTypes;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(queryAllRelationTypesSJP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinpoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(queryAllRelationTypesSJP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Produces a query of the form "select <id attribute> from <relation type>" from the two
     * DfDocbaseConstants values. It has no where clause, so every object of that type is listed.
     */
    private String makeRelationTypeQueryString(){
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeRelationTypeQueryStringSJP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            StringBuffer buf = new StringBuffer();
            buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
            buf.append(" from ").append(DfDocbaseConstants.DM_RELATION_TYPE);
            String result;
            result = buf.toString();
            String traceResult = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeRelationTypeQueryStringSJP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinpoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(makeRelationTypeQueryStringSJP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared cache state. s_cachedInfos maps relation name to info and stays null until the first
     * refresh, s_queryTime records when the map was filled, and s_cacheLock guards both across all
     * instances and threads.
     */
    private static final boolean assertionsDisabled;
    private static Map<String, IDfRelationshipInfo> s_cachedInfos;
    private static final Object s_cacheLock;
    private static Calendar s_queryTime;
    private static final JoinPoint.StaticPart getAllRelationshipsSJP;

    private static final JoinPoint.StaticPart refreshSJP;

    private static final JoinPoint.StaticPart makeInfoSJP;

    private static final JoinPoint.StaticPart queryAllRelationTypesSJP;

    private static final JoinPoint.StaticPart makeRelationTypeQueryStringSJP;

    /**
     * Factories for query objects and blank relationship info objects, created once in the static
     * block and shared by all instances.
     */
    private static final IDfClientX clientX;
    private static final IDfSmartClientX smartClientX;

    private static final JoinPoint.StaticPart constructorSJP;

    static 
    {
        try {
            Factory factory = new Factory("RelationTypeSchema.java", Class.forName("com.seldevia.fc.client.relationship.impl.RelationTypeSchema"));
            getAllRelationshipsSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRelationships", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "", "", "com.seldevia.fc.common.DfException:", "java.util.Map"), 24);
            refreshSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "", "", "com.seldevia.fc.common.DfException:", "void"), 35);
            makeInfoSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeInfo", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "com.seldevia.fc.client.IDfRelationType:", "relationType:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfRelationshipInfo"), 47);
            queryAllRelationTypesSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "queryAllRelationTypes", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 70);
            makeRelationTypeQueryStringSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeRelationTypeQueryString", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "", "", "", "java.lang.String"), 97);
            constructorSJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.RelationTypeSchema", "com.seldevia.fc.client.IDfSession:", "session:", ""), 20);
            assertionsDisabled = !RelationTypeSchema.class.desiredAssertionStatus();
            // Starting with a null cache makes the first getAllRelationships refresh. s_queryTime
            // starts at class-load time, so it is never null when passed to isTimedOut.
            s_cachedInfos = null;
            s_queryTime = Calendar.getInstance();
            s_cacheLock = new Object();
            clientX = new DfClientX();
            smartClientX = new DfSmartClientX();
        } catch (Throwable t) {
            // Any failure while building these static values propagates out of class
            // initialization, and the class cannot be used afterwards.
            throw rethrow(t);
        }
    }
}
