/*
 * Holds an AcsWriteContentInfo as a content request, and each getter except getObjectId reads one
 * property from that info and returns it; getObjectId always returns null. getInstance copies the
 * receiver into a new request bound to another IAcsServerBaseInfo: it builds a new info from the
 * old one, passes on the mime type, and calls the inherited set with the source request. Each
 * member builds its tracing JoinPoint lazily from a static part that the class initializer creates
 * once. Java runs that initializer before any constructor, so the static parts are always ready
 * when the first request is built.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase;
import com.seldevia.fc.client.acs.impl.common.sign.ISignable;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every member reports before, after-returning and after-throwing events to the
// tracing aspect while tracing is enabled.
public class AcsWriteContentRequest extends AcsContentRequestBase
    implements ISignable, IContentRequestElement
{

    /**
     * Copy constructor that getInstance uses. It builds the new request's content info from the
     * source request's info plus the supplied server base info.
     */
    private AcsWriteContentRequest(AcsWriteContentRequest otherRequest, IAcsServerBaseInfo acsServerBaseInfo)
    {
        // The copied info has to be built inside the this(...) argument, because Java allows no
        // statement before an explicit constructor call. Reading otherRequest.m_acsContentInfo
        // directly works because private fields are visible across instances of the same class.
        this(new AcsWriteContentInfo(otherRequest.m_acsContentInfo, acsServerBaseInfo), otherRequest, acsServerBaseInfo);
    }

    // Receives the copied content info so that it can be kept after the super call.
    private AcsWriteContentRequest(AcsWriteContentInfo acsContentInfo, AcsWriteContentRequest otherRequest, IAcsServerBaseInfo acsServerBaseInfo)
    {
        // The base class receives the copied info together with the source request's mime type, so
        // the copy keeps the original mime type rather than falling back to null.
        super(acsContentInfo, otherRequest.getMimeType());
        // Stays null until the first enabled tracing branch builds it. The before, after-returning
        // and after-throwing calls then share one JoinPoint object for this call.
        JoinPoint joinPoint = null;
        try
        {
            // When this guard is false, no JoinPoint is allocated and no advice runs, so the body
            // does only its own work.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorOtherRequestJp, this, this, otherRequest, acsServerBaseInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The subclass keeps its own typed reference to the same info the base class was
            // given, so the getters can call AcsWriteContentInfo methods without a cast.
            m_acsContentInfo = acsContentInfo;
            set(otherRequest);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorOtherRequestJp, this, this, otherRequest, acsServerBaseInfo);
                // Constructors use this after-returning advice, which takes no result value,
                // whereas methods use a variant that also receives the returned object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // Each catch block only reports the failure to the aspect. It neither wraps nor
            // swallows the throwable.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorOtherRequestJp, this, this, otherRequest, acsServerBaseInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the caught Throwable needs no throws clause here. The try block throws no
            // checked exceptions, so Java's precise rethrow treats this as rethrowing only
            // unchecked ones.
            throw throwable;
        }
    }

    /**
     * Returns a fresh request bound to acsServerBaseInfo and leaves the receiver unchanged. Every
     * call produces a new object, so two calls with the same server info return two distinct
     * requests.
     */
    public AcsWriteContentRequest getInstance(IAcsServerBaseInfo acsServerBaseInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getInstanceJp, this, this, acsServerBaseInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Goes through the private copy constructor. That constructor derives a new
            // AcsWriteContentInfo before delegating, so the receiver's info object is never handed
            // over directly.
            AcsWriteContentRequest request = new AcsWriteContentRequest(this, acsServerBaseInfo);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getInstanceJp, this, this, acsServerBaseInfo);
                // The new request is passed to the aspect as the returned value, so the trace
                // shows the exact object the caller receives.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(request, joinPoint);
            }
            return request;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getInstanceJp, this, this, acsServerBaseInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Public entry point for building a request from scratch. No mime type is supplied here.
     */
    public AcsWriteContentRequest(AcsWriteContentInfo acsContentInfo)
    {
        // A null mime type goes to the base class, unlike the copy path, which forwards the source
        // request's mime type.
        super(acsContentInfo, null);
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoJp, this, this, acsContentInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned after the before advice, so a failure inside the base constructor happens
            // before any tracing event for this constructor is reported.
            m_acsContentInfo = acsContentInfo;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoJp, this, this, acsContentInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoJp, this, this, acsContentInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same as the public constructor, except that the caller chooses the mime type passed to the
     * base class.
     */
    private AcsWriteContentRequest(AcsWriteContentInfo acsContentInfo, String mimeType)
    {
        super(acsContentInfo, mimeType);
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoMimeTypeJp, this, this, acsContentInfo, mimeType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // In both single-step constructors this field points to the same info object that was
            // handed to super.
            m_acsContentInfo = acsContentInfo;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoMimeTypeJp, this, this, acsContentInfo, mimeType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ctorContentInfoMimeTypeJp, this, this, acsContentInfo, mimeType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always returns null, whatever the held content info contains. The after-returning advice
     * therefore always reports a null result.
     */
    @Override
    public IDfId getObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getObjectIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null comes from a literal and not from m_acsContentInfo, so no content info is
            // read on this path.
            IDfId idfid = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getObjectIdJp, this, this);
                // The literal null passed here matches idfid, which is also null on every path.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return idfid;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getObjectIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards to the held content info. Whatever that returns, including null, goes both to the
     * aspect and to the caller.
     */
    public String getContentStorerExtraData()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorerExtraDataJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This dereferences m_acsContentInfo. Every constructor assigns it from its argument,
            // so a request built with a null info fails here and the after-throwing advice is
            // reported.
            String s = m_acsContentInfo.getContentStorerExtraData();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorerExtraDataJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            return s;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorerExtraDataJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the resource fork length stored in the content info. The value -1 counts as not set,
     * and isResourceForkLengthSet tests for it.
     */
    public long getResourceForkLength()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkLengthJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long l = m_acsContentInfo.getResourceForkLength();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object, so the long is boxed through Conversions.longObject,
                // and only inside the enabled branch. With tracing off, the primitive path
                // allocates nothing.
                Object result = Conversions.longObject(l);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkLengthJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return l;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkLengthJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public boolean isResourceForkLengthSet()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(isResourceForkLengthSetJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Treats -1 as the only sentinel. A length of 0 counts as set and gives true, while -1
            // gives false. The call goes through the public getter, so with tracing on, a nested
            // before and after-returning pair for getResourceForkLength is recorded inside this
            // call's pair.
            boolean flag = getResourceForkLength() != -1L;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed for the aspect in the same way as the long in
                // getResourceForkLength.
                Object result = Conversions.booleanObject(flag);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(isResourceForkLengthSetJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return flag;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(isResourceForkLengthSetJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the content object id from the held info without changing it.
     */
    public IDfId getContentObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The returned reference comes straight from the content info, so the caller and the
            // trace see the same object the info holds.
            IDfId idfid = m_acsContentInfo.getContentObjectId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, joinPoint);
            }
            return idfid;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the format id from the held info without changing it.
     */
    public IDfId getFormatId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId idfid = m_acsContentInfo.getFormatId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, joinPoint);
            }
            return idfid;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the store id from the held info without changing it.
     */
    public IDfId getStoreId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId idfid = m_acsContentInfo.getStoreId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, joinPoint);
            }
            return idfid;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the partition number held by the content info, unchanged.
     */
    public int getPartition()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_acsContentInfo.getPartition();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int has to be boxed with Conversions.intObject before the Object-typed
                // advice can receive it.
                Object result = Conversions.intObject(i);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the wrapper Boolean from the content info rather than a primitive, so a null from
     * the info is passed on unchanged instead of being unboxed.
     */
    public Boolean getCalculateHash()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getCalculateHashJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No Conversions step is needed, because the value is already an object. It goes to
            // the aspect exactly as returned.
            Boolean boolean1 = m_acsContentInfo.getCalculateHash();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getCalculateHashJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean1, joinPoint);
            }
            return boolean1;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getCalculateHashJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates as itself,
        // whatever its type. No RuntimeException is ever returned. The declared return type only
        // lets callers write throw rethrow(...), which the compiler accepts as a path that ends
        // abruptly.
        throw (T) thrown;
    }

    /**
     * One static part per traced member, shared by all instances. Each call combines its static
     * part with this and the call's arguments in Factory.makeJP. A mismatch between a field and
     * the member that uses it would attach trace events to the wrong signature.
     */
    private static final JoinPoint.StaticPart getInstanceJp;
    private static final JoinPoint.StaticPart getObjectIdJp;
    /**
     * The three constructor static parts are declared with the initialization kind, while the
     * other static parts are method executions. The aspect can tell the two kinds apart through
     * the JoinPoint.
     */
    private static final JoinPoint.StaticPart ctorContentInfoJp;
    private static final JoinPoint.StaticPart ctorContentInfoMimeTypeJp;
    private static final JoinPoint.StaticPart ctorOtherRequestJp;
    private static final JoinPoint.StaticPart getContentStorerExtraDataJp;
    private static final JoinPoint.StaticPart getResourceForkLengthJp;
    private static final JoinPoint.StaticPart isResourceForkLengthSetJp;
    private static final JoinPoint.StaticPart getContentObjectIdJp;
    private static final JoinPoint.StaticPart getFormatIdJp;
    private static final JoinPoint.StaticPart getStoreIdJp;
    private static final JoinPoint.StaticPart getPartitionJp;
    private static final JoinPoint.StaticPart getCalculateHashJp;

    /**
     * Runs once, when the class is initialized, and assigns every static final part before any
     * instance can exist. The constructors rely on this when they call Factory.makeJP.
     */
    static 
    {
        try
        {
            // The Factory records the source file name and the class, which is loaded by its fully
            // qualified name. If that lookup fails, the throwable goes to the catch below.
            Factory factory = new Factory("AcsWriteContentRequest.java", java.lang.Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest"));
            // Each signature string lists the parameter types and the parameter names, each
            // followed by a colon, then the exception list, which is empty here, and the return
            // type. getInstance's single argument appears as acsServerBaseInfo.
            getInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstance", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo:", "acsServerBaseInfo:", "", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest"), 25);
            getObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "com.seldevia.fc.common.IDfId"), 47);
            // Constructor signatures have no name or return-type part. They carry only the
            // modifiers, the declaring type, the parameter types and names, and the exceptions.
            ctorContentInfoJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo:", "acsContentInfo:", ""), 36);
            ctorContentInfoMimeTypeJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo:java.lang.String:", "acsContentInfo:mimeType:", ""), 36);
            // Describes the private copy constructor, whose parameters are otherRequest and
            // acsServerBaseInfo. It matches the arguments the copy constructor passes to makeJP.
            ctorOtherRequestJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest:com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo:", "otherRequest:acsServerBaseInfo:", ""), 36);
            getContentStorerExtraDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentStorerExtraData", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "java.lang.String"), 52);
            getResourceForkLengthJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResourceForkLength", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "long"), 57);
            isResourceForkLengthSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isResourceForkLengthSet", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "boolean"), 62);
            getContentObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentObjectId", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "com.seldevia.fc.common.IDfId"), 67);
            getFormatIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatId", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "com.seldevia.fc.common.IDfId"), 72);
            getStoreIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreId", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "com.seldevia.fc.common.IDfId"), 77);
            getPartitionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "int"), 82);
            // The return type is recorded as java.lang.Boolean, in line with the wrapper type
            // getCalculateHash returns.
            getCalculateHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalculateHash", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest", "", "", "", "java.lang.Boolean"), 87);
        }
        catch (Throwable thrown)
        {
            // The throw keyword here lets the compiler see that the block ends abruptly. Without
            // it, the final static fields would not count as definitely assigned on this path, and
            // the class would not compile.
            throw rethrow(thrown);
        }
    }

    /**
     * Set once in each constructor after the super call and never changed. It is the single source
     * for every getter except getObjectId.
     */
    private final AcsWriteContentInfo m_acsContentInfo;
}
