/*
 * Computes, validates and applies the aspect set of persistent objects for one repository. An
 * object's aspects merge explicit names read from its r_aspect_name attribute with built-in
 * implicit aspects whose target types and criteria accept its data, and
 * getValidatedAndOrderedAspectSet checks each new combination against the rules processor and
 * caches it by key. Attaching, detaching and the copy and versioning policies all get their result
 * through that validation. attachAspectSet writes a set back by storing the explicit names and
 * rebuilding the object's data under a lite type that includes every aspect. Each method body runs
 * between optional tracing hooks.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfDuplicateAspectException;
import com.seldevia.fc.client.DfNonExistentAspectException;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypeInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.compoundclass.security.IAspectSecurityPolicy;
import com.seldevia.fc.client.impl.bof.registry.IntrinsicModuleRegistry;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one AspectInfoCache per instance and listens to the class cache manager; when a change is
 * announced for this manager's repository, update rebuilds that cache so later lookups and
 * validations see fresh aspect definitions. Validation, cache resets, the policy steps and the
 * throwing lookup take the cache's monitor, while plain lookups such as getAspectAttrDefName,
 * getImplicitAspects and the explicit-name filter read the cache without locking.
 */
public final class AspectMgr implements Observer {
    /**
     * Repository name this manager serves; update compares the notification argument against it to
     * decide whether to reset the cache.
     */
    private final String m_docbase;
    /**
     * Per-instance cache of aspect type info and of aspect sets already validated, found again by
     * their key. Its monitor guards validation, both policy runs, the throwing type-info lookup
     * and the reset in update, so none of those blocks interleave with one another.
     */
    private final AspectInfoCache m_cache;
    /**
     * Names of pre-customization aspects, null until getPrecustomizationAspects fills it on first
     * use.
     */
    private List<String> m_preCustomAspectNames;
    /**
     * When false, verifyCanDetach rejects removing any aspect listed as a default aspect of the
     * object's type; it starts false and changes only through setAllowDefaultAspectRemoval.
     */
    private boolean m_allowDefaultAspectRemoval;
    /**
     * Shared finalized empty set returned when an object has no aspects at all; the same instance
     * goes to every such caller, so callers must treat it as read-only.
     */
    private static final AspectSet EMPTY_ASPECT_SET;
    /**
     * Each of these static parts describes one traced method or the constructor; they are built
     * once in the static initializer and combined with the receiver and arguments by
     * Factory.makeJP only when a tracing hook actually fires.
     */
    private static final JoinPoint.StaticPart jpGetAllAspectTypeInfoMapObject;
    private static final JoinPoint.StaticPart jpGetAllAspectTypeInfoMapSession;
    private static final JoinPoint.StaticPart jpGetAllAspectsObject;
    private static final JoinPoint.StaticPart jpGetAllAspectsSession;
    private static final JoinPoint.StaticPart jpGetPrecustomizationAspects;
    private static final JoinPoint.StaticPart jpGetImplicitAspects;
    private static final JoinPoint.StaticPart jpGetExplicitAspectsData;
    private static final JoinPoint.StaticPart jpAttachAspectSet;
    private static final JoinPoint.StaticPart jpGetExplicitAspectsSource;
    private static final JoinPoint.StaticPart jpHandleAspectData;
    private static final JoinPoint.StaticPart jpCopyDataWithType;
    private static final JoinPoint.StaticPart jpHandleLightObjectChildrenAspectData;
    private static final JoinPoint.StaticPart jpToAspectTypeNames;
    private static final JoinPoint.StaticPart jpAttachAspect;
    private static final JoinPoint.StaticPart jpDetachAspect;
    private static final JoinPoint.StaticPart jpVerifyCanDetach;
    private static final JoinPoint.StaticPart jpEnforceCopyPolicy;
    private static final JoinPoint.StaticPart jpEnforceVersioningPolicy;
    private static final JoinPoint.StaticPart jpUpdate;
    private static final JoinPoint.StaticPart jpGetAspectAttrDefName;
    private static final JoinPoint.StaticPart jpGetAspectTypeInfoSession;
    private static final JoinPoint.StaticPart jpCheckAspectCompatibilityWithType;
    private static final JoinPoint.StaticPart jpIsAspectForType;
    private static final JoinPoint.StaticPart jpCheckSecurity;
    private static final JoinPoint.StaticPart jpGetAspectTypeInfoName;
    private static final JoinPoint.StaticPart jpGetValidatedAndOrderedAspectSetObject;
    private static final JoinPoint.StaticPart jpGetValidatedAndOrderedAspectSetSession;
    private static final JoinPoint.StaticPart jpGetApplicablePrecustomizationAspectNames;
    private static final JoinPoint.StaticPart jpRegisterBuiltinAspectType;
    private static final JoinPoint.StaticPart jpRegisterBuiltinAspectRelation;
    private static final JoinPoint.StaticPart jpSetAllowDefaultAspectRemoval;
    private static final JoinPoint.StaticPart jpConstructor;

