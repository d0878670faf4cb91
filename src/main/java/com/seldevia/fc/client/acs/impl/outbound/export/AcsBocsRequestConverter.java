/*
 * Turns a batch of ACS export requests into matching requests aimed at a local BOCS server
 * description. The constructor and every method except rethrow are wrapped in TracingAspect
 * before, afterReturning and afterThrowing hooks. addBocsRequests hands the array to
 * addBocsRequestsImpl, which reads the first request's mode. Unless that mode is 4 or 5, it builds
 * one AcsServerBaseInfoBean carrying the constructor's major version and has getRequests create a
 * new request per element against it. getBocsFactory returns null, isMerge returns false, and
 * setBocsServers runs only its tracing hooks; the one instance field is set once at construction.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AcsBocsRequestConverter implements IAddBocsRequests, IAcsBocsFactorySourcePlus {
    /**
     * Shared zero-length result for every case where no BOCS requests are produced; one instance
     * can be shared because an empty array has no slots a caller could change.
     */
    private static final AcsExportRequest[] ACS_REQUEST_EMPTY_ARRAY;
    /**
     * Minimum major version passed into each AcsServerBaseInfoBean this converter builds; written
     * only by the constructor and read only in addBocsRequestsImpl.
     */
    private int m_minMajorVersion;
    /**
     * Static join-point descriptions, one per traced member: 0 setBocsServers, 1 getBocsFactory, 2
     * addBocsRequests, 3 isMerge, 4 addBocsRequestsImpl, 5 getRequests, 6 the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    public AcsBocsRequestConverter(int minMajorVersion) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed with Conversions.intObject because a join point
                    // carries its arguments as Objects.
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(minMajorVersion));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No range check is applied, so any value, including zero or a negative number, is
            // passed on unchanged to the BOCS server description.
            this.m_minMajorVersion = minMajorVersion;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(minMajorVersion));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(minMajorVersion));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original throwable is rethrown after afterThrowing, so tracing does not change
            // what the caller sees.
            throw e;
        }
    }

    public void setBocsServers(IDfSession session, IDfId internalContentObjectId, AcsExportRequest[] acsRequests) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The three arguments are packed into an Object array so the tracing hooks can
                    // report them.
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, internalContentObjectId, acsRequests});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only tracing runs in this method; afterReturning gets null because the method
            // returns void, and this class leaves the session, object id and requests as they
            // were.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, internalContentObjectId, acsRequests});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, internalContentObjectId, acsRequests});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public BocsFactory getBocsFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Always null, so callers of getBocsFactory receive no factory from this converter.
            BocsFactory factory = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, point);
            }
            return factory;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns whatever addBocsRequestsImpl produces, which may be the shared empty array.
     */
    public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed with Conversions.booleanObject so it can sit in the
                    // join point's argument array.
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{acsRequests, bocsFactory, Conversions.booleanObject(merge)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only acsRequests is passed on; the conversion depends on that array and the stored
            // major version.
            AcsExportRequest[] result = addBocsRequestsImpl(acsRequests);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{acsRequests, bocsFactory, Conversions.booleanObject(merge)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{acsRequests, bocsFactory, Conversions.booleanObject(merge)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isMerge() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fixed at false; it is boxed only when the afterReturning hook runs, so the untraced
            // path stays on the primitive.
            boolean merge = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(merge);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return merge;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private AcsExportRequest[] addBocsRequestsImpl(AcsExportRequest[] acsRequests) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, (Object) acsRequests);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Starts as the shared empty array, which is what callers get for null or empty input
            // and for the excluded modes.
            AcsExportRequest[] acsExportRequestArr = ACS_REQUEST_EMPTY_ARRAY;
            // Null and zero-length input skip all work, so acsRequests[0] is read only when it
            // exists.
            if (acsRequests != null && acsRequests.length > 0) {
                // Only the first request's mode is read, so the whole batch is converted or
                // skipped as one. For example, three requests whose first has mode 1 give a
                // three-element result, while a first mode of 4 gives a zero-length one.
                AcsExportContentRequest contentRequest = acsRequests[0].getData();
                int mode = contentRequest.getMode();
                // Modes 4 and 5 are left out of conversion and fall through to the empty result.
                if (mode != 4 && mode != 5) {
                    // One base-info object is built per call and handed to every converted
                    // request. It describes a BOCS server at localhost over http and carries this
                    // converter's minimum major version.
                    IAcsServerBaseInfo baseInfo = new AcsServerBaseInfoBean("localhost", "http", "http://localhost/",
                            AcsServerType.BOCS, this.m_minMajorVersion, 0, true, false);
                    acsExportRequestArr = getRequests(acsRequests, baseInfo);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, (Object) acsRequests);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsExportRequestArr, point);
            }
            return acsExportRequestArr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, (Object) acsRequests);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Expects a non-null array, which addBocsRequestsImpl guarantees; a null element makes the
     * loop throw NullPointerException, which passes through afterThrowing and is rethrown.
     */
    private AcsExportRequest[] getRequests(IContentRequest[] acsRequests, IAcsServerBaseInfo baseInfo) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, acsRequests, baseInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result has the same length and order as the input, with index i holding the
            // request made from element i.
            AcsExportRequest[] acsExportRequestArr = new AcsExportRequest[acsRequests.length];
            for (int i = 0; i < acsRequests.length; i++) {
                // newInstance returns an IContentRequest, so the cast throws ClassCastException if
                // an element yields some other type; like any failure here, it is rethrown after
                // the afterThrowing hook.
                acsExportRequestArr[i] = (AcsExportRequest) acsRequests[i].newInstance(baseInfo);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, acsRequests, baseInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsExportRequestArr, point);
            }
            return acsExportRequestArr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, acsRequests, baseInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    static {
        try {
            // The join-point descriptions are created once, when the class loads, before any
            // traced call can use them.
            Factory factory = new Factory("AcsBocsRequestConverter.java", Class.forName("com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBocsServers", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;:", "session:objectId:acsRequests:", "com.seldevia.fc.common.DfException:", "void"), 32);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsFactory", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "", "", "", "com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory"), 36);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addBocsRequests", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;:com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory:boolean:", "acsRequests:bocsFactory:merge:", "", "[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMerge", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "", "", "", "boolean"), 46);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addBocsRequestsImpl", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;:", "acsRequests:", "", "[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;"), 51);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRequests", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "[Lcom.seldevia.fc.client.acs.impl.common.request.IContentRequest;:com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo:", "acsRequests:baseInfo:", "", "[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;"), 75);
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter", "int:", "minMajorVersion:", ""), 25);
            // The empty array is created in the same guarded block, after the join-point
            // descriptions.
            ACS_REQUEST_EMPTY_ARRAY = new AcsExportRequest[0];
        } catch (Throwable undeclared) {
            // A failure in this block, such as Class.forName not finding the class, is rethrown as
            // is, and class initialization fails.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
