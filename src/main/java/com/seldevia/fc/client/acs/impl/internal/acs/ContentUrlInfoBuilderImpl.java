/*
 * Builds the value objects that describe writing content through an ACS server, from a single
 * shared instance that holds no per-call state. The public 13-argument getAcsWriteContentInfo
 * forwards to the 15-argument overload with an empty deltaPeriod and expiration customization
 * turned off. That overload builds a ContentMetaData through getContentMetaData and an
 * AcsServerBaseInfoBean of type AcsServerType.ACS, then passes both to the private overload, which
 * wraps them in ContentMetaDataPlus and AcsWriteContentInfo. getContentInfoDataElementArray
 * separately pairs two location strings with fixed keys. Every method and the constructor wrap
 * their body in TracingAspect before, after-returning and after-throwing hooks, which fire only
 * when BaseTracingAspect.ajc$if_0() is true and share one lazily built JoinPoint per call.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaDataPlus;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final with a private constructor, so INSTANCE from getInstance is the only object; each method
 * creates new objects from its arguments and keeps nothing between calls.
 */
public final class ContentUrlInfoBuilderImpl {
    /**
     * Does no work besides the tracing hooks, so when tracing is on the before and after-returning
     * hooks fire one after the other with nothing in between.
     */
    private ContentUrlInfoBuilderImpl() {
        // Stays null until the first hook whose guard passes builds it; later hooks in the same
        // call reuse it, and if no guard passes it is never built at all.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again before each hook rather than once per call, so a before
            // hook can fire without its matching after hook if the guard's result changes in
            // between.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original throwable is rethrown unchanged after the hook sees it, so callers get
            // the same exception they would get without tracing.
            throw throwable;
        }
    }

    /**
     * Non-null once class initialization has finished, because the static initializer assigns
     * INSTANCE or fails.
     */
    public static ContentUrlInfoBuilderImpl getInstance()
    {
        return INSTANCE;
    }

    /**
     * Same result as calling the 15-argument overload with deltaPeriod "" and
     * isRequestExpirationCustomizationSupported false; every other argument is passed through
     * unchanged and in the same order.
     */
    public AcsWriteContentInfo getAcsWriteContentInfo(IAcsUrlCommand command, long length, long resourceForkLength, IDfId contentObjectId, IDfId formatId, 
            IDfId storeId, String contentStorerExtraData, int partition, String requestTime, String serverName, String protocol, String baseUrl, 
            int mode)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Primitives are boxed through Conversions so they fit the Object[] of the
                    // join point; the array is built the same way in all three hooks so each hook
                    // sees identical arguments.
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The delegated call runs its own hooks with ajc$tjp_1, so with tracing on one call
            // produces two nested before/after pairs, with ajc$tjp_0 outside and ajc$tjp_1 inside.
            AcsWriteContentInfo __result = getAcsWriteContentInfo(command, length, resourceForkLength, contentObjectId, formatId, storeId, contentStorerExtraData, partition, requestTime, serverName, protocol, baseUrl, mode, "", false);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__result, joinPoint);
            }
            return __result;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Splits the flat arguments into content metadata and server details, then delegates;
     * requestTime, mode and deltaPeriod reach the private overload untouched.
     */
    public AcsWriteContentInfo getAcsWriteContentInfo(IAcsUrlCommand command, long length, long resourceForkLength, IDfId contentObjectId, IDfId formatId, 
            IDfId storeId, String contentStorerExtraData, int partition, String requestTime, String serverName, String protocol, String baseUrl, 
            int mode, String deltaPeriod, boolean isRequestExpirationCustomizationSupported)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode),
                            deltaPeriod, Conversions.booleanObject(isRequestExpirationCustomizationSupported)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // docbaseId is always null on this path, so the ContentMetaData built below never
            // carries a docbase id.
            IDocbaseId docbaseId = null;
            ContentMetaData contentMetaData = getContentMetaData(command, length, resourceForkLength, contentObjectId, formatId, storeId, contentStorerExtraData, partition, docbaseId);
            // AcsServerType.ACS, the two zero ints and false are the same on every call; only
            // serverName, protocol, baseUrl and the expiration flag vary between calls.
            IAcsServerBaseInfo serverBaseInfo = new AcsServerBaseInfoBean(serverName, protocol, baseUrl, AcsServerType.ACS, 0, 0, false, isRequestExpirationCustomizationSupported);
            // Calls the private five-argument overload, not the public ones, so there is no loop
            // back into this method.
            AcsWriteContentInfo __result = getAcsWriteContentInfo(contentMetaData, serverBaseInfo, requestTime, mode, deltaPeriod);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode),
                            deltaPeriod, Conversions.booleanObject(isRequestExpirationCustomizationSupported)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__result, joinPoint);
            }
            return __result;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), requestTime, serverName, protocol, baseUrl, Conversions.intObject(mode),
                            deltaPeriod, Conversions.booleanObject(isRequestExpirationCustomizationSupported)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always returns a new two-element array in fixed order: index 0 holds contentLocationString
     * under "parked_data_token" and index 1 holds resourceForkLocationString under
     * "parked_fork_token"; neither string is checked here.
     */
    public ContentInfoDataElement[] getContentInfoDataElementArray(String contentLocationString, String resourceForkLocationString)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // With only two arguments this method passes them to Factory.makeJP directly
                    // instead of packing them into an Object[].
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, contentLocationString, resourceForkLocationString);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ContentInfoDataElement contentLocation = new ContentInfoDataElement("parked_data_token", contentLocationString);
            ContentInfoDataElement resourceForkLocation = new ContentInfoDataElement("parked_fork_token", resourceForkLocationString);
            ContentInfoDataElement[] __result = new ContentInfoDataElement[]
            {
                contentLocation, resourceForkLocation
            };
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, contentLocationString, resourceForkLocationString);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__result, joinPoint);
            }
            return __result;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, contentLocationString, resourceForkLocationString);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies the arguments into a ContentMetaData and leaves the object id, format name, page
     * modifier, object name and hash flag unset, with page number 0.
     */
    private ContentMetaData getContentMetaData(IAcsUrlCommand command, long length, long resourceForkLength, IDfId contentObjectId, IDfId formatId, 
            IDfId storeId, String contentStorerExtraData, int partition, IDocbaseId docbaseId)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), docbaseId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId objectId = null;
            int pageNumber = 0;
            String pageModifier = null;
            String formatName = null;
            String objectName = null;
            // A boxed Boolean left null, which ContentMetaData receives as null rather than as
            // false.
            Boolean calculateHash = null;
            // The constructor takes objectId before contentObjectId and formatName and pageNumber
            // right after storeId; several of these parameters share a type (IDfId, String), so
            // swapping them still compiles but mixes up the fields.
            ContentMetaData __result = new ContentMetaData(command, length, resourceForkLength, objectId, contentObjectId, formatId, storeId, formatName, pageNumber, pageModifier, objectName, contentStorerExtraData, partition, calculateHash, docbaseId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), docbaseId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__result, joinPoint);
            }
            return __result;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {command, Conversions.longObject(length),
                            Conversions.longObject(resourceForkLength), contentObjectId, formatId, storeId, contentStorerExtraData,
                            Conversions.intObject(partition), docbaseId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Final step shared by both public overloads: it adds null user and store names plus
     * requestTime and deltaPeriod through ContentMetaDataPlus, then sets proximity 0 and a null
     * hash code on the result.
     */
    private AcsWriteContentInfo getAcsWriteContentInfo(ContentMetaData contentMetaData, IAcsServerBaseInfo serverBaseInfo, String requestTime, int mode, String deltaPeriod)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {contentMetaData, serverBaseInfo, requestTime,
                            Conversions.intObject(mode), deltaPeriod});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String userName = null;
            String storeName = null;
            // requestTime and deltaPeriod are stored here with the metadata, not on the
            // AcsWriteContentInfo itself.
            ContentMetaDataPlus contentMetaDataPlus = new ContentMetaDataPlus(contentMetaData, userName, storeName, requestTime, deltaPeriod);
            int proximity = 0;
            String hashCode = null;
            // mode comes unchanged from the public caller; serverBaseInfo is the bean built by the
            // 15-argument overload.
            AcsWriteContentInfo __result = new AcsWriteContentInfo(contentMetaDataPlus, serverBaseInfo, proximity, mode, hashCode);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {contentMetaData, serverBaseInfo, requestTime,
                            Conversions.intObject(mode), deltaPeriod});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__result, joinPoint);
            }
            return __result;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {contentMetaData, serverBaseInfo, requestTime,
                            Conversions.intObject(mode), deltaPeriod});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchecked, so that checked exceptions pass through the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original throwable is thrown as-is, without wrapping,
        // and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

    /**
     * Assigned last in the static initializer, after every JoinPoint.StaticPart field it depends
     * on.
     */
    private static final ContentUrlInfoBuilderImpl INSTANCE;
    /**
     * One static part per traced member, built once at class load and shared by all calls: 0 for
     * the 13-argument overload, 1 for the 15-argument one, 2 for the array method, 3 for
     * getContentMetaData, 4 for the private overload and 5 for the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    /**
     * Every static final field is assigned inside this try, so any failure here stops the class
     * from loading.
     */
    static 
    {
        try {
            // Loads this class by its fully qualified name; if that name stops matching the class,
            // Class.forName fails and the error leaves through rethrow.
            Factory factory$ = new Factory("ContentUrlInfoBuilderImpl.java", Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl"));
            // The type and name strings must match the real parameter list of the matching method;
            // if a signature changes, its string here has to change with it or traces will show
            // the old signature.
            ajc$tjp_0 = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getAcsWriteContentInfo", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand:long:long:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:", "command:length:resourceForkLength:contentObjectId:formatId:storeId:contentStorerExtraData:partition:requestTime:serverName:protocol:baseUrl:mode:", "", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo"), 45);
            ajc$tjp_1 = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getAcsWriteContentInfo", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand:long:long:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:boolean:", "command:length:resourceForkLength:contentObjectId:formatId:storeId:contentStorerExtraData:partition:requestTime:serverName:protocol:baseUrl:mode:deltaPeriod:isRequestExpirationCustomizationSupported:", "", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo"), 80);
            ajc$tjp_2 = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getContentInfoDataElementArray", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "java.lang.String:java.lang.String:", "contentLocationString:resourceForkLocationString:", "", "[Lcom.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;"), 106);
            // Describes the private getContentMetaData, which has nine parameters, including the
            // IDocbaseId that the public overloads leave out.
            ajc$tjp_3 = factory$.makeSJP("method-execution", factory$.makeMethodSig("2", "getContentMetaData", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand:long:long:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:int:com.seldevia.fc.client.acs.internal.IDocbaseId:", "command:length:resourceForkLength:contentObjectId:formatId:storeId:contentStorerExtraData:partition:docbaseId:", "", "com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData"), 128);
            ajc$tjp_4 = factory$.makeSJP("method-execution", factory$.makeMethodSig("2", "getAcsWriteContentInfo", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData:com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo:java.lang.String:int:java.lang.String:", "contentMetaData:serverBaseInfo:requestTime:mode:deltaPeriod:", "", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo"), 159);
            // Uses a constructor signature rather than a method signature; the constructor's hooks
            // pass this static part to Factory.makeJP.
            ajc$tjp_5 = factory$.makeSJP("initialization", factory$.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl", "", "", ""), 177);
            // Must come after ajc$tjp_5 is set, because creating the instance runs the
            // constructor's hooks, and with tracing on they would pass a null static part to
            // Factory.makeJP.
            INSTANCE = new ContentUrlInfoBuilderImpl();
        } catch(Throwable throwable) {
            // Written as throw rethrow(...) so the compiler sees that the catch block cannot
            // finish normally, which keeps the final fields definitely assigned.
            throw rethrow(throwable);
        }
    }
}
