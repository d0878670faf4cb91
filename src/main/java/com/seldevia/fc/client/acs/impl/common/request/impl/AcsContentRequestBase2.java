/*
 * Presents one piece of repository content, described by an IAcsContentInfo and a MIME type, as a
 * read-only request object, and traces every call it takes. The constructor stores both values and
 * passes the server's major and minor version to the inherited setSignatureVersion. Each getter
 * except getMimeType forwards to the stored content info, either directly or through one of two
 * private helpers that fetch server base info. Every constructor and method body runs inside the
 * same AspectJ tracing frame: before advice, the real work, then after-returning advice or
 * after-throwing advice. The static join-point descriptors those frames need are built once, when
 * the class initializes.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.IAcsContentInfo;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract layer above AcsContentRequestBase1 that adds content-derived accessors. It holds no
 * mutable state of its own, so after construction each getter's answer depends only on the wrapped
 * content info and on what that object returns at the time of the call.
 */
abstract class AcsContentRequestBase2 extends AcsContentRequestBase1
{
    /**
     * Source of nearly every value this class reports; it is read on each call rather than cached.
     * It must be non-null, because the constructor dereferences it right away.
     */
    private final IAcsContentInfo m_acsContentInfo;
    /**
     * The only value not taken from the content info. It is stored exactly as given, with no null
     * or format check.
     */
    private final String m_mimeType;