    /**
     * Creates a manager with an empty cache and default-aspect removal disabled, then subscribes
     * itself to the class cache manager so that change notifications for docbase reach update.
     */
    public AspectMgr(String docbase) {
        super();
        // Tracing pattern used by every method here: the join point is built lazily, at most once
        // per call, and only when BaseTracingAspect.ajc$if_0() is true. A before hook runs first,
        // an after-returning hook receives the result (null for void methods), and the catch hands
        // any throwable to the after-throwing hook and then rethrows that same throwable to the
        // caller.
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpConstructor, this, this, docbase)));
            }
            this.m_docbase = docbase;
            this.m_cache = new AspectInfoCache();
            this.m_allowDefaultAspectRemoval = false;
            // Registration happens only when the singleton is an Observable; otherwise update is
            // not called and this manager's cache is not rebuilt by notifications.
            if (ClassCacheManager.getInstance() instanceof Observable) {
                ((Observable) ClassCacheManager.getInstance()).addObserver(this);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpConstructor, this, this, docbase)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpConstructor, this, this, docbase)));
            }
            throw throwable;
        }
    }

    /**
     * Convenience overload: reads the object's session and its current data through getData(false)
     * and delegates to the session/data overload, so both paths produce the same kind of map.
     */
    public AspectTypeInfoMap getAllAspectTypeInfoMap(IPersistentObject pobject) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapObject, this, this, pobject)));
            }
            AspectTypeInfoMap aspectTypeInfoMap = this.getAllAspectTypeInfoMap(pobject.getObjectSession(), pobject.getData(false));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectTypeInfoMap, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapObject, this, this, pobject)));
            }
            return aspectTypeInfoMap;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapObject, this, this, pobject)));
            }
            throw throwable;
        }
    }

    /**
     * Builds a type-info map for every aspect of the data. getAllAspects supplies the set, and
     * init then receives the session and this manager to fill the map in. A new map is created on
     * each call, even when the set itself comes from the cache.
     */
    public AspectTypeInfoMap getAllAspectTypeInfoMap(ISession session, ITypedData data) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapSession, this, this, session, data)));
            }
            // The set is already validated here, or is the shared empty set, so the map is never
            // built from an unchecked combination of aspects.
            AspectSet allaspects = this.getAllAspects(session, data);
            AspectTypeInfoMap aspectTypeInfoMap = new AspectTypeInfoMap(allaspects);
            aspectTypeInfoMap.init(session, this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectTypeInfoMap, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapSession, this, this, session, data)));
            }
            return aspectTypeInfoMap;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectTypeInfoMapSession, this, this, session, data)));
            }
            throw throwable;
        }
    }

    /**
     * Same as the session/data overload, using the object's own session and its current data.
     */
    public AspectSet getAllAspects(IPersistentObject obj) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsObject, this, this, obj)));
            }
            AspectSet aspectset = this.getAllAspects(obj.getObjectSession(), obj.getData(false));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectset, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsObject, this, this, obj)));
            }
            return aspectset;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsObject, this, this, obj)));
            }
            throw throwable;
        }
    }

    /**
     * Merges explicit names stored on the data with implicit built-in aspects that apply to its
     * type. When both are empty the shared EMPTY_ASPECT_SET is returned without validation;
     * otherwise the merged, finalized set goes through getValidatedAndOrderedAspectSet, whose
     * result may be a cached instance with the same key rather than the new set. Example: explicit
     * {a} and implicit {b} give a set of a and b, checked once and then served from the cache on
     * later calls whose set has the same key.
     */
    public AspectSet getAllAspects(ISession session, ITypedData data) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsSession, this, this, session, data)));
            }
            AspectSet explicitSet = this.getExplicitAspects(data);
            AspectSet implicitSet = this.getImplicitAspects(data);
            AspectSet aspectSet;
            if (explicitSet.size() == 0 && implicitSet.size() == 0) {
                aspectSet = AspectMgr.EMPTY_ASPECT_SET;
            } else {
                AspectSet completeSet = new AspectSet();
                completeSet.addAll(explicitSet);
                completeSet.addAll(implicitSet);
                completeSet.finalizeSet();
                aspectSet = this.getValidatedAndOrderedAspectSet(session, completeSet);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectSet, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsSession, this, this, session, data)));
            }
            return aspectSet;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAllAspectsSession, this, this, session, data)));
            }
            throw throwable;
        }
    }

    /**
     * Lazily turns the cache's pre-customization aspect infos into their names, keeping the
     * cache's iteration order. On the validation path this runs inside the lock on m_cache, so the
     * first fill there happens under that lock.
     */
    private List<String> getPrecustomizationAspects() {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetPrecustomizationAspects, this, this)));
            }
            // Names are collected once and kept for the lifetime of this manager.
            if (this.m_preCustomAspectNames == null) {
                this.m_preCustomAspectNames = new ArrayList<String>(5);
                for (AspectTypeInfo aspecttypeinfo : this.m_cache.getPrecustomizationAspects()) {
                    this.m_preCustomAspectNames.add(aspecttypeinfo.getName());
                }
            }
            List<String> names = this.m_preCustomAspectNames;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(names, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetPrecustomizationAspects, this, this)));
            }
            return names;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetPrecustomizationAspects, this, this)));
            }
            throw throwable;
        }
    }

    /**
     * Collects names of built-in aspects that are marked implicit, target the data's type
     * according to isAspectForType, and pass their criteria if they have any. Empty or null names
     * are skipped. A new finalized set is returned on every call, even when empty, which is why
     * getAllAspects checks sizes instead of comparing against EMPTY_ASPECT_SET.
     */
    private AspectSet getImplicitAspects(ITypedData data) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetImplicitAspects, this, this, data)));
            }
            // Every built-in aspect is scanned on every call; nothing about the outcome is
            // remembered per type.
            Iterator<AspectTypeInfo> iterator = this.m_cache.getBuiltinAspects().iterator();
            AspectSet aspectset = new AspectSet();
            while (iterator.hasNext()) {
                AspectTypeInfo aspecttypeinfo = iterator.next();
                // An aspect that is not implicit is never added here, and an implicit one that
                // does not target the data's type is skipped before its criteria are consulted.
                if (!aspecttypeinfo.isImplicitAspect() || !AspectMgr.isAspectForType(aspecttypeinfo, data.getType())) {
                    continue;
                }
                IAspectCriteria iaspectcriteria = aspecttypeinfo.getCriteria();
                // A null criteria adds no further restriction; otherwise accept decides from the
                // object's data alone.
                if (iaspectcriteria != null && !iaspectcriteria.accept(data)) {
                    continue;
                }
                String s = aspecttypeinfo.getName();
                if (!StringUtil.isEmptyOrNull(s)) {
                    aspectset.add(s);
                }
            }

            aspectset.finalizeSet();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectset, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetImplicitAspects, this, this, data)));
            }
            return aspectset;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetImplicitAspects, this, this, data)));
            }
            throw throwable;
        }
    }

    /**
     * Reads the repeating r_aspect_name attribute, if the data's type has it, and collects its
     * non-empty values. A type without the attribute, a missing value or a count of zero all give
     * EMPTY_ASPECT_SET. Example: values a, empty, b give a set of a and b, while values that are
     * all empty give a new finalized set with nothing in it rather than the shared instance.
     */
    private static AspectSet getExplicitAspects(ITypedData data) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsData, null, null, data)));
            }
            AspectSet result;
            // The null check below lets types without this attribute fall through to the empty
            // result.
            Attribute attribute = data.getType().getAttrIfPresent("r_aspect_name");
            if (attribute != null) {
                int index = attribute.getIndex();
                int count;
                // count is assigned inside the condition, so it is read only after isMissing has
                // returned false and only while the count is positive.
                if (!data.isMissing(index) && (count = data.getValueCount(index)) > 0) {
                    AspectSet aspectSet = new AspectSet();
                    for (int j = 0; j < count; ++j) {
                        String s = data.getRepeating(index, j);
                        if (!StringUtil.isEmptyOrNull(s)) {
                            aspectSet.add(s);
                        }
                    }

                    aspectSet.finalizeSet();
                    result = aspectSet;
                } else {
                    result = AspectMgr.EMPTY_ASPECT_SET;
                }
            } else {
                result = AspectMgr.EMPTY_ASPECT_SET;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsData, null, null, data)));
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsData, null, null, data)));
            }
            throw throwable;
        }
    }

    /**
     * Applies a set to the object in two steps: setAspects stores only the names whose type info
     * is not implicit, since getAllAspects recomputes implicit ones from type and criteria on each
     * read, and handleAspectData then rebuilds the object's data for the full set, implicit
     * aspects included. The set is used as given with no validation here; the policy methods
     * validate before calling.
     */
    public void attachAspectSet(IPersistentObject source, AspectSet aspects) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspectSet, this, this, source, aspects)));
            }
            List<String> explicitList = this.getExplicitAspects(source, aspects);
            source.setAspects(explicitList);
            this.handleAspectData(source.getObjectSession(), source, aspects);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspectSet, this, this, source, aspects)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspectSet, this, this, source, aspects)));
            }
            throw throwable;
        }
    }

    /**
     * Filters the set down to names whose cached type info is not implicit, keeping the order of
     * aspects(). Each name is looked up without the cache lock and must be known to the cache,
     * because the returned info is used directly.
     */
    private List<String> getExplicitAspects(IPersistentObject source, AspectSet aspects) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsSource, this, this, source, aspects)));
            }
            List<String> explicitList = new ArrayList<String>();
            IDfSession idfsession = source.getObjectSession();
            for (String s : aspects.aspects()) {
                AspectTypeInfo aspecttypeinfo = m_cache.getAspectTypeInfo(idfsession, s);
                if (!aspecttypeinfo.isImplicitAspect()) {
                    explicitList.add(s);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(explicitList, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsSource, this, this, source, aspects)));
            }
            return explicitList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetExplicitAspectsSource, this, this, source, aspects)));
            }
            throw throwable;
        }
    }

    /**
     * Brings the object's data in line with a lite type built from its type name plus the
     * attribute-definition names of all aspects. If that type equals the current one nothing is
     * copied. Otherwise the values move into new data of the new type, and for a sharing parent
     * the same step is repeated for each of its children.
     */
    private void handleAspectData(ISession session, IPersistentObject obj, AspectSet aspects) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleAspectData, this, this, new Object[]{session, obj, aspects})));
            }
            // Comparing the composed type with the current one through equals is what lets a call
            // for an unchanged set skip all copying.
            ILiteType typeWithAspect = session.getLiteType(obj.getTypeName(), this.toAspectTypeNames(session, aspects));
            ILiteType origType = obj.getLiteType();
            if (!origType.equals(typeWithAspect)) {
                ITypedData origData = obj.getData(false);
                ITypedData parentData = null;
                // Light-object data is aggregate data with its parent's data attached, so the new
                // data needs parent data of the matching kind.
                if (obj.getLiteType().isLightObjectType()) {
                    IDfLightObject lightObject = (IDfLightObject) obj;
                    if (lightObject.isMaterialized()) {
                        // A materialized light object owns a private copy of its parent's data,
                        // which has to be rebuilt with the parent type of the new aspect type.
                        ITypedData origParentData = ((AggregateTypedData) obj.getData(false)).getParentTypedData();
                        ILiteType origParentType = origParentData.getType();
                        ITypedData origGrandParentData = origParentType.isLightObjectType()
                                ? ((AggregateTypedData) origParentData).getParentTypedData() : null;
                        // The new aggregate type supplies the parent type, so the rebuilt parent
                        // data matches the type that carries the aspects; the grandparent data,
                        // when present, is passed unchanged as the parent of that copy.
                        ILiteType newParentType = ((AggregateLiteType) typeWithAspect).getParentType();
                        // The copied parent keeps its own object id as its reference id.
                        parentData = this.copyDataWithType(newParentType, origParentData, origGrandParentData,
                                origParentData.getObjectId());
                    } else {
                        // A light object that is not materialized takes its sharing parent's
                        // current data as is, loaded through the session, without copying it.
                        IDfId parentId = lightObject.getSharingParent();
                        parentData = ((IPersistentObject) session.getObject(parentId)).getData(false);
                    }
                }

                // For a non-light object parentData is still null here; copyDataWithType uses it
                // only when the original data is aggregate.
                ITypedData newData = this.copyDataWithType(typeWithAspect, origData, parentData, obj.getObjectId());
                ITypedData origExtendedData = obj.getExtendedData();
                // The extended data is captured first and set again right after
                // setDataWithoutRefresh, so the object ends up with the same extended data after
                // its data is replaced.
                obj.setDataWithoutRefresh(newData);
                obj.setExtendedData(origExtendedData);
                // Only a non-light object carrying i_sharing_type is treated as a sharing parent;
                // its own data is replaced before its children are walked, and each child gets the
                // same aspect set.
                if (obj.hasAttr("i_sharing_type") && !obj.getLiteType().isLightObjectType()) {
                    this.handleLightObjectChildrenAspectData(session, origData.getObjectId(), aspects);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleAspectData, this, this, new Object[]{session, obj, aspects})));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleAspectData, this, this, new Object[]{session, obj, aspects})));
            }
            throw throwable;
        }
    }

    /**
     * Builds new data of the given type and copies the old values into it. Aggregate data is
     * rebuilt as AggregateTypedData tied to parentObj and referenceId, which requires liteType to
     * be an AggregateLiteType for the cast to hold; any other data becomes TypedData that keeps
     * the source's own object id, and parentObj and referenceId are not used in that case.
     */
    private ITypedData copyDataWithType(ILiteType liteType, ITypedData obj, ITypedData parentObj, IDfId referenceId) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCopyDataWithType, this, this, new Object[]{liteType, obj, parentObj, referenceId})));
            }
            ITypedData newData;
            if (obj instanceof AggregateTypedData) {
                newData = new AggregateTypedData((AggregateLiteType) liteType, parentObj, referenceId,
                        true);
                // The parent attribute names are taken from the new type, not from the source, and
                // are passed to copyValuesFrom along with the source.
                Set parentAttrSet = ((AggregateLiteType) newData.getType()).getParentAttributeNameSet();
                newData.copyValuesFrom(obj, parentAttrSet, true);
            } else {
                newData = new TypedData(liteType, obj.getObjectId());
                newData.copyValuesFrom(obj, null, true);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newData, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCopyDataWithType, this, this, new Object[]{liteType, obj, parentObj, referenceId})));
            }
            return newData;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCopyDataWithType, this, this, new Object[]{liteType, obj, parentObj, referenceId})));
            }
            throw throwable;
        }
    }

    /**
     * Applies the aspect set to every object the object manager lists as a child of parentId,
     * loading each through the session and running handleAspectData on it. With no children the
     * loop does nothing.
     */
    private void handleLightObjectChildrenAspectData(ISession session, IDfId parentId, AspectSet aspects) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleLightObjectChildrenAspectData, this, this, new Object[]{session, parentId, aspects})));
            }
            List<IDfId> childrenIds = session.getObjectManager().getChildrenIds(parentId);
            for (IDfId idfid : childrenIds) {
                IPersistentObject ipersistentobject = (IPersistentObject) session.getObject(idfid);
                this.handleAspectData(session, ipersistentobject, aspects);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleLightObjectChildrenAspectData, this, this, new Object[]{session, parentId, aspects})));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpHandleLightObjectChildrenAspectData, this, this, new Object[]{session, parentId, aspects})));
            }
            throw throwable;
        }
    }

    /**
     * Maps each aspect name, in readOnlyAspects order, to its attribute-definition name, so the
     * result has the same length as the set. An aspect unknown to the cache yields a null entry.
     * Example: aspects x and y give a two-element list holding the definition name of x, then that
     * of y.
     */
    public List<String> toAspectTypeNames(IDfSession session, AspectSet aspects) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpToAspectTypeNames, this, this, session, aspects)));
            }
            List<String> aspectNames = aspects.readOnlyAspects();
            List<String> attrDefNames = new ArrayList<String>(aspectNames.size());
            for (String aspectName : aspectNames) {
                attrDefNames.add(this.getAspectAttrDefName(session, aspectName));
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrDefNames, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpToAspectTypeNames, this, this, session, aspects)));
            }
            return attrDefNames;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpToAspectTypeNames, this, this, session, aspects)));
            }
            throw throwable;
        }
    }

    /**
     * Computes, without changing the object, the set it would have with one more aspect. The
     * aspect must be known, compatible with the object's lite type and allowed by one of its
     * attaching policies; only then is it compared with the object's current aspects, explicit and
     * implicit, so an unauthorized duplicate reports a security violation rather than a duplicate.
     * The result is validated and may be a cached instance.
     */
    public AspectSet attachAspect(IPersistentObject source, String aspect) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspect, this, this, source, aspect)));
            }
            // Looking up the info first means an unknown aspect fails before any compatibility or
            // security work.
            AspectTypeInfo aspecttypeinfo = this.getAspectTypeInfo(aspect, source.getObjectSession());
            checkAspectCompatibilityWithType(aspecttypeinfo, source.getLiteType());
            this.checkSecurity(source, aspect, aspecttypeinfo.getAttachingPolicies());
            AspectSet aspectset = new AspectSet();
            AspectSet sourceAspects = this.getAllAspects(source);
            // The current aspects are copied into a new set rather than extended in place, because
            // getAllAspects can return the shared empty set or a cached set.
            for (String s : sourceAspects.aspects()) {
                if (s.equals(aspect)) {
                    throw new DfDuplicateAspectException(aspect);
                }
                aspectset.add(s);
            }

            // Example: current aspects a and b plus c give a new set of a, b and c; attaching a
            // again throws DfDuplicateAspectException from the loop above.
            aspectset.add(aspect);
            aspectset.finalizeSet();
            AspectSet result = this.getValidatedAndOrderedAspectSet(source.getObjectSession(), aspectset);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspect, this, this, source, aspect)));
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpAttachAspect, this, this, source, aspect)));
            }
            throw throwable;
        }
    }

    /**
     * Computes, without changing the object, the set left after removing one aspect.
     * verifyCanDetach runs first, so a protected default aspect is rejected before any cache
     * lookup; then the aspect must be known and allowed by a detaching policy. The remaining names
     * are taken from source.getAspects(), not from getAllAspects, and the result goes through
     * validation.
     */
    public AspectSet detachAspect(IPersistentObject source, String aspect) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpDetachAspect, this, this, source, aspect)));
            }
            this.verifyCanDetach(source, aspect);
            AspectTypeInfo aspecttypeinfo = this.getAspectTypeInfo(aspect, source.getObjectSession());
            this.checkSecurity(source, aspect, aspecttypeinfo.getDetachingPolicies());
            boolean found = false;
            AspectSet aspectset = new AspectSet();
            IDfList idflist = source.getAspects();
            int count = idflist.getCount();
            // Every entry equal to the aspect is dropped and all others are kept. Example: a, b, a
            // with aspect a gives a set holding b; a name absent from the list throws
            // DfNonExistentAspectException once the whole list has been scanned.
            for (int j = 0; j < count; ++j) {
                String s1 = idflist.getString(j);
                if (aspect.equals(s1)) {
                    found = true;
                } else {
                    aspectset.add(s1);
                }
            }

            if (!found) {
                throw new DfNonExistentAspectException(aspect);
            }
            aspectset.finalizeSet();
            AspectSet result = this.getValidatedAndOrderedAspectSet(source.getObjectSession(), aspectset);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpDetachAspect, this, this, source, aspect)));
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpDetachAspect, this, this, source, aspect)));
            }
            throw throwable;
        }
    }

    /**
     * Fetches the type description for the object's type name through the session on each call and
     * rejects the aspect if it is one of that type's default aspects.
     */
    private void verifyCanDetach(IPersistentObject source, String aspect) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpVerifyCanDetach, this, this, source, aspect)));
            }
            // Default aspects of the object's type may only be removed when explicitly allowed.
            if (!this.m_allowDefaultAspectRemoval) {
                IDfSession idfsession = source.getObjectSession();
                IDfTypeInfo idftypeinfo = (IDfTypeInfo) idfsession.getTypeDescription(source.getTypeName(), null,
                        null, null);
                Set defaultAspectNames = idftypeinfo.getDefaultAspects();
                if (defaultAspectNames.contains(aspect)) {
                    throw DfAspectOperationException.newCannotDetachAspect(aspect);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpVerifyCanDetach, this, this, source, aspect)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpVerifyCanDetach, this, this, source, aspect)));
            }
            throw throwable;
        }
    }

    /**
     * Recomputes the aspects a newly created copy should keep. An object with no aspects is left
     * alone; otherwise the rules processor applies the copy policy to the set under the cache
     * lock, the outcome is validated, and attachAspectSet writes it back, rebuilding the object's
     * data if the composed type changed.
     */
    public void enforceCopyPolicy(IPersistentObject newObject) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceCopyPolicy, this, this, newObject)));
            }
            // getAllAspects includes implicit aspects, so the policy sees every aspect the object
            // currently has.
            AspectSet aspectset = this.getAllAspects(newObject);
            if (aspectset.size() > 0) {
                AspectSet newSet;
                // The rules processor reads m_cache, so it runs under the cache's monitor; the
                // lock is released before validation, which takes it again itself.
                synchronized (this.m_cache) {
                    newSet = AspectRulesProcessor.enforceCopyPolicy(newObject.getObjectSession(), this.m_cache, aspectset);
                }

                AspectSet validatedSet = this.getValidatedAndOrderedAspectSet(newObject.getObjectSession(),
                        newSet);
                this.attachAspectSet(newObject, validatedSet);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceCopyPolicy, this, this, newObject)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceCopyPolicy, this, this, newObject)));
            }
            throw throwable;
        }
    }

    /**
     * Same flow as enforceCopyPolicy, except that the rules processor applies the versioning
     * policy to the set.
     */
    public void enforceVersioningPolicy(IPersistentObject newObject) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceVersioningPolicy, this, this, newObject)));
            }
            AspectSet aspectset = this.getAllAspects(newObject);
            if (aspectset.size() > 0) {
                AspectSet newSet;
                synchronized (this.m_cache) {
                    newSet = AspectRulesProcessor.enforceVersioningPolicy(newObject.getObjectSession(),
                            this.m_cache, aspectset);
                }

                AspectSet validatedSet = this.getValidatedAndOrderedAspectSet(newObject.getObjectSession(),
                        newSet);
                this.attachAspectSet(newObject, validatedSet);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceVersioningPolicy, this, this, newObject)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpEnforceVersioningPolicy, this, this, newObject)));
            }
            throw throwable;
        }
    }

    /**
     * Called by the class cache manager with a repository name. Only a notification whose argument
     * equals this manager's repository rebuilds the cache, under its lock so that no locked
     * validation sees a half-reset cache; other repositories are ignored. arg must be non-null,
     * since equals is called on it.
     */
    public void update(Observable o, Object arg) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpUpdate, this, this, o, arg)));
            }
            if (arg.equals(this.m_docbase)) {
                synchronized (this.m_cache) {
                    this.m_cache.initCache();
                }

            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpUpdate, this, this, o, arg)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpUpdate, this, this, o, arg)));
            }
            throw throwable;
        }
    }

    /**
     * Looks the aspect up in the cache without locking and returns its attribute-definition name,
     * or null when the aspect is unknown.
     */
    public String getAspectAttrDefName(IDfSession session, String aspectName) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectAttrDefName, this, this, session, aspectName)));
            }
            AspectTypeInfo aspecttypeinfo = this.m_cache.getAspectTypeInfo(session, aspectName);
            String attrDefName = null;
            if (aspecttypeinfo != null) {
                attrDefName = aspecttypeinfo.getAttrDefName();
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrDefName, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectAttrDefName, this, this, session, aspectName)));
            }
            return attrDefName;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectAttrDefName, this, this, session, aspectName)));
            }
            throw throwable;
        }
    }

    /**
     * Public lookup that returns the cache's answer as is, which may be null; the private overload
     * that takes the name first throws instead.
     */
    public AspectTypeInfo getAspectTypeInfo(IDfSession session, String aspectName) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoSession, this, this, session, aspectName)));
            }
            AspectTypeInfo aspecttypeinfo = this.m_cache.getAspectTypeInfo(session, aspectName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspecttypeinfo, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoSession, this, this, session, aspectName)));
            }
            return aspecttypeinfo;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoSession, this, this, session, aspectName)));
            }
            throw throwable;
        }
    }

    /**
     * Throws an incompatible-aspect exception naming the aspect and the type when isAspectForType
     * rejects the pair, and returns quietly otherwise.
     */
    private static void checkAspectCompatibilityWithType(AspectTypeInfo aspectInfo, ILiteType liteType) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckAspectCompatibilityWithType, null, null, aspectInfo, liteType)));
            }
            if (!AspectMgr.isAspectForType(aspectInfo, liteType)) {
                throw DfAspectOperationException.makeIncompatibleAspectException(aspectInfo.getName(),
                        liteType.getName());
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckAspectCompatibilityWithType, null, null, aspectInfo, liteType)));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckAspectCompatibilityWithType, null, null, aspectInfo, liteType)));
            }
            throw throwable;
        }
    }

    /**
     * Tests the type against each target type name in turn with isTypeOf and stops at the first
     * match. Example: targets t1 and t2 with a type that is a kind of t2 return true after two
     * checks. A non-null iterator with no elements returns false.
     */
    public static boolean isAspectForType(AspectTypeInfo aspectInfo, ILiteType liteType) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpIsAspectForType, null, null, aspectInfo, liteType)));
            }
            // An aspect without target types applies to every type.
            Iterator targetTypes = aspectInfo.getTargetTypes();
            boolean result;
            // A null iterator, which AspectTypeInfo gives for no target types, matches everything.
            if (targetTypes != null) {
                result = false;
                while (targetTypes.hasNext()) {
                    if (liteType.isTypeOf((String) targetTypes.next())) {
                        result = true;
                        break;
                    }
                }
            } else {
                result = true;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpIsAspectForType, null, null, aspectInfo, liteType)));
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpIsAspectForType, null, null, aspectInfo, liteType)));
            }
            throw throwable;
        }
    }

    /**
     * Walks the policies until one accepts the object for the object's own session. A null
     * iterator allows the operation; a non-null one that runs out without any acceptance throws a
     * security-violation exception, including when it has no elements at all. Example: p1
     * rejecting and p2 accepting stop after p2, leaving p3 unchecked. The iterator is advanced as
     * it goes.
     */
    private static void checkSecurity(IPersistentObject object, String aspect, ListIterator policies) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckSecurity, null, null, new Object[]{object, aspect, policies})));
            }
            // With policies present, at least one of them has to accept the object.
            if (policies != null) {
                IAspectSecurityPolicy policy;
                do {
                    // hasNext is checked before next, so an exhausted iterator ends in the
                    // security exception rather than NoSuchElementException.
                    if (!policies.hasNext()) {
                        throw DfAspectOperationException.makeSecurityViolationException(aspect);
                    }
                    policy = (IAspectSecurityPolicy) policies.next();
                } while (!policy.check(object.getObjectSession(), object));
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckSecurity, null, null, new Object[]{object, aspect, policies})));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpCheckSecurity, null, null, new Object[]{object, aspect, policies})));
            }
            throw throwable;
        }
    }

    /**
     * Lookup used by attach and detach: reads the cache under its lock and turns a missing entry
     * into an unknown-aspect exception naming the aspect and the session's repository, so callers
     * can use the result without a null check.
     */
    private AspectTypeInfo getAspectTypeInfo(String aspect, ISession session) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoName, this, this, aspect, session)));
            }
            AspectTypeInfo aspecttypeinfo;
            synchronized (this.m_cache) {
                aspecttypeinfo = this.m_cache.getAspectTypeInfo(session, aspect);
                if (aspecttypeinfo == null) {
                    throw DfAspectOperationException.makeUnknownAspectException(aspect,
                            session.getDocbaseName());
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspecttypeinfo, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoName, this, this, aspect, session)));
            }
            return aspecttypeinfo;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetAspectTypeInfoName, this, this, aspect, session)));
            }
            throw throwable;
        }
    }

    /**
     * Validates the object's full aspect set. getAllAspects already validates a non-empty set, so
     * unless the cache is reset in between, this second pass finds it by key; an empty set is
     * validated here for the first time.
     */
    public AspectSet getValidatedAndOrderedAspectSet(IPersistentObject obj) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetObject, this, this, obj)));
            }
            AspectSet aspectset = this.getValidatedAndOrderedAspectSet(obj.getObjectSession(), this
                    .getAllAspects(obj));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectset, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetObject, this, this, obj)));
            }
            return aspectset;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetObject, this, this, obj)));
            }
            throw throwable;
        }
    }

    /**
     * Returns the cached set with the same key if there is one; otherwise runs the checks,
     * attaches the applicable pre-customization names and registers the set. All of this runs
     * under the cache lock, so two threads cannot validate and register the same key at once.
     * Callers must use the returned set, which may be a different instance from the argument; if a
     * check throws, nothing is registered.
     */
    public AspectSet getValidatedAndOrderedAspectSet(ISession session, AspectSet set) throws DfException {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetSession, this, this, session, set)));
            }
            AspectSet result;
            synchronized (this.m_cache) {
                // Sets already validated are reused from the cache.
                AspectSet knownSet = this.m_cache.getKnownAspectSet(session, set.key());
                if (knownSet != null) {
                    result = knownSet;
                } else {
                    // Both compatibility checks come first, so a set that fails them throws before
                    // the dominate rules or the pre-customization step reach it.
                    AspectRulesProcessor.checkCategoryCompatibility(session, set, this.m_cache);
                    AspectRulesProcessor.checkAspectCompatibility(session, set, this.m_cache);
                    AspectRulesProcessor.enforceDominateRules(session, set, this.m_cache);
                    // setPrecustomAspects runs before registerValidAspectSet, so the cached set
                    // already carries its pre-customization names when other callers find it.
                    set.setPrecustomAspects(this.getApplicablePrecustomizationAspectNames(set));
                    this.m_cache.registerValidAspectSet(set);
                    result = set;
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetSession, this, this, session, set)));
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetValidatedAndOrderedAspectSetSession, this, this, session, set)));
            }
            throw throwable;
        }
    }

    /**
     * Keeps, in the set's ordered sequence, only the aspects found among the pre-customization
     * names. Example: ordered c, a, b with pre-customization names a and c give c, then a. The
     * name list is fetched for each element, which after the first fill only returns the stored
     * list.
     */
    private List<String> getApplicablePrecustomizationAspectNames(AspectSet aspectSet) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetApplicablePrecustomizationAspectNames, this, this, aspectSet)));
            }
            List<String> applicable = new ArrayList<String>(5);
            List<String> orderedAspects = aspectSet.readOnlyOrderedAspects();
            for (String s : orderedAspects) {
                if (getPrecustomizationAspects().contains(s)) {
                    applicable.add(s);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(applicable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetApplicablePrecustomizationAspectNames, this, this, aspectSet)));
            }
            return applicable;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpGetApplicablePrecustomizationAspectNames, this, this, aspectSet)));
            }
            throw throwable;
        }
    }

    /**
     * Static registration of a built-in aspect: the arguments go unchanged into a new
     * AspectTypeInfo that is handed to AspectInfoCache's static registration, so no manager
     * instance is needed to call it.
     */
    public static void registerBuiltinAspectType(String name, String className, String attrDefName, List<String> targetTypes, int versioningPolicy, int copyPolicy, List attachingPolicies, List detachingPolicies, List categories, IAspectCriteria criteria, IAspectClassGenerator generator, boolean isSystemAspect, boolean isImplicitAspect, boolean isDataShared) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectType, null, null, new Object[]{name, className, attrDefName, targetTypes, Conversions.intObject(versioningPolicy), Conversions.intObject(copyPolicy), attachingPolicies, detachingPolicies, categories, criteria, generator, Conversions.booleanObject(isSystemAspect), Conversions.booleanObject(isImplicitAspect), Conversions.booleanObject(isDataShared)})));
            }
            AspectTypeInfo aspecttypeinfo = new AspectTypeInfo(name, className, attrDefName, targetTypes, versioningPolicy, copyPolicy, attachingPolicies, detachingPolicies, categories, criteria, generator, isSystemAspect, isImplicitAspect, isDataShared);
            AspectInfoCache.registerBuiltinAspectTypeInfo(aspecttypeinfo);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectType, null, null, new Object[]{name, className, attrDefName, targetTypes, Conversions.intObject(versioningPolicy), Conversions.intObject(copyPolicy), attachingPolicies, detachingPolicies, categories, criteria, generator, Conversions.booleanObject(isSystemAspect), Conversions.booleanObject(isImplicitAspect), Conversions.booleanObject(isDataShared)})));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectType, null, null, new Object[]{name, className, attrDefName, targetTypes, Conversions.intObject(versioningPolicy), Conversions.intObject(copyPolicy), attachingPolicies, detachingPolicies, categories, criteria, generator, Conversions.booleanObject(isSystemAspect), Conversions.booleanObject(isImplicitAspect), Conversions.booleanObject(isDataShared)})));
            }
            throw throwable;
        }
    }

    /**
     * Static registration of a relation between two aspects named parent and child; the relation
     * type is stored as given through AspectInfoCache.
     */
    public static void registerBuiltinAspectRelation(String parent, String child, int relationType) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectRelation, null, null, new Object[]{parent, child, Conversions.intObject(relationType)})));
            }
            AspectInfoCache.registerBuiltinAspectRelationInfo(new AspectRelationInfo(parent, child, relationType));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectRelation, null, null, new Object[]{parent, child, Conversions.intObject(relationType)})));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpRegisterBuiltinAspectRelation, null, null, new Object[]{parent, child, Conversions.intObject(relationType)})));
            }
            throw throwable;
        }
    }

    /**
     * Turns the default-aspect check in verifyCanDetach off or on for later calls on this manager;
     * the flag is a plain field, written and read without any lock.
     */
    public void setAllowDefaultAspectRemoval(boolean allow) {
        JoinPoint thisJoinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpSetAllowDefaultAspectRemoval, this, this, Conversions.booleanObject(allow))));
            }
            this.m_allowDefaultAspectRemoval = allow;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpSetAllowDefaultAspectRemoval, this, this, Conversions.booleanObject(allow))));
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint_ != null ? thisJoinPoint_ : (thisJoinPoint_ = Factory.makeJP(AspectMgr.jpSetAllowDefaultAspectRemoval, this, this, Conversions.booleanObject(allow))));
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    static {
        // Builds every join point static part once, when the class loads. Each makeSJP call pairs
        // a kind, method-execution or initialization, with a signature giving the declaring class,
        // parameter types and names, thrown exceptions and return type, followed by a number that
        // is passed to the factory unchanged.
        try {
            // Class.forName declares a checked exception, which is why this block sits in a try
            // whose catch turns any failure into an unchecked throw.
            Factory factory = new Factory("AspectMgr.java",
                    Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr"));
            jpGetAllAspectTypeInfoMapObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllAspectTypeInfoMap",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:", "object:",
                            "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap"),
                    35);
            jpGetAllAspectTypeInfoMapSession = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllAspectTypeInfoMap",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ITypedData:",
                            "session:data:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap"),
                    41);
            jpCopyDataWithType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "copyDataWithType",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.common.IDfId:",
                            "typeWithAspect:origData:parentData:id:", "",
                            "com.seldevia.fc.client.impl.typeddata.ITypedData"),
                    238);
            jpHandleLightObjectChildrenAspectData = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleLightObjectChildrenAspectData",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "session:parentId:aspects:", "com.seldevia.fc.common.DfException:", "void"),
                    260);
            jpToAspectTypeNames = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "toAspectTypeNames",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "session:aspects:", "com.seldevia.fc.common.DfException:", "java.util.List"),
                    271);
            jpAttachAspect = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "attachAspect",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String:",
                            "source:aspect:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    283);
            jpDetachAspect = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "detachAspect",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String:",
                            "source:aspect:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    308);
            jpVerifyCanDetach = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "verifyCanDetach",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String:",
                            "source:aspect:", "com.seldevia.fc.common.DfException:", "void"),
                    338);
            jpEnforceCopyPolicy = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "enforceCopyPolicy",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:", "newObject:",
                            "com.seldevia.fc.common.DfException:", "void"),
                    350);
            jpEnforceVersioningPolicy = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "enforceVersioningPolicy",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:",
                            "newObject:", "com.seldevia.fc.common.DfException:", "void"),
                    367);
            jpUpdate = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "update", "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "java.util.Observable:java.lang.Object:",
                            "o:arg:", "", "void"),
                    384);
            jpGetAspectAttrDefName = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAspectAttrDefName",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.IDfSession:java.lang.String:",
                            "session:aspectName:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    396);
            jpGetAllAspectsObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:", "object:",
                            "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    49);
            jpGetAspectTypeInfoSession = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAspectTypeInfo",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.IDfSession:java.lang.String:",
                            "session:aspectName:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo"),
                    405);
            jpCheckAspectCompatibilityWithType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "checkAspectCompatibilityWithType",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo:com.seldevia.fc.client.impl.typeddata.ILiteType:",
                            "aspectInfo:type:", "com.seldevia.fc.common.DfException:", "void"),
                    411);
            jpIsAspectForType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isAspectForType",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo:com.seldevia.fc.client.impl.typeddata.ILiteType:",
                            "aspectInfo:type:", "", "boolean"),
                    417);
            jpCheckSecurity = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "checkSecurity",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String:java.util.ListIterator:",
                            "object:aspect:policies:", "com.seldevia.fc.common.DfException:", "void"),
                    432);
            jpGetAspectTypeInfoName = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getAspectTypeInfo",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "java.lang.String:com.seldevia.fc.client.impl.session.ISession:",
                            "aspect:session:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo"),
                    448);
            jpGetValidatedAndOrderedAspectSetObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValidatedAndOrderedAspectSet",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:", "object:",
                            "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    461);
            jpGetValidatedAndOrderedAspectSetSession = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValidatedAndOrderedAspectSet",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "session:set:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    466);
            jpGetApplicablePrecustomizationAspectNames = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getApplicablePrecustomizationAspectNames",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "aspectSet:", "", "java.util.List"),
                    484);
            jpRegisterBuiltinAspectType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "registerBuiltinAspectType",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "java.lang.String:java.lang.String:java.lang.String:java.util.List:int:int:java.util.List:java.util.List:java.util.List:com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria:com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator:boolean:boolean:boolean:",
                            "name:className:attrDefName:targetTypes:versioningPolicy:copyPolicy:attachingPolicies:detachingPolicies:categories:criteria:generator:isSystemAspect:isImplicitAspect:isDataShared:",
                            "", "void"),
                    500);
            jpRegisterBuiltinAspectRelation = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "registerBuiltinAspectRelation",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "java.lang.String:java.lang.String:int:",
                            "parent:child:relationType:", "", "void"),
                    509);
            jpGetAllAspectsSession = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ITypedData:",
                            "session:data:", "com.seldevia.fc.common.DfException:",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    62);
            jpSetAllowDefaultAspectRemoval = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAllowDefaultAspectRemoval",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "boolean:", "allowDefaultAspectRemoval:", "", "void"),
                    517);
            // The constructor uses an initialization join point built from a constructor
            // signature, with no return type, instead of a method signature.
            jpConstructor = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "java.lang.String:", "docbase:", ""),
                    24);
            jpGetPrecustomizationAspects = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getPrecustomizationAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr", "", "", "",
                            "java.util.List"),
                    77);
            jpGetImplicitAspects = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getImplicitAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.typeddata.ITypedData:",
                            "data:", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    90);
            jpGetExplicitAspectsData = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "getExplicitAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.typeddata.ITypedData:",
                            "data:", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"),
                    126);
            jpAttachAspectSet = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "attachAspectSet",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "source:aspectSet:", "com.seldevia.fc.common.DfException:", "void"),
                    166);
            jpGetExplicitAspectsSource = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getExplicitAspects",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.IPersistentObject:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "source:aspectSet:", "com.seldevia.fc.common.DfException:", "java.util.List"),
                    174);
            jpHandleAspectData = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleAspectData",
                            "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr",
                            "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.IPersistentObject:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:",
                            "session:obj:aspects:", "com.seldevia.fc.common.DfException:", "void"),
                    192);
            // getInstance is called only for its effect and the returned registry is not kept; it
            // runs after every join point is built and before the empty set exists.
            IntrinsicModuleRegistry.getInstance();
            // The empty set is finalized before it is published, like every other set this class
            // hands out.
            AspectSet emptySet = new AspectSet();
            emptySet.finalizeSet();
            EMPTY_ASPECT_SET = emptySet;
        } catch (Throwable throwable) {
            // throw in front of rethrow tells the compiler this path never completes, so the final
            // static fields still count as definitely assigned; at run time the original throwable
            // escapes and class initialization fails.
            throw rethrow(throwable);
        }
    }
}
