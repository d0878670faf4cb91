/*
 * Provides sessions to the global registry repository and decides whether licensing checks apply.
 * The repository name, user, password and domain all come from DfPreferences. An instance builds
 * one session manager in its constructor, newSession opens sessions on the stored repository name,
 * and releaseSession hands them back to that same manager. The static isLicensingEnabled path does
 * not use that manager: it checks that the preferences are complete, takes the shared registry
 * session from ModuleManager, and requires both a server version of at least 6.7 and the "Global
 * Registry" docbase role. Every method is wrapped in the same tracing hooks, which report before,
 * after a normal return and after a throw, but only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.license.impl.gr;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.license.DfLicenseException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ServerSessionFactory {

    /**
     * Reads the repository name once and keeps it in m_grHostName, so every later newSession call
     * targets that repository even if the preference changes afterwards.
     */
    public ServerSessionFactory() {
        // The join point is built lazily, so no JoinPoint object is created while tracing is off.
        // Each hook repeats the null check because whichever hook runs first has to build it.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_sessionMgr = null;
            m_grHostName = null;
            String grHostName = DfPreferences.access().getGlobalRegistryRepository();
            // The manager is built before m_grHostName is assigned. If newSessionManager throws,
            // the throwable goes to the catch block below, is reported to tracing and is rethrown,
            // so no instance is produced.
            m_sessionMgr = newSessionManager(grHostName);
            m_grHostName = grHostName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrows the same throwable unchanged, so the tracing hook observes failures but
            // never swallows or wraps them.
            throw throwable;
        }
    }

    /**
     * Builds a fresh session manager from the DfClient singleton and binds the registry
     * credentials to the given repository name.
     */
    private IDfSessionManager newSessionManager(String gRHostName) {
        // The copy is what the tracing hooks record. setIdentity below uses the parameter itself,
        // which holds the same value.
        String grHostName = gRHostName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, grHostName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Credentials are read from preferences on each call. isGRNotConfigured is not
            // consulted here, so empty values are passed on to setIdentity as they are.
            IDfLoginInfo grLoginInfo = getGRLoginInfo();
            IDfClient dfClient = DfClient.getInstance();
            IDfSessionManager sMgr = dfClient.newSessionManager();
            try {
                // If setIdentity fails with DfException, only a warning with the exception message
                // is logged and the manager is still returned. The problem then shows up later,
                // when newSession asks this manager for a session.
                sMgr.setIdentity(gRHostName, grLoginInfo);
            }
            catch (DfException e) {
                DfLogger.warn(getClass().getName(), e.getMessage(), null, null);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, grHostName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sMgr, joinPoint);
            }
            return sMgr;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, grHostName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns false when the registry preferences are incomplete. Otherwise it returns true only
     * if the shared registry session reports version 6.7 or later and carries the registry role.
     */
    public static boolean isLicensingEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starts as false, so the not-configured branch returns false without ever contacting
            // the repository.
            boolean flag = false;
            try {
                if(isGRNotConfigured())
                    DfLogger.info(ServerSessionFactory.class, "Global registry not configured properly. Licensing disabled.", null, null);
                else {
                    IDfSession session = getSharedSession();
                    // The && short-circuits. For example, a server reporting "6.6" fails the
                    // version test and isDocbaseRoleGR is never called, so its lookup cannot
                    // throw.
                    flag = isServerVersion67More(session) && isDocbaseRoleGR(session);
                }
            }
            catch(DfException e) {
                // Licensing is treated as enabled when the global registry cannot be checked
                DfLogger.warn(ServerSessionFactory.class, e.getMessage(), null, null);
                flag = true;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because the afterReturning hook takes an Object.
                Object result = Conversions.booleanObject(flag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return flag;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true when the repository name, user name or password is null or empty. Any one
     * missing value is enough.
     */
    private static boolean isGRNotConfigured() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfPreferences prefs = DfPreferences.getInstance();
            // The domain is not checked, so an empty domain still counts as configured, and
            // getGRLoginInfo then passes it on unchanged.
            boolean flag = StringUtil.isEmptyOrNull(prefs.getGlobalRegistryRepository()) || StringUtil.isEmptyOrNull(prefs.getGlobalRegistryUsername()) || StringUtil.isEmptyOrNull(prefs.getGlobalRegistryPassword());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return flag;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the repository's docbase config object and looks for the "Global Registry" value among
     * its roles.
     */
    private static boolean isDocbaseRoleGR(IDfSession session) throws DfException {
        IDfSession tracedSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, tracedSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTypedObject dbConfig = session.getDocbaseConfig();
            // findString searches the repeating roles attribute for that exact value and returns
            // its index.
            int idx = dbConfig.findString(DfDocbaseConstants.R_DOCBASE_ROLES, "Global Registry");
            // Any index of zero or more counts as a match, so the role may sit at any position in
            // the list. A negative result means it is absent.
            boolean flag = idx >= 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, tracedSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return flag;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, tracedSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Package-private, so other classes in this package may apply the same version test to any
     * session they hold.
     */
    static boolean isServerVersion67More(IDfSession session) throws DfException {
        IDfSession tracedSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, tracedSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The server's version string is parsed into a SoftwareVersion so the comparison
            // follows version ordering rather than plain text order.
            SoftwareVersion sw = new SoftwareVersion(session.getServerVersion());
            // An equal version counts: a server reporting "6.7" compares as 0 and yields true,
            // while any lower version yields false.
            boolean flag = sw.compareTo(VERSION_6_7) >= 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, tracedSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return flag;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, tracedSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the configured repository name as stored in preferences. It may be null or empty,
     * since nothing here validates it.
     */
    public static String getGRdocbase() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String docbase = DfPreferences.access().getGlobalRegistryRepository();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbase, joinPoint);
            }
            return docbase;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the registry session held by ModuleManager. It is not taken from any instance's
     * m_sessionMgr.
     */
    static IDfSession getSharedSession() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession grSession = ModuleManager.getInstance().getGlobalRegistrySession();
            // A null session becomes a DfLicenseException. Its message key carries the configured
            // repository name as the single argument, so the error names the repository that could
            // not be reached.
            if(grSession == null)
                throw new DfLicenseException("DFC_LICENSE_E_CONNECT_GLOBAL_REGISTRY", new String[] {
                    DfPreferences.getInstance().getGlobalRegistryRepository()
                }, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(grSession, joinPoint);
            }
            return grSession;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Opens a new session on the repository captured at construction. It fails with DfException in
     * place of ever returning null.
     */
    public IDfSession newSession() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Two distinct messages let callers and logs tell a missing manager apart from a
            // session that could not be opened.
            if(m_sessionMgr != null) {
                IDfSession session = m_sessionMgr.newSession(m_grHostName);
                // A session that is returned but not connected is handled the same as a null
                // session and ends in the exception below.
                if(session != null && session.isConnected()) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinPoint == null) {
                            joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
                    }
                    return session;
                }
                throw new DfException("Cannot create a new session");
            }
            throw new DfException("Cannot create a new session since SessionMgr == null");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Assembles login credentials from preferences at call time. Each call returns a new
     * DfLoginInfo, so changes to the preferences are picked up by the next session manager built.
     */
    private static IDfLoginInfo getGRLoginInfo() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfLoginInfo loginInfo = new DfLoginInfo();
            loginInfo.setUser(DfPreferences.getInstance().getGlobalRegistryUsername());
            loginInfo.setPassword(DfPreferences.getInstance().getGlobalRegistryPassword());
            // The domain is included here even though isGRNotConfigured does not require it to be
            // set.
            loginInfo.setDomain(DfPreferences.getInstance().getGlobalRegistryDomain());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loginInfo, joinPoint);
            }
            return loginInfo;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Hands a session back to this instance's manager. It should receive sessions obtained from
     * newSession on the same instance, because the release goes to m_sessionMgr.
     */
    public void releaseSession(IDfSession session) {
        IDfSession tracedSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Does nothing when either the manager or the session is null, so passing null neither
            // throws nor logs.
            if(m_sessionMgr != null && session != null) {
                m_sessionMgr.release(session);
                // The log line names the releasing thread, for example "main released the
                // session", which helps match releases to the threads that made them.
                DfLogger.info(this, (new StringBuilder()).append(Thread.currentThread().getName()).append(" released the session").toString(), null, null);
            }
            // A void method has no value, so null is what the afterReturning hook receives as the
            // result.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Set once in the constructor and never reassigned afterwards. newSession and releaseSession
     * both check it for null before use.
     */
    private IDfSessionManager m_sessionMgr;
    /**
     * Repository name captured at construction, used for every newSession call on this instance.
     */
    private String m_grHostName;
    /**
     * Built once when the class initializes and shared by every call to isServerVersion67More.
     */
    private static final SoftwareVersion VERSION_6_7 = new SoftwareVersion("6.7");
    /**
     * The ajc$tjp fields hold static join point descriptions, one for each traced method and one
     * for the constructor. They are built once in the static block below and reused for every
     * call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;

    static  {
        // The factory is keyed to this class and its source file name, which tracing output uses
        // to identify where each join point belongs.
        Factory factory = new Factory("ServerSessionFactory.java", com.seldevia.fc.client.license.impl.gr.ServerSessionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newSessionManager", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "java.lang.String:", "docbaseRegistryName:", "", "com.seldevia.fc.client.IDfSessionManager"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLicensingEnabled", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "", "boolean"), 43);
        // Unlike the other descriptions, this one is of the "initialization" kind with a
        // constructor signature, and only the constructor's hooks use it.
        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", ""), 141);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isGRNotConfigured", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "", "boolean"), 66);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isDocbaseRoleGR", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 74);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "isServerVersion67More", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 82);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGRdocbase", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "", "java.lang.String"), 89);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getSharedSession", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 96);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 110);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getGRLoginInfo", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 124);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseSession", "com.seldevia.fc.client.license.impl.gr.ServerSessionFactory", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 134);
    }
}
