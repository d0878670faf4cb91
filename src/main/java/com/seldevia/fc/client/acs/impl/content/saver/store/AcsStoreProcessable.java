/*
 * Builds and sends a distributed-write store message for one parked content object, identified by
 * a content id. process resolves the session related to that id, asks getStoreMessage to inspect
 * the content's metadata, and, when a message comes back, applies the optional time-to-live and
 * passes it to the injected send factory. getStoreMessage signals content that is not parked, or
 * orphaned, through two private checked exceptions, which process catches and only logs.
 * getAcsDmsMessage assembles the message from the parked content info, a network location from the
 * docbase ACS configuration, and write requests from an AcsWriteManager. Every constructor and
 * method is wrapped in TracingAspect before, after-returning and after-throwing advice that runs
 * only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.BaseInfoPlusByServer;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.acs.impl.AcsMessageFactory;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessagePriorities;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl;
import com.seldevia.fc.client.acs.internal.AcsDmsMessageTypes;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance carries state for one content object: the fixed content id, an optional
 * time-to-live and the send factory. The setters only store values and all work happens in
 * process, so setAcsMessageSendFactory must be called before process, and setTimeToLive, if used,
 * before process too.
 */
public class AcsStoreProcessable implements IAcsProcessable {

    /**
     * One static join point part per traced constructor and method, built once in the static block
     * below and handed to Factory.makeJP so the tracing advice can see which signature is running.
     */
    private static final JoinPoint.StaticPart setTimeToLiveJp;
    private static final JoinPoint.StaticPart processJp;
    private static final JoinPoint.StaticPart setAcsMessageSendFactoryJp;
    private static final JoinPoint.StaticPart getStoreMessageJp;
    private static final JoinPoint.StaticPart getAcsDmsMessageJp;
    private static final JoinPoint.StaticPart getNetworkLocationJp;
    private static final JoinPoint.StaticPart getContentInfoDataElementArrayJp;
    private static final JoinPoint.StaticPart getRelatedSessionJp;
    private static final JoinPoint.StaticPart constructorJp;
    /**
     * Set once by the constructor and used to resolve the related session, load the metadata
     * source, load the content object, and fill the arguments of the log entries and of the
     * no-message exception.
     */
    private final IDfId m_contentId;
    /**
     * Boxed so that null means "not set"; process only calls setTimeToLive on the message when
     * this is non-null, so otherwise the message keeps its own time-to-live.
     */
    private Long m_timeToLive;
    /**
     * Injected through setAcsMessageSendFactory; process calls send on it for every message it
     * builds, so it has to be set first.
     */
    private IAcsMessageSendFactory m_acsMessageSendFactory;

