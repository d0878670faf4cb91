/*
 * Gives write-side content saver managers their shared state: the saver data passed at
 * construction, a resource fork mode and a local file info that is filled on first use.
 * getLocalFileInfo brings the inbound client file's content here through BringTransferManager,
 * using the data's content mover and the current fork mode, and keeps the result. getContentSaver
 * builds a direct content saver over that local copy. Nearly every member runs inside
 * TracingAspect hooks (before, after returning, after throwing) that fire only when
 * BaseTracingAspect.ajc$if_0() is true and use static join point parts built once per class. Set
 * the fork mode before the first getLocalFileInfo call, because the transfer uses the mode held at
 * that moment and is not redone.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.bring.BringTransferManager;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so concrete write managers extend it and reach the shared data only through the
 * protected getters, while it supplies getLocalFileInfo and getContentSaver for
 * IContentSaverManager.
 */
abstract class WriteContentSaverManagerBase
    implements IContentSaverManager
{

    /**
     * Stores the data reference with no null check, so a null argument fails only later, with a
     * NullPointerException, when a getter dereferences m_data.
     */
    protected WriteContentSaverManagerBase(IContentSaverData contentSaverData)
    {
        // The join point starts null and is built at most once per call, and only when tracing is
        // on, so the after hooks reuse the object made for the before hook.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing condition is checked again at every hook, so tracing switched on
            // mid-call can still build the join point late; that is why each hook repeats the null
            // check.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, contentSaverData);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This is the constructor's only real work, and it runs between the before hook and
            // the after-returning hook.
            m_data = contentSaverData;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, contentSaverData);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable from the hooks or the body reaches the after-throwing hook first, and
            // then the same object is rethrown unchanged, so callers see the original exception
            // type.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, contentSaverData);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns a raw int mode into the enum through AcsContentSaverObjectFactory, also passing
     * whether the client file has a resource fork, then hands off to the enum overload so the null
     * check and the store live in one place.
     */
    public void setResourceForkMode(int resourceForkModeInt)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModeIntPoint, this, this, Conversions.intObject(resourceForkModeInt));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // getClientFile reads through m_data on each call, so the data must already hold an
            // inbound client file here or hasResourceFork is called on null.
            IContentMoverData.ResourceForkMode resourceForkMode = AcsContentSaverObjectFactory.getResourceForkMode(resourceForkModeInt, getClientFile().hasResourceFork());
            setResourceForkMode(resourceForkMode);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModeIntPoint, this, this, Conversions.intObject(resourceForkModeInt));
                // Null is passed as the returned value because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModeIntPoint, this, this, Conversions.intObject(resourceForkModeInt));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores a non-null mode, so once either setter has run m_resourceForkMode stays non-null;
     * before that it is null.
     */
    public void setResourceForkMode(IContentMoverData.ResourceForkMode resourceForkMode)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModePoint, this, this, resourceForkMode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(resourceForkMode == null)
                throw new IllegalArgumentException("ResourceForkMode is null");
            // Replaces any earlier mode but leaves m_localFileInfo alone, so a change after the
            // first getLocalFileInfo call has no effect on the cached transfer.
            m_resourceForkMode = resourceForkMode;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModePoint, this, this, resourceForkMode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setResourceForkModePoint, this, this, resourceForkMode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the cached local file info, transferring the content first if the cache is empty;
     * the result is passed to the after-returning hook and then returned.
     */
    public ILocalFileInfo getLocalFileInfo()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLocalFileInfoPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The content is transferred on first request and cached afterwards
            if(m_localFileInfo == null)
            {
                // Both inputs are read fresh from the saver data at transfer time rather than when
                // the object is built.
                IContentMover contentMover = getContentMover();
                IDfInboundRemoteClientFile clientFile = getClientFile();
                // If neither setter has run, this is null and the transfer receives a null fork
                // mode.
                IContentMoverData.ResourceForkMode resourceForkMode = m_resourceForkMode;
                // If the transfer throws, the field stays null and the next call tries again; if
                // it returns null, every call transfers again.
                m_localFileInfo = BringTransferManager.transferContentHere(contentMover, clientFile, resourceForkMode);
            }
            // The local copy is the single value that goes both to the after-returning hook and to
            // the caller.
            ILocalFileInfo localFileinfo = m_localFileInfo;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLocalFileInfoPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localFileinfo, joinPoint);
            }
            return localFileinfo;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLocalFileInfoPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the saver data on every call without caching, so it reflects whatever the data
     * object returns at that moment.
     */
    protected IContentMover getContentMover()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentMover contentmover = m_data.getContentMover();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentmover, joinPoint);
            }
            return contentmover;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the inbound client file from the saver data on each call; setResourceForkMode(int),
     * getLocalFileInfo and getContentSaver all rely on it.
     */
    protected IDfInboundRemoteClientFile getClientFile()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getClientFilePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfInboundRemoteClientFile inboundremoteclientfile = m_data.getInboundRemoteClientFile();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getClientFilePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(inboundremoteclientfile, joinPoint);
            }
            return inboundremoteclientfile;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getClientFilePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Exposes the data's transfer preferences to subclasses; nothing in this class reads them.
     */
    protected IDfAcsTransferPreferencesImmutable getAcsTransferPreferences()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsTransferPreferencesImmutable acsTransferPreferences = m_data.getAcsTransferPreferences();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsTransferPreferences, joinPoint);
            }
            return acsTransferPreferences;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored mode, which is null if no setter has run yet.
     */
    protected IContentMoverData.ResourceForkMode getResourceForkMode()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkModePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentMoverData.ResourceForkMode resourceforkmode = m_resourceForkMode;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkModePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resourceforkmode, joinPoint);
            }
            return resourceforkmode;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getResourceForkModePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes the processable sink straight from the saver data, with no caching or check.
     */
    protected IAcsProcessableSink getAcsProcessableSink()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsProcessableSinkPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsProcessableSink acsProcessableSink = m_data.getAcsProcessableSink();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsProcessableSinkPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsProcessableSink, joinPoint);
            }
            return acsProcessableSink;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsProcessableSinkPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the same reference given to the constructor, so subclasses share it rather than get
     * a copy.
     */
    protected IContentSaverData getData()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentSaverData contentSaverData = m_data;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentSaverData, joinPoint);
            }
            return contentSaverData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased at runtime, so the throwable propagates unchanged even when it
        // is checked; the RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Final and set once in the constructor; every delegating getter reads through it.
     */
    private final IContentSaverData m_data;
    /**
     * Null until a setter runs; only the enum overload writes it, and that overload rejects null.
     */
    private IContentMoverData.ResourceForkMode m_resourceForkMode;
    /**
     * A null value means the content has not yet been brought here, or the last attempt threw or
     * returned null.
     */
    private ILocalFileInfo m_localFileInfo;
    /**
     * Each static part describes one traced member; they are built once in the static initializer
     * and shared by every instance.
     */
    private static final JoinPoint.StaticPart constructorPoint;
    private static final JoinPoint.StaticPart setResourceForkModeIntPoint;
    private static final JoinPoint.StaticPart setResourceForkModePoint;
    private static final JoinPoint.StaticPart getLocalFileInfoPoint;
    private static final JoinPoint.StaticPart getContentMoverPoint;
    private static final JoinPoint.StaticPart getClientFilePoint;
    private static final JoinPoint.StaticPart getAcsTransferPreferencesPoint;
    private static final JoinPoint.StaticPart getResourceForkModePoint;
    private static final JoinPoint.StaticPart getAcsProcessableSinkPoint;
    private static final JoinPoint.StaticPart getDataPoint;

    /**
     * Builds one static part per traced member with the AspectJ Factory, which records the
     * member's signature and the source file name for the tracing hooks.
     */
    static 
    {
        try
        {
            // Class.forName loads this class by its fully qualified name, so that string has to
            // match the class if it is renamed or moved.
            Factory factory = new Factory("WriteContentSaverManagerBase.java", Class.forName("com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase"));
            setResourceForkModeIntPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResourceForkMode", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "int:", "resourceForkModeInt:", "", "void"), 31);
            setResourceForkModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResourceForkMode", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "com.seldevia.fc.client.content.internal.IContentMoverData$ResourceForkMode:", "resourceForkMode:", "", "void"), 38);
            getLocalFileInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalFileInfo", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo"), 47);
            getContentMoverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentMover", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.fc.client.content.internal.IContentMover"), 57);
            getClientFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClientFile", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile"), 62);
            getAcsTransferPreferencesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAcsTransferPreferences", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 67);
            getResourceForkModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getResourceForkMode", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.fc.client.content.internal.IContentMoverData$ResourceForkMode"), 72);
            getAcsProcessableSinkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAcsProcessableSink", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink"), 77);
            getDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getData", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "", "", "", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData"), 82);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteContentSaverManagerBase", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData:", "data:", ""), 26);
        }
        catch(Throwable throwable)
        {
            // Any failure is rethrown unchanged through sneakyThrow; an exception leaving a static
            // initializer makes class initialization fail with ExceptionInInitializerError for
            // non-Error throwables, and the class cannot be used afterwards.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A direct saver of the content, once it is brought here.
     */
    public IContentSaver getContentSaver() throws DfException
    {
        // Triggers the transfer on the first call through getLocalFileInfo, and a DfException from
        // it propagates; this method has no tracing hooks, unlike the other members.
        ILocalFileInfo info = getLocalFileInfo();
        // The local path is passed as both the first and the fourth argument, the fork path comes
        // from the same info, and the host name is read from the inbound client file.
        return ContentSaverFactory.getInstance().newDirectContentSaver(info.getPath(), info.getResourceForkPath(), getClientFile().getClientHostName(), info.getPath());
    }
}
