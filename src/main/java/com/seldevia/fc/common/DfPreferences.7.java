package com.seldevia.fc.common;

import com.seldevia.dmcl.impl.NativeCodeIndicator;
import com.seldevia.fc.client.impl.VersionFinder;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Preference holder built on TypedPreferences. The static block below builds an AspectJ join-point
 * descriptor for each advised method and constructor, then computes the DEFAULT_* values from the
 * running JVM and host. Every default is fixed once, when this class is initialized, so later
 * changes to system properties, locale, time zone or charset do not reach them.
 */
public class DfPreferences extends TypedPreferences {
   /**
    * Assigned in the static block instead of with a plain literal initializer. The value is
    * therefore not a compile-time constant, and classes that read it pick up a change without
    * being recompiled.
    */
   public static final String REG_MODE_WINDOWS;
   /**
    * Same rule as REG_MODE_WINDOWS: because the value is set in the static block, it is read at
    * run time instead of being inlined into callers.
    */
   public static final String REG_MODE_FILE;
   /**
    * The five docbroker preference names that are handled as one group. Adding or removing a name
    * here changes which names are grouped with the others.
    */
   private static final String[] CORRELATED_DOCBROKER_SET;
   /**
    * The three tracing-log preference names that are handled as one group, kept in the same form
    * as CORRELATED_DOCBROKER_SET.
    */
   private static final String[] CORRELATED_TRACING_LOG_SET;
   /**
    * The two ACS protocol handler preference names that are grouped: the handler class name and
    * its protocol.
    */
   private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;
   /**
    * True only when DfSystem.isOSWindows() reports true at class initialization.
    */
   public static final boolean DEFAULT_RECORD_INLINE_DESCENDANTS;
   /**
    * A boxed Boolean, but it is never null: it is built from a primitive comparison.
    */
   public static final Boolean DEFAULT_DIAGNOSTICS_MODE;
   /**
    * Name of the JVM default charset at class initialization, for example "UTF-8".
    */
   public static final String DEFAULT_CODEPAGE;
   /**
    * The default-locale pattern of SimpleDateFormat after it has passed through
    * adjustDefaultDatePattern.
    */
   public static final String DEFAULT_DATE_FORMAT;
   public static final String DEFAULT_LANGUAGE;
   /**
    * Time zone ID of the JVM default zone at class initialization, for example "UTC" or
    * "Europe/Paris".
    */
   public static final String DEFAULT_TIMEZONE;
   public static final String DEFAULT_VERSION;
   /**
    * True exactly when NativeCodeIndicator reports no native JNI code present.
    */
   public static final boolean DEFAULT_VERIFY_REGISTRATION;
   /**
    * The static block sets these four fields to null, and it does so only after the DEFAULT_*
    * values are computed. A value stored here by a helper called during that computation would be
    * overwritten. Set them only after class initialization.
    */
   private static DfPreferences s_activeInstance;
   private static DfPreferences s_persistentInstance;
   private static PreferencesManager s_preferencesManager;
   private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;
   /**
    * AspectJ static join-point descriptors, one for each advised method or constructor. Each is
    * built once by Factory.makeSJP in the static block and is never reassigned.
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
   private static final JoinPoint.StaticPart ajc$tjp_50;
   private static final JoinPoint.StaticPart ajc$tjp_51;
   private static final JoinPoint.StaticPart ajc$tjp_52;
   private static final JoinPoint.StaticPart ajc$tjp_53;
   private static final JoinPoint.StaticPart ajc$tjp_54;
   private static final JoinPoint.StaticPart ajc$tjp_55;
   private static final JoinPoint.StaticPart ajc$tjp_56;
   private static final JoinPoint.StaticPart ajc$tjp_57;

   static {
      try {
         // The static block runs while this class is being initialized, so Class.forName finds the
         // class already loading on this thread and returns it without running the block again.
         // Class.forName also declares the checked ClassNotFoundException, which a static
         // initializer may not let escape; that is one reason the whole block sits inside
         // try/catch.
         Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences"));
         // Arguments to makeMethodSig, in order: modifiers, name, declaring type, parameter types,
         // parameter names, exception types and return type. Factory reads the modifier string as
         // hex. Here "29" is 0x29 = 41 = public 1 + static 8 + synchronized 32, so this describes
         // a public static synchronized method. The int passed to makeSJP is the source position
         // recorded in the join point.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getPersistentInstance", "com.seldevia.fc.common.DfPreferences", "", "", "", "com.seldevia.fc.common.DfPreferences"), 53);
         // "a" is 0xa = 10 = private 2 + static 8, so initialize is a private static method.
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "initialize", "com.seldevia.fc.common.DfPreferences", "", "", "", "void"), 61);
         // "29" again: public static synchronized, the same as getPersistentInstance.
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "isInstanceInitialized", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 89);
         // "9" = public 1 + static 8. The return type is spelled out in full, and an empty
         // parameter string means the method takes no arguments.
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "access", "com.seldevia.fc.common.DfPreferences", "", "", "", "com.seldevia.fc.common.DfPreferences"), 99);
         // A private static method that returns a raw java.util.List. Generic type arguments never
         // appear in these signature strings.
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getRawPreferenceMetadataFromAnnotations", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.util.List"), 117);
         // Each parameter type and each parameter name ends with a colon, even when there is only
         // one. Here the method takes one java.lang.reflect.Field named f. A nested class is
         // written with '$', as in DfPreferences$RawPreferenceMetadata.
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getRawPreferenceMetadata", "com.seldevia.fc.common.DfPreferences", "java.lang.reflect.Field:", "f:", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"), 137);
         // "2" = private, with no static bit, so this is an instance method. It takes two
         // parameters, listed in matching order in the type and name strings: a
         // RawPreferenceMetadata named data and a boolean named persistent.
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "definePreference", "com.seldevia.fc.common.DfPreferences", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata:boolean:", "data:persistent:", "", "void"), 343);
         // adjustDefaultDatePattern is called from this same block to compute DEFAULT_DATE_FORMAT.
         // This descriptor is built before that call, so it already holds a value when the method
         // runs.
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "adjustDefaultDatePattern", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "pattern:", "", "java.lang.String"), 369);
         // "11" is 0x11 = 17 = public 1 + final 16, so loadProperties is a public final instance
         // method taking a Properties and a boolean.
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "loadProperties", "com.seldevia.fc.common.DfPreferences", "java.util.Properties:boolean:", "persistentValues:initialLoad:", "", "void"), 377);
         // From here to the last accessor, modifier "1" means a plain public instance method. Most
         // entries come in getter/setter pairs whose parameter name string is "value:".
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 386);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 391);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTracingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 396);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTracingEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 401);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTracingStackDepth", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 406);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoggingLevelToForceStack", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 411);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoggingShowStackLevel", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 416);
         ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 421);
         ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 426);
         ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 431);
         ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckoutDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 436);
         ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCheckoutDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 441);
         ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTrustedLoginDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 446);
         ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAllowTrustedLogin", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 451);
         ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExportDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 456);
         ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExportDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 461);
         ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegistryMode", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 466);
         ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWritePermitAllowedOnUserDefaultFolder", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 471);
         ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegistryFile", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 476);
         ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 481);
         ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 486);
         ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionMaxErrorRetries", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 491);
         ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionMaxOpenRetries", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 496);
         ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerHostCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 501);
         // An indexed getter: one int parameter named index.
         ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerHost", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 506);
         ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerPort", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "int"), 511);
         ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerNetworkProtocol", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 516);
         ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerTimeout", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "int"), 521);
         ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocBrokerExcludeFailureThreshold", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 526);
         ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecordInlineDescendants", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 531);
         ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStrictURI", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 536);
         ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areResourceDiagnosticsEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 541);
         ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldThrowWarnings", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 546);
         ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThrowWarnings", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 551);
         ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 556);
         ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 561);
         ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldWarnAboutDeprecatedPreference", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 566);
         ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWarnAboutDeprecatedPreference", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 571);
         ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldWarnAboutDcmlCall", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 576);
         ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWarnAboutDmclCall", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 581);
         ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourceFileExt", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 586);
         ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 591);
         ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 596);
         ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDDInfoCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 601);
         ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 606);
         ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 611);
         ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 616);
         ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 621);
         ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCurrencyScopingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 626);
         ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueAssistanceCacheRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 630);
         ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValueAssistanceRefreshInterval", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 635);
         ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrencyScopingMaximumQueryResultCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 640);
         ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaximumSessionCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 645);
         ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 650);
         ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 655);
         ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueuingThresholdCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 665);
         ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 670);
         ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 675);
         ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 680);
         ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 685);
         ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 690);
         ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 695);
         ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmptyStringAllowedForListComplete", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 700);
         ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 705);
         ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 710);
         ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 715);
         ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 720);
         ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 725);
         ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 730);
         ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionPoolMode", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 735);
         ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionPoolMode", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "mode:", "", "void"), 740);
         ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionPoolReauthenticateInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 745);
         ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalDir", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 750);
         ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocalDir", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 755);
         ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataUmask", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 760);
         ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseCompression", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 765);
         ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 770);
         // Parameter names are copied exactly as declared, including one-letter names such as v.
         ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences", "boolean:", "v:", "", "void"), 775);
         ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseContentServer", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 780);
         ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 785);
         ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences", "int:", "count:", "", "void"), 790);
         ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 795);
         ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences", "int:", "v:", "", "void"), 800);
         ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUseContentServerDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 805);
         ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationCodeCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 810);
         ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationCode", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 815);
         ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectIdBatchSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 820);
         ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocale", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 825);
         ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeZone", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 830);
         ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodepage", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 835);
         ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCodepage", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 840);
         ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateFormat", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 845);
         ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateFormat", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 850);
         ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDateFormatDefaulted", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 855);
         ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 860);
         ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 865);
         ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceBindingLabel", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 870);
         ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBatchManagerMaxBatchSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 875);
         ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 880);
         ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 885);
         ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 890);
         ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 895);
         ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 900);
         ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 905);
         ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogValidationExprAll", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 910);
         ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogValidationExprCode", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 915);
         ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogValidationExprTree", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 920);
         ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogValidationExprEval", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 925);
         ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationExprCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 930);
         ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationOverridesCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 935);
         ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidationOverridesEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 940);
         ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisableJavaExprEvaluation", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 945);
         ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoadExprLibrary", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 950);
         ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBOFCacheCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 955);
         ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBofCacheCleanupInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 960);
         ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCacheDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 965);
         ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldAppendJarNamesToFilesInCache", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 970);
         ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 975);
         ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 980);
         ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 985);
         ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVirtualDefaultAspectSupported", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 990);
         ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsVirtualDefaultAspectSupported", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 995);
         ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1000);
         ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServicesPreloadEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1005);
         ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExtensionLoaderFirstEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1010);
         ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionSurrogateMode", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1015);
         ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1020);
         ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 1025);
         ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1030);
         ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 1035);
         ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1040);
         ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1045);
         ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1050);
         ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1055);
         ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1060);
         ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1065);
         ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldPreserveSessionInfoMessages", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1070);
         ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreserveSessionInfoMessages", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1075);
         ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1080);
         ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1089);
         ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1094);
         ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1103);
         ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1109);
         ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1133);
         ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1138);
         ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1147);
         ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryConnectAttemptInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1153);
         ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1158);
         ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "host:", "", "void"), 1163);
         ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1168);
         ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEcisRmiSslEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1173);
         ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRmiSslKeyStore", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1178);
         ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRmiSslKeyStorePassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1184);
         ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getECISRmiName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1189);
         ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisLoginName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1194);
         ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisLoginPwd", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1199);
         ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisSubDomainName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1204);
         ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxEcisBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1209);
         ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxDocbaseBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1214);
         // A primitive long return type is written "long". A boxed return, as in
         // getConnectionReuseThreshold, is written "java.lang.Long".
         ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRequestTimeout", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1219);
         ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1224);
         ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1229);
         ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "settDocBrokerExcludeFailureThreshold", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 1234);
         ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackupEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1239);
         ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEcisRetryPeriod", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1244);
         ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackupEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1249);
         ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxSearchResults", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1254);
         ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxSearchResultsPerSource", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1259);
         ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchSourceCacheRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1264);
         ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchFormatCacheRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1269);
         ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchTypeCacheRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1274);
         ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchEOSMappingCacheRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1279);
         ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextSearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1284);
         ajc$tjp_182 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXQuerySearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1289);
         ajc$tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXQuerySearchParallelExecutionEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1294);
         ajc$tjp_184 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXQueryParallelSummaryComputingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1299);
         ajc$tjp_185 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatchingTermsComputingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1304);
         ajc$tjp_186 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDqlHintFile", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1309);
         ajc$tjp_187 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDqlHintFile", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "file:", "", "void"), 1314);
         ajc$tjp_188 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchRankingFile", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1319);
         ajc$tjp_189 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchRankingFile", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "file:", "", "void"), 1324);
         ajc$tjp_190 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVdmMaxChildFlushCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1330);
         ajc$tjp_191 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsAvailabilityRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1335);
         ajc$tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsAvailabilityRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1340);
         ajc$tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsConfigRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1345);
         ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsGrRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1350);
         ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsRequestExpirationInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1355);
         ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsProtocolHandlerCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1365);
         ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsProtocolHandlerClassName", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 1377);
         ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsProtocolHandlerProtocol", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 1389);
         ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsCheckKeepNumberOfCycles", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1394);
         ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsCheckHttpMethod", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1399);
         ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1404);
         ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1409);
         ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1414);
         ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1422);
         ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLdifFileCharSetName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1427);
         ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1432);
         ajc$tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1437);
         ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIgnoreStorageRuleErrors", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1442);
         ajc$tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoragePolicyValidationInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1447);
         ajc$tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigFile", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1452);
         ajc$tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigDir", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1457);
         ajc$tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1462);
         ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityKeystoreFile", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1467);
         ajc$tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityKeystorePasswd", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1472);
         ajc$tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1477);
         ajc$tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityKeystorePrivateKeyPassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1483);
         ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSpecialCharInAttrValEncoded", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1488);
         ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldRetainEarlyBindingToCURRENT", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1494);
         ajc$tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSuppressDefaultNamespaceDeclaration", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1499);
         ajc$tjp_220 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSuppressDefaultNamespaceDeclaration", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1504);
         ajc$tjp_221 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrivilegeEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1509);
         ajc$tjp_222 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrivilegeAnonymous", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1514);
         ajc$tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1519);
         ajc$tjp_224 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1524);
         // A declared exception is listed in the exception-types string and, like parameters, ends
         // with a colon: this setter declares DfException.
         ajc$tjp_225 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 1532);
         ajc$tjp_226 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1537);
         ajc$tjp_227 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTokenStorageDir", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "dir:", "com.seldevia.fc.common.DfException:", "void"), 1545);
         ajc$tjp_228 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTokenStorageDir", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1550);
         ajc$tjp_229 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1559);
         ajc$tjp_230 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1564);
         ajc$tjp_231 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMachineId", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "value:", "", "void"), 1572);
         ajc$tjp_232 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMachineId", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1577);
         ajc$tjp_233 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationshipSchemaExpirationInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1582);
         ajc$tjp_234 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelationshipSchemaExpirationInterval", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 1587);
         ajc$tjp_235 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalDiskfullLimit", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1592);
         ajc$tjp_236 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalDiskfullCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1597);
         ajc$tjp_237 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocalCleanOnInit", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1602);
         ajc$tjp_238 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCleanOnDiskfull", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1607);
         ajc$tjp_239 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDisregardSessionAuthentication", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1620);
         ajc$tjp_240 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTrustedLoginAllowed", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1625);
         ajc$tjp_241 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1630);
         ajc$tjp_242 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1635);
         ajc$tjp_243 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1640);
         ajc$tjp_244 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1645);
         ajc$tjp_245 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJMXConnectorServerPort", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1649);
         ajc$tjp_246 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJMXReadOnlyUser", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1654);
         ajc$tjp_247 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJMXReadOnlyPassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1659);
         ajc$tjp_248 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJMXReadWriteUser", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1664);
         ajc$tjp_249 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJMXReadWritePassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1669);
         ajc$tjp_250 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMBeanServerDomainName", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1674);
         ajc$tjp_251 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMBeanServerProvider", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1679);
         ajc$tjp_252 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationsCustomizationVersion", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1684);
         ajc$tjp_253 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHousekeepingInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1689);
         ajc$tjp_254 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHousekeepingViewedFileRetentionPeriod", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1694);
         ajc$tjp_255 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseMgrCoreTheadCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1699);
         ajc$tjp_256 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseMgrMaxQueueSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1704);
         ajc$tjp_257 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseMgrMaxCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1709);
         ajc$tjp_258 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1714);
         ajc$tjp_259 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences", "int:", "cacheInterval:", "", "void"), 1719);
         ajc$tjp_260 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseServerReconnectInterval", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1724);
         ajc$tjp_261 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLicenseServerReconnectInterval", "com.seldevia.fc.common.DfPreferences", "int:", "reConnectInterval:", "", "void"), 1729);
         ajc$tjp_262 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1734);
         ajc$tjp_263 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences", "int:", "secs:", "", "void"), 1739);
         ajc$tjp_264 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPurgeFarConnections", "com.seldevia.fc.common.DfPreferences", "boolean:", "purgeFarConnections:", "", "void"), 1744);
         ajc$tjp_265 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPurgeFarConnections", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1749);
         ajc$tjp_266 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences", "int:", "timeOut:", "", "void"), 1754);
         ajc$tjp_267 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1759);
         // A boxed java.lang.Long return, not the primitive long used by the interval getters.
         ajc$tjp_268 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.Long"), 1764);
         ajc$tjp_269 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences", "java.lang.Long:", "value:", "", "void"), 1769);
         ajc$tjp_270 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatchingUserBias", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.Long"), 1774);
         ajc$tjp_271 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMatchingUserBias", "com.seldevia.fc.common.DfPreferences", "java.lang.Long:", "value:", "", "void"), 1779);
         ajc$tjp_272 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1784);
         ajc$tjp_273 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatisticsCollectionIntervalCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1789);
         // A primitive long parameter is written "long:". The boxed form, used by
         // setConnectionReuseThreshold, is written "java.lang.Long:".
         ajc$tjp_274 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences", "long:", "value:", "", "void"), 1794);
         ajc$tjp_275 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatisticsCollectionIntervalCount", "com.seldevia.fc.common.DfPreferences", "int:", "value:", "", "void"), 1799);
         ajc$tjp_276 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1804);
         ajc$tjp_277 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1809);
         ajc$tjp_278 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1814);
         ajc$tjp_279 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 1819);
         // getDefaultLanguage is private static ("a") and is called from this same block for
         // DEFAULT_LANGUAGE. This descriptor is assigned before that call, so every descriptor a
         // static-block call could use exists by the time the call runs.
         ajc$tjp_280 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getDefaultLanguage", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1824);
         // The position recorded here jumps well past the previous entry. These values only label
         // the join point and do not have to be contiguous.
         ajc$tjp_281 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2173);
         ajc$tjp_282 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences", "boolean:", "validate:", "com.seldevia.fc.common.DfException:", "void"), 2178);
         ajc$tjp_283 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2183);
         ajc$tjp_284 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences", "boolean:", "allowChanges:", "com.seldevia.fc.common.DfException:", "void"), 2188);
         ajc$tjp_285 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCryptoRepository", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 2193);
         ajc$tjp_286 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCryptoRepository", "com.seldevia.fc.common.DfPreferences", "java.lang.String:", "CryptoRepository:", "", "void"), 2198);
         ajc$tjp_287 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogMaterializeStack", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2203);
         ajc$tjp_288 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogMaterializeStack", "com.seldevia.fc.common.DfPreferences", "boolean:", "logStack:", "com.seldevia.fc.common.DfException:", "void"), 2208);
         ajc$tjp_289 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2213);
         ajc$tjp_290 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable", "com.seldevia.fc.common.DfPreferences", "boolean:", "value:", "", "void"), 2218);
         ajc$tjp_291 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2223);
         ajc$tjp_292 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "boolean:", "fallback:", "", "void"), 2228);
         ajc$tjp_293 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderHintIndex", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 2233);
         ajc$tjp_294 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderHintDocbase", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 2238);
         ajc$tjp_295 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderHintDocbaseCount", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 2243);
         ajc$tjp_296 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIncludeObjectName", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "boolean"), 2248);
         ajc$tjp_297 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectNameClauseForDocbase", "com.seldevia.fc.common.DfPreferences", "int:", "index:", "", "java.lang.String"), 2253);
         ajc$tjp_298 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSLTrustStore", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 2258);
         ajc$tjp_299 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSLTrustStorePassword", "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 2263);
         ajc$tjp_300 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldUseExistingTrustStore", "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2268);
         // "1008" is 0x1008 = static 0x8 + synthetic 0x1000, so these describe static synthetic
         // accessor methods. Their parameters have no source names, so they are named x0, x1 and
         // so on.
         ajc$tjp_301 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.common.DfPreferences", "java.lang.reflect.Field:", "x0:", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"), 35);
         // An array type is written in JVM descriptor form, so "[Ljava.lang.String;" means
         // String[].
         ajc$tjp_302 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.common.DfPreferences", "", "", "", "[Ljava.lang.String;"), 35);
         // Takes a DfPreferences and a String[], returns int and declares DfException. access$500
         // has the same shape.
         ajc$tjp_303 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.common.DfPreferences", "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;:", "x0:x1:", "com.seldevia.fc.common.DfException:", "int"), 35);
         // Returns the nested type TypedPreferences$PreferenceMetadata, named through its
         // declaring class.
         ajc$tjp_304 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.common.DfPreferences", "com.seldevia.fc.common.DfPreferences:java.lang.String:", "x0:x1:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
         ajc$tjp_305 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.common.DfPreferences", "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;:", "x0:x1:", "com.seldevia.fc.common.DfException:", "int"), 35);
         ajc$tjp_306 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.common.DfPreferences", "com.seldevia.fc.common.DfPreferences:java.lang.String:", "x0:x1:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
         // Join point of kind "initialization" for the private ("2") constructor that takes a
         // boolean named persistent. A constructor signature has no name or return-type argument,
         // only the modifiers, declaring type, parameters and exceptions.
         ajc$tjp_307 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.common.DfPreferences", "boolean:", "persistent:", ""), 332);
         // The literal is already interned, so intern() returns that same instance. The call keeps
         // the field from being a compile-time constant, and because the instance is interned, an
         // == comparison against a literal "windows" still holds.
         REG_MODE_WINDOWS = "windows".intern();
         REG_MODE_FILE = "file".intern();
         // The order of names here is part of the group definition; keep host, port, timeout,
         // protocol and service together.
         CORRELATED_DOCBROKER_SET = new String[]{"dfc.docbroker.host", "dfc.docbroker.port", "dfc.docbroker.timeout", "dfc.docbroker.protocol", "dfc.docbroker.service"};
         CORRELATED_TRACING_LOG_SET = new String[]{"dfc.tracing.log.category", "dfc.tracing.log.level", "dfc.tracing.log.additivity"};
         ACS_CORRELATED_PROTOCOL_HANDLER_SET = new String[]{"dfc.acs.protocol.handler.class_name", "dfc.acs.protocol.handler.protocol"};
         // Read once; the value does not change for the life of the class.
         DEFAULT_RECORD_INLINE_DESCENDANTS = DfSystem.isOSWindows();
         // True when the system property DebugSessionManager is set to any value, even an empty
         // string, and false only when it is absent. Setting the property after this class loads
         // has no effect.
         DEFAULT_DIAGNOSTICS_MODE = System.getProperty("DebugSessionManager") != null;
         // Captured once. Code that needs the charset currently in effect must call
         // Charset.defaultCharset() itself instead of reading this field.
         DEFAULT_CODEPAGE = Charset.defaultCharset().name();
         // new SimpleDateFormat() takes the SHORT date and time pattern of the default locale. For
         // en_US on many JDKs that is "M/d/yy h:mm a". The result then depends on
         // adjustDefaultDatePattern, which must therefore be callable during class initialization,
         // before s_preferencesManager or any instance exists.
         DEFAULT_DATE_FORMAT = adjustDefaultDatePattern((new SimpleDateFormat()).toPattern());
         // Computed during class initialization, so getDefaultLanguage must not depend on an
         // instance of this class or on the s_ fields set below.
         DEFAULT_LANGUAGE = getDefaultLanguage();
         // Only the ID is kept, for example "America/New_York" rather than a TimeZone object.
         // Changing the default zone later does not alter this value.
         DEFAULT_TIMEZONE = TimeZone.getDefault().getID();
         DEFAULT_VERSION = VersionFinder.getDFCVersion();
         // The negation matters: registration verification is on by default only when no native
         // JNI code is present.
         DEFAULT_VERIFY_REGISTRATION = !NativeCodeIndicator.isNativeJNICodePresent();
         // These resets run last. Anything stored in these four fields by the calls above would be
         // lost here, so they remain null until initialization is complete.
         s_activeInstance = null;
         s_persistentInstance = null;
         s_preferencesManager = null;
         s_rawPreferenceMetadata = null;
      } catch (Throwable undeclared$) {
         // Every Throwable from the block is passed to rethrow$ and the result is thrown. Because
         // the catch always ends in a throw, the try path is the only way the block completes
         // normally, which lets each static final field count as assigned exactly once. If the
         // block completes abruptly, the JVM marks this class's initialization as failed, and
         // later uses of the class fail with NoClassDefFoundError.
         throw rethrow$(undeclared$);
      }
   }
}