    static {
        // Each makeSJP pairs a join point kind with a signature given as colon-separated lists of
        // parameter types, parameter names and declared exceptions, plus the return type; the
        // methods use "method-execution" and the constructor uses "initialization".
        Factory factory = new Factory("AcsStoreProcessable.java", AcsStoreProcessable.class);
        setTimeToLiveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeToLive", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "long:", "timeToLive:", "", "void"), 67);
        processJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 81);
        setAcsMessageSendFactoryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsMessageSendFactory", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory:", "acsMessageSendFactory:", "", "void"), 107);
        getStoreMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStoreMessage", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable$ContentNotParkedException:com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable$ContentOrphanedException:", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage"), 121);
        getAcsDmsMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsDmsMessage", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.content.saver.store.MetaDataSource:", "session:metaDataSource:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage"), 148);
        getNetworkLocationJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNetworkLocation", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:bocsName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 179);
        getContentInfoDataElementArrayJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentInfoDataElementArray", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.content.internal.IParkedContentInfo:", "parkedContentInfo:", "", "[Lcom.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;"), 191);
        getRelatedSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRelatedSession", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 200);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable", "com.seldevia.fc.common.IDfId:", "contentId:", ""), 54);
    }

    /**
     * Apart from the tracing calls, the constructor only stores the content id; it does no lookup,
     * so an id that does not resolve fails later, inside process.
     */
    public AcsStoreProcessable(IDfId contentId)
    {
        // The join point starts null and is created at most once, by whichever enabled advice
        // block runs first, so nothing is allocated when tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            // The tracing check is evaluated again at every advice point, so if it changes during
            // a call, an after advice can run without its before advice, or the reverse.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, contentId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_contentId = contentId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, contentId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Any throwable is reported to the after-throwing advice and then rethrown unchanged,
            // so tracing never swallows or replaces a failure.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, contentId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the value boxed; a later call overwrites an earlier one, and even zero is kept as a
     * non-null value that process will apply to the message.
     */
    public void setTimeToLive(long timeToLive)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setTimeToLiveJp, this, this, Conversions.longObject(timeToLive));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_timeToLive = Long.valueOf(timeToLive);
            // A void method has no result, so null is passed to the after-returning advice as the
            // return value.
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setTimeToLiveJp, this, this, Conversions.longObject(timeToLive));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setTimeToLiveJp, this, this, Conversions.longObject(timeToLive));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Sends at most one store message. Outcomes: a message is built and sent; the content is not
     * parked or is orphaned, and an info entry is logged with nothing sent; or no message results,
     * and a DfException carrying the content id is thrown.
     */
    public void process(IDfSession session)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(processJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try
            {
                // The related session for the content id is resolved first, so the metadata lookup
                // and the object load in getStoreMessage run against it rather than against the
                // caller's session.
                IAcsDmsMessage storeMessage = getStoreMessage(getRelatedSession(session));
                // A null message comes from getStoreMessage when no metadata source exists for the
                // id, or when the metadata is absent but the content still has at least one
                // parent; both cases become this DfException.
                if(storeMessage == null)
                    throw new DfException("DFC_ACS_STORE_MESSAGE_NO_MESSAGE", new String[] {
                        m_contentId.getId()
                    });
                // The time-to-live is applied after the message is built and before it is sent, so
                // the value in effect is the last one set before process ran.
                if(m_timeToLive != null)
                    storeMessage.setTimeToLive(m_timeToLive.longValue());
                // Sending happens inside the inner try, but only the two private exceptions are
                // caught there; a DfException from send goes to the outer catch and is rethrown.
                m_acsMessageSendFactory.send(storeMessage);
            }
            catch(ContentNotParkedException e)
            {
				// Content with no parked content info is treated as nothing to store: the
				// condition is logged at info level with the content id and process returns
				// normally.
				DfLogger.info(this, "DFC_ACS_STORE_MESSAGE_CONTENT_NOT_PARKED", new String[] {
					m_contentId.getId()
				}, null);
            }
            catch(ContentOrphanedException e)
            {
				// Content with no metadata and no parent objects is likewise skipped, logged at
				// info level, and not reported to the caller as a failure.
				DfLogger.info(this, "DFC_ACS_STORE_MESSAGE_CONTENT_ORPHANED", new String[] {
					m_contentId.getId()
				}, null);
            }
            // As in the other void methods, after-returning advice receives null as the result.
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(processJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(processJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrowing a caught Throwable compiles because Java's precise rethrow limits it to
            // the checked exceptions the try block can throw, which here is DfException, matching
            // the throws clause.
            throw throwable;
        }
    }

    /**
     * Only stores the reference; no validation is done, so whatever is passed, including null, is
     * what process will call send on.
     */
    public void setAcsMessageSendFactory(IAcsMessageSendFactory acsMessageSendFactory)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setAcsMessageSendFactoryJp, this, this, acsMessageSendFactory);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_acsMessageSendFactory = acsMessageSendFactory;
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setAcsMessageSendFactoryJp, this, this, acsMessageSendFactory);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setAcsMessageSendFactoryJp, this, this, acsMessageSendFactory);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Decides from the metadata which case applies. Trace: no metadata source gives null; metadata
     * with parked info gives a built message; metadata without parked info throws
     * ContentNotParkedException; no metadata and parent count 0 throws ContentOrphanedException;
     * no metadata but one or more parents gives null.
     */
    private IAcsDmsMessage getStoreMessage(IDfSession session)
        throws DfException, ContentNotParkedException, ContentOrphanedException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStoreMessageJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IAcsDmsMessage message = null;
            // getInstance can return null, as the check below shows; that case falls through and
            // returns the null message.
            MetaDataSource metaDataSource = MetaDataSource.getInstance(session, m_contentId);
            if(metaDataSource != null)
            {
                MetaData metaData = metaDataSource.getMetaData();
                if(metaData != null)
                {
                    // The parked info is checked here so that getAcsDmsMessage, which reads it
                    // again without checking, only runs when it is present.
                    IParkedContentInfo parkedContentInfo = metaData.getParkedContentInfo();
                    if(parkedContentInfo == null)
                        throw new ContentNotParkedException();
                    message = getAcsDmsMessage(session, metaDataSource);
                } else
                {
                    // Without metadata, the content object is loaded by id to count its parents; a
                    // count of 0 marks it orphaned, and any other count leaves the message null.
                    IContent content = (IContent)session.getObject(m_contentId);
                    if(content.getParentCount() == 0)
                        throw new ContentOrphanedException();
                }
            }
            Object returnValue = message;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStoreMessageJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return message;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStoreMessageJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Precondition: getStoreMessage has already confirmed that the metadata and its parked content
     * info are non-null; this method fetches both again from the same source and uses them without
     * checks.
     */
    private IAcsDmsMessage getAcsDmsMessage(IDfSession session, MetaDataSource metaDataSource)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getAcsDmsMessageJp, this, this, session, metaDataSource);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            MetaData metaData = metaDataSource.getMetaData();
            ContentMetaData contentMetaData = metaData.getContentMetaData();
            IParkedContentInfo parkedContentInfo = metaData.getParkedContentInfo();
            // The data elements describe where the parked bytes lie, built from the content
            // location and the resource fork location, and are handed to the write manager below.
            ContentInfoDataElement elements[] = getContentInfoDataElementArray(parkedContentInfo);
            String serverName = parkedContentInfo.getServerConfigName();
            AcsServerType serverType = parkedContentInfo.getServerType();
            boolean skipUnavailableServers = false;
            // Transfer preferences carry only the client network location, taken from the network
            // location of the parked server; the immutable view is what the write manager
            // receives.
            DfAcsTransferPreferences acsTransferPreferences = new DfAcsTransferPreferences();
            String bocsNetworkLocationId = getNetworkLocation(session, serverName);
            acsTransferPreferences.setClientNetworkLocationId(bocsNetworkLocationId);
            IDfAcsTransferPreferencesImmutable acsTransferPreferencesImmutable = acsTransferPreferences.getImmutable();
            AcsWriteManager acsWriteManager = new AcsWriteManager(contentMetaData, acsTransferPreferencesImmutable, false);
            acsWriteManager.setElements(elements);
            // The base info source is built from the same server type and name that the message is
            // addressed to below.
            acsWriteManager.setBaseInfoPlusSource(new BaseInfoPlusByServer(serverType, serverName));
            // The write requests are generated for the given session, after the elements and base
            // info source are set on the manager.
            IDfAcsRequest requests[] = acsWriteManager.getRequests(session);
            // The message is addressed to the parked server name and type, keyed by the object id
            // from the content metadata, typed DISTRIBUTED_WRITE_STORE with MEDIUM priority, and
            // sized by the metadata source's content size.
            IAcsDmsMessage message = AcsMessageFactory.getInstance().getMessage(session, requests, serverName, serverType, (contentMetaData.getObjectId()).getId(), AcsDmsMessageTypes.DISTRIBUTED_WRITE_STORE, null, AcsDmsMessagePriorities.MEDIUM, metaDataSource.getContentSize());
            Object returnValue = message;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getAcsDmsMessageJp, this, this, session, metaDataSource);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return message;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getAcsDmsMessageJp, this, this, session, metaDataSource);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the first network location configured for the named server, or null with a warning
     * when none is configured; a null result is still set as the client network location.
     */
    private String getNetworkLocation(IDfSession session, String bocsName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNetworkLocationJp, this, this, session, bocsName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);
            // Only the first entry is used: with two configured locations, index 0 is returned and
            // the second is ignored.
            List networkLocations = docbaseAcsConfig.getNetworkLocations(bocsName);
            // An empty list yields null rather than an exception, so a missing configuration does
            // not stop the message from being built.
            String networkLocation = networkLocations.size() != 0 ? (String)networkLocations.get(0) : null;
            if(networkLocation == null)
				DfLogger.warn(this, "No network location found for BOCS name={0}", new String[] {
					bocsName
				}, null);
            Object returnValue = networkLocation;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNetworkLocationJp, this, this, session, bocsName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return networkLocation;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNetworkLocationJp, this, this, session, bocsName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the shared ContentUrlInfoBuilderImpl instance, passing the content location and
     * the resource fork location read from the parked info.
     */
    private ContentInfoDataElement[] getContentInfoDataElementArray(IParkedContentInfo parkedContentInfo)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentInfoDataElementArrayJp, this, this, parkedContentInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            ContentUrlInfoBuilderImpl builder = ContentUrlInfoBuilderImpl.getInstance();
            ContentInfoDataElement elements[] = builder.getContentInfoDataElementArray(parkedContentInfo.getContentLocation(), parkedContentInfo.getResourceForkLocation());
            Object returnValue = elements;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentInfoDataElementArrayJp, this, this, parkedContentInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return elements;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentInfoDataElementArrayJp, this, this, parkedContentInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Precondition: the session must implement ISession, since it is cast before use; otherwise
     * the ClassCastException is reported to the after-throwing advice and rethrown to process.
     */
    private IDfSession getRelatedSession(IDfSession session)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getRelatedSessionJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The related session is chosen by the content id, so it depends on which object is
            // being stored and not only on the caller's session.
            IDfSession relatedSession = ((ISession)session).getRelatedSession(m_contentId);
            Object returnValue = relatedSession;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getRelatedSessionJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return relatedSession;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getRelatedSessionJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

	/**
	 * Checked signal used by getStoreMessage and caught only by process; it carries no message or
	 * cause, and as a static nested class it holds no reference to an outer instance.
	 */
	private static class ContentNotParkedException extends Exception {

		private static final JoinPoint.StaticPart ctorJp;

		static {
			final Factory factory = new Factory("AcsStoreProcessable.java", ContentNotParkedException.class);
			// Built with its own Factory, so its constructor is traced as an initialization join
			// point separate from the outer class.
			ctorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable$ContentNotParkedException", "", "", ""), 41);
		}

		/**
		 * The constructor has no logic of its own; only the tracing advice runs around the
		 * implicit superclass construction.
		 */
		private ContentNotParkedException() {
			JoinPoint tjp = null;
			try {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch(final Throwable throwable) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
				}
				throw throwable;
			}
		}
	}

	/**
	 * Checked signal for content that has no metadata and no parent objects; like
	 * ContentNotParkedException, it carries no data and only steers process to its info log entry.
	 */
	private static class ContentOrphanedException extends Exception {

		private static final JoinPoint.StaticPart ctorJp;

		static {
			final Factory factory = new Factory("AcsStoreProcessable.java", ContentOrphanedException.class);
			// Has its own static join point part, so tracing reports this exception's construction
			// under its own signature.
			ctorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable$ContentOrphanedException", "", "", ""), 47);
		}

		/**
		 * Its body is only tracing advice, so constructing the exception has no other side effect
		 * to preserve when it is changed.
		 */
		private ContentOrphanedException() {
			JoinPoint tjp = null;
			try {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch(final Throwable throwable) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(tjp == null)
						tjp = Factory.makeJP(ctorJp, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
				}
				throw throwable;
			}
		}
	}
}
