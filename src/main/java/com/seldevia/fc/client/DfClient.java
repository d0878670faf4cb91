/*
 * Provides one process-wide client object and the operations it offers: sessions, shared sessions,
 * docbroker and server maps, contexts, modules, crypto, search and retention services, and ACS
 * network locations. The static block builds one private ClientImpl and stores it. getInstance and
 * the getLocalClient accessors return that instance, and every DfClient instance method forwards
 * to it. ClientImpl does the work by calling shared services: the runtime context's session
 * factory, session registry and transaction manager, a docbroker client, ModuleManager,
 * CryptoUtils, the ACS client and LicenseManager. It keeps its own state in a context map, a
 * shared-session registry keyed by SharingKey, an ACS flag and a per-thread flag. Many methods in
 * both classes run their body between tracing hooks (before, after-returning, after-throwing), so
 * one call that passes through a traced DfClient wrapper and a traced ClientImpl method is
 * reported once per level.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.SessionRegistry;

import java.util.HashMap;

import com.seldevia.fc.client.impl.VersionFinder;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.SessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.session.tokendiagnostics.ApplicationToken;
import com.seldevia.fc.client.impl.session.tokendiagnostics.LoginTicket;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.impl.DfSearchService;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.impl.util.CompareUtil;
import java.util.Enumeration;
import java.util.Vector;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.operations.IDfOperationManager;

// Client-side session, authentication, principal support and docbroker/docbase/server map
// accessors, each wrapped with tracing hooks.
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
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
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;

    /**
     * The one client instance, always a ClientImpl, assigned only in the static block below.
     * getInstance and every forwarding method read it, so it is non-null for any caller that
     * reaches DfClient after class initialization has succeeded.
     */
    private static IDfClient s_instance;

    // Builds the tracing join points, then creates the singleton client inside a traced block.
    static {
        // The outer try is needed because Class.forName can throw the checked
        // ClassNotFoundException, which a static initializer may not let escape on its own. Its
        // catch hands any Throwable to rethrow$, which throws the same object without declaring
        // it.
        try {
            // The factory ties every static part built below to DfClient as the declaring type.
            // Each ajc$tjp field receives one fixed description of a method or constructor
            // signature, built once at class load. Traced methods then only pay for Factory.makeJP
            // per call, and only while tracing is on.
            Factory factory = new Factory("DfClient.java", Class.forName("com.seldevia.fc.client.DfClient"));
            // Reading a signature: the modifier string "9" is PUBLIC (1) | STATIC (8), meaning a
            // public static method. The next two empty strings mean no parameters. Lists end with
            // ':', so "com.seldevia.fc.common.DfException:" declares one exception. The last
            // argument, 65, is the line in DfClient.java that the join point reports.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfClient"), 65);
            // An empty exception field, as in this entry, means the described signature declares
            // no exceptions; getLocalClientEx is the accessor without DfException in its throws
            // clause.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClientEx", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfClient"), 77);
            // The fields are assigned in the string order of their names (0, 1, 10 to 19, 2, 20 to
            // 29, and so on), not in numeric order. That order does no harm, because each field is
            // assigned once before any method can use it. A new join point still needs an index
            // that is not yet taken in this class's table.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 144);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 149);
            // Parameter types and parameter names are two parallel lists, each entry ended by a
            // colon. Here the three String types pair in order with protocol, hostName and
            // portNumber.
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:java.lang.String:", "protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 154);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 159);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient", "java.lang.String:", "docbaseName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 164);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "docbaseName:protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 170);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 175);
            // A primitive parameter is listed by its primitive type name, here long for docbaseId,
            // in the same colon-ended form as object types.
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient", "long:", "docbaseId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 180);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.seldevia.fc.client.DfClient", "java.lang.String:", "contextId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfProperties"), 185);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeContext", "com.seldevia.fc.client.DfClient", "java.lang.String:", "contextId:", "com.seldevia.fc.common.DfException:", "boolean"), 190);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient32", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfClient"), 92);
            // newService and newModule list DfServiceException rather than DfException, matching
            // the throws clauses of the forwarding methods of the same names further down.
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newService", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "name:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfService"), 195);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "hostingDocbase:moduleName:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfModule"), 201);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClass", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "java.lang.Class"), 207);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSessionManager", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 212);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.client.IDfPrincipalSupport:", "support:", "", "void"), 217);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbor", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfDbor"), 222);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptPassword", "com.seldevia.fc.client.DfClient", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 227);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCrypto", "com.seldevia.fc.client.DfClient", "java.lang.String:", "keyFile:", "com.seldevia.fc.common.DfException:", "void"), 232);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCryptoEx", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:", "keyFile:passphrase:", "com.seldevia.fc.common.DfException:", "void"), 237);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationTokenDiagnostics", "com.seldevia.fc.client.DfClient", "java.lang.String:", "applicationToken:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 242);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDFCVersion", "com.seldevia.fc.client.DfClient", "", "", "", "java.lang.String"), 100);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginTicketDiagnostics", "com.seldevia.fc.client.DfClient", "java.lang.String:", "loginTicket:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 247);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptText", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 252);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decryptText", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 257);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "void"), 262);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleRegistry", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfGlobalModuleRegistry"), 267);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.client.IDfSessionManager:", "sessionManager:", "", "com.seldevia.fc.client.search.IDfSearchService"), 272);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.client.IDfSessionManager:java.lang.String:", "sessionManager:defaultMetadataDocbase:", "", "com.seldevia.fc.client.search.IDfSearchService"), 277);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newRetentionService", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfRetentionService"), 282);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocation", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:", "locationId:locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfNetworkLocationEntry"), 287);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientNetworkLocations", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:", "clientIPAddress:locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 292);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 114);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllNetworkLocations", "com.seldevia.fc.client.DfClient", "java.lang.String:", "locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 297);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUnavailableAcsServer", "com.seldevia.fc.client.DfClient", "java.lang.String:", "urlString:", "com.seldevia.fc.common.DfException:", "void"), 302);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 307);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperationManager", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationManager"), 313);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.license.ILicenseManager"), 318);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACS", "com.seldevia.fc.client.DfClient", "boolean:", "isACS:", "", "void"), 323);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient", "", "", "", "boolean"), 328);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient", "boolean:", "value:", "", "void"), 333);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient", "", "", "", "boolean"), 338);
            // The single initialization join point in this block describes the public no-argument
            // DfClient constructor. makeConstructorSig takes no method name and no return type, so
            // it has five arguments where makeMethodSig has seven.
            ajc$tjp_49 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfClient", "", "", ""), 110);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSharedSession", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String:", "docbaseName:loginInfo:key:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 119);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "dmclSessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 124);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "dmclSessionId:", "com.seldevia.fc.common.DfException:", "void"), 129);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient", "java.lang.String:", "key:", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 134);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 139);
            // The inner try brackets only the creation of the instance, with a pair of hooks of
            // its own. Unlike the per-method hooks, these three aspect calls are not guarded by
            // BaseTracingAspect.ajc$if_0(), so they run on every load of the class.
            try {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
                // Creating the instance also starts ClientImpl's own static block, which fills
                // ClientImpl's separate join point table. ClientImpl's constructor then builds the
                // context map, the shared-session registry, the DBOR and the thread-local flag.
                s_instance = new ClientImpl();
                // The result is discarded. The call makes RuntimeContext.getInstance run during
                // DfClient's initialization, after the client exists. Any exception it throws
                // therefore becomes a failure of DfClient's class initialization.
                RuntimeContext.getInstance();
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
            } catch (Throwable e) {
                // An ExceptionInInitializerError, such as the one the JVM raises when ClientImpl's
                // own static block fails, passes on untouched and skips the after-throwing hook.
                // Any other Throwable is reported to the hook first and then rethrown.
                if (e instanceof ExceptionInInitializerError) {
                    throw (ExceptionInInitializerError) e;
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(e);
                // The exception is thrown on to the outer catch, which gives the same object to
                // rethrow$.
                throw e;
            }
        } catch (Throwable t) {
            // rethrow$ never returns normally; the throw in front only tells the compiler that
            // this path ends, which keeps the final static fields definitely assigned. By JVM
            // rules, an escaping exception that is not an Error is wrapped in
            // ExceptionInInitializerError. Later attempts to use DfClient then fail with
            // NoClassDefFoundError.
            throw rethrow$(t);
        }
    }
