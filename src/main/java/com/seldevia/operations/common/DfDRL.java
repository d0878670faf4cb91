/*
 * Parses, edits and rebuilds a document reference string of the form preamble, docbase, slash,
 * object specifier, then '?' and '&'-joined NAME=VALUE arguments, and resolves it to a repository
 * object. The URL and String constructors split the string with separate, then take arguments off
 * one at a time with removeFirstNameValuePair, recording each known argument and a matching
 * 'specified' flag. An unknown argument name or object-spec value sets the error flag. Setters
 * change the parts, and buildDRL or buildDRLForXML joins them again. getObject turns the parts
 * into a lookup through getSysObject, opening a new session with getSession when the reference
 * names another docbase. Every constructor and method reports entry, normal return and exceptions
 * to a tracing aspect.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances hold one reference's parts in mutable fields with no locking. Constructor parsing,
 * setters, builds and lookups all read and write the same fields, so calls on one instance should
 * not overlap across threads.
 */
public class DfDRL {
    /**
     * Values of m_typeOfObjSpec. Parsing, buildDRL and getSysObject compare against these same
     * numbers written as literals. 0 is the starting value on every instance and marks the
     * specifier as a folder path.
     */
    public static final int PATH_OBJECT_SPEC = 0;
    public static final int PREDICATE_OBJECT_SPEC = 1;
    public static final int CHRONICLE_ID_OBJECT_SPEC = 2;
    public static final int OBJECT_ID_OBJECT_SPEC = 3;
    public static final int RELATION_ID_OBJECT_SPEC = 4;
    /**
     * Alternative preamble, found case-insensitively by separate and installed by ODMAPreamble.
     * With its backslash escapes the Java value is 16 characters long, and its last character ends
     * the preamble.
     */
    private String ODMA_PREAMBLE;
    /**
     * Indexes into argumentList, set to 0 through 11 by every constructor. The parse loops and
     * buildDRL use them only to pick the argument name to compare against or to write.
     */
    private int DMS_OBJECT_SPEC;
    private int DMS_METHOD;
    private int DMS_TYPE;
    private int DMS_VLAB;
    private int DMS_VNUM;
    private int DMS_FORMAT;
    private int DMS_BRKR;
    private int DMS_OBJECT_NAME;
    private int DMS_USER;
    private int DMS_PWD;
    private int DMS_DOMAIN;
    private int DMS_ANCHOR;
    /**
     * Argument names as they appear in the reference. Parsing matches them ignoring case, while
     * buildDRL writes them in this upper-case spelling.
     */
    private String[] argumentList;
    /**
     * Accepted values of the DMS_OBJECT_SPEC argument, mapped in this order to object-spec types 0
     * to 4. Parsing matches them ignoring case, and buildDRL writes them back for types 1 to 4.
     */
    private String PATH;
    private String PREDICATE;
    private String CHRONICLE_ID;
    private String OBJECT_ID;
    private String RELATION_ID;
    /**
     * buildDRL puts '?' before the first pair it writes and '&' before each later one, or '&amp;'
     * when building for XML. removeFirstNameValuePair accepts both forms of the later separator.
     */
    private String FIRST_ARGU_SEPARATOR;
    private String ARGU_SEPARATOR;
    private String XML_ARGU_SEPARATOR;
    /**
     * Parsed or assigned parts of the reference. Every constructor starts them as
     * DfConstants.EMPTY_STRING, except m_preamble, which gets the default scheme preamble.
     * buildDRL calls length() on several of them, so setters must not store null in those.
     */
    protected String m_preamble;
    protected String m_docbase;
    protected String m_objSpec;
    protected String m_method;
    protected String m_type;
    protected String m_versionLabel;
    protected String m_versionNumber;
    protected String m_format;
    protected String m_docBroker;
    protected String m_objName;
    protected String m_anchor;
    protected String m_userName;
    protected String m_domain;
    protected String m_password;
    protected int m_typeOfObjSpec;
    /**
     * Each flag records whether parsing met the matching argument, even when its value was empty.
     * The value setters leave these flags unchanged. getObject reads m_userNameSpecified,
     * getSession needs both the user and password flags, and getDQLFromChronIdAndVersionInfo reads
     * the two version flags.
     */
    protected boolean m_methodSpecified;
    protected boolean m_typeSpecified;
    protected boolean m_versionLabelSpecified;
    protected boolean m_versionNumberSpecified;
    protected boolean m_formatSpecified;
    protected boolean m_docBrokerSpecified;
    protected boolean m_objNameSpecified;
    protected boolean m_anchorSpecified;
    protected boolean m_userNameSpecified;
    protected boolean m_passwordSpecified;
    protected boolean m_domainSpecified;
    /**
     * Set when the length check fails, when separate fails, or when the parse loop meets an
     * unknown argument name or object-spec value. error() returns this flag and isDRLValid returns
     * its inverse.
     */
    protected boolean m_error;
    protected String m_DRL;
    /**
     * buildDRL sets this to true at the start of each build, and the first addNameValuePair call
     * that writes a pair clears it. As a result, only that first pair gets '?' in front of it.
     */
    protected boolean m_firstArgument;
    /**
     * Whether separate found a '?' in the parsed string.
     */
    protected boolean m_argumentsSpecified;
    /**
     * Makes addNameValuePair write '&amp;' instead of '&'. Only buildDRLForXML sets it to true.
     */
    private boolean m_buildForXML;
    private URL url;
    /**
     * Object most recently fetched by getSysObject. getObject returns it on the other-docbase
     * path.
     */
    private IDfSysObject i_sysObject;
    /**
     * One static join point descriptor per traced constructor and method. Each is built once in
     * the static block below and passed to Factory.makeJP on every call.
     */
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart separateJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart removeFirstNameValuePairJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart isObjectIdJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart addNameValuePairJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart buildDRLForXmlJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart buildDRLJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart errorJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart preambleGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart docbaseGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart typeOfObjSpecGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart objSpecGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart methodSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart methodGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart typeSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart typeGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionLabelSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionLabelGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionNumberSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionNumberGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart formatSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart formatGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart docBrokerSpecifiedJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart docBrokerGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart objectNameJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart anchorGetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart isDRLValidJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart preambleSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart docbaseSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart objSpecSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart typeOfObjSpecSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart pathObjSpecJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart predicateObjSpecJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart chronicleIdObjSpecJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart relationIdObjSpecJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart objectIdObjSpecJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart methodSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart typeSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionLabelSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart versionNumberSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart ODMAPreambleJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart formatSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart docBrokerSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart anchorSetJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart getObjectJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart getSessionJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart getSysObjectJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart getDQLFromChronIdAndVersionInfoJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart DfDRLJp$;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart DfDRLJp$1;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart DfDRLJp$2;

