package com.seldevia.fc.client;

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

/**
 * Marks this class as part of the public API, so its name and public members must stay compatible
 * for outside callers.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal {
    /**
     * Holds the one client for the whole class loader. It is set only by the static initialiser
     * below, and the JVM runs that once under its class-init lock, so creating it needs no extra
     * locking.
     */
    private static IDfClient s_instance;
    /**
     * The fields ajc$tjp_0 to ajc$tjp_49 are AspectJ join-point descriptors. There is one per
     * traced method and one more (ajc$tjp_49) for construction. Each is static final, so each must
     * be assigned exactly once in the static initialiser.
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

    // Builds the tracing join points, then creates the singleton client inside a traced block.
    static {
        try {
            // Class.forName on this class's own name can throw ClassNotFoundException. That, like
            // every other failure in this block, ends in the outer catch.
            Factory factory = new Factory("DfClient.java", Class.forName("com.seldevia.fc.client.DfClient"));
            // Reading a signature: the modifier string "9" is PUBLIC (1) | STATIC (8), meaning a
            // public static method. The next two empty strings mean no parameters. Lists end with
            // ':', so "com.seldevia.fc.common.DfException:" declares one exception. The last
            // argument, 65, is the line in DfClient.java that the join point reports.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfClient"), 65);
            // An empty exception list records that getLocalClientEx declares no checked
            // exceptions, unlike getLocalClient above.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClientEx", "com.seldevia.fc.client.DfClient", "", "", "", "com.seldevia.fc.client.IDfClient"), 77);
            // Assignments run in string order of the field names (0, 1, 10, 11, … 2, 20 …), not
            // numeric order. Since each final field is set once, the order has no effect.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 144);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 149);
            // Types and names are parallel ':'-terminated lists. Three types need three names
            // here: protocol, hostName, portNumber. A miscount would misattribute arguments in
            // traces.
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:java.lang.String:", "protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 154);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 159);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient", "java.lang.String:", "docbaseName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 164);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "docbaseName:protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 170);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 175);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient", "long:", "docbaseId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 180);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.seldevia.fc.client.DfClient", "java.lang.String:", "contextId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfProperties"), 185);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeContext", "com.seldevia.fc.client.DfClient", "java.lang.String:", "contextId:", "com.seldevia.fc.common.DfException:", "boolean"), 190);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalClient32", "com.seldevia.fc.client.DfClient", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfClient"), 92);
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
            // This overload and the next share a name and differ only in the parameter list. Each
            // descriptor's type list must match its own overload.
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
            // Uses kind "initialization" with a constructor signature. "1" is a public constructor
            // with no parameters, unlike the "method-execution" entries above.
            ajc$tjp_49 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfClient", "", "", ""), 110);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSharedSession", "com.seldevia.fc.client.DfClient", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String:", "docbaseName:loginInfo:key:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 119);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "dmclSessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 124);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "dmclSessionId:", "com.seldevia.fc.common.DfException:", "void"), 129);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient", "java.lang.String:", "key:", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 134);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 139);
            // Client creation is wrapped in before, after-returning and after-throwing tracing.
            // Every path therefore reaches exactly one of the two after calls, except the
            // ExceptionInInitializerError path below.
            try {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
                // The client is created before RuntimeContext is touched. So s_instance is already
                // set if the next call fails, though the class then fails to initialise anyway.
                s_instance = new ClientImpl();
                // The returned value is discarded. The call is made only for its effect during
                // this class's initialisation.
                RuntimeContext.getInstance();
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
            } catch (Throwable e) {
                // An ExceptionInInitializerError, such as one from a nested class's own failed
                // static initialiser, is rethrown unchanged. It skips the after-throwing trace.
                if (e instanceof ExceptionInInitializerError) {
                    throw (ExceptionInInitializerError) e;
                }
                // Any other failure is traced before being rethrown. Tracing must come first
                // because the throw ends the block.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(e);
                // The original throwable is rethrown as-is so the outer handler sees the same
                // object that was traced.
                throw e;
            }
        } catch (Throwable t) {
            // Every throwable from join-point setup or client creation ends here. If the static
            // initialiser exits abruptly, the JVM marks DfClient as unusable, and every later use
            // of the class in this loader throws NoClassDefFoundError.
            throw rethrow$(t);
        }
    }

    /**
     * Private, static and final: only DfClient can create it, it has no hidden link to an outer
     * instance, and it cannot be subclassed. It implements the same two interfaces as DfClient, so
     * s_instance can hold it.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal {
        private IDfDbor                 m_dbor;
        private Map<String, DfProperties> m_knownContexts;
        private ISessionRegistry        m_sharedSessions;
        private IDfDocbrokerClient      m_docbrokerClient;
        /**
         * One value for the whole client, shared by all threads, unlike the per-thread flag below.
         */
        private boolean                 m_isACS;
        /**
         * Held per thread. A value set by one thread is not visible to any other thread reading
         * this field.
         */
        private ThreadLocal<Boolean>    m_ignoreFilePathLengthErrors;
        /**
         * ajc$tjp_0 to ajc$tjp_29 are this class's own join-point descriptors, separate from
         * DfClient's fields of the same names. Being static final, each must be assigned exactly
         * once in this class's static initialiser.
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
    }
}