/**
 * The implementation behind the client: it holds per-client state and carries out each operation,
 * mostly by handing it to a shared service. It is private, and only DfClient's static block
 * constructs it. Methods that touch the context map or the shared-session registry in a
 * read-then-write way are synchronized on the instance, so concurrent callers do not interleave
 * those steps.
 */
private static final class ClientImpl implements IDfClient, IClientInternal {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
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
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;

        /**
         * Created once per client; getDbor returns this same DfSimpleDbor object to every caller.
         */
        private IDfDbor                 m_dbor;
        /**
         * Contexts by id, in a plain HashMap. Every read and write goes through the synchronized
         * getContext and removeContext. Null works as an id, because HashMap accepts a null key.
         */
        private Map<String, DfProperties> m_knownContexts;
        /**
         * Shared sessions by SharingKey, private to this client and separate from the runtime
         * context's registry that findSession searches. getSharedSession fills it and
         * enumSharedSessions reads it.
         */
        private ISessionRegistry        m_sharedSessions;
        private IDfDocbrokerClient      m_docbrokerClient;
        /**
         * One flag for the whole client, not per thread: setACS changes what isACS reports to
         * every caller.
         */
        private boolean                 m_isACS;
        /**
         * Per-thread flag: each thread starts with Boolean.FALSE, and a set in one thread leaves
         * every other thread's value unchanged.
         */
        private ThreadLocal<Boolean>    m_ignoreFilePathLengthErrors;

        /**
         * All state that the methods read is created here, eagerly. No accessor has to build a
         * field lazily or handle a null one.
         */
        ClientImpl()
        {
            m_dbor = new DfSimpleDbor();
            m_knownContexts = new HashMap<String, DfProperties>();
            m_sharedSessions = new SessionRegistry();
            // The anonymous subclass overrides initialValue so that get never returns null.
            // shouldIgnoreFilePathLengthErrors unboxes that value, and unboxing a null would throw
            // NullPointerException for a thread that never called set.
            m_ignoreFilePathLengthErrors = new ThreadLocal<Boolean>() {
                protected Boolean initialValue()
                {
                    return Boolean.FALSE;
                }
            };
        }