    // Join point descriptors handed to the tracing aspect.
    static {
        try {
            // The Factory needs the class object to describe signatures. Class.forName can throw a
            // checked exception, which is why the whole block sits inside a try.
            Factory factory = new Factory("DfDRL.java", Class.forName("com.seldevia.operations.common.DfDRL"));
            // Each descriptor spells out modifiers, method name, declaring type, parameter types,
            // parameter names, declared exceptions and return type as strings, with list entries
            // ended by ':'. Keep these strings in step with the method they describe when renaming
            // it or changing its parameters.
            separateJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "separate", "com.seldevia.operations.common.DfDRL", "java.lang.String:java.lang.StringBuffer:", "drl:argList:", "com.seldevia.fc.common.DfException:", "boolean"), 396);
            removeFirstNameValuePairJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeFirstNameValuePair", "com.seldevia.operations.common.DfDRL", "java.lang.StringBuffer:java.lang.StringBuffer:java.lang.StringBuffer:", "argList:name:value:", "", "boolean"), 502);
            typeOfObjSpecGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "typeOfObjSpec", "com.seldevia.operations.common.DfDRL", "", "", "", "int"), 720);
            objSpecGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "objSpec", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 725);
            methodSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "methodSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 730);
            methodGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "method", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 735);
            typeSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "typeSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 740);
            typeGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "type", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 745);
            versionLabelSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionLabelSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 750);
            versionLabelGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionLabel", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 755);
            versionNumberSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionNumberSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 760);
            versionNumberGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionNumber", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 765);
            isObjectIdJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isObjectId", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "DRL:", "", "boolean"), 573);
            formatSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 770);
            formatGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 775);
            docBrokerSpecifiedJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "docBrokerSpecified", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 780);
            docBrokerGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "docBroker", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 785);
            objectNameJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "objectName", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 790);
            anchorGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "anchor", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 795);
            isDRLValidJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDRLValid", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 800);
            preambleSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preamble", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "preamble:", "", "void"), 807);
            docbaseSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "docbase", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "docbase:", "", "void"), 812);
            objSpecSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "objSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "objSpec:", "", "void"), 817);
            addNameValuePairJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addNameValuePair", "com.seldevia.operations.common.DfDRL", "java.lang.StringBuffer:java.lang.String:java.lang.String:boolean:", "drl:name:value:firstArgu:", "com.seldevia.fc.common.DfException:", "boolean"), 587);
            typeOfObjSpecSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "typeOfObjSpec", "com.seldevia.operations.common.DfDRL", "int:", "typeOfObjSpec:", "", "void"), 822);
            pathObjSpecJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pathObjSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "pathObjSpec:", "", "void"), 827);
            predicateObjSpecJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "predicateObjSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "predicateObjSpec:", "", "void"), 833);
            chronicleIdObjSpecJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "chronicleIdObjSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "chronicleIdObjSpec:", "", "void"), 839);
            relationIdObjSpecJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relationIdObjSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "relationIdObjSpec:", "", "void"), 845);
            objectIdObjSpecJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "objectIdObjSpec", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "objectIdObjSpec:", "", "void"), 851);
            methodSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "method", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "method:", "", "void"), 857);
            typeSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "type", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "type:", "", "void"), 862);
            versionLabelSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionLabel", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "versionLabel:", "", "void"), 867);
            versionNumberSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "versionNumber", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "versionNumber:", "", "void"), 872);
            ODMAPreambleJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "ODMAPreamble", "com.seldevia.operations.common.DfDRL", "", "", "", "void"), 614);
            formatSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "format:", "", "void"), 877);
            docBrokerSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "docBroker", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "docBroker:", "", "void"), 882);
            anchorSetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "anchor", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "anchor:", "", "void"), 887);
            getObjectJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.operations.common.DfDRL", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 900);
            getSessionJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.common.DfDRL", "", "", "", "com.seldevia.fc.client.IDfSession"), 952);
            getSysObjectJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSysObject", "com.seldevia.operations.common.DfDRL", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 983);
            getDQLFromChronIdAndVersionInfoJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDQLFromChronIdAndVersionInfo", "com.seldevia.operations.common.DfDRL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1043);
            // The three constructor descriptors differ only in their parameter lists: URL, String,
            // and none.
            DfDRLJp$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.common.DfDRL", "java.net.URL:", "u:", "com.seldevia.fc.common.DfException:"), 38);
            DfDRLJp$1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.common.DfDRL", "java.lang.String:", "drl:", "com.seldevia.fc.common.DfException:"), 38);
            DfDRLJp$2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.common.DfDRL", "", "", ""), 38);
            buildDRLForXmlJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildDRLForXML", "com.seldevia.operations.common.DfDRL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 619);
            buildDRLJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildDRL", "com.seldevia.operations.common.DfDRL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 625);
            errorJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "error", "com.seldevia.operations.common.DfDRL", "", "", "", "boolean"), 705);
            preambleGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preamble", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 710);
            docbaseGetJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "docbase", "com.seldevia.operations.common.DfDRL", "", "", "", "java.lang.String"), 715);
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, so class initialization fails
            // instead of leaving descriptors unset.
            throw sneakyThrow(th);
        }
    }

    /**
     * Parses the reference held by a URL. Unlike the String constructor, this one throws a
     * DfException when separate fails. An unknown argument still only sets m_error, so callers
     * must check error() or isDRLValid after construction.
     */
    public DfDRL(URL u) throws DfException {
        // Builds this call's join point. When BaseTracingAspect.ajc$if_0() is true, the aspect is
        // notified before the body runs and after it returns. In the catch it is also told about
        // any throwable, which is then rethrown unchanged. Every method below follows the same
        // pattern.
        JoinPoint joinPoint = Factory.makeJP(DfDRLJp$, this, this, u);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Every instance field is assigned here rather than where it is declared, and the same
            // block is repeated in the other two constructors. A changed default must therefore be
            // changed in all three.
            this.ODMA_PREAMBLE = "::ODMA\\DOCUMNTM\\";
            this.DMS_OBJECT_SPEC = 0;
            this.DMS_METHOD = 1;
            this.DMS_TYPE = 2;
            this.DMS_VLAB = 3;
            this.DMS_VNUM = 4;
            this.DMS_FORMAT = 5;
            this.DMS_BRKR = 6;
            this.DMS_OBJECT_NAME = 7;
            this.DMS_USER = 8;
            this.DMS_PWD = 9;
            this.DMS_DOMAIN = 10;
            this.DMS_ANCHOR = 11;
            this.argumentList = new String[]{"DMS_OBJECT_SPEC", "DMS_METHOD", "DMS_TYPE", "DMS_VLAB", "DMS_VNUM", "DMS_FORMAT", "DMS_BRKR", "DMS_OBJECT_NAME", "DMS_USER", "DMS_PWD", "DMS_DOMAIN", "DMS_ANCHOR"};
            this.PATH = "PATH";
            this.PREDICATE = "PREDICATE";
            this.CHRONICLE_ID = "CHRONICLE_ID";
            this.OBJECT_ID = "OBJECT_ID";
            this.RELATION_ID = "RELATION_ID";
            this.FIRST_ARGU_SEPARATOR = "?";
            this.ARGU_SEPARATOR = "&";
            this.XML_ARGU_SEPARATOR = "&amp;";
            this.m_preamble = "dctm://";
            this.m_docbase = DfConstants.EMPTY_STRING;
            this.m_objSpec = DfConstants.EMPTY_STRING;
            this.m_method = DfConstants.EMPTY_STRING;
            this.m_type = DfConstants.EMPTY_STRING;
            this.m_versionLabel = DfConstants.EMPTY_STRING;
            this.m_versionNumber = DfConstants.EMPTY_STRING;
            this.m_format = DfConstants.EMPTY_STRING;
            this.m_docBroker = DfConstants.EMPTY_STRING;
            this.m_objName = DfConstants.EMPTY_STRING;
            this.m_anchor = DfConstants.EMPTY_STRING;
            this.m_userName = DfConstants.EMPTY_STRING;
            this.m_domain = DfConstants.EMPTY_STRING;
            this.m_password = DfConstants.EMPTY_STRING;
            this.m_typeOfObjSpec = 0;
            this.m_methodSpecified = false;
            this.m_typeSpecified = false;
            this.m_versionLabelSpecified = false;
            this.m_versionNumberSpecified = false;
            this.m_formatSpecified = false;
            this.m_docBrokerSpecified = false;
            this.m_objNameSpecified = false;
            this.m_anchorSpecified = false;
            this.m_userNameSpecified = false;
            this.m_passwordSpecified = false;
            this.m_domainSpecified = false;
            this.m_error = false;
            this.m_DRL = DfConstants.EMPTY_STRING;
            this.m_argumentsSpecified = false;
            this.m_buildForXML = false;
            this.url = null;
            this.i_sysObject = null;
            // u.toString() supplies the whole reference text. Text shorter than 16 characters is
            // rejected before any splitting: m_error is set, then the exception passes through the
            // tracing catch and is rethrown.
            String DRL = u.toString();
            if (DRL == null || DRL.length() == 0 || DRL.length() < 16) {
                DfException ex = new DfException();
                ex.setMessage("DRL " + DRL + " is invalid. Insufficient information in DRL");
                this.m_error = true;
                throw ex;
            }
            // args receives everything after '?'. argName and argValue are reused on each pass;
            // removeFirstNameValuePair clears and refills them every time.
            StringBuffer args = new StringBuffer();
            StringBuffer argName = new StringBuffer();
            StringBuffer argValue = new StringBuffer();
            this.m_error = false;
            // Records whether a DMS_OBJECT_SPEC argument fixed the object-spec type, so the
            // object-id guess after the loop does not override an explicit choice.
            boolean isObjTypeSpecified = false;
            if (!separate(DRL, args)) {
                this.m_error = true;
                DfException ex2 = new DfException();
                ex2.setMessage("Parsing of DRL (" + DRL + ") failed.");
                throw ex2;
            }
            // Parsing stops at the first unknown argument or object spec type.
            while (true) {
                // Returns false once args is empty or the next pair lacks '='; either case ends
                // the loop without marking an error. Example: args
                // 'DMS_OBJECT_SPEC=PREDICATE&DMS_TYPE=doc' gives type 1 on the first pass, m_type
                // 'doc' on the second, and then stops.
                if (!removeFirstNameValuePair(args, argName, argValue)) {
                    break;
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_OBJECT_SPEC])) {
                    // An unrecognised object-spec value such as 'NAME' sets m_error and stops
                    // parsing, so arguments after it are never read.
                    if (argValue.toString().equalsIgnoreCase(this.PATH)) {
                        this.m_typeOfObjSpec = 0;
                        isObjTypeSpecified = true;
                    } else {
                        if (argValue.toString().equalsIgnoreCase(this.PREDICATE)) {
                            this.m_typeOfObjSpec = 1;
                            isObjTypeSpecified = true;
                        } else {
                            if (argValue.toString().equalsIgnoreCase(this.CHRONICLE_ID)) {
                                this.m_typeOfObjSpec = 2;
                                isObjTypeSpecified = true;
                            } else {
                                if (argValue.toString().equalsIgnoreCase(this.OBJECT_ID)) {
                                    this.m_typeOfObjSpec = 3;
                                    isObjTypeSpecified = true;
                                } else {
                                    if (argValue.toString().equalsIgnoreCase(this.RELATION_ID)) {
                                        this.m_typeOfObjSpec = 4;
                                        isObjTypeSpecified = true;
                                    } else {
                                        this.m_error = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_METHOD])) {
                    // Values are copied out of the shared argValue buffer because the next
                    // removeFirstNameValuePair call clears it. A name given twice keeps its last
                    // value. Names match ignoring case, so 'dms_method' is accepted too.
                    this.m_methodSpecified = true;
                    this.m_method = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_TYPE])) {
                    this.m_typeSpecified = true;
                    this.m_type = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_VLAB])) {
                    this.m_versionLabelSpecified = true;
                    this.m_versionLabel = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_VNUM])) {
                    this.m_versionNumberSpecified = true;
                    this.m_versionNumber = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_FORMAT])) {
                    this.m_formatSpecified = true;
                    this.m_format = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_BRKR])) {
                    this.m_docBrokerSpecified = true;
                    this.m_docBroker = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_OBJECT_NAME])) {
                    this.m_objNameSpecified = true;
                    this.m_objName = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_USER])) {
                    this.m_userNameSpecified = true;
                    this.m_userName = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_PWD])) {
                    // The password is read only by getSession. buildDRL never writes it back out,
                    // and it also leaves out the user, domain and object name.
                    this.m_passwordSpecified = true;
                    this.m_password = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_DOMAIN])) {
                    this.m_domainSpecified = true;
                    this.m_domain = new String(argValue);
                } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_ANCHOR])) {
                    this.m_anchorSpecified = true;
                    this.m_anchor = new String(argValue);
                } else {
                    // Any other argument name counts as an error and stops the loop, leaving the
                    // remaining arguments unread.
                    this.m_error = true;
                    break;
                }
            }
            // With no explicit DMS_OBJECT_SPEC, a specifier of exactly 16 letters or digits, such
            // as 0900000000000001, is taken as an object id (type 3). Anything else keeps the
            // default path type 0. The guess is skipped after a parse error.
            if (!this.m_error && !isObjTypeSpecified && isObjectId(this.m_objSpec)) {
                this.m_typeOfObjSpec = 3;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Parses a reference given as a string, using the same rules as the URL constructor, except
     * that a failed separate only sets m_error instead of throwing. A null or short string still
     * throws.
     */
    public DfDRL(String drl) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDRLJp$1, this, this, drl);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.ODMA_PREAMBLE = "::ODMA\\DOCUMNTM\\";
            this.DMS_OBJECT_SPEC = 0;
            this.DMS_METHOD = 1;
            this.DMS_TYPE = 2;
            this.DMS_VLAB = 3;
            this.DMS_VNUM = 4;
            this.DMS_FORMAT = 5;
            this.DMS_BRKR = 6;
            this.DMS_OBJECT_NAME = 7;
            this.DMS_USER = 8;
            this.DMS_PWD = 9;
            this.DMS_DOMAIN = 10;
            this.DMS_ANCHOR = 11;
            this.argumentList = new String[]{"DMS_OBJECT_SPEC", "DMS_METHOD", "DMS_TYPE", "DMS_VLAB", "DMS_VNUM", "DMS_FORMAT", "DMS_BRKR", "DMS_OBJECT_NAME", "DMS_USER", "DMS_PWD", "DMS_DOMAIN", "DMS_ANCHOR"};
            this.PATH = "PATH";
            this.PREDICATE = "PREDICATE";
            this.CHRONICLE_ID = "CHRONICLE_ID";
            this.OBJECT_ID = "OBJECT_ID";
            this.RELATION_ID = "RELATION_ID";
            this.FIRST_ARGU_SEPARATOR = "?";
            this.ARGU_SEPARATOR = "&";
            this.XML_ARGU_SEPARATOR = "&amp;";
            this.m_preamble = "dctm://";
            this.m_docbase = DfConstants.EMPTY_STRING;
            this.m_objSpec = DfConstants.EMPTY_STRING;
            this.m_method = DfConstants.EMPTY_STRING;
            this.m_type = DfConstants.EMPTY_STRING;
            this.m_versionLabel = DfConstants.EMPTY_STRING;
            this.m_versionNumber = DfConstants.EMPTY_STRING;
            this.m_format = DfConstants.EMPTY_STRING;
            this.m_docBroker = DfConstants.EMPTY_STRING;
            this.m_objName = DfConstants.EMPTY_STRING;
            this.m_anchor = DfConstants.EMPTY_STRING;
            this.m_userName = DfConstants.EMPTY_STRING;
            this.m_domain = DfConstants.EMPTY_STRING;
            this.m_password = DfConstants.EMPTY_STRING;
            this.m_typeOfObjSpec = 0;
            this.m_methodSpecified = false;
            this.m_typeSpecified = false;
            this.m_versionLabelSpecified = false;
            this.m_versionNumberSpecified = false;
            this.m_formatSpecified = false;
            this.m_docBrokerSpecified = false;
            this.m_objNameSpecified = false;
            this.m_anchorSpecified = false;
            this.m_userNameSpecified = false;
            this.m_passwordSpecified = false;
            this.m_domainSpecified = false;
            this.m_error = false;
            this.m_DRL = DfConstants.EMPTY_STRING;
            this.m_argumentsSpecified = false;
            this.m_buildForXML = false;
            this.url = null;
            this.i_sysObject = null;
            // Null is tested first, so the length calls never see it. Both null and strings under
            // 16 characters throw with m_error already set.
            if (drl == null || drl.length() == 0 || drl.length() < 16) {
                DfException ex = new DfException();
                ex.setMessage("DRL " + drl + " is invalid. Insufficient information in DRL");
                this.m_error = true;
                throw ex;
            }
            StringBuffer args = new StringBuffer();
            StringBuffer argName = new StringBuffer();
            StringBuffer argValue = new StringBuffer();
            this.m_error = false;
            // Same parse loop as the URL constructor. Any change to the accepted arguments or
            // their flags must be made in both constructors.
            if (separate(drl, args)) {
                boolean isObjTypeSpecified = false;
                // Parsing stops at the first unknown argument or object spec type.
                while (true) {
                    if (!removeFirstNameValuePair(args, argName, argValue)) {
                        break;
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_OBJECT_SPEC])) {
                        if (argValue.toString().equalsIgnoreCase(this.PATH)) {
                            this.m_typeOfObjSpec = 0;
                            isObjTypeSpecified = true;
                        } else {
                            if (argValue.toString().equalsIgnoreCase(this.PREDICATE)) {
                                this.m_typeOfObjSpec = 1;
                                isObjTypeSpecified = true;
                            } else {
                                if (argValue.toString().equalsIgnoreCase(this.CHRONICLE_ID)) {
                                    this.m_typeOfObjSpec = 2;
                                    isObjTypeSpecified = true;
                                } else {
                                    if (argValue.toString().equalsIgnoreCase(this.OBJECT_ID)) {
                                        this.m_typeOfObjSpec = 3;
                                        isObjTypeSpecified = true;
                                    } else {
                                        if (argValue.toString().equalsIgnoreCase(this.RELATION_ID)) {
                                            this.m_typeOfObjSpec = 4;
                                            isObjTypeSpecified = true;
                                        } else {
                                            this.m_error = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_METHOD])) {
                        this.m_methodSpecified = true;
                        this.m_method = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_TYPE])) {
                        this.m_typeSpecified = true;
                        this.m_type = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_VLAB])) {
                        this.m_versionLabelSpecified = true;
                        this.m_versionLabel = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_VNUM])) {
                        this.m_versionNumberSpecified = true;
                        this.m_versionNumber = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_FORMAT])) {
                        this.m_formatSpecified = true;
                        this.m_format = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_BRKR])) {
                        this.m_docBrokerSpecified = true;
                        this.m_docBroker = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_OBJECT_NAME])) {
                        this.m_objNameSpecified = true;
                        this.m_objName = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_USER])) {
                        this.m_userNameSpecified = true;
                        this.m_userName = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_PWD])) {
                        this.m_passwordSpecified = true;
                        this.m_password = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_DOMAIN])) {
                        this.m_domainSpecified = true;
                        this.m_domain = new String(argValue);
                    } else if (argName.toString().equalsIgnoreCase(this.argumentList[this.DMS_ANCHOR])) {
                        this.m_anchorSpecified = true;
                        this.m_anchor = new String(argValue);
                    } else {
                        this.m_error = true;
                        break;
                    }
                }
                if (!this.m_error && !isObjTypeSpecified && isObjectId(this.m_objSpec)) {
                    this.m_typeOfObjSpec = 3;
                }
            } else {
                // Recorded only in m_error, so callers must check error() or isDRLValid after
                // construction.
                this.m_error = true;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Creates an instance with no parsing, for assembling a reference through setters. The type
     * starts at 0 and the preamble at its default.
     */
    public DfDRL() {
        JoinPoint joinPoint = Factory.makeJP(DfDRLJp$2, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.ODMA_PREAMBLE = "::ODMA\\DOCUMNTM\\";
            this.DMS_OBJECT_SPEC = 0;
            this.DMS_METHOD = 1;
            this.DMS_TYPE = 2;
            this.DMS_VLAB = 3;
            this.DMS_VNUM = 4;
            this.DMS_FORMAT = 5;
            this.DMS_BRKR = 6;
            this.DMS_OBJECT_NAME = 7;
            this.DMS_USER = 8;
            this.DMS_PWD = 9;
            this.DMS_DOMAIN = 10;
            this.DMS_ANCHOR = 11;
            this.argumentList = new String[]{"DMS_OBJECT_SPEC", "DMS_METHOD", "DMS_TYPE", "DMS_VLAB", "DMS_VNUM", "DMS_FORMAT", "DMS_BRKR", "DMS_OBJECT_NAME", "DMS_USER", "DMS_PWD", "DMS_DOMAIN", "DMS_ANCHOR"};
            this.PATH = "PATH";
            this.PREDICATE = "PREDICATE";
            this.CHRONICLE_ID = "CHRONICLE_ID";
            this.OBJECT_ID = "OBJECT_ID";
            this.RELATION_ID = "RELATION_ID";
            this.FIRST_ARGU_SEPARATOR = "?";
            this.ARGU_SEPARATOR = "&";
            this.XML_ARGU_SEPARATOR = "&amp;";
            this.m_preamble = "dctm://";
            this.m_docbase = DfConstants.EMPTY_STRING;
            this.m_objSpec = DfConstants.EMPTY_STRING;
            this.m_method = DfConstants.EMPTY_STRING;
            this.m_type = DfConstants.EMPTY_STRING;
            this.m_versionLabel = DfConstants.EMPTY_STRING;
            this.m_versionNumber = DfConstants.EMPTY_STRING;
            this.m_format = DfConstants.EMPTY_STRING;
            this.m_docBroker = DfConstants.EMPTY_STRING;
            this.m_objName = DfConstants.EMPTY_STRING;
            this.m_anchor = DfConstants.EMPTY_STRING;
            this.m_userName = DfConstants.EMPTY_STRING;
            this.m_domain = DfConstants.EMPTY_STRING;
            this.m_password = DfConstants.EMPTY_STRING;
            this.m_typeOfObjSpec = 0;
            this.m_methodSpecified = false;
            this.m_typeSpecified = false;
            this.m_versionLabelSpecified = false;
            this.m_versionNumberSpecified = false;
            this.m_formatSpecified = false;
            this.m_docBrokerSpecified = false;
            this.m_objNameSpecified = false;
            this.m_anchorSpecified = false;
            this.m_userNameSpecified = false;
            this.m_passwordSpecified = false;
            this.m_domainSpecified = false;
            this.m_error = false;
            this.m_DRL = DfConstants.EMPTY_STRING;
            this.m_argumentsSpecified = false;
            this.m_buildForXML = false;
            this.url = null;
            this.i_sysObject = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Splits drl into preamble, docbase and object specifier, storing each in its field, and
     * appends the text after '?' to args. Returns false only for null or empty input. Every other
     * shape succeeds, and missing parts are stored as DfConstants.EMPTY_STRING.
     */
    private boolean separate(String drl, StringBuffer args) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(separateJp$, this, this, drl, args);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean RC = true;
            if (drl == null || drl.length() == 0) {
                RC = false;
            } else {
                int preambleEnd = -1;
                int docbaseEnd = -1;
                int argsStart = -1;
                // The upper-cased copy is used only to find the ODMA preamble case-insensitively
                // and to locate '?'. Every substring is cut from the original drl, so the letter
                // case is kept.
                String uDRL = drl.toUpperCase();
                int pos = -1;
                // The ODMA preamble takes priority over '://' when both occur. preambleEnd is the
                // index of the preamble's last character; for '://' found at index 3 it is 5, the
                // second slash.
                if ((uDRL.indexOf(this.ODMA_PREAMBLE) != -1 ? uDRL.indexOf(this.ODMA_PREAMBLE) : -1) != -1) {
                    preambleEnd = (uDRL.indexOf(this.ODMA_PREAMBLE) + this.ODMA_PREAMBLE.length()) - 1;
                } else if (drl.indexOf("://", 0) > -1) {
                    preambleEnd = drl.indexOf("://", 0) + 2;
                }
                // The docbase ends at the first '/' after the preamble. With no preamble,
                // preambleEnd is -1, so the search starts at index 0.
                int pos2 = drl.indexOf("/", preambleEnd + 1);
                if (pos2 > -1) {
                    docbaseEnd = pos2;
                }
                // Arguments start at the first '?' anywhere in the string.
                int pos3 = uDRL.indexOf("?");
                if (pos3 > -1) {
                    argsStart = pos3;
                } else {
                    this.m_argumentsSpecified = false;
                }
                // pos tracks the last character consumed before the object specifier. It is -1
                // with no preamble, preambleEnd with only a preamble, and docbaseEnd once a
                // docbase is found.
                if (preambleEnd == -1) {
                    this.m_preamble = DfConstants.EMPTY_STRING;
                } else {
                    pos = preambleEnd;
                    this.m_preamble = drl.substring(0, preambleEnd + 1);
                }
                if (docbaseEnd == -1) {
                    this.m_docbase = DfConstants.EMPTY_STRING;
                } else {
                    pos = docbaseEnd;
                    this.m_docbase = drl.substring(preambleEnd + 1, docbaseEnd);
                    // A ':' in the docbase keeps only the part before it, so 'repo:x' becomes
                    // 'repo'.
                    if (this.m_docbase.indexOf(":") > -1) {
                        this.m_docbase = this.m_docbase.substring(0, this.m_docbase.indexOf(":"));
                    }
                }
                if (argsStart != -1) {
                    this.m_objSpec = drl.substring(pos + 1, argsStart);
                    String temp = drl.substring(argsStart + 1);
                    args.append(temp);
                    this.m_argumentsSpecified = true;
                } else {
                    // Without '?', the specifier runs to the end of the string and
                    // m_argumentsSpecified stays false.
                    this.m_argumentsSpecified = false;
                    this.m_objSpec = drl.substring(pos + 1, drl.length());
                    args.append(DfConstants.EMPTY_STRING);
                }
            }
            boolean z = RC;
            if (BaseTracingAspect.ajc$if_0()) {
                // Primitive results are boxed with Conversions before they go to the aspect; void
                // methods pass null instead.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(RC), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Moves the first NAME=VALUE pair from the front of args into name and value, clearing both
     * buffers first, and leaves the rest in args. Returns false when args is empty or when the
     * first pair has no '='; in that second case args is not shortened.
     */
    private boolean removeFirstNameValuePair(StringBuffer args, StringBuffer name, StringBuffer value) {
        JoinPoint joinPoint = Factory.makeJP(removeFirstNameValuePairJp$, this, this, new Object[]{args, name, value});
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int endOfPair = -1;
            int endDelimeter = -1;
            int pos = -1;
            name.setLength(0);
            value.setLength(0);
            boolean RC = true;
            if (args.length() == 0) {
                RC = false;
            } else {
                String targs = new String(args);
                if (targs.length() == 0) {
                    RC = false;
                } else {
                    int argsLength = targs.length();
                    pos = 0;
                    // endOfPair is the index of the first '&', or the length of the string when
                    // there is none. The '=' is searched for only before that point, so an '=' in
                    // a later pair is never mistaken for this one.
                    while (pos < argsLength && targs.charAt(pos) != '&') {
                        pos++;
                    }
                    endOfPair = pos;
                    pos = 0;
                    while (pos < endOfPair && targs.charAt(pos) != '=') {
                        pos++;
                    }
                    // A pair with no '=', such as 'flag', returns false at this point.
                    if (pos == endOfPair) {
                        RC = false;
                    } else {
                        endDelimeter = pos;
                        String temp = targs.substring(0, endDelimeter);
                        name.append(temp);
                        // The value may be empty, as in 'DMS_TYPE=&DMS_FORMAT=pdf'; such a pair
                        // still counts, and the matching flag gets set.
                        String temp2 = targs.substring(endDelimeter + 1, endOfPair);
                        value.append(temp2);
                        // A last pair with no separator after it empties args, so the next call
                        // returns false.
                        if (argsLength == endOfPair) {
                            args.setLength(0);
                        } else {
                            args.setLength(0);
                            // A separator written as "&amp;" is skipped as a whole.
                            if (targs.charAt(endOfPair) == '&' && targs.length() > endOfPair + 5) {
                                String tamp = targs.substring(endOfPair + 1, endOfPair + 5);
                                if (tamp != null && tamp.equalsIgnoreCase("amp;")) {
                                    endOfPair += 4;
                                }
                            }
                            args.append(targs.substring(endOfPair + 1));
                        }
                    }
                }
            }
            boolean z = RC;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(RC), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * True only for exactly 16 characters that all pass Character.isLetterOrDigit, so letters
     * beyond a to f, and non-Latin letters, also pass. Example: '0900000000000001' passes, while
     * '0900-00000000001' fails at index 4. Null or any other length fails at once.
     */
    private boolean isObjectId(String DRL) {
        JoinPoint joinPoint = Factory.makeJP(isObjectIdJp$, this, this, DRL);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean RC = true;
            if (DRL == null || DRL.length() != 16) {
                RC = false;
            } else {
                int pos = 0;
                while (true) {
                    if (pos >= 16) {
                        break;
                    } else if (Character.isLetterOrDigit(DRL.charAt(pos))) {
                        pos++;
                    } else {
                        RC = false;
                        break;
                    }
                }
            }
            boolean z = RC;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(RC), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Appends one NAME=VALUE pair to DRL and clears m_firstArgument. The pair is preceded by '?'
     * when firstArgu is true, and otherwise by '&amp;' or '&' depending on m_buildForXML. An empty
     * key or value skips the pair and returns false, which is how buildDRL leaves unset parts out.
     * value must not be null, since its length is read.
     */
    private boolean addNameValuePair(StringBuffer DRL, String key, String value, boolean firstArgu) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(addNameValuePairJp$, this, this, new Object[]{DRL, key, value, Conversions.booleanObject(firstArgu)});
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean RC = true;
            if (key == null || key.length() == 0 || value.length() == 0) {
                RC = false;
            } else {
                // Every shown call passes m_firstArgument here, so only the first pair a build
                // actually writes gets '?'.
                if (firstArgu) {
                    DRL.append(this.FIRST_ARGU_SEPARATOR);
                } else if (this.m_buildForXML) {
                    DRL.append(this.XML_ARGU_SEPARATOR);
                } else {
                    DRL.append(this.ARGU_SEPARATOR);
                }
                DRL.append(key);
                DRL.append("=");
                DRL.append(value);
                this.m_firstArgument = false;
            }
            boolean z = RC;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(RC), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Replaces the preamble that buildDRL writes with the ODMA form.
     */
    private void ODMAPreamble() {
        JoinPoint joinPoint = Factory.makeJP(ODMAPreambleJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_preamble = this.ODMA_PREAMBLE;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds the reference with '&amp;' between arguments, for embedding in XML. The flag is never
     * cleared afterwards, so later buildDRL calls on the same instance also use '&amp;'.
     */
    public String buildDRLForXML() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(buildDRLForXmlJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_buildForXML = true;
            String buildDRL = buildDRL();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(buildDRL, joinPoint);
            }
            return buildDRL;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Joins the current fields into a reference: preamble, then docbase plus '/', then the object
     * specifier, then the arguments in a fixed order. Throws when the specifier is empty. For
     * types 2, 3 and 4 it also throws when the specifier fails isObjectId.
     */
    public String buildDRL() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(buildDRLJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer drl = new StringBuffer();
            if (this.m_objSpec.length() == 0) {
                DfException ex = new DfException();
                ex.setMessage("Object specifier is not set");
                throw ex;
            }
            StringBuffer temp = new StringBuffer();
            // Reset on every build, so the first written pair gets '?' even after an earlier build
            // on the same instance.
            this.m_firstArgument = true;
            if (this.m_preamble.length() > 0) {
                drl.append(this.m_preamble);
            }
            if (this.m_docbase.length() > 0) {
                drl.append(this.m_docbase);
                drl.append("/");
            }
            drl.append(this.m_objSpec);
            // Type 0, or any value outside 1 to 4, writes no DMS_OBJECT_SPEC pair. Reparsing such
            // a result gives type 0, or type 3 if the specifier looks like an object id.
            if (this.m_typeOfObjSpec == 1) {
                temp.append(this.PREDICATE);
                addNameValuePair(drl, this.argumentList[this.DMS_OBJECT_SPEC], new String(temp), this.m_firstArgument);
            } else if (this.m_typeOfObjSpec == 2) {
                if (!isObjectId(this.m_objSpec)) {
                    DfException ex2 = new DfException();
                    ex2.setMessage("Invalid object ID");
                    throw ex2;
                }
                temp.append(this.CHRONICLE_ID);
                addNameValuePair(drl, this.argumentList[this.DMS_OBJECT_SPEC], new String(temp), this.m_firstArgument);
            } else if (this.m_typeOfObjSpec == 4) {
                if (!isObjectId(this.m_objSpec)) {
                    DfException ex3 = new DfException();
                    ex3.setMessage("Invalid object ID");
                    throw ex3;
                }
                temp.append(this.RELATION_ID);
                addNameValuePair(drl, this.argumentList[this.DMS_OBJECT_SPEC], new String(temp), this.m_firstArgument);
            } else if (this.m_typeOfObjSpec == 3) {
                if (!isObjectId(this.m_objSpec)) {
                    DfException ex4 = new DfException();
                    ex4.setMessage("Invalid object ID");
                    throw ex4;
                }
                temp.append(this.OBJECT_ID);
                addNameValuePair(drl, this.argumentList[this.DMS_OBJECT_SPEC], new String(temp), this.m_firstArgument);
            }
            addNameValuePair(drl, this.argumentList[this.DMS_METHOD], this.m_method, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_TYPE], this.m_type, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_VLAB], this.m_versionLabel, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_VNUM], this.m_versionNumber, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_FORMAT], this.m_format, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_BRKR], this.m_docBroker, this.m_firstArgument);
            addNameValuePair(drl, this.argumentList[this.DMS_ANCHOR], this.m_anchor, this.m_firstArgument);
            String result = new String(drl);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Mirrors m_error; isDRLValid returns the opposite value.
     */
    public boolean error() {
        JoinPoint joinPoint = Factory.makeJP(errorJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_error;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String preamble() {
        JoinPoint joinPoint = Factory.makeJP(preambleGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_preamble;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String docbase() {
        JoinPoint joinPoint = Factory.makeJP(docbaseGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_docbase;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns 0 to 4 for parsed references, matching the public constants. The setter, however,
     * can store any int.
     */
    public int typeOfObjSpec() {
        JoinPoint joinPoint = Factory.makeJP(typeOfObjSpecGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = this.m_typeOfObjSpec;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinPoint);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the specifier alone, without preamble, docbase or arguments. A parsed path has no
     * leading '/'.
     */
    public String objSpec() {
        JoinPoint joinPoint = Factory.makeJP(objSpecGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_objSpec;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * True when the parsed reference carried DMS_METHOD, even with an empty value. The method
     * setter does not change it.
     */
    public boolean methodSpecified() {
        JoinPoint joinPoint = Factory.makeJP(methodSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_methodSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String method() {
        JoinPoint joinPoint = Factory.makeJP(methodGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_method;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean typeSpecified() {
        JoinPoint joinPoint = Factory.makeJP(typeSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_typeSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String type() {
        JoinPoint joinPoint = Factory.makeJP(typeGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_type;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean versionLabelSpecified() {
        JoinPoint joinPoint = Factory.makeJP(versionLabelSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_versionLabelSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String versionLabel() {
        JoinPoint joinPoint = Factory.makeJP(versionLabelGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_versionLabel;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean versionNumberSpecified() {
        JoinPoint joinPoint = Factory.makeJP(versionNumberSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_versionNumberSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String versionNumber() {
        JoinPoint joinPoint = Factory.makeJP(versionNumberGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_versionNumber;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean formatSpecified() {
        JoinPoint joinPoint = Factory.makeJP(formatSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_formatSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String format() {
        JoinPoint joinPoint = Factory.makeJP(formatGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_format;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean docBrokerSpecified() {
        JoinPoint joinPoint = Factory.makeJP(docBrokerSpecifiedJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean z = this.m_docBrokerSpecified;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(z), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String docBroker() {
        JoinPoint joinPoint = Factory.makeJP(docBrokerGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_docBroker;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Filled only by parsing a DMS_OBJECT_NAME argument. No setter changes it, and buildDRL does
     * not write it.
     */
    public String objectName() {
        JoinPoint joinPoint = Factory.makeJP(objectNameJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_objName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String anchor() {
        JoinPoint joinPoint = Factory.makeJP(anchorGetJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_anchor;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reflects only m_error. A reference assembled through setters therefore reports valid
     * whatever its contents; buildDRL runs its own checks.
     */
    public boolean isDRLValid() {
        JoinPoint joinPoint = Factory.makeJP(isDRLValidJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean RC = true;
            if (this.m_error) {
                RC = false;
            }
            boolean z = RC;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(RC), joinPoint);
            }
            return z;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * buildDRL reads this value's length, so null makes the next build throw NullPointerException.
     * A zero-length value leaves the preamble out.
     */
    public void preamble(String preamble) {
        JoinPoint joinPoint = Factory.makeJP(preambleSetJp$, this, this, preamble);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_preamble = preamble;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * A zero-length docbase makes buildDRL leave out both the docbase and its '/'. getObject
     * compares this value with the session's docbase name.
     */
    public void docbase(String docbase) {
        JoinPoint joinPoint = Factory.makeJP(docbaseSetJp$, this, this, docbase);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_docbase = docbase;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Sets the specifier without changing its type, unlike the four typed setters below.
     */
    public void objSpec(String objSpec) {
        JoinPoint joinPoint = Factory.makeJP(objSpecSetJp$, this, this, objSpec);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = objSpec;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * No range check is made here; getSysObject throws a DfException for values outside 0 to 4.
     */
    public void typeOfObjSpec(int typeOfObjSpec) {
        JoinPoint joinPoint = Factory.makeJP(typeOfObjSpecSetJp$, this, this, Conversions.intObject(typeOfObjSpec));
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_typeOfObjSpec = typeOfObjSpec;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * getSysObject prefixes '/' before looking a path up, so 'folder/doc' resolves as
     * '/folder/doc'.
     */
    public void pathObjSpec(String pathObjSpec) {
        JoinPoint joinPoint = Factory.makeJP(pathObjSpecJp$, this, this, pathObjSpec);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = pathObjSpec;
            this.m_typeOfObjSpec = 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The predicate is passed unchanged as a qualification to session.getObjectByQualification.
     */
    public void predicateObjSpec(String predicateObjSpec) {
        JoinPoint joinPoint = Factory.makeJP(predicateObjSpecJp$, this, this, predicateObjSpec);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = predicateObjSpec;
            this.m_typeOfObjSpec = 1;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * buildDRL rejects this unless id is 16 letters or digits. getSysObject queries by chronicle
     * id, plus any version number or label that parsing found.
     */
    public void chronicleIdObjSpec(String id) {
        JoinPoint joinPoint = Factory.makeJP(chronicleIdObjSpecJp$, this, this, id);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = id;
            this.m_typeOfObjSpec = 2;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The id names a relation object, and getSysObject returns that relation's child. buildDRL
     * requires id to pass isObjectId.
     */
    public void relationIdObjSpec(String id) {
        JoinPoint joinPoint = Factory.makeJP(relationIdObjSpecJp$, this, this, id);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = id;
            this.m_typeOfObjSpec = 4;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * buildDRL rejects this unless id passes isObjectId. getSysObject wraps it in a DfId for a
     * direct fetch.
     */
    public void objectIdObjSpec(String id) {
        JoinPoint joinPoint = Factory.makeJP(objectIdObjSpecJp$, this, this, id);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_objSpec = id;
            this.m_typeOfObjSpec = 3;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Changes only the value that buildDRL writes; methodSpecified keeps reporting what parsing
     * found.
     */
    public void method(String method) {
        JoinPoint joinPoint = Factory.makeJP(methodSetJp$, this, this, method);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_method = method;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public void type(String type) {
        JoinPoint joinPoint = Factory.makeJP(typeSetJp$, this, this, type);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_type = type;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Changes only the value. getDQLFromChronIdAndVersionInfo uses a label only when
     * m_versionLabelSpecified is set, and only parsing sets that flag.
     */
    public void versionLabel(String versionLabel) {
        JoinPoint joinPoint = Factory.makeJP(versionLabelSetJp$, this, this, versionLabel);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_versionLabel = versionLabel;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Changes only the value. getDQLFromChronIdAndVersionInfo uses a number only when
     * m_versionNumberSpecified is set, and only parsing sets that flag.
     */
    public void versionNumber(String versionNumber) {
        JoinPoint joinPoint = Factory.makeJP(versionNumberSetJp$, this, this, versionNumber);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_versionNumber = versionNumber;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public void format(String format) {
        JoinPoint joinPoint = Factory.makeJP(formatSetJp$, this, this, format);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_format = format;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public void docBroker(String docBroker) {
        JoinPoint joinPoint = Factory.makeJP(docBrokerSetJp$, this, this, docBroker);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_docBroker = docBroker;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * buildDRL writes the anchor as the last argument, after the document broker.
     */
    public void anchor(String anchor) {
        JoinPoint joinPoint = Factory.makeJP(anchorSetJp$, this, this, anchor);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_anchor = anchor;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Resolves the reference to an object. When the reference's docbase equals the given session's
     * docbase, that session is used. Otherwise a new session is opened with the user name,
     * password and domain the reference carried. A null session is rejected first, with a message
     * asking for login parameters.
     */
    public IDfSysObject getObject(IDfSession session) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(getObjectJp$, this, this, session);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (session == null) {
                DfException dfex = new DfException();
                dfex.setMessage("Login parameters required for this drl.");
                throw dfex;
            }
            IDfSysObject result = null;
            // The comparison is exact and case-sensitive, so 'Repo' against a session on 'repo'
            // takes the new-session path.
            if (this.m_docbase.equals(session.getDocbaseName())) {
                try {
                    result = getSysObject(session);
                } catch (DfException ex) {
                    // The new message holds the specifier, its length in parentheses and the
                    // original exception text. For example, 'DRL Spec:folder/doc (10) ' is
                    // followed by that text. Only the text of the original exception is carried
                    // over.
                    DfException dfex2 = new DfException();
                    dfex2.setMessage("DRL Spec:" + this.m_objSpec + " (" + this.m_objSpec.length() + ") " + ex.toString());
                    throw dfex2;
                }
            } else {
                // Without a user name from the reference no new session can be opened, so this
                // fails early and names the docbase and specifier.
                if (!this.m_userNameSpecified) {
                    DfException dfex3 = new DfException();
                    dfex3.setMessage("Login parameters required for this drl." + this.m_docbase + "|" + this.m_objSpec);
                    throw dfex3;
                }
                // getSession returns null when no password was given or login fails. In that case
                // getSysObject is skipped and the result is whatever i_sysObject already holds.
                // getObject keeps no reference to the new session and does not close it.
                IDfSession newSession = getSession();
                if (newSession != null) {
                    this.i_sysObject = getSysObject(newSession);
                }
                result = this.i_sysObject;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Opens a session to m_docbase through the local client, using the user, password and domain
     * from the parsed reference. Returns null when the user or password was not given, or when
     * login throws a DfException. Nothing in this class closes the returned session.
     */
    public IDfSession getSession() {
        JoinPoint joinPoint = Factory.makeJP(getSessionJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession client = null;
            if (this.m_userNameSpecified && this.m_passwordSpecified) {
                try {
                    IDfClient client2 = DfClient.getLocalClient();
                    IDfLoginInfo li = new DfLoginInfo();
                    li.setUser(this.m_userName);
                    li.setPassword(this.m_password);
                    li.setDomain(this.m_domain);
                    client = client2.newSession(this.m_docbase, li);
                } catch (DfException e) {
                    // The reason for the failure is dropped here; callers see only a null session.
                    client = null;
                }
            }
            IDfSession client3 = client;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(client3, joinPoint);
            }
            return client3;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Looks the object up according to m_typeOfObjSpec, stores it in i_sysObject and returns it.
     * Each result is cast to IDfSysObject, so a fetched object of another kind throws
     * ClassCastException. Types outside 0 to 4 throw a DfException.
     */
    private IDfSysObject getSysObject(IDfSession session) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(getSysObjectJp$, this, this, session);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (this.m_typeOfObjSpec == 0) {
                // separate cuts a path after the docbase's slash, so parsed paths have no leading
                // '/', and it is added back here.
                String path = "/" + this.m_objSpec;
                this.i_sysObject = (IDfSysObject) session.getObjectByPath(path);
            } else if (this.m_typeOfObjSpec == 3) {
                this.i_sysObject = (IDfSysObject) session.getObject(new DfId(this.m_objSpec));
            } else if (this.m_typeOfObjSpec == 1) {
                this.i_sysObject = (IDfSysObject) session.getObjectByQualification(this.m_objSpec);
            } else if (this.m_typeOfObjSpec == 2) {
                String dql = getDQLFromChronIdAndVersionInfo();
                this.i_sysObject = (IDfSysObject) session.getObjectByQualification(dql);
            } else if (this.m_typeOfObjSpec == 4) {
                // When the relation has no child label, its child id is fetched directly. With a
                // label, the query picks the version in the child's chronicle that carries that
                // label. Both values are escaped for the DQL string literal.
                IDfRelation rel = (IDfRelation) session.getObject(new DfId(this.m_objSpec));
                IDfId childID = rel.getChildId();
                String childLabel = rel.getChildLabel();
                if (childLabel == null || childLabel.length() == 0) {
                    this.i_sysObject = (IDfSysObject) session.getObject(childID);
                } else {
                    String dql2 = "dm_sysobject(all) where i_chronicle_id_i=id('" + escapeDqlLiteral(childID.getId()) + "') and any r_version_label='" + escapeDqlLiteral(childLabel) + "'";
                    this.i_sysObject = (IDfSysObject) session.getObjectByQualification(dql2);
                }
            } else {
                DfException dfex = new DfException();
                dfex.setMessage("No type of specs provided...");
                throw dfex;
            }
            IDfSysObject iDfSysObject = this.i_sysObject;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iDfSysObject, joinPoint);
            }
            return iDfSysObject;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds a qualification for the chronicle id held in m_objSpec. With no version argument it
     * matches on the chronicle id alone. The version forms add '(all)' to the type and require
     * some r_version_label value to equal the version. The version number wins over the label when
     * both are given. Example: chronicle 0900000000000001 with label CURRENT gives
     * dm_sysobject(all) where i_chronicle_id_i=id('0900000000000001') and any
     * r_version_label='CURRENT'.
     */
    private String getDQLFromChronIdAndVersionInfo() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(getDQLFromChronIdAndVersionInfoJp$, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result;
            if (!this.m_versionNumberSpecified && !this.m_versionLabelSpecified) {
                result = "dm_sysobject where i_chronicle_id_i=id('" + escapeDqlLiteral(this.m_objSpec) + "')";
            } else if (this.m_versionNumberSpecified) {
                result = new StringBuilder().append("dm_sysobject(all) where i_chronicle_id_i=id('").append(escapeDqlLiteral(this.m_objSpec)).append("')").append(" and any r_version_label='").append(escapeDqlLiteral(this.m_versionNumber)).append("'").toString();
            } else {
                result = new StringBuilder().append("dm_sysobject(all) where i_chronicle_id_i=id('").append(escapeDqlLiteral(this.m_objSpec)).append("')").append(" and any r_version_label='").append(escapeDqlLiteral(this.m_versionLabel)).append("'").toString();
            }
            String str = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Doubles single quotes so the value stays inside a DQL string literal.
    private static String escapeDqlLiteral(String value) {
        // Null passes through as null, which string concatenation in the callers then writes as
        // the text 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The RuntimeException return type lets callers write 'throw sneakyThrow(th)'.
        throw (T) thrown;
    }
}