    /**
     * Protected, so only subclasses can build it. It needs a content info whose
     * getServerBaseInfo() returns a non-null object, because the version numbers are read from
     * that object during construction.
     */
    protected AcsContentRequestBase2(IAcsContentInfo acsContentInfo, String mimeType)
    {
        // Starts as null and is built at most once per call, by whichever advice point runs first
        // with tracing on. That lets the before, after-returning and after-throwing advice share
        // one JoinPoint, and no object is created while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // Tracing is checked again at each advice point rather than once per call. If it
            // switches on part way through a call, the later advice still runs, and the null check
            // below builds the JoinPoint it needs.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The JoinPoint pairs the static descriptor for this constructor with this
                    // object, passed as both the executing object and the target, and the two
                    // constructor arguments, so the trace records them.
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, acsContentInfo, mimeType);
                }
                // By the time this runs, the implicit super() call has finished, so the superclass
                // part of the object is already set up. The fields of this class are still
                // unassigned when the before advice sees the object.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both final fields are set here, inside the try block, before anything that can fail.
            // That way the version lookup below can use m_acsContentInfo.
            m_acsContentInfo = acsContentInfo;
            m_mimeType = mimeType;
            // If the content info or its server base info is null, a NullPointerException is
            // raised here. It goes to the after-throwing advice and is then rethrown, so
            // construction fails.
            IAcsServerBaseInfo acsServerBaseInfo = m_acsContentInfo.getServerBaseInfo();
            // Copies the server's version pair into the inherited signature version. For example,
            // a server base info that reports major 7 and minor 2 results in
            // setSignatureVersion(7, 2).
            setSignatureVersion(acsServerBaseInfo.getMajorVersion(), acsServerBaseInfo.getMinorVersion());
            // Second tracing check. If tracing was off for the before advice but is on now,
            // joinPoint is still null and gets created here.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, acsContentInfo, mimeType);
                }
                // Constructors return nothing, so this after-returning variant receives only the
                // JoinPoint, unlike the methods below, which also pass their result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            // The explicit return keeps the catch block only for failures. A normal exit never
            // reaches the after-throwing advice.
            return;
        }
        catch (Throwable throwable)
        {
            // Catches every Throwable, including Errors, so each failure is reported to the tracer
            // before it propagates.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, acsContentInfo, mimeType);
                }
                // The advice receives the original throwable and the JoinPoint. If tracing was off
                // for the earlier advice, the JoinPoint is created here for the first time.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same object is rethrown unwrapped. The try body can throw only unchecked
            // exceptions, so Java's precise rethrow lets this compile without a throws clause, and
            // callers see the exception type they would see without tracing.
            throw throwable;
        }
    }

    /**
     * Returns the content length as reported by the content info. The value is neither
     * range-checked nor changed here, so any sign or size the content info gives passes straight
     * through.
     */
    public long getContentLength()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The length is read fresh from the content info on each call, not captured at
            // construction.
            long tceResult = m_acsContentInfo.getLength();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice takes an Object, so the long is boxed first. The
                // boxing happens only inside the tracing branch, so untraced calls allocate
                // nothing.
                Object boxedResult = Conversions.longObject(tceResult);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The advice gets the boxed copy, while the method returns the original primitive,
                // so the advice cannot change the caller's result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The only getter that does not consult the content info. It returns the MIME type given to
     * the constructor, null included.
     */
    public String getMimeType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The field is copied into the local tceResult so that the after-returning advice and
            // the return statement use the same value.
            String tceResult = m_mimeType;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the object id exactly as reported by the content info, without a null check or
     * conversion.
     */
    public IDfId getObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId tceResult = m_acsContentInfo.getObjectId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the protocol string from the content info, unchanged.
     */
    public String getProtocol()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String tceResult = m_acsContentInfo.getProtocol();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns only the name of the content info's command. Unlike getCommand, it dereferences that
     * command, so a null command raises a NullPointerException here, which is reported to the
     * tracer and rethrown.
     */
    public String getCommandName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The command is fetched again on each call, so getCommandName and getCommand can
            // disagree if the content info returns different commands over time.
            IAcsUrlCommand acsUrlCommand = m_acsContentInfo.getCommand();
            String tceResult = acsUrlCommand.getName();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the content info's command object itself, null included, without reading any
     * property of it.
     */
    public IAcsUrlCommand getCommand()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsUrlCommand tceResult = m_acsContentInfo.getCommand();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the request time in whatever string form the content info gives; no parsing is done
     * here.
     */
    public String getRequestTime()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String tceResult = m_acsContentInfo.getRequestTime();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Private helper that reads the server base info, the same object the constructor used for the
     * version numbers. It is traced like the public methods, so each public caller produces a
     * nested trace entry for it.
     */
    private IAcsServerBaseInfo getServerBaseInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsServerBaseInfo tceResult = m_acsContentInfo.getServerBaseInfo();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Server name taken from the server base info (getServerBaseInfo), not from the separate ACS
     * server base info that getAcsServerName uses.
     */
    public String getServerName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null server base info causes a NullPointerException on the next line, which is
            // reported and rethrown like any other failure.
            IAcsServerBaseInfo acsServerBaseInfo = getServerBaseInfo();
            String tceResult = acsServerBaseInfo.getServerName();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Server name taken from the ACS server base info, a separate lookup on the content info. It
     * can therefore differ from getServerName.
     */
    public String getAcsServerName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Goes through the private getAcsServerBaseInfo, which adds its own nested trace entry
            // before the name is read.
            IAcsServerBaseInfo acsServerBaseInfo1 = getAcsServerBaseInfo();
            String tceResult = acsServerBaseInfo1.getServerName();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads getContentUrl from the server base info. getAcsBaseUrl calls the same getter on the
     * ACS server base info, so the two URLs come from different objects.
     */
    public String getContentBaseUrl()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null server base info causes a NullPointerException here, which is reported and
            // rethrown like any other failure.
            IAcsServerBaseInfo acsServerBaseInfo1 = getServerBaseInfo();
            String tceResult = acsServerBaseInfo1.getContentUrl();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes the server type from the plain server base info, the same source used by getServerName
     * and getContentBaseUrl, not from the ACS server base info.
     */
    public AcsServerType getAcsServerType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The same helper as in getServerName, so a traced call records this method, then the
            // helper, then the helper's return.
            IAcsServerBaseInfo acsServerBaseInfo1 = getServerBaseInfo();
            AcsServerType tceResult = acsServerBaseInfo1.getAcsServerType();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same getContentUrl call as getContentBaseUrl, but on the ACS server base info. Keep the two
     * helpers distinct when changing either method.
     */
    public String getAcsBaseUrl()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null ACS server base info causes a NullPointerException on the next line, which is
            // reported and rethrown.
            IAcsServerBaseInfo acsServerBaseInfo1 = getAcsServerBaseInfo();
            String tceResult = acsServerBaseInfo1.getContentUrl();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the mode integer from the content info unchanged. No valid range is enforced here.
     */
    public int getMode()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int tceResult = m_acsContentInfo.getMode();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed for the advice only inside the tracing branch, the same as the
                // long and boolean results elsewhere in this class.
                Object boxedResult = Conversions.intObject(tceResult);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Private helper for the second server-info source, used only by getAcsServerName and
     * getAcsBaseUrl. It is traced as well.
     */
    private IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsServerBaseInfo tceResult = m_acsContentInfo.getAcsServerBaseInfo();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a string value from the content info. It is unrelated to Object.hashCode and has no
     * effect on equality or hashing of this object.
     */
    public String getHashCode()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String tceResult = m_acsContentInfo.getHashCode();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the content info's identification object as is, without wrapping it.
     */
    public IAcsContentIdentification getContentIdentification()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsContentIdentification tceResult = m_acsContentInfo.getContentIdentification();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Hands back the content info's iterator directly, so how it iterates and removes depends
     * entirely on the content info. Tracing records only the iterator object, not the elements
     * visited later.
     */
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Iterator<IContentInfoDataElement> tceResult = m_acsContentInfo.contentInfoDataElementIterator();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes through the content info's flag. The boolean is boxed only so the after-returning
     * advice can receive it.
     */
    public boolean isParallelStreamingSupported()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean tceResult = m_acsContentInfo.isParallelStreamingSupported();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boxed copy goes to the advice, and the unboxed tceResult is what the caller
                // receives.
                Object boxedResult = Conversions.booleanObject(tceResult);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes through the content info's flag unchanged, with the same boxing for tracing as
     * isParallelStreamingSupported.
     */
    public boolean isRequestExpirationCustomizationSupported()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean tceResult = m_acsContentInfo.isRequestExpirationCustomizationSupported();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(tceResult);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the delta period string from the content info, without parsing or checking it.
     */
    public String getDeltaPeriod()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String tceResult = m_acsContentInfo.getDeltaPeriod();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tceResult, joinPoint);
            }
            return tceResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * One static descriptor per traced member, assigned once in the static initializer. Each is
     * final, so every execution of its member reuses the same descriptor. The numeric suffix pairs
     * each descriptor with its member, so changing which descriptor a method passes to makeJP
     * misattributes its trace entries.
     */
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_10;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_11;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_12;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_13;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_14;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_15;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_16;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_17;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_18;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_19;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_20;
    /**
     * The only descriptor for a constructor rather than a method. Only the constructor's three
     * advice points pass it to makeJP.
     */
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_21;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_8;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_9;

    // Static join point descriptors used by the tracing aspect
    static
    {
        // These assignments must run before any instance is built, because every makeJP call reads
        // one of these fields. Any failure here is sent through rethrow$ below.
        try
        {
            // The Factory is bound to this class through Class.forName and a source file name.
            // Each descriptor it makes carries that class as its declaring type.
            Factory factory = new Factory("AcsContentRequestBase2.java",
                    Class.forName("com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2"));
            // makeSJP takes a join-point kind, a signature and a trailing integer. The first
            // string of makeMethodSig is a java.lang.reflect.Modifier value: "1" is public, "2"
            // private and "4" protected, matching each member's declared access.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentLength",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "", "long"),
                    32);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMimeType",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 37);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentBaseUrl",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 94);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAcsServerType",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.client.content.internal.AcsServerType"), 99);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAcsBaseUrl",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 104);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMode",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "", "int"),
                    109);
            // This descriptor and ajc$tjp_7 use modifier "2" because the helpers they describe,
            // getAcsServerBaseInfo and getServerBaseInfo, are private.
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getAcsServerBaseInfo",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo"), 114);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHashCode",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 119);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentIdentification",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification"), 124);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "contentInfoDataElementIterator",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.util.Iterator"), 129);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isParallelStreamingSupported",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "boolean"), 134);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isRequestExpirationCustomizationSupported",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "boolean"), 139);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectId",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.common.IDfId"), 42);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDeltaPeriod",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 144);
            // An "initialization" descriptor built from makeConstructorSig with modifier "4", for
            // protected. Parameter types and names are listed in order, each followed by a colon,
            // to match the constructor's two arguments.
            ajc$tjp_21 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("4",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2",
                    "com.seldevia.fc.client.acs.impl.common.content.IAcsContentInfo:java.lang.String:",
                    "acsContentInfo:mimeType:", ""), 24);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProtocol",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 47);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCommandName",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 52);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCommand",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 57);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRequestTime",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 62);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getServerBaseInfo",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo"), 67);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getServerName",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 78);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAcsServerName",
                    "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase2", "", "", "",
                    "java.lang.String"), 89);
        }
        catch (Throwable throwable)
        {
            // rethrow$ never returns, but writing throw in front makes this path end abruptly as
            // far as the compiler can tell, which the definite-assignment rules for the final
            // static fields require. A non-Error throwable that escapes here makes the class fail
            // to initialize.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Generic erasure turns this cast into a no-op, so the original throwable, including a
        // checked one such as ClassNotFoundException from Class.forName, is thrown unchanged and
        // without a throws clause at the call site. The RuntimeException return type exists only
        // so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

}