        static {
            // Same pattern as DfClient's block, but for DfClient$ClientImpl, with its own
            // numbering starting at 0. The two tables are unrelated even where field names match,
            // so ClientImpl code must use its own ajc$tjp fields.
            try {
                Factory factory = new Factory("DfClient.java", Class.forName("com.seldevia.fc.client.DfClient$ClientImpl"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSessionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 358);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 363);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newSessionManagerWithoutPooling", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 370);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "", "com.seldevia.fc.client.IDfSession"), 377);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "void"), 388);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfPrincipalSupport:", "principalSupport:", "", "void"), 395);
                ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfTypedObject"), 400);
                ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 405);
                // The modifier strings are hexadecimal. "22" is 0x20 (synchronized) plus 0x2
                // (private), matching getDocbrokerClient. "21", used below for getContext,
                // removeContext and getSharedSession, is synchronized plus public.
                ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbrokerClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDocbrokerClient"), 410);
                ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 415);
                ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:", "protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 420);
                ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "docbaseName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 425);
                ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "docbaseName:protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 431);
                ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 436);
                ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient$ClientImpl", "long:", "docbaseId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 441);
                ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newService", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "name:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfService"), 453);
                ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "hostingDocbase:moduleName:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfModule"), 466);
                ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbor", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDbor"), 476);
                ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCrypto", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "keyFile:", "com.seldevia.fc.common.DfException:", "void"), 481);
                ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCryptoEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "keyFile:passphrase:", "com.seldevia.fc.common.DfException:", "void"), 487);
                ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationTokenDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "applicationToken:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 492);
                ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginTicketDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "loginTicket:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 497);
                ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptPassword", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 503);
                ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 509);
                ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 515);
                ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "contextId:", "", "com.seldevia.fc.common.IDfProperties"), 520);
                ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "contextId:", "", "boolean"), 531);
                ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSharedSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String:", "extendedDocbaseName:loginInfo:key:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 537);
                ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "userKey:", "", "java.util.Enumeration"), 550);
                ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 563);
                ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "", "void"), 572);
                ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleRegistry", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfGlobalModuleRegistry"), 576);
                ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager:", "sessionManager:", "", "com.seldevia.fc.client.search.IDfSearchService"), 581);
                ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager:java.lang.String:", "sessionManager:defaultMetadataDocbase:", "", "com.seldevia.fc.client.search.IDfSearchService"), 586);
                ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newRetentionService", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfRetentionService"), 601);
                ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 606);
                ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocation", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "locationId:locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfNetworkLocationEntry"), 611);
                ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "clientIPAddress:locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 616);
                ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "locale:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 621);
                ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperationManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationManager"), 627);
                ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUnavailableAcsServer", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "urlString:", "com.seldevia.fc.common.DfException:", "void"), 634);
                ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACS", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean:", "isACS:", "", "void"), 639);
                ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClass", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "java.lang.Class"), 645);
                ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 650);
                ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.acs.IDfAcsClient"), 655);
                ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.license.ILicenseManager"), 660);
                ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean:", "value:", "", "void"), 665);
                ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 670);
                // The initialization join point for ClientImpl's constructor, which has no access
                // modifier; hence the modifier string "0".
                ajc$tjp_48 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", ""), 754);
            } catch (Throwable undeclared$) {
                // Any Throwable here, including ClassNotFoundException from Class.forName, leaves
                // ClientImpl's initialization through rethrow$. The JVM then fails the new
                // ClientImpl() in DfClient's static block with ExceptionInInitializerError, which
                // DfClient's inner catch passes on without calling the after-throwing hook.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Builds a session manager over the runtime context's session factory and session
         * registry, instead of the no-argument SessionManager constructor that newSessionManager
         * uses. newSession calls it once per session and keeps no reference to the manager
         * afterwards.
         */
        private IDfSessionManager newSessionManagerWithoutPooling()
        {
            // The join point starts as null and is built at most once per call, by whichever hook
            // runs first; the later hooks reuse it. With tracing off, none is ever built and the
            // method costs only the guard checks.
            JoinPoint point = null;
            try {
                // The guard is read again before each hook. If its value changes during a call,
                // the set of hooks that run for that call changes with it, and the null check
                // builds the join point at whichever hook runs first.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The manager receives the same session registry that findSession searches, taken
                // from the process-wide runtime context.
                SessionManager manager = new SessionManager(RuntimeContext.getInstance().getSessionFactory(),
                        RuntimeContext.getInstance().getSessionRegistry());
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, point);
                }
                return manager;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Catching Throwable reports every failure, errors included, to the after-throwing
                // hook. throw e compiles in a method with no throws clause because e is never
                // reassigned. Java's precise rethrow then limits it to what the try block can
                // throw, which here is only unchecked exceptions.
                throw e;
            }
        }

        /**
         * Looks a session up by id in the runtime context's registry and returns the weak handle
         * that registry gives back. adoptDMCLSession treats a null result from here as "no such
         * session".
         */
        public IDfSession findSession(String sessionId)
        {
            // The copy is taken before the body runs, so a join point built in any of the three
            // hooks reports the argument as it was passed.
            String sessionIdArg = sessionId;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // A null id fails fast with a NullPointerException naming the parameter, before
                // the registry is touched. The exception still passes through the after-throwing
                // hook before it reaches the caller.
                if (sessionId == null)
                    throw new NullPointerException("sessionId");

                ISession weakHandle = RuntimeContext.getInstance().getSessionRegistry().getWeakHandle(sessionId);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(weakHandle, point);
                }
                return weakHandle;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Checks credentials by opening a short-lived session. newSession builds a fresh manager
         * around it, the session is authenticated with the same login info, and it is then
         * disconnected. Success is shown only by a normal return. Any failure from these three
         * calls reaches the caller as an exception after the after-throwing hook has seen it.
         */
        public void authenticate(String docbaseName, IDfLoginInfo loginInfo) throws DfException
        {
            String docbaseNameArg = docbaseName;
            IDfLoginInfo loginInfoArg = loginInfo;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // This is ClientImpl's own newSession, so the session comes from a manager that no
                // caller holds, and it is not put into the shared-session registry.
                IDfSession session = newSession(docbaseName, loginInfo);
                session.authenticate(loginInfo);
                // disconnect runs only after authenticate has returned; the session object is not
                // kept anywhere once this method ends.
                session.disconnect();
                // A void method has no result, so null is what the after-returning hook receives.
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Replaces the principal support held by the process-wide runtime context, so the change
         * applies to everything that uses that context, not only to this client. The argument is
         * passed on without a check.
         */
        public void setPrincipalSupport(IDfPrincipalSupport principalSupport)
        {
            IDfPrincipalSupport principalSupportArg = principalSupport;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                RuntimeContext.getInstance().setPrincipalSupport(principalSupport);
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the DfPreferences singleton as the typed configuration object; no copy is made
         * here, so every caller gets what DfPreferences.getInstance returns.
         */
        public IDfTypedObject getClientConfig()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfPreferences preferences = DfPreferences.getInstance();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preferences, point);
                }
                return preferences;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Asks a docbroker client for the docbroker map. The client comes from getDocbrokerClient,
         * so each call works through a DocbrokerClient created for it.
         */
        public IDfTypedObject getDocbrokerMap() throws DfException
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfTypedObject docbrokerMap = getDocbrokerClient().getDocbrokerMap();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbrokerMap, point);
                }
                return docbrokerMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Creates and returns a new DocbrokerClient on every call. synchronized makes these
         * creations wait on the ClientImpl monitor, which getContext, removeContext and
         * getSharedSession also hold while they run.
         */
        private synchronized IDfDocbrokerClient getDocbrokerClient()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DocbrokerClient client = new DocbrokerClient();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(client, point);
                }
                return client;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the docbase map as the docbroker client reports it. No docbroker is named by the
         * caller, unlike getDocbaseMapEx.
         */
        public IDfDocbaseMap getDocbaseMap() throws DfException
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfDocbaseMap docbaseMap = getDocbrokerClient().getDocbaseMap();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseMap, point);
                }
                return docbaseMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Asks one docbroker, named by protocol, host and port, for its docbase map. All three are
         * strings and are passed on exactly as given.
         */
        public IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber) throws DfException
        {
            String protocolArg = protocol;
            String hostNameArg = hostName;
            String portNumberArg = portNumber;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // With three arguments the join point takes an Object array, since
                        // Factory.makeJP's fixed-argument overloads stop at two arguments.
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                final IDfDocbaseMap docbaseMapFromSpecificDocbroker = getDocbrokerClient().getDocbaseMapFromSpecificDocbroker(protocol, hostName, portNumber);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseMapFromSpecificDocbroker, point);
                }
                return docbaseMapFromSpecificDocbroker;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the server map for one repository name from the docbroker client; the name is
         * passed through unchanged.
         */
        public IDfTypedObject getServerMap(String docbaseName) throws DfException
        {
            String docbaseNameArg = docbaseName;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfTypedObject serverMap = getDocbrokerClient().getServerMap(docbaseName);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMap, point);
                }
                return serverMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Combines the two previous lookups: the server map for docbaseName, asked of the one
         * docbroker named by protocol, host and port.
         */
        public IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber)
            throws DfException
        {
            String docbaseNameArg = docbaseName;
            String protocolArg = protocol;
            String hostNameArg = hostName;
            String portNumberArg = portNumber;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Four arguments, so the join point again takes an Object array in the
                        // order docbaseName, protocol, hostName, portNumber.
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                final IDfTypedObject serverMapFromSpecificDocbroker = getDocbrokerClient().getServerMapFromSpecificDocbroker(docbaseName, protocol, hostName, portNumber);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMapFromSpecificDocbroker, point);
                }
                return serverMapFromSpecificDocbroker;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Maps an object id to its repository name through a fresh docbroker client; the id is
         * passed on as given.
         */
        public String getDocbaseNameFromId(IDfId objectId) throws DfException
        {
            IDfId objectIdArg = objectId;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String docbaseName = getDocbrokerClient().getDocbaseNameFromId(objectId);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, point);
                }
                return docbaseName;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Unlike the methods around it, this one runs without tracing hooks. A null name from the
         * docbroker client is turned into DfException.newBadDocbaseScopeIdException(docbaseId), so
         * this method never returns null.
         */
        public String getDocbaseNameFromDocbaseId(long docbaseId)
            throws DfException
        {
            IDfDocbrokerClient dbc = getDocbrokerClient();
            String docbaseName = dbc.getDocbaseNameFromDocbaseId(docbaseId);
            if (docbaseName == null)
                throw DfException.newBadDocbaseScopeIdException(docbaseId);
            else
                return docbaseName;
        }

        /**
         * Builds a service through the ModuleManager singleton. Any DfException is converted with
         * DfServiceException.convertToServiceException, so callers see only the declared
         * DfServiceException.
         */
        public IDfService newService(String serviceName, IDfSessionManager sMgr)
            throws DfServiceException
        {
            try
            {
                ModuleManager mm = ModuleManager.getInstance();
                return mm.newService(serviceName, sMgr);
            }
            catch(DfException e)
            {
                throw DfServiceException.convertToServiceException(e);
            }
        }

        /**
         * The arguments are reordered: ModuleManager.newModule takes the module name first, then
         * the session manager, then the hosting repository, while this method takes the hosting
         * repository first. DfException is converted as in newService.
         */
        public IDfModule newModule(String hostingDocbaseName, String moduleName, IDfSessionManager sMgr)
            throws DfServiceException
        {
            try
            {
                ModuleManager mm = ModuleManager.getInstance();
                return mm.newModule(moduleName, sMgr, hostingDocbaseName);
            }
            catch(DfException e)
            {
                throw DfServiceException.convertToServiceException(e);
            }
        }

        public IDfDbor getDbor()
        {
            return m_dbor;
        }

        /**
         * Passes the key-file path to the object that CryptoUtils.getInstance returns. Every
         * crypto method in this class goes through that same accessor.
         */
        public void initCrypto(String localKeyFileNameFullPath)
            throws DfException
        {
            CryptoUtils.getInstance().initCrypto(localKeyFileNameFullPath);
        }

        @MaskedParamMethod
        public void initCryptoEx(String localKeyFileNameFullPath, @Mask String password)
            throws DfException
        {
            CryptoUtils.getInstance().initCryptoEx(localKeyFileNameFullPath, password);
        }

        /**
         * Parses the encoded token with ApplicationToken.makeFromEncodedForm and returns the
         * object's toString as the diagnostic text. No hooks wrap this body; DfClient's wrapper
         * traces the call.
         */
        public String getApplicationTokenDiagnostics(String token)
            throws DfException
        {
            ApplicationToken appToken = ApplicationToken.makeFromEncodedForm(token);
            return appToken.toString();
        }

        /**
         * Same two steps for a login ticket, through LoginTicket.makeFromEncodedForm and toString.
         */
        public String getLoginTicketDiagnostics(String ticket)
            throws DfException
        {
            LoginTicket loginTicket = LoginTicket.makeFromEncodedForm(ticket);
            return loginTicket.toString();
        }

        @MaskedParamMethod
        public String encryptPassword(@Mask String passwordText)
            throws DfException
        {
            return CryptoUtils.getInstance().encryptPassword(passwordText);
        }

        /**
         * The text and the key text are handed to CryptoUtils.encryptText unchanged; nothing in
         * this class parses or checks them.
         */
        @MaskedParamMethod
        public String encryptText(@Mask String text, @Mask String aesKeyBase64)
            throws DfException
        {
            return CryptoUtils.getInstance().encryptText(text, aesKeyBase64);
        }

        @Mask
        public String decryptText(String encryptedText, @Mask String aesKeyBase64)
            throws DfException
        {
            return CryptoUtils.getInstance().decryptText(encryptedText, aesKeyBase64);
        }

        // Returns the context for the id, creating an empty one on first request
        public synchronized IDfProperties getContext(String id)
        {
            // The get followed by a put is one step only because the method is synchronized;
            // otherwise two threads could each create a context for the same new id, and one of
            // the two would be lost. Example: getContext("a") twice returns the same object. After
            // removeContext("a"), the next getContext("a") returns a new, empty one.
            DfProperties props = m_knownContexts.get(id);
            if(props == null)
            {
                props = new DfProperties();
                m_knownContexts.put(id, props);
            }
            return props;
        }

        /**
         * Returns true only when a context was mapped to the id, so removing the same id a second
         * time returns false and changes nothing.
         */
        public synchronized boolean removeContext(String contextId) {
            String contextId2 = contextId;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                boolean bl = this.m_knownContexts.remove(contextId) != null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    // The primitive result is boxed through Conversions.booleanObject because the
                    // after-returning hook takes an Object.
                    Object object = Conversions.booleanObject(bl);
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jP);
                }
                return bl;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Synchronized on the client, so the lookup and the put below form one step. Two threads
         * asking at once with equal keys get one session between them, not one each.
         */
        public synchronized IDfSession getSharedSession(String extendedDocbaseName, IDfLoginInfo loginInfo, String key) throws DfException {
            // These copies keep the login info exactly as passed, so the trace shows it before
            // DfPasswordEncoder.decode runs.
            String docbaseName2 = extendedDocbaseName;
            IDfLoginInfo loginInfo2 = loginInfo;
            String key2 = key;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // Reuse the session held for this key, creating and registering one when none is held.
                IDfLoginInfo info = DfPasswordEncoder.decode(loginInfo);
                // The key is built from the decoded login info, so the user name and password
                // stored and compared in SharingKey are the decoded ones. A null key argument is
                // allowed and becomes a null user key.
                Object sharingKey = new SharingKey(extendedDocbaseName, info, key);
                // getStrongHandle returns null when nothing is registered under an equal key.
                // SharingKey's equals and hashCode decide what counts as equal.
                IDfSession session = this.m_sharedSessions.getStrongHandle(sharingKey);
                if (session == null) {
                    // The new session comes from newSession, which gives it a fresh manager whose
                    // identity is the decoded login info.
                    session = this.newSession(extendedDocbaseName, info);
                    // The cast requires the session from newSession to be an ISession. Registering
                    // it under sharingKey makes the next call with an equal key return this same
                    // session.
                    this.m_sharedSessions.put(sharingKey, (ISession)session);
                }
                IDfSession dfSession = session;
                IDfSession session2 = session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session2, jP);
                }
                return dfSession;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Not synchronized, unlike getSharedSession. It walks every key in m_sharedSessions and
         * keeps the weak handles of those whose user key matches. Example: keys (d1, u1, "k"),
         * (d2, u2, "k") and (d1, u1, "x") with userKey "k" give an enumeration of two handles.
         */
        public Enumeration enumSharedSessions(String userKey) {
            String userKey2 = userKey;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                Vector sessions = new Vector();
                for (Object o : this.m_sharedSessions.getAllKeys()) {
                    // Every key is cast to SharingKey; getSharedSession is the one method here
                    // that puts keys into this registry, and it puts only SharingKey objects.
                    SharingKey next = (SharingKey)o;
                    // Matching uses the user key alone; the repository, user name and password
                    // play no part in this filter.
                    if (!CompareUtil.isEqual(next.getUserKey(), userKey)) continue;
                    sessions.addElement(this.m_sharedSessions.getWeakHandle(next));
                }
                // The enumeration runs over a Vector built for this call, so sessions shared after
                // this point do not appear in it.
                Enumeration enumeration = sessions.elements();
                Enumeration enumeration2 = enumeration;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration2, jP);
                }
                return enumeration;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Adopting here means finding a session that is already registered: the id goes through
         * findSession and no new session is created. An unknown id becomes a DfException with
         * message id DM_DFCSESS_E_BAD_ADOPT_SESSID and the id as its argument. A null id fails
         * earlier, with findSession's NullPointerException.
         */
        public IDfSession adoptDMCLSession(String sessionId) throws DfException {
            String sessionId2 = sessionId;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // this.findSession has its own hooks, so the lookup shows in the trace as a call
                // nested inside this one.
                IDfSession session = this.findSession(sessionId);
                if (session == null) {
                    throw new DfException("DM_DFCSESS_E_BAD_ADOPT_SESSID", new Object[]{sessionId});
                }
                IDfSession session2 = session;
                IDfSession dfSession = session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfSession, jP);
                }
                return session2;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Accepts any id, null included, and returns normally unless a tracing hook throws.
         */
        public void unadoptDMCLSession(String id) {
            String id2 = id;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // Nothing is done here beyond tracing.
                Object object = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jP);
                }
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Returns the global module registry from the ModuleManager singleton, the same manager
         * that newService, newModule and getModuleClass use.
         */
        public IDfGlobalModuleRegistry getModuleRegistry() throws DfException {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                IDfGlobalModuleRegistry globalModuleRegistry = ModuleManager.getInstance().getGlobalModuleRegistry();
                IDfGlobalModuleRegistry globalModuleRegistry2 = globalModuleRegistry;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(globalModuleRegistry2, jP);
                }
                return globalModuleRegistry;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Calls the two-argument overload with a null default metadata repository, so the null
         * check and the construction happen there. Because it calls through this, the trace shows
         * both overloads, one nested in the other.
         */
        public IDfSearchService newSearchService(IDfSessionManager sessionManager) {
            IDfSessionManager sessionManager2 = sessionManager;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                IDfSearchService searchService = this.newSearchService(sessionManager, null);
                IDfSearchService searchService2 = searchService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(searchService2, jP);
                }
                return searchService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase) {
            IDfSessionManager sessionManager2 = sessionManager;
            String defaultMetadataDocbase2 = defaultMetadataDocbase;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // A null session manager is refused with an IllegalArgumentException whose message
                // comes from DfSearchMessages for key NULL_ARGUMENT, with the interface's class
                // name as the argument. A null defaultMetadataDocbase is accepted and passed on.
                if (sessionManager == null) {
                    throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfSessionManager.class.getName()));
                }
                // A new DfSearchService on every call; nothing here caches it or shares it between
                // callers.
                DfSearchService dfSearchService = new DfSearchService(sessionManager, defaultMetadataDocbase);
                DfSearchService dfSearchService2 = dfSearchService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfSearchService2, jP);
                }
                return dfSearchService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * A new DfRetentionService on every call, built with no arguments and nothing taken from
         * this client's state.
         */
        public IDfRetentionService newRetentionService() {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                DfRetentionService dfRetentionService = new DfRetentionService();
                DfRetentionService dfRetentionService2 = dfRetentionService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfRetentionService2, jP);
                }
                return dfRetentionService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Returns the transaction manager held by the process-wide runtime context, not one owned
         * by this client.
         */
        public IDfTransactionManager getTransactionManager() {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                IDfTransactionManager transactionManager = RuntimeContext.getInstance().getTransactionManager();
                IDfTransactionManager transactionManager2 = transactionManager;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transactionManager2, jP);
                }
                return transactionManager;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Looks up one network location entry through the ACS client; locationId and locale are
         * passed on unchanged.
         */
        public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale) throws DfException {
            String locationId2 = locationId;
            String locale2 = locale;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                IDfNetworkLocationEntry networkLocationEntry = this.getAcsClient().getNetworkLocation(locationId, locale);
                IDfNetworkLocationEntry networkLocationEntry2 = networkLocationEntry;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(networkLocationEntry2, jP);
                }
                return networkLocationEntry;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Unlike getNetworkLocation, this method and the ACS methods after it run without hooks
         * here; the matching DfClient wrappers trace them.
         */
        public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale) throws DfException {
            return getAcsClient().getClientNetworkLocations(clientIPAddress, locale);
        }

        public IDfEnumeration getAllNetworkLocations(String locale) throws DfException {
            return getAcsClient().getAllNetworkLocations(locale);
        }

        /**
         * Loads the operation manager as a module named by the interface's fully qualified class
         * name, with no session manager. The cast expects the returned module to implement
         * IDfOperationManager and throws ClassCastException if it does not.
         */
        public IDfOperationManager newOperationManager() throws DfException {
            return (IDfOperationManager) ModuleManager.getInstance().newModule(IDfOperationManager.class.getName(), null);
        }

        /**
         * Marks the URL as unavailable in the ACS client; that state lives there, not in this
         * client.
         */
        public void addUnavailableAcsServer(String urlString) throws DfException {
            getAcsClient().addUnavailableAcsServer(urlString);
        }

        public void setACS(boolean isACS) {
            m_isACS = isACS;
        }

        /**
         * Asks ModuleManager for the class of a named module, with the third argument fixed at
         * false; callers cannot choose that value through this method.
         */
        public Class getModuleClass(String moduleName, IDfSession session) throws DfException {
            return ModuleManager.getInstance().getModuleClass(moduleName, session, false);
        }

        public boolean isACS() {
            return m_isACS;
        }

        /**
         * Every ACS method in this class goes through DfAcsClient.getInstance, so they all share
         * whatever object it returns.
         */
        private IDfAcsClient getAcsClient() {
            return DfAcsClient.getInstance();
        }

        /**
         * Returns LicenseManager.getInstance(); DfClient.getLicenseManager reaches it through this
         * method.
         */
        public ILicenseManager getLicenseManager() throws DfException {
            return LicenseManager.getInstance();
        }

        public void ignoreFilePathLengthErrors(boolean value) {
            // Boxes value and stores it for the calling thread only; other threads keep their own
            // value, which stays FALSE until they set it.
            m_ignoreFilePathLengthErrors.set(value);
        }

        public boolean shouldIgnoreFilePathLengthErrors() {
            // Unboxes the calling thread's value. It is never null, thanks to initialValue, so
            // this line does not throw.
            return m_ignoreFilePathLengthErrors.get();
        }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time it throws thrown exactly as it is,
        // checked or not, without this method or its caller declaring it. It never returns. The
        // RuntimeException return type lets callers write throw rethrow$(t) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }


        /**
         * A session manager whose sessions are pooled, the usual kind.
         */
        public IDfSessionManager newSessionManager()
        {
            // Uses SessionManager's no-argument constructor, while newSessionManagerWithoutPooling
            // passes the runtime context's factory and registry explicitly. The new manager is
            // returned without being stored by this client.
            return new SessionManager();
        }

        /**
         * A session of its own, outside of any session manager a caller holds.
         */
        public IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo) throws DfException
        {
            // setIdentity must run before newSession on this fresh manager, so it already holds
            // the credentials for docbaseName when it opens the session. Swapping the two calls
            // would ask for a session before any identity is set.
            IDfSessionManager manager = newSessionManagerWithoutPooling();
            manager.setIdentity(docbaseName, loginInfo);
            return manager.newSession(docbaseName);
        }

}


    /**
     * Returns the instance stored by the static block; the forwarding methods below call this
     * accessor rather than reading s_instance directly.
     */
    public static IDfClient getInstance() {
        return s_instance;
    }

    /**
     * getLocalClient, getLocalClientEx and getLocalClient32 all return the same instance and
     * differ only in their throws clauses; none of them can actually throw DfException, since
     * getInstance throws nothing.
     */
    public static IDfClient getLocalClient()
            throws DfException {
        return getInstance();
    }

    public static IDfClient getLocalClientEx() {
        return getInstance();
    }

    /**
     * Traced wrapper: it reports keyFile and passphrase to the hooks and then forwards to the
     * client instance. ClientImpl.initCryptoEx has no hooks of its own, so this is the only trace
     * record for the call.
     */
    @MaskedParamMethod
    public void initCryptoEx(String keyFile, @Mask String passphrase)
        throws DfException
     {
// The join point captures these final copies; the real arguments are forwarded untouched.
final String keyFile_ = keyFile; 
final String passphrase_ = passphrase; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  // Index 28 in DfClient's own table is initCryptoEx. In ClientImpl's table the same
			  // index is enumSharedSessions, so indexes must never be copied between the two
			  // classes.
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  // getInstance returns the ClientImpl, so this reaches CryptoUtils through
		  // ClientImpl.initCryptoEx.
		  getInstance().initCryptoEx(keyFile, passphrase);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			// null stands for the missing result of a void method, as in ClientImpl's hooks.
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          // Precise rethrow: e can only be a DfException or an unchecked exception at this point,
          // which matches the throws clause.
          throw e;
		}

    }
    

    /**
     * Traces and forwards the call. ClientImpl parses the token and returns its diagnostic text,
     * and that text is also what the after-returning hook receives.
     */
    public String getApplicationTokenDiagnostics(String applicationToken)
        throws DfException
     {
final String applicationToken_ = applicationToken; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().getApplicationTokenDiagnostics(applicationToken);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Same shape for login tickets, using index 30 of DfClient's table; ClientImpl parses the
     * ticket without hooks.
     */
    public String getLoginTicketDiagnostics(String loginTicket)
        throws DfException
     {
final String loginTicket_ = loginTicket; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().getLoginTicketDiagnostics(loginTicket);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Arguments are forwarded by position: plainText and encryptionKey arrive in ClientImpl as
     * text and aesKeyBase64. ClientImpl adds no hooks, so this wrapper is the only trace of the
     * call.
     */
    public String encryptText(String plainText, String encryptionKey)
        throws DfException
     {
final String plainText_ = plainText; 
final String encryptionKey_ = encryptionKey; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().encryptText(plainText, encryptionKey);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Ciphertext first and key second, as ClientImpl expects; the hooks use index 32 of DfClient's
     * table.
     */
    public String decryptText(String cipherText, String decryptionKey)
        throws DfException
     {
final String cipherText_ = cipherText; 
final String decryptionKey_ = decryptionKey; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().decryptText(cipherText, decryptionKey);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * One call here produces nested trace records: this wrapper's, ClientImpl.authenticate's, and
     * those of newSessionManagerWithoutPooling, which ClientImpl.newSession calls.
     */
    public void authenticate(String docbaseName, IDfLoginInfo loginInfo)
        throws DfException
     {
final String docbaseName_ = docbaseName; 
final IDfLoginInfo loginInfo_ = loginInfo; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  getInstance().authenticate(docbaseName, loginInfo);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Traced here and again by ClientImpl.getModuleRegistry, so the same registry object is
     * reported twice, under index 34 here and index 31 in ClientImpl's table.
     */
    public IDfGlobalModuleRegistry getModuleRegistry()
        throws DfException
     {
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfGlobalModuleRegistry result_ = getInstance().getModuleRegistry();

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Three levels are traced for one call: this wrapper, ClientImpl's one-argument overload and
     * the two-argument overload that it calls.
     */
    public IDfSearchService newSearchService(IDfSessionManager sessionManager)
     {
final IDfSessionManager sessionManager_ = sessionManager; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfSearchService result_ = getInstance().newSearchService(sessionManager);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * With a null sessionManager, the IllegalArgumentException thrown in ClientImpl passes every
     * enclosing after-throwing hook, this one included, before it reaches the caller.
     */
    public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase)
     {
final IDfSessionManager sessionManager_ = sessionManager; 
final String defaultMetadataDocbase_ = defaultMetadataDocbase; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfSearchService result_ = getInstance().newSearchService(sessionManager, defaultMetadataDocbase);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Each call yields a new DfRetentionService from ClientImpl; this wrapper adds only tracing.
     */
    public IDfRetentionService newRetentionService()
     {
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfRetentionService result_ = getInstance().newRetentionService();

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Traced twice, here and in ClientImpl.getNetworkLocation, before the ACS client is asked for
     * the entry.
     */
    public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale)
        throws DfException
     {
final String locationId_ = locationId; 
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfNetworkLocationEntry result_ = getInstance().getNetworkLocation(locationId, locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * ClientImpl passes this straight to the ACS client without hooks, so this wrapper's join
     * point is the only trace record for the call.
     */
    public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale)
        throws DfException
     {
final String clientIPAddress_ = clientIPAddress; 
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfEnumeration result_ = getInstance().getClientNetworkLocations(clientIPAddress, locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Only this wrapper traces the call; locale reaches the ACS client as given.
     */
    public IDfEnumeration getAllNetworkLocations(String locale)
        throws DfException
     {
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfEnumeration result_ = getInstance().getAllNetworkLocations(locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Only this wrapper traces the call; ClientImpl passes urlString to the ACS client.
     */
    public void addUnavailableAcsServer(String urlString)
        throws DfException
     {
final String urlString_ = urlString; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  getInstance().addUnavailableAcsServer(urlString);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The static block above is this helper's one caller in DfClient; it behaves like the
        // helper of the same name inside ClientImpl.
        throw (T) thrown;
    }


    /**
     * Goes through getLocalClient rather than getInstance, which adds one call but returns the
     * same object.
     */
    public static IDfClient getLocalClient32() throws DfException
    {
        return getLocalClient();
    }

    /**
     * The version of this client library, as VersionFinder finds it.
     */
    public static String getDFCVersion()
    {
        // Calling this static method still triggers DfClient's class initialization, and with it
        // the creation of the client instance, if that has not happened yet.
        return VersionFinder.getDFCVersion();
    }

    /**
     * Not traced at this level; it forwards to ClientImpl.getLicenseManager, which returns
     * LicenseManager.getInstance().
     */
    public ILicenseManager getLicenseManager() throws DfException
    {
        return getInstance().getLicenseManager();
    }

    /**
     * Identifies a shared session: the repository, the user of the login and the key the caller
     * shares it under.
     */
    private static final class SharingKey
    {
        /**
         * All four fields are final and set once in the constructor, so a key's hashCode cannot
         * change while the key sits in the registry.
         */
        private final String m_docbaseName;
        private final String m_userName;
        private final String m_userKey;
        /**
         * The password takes part in equals, so the same user under the same repository and user
         * key but with a different password gets a different shared session.
         */
        private final String m_password;

        SharingKey(String docbaseName, IDfLoginInfo loginInfo, String userKey)
        {
            m_docbaseName = docbaseName;
            // A null loginInfo gives a null user name and a null password instead of a
            // NullPointerException.
            m_userName = loginInfo == null ? null : loginInfo.getUser();
            m_password = loginInfo == null ? null : loginInfo.getPassword();
            m_userKey = userKey;
        }

        /**
         * Read by enumSharedSessions, which filters the registry on this field alone.
         */
        String getUserKey()
        {
            return m_userKey;
        }

        public boolean equals(Object o)
        {
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(o instanceof SharingKey))
                return false;
            SharingKey other = (SharingKey) o;
            // Equality needs all four fields, password included, to match under
            // CompareUtil.isEqual.
            return CompareUtil.isEqual(m_docbaseName, other.m_docbaseName)
                    && CompareUtil.isEqual(m_userName, other.m_userName)
                    && CompareUtil.isEqual(m_userKey, other.m_userKey)
                    && CompareUtil.isEqual(m_password, other.m_password);
        }

        public int hashCode()
        {
            // Combines three fields with the multipliers 31 and 7 and leaves the password out. The
            // equals and hashCode contract still holds, because keys equal in all four fields are
            // equal in these three. Example: repository "a" (hash 97), user "b" (98) and key "c"
            // (99) give 97*31 + 98*7 + 99 = 3007 + 686 + 99 = 3792, and a null field adds 0. Keys
            // that differ only in password share a hash but are not equal.
            return (m_docbaseName == null ? 0 : m_docbaseName.hashCode()) * 31
                    + (m_userName == null ? 0 : m_userName.hashCode()) * 7
                    + (m_userKey == null ? 0 : m_userKey.hashCode());
        }
    }

    // The calls below go to the client instance.

    public IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo) throws DfException
    {
        // Not traced at this level. ClientImpl.newSession returns a session from a fresh manager,
        // and only newSessionManagerWithoutPooling adds trace records.
        return getInstance().newSession(docbaseName, loginInfo);
    }

    public IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String context) throws DfException
    {
        // Arguments are forwarded by position: context becomes ClientImpl's key, which ends up as
        // SharingKey's user key.
        return getInstance().getSharedSession(docbaseName, loginInfo, context);
    }

    /**
     * token is the session id that ClientImpl.adoptDMCLSession looks up through findSession.
     */
    public IDfSession adoptDMCLSession(String token) throws DfException
    {
        return getInstance().adoptDMCLSession(token);
    }

    /**
     * ClientImpl's unadoptDMCLSession changes no state, so this call only produces trace records.
     */
    public void unadoptDMCLSession(String token) throws DfException
    {
        getInstance().unadoptDMCLSession(token);
    }

    /**
     * context is the user key that enumSharedSessions matches against each SharingKey.
     */
    public Enumeration enumSharedSessions(String context) throws DfException
    {
        return getInstance().enumSharedSessions(context);
    }

    /**
     * sessionName is used as the registry id; a null name leads to ClientImpl's
     * NullPointerException.
     */
    public IDfSession findSession(String sessionName) throws DfException
    {
        return getInstance().findSession(sessionName);
    }

    /**
     * Returns the DfPreferences singleton by way of ClientImpl.
     */
    public IDfTypedObject getClientConfig() throws DfException
    {
        return getInstance().getClientConfig();
    }

    public IDfDocbaseMap getDocbaseMap() throws DfException
    {
        return getInstance().getDocbaseMap();
    }

    /**
     * Arguments are forwarded by position: docbroker, userAddress and auth_protocol fill
     * ClientImpl's protocol, hostName and portNumber, in that order.
     */
    public IDfDocbaseMap getDocbaseMapEx(String docbroker, String userAddress, String auth_protocol) throws DfException
    {
        return getInstance().getDocbaseMapEx(docbroker, userAddress, auth_protocol);
    }

    public IDfTypedObject getDocbrokerMap() throws DfException
    {
        return getInstance().getDocbrokerMap();
    }

    public IDfTypedObject getServerMap(String docbaseName) throws DfException
    {
        return getInstance().getServerMap(docbaseName);
    }

    /**
     * Forwarded by position as well: docbroker, userAddress and protocol fill ClientImpl's
     * protocol, hostName and portNumber after docbaseName.
     */
    public IDfTypedObject getServerMapEx(String docbaseName, String docbroker, String userAddress, String protocol) throws DfException
    {
        return getInstance().getServerMapEx(docbaseName, docbroker, userAddress, protocol);
    }

    public String getDocbaseNameFromId(IDfId id) throws DfException
    {
        return getInstance().getDocbaseNameFromId(id);
    }

    /**
     * Never returns null, because ClientImpl throws the bad docbase scope id exception instead.
     */
    public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException
    {
        return getInstance().getDocbaseNameFromDocbaseId(docbaseId);
    }

    /**
     * Creates the context the first time name is used; later calls with the same name return that
     * object until removeContext(name) drops it.
     */
    public IDfProperties getContext(String name) throws DfException
    {
        return getInstance().getContext(name);
    }

    /**
     * Returns true only if name had a context; removing an unknown name returns false and changes
     * nothing.
     */
    public boolean removeContext(String name) throws DfException
    {
        return getInstance().removeContext(name);
    }

    public IDfService newService(String serviceName, IDfSessionManager sessionManager) throws DfServiceException
    {
        return getInstance().newService(serviceName, sessionManager);
    }

    /**
     * Forwarded by position: serviceName fills ClientImpl's hostingDocbaseName, which
     * ModuleManager receives as its last argument.
     */
    public IDfModule newModule(String serviceName, String moduleName, IDfSessionManager sessionManager) throws DfServiceException
    {
        return getInstance().newModule(serviceName, moduleName, sessionManager);
    }

    /**
     * Each call returns a new SessionManager built with its no-argument constructor; this class
     * keeps no reference to it.
     */
    public IDfSessionManager newSessionManager()
    {
        return getInstance().newSessionManager();
    }

    /**
     * Sets the principal support on the runtime context, not on this object or on the ClientImpl.
     */
    public void setPrincipalSupport(IDfPrincipalSupport principalSupport)
    {
        getInstance().setPrincipalSupport(principalSupport);
    }

    /**
     * Returns the same DfSimpleDbor on every call, the one built in ClientImpl's constructor.
     */
    public IDfDbor getDbor()
    {
        return getInstance().getDbor();
    }

    /**
     * No hooks at either level; the password goes directly to CryptoUtils.encryptPassword.
     */
    public String encryptPassword(String password) throws DfException
    {
        return getInstance().encryptPassword(password);
    }

    /**
     * keyStoreFile becomes ClientImpl's localKeyFileNameFullPath and goes on unchanged to
     * CryptoUtils.initCrypto.
     */
    public void initCrypto(String keyStoreFile) throws DfException
    {
        getInstance().initCrypto(keyStoreFile);
    }

    public IDfTransactionManager getTransactionManager()
    {
        return getInstance().getTransactionManager();
    }

    /**
     * Each call goes to ModuleManager.newModule through ClientImpl, which casts the result to
     * IDfOperationManager.
     */
    public IDfOperationManager newOperationManager() throws DfException
    {
        return getInstance().newOperationManager();
    }

    /**
     * The cast to IClientInternal succeeds because the instance is a ClientImpl, which implements
     * that interface; the flag it sets is shared by all threads.
     */
    public void setACS(boolean paramBoolean)
    {
        ((IClientInternal) getInstance()).setACS(paramBoolean);
    }

    public boolean isACS()
    {
        return ((IClientInternal) getInstance()).isACS();
    }

    /**
     * Sets the flag for the calling thread only, in ClientImpl's ThreadLocal.
     */
    public void ignoreFilePathLengthErrors(boolean paramBoolean)
    {
        ((IClientInternal) getInstance()).ignoreFilePathLengthErrors(paramBoolean);
    }

    /**
     * Reads the calling thread's flag, which is FALSE if this thread never set it.
     */
    public boolean shouldIgnoreFilePathLengthErrors()
    {
        return ((IClientInternal) getInstance()).shouldIgnoreFilePathLengthErrors();
    }

    /**
     * Passes through ClientImpl, which calls ModuleManager.getModuleClass with false as the third
     * argument.
     */
    public Class getModuleClass(String paramString, IDfSession paramIDfSession) throws DfException
    {
        return ((IClientInternal) getInstance()).getModuleClass(paramString, paramIDfSession);
    }
}
