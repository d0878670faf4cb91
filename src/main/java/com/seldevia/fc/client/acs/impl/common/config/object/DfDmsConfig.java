/*
 * Exposes a DMS configuration object of repository type dm_dms_config. Its capability flag and its
 * message post and consume URLs are read and written as named attributes through methods inherited
 * from DfBaseServerConfig. On save it names the object dms1 when no name is set, sends
 * change-record updates to AcsModificationManagers, and replaces the base size check with an empty
 * one. Every constructor and method body is wrapped in tracing. A static block builds one static
 * join-point part per member, and each call, while BaseTracingAspect.ajc$if_0() is true, hands a
 * JoinPoint to TracingAspect before the body, after a normal return, and on a throwable before
 * rethrowing it.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfDmsConfig;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <br>
 * Object Type: dm_dms_config<br>
 * @see IDfDmsConfig
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class DfDmsConfig extends DfBaseServerConfig implements IDfDmsConfig
{
    /**
     * The unique ID of class
     */
    private static final long serialVersionUID = 5846973833949719146L + 4;
    /**
     * Repository folder path of the network locations
     */
    public static final String FOLDER_PATH = "/System/NetworkLocation";
    /**
     * Name of documentum type used to represent a DMS configuration on Content Server.
     */
    public static final String TYPE_NAME = "dm_dms_config";

    /**
     *  Attribute holding the message post url
     */
    public static final String MESSAGE_POST_URL_PARAM = "message_post_url";
    /**
     *  Attribute holding the message consume url
     */
    public static final String MESSAGE_CONSUME_URL_PARAM = "message_consume_url";

    /**
     * Attribute holding the DMS capability flag.
     */
    public static final String CAPABILITY_PARAM = "dms_capability";

    // Static join point parts used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Together with ajc$tjp_0 above, these ten static parts are built once in the static block and
     * shared by every call of their member. Indexes 0 to 8 follow the method order of the class,
     * from isEnabled to doSave, and index 9 belongs to the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Every final ajc$tjp field must be assigned here, before any instance exists, because each
     * traced method and the constructor read them on every call.
     */
    static
    {
        try
        {
            // The factory is tied to this class, loaded by its fully qualified name. If that name
            // stopped matching the package and class, Class.forName would fail and the class could
            // not initialize at all.
            Factory factory = new Factory("DfDmsConfig.java",
                    Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig"));
            // Each method signature is described as strings: a modifier code, the method name, the
            // declaring class, colon-separated parameter types and names, the declared exceptions,
            // and the return type. An empty parameter string, as here, describes a method with no
            // arguments.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isEnabled",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 20);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEnabled",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "boolean:", "isEnabled:",
                    "com.seldevia.fc.common.DfException:", "void"), 25);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMessagePostUrl",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 31);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setMessagePostUrl",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "java.lang.String:", "url:",
                    "com.seldevia.fc.common.DfException:", "void"), 37);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMessageConsumeUrl",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 43);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setMessageConsumeUrl",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "java.lang.String:", "url:",
                    "com.seldevia.fc.common.DfException:", "void"), 49);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "updateChangeRecord",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig",
                    "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"),
                    54);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "checkSize",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 60);
            // The three parameter types match doSave's order: boolean, String and Object[].
            // Object[] is written in JVM descriptor form as [Ljava.lang.Object;, and the names
            // keepLock:versionLabels:extendedArgs: line up with them one for one.
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("21", "doSave",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig",
                    "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
                    "com.seldevia.fc.common.DfException:", "void"), 65);
            // This is the only part of kind initialization, built from a constructor signature
            // rather than a method signature; only the default constructor uses it.
            ajc$tjp_9 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig", "", "", ""), 16);
        }
        catch (Throwable t)
        {
            // Any failure, including the checked ClassNotFoundException from Class.forName,
            // propagates unwrapped out of the initializer. Because it is not an Error, the JVM
            // reports it as an ExceptionInInitializerError, and later attempts to use the class
            // then fail.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Default constructor.
     */
    public DfDmsConfig()
    {
        // The base constructor runs first, as Java requires, so its work happens outside the
        // traced region and is never reported through ajc$tjp_9.
        super();
        // The join point stays null unless tracing is on, so no JoinPoint is allocated when
        // tracing is off. Once built, the same instance is reused by the later callbacks of this
        // call.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each callback rather than once per call. If
            // tracing is switched on between the before and after callbacks, the after callback
            // builds the join point itself through the null check.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                // The constructor body has no work of its own, so the after-returning callback
                // follows the before callback directly.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable ex)
        {
            // On any throwable, the aspect is told first, with the same lazily built join point,
            // and the throwable is then rethrown.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            // The original throwable is rethrown, not wrapped, so callers see exactly what the
            // base constructor or a callback threw.
            throw ex;
        }
    }

    /* @see IDfDmsConfig#isEnabled() */
    public boolean isEnabled() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the flag stored under dms_capability through the inherited isAttrEnabled.
            // setEnabled writes the same attribute name, so the two stay paired.
            boolean result = isAttrEnabled(CAPABILITY_PARAM);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because the after-returning callback accepts the
                // returned value only as an Object.
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            // The unboxed local result is returned, so what tracing sees is only a boxed copy.
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see IDfDmsConfig#setEnabled(boolean) */
    public void setEnabled(boolean isEnabled) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The boolean argument is boxed into the join point so that tracing can record
                    // the value being set.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stores the flag under the same dms_capability attribute that isEnabled reads.
            setAttrEnabled(CAPABILITY_PARAM, isEnabled);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isEnabled));
                }
                // Void methods pass null as the returned value, so tracing cannot tell a void
                // return from a method that returned null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }    
    
    /* @see IDfDmsConfig#getMessagePostUrl() */
    public String getMessagePostUrl() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads message_post_url through the inherited getString. Whatever getString yields
            // for an unset attribute is returned and traced unchanged.
            String result = getString(MESSAGE_POST_URL_PARAM);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see IDfDmsConfig#setMessagePostUrl(java.lang.String) */
    public void setMessagePostUrl(String url) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, url);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The URL is passed to setString without checks here, so a null, empty or malformed
            // value reaches the attribute layer as given.
            setString(MESSAGE_POST_URL_PARAM, url);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, url);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, url);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see IDfDmsConfig#getMessageConsumeUrl() */
    public String getMessageConsumeUrl() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads message_consume_url, the counterpart of the post URL, through the same
            // inherited getString path.
            String result = getString(MESSAGE_CONSUME_URL_PARAM);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see IDfDmsConfig#setMessageConsumeUrl(java.lang.String) */
    public void setMessageConsumeUrl(String url) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, url);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Like setMessagePostUrl, this does no validation of its own. It writes only
            // message_consume_url, leaving the post URL untouched.
            setString(MESSAGE_CONSUME_URL_PARAM, url);            
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, url);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, url);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see com.seldevia.fc.client.acs.impl.common.config.object.DfBaseServerConfig#updateChangeRecord(com.seldevia.fc.client.IDfSession) */
    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Replaces the base hook's change-record handling with the DMS-specific update in
            // AcsModificationManagers, passing the caller's session straight through.
            AcsModificationManagers.updateDmsConfigModificationManager(session);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /* @see com.seldevia.fc.client.acs.impl.common.config.object.DfBaseServerConfig#checkSize() */
    @Override
    protected void checkSize() throws DfException
    {
        // Because the body holds no check of its own, overriding the method means no size
        // constraint is enforced for this type. Only the tracing callbacks run.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No size checks for this type
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Synchronized on this instance, so the name check, the defaulting and the base save form one
     * step against other synchronized calls on the same object. Without this, two saves could both
     * see an empty name and interleave.
     */
    @Override
    public synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // All three arguments are packed into one Object array, in declared order,
                    // with keepLock boxed, because the join point carries them as objects.
                    point = Factory.makeJP(ajc$tjp_8, this, this,
                            new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The name must be settled before the base save runs, so the stored object always has
            // a name.
            String name = getObjectName();
            // For example, a name of null or "" becomes dms1, while a name such as site2, or a
            // blank string like " " whose length is not zero, is kept as it is.
            if (name == null || name.length() == 0)
            {
                // default the object name when none is set
                super.setObjectName("dms1");
            }

            // The base save then runs with the caller's arguments unchanged. Only the object name
            // can have been altered before it.
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // This join point is built here only if tracing was off at the before callback
                    // and has since been switched on.
                    point = Factory.makeJP(ajc$tjp_8, this, this,
                            new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this,
                            new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            // Errors from the name check, the defaulting or the base save all leave through here
            // unchanged, after the after-throwing callback.
            throw ex;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // T is erased to Throwable at runtime, so this cast never fails and any throwable, checked
        // or not, escapes without being declared. The RuntimeException return type lets callers
        // write throw rethrowUnchecked(t), which tells the compiler that the static block ends
        // there and keeps the final fields definitely assigned.
        throw (T) thrown;
    }
}
