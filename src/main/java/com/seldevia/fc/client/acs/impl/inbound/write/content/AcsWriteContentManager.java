/*
 * Works out, for a content write into a repository, which encryption mode applies and which
 * distributed write targets to offer. It reads the repository's ACS configuration through
 * DocbaseAcsConfigFactory, using the docbase id carried in ContentMetaData. getContentInfoArray
 * consults the distributed-write settings only when the transfer preferences ask for ACS transfer.
 * It then has GetDistWriteMap fill a ContentInfoFactory sink and asks that sink for the final
 * array. Each public method and the constructor report entry, normal return and thrown exceptions
 * to TracingAspect, building their join point lazily from a static part set up in the static
 * initializer.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.TimeUtil;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AcsWriteContentManager
{
    /**
     * Zero-length result shared by every call that yields no targets, so callers always get a
     * non-null array and no array is allocated per empty result.
     */
    private static final DataAndResourceWriteContentInfo EMPTY_ARRAY[] = new DataAndResourceWriteContentInfo[0];

    /**
     * Looks up the repository's ACS configuration on each call, from the session and the docbase
     * id in contentMetaData, and returns the encryption mode it assigns to sysObject; any
     * exception from the lookup propagates to the caller after the tracing aspect sees it.
     */
    public static String getEncryptionMode(IDfSession session, ContentMetaData contentMetaData, IDfSysObject sysObject)
        throws DfException
    {
        // Built at most once per call and only while tracing is on, then reused by the before,
        // after-returning and after-throwing reports so all three describe the same invocation.
        JoinPoint point = null;
        try
        {
            // Tracing is checked again at each report point, so the join point is created only
            // when some report actually needs it.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(encryptionModeStaticPart, null, null, new Object[] { session, contentMetaData, sysObject });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDocbaseId docbaseId = contentMetaData.getDocbaseId();
            IDocbaseAcsConfig acsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId);
            String encryptionMode = acsConfig.getBocsEncryptionMode(sysObject);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(encryptionModeStaticPart, null, null, new Object[] { session, contentMetaData, sysObject });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encryptionMode, point);
            }
            return encryptionMode;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(encryptionModeStaticPart, null, null, new Object[] { session, contentMetaData, sysObject });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged, because this catch exists only to report the failure to tracing.
            throw e;
        }
    }

    /**
     * The constructor does no work of its own: its body only reports initialization to tracing,
     * passing this as both the executing object and the target.
     */
    public AcsWriteContentManager()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the write targets for the content in contentMetaData. It returns the shared empty
     * array when transferPreferences is null, ACS transfer is not preferred, distributed write is
     * disabled, or building the targets throws an Exception. skipUnavailableServers is passed
     * through to the sink, and parkingMode matters only together with the PARK command.
     */
    public static DataAndResourceWriteContentInfo[] getContentInfoArray(IDfSession session, IDfAcsTransferPreferencesImmutable transferPreferences, ContentMetaData contentMetaData, 
            boolean skipUnavailableServers, com.seldevia.operations.contentpackage.IDfContentParking.Mode parkingMode)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(contentInfoArrayStaticPart, null, null, new Object[] { session, transferPreferences, contentMetaData, Conversions.booleanObject(skipUnavailableServers), parkingMode });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DataAndResourceWriteContentInfo acsContentInfoArray[] = EMPTY_ARRAY;
            // The short-circuit keeps a null transferPreferences from being dereferenced; in that
            // case no configuration is read at all.
            if(transferPreferences != null && transferPreferences.isAcsTransferPreferred())
                try
                {
                    IDocbaseId docbaseId;
                    IDocbaseAcsConfig acsConfig;
                    boolean distWriteEnabled;
                    docbaseId = contentMetaData.getDocbaseId();
                    acsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId);
                    // Example: command PARK with mode BOCS_ONLY counts as asynchronous, so the
                    // asynchronous distributed-write flag decides; PARK with any other mode, or
                    // any other command, uses the ordinary distributed-write flag.
                    boolean isAsynchronousWrite = contentMetaData.getCommand() == AcsUrlCommands.PARK && parkingMode == com.seldevia.operations.contentpackage.IDfContentParking.Mode.BOCS_ONLY;
                    distWriteEnabled = isAsynchronousWrite ? acsConfig.isAsynchronousDistributedWriteEnabled(null) : acsConfig.isDistributedWriteEnabled(null);
                    if(distWriteEnabled) {
                        // The sink takes the request time and delta period from TimeUtil at this
                        // moment, along with the preferences, configuration and metadata it uses
                        // to build each entry.
                        ContentInfoFactory sink = new ContentInfoFactory(transferPreferences, acsConfig, contentMetaData, TimeUtil.getRequestTime(), TimeUtil.getDeltaPeriod());
                        GetDistWriteMap getDistWriteMap = new GetDistWriteMap(contentMetaData.getStoreId(), docbaseId);
                        // Reads the distributed-write map for this store and docbase through the
                        // session and pushes what it finds into the sink; this fill must happen
                        // before the sink's array is requested.
                        getDistWriteMap.fillSink(session, sink);
                        // Assigned last, so if any step above throws, the method still returns the
                        // empty array rather than a partial result.
                        acsContentInfoArray = sink.getAcsContentInfoArray(skipUnavailableServers);
                    }
                }
                catch(Exception ex)
                {
                    // Only Exception is caught here; Errors escape to the outer Throwable handler,
                    // where they are reported to tracing and rethrown.
                    DfLogger.error(com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager.class, "Exception in getAcsContentInfoArray()", null, ex);
                }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(contentInfoArrayStaticPart, null, null, new Object[] { session, transferPreferences, contentMetaData, Conversions.booleanObject(skipUnavailableServers), parkingMode });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsContentInfoArray, point);
            }
            return acsContentInfoArray;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(contentInfoArrayStaticPart, null, null, new Object[] { session, transferPreferences, contentMetaData, Conversions.booleanObject(skipUnavailableServers), parkingMode });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static descriptions of the three traced join points, built once in the static initializer
     * and shared by every call.
     */
    private static final JoinPoint.StaticPart encryptionModeStaticPart;
    private static final JoinPoint.StaticPart contentInfoArrayStaticPart;
    private static final JoinPoint.StaticPart constructorStaticPart;

    // Join point descriptions for the tracing aspect
    static 
    {
        Factory factory;
        try
        {
            // The class looks itself up by name; if that lookup fails, class initialization aborts
            // with ExceptionInInitializerError and the class cannot be used.
            factory = new Factory("AcsWriteContentManager.java", Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager"));
        }
        catch(ClassNotFoundException e)
        {
            throw new ExceptionInInitializerError(e);
        }
        // Describes getEncryptionMode by modifiers, name, declaring type, parameter types and
        // names, declared exceptions and return type, each list colon-terminated, so tracing can
        // name the method and its arguments.
        encryptionModeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEncryptionMode", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData:com.seldevia.fc.client.IDfSysObject:", "session:contentMetaData:sysObject:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 27);
        // Same description for getContentInfoArray: the nested Mode type uses its $ binary name,
        // the exception list is empty, and the return type is written in array descriptor form.
        contentInfoArrayStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getContentInfoArray", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData:boolean:com.seldevia.operations.contentpackage.IDfContentParking$Mode:", "session:transferPreferences:contentMetaData:skipUnavailableServers:parkingMode:", "", "[Lcom.seldevia.fc.client.acs.impl.inbound.write.content.DataAndResourceWriteContentInfo;"), 39);
        // Constructor signature with no parameters or exceptions, registered as an initialization
        // join point rather than a method execution.
        constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentManager", "", "", ""), 22);
    }
}
