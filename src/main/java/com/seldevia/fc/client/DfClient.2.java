package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{
    /**
     * Private static nested class, so it keeps no reference to an outer DfClient and only DfClient
     * can create it. It implements the same two interfaces as DfClient, so either type can stand
     * behind an IDfClient.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal
    {
        /**
         * Each field is an AspectJ JoinPoint.StaticPart describing one point in ClientImpl that
         * advice can attach to. Being static final, each is built once when the class loads and
         * shared by every call and every instance. The number in the field name is what ties a
         * field to the signature assigned to it in the static block below.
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

        static {
            try {
                // The Factory needs the binary name of the nested class, written with '$' rather
                // than '.'. If ClientImpl is renamed or moved, this lookup fails and class
                // initialization goes to the catch below.
                Factory factory = new Factory("DfClient.java", Class.forName("com.seldevia.fc.client.DfClient$ClientImpl"));
                // makeSJP takes the join point kind, a signature and a source position. For
                // makeMethodSig the arguments are modifiers, method name, declaring type,
                // parameter types, parameter names, exception types and return type. This entry
                // describes execution of the public no-argument newSessionManager.
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSessionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 358);
                // Parameter types and parameter names are parallel lists, with each entry ended by
                // a colon. They must stay the same length and in the same order, or the reported
                // signature pairs names with the wrong types. Here String pairs with docbaseName
                // and IDfLoginInfo pairs with loginInfo.
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 363);
                // Modifiers are read as a hexadecimal java.lang.reflect.Modifier mask, so "2"
                // means private and "1" means public.
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newSessionManagerWithoutPooling", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 370);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "", "com.seldevia.fc.client.IDfSession"), 377);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "void"), 388);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfPrincipalSupport:", "principalSupport:", "", "void"), 395);
                ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfTypedObject"), 400);
                ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 405);
                // "22" is 0x20 | 0x2, which means synchronized plus private. The descriptor
                // records that getDocbrokerClient is a private synchronized method.
                ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbrokerClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDocbrokerClient"), 410);
                ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 415);
                // getDocbaseMapEx takes three Strings, protocol, hostName and portNumber. The port
                // is passed as a String, not a number, and the signature has to say so to match
                // the real method.
                ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:", "protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfDocbaseMap"), 420);
                ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "docbaseName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 425);
                ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "docbaseName:protocol:hostName:portNumber:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 431);
                ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 436);
                // The parameter type is the primitive name "long", not java.lang.Long, because the
                // descriptor must name the exact declared type.
                ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient$ClientImpl", "long:", "docbaseId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 441);
                ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newService", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "name:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfService"), 453);
                ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSessionManager:", "hostingDocbase:moduleName:sessionMgr:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfModule"), 466);
                ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbor", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDbor"), 476);
                ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCrypto", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "keyFile:", "com.seldevia.fc.common.DfException:", "void"), 481);
                ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCryptoEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "keyFile:passphrase:", "com.seldevia.fc.common.DfException:", "void"), 487);
                ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationTokenDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "applicationToken:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 492);
                ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginTicketDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "loginTicket:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 497);
                ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptPassword", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 503);
                // Parameter names are recorded exactly as declared, here s1 and s2. Anything that
                // reads argument names through the signature sees these names.
                ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 509);
                ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:", "s1:s2:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 515);
                // "21" is 0x20 | 0x1, which means public synchronized. getContext, removeContext
                // and getSharedSession are all described this way.
                ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "contextId:", "", "com.seldevia.fc.common.IDfProperties"), 520);
                ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "contextId:", "", "boolean"), 531);
                ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSharedSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String:", "extendedDocbaseName:loginInfo:key:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 537);
                ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "userKey:", "", "java.util.Enumeration"), 550);
                ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 563);
                ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:", "sessionId:", "", "void"), 572);
                ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleRegistry", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfGlobalModuleRegistry"), 576);
                // newSearchService is overloaded. This descriptor is for the one-argument form,
                // and the entry below is for the form that also takes defaultMetadataDocbase. Only
                // the parameter lists tell them apart, so those lists must match each overload
                // exactly.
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
                // The return type is the raw java.lang.Class. It must match the declared return
                // type exactly, not a parameterized form.
                ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClass", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "java.lang.Class"), 645);
                ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 650);
                ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.acs.IDfAcsClient"), 655);
                ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.license.ILicenseManager"), 660);
                ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean:", "value:", "", "void"), 665);
                ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 670);
                // This is an "initialization" join point built with makeConstructorSig, not a
                // method execution. "0" means no modifier bits, so the constructor is
                // package-private. It takes no parameters and declares no exceptions.
                ajc$tjp_48 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", ""), 754);
            } catch (Throwable undeclared$) {
                // Java requires every static final field to be definitely assigned when the static
                // initializer ends normally. Throwing here means a failure cannot leave the class
                // initialized with descriptors that were never set.
                throw rethrow$(undeclared$);
            }
        }
    }
    /**
     * These descriptors belong to DfClient itself, kept separate from the ones inside ClientImpl.
     * Each is static final, so each must be assigned exactly once during class initialization.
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
}
