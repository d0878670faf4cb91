package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import java.util.List;
import com.seldevia.dmcl.impl.NativeCodeIndicator;
import com.seldevia.fc.client.impl.VersionFinder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.common.impl.logging.LoggingConfigurator;
import com.seldevia.fc.tracing.impl.Tracing;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import com.seldevia.fc.client.attributehandler.DfDirectoryFilter;
import com.seldevia.fc.client.attributehandler.DfFileFilter;
import com.seldevia.fc.impl.util.DateFormatUtil;
import com.seldevia.fc.impl.util.RegistryPasswordUtils;
import java.lang.reflect.Constructor;
import java.util.Properties;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import java.util.Locale;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import java.util.Set;

/**
 * Registry of DFC preference keys. Each public constant is the key callers pass to look a
 * preference up, and its annotations declare the metadata: alias names, constraint, default,
 * handler and description. Changing a constant's string changes the key that configuration must
 * use. Names in alias are older names kept alongside the current one, so removing an alias drops
 * that name.
 */
/**
 * Each constant's value is the canonical preference key, and its annotations declare aliases,
 * default and allowed range. These are compile-time constants, so callers compile the key text in.
 * Changing a value renames the preference and requires recompiling every user.
 */
/**
 * Each constant is a preference key, and the annotations on it carry its type constraint, default,
 * aliases and the dynamic, repeating and deprecated flags. Changing a string value changes the key
 * that configuration must use. The block comments stating type and default must be kept in step
 * with the annotations by hand.
 */
/*
 * Preference key constants, with their descriptions and constraints, together with some
 * related static settings and state used to load and hold preference values.
 */
/**
 * Adds no members; all preference behavior is inherited from TypedPreferences.
 */
/**
 * Preference holder built on TypedPreferences. The static block below builds an AspectJ join-point
 * descriptor for each advised method and constructor, then computes the DEFAULT_* values from the
 * running JVM and host. Every default is fixed once, when this class is initialized, so later
 * changes to system properties, locale, time zone or charset do not reach them.
 */
/**
 * Adds attribute filters that apply special read and write rules to preference values.
 */
/**
 * This class provides methods for getting and setting
 * DFC preferences.
 */
/**
 * Preference accessors for tracing, logging, data directories, registry mode, trusted login and
 * folder permits. Each public method makes a single read, write or defaulted-check on a fixed key,
 * wrapped in the same before, after-returning and after-throwing tracing sequence. The key string
 * is what ties a getter, its setter and its defaulted-check together.
 */
/**
 * Typed accessors for named preference keys. Each method reads or writes one key through the
 * unchecked accessors it inherits, and wraps that call in before, after-returning and
 * after-throwing tracing advice.
 */
// Typed getters and setters for cache, value assistance, session and connection settings,
// each wrapped with tracing advice. The join point is only built when tracing is enabled.
/**
 * Typed accessors for the validation expression, BOF cache, cache directory and global session
 * pool preferences. Each method reads or writes exactly one fixed key through the unchecked
 * accessors of TypedPreferences, so renaming a key here changes which stored preference every
 * caller sees.
 */
/**
 * Typed accessors for single preferences. Each method reads or writes one key through an inherited
 * unchecked helper. When BaseTracingAspect.ajc$if_0() is true, it reports entry, normal return and
 * any throwable to TracingAspect.aspectOf().
 */
/**
 * Typed accessors for search, ACS and BOCS preference keys. Each accessor reads or writes one key
 * through the unchecked helpers inherited from TypedPreferences. It reports entry, result and any
 * failure to TracingAspect.
 */
// Getters and setters for DFC preference keys. Each call is reported to the
// tracing aspect on entry, on return and on failure.
/**
 * Typed accessors over `dfc.*` preference keys. Every method runs tracing advice before the call,
 * after a normal return and after a throw. Each advice point calls the same `TracingAspect` with a
 * join point that names the method and its argument.
 */
/**
 * Typed accessors for named preference keys. Each accessor wraps a single read or write in the
 * same three tracing hooks: before, after returning and after throwing.
 */
public class DfPreferences extends TypedPreferences {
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
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;
    private static final JoinPoint.StaticPart ajc$tjp_108;
    private static final JoinPoint.StaticPart ajc$tjp_109;
    private static final JoinPoint.StaticPart ajc$tjp_110;
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;
    private static final JoinPoint.StaticPart ajc$tjp_135;
    private static final JoinPoint.StaticPart ajc$tjp_136;
    private static final JoinPoint.StaticPart ajc$tjp_137;
    private static final JoinPoint.StaticPart ajc$tjp_138;
    private static final JoinPoint.StaticPart ajc$tjp_139;
    private static final JoinPoint.StaticPart ajc$tjp_140;
    private static final JoinPoint.StaticPart ajc$tjp_141;
    private static final JoinPoint.StaticPart ajc$tjp_142;
    private static final JoinPoint.StaticPart ajc$tjp_143;
    private static final JoinPoint.StaticPart ajc$tjp_144;
    private static final JoinPoint.StaticPart ajc$tjp_145;
    private static final JoinPoint.StaticPart ajc$tjp_146;
    private static final JoinPoint.StaticPart ajc$tjp_147;
    private static final JoinPoint.StaticPart ajc$tjp_148;
    private static final JoinPoint.StaticPart ajc$tjp_149;
    private static final JoinPoint.StaticPart ajc$tjp_150;
    private static final JoinPoint.StaticPart ajc$tjp_151;
    private static final JoinPoint.StaticPart ajc$tjp_152;
    private static final JoinPoint.StaticPart ajc$tjp_153;
    private static final JoinPoint.StaticPart ajc$tjp_154;
    private static final JoinPoint.StaticPart ajc$tjp_155;
    private static final JoinPoint.StaticPart ajc$tjp_156;
    private static final JoinPoint.StaticPart ajc$tjp_157;
    private static final JoinPoint.StaticPart ajc$tjp_158;
    private static final JoinPoint.StaticPart ajc$tjp_159;
    private static final JoinPoint.StaticPart ajc$tjp_160;
    private static final JoinPoint.StaticPart ajc$tjp_161;
    private static final JoinPoint.StaticPart ajc$tjp_162;
    private static final JoinPoint.StaticPart ajc$tjp_163;
    private static final JoinPoint.StaticPart ajc$tjp_164;
    private static final JoinPoint.StaticPart ajc$tjp_165;
    private static final JoinPoint.StaticPart ajc$tjp_166;
    private static final JoinPoint.StaticPart ajc$tjp_167;
    private static final JoinPoint.StaticPart ajc$tjp_168;
    private static final JoinPoint.StaticPart ajc$tjp_169;
    private static final JoinPoint.StaticPart ajc$tjp_170;
    private static final JoinPoint.StaticPart ajc$tjp_171;
    private static final JoinPoint.StaticPart ajc$tjp_172;
    private static final JoinPoint.StaticPart ajc$tjp_173;
    private static final JoinPoint.StaticPart ajc$tjp_174;
    private static final JoinPoint.StaticPart ajc$tjp_175;
    private static final JoinPoint.StaticPart ajc$tjp_176;
    private static final JoinPoint.StaticPart ajc$tjp_177;
    private static final JoinPoint.StaticPart ajc$tjp_178;
    private static final JoinPoint.StaticPart ajc$tjp_179;
    private static final JoinPoint.StaticPart ajc$tjp_180;
    private static final JoinPoint.StaticPart ajc$tjp_181;
    private static final JoinPoint.StaticPart ajc$tjp_182;
    private static final JoinPoint.StaticPart ajc$tjp_183;
    private static final JoinPoint.StaticPart ajc$tjp_184;
    private static final JoinPoint.StaticPart ajc$tjp_185;
    private static final JoinPoint.StaticPart ajc$tjp_186;
    private static final JoinPoint.StaticPart ajc$tjp_187;
    private static final JoinPoint.StaticPart ajc$tjp_188;
    private static final JoinPoint.StaticPart ajc$tjp_189;
    private static final JoinPoint.StaticPart ajc$tjp_190;
    private static final JoinPoint.StaticPart ajc$tjp_191;
    private static final JoinPoint.StaticPart ajc$tjp_192;
    private static final JoinPoint.StaticPart ajc$tjp_193;
    private static final JoinPoint.StaticPart ajc$tjp_194;
    private static final JoinPoint.StaticPart ajc$tjp_195;
    private static final JoinPoint.StaticPart ajc$tjp_196;
    private static final JoinPoint.StaticPart ajc$tjp_197;
    private static final JoinPoint.StaticPart ajc$tjp_198;
    private static final JoinPoint.StaticPart ajc$tjp_199;
    private static final JoinPoint.StaticPart ajc$tjp_200;
    private static final JoinPoint.StaticPart ajc$tjp_201;
    private static final JoinPoint.StaticPart ajc$tjp_202;
    private static final JoinPoint.StaticPart ajc$tjp_203;
    private static final JoinPoint.StaticPart ajc$tjp_204;
    private static final JoinPoint.StaticPart ajc$tjp_205;
    private static final JoinPoint.StaticPart ajc$tjp_206;
    private static final JoinPoint.StaticPart ajc$tjp_207;
    private static final JoinPoint.StaticPart ajc$tjp_208;
    private static final JoinPoint.StaticPart ajc$tjp_209;
    private static final JoinPoint.StaticPart ajc$tjp_210;
    private static final JoinPoint.StaticPart ajc$tjp_211;
    private static final JoinPoint.StaticPart ajc$tjp_212;
    private static final JoinPoint.StaticPart ajc$tjp_213;
    private static final JoinPoint.StaticPart ajc$tjp_214;
    private static final JoinPoint.StaticPart ajc$tjp_215;
    private static final JoinPoint.StaticPart ajc$tjp_216;
    private static final JoinPoint.StaticPart ajc$tjp_217;
    private static final JoinPoint.StaticPart ajc$tjp_218;
    private static final JoinPoint.StaticPart ajc$tjp_219;
    private static final JoinPoint.StaticPart ajc$tjp_220;
    private static final JoinPoint.StaticPart ajc$tjp_221;
    private static final JoinPoint.StaticPart ajc$tjp_222;
    private static final JoinPoint.StaticPart ajc$tjp_223;
    private static final JoinPoint.StaticPart ajc$tjp_224;
    private static final JoinPoint.StaticPart ajc$tjp_225;
    private static final JoinPoint.StaticPart ajc$tjp_226;
    private static final JoinPoint.StaticPart ajc$tjp_227;
    private static final JoinPoint.StaticPart ajc$tjp_228;
    private static final JoinPoint.StaticPart ajc$tjp_229;
    private static final JoinPoint.StaticPart ajc$tjp_230;
    private static final JoinPoint.StaticPart ajc$tjp_231;
    private static final JoinPoint.StaticPart ajc$tjp_232;
    private static final JoinPoint.StaticPart ajc$tjp_233;
    private static final JoinPoint.StaticPart ajc$tjp_234;
    private static final JoinPoint.StaticPart ajc$tjp_235;
    private static final JoinPoint.StaticPart ajc$tjp_236;
    private static final JoinPoint.StaticPart ajc$tjp_237;
    private static final JoinPoint.StaticPart ajc$tjp_238;
    private static final JoinPoint.StaticPart ajc$tjp_239;
    private static final JoinPoint.StaticPart ajc$tjp_240;
    private static final JoinPoint.StaticPart ajc$tjp_241;
    private static final JoinPoint.StaticPart ajc$tjp_242;
    private static final JoinPoint.StaticPart ajc$tjp_243;
    private static final JoinPoint.StaticPart ajc$tjp_244;
    private static final JoinPoint.StaticPart ajc$tjp_245;
    private static final JoinPoint.StaticPart ajc$tjp_246;
    private static final JoinPoint.StaticPart ajc$tjp_247;
    private static final JoinPoint.StaticPart ajc$tjp_248;
    private static final JoinPoint.StaticPart ajc$tjp_249;
    private static final JoinPoint.StaticPart ajc$tjp_250;
    private static final JoinPoint.StaticPart ajc$tjp_251;
    private static final JoinPoint.StaticPart ajc$tjp_252;
    private static final JoinPoint.StaticPart ajc$tjp_253;
    private static final JoinPoint.StaticPart ajc$tjp_254;
    private static final JoinPoint.StaticPart ajc$tjp_255;
    private static final JoinPoint.StaticPart ajc$tjp_256;
    private static final JoinPoint.StaticPart ajc$tjp_257;
    private static final JoinPoint.StaticPart ajc$tjp_258;
    private static final JoinPoint.StaticPart ajc$tjp_259;
    private static final JoinPoint.StaticPart ajc$tjp_260;
    private static final JoinPoint.StaticPart ajc$tjp_261;
    private static final JoinPoint.StaticPart ajc$tjp_262;
    private static final JoinPoint.StaticPart ajc$tjp_263;
    private static final JoinPoint.StaticPart ajc$tjp_264;
    private static final JoinPoint.StaticPart ajc$tjp_265;
    private static final JoinPoint.StaticPart ajc$tjp_266;
    private static final JoinPoint.StaticPart ajc$tjp_267;
    private static final JoinPoint.StaticPart ajc$tjp_268;
    private static final JoinPoint.StaticPart ajc$tjp_269;
    private static final JoinPoint.StaticPart ajc$tjp_270;
    private static final JoinPoint.StaticPart ajc$tjp_271;
    private static final JoinPoint.StaticPart ajc$tjp_272;
    private static final JoinPoint.StaticPart ajc$tjp_273;
    private static final JoinPoint.StaticPart ajc$tjp_274;
    private static final JoinPoint.StaticPart ajc$tjp_275;
    private static final JoinPoint.StaticPart ajc$tjp_276;
    private static final JoinPoint.StaticPart ajc$tjp_277;
    private static final JoinPoint.StaticPart ajc$tjp_278;
    private static final JoinPoint.StaticPart ajc$tjp_279;
    private static final JoinPoint.StaticPart ajc$tjp_280;
    private static final JoinPoint.StaticPart ajc$tjp_281;
    private static final JoinPoint.StaticPart ajc$tjp_282;
    private static final JoinPoint.StaticPart ajc$tjp_283;
    private static final JoinPoint.StaticPart ajc$tjp_284;
    private static final JoinPoint.StaticPart ajc$tjp_285;
    private static final JoinPoint.StaticPart ajc$tjp_286;
    private static final JoinPoint.StaticPart ajc$tjp_287;
    private static final JoinPoint.StaticPart ajc$tjp_288;
    private static final JoinPoint.StaticPart ajc$tjp_289;
    private static final JoinPoint.StaticPart ajc$tjp_290;
    private static final JoinPoint.StaticPart ajc$tjp_291;
    private static final JoinPoint.StaticPart ajc$tjp_292;
    private static final JoinPoint.StaticPart ajc$tjp_293;
    private static final JoinPoint.StaticPart ajc$tjp_294;
    private static final JoinPoint.StaticPart ajc$tjp_295;
    private static final JoinPoint.StaticPart ajc$tjp_296;
    private static final JoinPoint.StaticPart ajc$tjp_297;
    private static final JoinPoint.StaticPart ajc$tjp_298;
    private static final JoinPoint.StaticPart ajc$tjp_299;
    private static final JoinPoint.StaticPart ajc$tjp_300;
    private static final JoinPoint.StaticPart ajc$tjp_301;
    private static final JoinPoint.StaticPart ajc$tjp_302;
    private static final JoinPoint.StaticPart ajc$tjp_303;
    private static final JoinPoint.StaticPart ajc$tjp_304;
    private static final JoinPoint.StaticPart ajc$tjp_305;
    private static final JoinPoint.StaticPart ajc$tjp_306;
    private static final JoinPoint.StaticPart ajc$tjp_307;


    /**
     * Group for all dfc preferences.
     */
    public static final String GROUP_DFC = "dfc";
    /**
     * Group for all BOF/Modularity preferences.
     */
    public static final String GROUP_BOF = GROUP_DFC + ".bof";
    /**
     * Group for preferences which control behavior around using ACS
     */
    public static final String GROUP_ACS = GROUP_DFC + ".acs";
    /**
     * Group for preferences which control behavior around using Branch Office Caching Services (BOCS)
     */
    public static final String GROUP_BOCS = GROUP_DFC + ".bocs";
    /**
     * Group for preferences which control dfc diagnostics features
     */
    public static final String GROUP_DIAGNOSTICS = GROUP_DFC + ".diagnostics";
    /**
     * Group for preferences which control tracing
     */
    public static final String GROUP_TRACING = GROUP_DFC + ".tracing";
    /**
     * Group for preferences which control XML processing
     */
    public static final String GROUP_XML = GROUP_DFC + ".xml";
    /**
     * Group for preferences which control search services.
     */
    public static final String GROUP_SEARCH = GROUP_DFC + ".search";
    /**
     * Group for storage policy preferences
     */
    public static final String GROUP_STORAGE_POLICY = GROUP_DFC + ".storage";
    /**
     * Group for preferences involving the DFC data directory structure.
     */
    public static final String GROUP_DATA_DIR = GROUP_DFC + ".data";
    /**
     * Group for preferences involving the DFC/Windows Registry mechanism.
     */
    public static final String GROUP_REGISTRY = GROUP_DFC + ".registry";


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // General configuration (dfc.*)
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "A name for the DFC instance. The name is used when addressing the instance within JMX "
                    + "and is also used as the alias of the PKI identity credentials (private key and certificate) "
                    + "in the keystore. If you have multiple instances of DFC running on the same physical system "
                    + "then you should assign each a unique name."
    )
    @StringConstraint(
            defaultValue = "dfc"
    )
    public static final String DFC_NAME = "dfc.name";


    /**
     * The StringConstraint declares no default. The description states that the value is set at
     * startup and is read-only.
     */
    @Preference(
            description = "The directory from which the configuration file was read." +
                    "<p/>" +
                    "This is a read-only property that is initialized at system startup time."
    )
    @StringConstraint()
    public static final String DFC_CONFIG_DIR = "dfc.config.dir";


    /**
     * The StringConstraint declares no default. The value is a URL rather than a plain path, and
     * the older name ini_file_path is listed as the alias.
     */
    @Preference(
            alias       = "ini_file_path",
            description = "The URL for the configuration file currently in use." +
                    "<p/>" +
                    "This is a read-only property that is initialized at system startup time."
    )
    @StringConstraint()
    public static final String DFC_CONFIG_FILE = "dfc.config.file";


    /**
     * The default is built from the user.dir system property with /documentum appended. This key
     * is the root of the placeholder chain used by dfc.data.user_dir, dfc.cache.dir and, through
     * user_dir, the checkout, export and registry file defaults. With create set to true the
     * constraint asks for the directory to be created.
     */
    @Preference(
            description = "The root directory of a tree of directories containing data used by DFC. "
                    + "If 'user.dir' system property is not set, then the  location  defaulted to the 'current working directory'/documentum "
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${user.dir}/documentum"
    )
    public static final String DFC_DATA_DIR = "dfc.data.dir";

    /**
     * The default is the value of dfc.data.dir, so moving dfc.data.dir also moves this directory
     * unless this key is set on its own. The checkout, export and registry file defaults build on
     * this key rather than on dfc.data.dir. The key string is dfc.data.user_dir, which differs
     * from the listed alias dfc.user.dir.
     */
    @Preference(
            alias       = "dfc.user.dir",
            description = "The root directory for user-specific data used by DFC. This is normally the "
                    + "same as the dfc.data.dir. In certain single-user applications this may "
                    + "sometimes be set differently but that is not common, especially in application "
                    + "server environments."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.dir}"
    )
    public static final String DFC_DATA_USER_DIR = "dfc.data.user_dir";

    /**
     * The default resolves through a chain of placeholders: dfc.data.dir, then dfc.data.user_dir,
     * then this directory. With user.dir set to /opt/app and nothing overridden, the result is
     * /opt/app/documentum/checkout. The key strings are referenced by name inside those ${...}
     * expressions, so renaming dfc.data.dir or dfc.data.user_dir breaks every default built on
     * them.
     */
    @Preference(
            alias       = "dfc.checkout.dir",
            description = "The directory in which DFC stores content files corresponding to "
                    + "checked out objects. This is primary used for legacy single-user applications. "
                    + "When UCF is used in an application server environment this directory is not "
                    + "significant."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.user_dir}/checkout"
    )
    public static final String DFC_DATA_CHECKOUT_DIR = "dfc.data.checkout_dir";

    /**
     * The default uses the same placeholder chain as the checkout directory, ending in /export
     * instead of /checkout. With user.dir set to /opt/app this gives /opt/app/documentum/export.
     */
    @Preference(
            alias       = "dfc.export.dir",
            description = "The directory in which DFC stores content files corresponding to "
                    + "objects transferred to the client machine but not checked out"
                    + "checked out objects. This is primary used for legacy single-user applications. "
                    + "When UCF is used in an application server environment this directory is not "
                    + "significant."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.user_dir}/export"
    )
    public static final String DFC_DATA_EXPORT_DIR = "dfc.data.export_dir";

    /**
     * A value of 0, which is the default, means no limit. The unit is megabytes, and no bounds are
     * declared on the constraint.
     */
    @Preference(
            alias       = "local_diskfull_limit",
            description = "Specifies how much disk space (in megabytes) is available to the local"
                    + "content area. A value of 0, the default, means there is no limit on the size of the"
                    + "local content area. An error is reported on a getfile request once the limit is reached."
    )
    @IntegerConstraint(
            defaultValue = 0
    )
    public static final String DFC_DATA_LOCAL_DISKFULL_LIMIT = "dfc.data.local_diskfull_limit";

    /**
     * Only a default of 1 is declared, with no description and no bounds.
     */
    @Preference()
    @IntegerConstraint(
            defaultValue = 1
    )
    public static final String DFC_DATA_LOCAL_DISKFULL_CHECK_INTERVAL = "dfc.data.local_diskfull_check_interval";

    /**
     * The default of true purges the client local area at each start. The key is
     * dfc.data.local_clean_on_init, and local_clean_on_init is listed as its alias.
     */
    @Preference(
            alias       = "local_clean_on_init",
            description = "Indicates whether DFC purges the client local area whenever DFC "
                    + "is started."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_DATA_LOCAL_CLEAN_ON_INIT = "dfc.data.local_clean_on_init";

    /**
     * The constant name says CLEAN_ON_DISKFULL while the key and its alias say purge_on_diskfull.
     * Callers use the constant, and configuration files use the key. The purge only takes place
     * when the next getfile would exceed dfc.data.local_diskfull_limit.
     */
    @Preference(
            alias       = "local_purge_on_diskfull",
            description = "When a getfile request will result in disk space usage in the local "
                    + "content area that exceeds dfc.data.local_diskfull_limit, this preference "
                    + "controls whether existing local content for the current session will be "
                    + "purged to free up space. The getfile request will succeed if enough disk "
                    + "space is reclaimed by the purge."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_DATA_LOCAL_CLEAN_ON_DISKFULL = "dfc.data.local_purge_on_diskfull";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Data registry properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            handler     = RegistryModeHandler.class,
            description = "The type of registry implementation to use. If the value is \"windows\""
            + " then the Windows"
                    + "registry is used to store registry data. If the value is \"file\" then a file is used to"
                    + " store registry data."
    )
    @StringConstraint(
            defaultValue = "file",
            validValues = {"windows", "file"}
    )
    public static final String DFC_REGISTRY_MODE = "dfc.registry.mode";

    /**
     * The default of true grants write permission on the default folder to the user it is assigned
     * to.
     */
    @Preference(
    		description = "Indicates whether to grant the write permission on the default folder or not."
    				+ "By default write permission is granted on the default folder to the user for whom the default folder is assigned")
    @BooleanConstraint(
    		defaultValue = true)
    public static final String DFC_PERMIT_GRANT_WRITE_USER_DEFAULT_FOLDER = "dfc.permit.grant.write.user_default_folder";
    
    /**
     * The default puts documentum.ini under dfc.data.user_dir. With user.dir set to /opt/app and
     * nothing overridden, that is /opt/app/documentum/documentum.ini. mustExist is false, so a
     * path whose file is not there yet passes the constraint.
     */
    @Preference(
            description = "Absolute path to the registry file (if the registry mode is \"file\")."
    )
    @FileConstraint(
            mustExist    = false,
            defaultValue = "${dfc.data.user_dir}/documentum.ini"
    )
    public static final String DFC_REGISTRY_FILE = "dfc.registry.file";


    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // DFC cfgcache properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            alias       = "dfc.config.timeout",
            description = "The interval in seconds that DFC waits between checks for updates to "
                    + "configuration files. Some of the files that use this preference include "
                    + "dfc.properties, dbor.properties, and log4j.properties."
    )
    @IntegerConstraint(
            defaultValue = 30,
            minValue     = 1,
            maxValue     = 360
    )
    public static final String DFC_CONFIG_CHECK_INTERVAL = "dfc.config.check_interval";


    /**
     * This preference is both repeating and dynamic. With no values set, new sessions cannot
     * modify application-controlled objects. Codes must not start with dm_.
     */
    @Preference(
            alias       = "application_code",
            repeating   = true,
            dynamic     = true,
            description = "The default application codes for new sessions that are created. The application "
                    + "code identifies the application-controlled objects that the session can modify. If there "
                    + "are no application codes present here then the session cannot modify any "
                    + "application-controlled objects."
                    + "<p/>"
                    + "Application codes can contain only alphanumeric characters and the underscore character. "
                    + "They cannot contain spaces nor can they start with the characters dm_. Codes beginning "
                    + "with dm_ are reserved for use by Documentum."
    )
    @StringConstraint()
    public static final String DFC_APPLICATION_CODE = "dfc.application_code";


    /**
     * The value is bounded to 1..1000 with a default of 50. Values outside that range fall outside
     * the declared constraint.
     */
    @Preference(
            alias       = "batch_hint_size",
            dynamic     = true,
            description = "This controls BOTH the client to server and server to Database batching of query data. "
                    + "It can be used to affect the performance based on the performance of the network links. "
                    + "It is a hint in the sense that there is no guarantee that the value will be honored; "
                    + "for example if the number is too large it will be rounded down."
                    + "<p/>"
                    + "For client to server traffic it controls the number of rows transported each time a new "
                    + "batch of rows is needed in while processing a query collection. For server to Database "
                    + "traffic this affects the number of rows returned each time a database table is accessed."
                    + "<p/>"
                    + "The default value is usually adequate. Sometimes a larger value can improve performance "
                    + "in a high latency environment."
    )
    @IntegerConstraint(
            defaultValue = 50,
            minValue     = 1,
            maxValue     = 1000
    )
    public static final String DFC_BATCH_HINT_SIZE = "dfc.batch_hint_size";


    /**
     * The range starts at 0 while dfc.batch_hint_size starts at 1, and the default is 0. The
     * lowest value here therefore lies outside the range of the setting it overrides.
     */
    @Preference(
            dynamic     = true,
            description = "This controls BOTH the client to server and server to Database batching of query data "
                    + "for the search services only. If set this property will overrides the dfc.batch_hint_size "
                    + "property value for all queries generated by search services. "
                    + "It can be used to affect the performance based on the performance of the network links. "
                    + "It is a hint in the sense that there is no guarantee that the value will be honored; "
                    + "for example if the number is too large it will be rounded down."
                    + "<p/>"
                    + "For client to server traffic it controls the number of rows transported each time a new "
                    + "batch of rows is needed in while processing a query collection. For server to Database "
                    + "traffic this affects the number of rows returned each time a database table is accessed."
                    + "<p/>"
                    + "The default value is usually adequate. Sometimes a larger value can improve performance "
                    + "in a high latency environment."
    )
    @IntegerConstraint(
            defaultValue = 0,
            minValue     = 0,
            maxValue     = 1000
    )
    public static final String DFC_SEARCH_BATCH_HINT_SIZE = "dfc.search.batch_hint_size";


    /**
     * This key is read together with dfc.folder.hint.index, as the description states. Both are
     * repeating and dynamic, so they should be kept in step. The key lives under dfc.folder, not
     * under GROUP_SEARCH, even though the constant name says SEARCH.
     */
    @Preference(
            repeating   = true,
            dynamic     = true,
            description = "The index specified in dfc.folder.hint.index will be used for the repository "
                    + "specified in dfc.folder.hint.docbase."
    )
    @StringConstraint()
    public static final String DFC_SEARCH_FOLDER_HINT_DOCBASE = "dfc.folder.hint.docbase";


    /**
     * The value is passed as a database-specific hint, so its syntax depends on the database in
     * use. It pairs with dfc.folder.hint.docbase and, like that key, is repeating and dynamic.
     */
    @Preference(
            repeating   = true,
            dynamic     = true,
            description = "The hint is used when running a folder query through the IDfSession.getFolderByPath API."
                    + "The hint is specific to the database."
                    + "<p/>"
                    + "For example, for an Oracle database the syntax of the hint is "
                    + "\"oracle('index(<the_name_of_the_table_with_the_index> <the_name_of_the_index>)')\""
    )
    @StringConstraint()
    public static final String DFC_SEARCH_FOLDER_HINT_INDEX = "dfc.folder.hint.index";


    /**
     * This key pairs with dfc.query.should_include_object_name. Both are repeating and not
     * dynamic.
     */
    @Preference(
            repeating   = true,
            dynamic     = false,
            description = "Name of the repository in which object_name clause needs to be included or not "
                    + "in the folder query present in IDfSession.getFolderByPath API.\""
    )
    @StringConstraint()
    public static final String DFC_QUERY_OBJECT_NAME_DOCBASE = "dfc.query.object_name_for_docbase";


    /**
     * This key is repeating with a boolean default of true and is not dynamic. It is read together
     * with dfc.query.object_name_for_docbase.
     */
    @Preference(
            repeating   = true,
            dynamic     = false,
            description = "This value is used when running a folder query through the IDfSession.getFolderByPath API "
                    + "whether to include object_name clause in the query. for the docbase specified in "
                    + "dfc.query.object_name_docbase.\""
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_QUERY_SHOULD_INCLUDE_OBJECT_NAME = "dfc.query.should_include_object_name";


    /**
     * The default comes from a field named by the string DEFAULT_CODEPAGE, not by a compile-time
     * reference. Renaming that field therefore compiles cleanly while breaking the default. The
     * value also passes through CodepageHandler, and it is marked dynamic.
     */
    @Preference(
            alias                 = "client_codepage",
            dynamic               = true,
            handler               = CodepageHandler.class,
            defaultValueFromField = "DEFAULT_CODEPAGE",
            description = "client_codepage specifies the character set used by native applications that are "
                    + "accessing DFC through the DMCL emulation. Only the following character sets are officially "
                    + "supported: UTF-8, ISO_8859-1, Shift_JIS, EUC-JP,EUC-KR."
                    + "<p/>"
                    + "NOTE: normally, this value is taken from the the client host's OS environment. There is "
                    + "normally no need to specify this value."
    )
    @StringConstraint()
    public static final String DFC_CODEPAGE = "dfc.codepage";


    /**
     * The default is taken from the field named DEFAULT_DATE_FORMAT and handled by
     * DateFormatHandler. The field is named only as a string, so the compiler does not check it.
     * Values use SimpleDateFormat pattern syntax, as the description states.
     */
    @Preference(
            alias                 = "client_date_format",
            dynamic               = true,
            handler               = DateFormatHandler.class,
            defaultValueFromField = "DEFAULT_DATE_FORMAT",
            description = "The default date format used for interpretting date values specified by the "
                    + "application. It is generally best practice for the application to provide the date format "
                    + "explicitlywhen working with date values. If, however, the application does not specify "
                    + "the date format then this default is used."
                    + "<p/>"
                    + "The date format can be specied using the syntax of the Java SimpleDateFormat class."
    )
    @StringConstraint()
    public static final String DFC_DATE_FORMAT = "dfc.date_format";


    /**
     * Unlike codepage, date format and time zone, this preference is not marked dynamic. The
     * default comes from the field named DEFAULT_LANGUAGE, which is referenced only by string, and
     * the value passes through LocaleHandler.
     */
    @Preference(
            alias                 = "client_locale",
            handler               = LocaleHandler.class,
            defaultValueFromField = "DEFAULT_LANGUAGE",
            description = "Specifies the default locale for all repository sessions. The session locale is used, "
                    + "for example, to control which NLS-specific Data Dictionary strings the server will serve "
                    + "to the session."
                    + "<p/>"
                    + "At present, only the following specific simple locale strings are fully supported: "
                    + "en,de,es,fr,it,ja,ko."
                    + "<p/>"
                    + "In general, the format of the value string is based on Java locale strings. The form of "
                    + "a Java locale string is <languagecode>[_<countrycode>]. For example, this is the Java "
                    + "locale string for British English: en_GB."
                    + "<p/>"
                    + "Normally this value is taken from the the client JVM environment and there is no need "
                    + "to specify avalue"
    )
    @StringConstraint()
    public static final String DFC_LOCALE = "dfc.locale";


    /**
     * The default comes from the field named DEFAULT_TIMEZONE, referenced only by string. Changes
     * go through TimeZoneHandler, and the preference is marked dynamic.
     */
    @Preference(
            dynamic               = true,
            handler               = TimeZoneHandler.class,
            defaultValueFromField = "DEFAULT_TIMEZONE",
            description = "The timezone of this DFC instance."
                    + "<p/>"
                    + " This value is initialized from the Java Virtual Machine at startup time and normally "
                    + "doesn't need to be specified. Legal values are the timezone IDs supported by the Java "
                    + "Virtual Machine."
    )
    @StringConstraint()
    public static final String DFC_TIME_ZONE = "dfc.time_zone";


    /**
     * The value comes from the field named DEFAULT_VERSION, not from configuration. The older name
     * r_dmcl_version is kept as the alias.
     */
    @Preference(
            alias                 = "r_dmcl_version",
            defaultValueFromField = "DEFAULT_VERSION",
            description = "The version of DFC."
                    + "<p/>"
                    + "This is a read-only preference that is initialized at system startup."
    )
    @StringConstraint()
    public static final String DFC_VERSION = "dfc.version";


    /**
     * The BooleanConstraint here declares no default of its own. The starting value comes only
     * from the field named DEFAULT_VERIFY_REGISTRATION, so that string must keep matching the
     * field name.
     */
    @Preference(
            dynamic               = true,
            defaultValueFromField = "DEFAULT_VERIFY_REGISTRATION",
            description = "Controls if DFC shall check at each startup after the first whether its identity is "
                    + "published in the global registry. If this flag is true and the identity is not found in "
                    + "the GR, then it will also be published. This flag does not affect first startup behavior, "
                    + "which is as if this flag value is true, regardless of its actual value. (Note that "
                    + "dfc.privilege.enable must also be true for the identity to be published.). First means "
                    + "every time a new identity has been created, as for instance the first startup of a new "
                    + "installation, or the first startup after the PKI credentials are created anew after having "
                    + "been destroyed for whatever reason."
    )
    @BooleanConstraint()
    public static final String DFC_VERIFY_REGISTRATION = "dfc.verify_registration";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // ACS and BOCS properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            alias       = "dfc.acs.avail.refresh.frequency",
            description = "Defines how often dfc verifies acs projection, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 360,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_AVAIL_REFRESH_INTERVAL = "dfc.acs.avail.refresh_interval";


    /**
     * This check runs only after BOCS has been reported unavailable. The value is in seconds
     * within 0..10000000, and the default of 120 is two minutes.
     */
    @Preference(
            dynamic     = true,
            description = "Defines how often dfc verifies BOCS availability using BOCS base URL, which is only performed after BOCS had been reported to be unavailable."
            + " Value is specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_BOCS_AVAIL_REFRESH_INTERVAL = "dfc.bocs.avail.refresh_interval";


    /**
     * The preference is dynamic with a default of true.
     */
    @Preference(
            dynamic     = true,
            description = "Indicates whether to verify if ACS server projects."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_ACS_CHECK_AVAILABILITY = "dfc.acs.check_availability";


    /**
     * The value is in seconds within 0..10000000 and is marked dynamic. The older dotted name is
     * kept as the alias.
     */
    @Preference(
            dynamic     = true,
            alias       = "dfc.acs.config.refresh.frequency",
            description = "Defines how often dfc verifies that docbase related config objects are modified, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_CONFIG_REFRESH_INTERVAL = "dfc.acs.config.refresh_interval";

    /**
     * The value is in seconds within 0..10000000 and is marked dynamic. The alias keeps the
     * network_locations name.
     */
    @Preference(
            dynamic     = true,
            alias       = "dfc.acs.network_locations.refresh.frequency",
            description = "Defines how often dfc verifies that global registry related config objects are modified, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_GR_REFRESH_INTERVAL = "dfc.acs.gr.refresh_interval";


    /**
     * This key is repeating and pairs with dfc.acs.protocol.handler.protocol. The named class has
     * to be loadable at runtime.
     */
    @Preference(
            repeating   =  true,
            description = "URL Handler - class name, that constructs ACS/BOCS URL "
                    + "for corresponding protocol. This class has to be available during runtime."
    )
    @StringConstraint()
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_CLASS_NAME = "dfc.acs.protocol.handler.class_name";


    /**
     * This key is repeating and gives the protocol for the handler class named in
     * dfc.acs.protocol.handler.class_name.
     */
    @Preference(
            repeating   =  true,
            description = " Name of the protocol that is to be handled by the corresponding URL handler."
    )
    @StringConstraint()
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_PROTOCOL = "dfc.acs.protocol.handler.protocol";

    /**
     * This interval is in minutes, while the neighbouring ACS and BOCS intervals are in seconds.
     * The default of 360 minutes is six hours.
     */
    @Preference(
            description = "Defines the time period till which the ACS request/URL remains valid, specified in minutes."
    )
    @IntegerConstraint(
            defaultValue = 360,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_REQUEST_EXPIRATION_INTERVAL = "dfc.acs.request.expiration_interval";


    /**
     * No description is given. The default charset is UTF-8, and the older dotted name is kept as
     * the alias.
     */
    @Preference(
            alias        = "dfc.admin.ldif.file.charset"
    )
    @StringConstraint(
            defaultValue = "UTF-8"
    )
    public static final String DFC_ADMIN_LDIF_FILE_CHARSET = "dfc.admin.ldif_file_charset";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // File System properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "Filename extension to use for mac resource files."
    )
    @StringConstraint(
            defaultValue = "adp"
    )
    public static final String DFC_APPLEDOUBLE_RESOURCE_FILE_EXT = "dfc.appledouble.resource_file_ext";

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    // Base Url Checker properties
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            dynamic     = true,
            alias       = "dfc.cacs.check.keep.number",
            description = "Maximum number of attempts that DFC makes to connect to an unavailable BOCS"
    )
    @IntegerConstraint(
            defaultValue = 10,
            minValue     = 0,
            maxValue     = 1000
    )
    public static final String DFC_BOCS_CHECK_KEEP_NUMBER = "dfc.bocs.check.keep_number";


    /**
     * The default HTTP method is GET, and no list of valid values is declared.
     */
    @Preference(
            alias       = "dfc.cacs.check.http.method",
            description = "HTTP method name that dfc uses to connect to unavailable BOCS."
    )
    @StringConstraint(
            defaultValue = "GET"
    )
    public static final String DFC_BOCS_CHECK_HTTP_METHOD = "dfc.bocs.check.http_method";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // BOF Cache properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            alias        = "dfc.cache.append.name",
            description  = "Controls whether to append jar names to the files in the BOF cache."
    )
    @BooleanConstraint(
            defaultValue = false
    )
    public static final String DFC_BOF_CACHE_APPEND_NAME = "dfc.bof.cache.append_name";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // BOF Scanning and caching properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            alias        = "dfc.bof.cacheconsistency.interval",
            description  = "Interval in seconds that DFC waits between checks for consistency of its module cache."
    )
    @IntegerConstraint(
            defaultValue = 60
    )
    public static final String DFC_BOF_CACHE_CURRENCY_CHECK_INTERVAL = "dfc.bof.cache.currency_check_interval";


    /**
     * Two older names are listed as aliases. The interval is in days, with a default of 7.
     */
    @Preference(
            alias        = {"dfc.housekeeping.cleanup.interval", "dfc.resources.cleanup_interval"},
            description  = "Interval in days between housekeeping cleanup of unused resources in the BOF cache."
    )
    @IntegerConstraint(
            defaultValue = 7
    )
    public static final String DFC_BOF_CACHE_CLEANUP_INTERVAL = "dfc.bof.cache.cleanup_interval";


    /**
     * The default of true preloads services from the global registry at startup.
     */
    @Preference(
            alias       = "dfc.bof.registry.preload.enabled",
            description = "Load services from the global registry into the local cache on startup. DFC uses cached information, even beyond the specified interval for consistency checking, if the global registry becomes unavailable. Because global registry information tends to be relatively static, this provides important protection against network or Content Server outages."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_BOF_CACHE_ENABLE_PRELOAD = "dfc.bof.cache.enable_preload";


    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Sandboxed BOF Class Loader properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "Prefer the Java extension loader for sandboxed BOF class loaders. " +
                    "By default, all sandboxed BOF class loaders prefer the Java extension " +
                    "class loader, then the BOF class loader itself, and finally the parent " +
                    "class loader. " +
                    "For some application servers which do not prefer the Java extension loader " +
                    "(eg. WebSphere in PARENT_LAST mode), this behavior conflicts, and can cause " +
                    "problems (eg. java.lang.VerifyErrors)."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_BOF_CLASSLOADER_ENABLE_EXTENSION_LOADER_FIRST = "dfc.bof.classloader.enable_extension_loader_first";


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // DFC Persistent Cache properties
    /////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            description = "The root directory for the area where DFC stores its persistent caches."
    )
    @DirectoryConstraint(
            create       = true,
            defaultValue = "${dfc.data.dir}/cache"
    )
    public static final String DFC_CACHE_DIR = "dfc.cache.dir";


    /**
     * The preference is dynamic, with persistent caching on by default.
     */
    @Preference(
            alias       = "client_persistent_caching",
            dynamic     = true,
            description = "Enables or disables client persistent caching."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_CACHE_ENABLE_PERSISTENCE = "dfc.cache.enable_persistence";


    /**
     * The default is 3600, and no bounds are declared.
     */
    @Preference(
            alias        = "client_cache_write_interval",
            description  = "Controls how often client persistent caches are written to disk."
    )
    @IntegerConstraint(
            defaultValue = 3600
    )
    public static final String DFC_CACHE_WRITE_INTERVAL = "dfc.cache.write_interval";


    /**
     * The size is bounded to 1..10000 entries, with a default of 500.
     */
    @Preference(
            description = "Controls the size of the Data Dictionary in memory cache. The entry " +
                    "consists of docbase name, type name, attribute name, business policy id, state " +
                    "and locale."
    )
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_DDINFO_SIZE = "dfc.cache.ddinfo.size";

    // Object cache properties

    @Preference(
            alias       = "client_cache_size",
            description = ""
    )
    @IntegerConstraint(
            defaultValue = 1000,
            minValue     = 1,
            maxValue     = 100000
    )
    public static final String DFC_CACHE_OBJECT_SIZE = "dfc.cache.object.size";

    // Query Cache properties

    @Preference()
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_QUERY_SIZE = "dfc.cache.query.size";

    // Type cache properties

    @Preference(
            alias = "dfc.cache.type.globalCacheSize"
    )
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_TYPE_SIZE = "dfc.cache.type.size";

    // Consistency checker intervals on caches.

    @Preference(
            dynamic     = true
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_FORMAT_CURRENCY_CHECK_INTERVAL = "dfc.cache.format.currency_check_interval";


    /**
     * The range is 0..86400, with a default of 300, and the preference is dynamic.
     */
    @Preference(
            dynamic     = true
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_STORE_CURRENCY_CHECK_INTERVAL = "dfc.cache.store.currency_check_interval";


    /**
     * The range is 0..86400, with a default of 300, and the preference is dynamic.
     */
    @Preference(
            dynamic     = true,
            description = ""
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL = "dfc.cache.type.currency_check_interval";

    /**
     * The preference is not dynamic, and scoping is on by default.
     */
    @Preference(
            dynamic     = false,
            description = "Enables or disables currency scoping."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_CACHE_CURRENCY_SCOPING_ENABLE = "dfc.cache.currency_scoping.enable";

    /**
     * The preference is not dynamic. The range is 0..1024, with a default of 5.
     */
    @Preference(
            dynamic     = false,
            description = "Defines limit on the number of query results that can be cached in memory."
    )
    @IntegerConstraint(
            defaultValue = 5,
            minValue     = 0,
            maxValue     = 1024
    )
    public static final String DFC_CACHE_CURRENCY_SCOPING_QUERY_RESULT_MAX_COUNT = "dfc.cache.currency_scoping.query_result_max_count";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Backward Compatibility Flags
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            dynamic     = true,
            description = "Controls the behavior when a value is too large to fit into the target " +
                    "attribute. When set to true DFC will silently discard any extra data that will " +
                    "not fit in the target field. This is backward compatible behavior with older " +
                    "DFC and DMCL versions but is dangerous because it can result in data loss or " +
                    "corruption. When set to false DFC will throw an exception when the value cannot fit" +
                    "in the target attribute."
    )
    @BooleanConstraint(
            defaultValue = false
    )
    public static final String DFC_COMPATIBILITY_TRUNCATE_LONG_VALUES = "dfc.compatibility.truncate_long_values";
    // ~ Fields
    // ============================================================================

    @Preference(dynamic = true, description = "Controls the behavior when a program asks for a value at index 0 from "
            + "  a repeating attribute that has no values. When set to true, DFC will return "
            + "null when no values exists. This is the backward compatible behavior but means that  "
            + "a failed request for index 0 behaves differently than a failed" + "request for index 1. When set to "
            + "false DFC will throw an exception when no repeating values exist. Throwing an "
            + "exception is a newer behavior that is more consistent with other  "
            + "repeating attribute accesses. It means a request for a non-existent entry at index " + "0 will return the "
            + "same exception as a non-existent entry at index 1 ")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_COMPATIBILITY_RETURN_NULL_WHEN_NO_VALUES = "dfc.compatibility.return_null_when_no_values";

    /**
     * Default true preserves the server's session-establishment messages.
     */
    @Preference(dynamic = true, description = "Controls whether informational messages returned by the server "
            + "at session establishment time are preserved.<p/>These messages are usually ignored by "
            + "applications and sometimes the messages actually get in the way if the application is not "
            + "careful. It is typically more convenient to simply discard these unnecessary messages to "
            + "avoid any problems. If," + "however, your legacy application relies upon the informational "
            + "messages then you can ask that they be preserved.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_COMPATIBILITY_PRESERVE_SESSION_INFO_MESSAGES = "dfc.compatibility.preserve_session_info_messages";

    /**
     * create = true on the directory constraint. The default ${dfc.data.user_dir}/local is built
     * from the dfc.data.user_dir preference.
     */
    @Preference (alias = "local_path", dynamic = true, description = "The location of the client local area in which "
            + "temporary document content files are copied for viewing when getfile requests are made which do not give"
            + " a specific filename in which to place the content."
            + "<p/>When set, the value should give the name of an existing directory in which the client "
            + "application has permission to create subdirectories and files.")
    @DirectoryConstraint(create = true, defaultValue = "${dfc.data.user_dir}/local")
    public static final String DFC_DATA_LOCAL_DIR = "dfc.data.local_dir";

    /**
     * 0777 is an octal literal, so the upper bound is 511 decimal, which is every rwx bit for
     * user, group and other. Writing 777 instead would allow 777 decimal and accept bits outside
     * the permission range. The default is 0.
     */
    @Preference (alias = "umask", description = "The default UNIX permissions that are used when directories and files"
            + "are creted by DFC.")
    @IntegerConstraint (defaultValue = 0, minValue = 0, maxValue = 0777)
    public static final String DFC_DATA_UMASK = "dfc.data.umask";

    /**
     * minValue 1 means at least one attempt is always made. The range is 1 to 15.
     */
    @Preference (alias = "castore_write_max_attempts", dynamic = true, description = "The maximum number"
            + " of times DFC will retry transferring content to a CA store.")
    @IntegerConstraint (defaultValue = 3, minValue = 1, maxValue = 15)
    public static final String DFC_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS = "dfc.content.castore.max_write_attempts";

    /**
     * The upper bound 24 * 60 * 60 is 86400 seconds, one day. Zero is allowed and means no wait
     * before the first retry.
     */
    @Preference (alias = "castore_write_sleep_interval", description = "The number of seconds DFC will wait after an "
            + "error transferring content to CA store before attempting the "
            + "first retry. After each subsequent error DFC waits longer.", dynamic = true)
    @IntegerConstraint (defaultValue = 3, minValue = 0, maxValue = 24 * 60 * 60)
    public static final String DFC_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL = "dfc.content.castore.write_sleep_interval";

    /**
     * Default false leaves external store content uncached. When true, the setting applies to
     * every external store at once.
     */
    @Preference (alias = "extern_store_content_static", dynamic = true, description = "Setting this value to true indicates"
            + " that content in ALL the external stores accessed by this DFC is immutable. Generally DFC "
            + "avoids caching content in an external store becuause the content is considered to be outside "
            + "the contol and may be changed causing cached cached to become out of date. Setting "
            + "this value to true can improve performance by avoiding reads of content in an external "
            + "store. However if the content in the external store does change setting this value to "
            + "true can lead to DFC returning out of date content. Because setting this value to true "
            + "applies to ALL external stores it is recomended to set 'a_content_static' on individual "
            + "stores as appropriate instead.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_CONTENT_EXTERN_STORE_CONTENT_STATIC = "dfc.content.extern_store_content_static";

    /**
     * Default false, so content tunnelling is not compressed.
     */
    @Preference (alias = "use_compression", description = "When set to T this causes content tunnelling to use "
            + "data compression. This is recommended when network latency is high."
            + "  Thus for phone connections compression is recommended.  For standard, "
            + "local area, network connections compression is not recommended.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_CONTENT_USE_COMPRESSION = "dfc.content.use_compression";

    /**
     * Default true. False sends content through the repository data server, and the setting does
     * not apply to ACS access.
     */
    @Preference (alias = "use_content_server", description = "The value affects which "
            + "Content Server DFC uses to read and write content directly. This value does "
            + "not apply to content DFC accesses through ACS. "
            + "If the value is explicitly set to false, uses the repository data server for "
            + "reading both properties and content. By default, DFC will accesses "
            + "a separate content server if one exists unless the application "
            + "connects to a specific server. If the value is explicitly set to "
            + "true DFC will accesses a separate content server if one exists, even "
            + "if the application connected using an explicit server.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_CONTENT_USE_CONTENT_SERVER = "dfc.content.use_content_server";

    /**
     * The key is dfc.diagnostics.resources.enable, and the alias is the older
     * dfc.resources.diagnostics.enabled. The default is named by two sources:
     * defaultValueFromField and the BooleanConstraint defaultValue.
     */
    @Preference(alias = "dfc.resources.diagnostics.enabled", defaultValueFromField = "DEFAULT_DIAGNOSTICS_MODE", description = "Enables or disables diagnostics which detect failures by the application to "
            + "properly release resources such as sessions and collections. When enabled a "
            + "log message will be generated when certain resources are garbage collected without first "
            + "being closed or released by the application."
            + "<p/>Note that there is some performance overhead for this diagnostic so you may not want "
            + "to use it on a production system unless you are diagnosing a particular problem.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_RESOURCES_ENABLE = "dfc.diagnostics.resources.enable";

    /**
     * Default false leaves repository warnings in the message buffer instead of raising
     * exceptions.
     */
    @Preference (dynamic = true, description = "Controls whether warnings from the repository are converted into "
            + "exceptions. Normally warnings from the repository are simply placed in the message buffer by  "
            + "default and are only noticed it the application explicitly asks for them. When this "
            + "property is set to true then warnings are converted into exceptions. This helps your "
            + "program to notice unusual conditions that might have  " + "otherwise gone unnoticed.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_THROW_WARNINGS = "dfc.diagnostics.exception.throw_warnings";

    /**
     * Default false keeps the stack out of the exception message text.
     */
    @Preference (dynamic = true, description = "Controls whether the exception stack is included as part of the message "
            + "text for exceptions. Normally in Java the exception stack is readily available through "
            + "standard Java mechanisms and is not part of the message text. Sometimes, however, when "
            + "going through Docbasic or the COM bridge or other third party layers the stack is not "
            + "readily available for display. Using this preference you can force the exception "
            + "stack to be included as part of the message text so it is available in some of the special "
            + "cases where it is otherwise not."
            + "<p/>This is a special diagnostic option that would not normally be turned on for a production "
            + "system.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK = "dfc.diagnostics.exception.include_stack";

    /**
     * The rename and deprecation warnings both default to false.
     */
    @Preference (dynamic = true, description = "Controls whether a warning is generated when an old name is used "
            + "for a renamed preference.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_RENAME = "dfc.diagnostics.preference.warn_about_rename";

    @Preference (dynamic = true, description = "Controls whether a warning is generated when a deprecated preference "
            + "is accessed.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_DEPRECATION = "dfc.diagnostics.preference.warn_about_deprecation";

    /**
     * Default false, so deprecated DMCL calls produce no warning.
     */
    @Preference (dynamic = true, description = "Controls whether a warning is generated when a deprecated DMCL "
            + "call is made.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_WARN_ABOUT_DMCL_CALL = "dfc.diagnostics.warn_about_dmcl_call";

    /**
     * Default true forwards connection requests to secondary brokers.
     */
    @Preference (alias = "auto_request_forward", description = "Controls whether a connection request should be "
            + "forwarded to secondary connection brokers.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_DOCBROKER_AUTO_REQUEST_FORWARD = "dfc.docbroker.auto_request_forward";

    /**
     * Only "sequential" and "random" are valid. The default is "sequential".
     */
    @Preference (alias = "docbroker_search_order", description = "Determines whether the connection request is sent first"
            + " to the primary connection broker or to a randomly selected connection broker (that has been configured).")
    @StringConstraint (defaultValue = "sequential", validValues = { "sequential", "random" })
    public static final String DFC_DOCBROKER_SEARCH_ORDER = "dfc.docbroker.search_order";

    /**
     * Broker bypass settings. The docbase id defaults to 0 and its constraint declares no bounds.
     */
    @Preference (alias = "debug_dbid", description = "The ID for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @IntegerConstraint (defaultValue = 0)
    public static final String DFC_DOCBROKER_DEBUG_DOCBASE_ID = "dfc.docbroker.debug.docbase_id";

    /**
     * Bypass host, with no default declared.
     */
    @Preference (alias = "debug_host", description = "The host name for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_HOST = "dfc.docbroker.debug.host";

    /**
     * 65535 is the highest TCP port number. This entry shares DocbrokerIntegerFilter with the
     * repeating broker port and timeout entries, although it is not repeating itself.
     */
    @Preference (alias = "debug_port", handler = DocbrokerIntegerFilter.class, description = "The port number for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @IntegerConstraint (defaultValue = 0, minValue = 0, maxValue = 65535)
    public static final String DFC_DOCBROKER_DEBUG_PORT = "dfc.docbroker.debug.port";

    /**
     * Bypass service, with no default declared.
     */
    @Preference (alias = "debug_service", description = "The service for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_SERVICE = "dfc.docbroker.debug.service";

    /**
     * Repeating preference, one entry per configured connection broker. Both primary_host and
     * backup_host are accepted as older names for it. The host, port, protocol, service and
     * timeout entries are parallel lists, and their entries are matched by index.
     */
    @Preference (alias = { "primary_host", "backup_host" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The host machine name for each configured connection broker.")
    @StringConstraint (prototypeValue = "localhost")
    public static final String DFC_DOCBROKER_HOST = "dfc.docbroker.host";

    /**
     * The port for each broker entry. prototypeValue is 1489 and the range is 0 to 65535, the full
     * TCP port range.
     */
    @Preference (alias = { "primary_port", "backup_port" }, repeating = true, dynamic = true, handler = DocbrokerIntegerFilter.class, description = "The port number for each configured connection broker.")
    @IntegerConstraint (prototypeValue = 1489, minValue = 0, maxValue = 65535)
    public static final String DFC_DOCBROKER_PORT = "dfc.docbroker.port";

    /**
     * validValues holds a single entry, so "rpc_static" is the only value the constraint accepts.
     */
    @Preference (alias = { "primary_protocol", "backup_protocol" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The protocol for each configured connection broker. There is"
            + " currently only one legal value for this property so you should never need to "
            + "specify or change it.")
    @StringConstraint (prototypeValue = "rpc_static", validValues = "rpc_static")
    public static final String DFC_DOCBROKER_PROTOCOL = "dfc.docbroker.protocol";

    /**
     * Like the protocol entry, this has a single valid value, "dmdocbroker".
     */
    @Preference (alias = { "primary_service", "backup_service" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The service name for each configured connection broker. There "
            + "is currently only one legal value for this property so you should never "
            + "need to specify or change it.")
    @StringConstraint (prototypeValue = "dmdocbroker", validValues = "dmdocbroker")
    public static final String DFC_DOCBROKER_SERVICE = "dfc.docbroker.service";

    /**
     * Broker timeout in seconds, from 0 to 60. Per the description, 0 means DFC sets no limit of
     * its own. For example, timeout[0] = 1 affects only the broker at index 0.
     */
    @Preference (alias = { "primary_timeout", "backup_timeout" }, repeating = true, dynamic = true, handler = DocbrokerIntegerFilter.class, description = "The amount of time in seconds to wait for response"
            + " from each connection broker. If set to 0 then DFC will not impose a time limit of its own and will "
            + "rely upon the standard TCP/IP timeout. For"
            + " Example, dfc.docbroker.timeout[0] = 1 will set the timeout 1 second "
            + "for docbroker at index 0 and all other docbrokers will use default timeout.")
    @IntegerConstraint (prototypeValue = 0, minValue = 0, maxValue = 60)
    public static final String DFC_DOCBROKER_TIMEOUT = "dfc.docbroker.timeout";

    /**
     * The number of connection failures before a broker is put on the excluded list. Range 1 to
     * 60, default 3.
     */
    @Preference (dynamic = true, description = "Docbroker Connection failure threshold to put into excluded list ")
    @IntegerConstraint (defaultValue = 3, minValue = 1, maxValue = 60)
    public static final String DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD = "dfc.docbroker.exclude.failure_threshold";

    /**
     * Default true keeps the extra decoration in exception messages.
     */
    @Preference (dynamic = true, description = "Specifies whether extra embelishments should be added "
            + "to the exception message. Some of the extra embelishments historcally added by DFC "
            + "include an abbreviated exception class name, the thread name, a (deprecated) error "
            + "code, and a \"next\" exception. By default these embelishments are included for backward "
            + "compatibility. The extra information, however, generally does not add value and makes "
            + "the message harder to read. You may choose to omit the extra information to simply "
            + "the messages.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_DECORATION = "dfc.exception.include_decoration";

    /**
     * Default true includes the message identifier in exception text.
     */
    @Preference (dynamic = true, description = "Controls whether the message identifier is included in the exception "
            + "message. Including the message identifier is typically useful when trying to identify "
            + "exceptions during discussions with technical support. Omitting the message identifier generates "
            + "a simpler message that more closely follows typical Java style.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_ID = "dfc.exception.include_id";

    /**
     * Global registry credentials and location. The aliases carry the older dfc.bof.registry.*
     * names.
     */
    @Preference (alias = "dfc.bof.registry.username", dynamic = true, description = "The username that is used to "
            + "access the global registry.")
    @StringConstraint (defaultValue = "dm_bof_registry")
    public static final String DFC_GLOBALREGISTRY_USERNAME = "dfc.globalregistry.username";

    /**
     * The value goes through EncryptedPasswordHandler. Per the description, both plain text and
     * RegistryPasswordUtils output are accepted. The other password keys use PasswordHandler
     * instead.
     */
    @Preference (alias = "dfc.bof.registry.password", dynamic = true, handler = EncryptedPasswordHandler.class, description = "The password that is used to access the global "
            + "registry. You can provide the password in plain "
            + "text or encrypted. DFC recognizes the output of our encryption tool (see below) "
            + "and decrypts encrypted passwords before using them. To create an encrypted password, "
            + "execute the following at a command prompt:<p/>java com.seldevia.fc.tools.RegistryPasswordUtils "
            + "<password><p/>The utility sends the encrypted password to the standard output.")
    @StringConstraint (defaultValue = "password")
    public static final String DFC_GLOBALREGISTRY_PASSWORD = "dfc.globalregistry.password";

    /**
     * No default is declared. Per the description, the repository named here must project to a
     * connection broker that DFC can reach.
     */
    @Preference (alias = "dfc.bof.registry.repository", dynamic = true, description = "The name of the repository "
            + "containing the global registry. The repository must project to a connection broker "
            + "that DFC has access to.")
    @StringConstraint
    public static final String DFC_GLOBALREGISTRY_REPOSITORY = "dfc.globalregistry.repository";

    @Preference (alias = "dfc.bof.registry.domain", dynamic = true, description = "The domain that is used to access "
            + "the global registry.")
    @StringConstraint (defaultValue = "")
    public static final String DFC_GLOBALREGISTRY_DOMAIN = "dfc.globalregistry.domain";

    /**
     * Declared with StringConstraint, so the annotation gives neither a numeric type nor bounds,
     * even though the description calls the value seconds. The default is the string "60".
     */
    @Preference (alias = "dfc.bof.registry.connect.attempt.interval", description = "The interval in seconds that DFC "
            + "waits between attempts to log in to the global registry. A high value can "
            + "resist attempts to obtain unauthorized access to the global registry.")
    @StringConstraint (defaultValue = "60")
    public static final String DFC_GLOBALREGISTRY_CONNECT_ATTEMPT_INTERVAL = "dfc.globalregistry.connect_attempt_interval";

    /**
     * Only log level names are valid values. The default OFF forces no extra stack traces.
     */
    @Preference (dynamic = true, description = "Controls whether a stack trace is include with log messages "
            + "that would not otherwise include a stack trace. This is a diagnostic "
            + "option that is used when debugging certain kinds of problems and would not "
            + "typically be used during normal operations of a production system.")
    @StringConstraint (defaultValue = "OFF", validValues = { "ALL", "DEBUG", "INFO", "WARN", "ERROR", "FATAL", "OFF", "TRACE" })
    public static final String DFC_LOGGING_LEVEL_TO_FORCE_STACK = "dfc.logging.level_to_force_stack";

    /**
     * Default false, so no extra log detail.
     */
    @Preference (dynamic = true, description = "Controls the amount of information that is included in certain "
            + "types of log messages. When set to true additional log messages may be generated and "
            + "other messages may include extra information.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_LOGGING_VERBOSE = "dfc.logging.verbose";

    /**
     * The value is handled by MachineIdHandler.
     */
    @Preference (dynamic = true, handler = MachineIdHandler.class, description = "The unique machine identifier that "
            + "is used to support application tokens. If needed, this should typically be set "
            + "to the MAC address of the network adapter on your system.")
    @StringConstraint
    public static final String DFC_MACHINE_ID = "dfc.machine.id";

    /**
     * Object IDs allocated per batch. Range 1 to 10000, default 10.
     */
    @Preference (description = "The number of object IDs that are allocated in a batch each time a new object id "
            + "is needed and there are no more available IDs from the previous batch.")
    @IntegerConstraint (defaultValue = 10, minValue = 1, maxValue = 10000)
    public static final String DFC_OBJECT_ID_BATCH_SIZE = "dfc.object.id_batch_size";

    /**
     * dynamic is set explicitly to false here, unlike most entries in this class.
     */
    @Preference (description = "Flag to toggle the ability of DFC to exercise privilege escalation. It controls, "
            + "among the rest, if dfc attempts to publish its identity to the global registry when such "
            + "identity is created. "
            + "(If false, dfc will not attempt to publish its itentity.)", dynamic = false)
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_PRIVILEGE_ENABLE = "dfc.privilege.enable";

    /**
     * dynamic is explicitly false. The default false uses the host's DNS name, or its IP address
     * if it has none.
     */
    @Preference (description = "Flag to toggle which affine information will be used to identify this client "
            + "when authenticating with the server.  If false, the dns name of the host will be used (ir its IP "
            + "address if none exists).  If true, the anonymous string will be used.  The value of true is "
            + "appropriate only in a low security environment.", dynamic = false)
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_PRIVILEGE_ANONYMOUS = "dfc.privilege.use_anonymous_hostname";

    /**
     * No default is declared. When this is set, it overrides the dm_reference binding on
     * dereferenceMirror.
     */
    @Preference (alias = "ref_binding_label", description = "Defines which document version to fetch when accessing "
            + "a remote document. If this attribute is defined, its value overrides "
            + "the binding specified in the dm_reference object when a mirror object is "
            + "dereferenced using IDfSysObject.dereferenceMirror.")
    @StringConstraint
    public static final String DFC_REFERENCE_BINDING_LABEL = "dfc.reference.binding_label";

    /**
     * Interval in minutes, with a lower bound of 1 and no upper bound.
     */
    @Preference (dynamic = true, description = "Interval in minutes before relationship schema expires, forcing reinitialization")
    @IntegerConstraint (defaultValue = 30, minValue = 1)
    public static final String DFC_RELATIONSHIP_SCHEMA_EXPIRATION_INTERVAL = "dfc.relationship.schema_expiration_interval";

    /**
     * The upper bound 43200 seconds is 12 hours. Zero is allowed. The default of 300 is five
     * minutes.
     */
    @Preference (dynamic = true, description = "The time interval in seconds that is used to refresh the "
            + "value assistance cached query result")
    @IntegerConstraint(defaultValue = 300, minValue = 0, maxValue = 43200)
    public static final String DFC_VALUEASSISTANCE_REFRESH_INTERVAL = "dfc.valueassistance.refresh.interval";

    /**
     * Default true accepts the empty string for list-complete attributes.
     */
    @Preference (description = "If this property is not set to false, DFC validation allows empty string as user input "
            + "for the attribute on which the list complete constraint is enforced")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_VALIDATION_ALLOW_EMPTY_SRING_FOR_LIST_COMPLETE = "dfc.validation.allow.empty_string.list_complete";

    /**
     * Broker thread count for the repository part of a query. Range 0 to 1000, default 20.
     */
    @Preference (alias = "dfc.search.docbase.brokers", description = "Number of broker threads supporting execution"
            + " of the Documentum repository part of a query. One broker supports execution "
            + "of the query for each repository selected for this query.")
    @IntegerConstraint (defaultValue = 20, minValue = 0, maxValue = 1000)
    public static final String DFC_SEARCH_DOCBASE_BROKER_COUNT = "dfc.search.docbase.broker_count";

    /**
     * The constant name keeps ECIS while the key uses external_sources. The same holds for every
     * search key from here to the end of the class. The dfc.search.ecis.* names survive only as
     * aliases.
     */
    @Preference (alias = { "dfc.search.ecis.adapter.domain", "dfc.search.ecis.adapter.domain" }, description = "Subdomain containing the source available to DFC.  By default, DFC uses the default domain "
            + "of the standalone Federated Search Service WEB client")
    @StringConstraint (defaultValue = "JSP")
    public static final String DFC_SEARCH_ECIS_ADAPTER_DOMAIN = "dfc.search.external_sources.adapter.domain";

    /**
     * Broker thread count for the external-source part of a query. Range 0 to 1000, default 30.
     */
    @Preference (alias = { "dfc.search.ecis.brokers", "dfc.search.ecis.broker_count" }, description = "Number of broker threads supporting execution"
            + " of the Federated Search Service (FS2) part of a query. One broker supports the execution "
            + "of the query for all external sources selected for this query.")
    @IntegerConstraint (defaultValue = 30, minValue = 0, maxValue = 1000)
    public static final String DFC_SEARCH_ECIS_BROKER_COUNT = "dfc.search.external_sources.broker_count";

    /**
     * Off by default. When true, external search is used alongside the repository's own search.
     */
    @Preference (alias = "dfc.search.ecis.enable", dynamic = true, description = "Use Federated Search Service (FS2). "
            + "Setting this to True tells DFC to use FS2 in addition " + "to Content Server's basic search facilities.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_SEARCH_ECIS_ENABLE = "dfc.search.external_sources.enable";

    /**
     * RMI registry host, default "localhost".
     */
    @Preference (alias = "dfc.search.ecis.host", dynamic = true, description = "RMI registry host to connect to Federated "
            + "Search Service (FS2) Server. The FS2 Development Guide "
            + "chapter on the application SDK explains the RMI registry.")
    @StringConstraint (defaultValue = "localhost")
    public static final String DFC_SEARCH_ECIS_HOST = "dfc.search.external_sources.host";

    /**
     * Guest password for the external search server, with default "askonce". The value goes
     * through PasswordHandler.
     */
    @Preference (alias = "dfc.search.ecis.password", dynamic = true, handler = PasswordHandler.class, description = "Default credentials to connect to Federated Search "
            + "Service (FS2) server as guest.")
    @StringConstraint (defaultValue = "askonce")
    public static final String DFC_SEARCH_ECIS_PASSWORD = "dfc.search.external_sources.password";

    /**
     * RMI registry port. Range 0 to 65535, default 3005.
     */
    @Preference (alias = "dfc.search.ecis.port", dynamic = true, description = "RMI registry port to connect to Federated"
            + " Search Service (FS2) Server. The FS2 Development Guide "
            + "chapter on the application SDK explains the RMI registry.")
    @IntegerConstraint (defaultValue = 3005, minValue = 0, maxValue = 65535)
    public static final String DFC_SEARCH_ECIS_PORT = "dfc.search.external_sources.port";

    /**
     * Defaults to false, so results from the external search server are not encrypted unless this
     * is enabled.
     */
    @Preference (alias = "dfc.search.ecis.ssl.enable", dynamic = true, description = "Enable encryption of results and content "
            + "sent from the Federated Search Service (FS2) server "
            + "to the DFC client. ")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_SEARCH_ECIS_SSL_ENABLE = "dfc.search.external_sources.ssl.enable";

    /**
     * The keystore is a local file path, and no default is declared.
     */
    @Preference (alias = "dfc.search.ecis.ssl.keystore", dynamic = true, description = "Define a keystore where to find DFC client "
            + "certificate and keys and FS2 Server trusted certificate."
            + "This keystore is a file available locally on the machine where the DFC resides.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE = "dfc.search.external_sources.ssl.keystore";

    /**
     * The keystore password also goes through PasswordHandler, and no default is declared.
     */
    @Preference (alias = "dfc.search.ecis.ssl.keystore_password", dynamic = true, handler = PasswordHandler.class,
            description = "Define the password for the keystore file used for communication with the FS2 server.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE_PASSWORD = "dfc.search.external_sources.ssl.keystore_password";

    /**
     * Both aliases resolve to the canonical key held in the constant. 180000 ms is 3 minutes, and
     * the 10000000 ms cap is about 2.8 hours.
     */
    @Preference(alias =
    { "dfc.search.ecis.access.timeout", "dfc.search.ecis.request_timeout" }, dynamic = true, description = "Time in milliseconds to wait for answer from FS2 server.")
    @IntegerConstraint(defaultValue = 180000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_ECIS_REQUEST_TIMEOUT = "dfc.search.external_sources.request_timeout";

    @Preference(alias =
    { "dfc.search.ecis.name", "dfc.search.ecis.rmi_name" }, description = "RMI Registry symbolic name associated with FS2 API.")
    @StringConstraint(defaultValue = "xtrim.RmiApi")
    public static final String DFC_SEARCH_ECIS_RMI_NAME = "dfc.search.external_sources.rmi_name";

    @Preference(alias =
    { "dfc.search.ecis.login", "dfc.search.ecis.username" }, dynamic = true, description = "Default credentials to connect to FS2 server as guest.")
    @StringConstraint(defaultValue = "guest")
    public static final String DFC_SEARCH_ECIS_USERNAME = "dfc.search.external_sources.username";

    /**
     * No default is declared. The range 0 to 65535 is the full TCP port range.
     */
    @Preference(alias = "dfc.search.ecis.backup.port", dynamic = true, description = "RMI registry port to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry.")
    @IntegerConstraint(minValue = 0, maxValue = 65535)
    public static final String DFC_SEARCH_ECIS_BACKUP_PORT = "dfc.search.external_sources.backup.port";

    /**
     * No default is declared. Used together with the backup port above.
     */
    @Preference(alias = "dfc.search.ecis.backup.host", dynamic = true, description = "RMI registry host to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_BACKUP_HOST = "dfc.search.external_sources.backup.host";

    /**
     * 300000 ms is 5 minutes. Unlike the other search timers, no maximum is declared.
     */
    @Preference(alias = "dfc.search.ecis.retry.period", dynamic = true, description = "Time in milliseconds before retrying to connect to the main FS2 server (after having switch to the backup FS2 server).")
    @IntegerConstraint(defaultValue = 300000, minValue = 0)
    public static final String DFC_SEARCH_ECIS_RETRY_PERIOD = "dfc.search.external_sources.retry.period";

    /**
     * The alias differs from the canonical key only by enabled versus enable.
     */
    @Preference(alias = "dfc.search.fulltext.enabled", dynamic = true, description = "Use the Content Server full-text engine (for example, FAST). "
            + "If you set this to False, DFC replaces DQL full-text clauses by LIKE clauses "
            + "on the following attributes: object_name, title, subject. ")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SEARCH_FULLTEXT_ENABLE = "dfc.search.fulltext.enable";

    /**
     * Must be at least 1. The overall default of 1000 sits above the per-source default of 350
     * below.
     */
    @Preference(alias = "dfc.search.maxresults", dynamic = true, description = "Maximum number of results to retrieve by a query search.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 10000000)
    public static final String DFC_SEARCH_MAX_RESULTS = "dfc.search.max_results";

    /**
     * Must be at least 1, with the same cap as the overall limit.
     */
    @Preference(alias = "dfc.search.maxresults_per_source", dynamic = true, description = "Maximum number of results to retrieve per source by a query search.")
    @IntegerConstraint(defaultValue = 350, minValue = 1, maxValue = 10000000)
    public static final String DFC_SEARCH_MAX_RESULTS_PER_SOURCE = "dfc.search.max_results_per_source";

    /**
     * 1200000 ms is 20 minutes, which is shared by the source and type cache intervals below. The
     * 10000000 ms cap is about 2.8 hours.
     */
    @Preference(alias = "dfc.search.formatcache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the cache of docbase formats.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_FORMATCACHE_REFRESH_INTERVAL = "dfc.search.formatcache.refresh_interval";

    @Preference(alias = "dfc.search.sourcecache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the search source map cache.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_SOURCECACHE_REFRESH_INTERVAL = "dfc.search.sourcecache.refresh_interval";

    @Preference(alias = "dfc.search.typecache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the cache of type information.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_TYPECACHE_REFRESH_INTERVAL = "dfc.search.typecache.refresh_interval";

    /**
     * Has no alias. 60000 ms is one minute, and the 1000000000 ms cap is about 11.6 days, far
     * above the other cache intervals.
     */
    @Preference(dynamic = true, description = "Time in milliseconds between refreshes of the cache of Extended Object Search (EOS) mapping information.")
    @IntegerConstraint(defaultValue = 60000, minValue = 0, maxValue = 1000000000)
    public static final String DFC_SEARCH_EOSMAPPINGCACHE_REFRESH_INTERVAL = "dfc.search.eos.mappingcache.refresh_interval";

    @Preference(dynamic = true, description = "If the source is hosted by DSS, XQuery can be generated "
            + "from the query builder." + "By default this property is set to true. "
            + "XQuery will be the default language if it is supported by the Indexer.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SEARCH_XQUERY_ENABLE = "dfc.search.xquery.generation.enable";

    @Preference(dynamic = true, description = "If the source is hosted by DSS, XQuery can be executed"
            + " in parallel mode." + "By default this property is set to false.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_XQUERY_PARALLEL_EXECUTION_ENABLE = "dfc.search.xquery.option.parallel_execution.enable";

    @Preference(dynamic = true, description = "If the source is hosted by xPlore, when the XQuery is ececuted,"
            + " the summary can be computed in parallel mode." + "By default this property is set to false.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_XQUERY_PARALLEL_SUMMARY_COMPUTING_ENABLE = "dfc.search.xquery.option.parallel_summary_computing.enable";

    @Preference(dynamic = true, description = "If this property is enabled, the matching terms will not be asked to the"
            + " indexer but" + "computed locally by the DFC search service."
            + " If the source is not indexed, this property is ignored since"
            + " the matching terms are already computed by the DFC.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_MATCHINGTERMS_COMPUTING_ENABLE = "dfc.search.matching_terms_computing.enable";

    @Preference(dynamic = true, description = "The name of the XML file defining the DQL hints rules.<p/>")
    @StringConstraint
    public static final String DQL_HINTS_FILE_PROPERTY = "dfc.dqlhints.file";

    @Preference(dynamic = true, description = "You can configure the weighting of criteria used for ranking the relevancy of search results."
            + "<p/>Weights for relevancy ranking are configured in a file named dfc?searchranking.xml. You "
            + "can specify a file as the value of this property.<p/>")
    @StringConstraint
    public static final String DFC_SEARCH_RANKING_FILE_PROPERTY = "dfc.searchranking.file";

    /**
     * The default carries a ${dfc.config.dir} placeholder, which the description ties to the
     * directory holding the properties file. Not declared dynamic.
     */
    @Preference(description = "Fully qualified file name of the keystore file holding the PKI credentials for DFC."
            + "<p/>Defaults to dfc.keystore in the same directory where the property file (dfc.properies) is found.")
    @FileConstraint(defaultValue = "${dfc.config.dir}/dfc.keystore")
    public static final String DFC_SECURITY_KEYSTORE_FILE = "dfc.security.keystore.file";

    /**
     * Values are routed through PasswordHandler, as declared by the handler attribute. Pairs with
     * the private key password below.
     */
    @Preference(description = "Password to gain access to the keystore holding the PKI credentials for DFC."
            + "<p/> see also dfc.security.keystore.file", handler = PasswordHandler.class, dynamic = true)
    @StringConstraint(defaultValue = "dfc")
    public static final String DFC_SECURITY_KEYSTORE_PASSWORD = "dfc.security.keystore.password";

    /**
     * Uses the same handler as the keystore password above.
     */
    @Preference(description = "Password to gain access to the private key of the PKI credentials for DFC. "
            + "</p> see also dfc.security.keystore.file and dfc.security.keystore.password", handler = PasswordHandler.class, dynamic = true)
    @StringConstraint(defaultValue = "!!dfc!!")
    public static final String DFC_SECURITY_KEYSTORE_PRIVATEKEY_PASSWD = "dfc.security.keystore.privatekey.password";

    /**
     * Seconds, limited to 1 through 30.
     */
    @Preference(dynamic = true, description = "The interval of time in seconds which a dynamic handle holds on "
            + "to a session which it dynamically created on demand.")
    @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 30)
    public static final String DFC_SESSION_DYNAMIC_DELAY = "dfc.session.dynamic_delay";

    /**
     * The alias is a bare legacy name without the dfc prefix. The range is 1 to 100000.
     */
    @Preference(alias = "max_collection_count", description = "The maximum number of collections that a session is allowed to have open.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
    public static final String DFC_SESSION_MAX_COLLECTION_COUNT = "dfc.session.max_collection_count";

    /**
     * Also reachable through a bare legacy alias, with the same range as the collection count.
     */
    @Preference(alias = "max_session_count", description = "The maximum number of sessions that this DFC instance can have open.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
    public static final String DFC_SESSION_MAX_COUNT = "dfc.session.max_count";

    /**
     * Marked internal, and the description says DFC derives it from dfc.session.max_count. The
     * upper bound of 100000 matches the upper bound of that preference, so any derived value stays
     * inside this constraint.
     */
    @Preference(dynamic = true, internal = true, description = "Number of connections that DBA thinks is a good number of resources to use. "
            + "When we get above this count, we become more aggressive at reusing existing connections "
            + "preferring context switching over creating more Content Server connections."
            + "DFC automatically sets this based on " + "(dfc.session.max_count). Users should not set this value explicitly ")
    @IntegerConstraint(defaultValue = 0, minValue = 0, maxValue = 100000)
    public static final String DFC_CONNECTION_QUEUING_THRESHOLD = "dfc.connection.queuing_threshold";

    /**
     * A value of 0 turns off these retries. Capped at 20.
     */
    @Preference(dynamic = true, description = "The maximum number of times to automatically retry certain kinds of RPCs that are victoms of a database "
            + "deadlock. After the number of retries has been exhausted a error is returned to the application.")
    @IntegerConstraint(defaultValue = 5, minValue = 0, maxValue = 20)
    public static final String DFC_SESSION_MAX_DEADLOCK_RETRIES = "dfc.session.max_deadlock_retries";

    /**
     * A value of 0 turns off these retries. Capped at 5, with a default of a single retry.
     */
    @Preference(dynamic = true, description = "The maximum number of times to automatically retry certain kinds of RPCs that are victoms of an I/O error. "
            + "After the number of retries has been exhausted a error is returned to the application.")
    @IntegerConstraint(defaultValue = 1, minValue = 0, maxValue = 5)
    public static final String DFC_SESSION_MAX_ERROR_RETRIES = "dfc.session.max_error_retries";

    /**
     * The description says internal failover doubles this count. By that account the default of 2
     * gives 4 retries and the maximum of 10 gives 20.
     */
    @Preference(alias = "connect_retry_limit", dynamic = true, description = "The maximum number of times to retry session establishment.<p/>"
            + "Early on during session establishment certain kinds of errors can occur that are often recoverable. "
            + "These errors are typically caused by high server load. This is the number of times to retry before giving up."
            + "<p/>The setting of this value is a little confusing. It turns out that internal failover logic has a "
            + "side effect of causing this number to be doubled. This means that if you set a value of 3 here, you "
            + "really get 2 x 3 = 6 retries because of the internal failover logic.")
    @IntegerConstraint(defaultValue = 2, minValue = 0, maxValue = 10)
    public static final String DFC_SESSION_MAX_CONNECT_RETRIES = "dfc.session.max_connect_retries";

    /**
     * Seconds. A value of 0 is the default and, per the description, means DFC adds no limit of
     * its own. Unlike most session preferences, no minimum or maximum is declared.
     */
    @Preference(alias = "connect_timeout", description = "The amount of time in seconds to wait for a response from a repository server. "
            + "If set to 0 then DFC will not impose a time limit of its own and will"
            + " rely upon the standard TCP/IP timeout.")
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_SESSION_CONNECT_TIMEOUT = "dfc.session.connect_timeout";

    /**
     * Seconds between retry attempts. The default is 0 and no bounds are declared, so by default
     * attempts follow each other with no delay.
     */
    @Preference(alias = "connect_retry_interval", description = "The interval in seconds between connection retry attempts to the server."
            + "<p/>Early on during session establishment certain kinds of errors can occur that are often recoverable. "
            + "These errors are typically caused by high server load. DFC automatically retries session "
            + "establishment in these cases. This preference defines the amount of time to delay between "
            + "successive retry attempts")
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_SESSION_CONNECT_RETRY_INTERVAL = "dfc.session.connect_retry_interval";

    /**
     * The second alias differs from the canonical key only by enabled versus enable.
     */
    @Preference(alias =
    { "connect_pooling_enabled", "dfc.session.pool.enabled" }, dynamic = true, description = "Controls whether session pooling is enabled.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SESSION_POOL_ENABLE = "dfc.session.pool.enable";

    /**
     * Seconds, from 1 up to 300 (five minutes). The default of 5 is the value referenced by the
     * pooling compatibility note below.
     */
    @Preference(alias = "dfc.session.pool.timeout", dynamic = true, description = "The interval of time in seconds that sessions are kept in the level 1 pool of the"
            + " associated session manager.")
    @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 300)
    public static final String DFC_SESSION_POOL_EXPIRATION_INTERVAL = "dfc.session.pool.expiration_interval";

    /**
     * Minutes. The minimum of 60 makes one hour the shortest allowed reuse window, and the default
     * of 120 is two hours. No maximum is declared.
     */
    @Preference(dynamic = true, description = "Specifies the maximum amount of time (in minutes) a particular connection can be reused out"
            + " of the level2 pool. Once the limit is reached the connection is disconnected and a new one obtained. ")
    @IntegerConstraint(defaultValue = 120, minValue = 60)
    public static final String DFC_CONNECTION_REUSE_TIME_LIMIT = "dfc.connection.reuse_time_limit";

    @Preference(alias =
    { "dfc.session.recycle_interval", "connect_recycle_interval" }, dynamic = true, description = "Specifies the maximum number of times a particular session can be reused out"
            + " of the level1 global session pool. Once the limit is reached the session is disconnected "
            + "and a new one obtained. ")
    @IntegerConstraint(defaultValue = 100, minValue = 1)
    public static final String DFC_SESSSION_REUSE_LIMIT = "dfc.session.reuse_limit";
    /**
     * This is not a separate preference. It holds the same key string as DFC_SESSSION_REUSE_LIMIT,
     * so reads and writes through either name reach one value. Despite the word interval, that
     * value is a reuse count with a default of 100 and a minimum of 1.
     */
    public static final String CONNECT_RECYCLE_INTERVAL = DfPreferences.DFC_SESSSION_REUSE_LIMIT;

    /**
     * The default must stay one of the listed valid values. The same applies to the secure connect
     * and load balance choices below.
     */
    @Preference(dynamic = true, description = "Defines the amount of pooling that is done when session pooling is enabled.<p/>"
            + "Level 1 pooling means that sessions are only pooled in the session manager to which they belong."
            + " Sessions in the level 1 pool can only be reused by the same session manager. The sessions live "
            + "in the level 1 pool for a relatively short period of time after which they are disconnected."
            + "<p/>Level 2 pooling means that in addition to the session manager pooling, sessions are pooled"
            + " globally. After a sessions expires from the level 1 session manager pool it is placed in the "
            + "level 2 global pool. Sessions in the level 2 global pool are then available to be reused by other "
            + "session managers.")
    @StringConstraint(defaultValue = "level2", validValues =
    { "level1", "level2" })
    public static final String DFC_SESSION_POOL_MODE = "dfc.session.pool.mode";

    @Preference(alias = "secure_connect_default", dynamic = true, description = "Determines type of TCP/IP socket that is used to establish a repository session.")
    @StringConstraint(defaultValue = "try_native_first", validValues =
    { "native", "try_native_first", "secure", "try_secure_first" })
    public static final String DFC_SESSION_SECURE_CONNECT_DEFAULT = "dfc.session.secure_connect_default";

    @Preference(dynamic = true, description = "Used to control the Content Server policy of allowing client programs running on the Content Server machine "
            + "itself to establish sessions without providing new credentials (provided the programs are running"
            + " in the user account for which the session is being established).  Setting this to false is "
            + "recommended in instances where Web Applications (or others that expose direct user login)"
            + " are deployed on the Content Server machine.  Trusted login should not be disabled in the "
            + "DFC instance which hosts the Content Server internal processes as several functions (java"
            + " method server, server jobs) rely on it.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SESSION_ALLOW_TRUSTED_LOGIN = "dfc.session.allow_trusted_login";

    /**
     * The description gives no unit, and no bounds are declared. Per the description, it applies
     * only when the login info requests periodic authentication.
     */
    @Preference(dynamic = true, description = "Specifies how often to reauthenticate sessions that are retrieved from the session pool. This"
            + " preference works in conjuction with the IDfLoginInfo.setPeriodicAuthentication() method."
            + " If the login info specifies that periodic authentication should occur then this preference"
            + " controls the interval of time between the authentications")
    @IntegerConstraint(defaultValue = 300)
    public static final String DFC_SESSION_POOL_REAUTHENTICATE_INTERVAL = "dfc.session.pool.reauthenticate_interval";

    @Preference(dynamic = true, description = "Used to control whether a session can be disconnected through a weak session handle. By "
            + "default such a thing is not allowed because it is dangerous and often a source of application"
            + " bugs. It is much safer to always disconnect through the strong handle that was obtained at "
            + "\"connect\" time. <p/>For compatibility with certain older applications you can use this option"
            + " to enable disconnect through a weak session handle. It is recommended that you avoid using"
            + " this option. The application should be fixed instead. Enabling this option can allow application"
            + " logic bugs to cause all sorts of nasty and hard to detect session management problems.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_COMPATIBILITY_ALLOW_WEAK_DISCONNECT = "dfc.compatibility.allow_weak_disconnect";

    /**
     * Declared deprecated, and not dynamic.
     */
    @Preference(deprecated = true, description = "Used to control whether a session can set docbase scope through a weak session handle. By "
            + "default such a thing is not allowed because it is dangerous and often a source of application"
            + " bugs. It is much safer to always setDocbaseScope through the strong handle that was obtained at "
            + "\"connect\" time. <p/>For compatibility with certain older applications you can use this option"
            + " to enable setDocbaseScope through a weak session handle. It is recommended that you avoid using"
            + " this option. The application should be fixed instead. Enabling this option can allow application"
            + " logic bugs to cause all sorts of nasty and hard to detect session management problems.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_COMPATIBILITY_WEAK_SETDOCBASESCOPE = "dfc.compatibility.allow_weak_setdocbasescope";

    /**
     * The description asks that, when this is false, the pool expiration interval be 5 seconds and
     * the reuse limit be 100. Those are exactly the current defaults of
     * dfc.session.pool.expiration_interval and dfc.session.reuse_limit, so changing either default
     * breaks that pairing.
     */
    @Preference(dynamic = true, description = "This option enables the session pooling strategy introduced in release 7.0. By default, "
            + "this option is true. When true, a connection associated with a session is freed immediately to "
            + "the level-2 pool after the session is released. This allows a more efficient use of the connection"
            + " resources."
            + "<p/> For backward compatibility, this option can be set to false. When set to false, the DFC session "
            + "optimizations introduced in 7.0 will not be used and the session always encapsulates the underlying "
            + "connection. Also, the connection associated with the session is freed to the level-2 pool only when "
            + "the session expires.  When this option is set to false, set the session expiration interval to 5 "
            + "seconds and the dfc.session.reuse_limit to 100 (these were the default values for the pre-7.0 "
            + "session pooling strategy). Otherwise, the system will sometimes use more connections."
            + "<p/> Release 7.0 or later DFC instances will work fine with pre-7.0 servers. Release 7.0 session "
            + "pooling provides good scalability with regards to the number of users, but it sometimes will have "
            + "little performance impact due to frequent reuse of connections when running with pre-7.0 content "
            + "servers (since the server side does not have the optimization for reconnection during connection"
            + " authentication). Ideally, the 7.0 strategy should not impact end users. Only disable it when a"
            + " confirmed issue is because of release 7.0 session pooling.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_COMPATIBILITY_USE_D7_SESSION_POOLING = "dfc.compatibility.useD7SessionPooling";

    /**
     * Not declared dynamic.
     */
    @Preference(description = "Make level-1 pool global so that other session managers with same user credentials can reuse object cache.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SESSION_GLOBAL_POOL_ENABLED = "dfc.session.global_pool_enabled";

    /**
     * Not declared dynamic. Per the description, the default of true adds a type check to every
     * getObject call.
     */
    @Preference(description = "Default Aspects are type-based that applies to each newly created instance of the type without affecting existing instances. "
            + "In case applications want to apply new aspect behavior on existing object instances, they have to "
            + "enable this property and also need to set default aspects 'aspect_category' to 'sync_all'. Note "
            + "that aspect category conflict rule will not be considered when aspect category is set to sync_all."
            + "This will add a performance cost to all getObject calls, where it verifies objects type description"
            + " to find new default aspects behavior added. Currently this feature works only for sysobjects and"
            + " its sub types.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_ASPECT_VIRTUAL_DEFAULT_SUPPORTED = "dfc.aspect.virtual_default_aspect_supported";

    /**
     * Seconds. The default of 120 is two minutes, and the cap of 3600 is one hour.
     */
    @Preference(dynamic = true, description = "The interval of time in seconds between checks for surrogate login tickets that "
            + "are about to expire.<p/>Surrogate login tickets are tickets generated internally by the session "
            + "manager to support the use of tickets and other kinds of external credentials with session managers.")
    @IntegerConstraint(defaultValue = 120, minValue = 1, maxValue = 3600)
    public static final String DFC_SESSION_SURROGATE_CHECK_INTERVAL = "dfc.session.surrogate.check_interval";

    /**
     * The empty string is both the default and one of the valid values. Removing it from
     * validValues would leave the default outside its own constraint.
     */
    @Preference(dynamic = true, description = "Determines whether the session managers should use surrogate login tickets. By default surrogate "
            + "login tickets will only used if needed. You can set this preference, however, to always use "
            + "surrogate tickets or to never use surrogate tickets.<p/>Surrogate login tickets are tickets generated "
            + "internally by the session manager to support the use of tickets and other kinds of external "
            + "credentials with session managers.")
    @StringConstraint(defaultValue = "", validValues =
    { "", "never", "always" })
    public static final String DFC_SESSION_SURROGATE_MODE = "dfc.session.surrogate.mode";

    @Preference(dynamic = true, description = "Determines the algorithm to use when selecting a server when multiple server choices exist"
            + " with the same proximity.  A list of servers is obtained from the available docbrokers and the "
            + "load balance strategy determines how sessions are distributed among those servers.<p/>Random chooses"
            + " a randomly selected server.  There is no history of requests, so one server could get more "
            + "requests than others, in the short term.<p/>Sequential uses an ordered list of available servers"
            + " and distributes sessions to the servers in that order.  The initial order of the list is random. "
            + " When the end of the list is reached, the algorithm starts over at the beginning of the list.<p/>Balanced"
            + " uses an ordered list of available servers and distributes sessions to the servers in that order.  "
            + "The initial order of the list is random.  Each time the end of the list is reached, the list is reordered randomly.")
    @StringConstraint(defaultValue = "balanced", validValues =
    { "random", "sequential", "balanced" })
    public static final String DFC_SESSION_LOAD_BALANCE_STRATEGY = "dfc.session.load_balance_strategy";

    /**
     * Seconds. The default of 300 is five minutes, and no bounds are declared.
     */
    @Preference(dynamic = true, description = "The maximum amount of time in seconds that a server choice will be stored in the local"
            + " cache. After the expiration of this time a new server map will be requested"
            + " from the docbrokers.")
    @IntegerConstraint(defaultValue = 300)
    public static final String DFC_SESSION_MAX_SERVER_CHOICE_AGE = "dfc.session.max_server_choice_age";

    /**
     * Despite its diagnostics wording, the alias resolves to this same enable key.
     */
    @Preference(alias = "dfc.storagepolicy.diagnostics.enabled", dynamic = true, description = "Use storage policies to determine the storage locations for new content. "
            + "Setting this to False disables the use of storage policies."
            + "Do this only for diagnostic purposes. ")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_STORAGEPOLICY_ENABLE = "dfc.storagepolicy.enable";

    /**
     * The alias differs from the canonical key only by dots versus underscores.
     */
    @Preference(alias = "dfc.storagepolicy.ignore.rule.errors", description = "Do not raise fatal errors if wrong attribute names appear in storage policy rules. "
            + " Such errors result in exceptions that would cause the save/checkin to fail."
            + " Instead, log the errors to the log file. ")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_STORAGEPOLICY_IGNORE_RULE_ERRORS = "dfc.storagepolicy.ignore_rule_errors";
    /**
     * The key has an underscore before "interval", while the alias uses a dot there, so the two
     * spellings differ by that one character. The value is in seconds, and 0 means the cached
     * information is never used.
     */
    @Preference(alias = "dfc.storagepolicy.validation.interval", description = "Maximum time interval in seconds during which the storage policy engine can use cached information.  A value of zero means never use cached information.")
    @IntegerConstraint(defaultValue=30)
    /*
     * Value Type: INTEGER (int)
     * Default Value is 30
     * Not a dynamic preference
     */
    public static final String DFC_STORAGEPOLICY_VALIDATION_INTERVAL = "dfc.storagepolicy.validation_interval";

    /*
     * Value Type: DIRECTORY (String)
     * Default Value is ${dfc.data.dir}/apptoken
     * Dynamic preference
     */
    @Preference(dynamic = true, description = "")
    @DirectoryConstraint(defaultValue="${dfc.data.dir}/apptoken", create=true)
    public static final String DFC_TOKENSTORAGE_DIR = "dfc.tokenstorage.dir";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Dynamic preference
     */
    @Preference(alias = "token_storage_enabled", dynamic = true, description = "token_storage_enabled determines whether a connection request should attempt to " +
             " locate a docbase specific application access control token in the token storage area and " +
             "include  " +
             "that token implicitly as part of the " +
             "connect request.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TOKENSTORAGE_ENABLE = "dfc.tokenstorage.enable";

    /**
     * This is dynamic and off by default. The description advises checking the operating system's
     * keepalive settings before turning it on.
     */
    @Preference(dynamic=true, description="Set TCP/IP socket keepalive option for docbase connections." +
          "It is preferable to discuss with your admin, regarding tcp/ip keepalive setting for the " +
          "specified OS, before turning " +
          "  on this parameter.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_SESSION_KEEPALIVE_ENABLE = "dfc.session.keepalive.enable";

    /**
     * Two alias keys are listed besides the main name, one of them r_trace_level. The default of
     * false leaves tracing off.
     */
    @Preference(alias = {
            "dfc.tracing.enabled",
            "r_trace_level"}, dynamic = true, description = "Turns tracing on and off. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_ENABLE = "dfc.tracing.enable";

    /**
     * Only "standard" and "compact" are accepted, and compact is the default. In compact mode,
     * each entry sits on one line in order of method entry.
     */
    @Preference(dynamic = true, description = "Determines whether the tracing output " +
             "records method entry and exit on separate lines as they occur or whether everything (the " +
             "method arguments and return value) is recorded a single line. In compact (single-line) " +
             "mode, the trace entries will appear in the order of method entrance.")
    @StringConstraint(defaultValue="compact", validValues = {"standard", "compact"})
    public static final String DFC_TRACING_MODE = "dfc.tracing.mode";

    /**
     * This is dynamic and defaults to false.
     */
    @Preference(dynamic = true, description = "Determines whether extra detailed information is included in the trace output.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_VERBOSE = "dfc.tracing.verbose";

    /**
     * Only standard, thread and user are accepted, and standard writes everything to one file. The
     * dfc.tracing.file_prefix naming applies in standard mode.
     */
    @Preference(dynamic = true, description = "Determines the trace file creation policy for tracing. "
            + "By default, all tracing information is logged to a single file. Using this property, "
            + "tracing can be configured so it creates a separate log file for each user, "
            + "or for each thread ")
    @StringConstraint(defaultValue = "standard", validValues = {"standard", "thread", "user"})
    public static final String DFC_TRACING_FILE_CREATION_MODE = "dfc.tracing.file_creation_mode";

    /**
     * The allowed values are no_timing, nanoseconds, milliseconds, milliseconds_from_start, date
     * and seconds, and the default is seconds. Only the "date" style brings
     * dfc.tracing.date_format and dfc.tracing.date_column_width into play.
     */
    @Preference(
            dynamic = true, description = "The first column of a tracing log entry records " +
            "the time of the call entrance or exit for enter_and_exit mode. It records the time of " +
            "the method entrance in compact mode.  In compact mode, the second column displays the " +
            "duration of that call (the difference between the time of method entrance and method " +
            "exit).  This setting will affect the units displayed in these columns. ")
    @StringConstraint(defaultValue="seconds", validValues={"no_timing","nanoseconds","milliseconds","milliseconds_from_start","date","seconds"})
    public static final String DFC_TRACING_TIMING_STYLE = "dfc.tracing.timing_style";

    /**
     * The declared floor is -1 and no upper bound is set. The default of 1 shows a single nesting
     * level.
     */
    @Preference(alias = "dfc.tracing.stackDepth", dynamic = true, description = "Number of method call nesting levels to display in the trace.")
    @IntegerConstraint(defaultValue=1, minValue=-1)
    public static final String DFC_TRACING_MAX_STACK_DEPTH = "dfc.tracing.max_stack_depth";

    /**
     * This is repeating and has no default. Each entry is a case-sensitive
     * java.util.regex.Pattern, so the filter 'Thread-[4-6]' matches Thread-4, Thread-5 and
     * Thread-6 but not thread-4.
     */
    @Preference(
            dynamic =true,
            repeating = true, description = "Filters the trace output to only those threads whose " +
            "name matches the filter. The filter is a regular expression " +
            "(see the Javadoc for the class java.util.regex.Pattern for syntax). An example filter might be " +
            "'Thread-[4-6]'.  This would match the threads named 'Thread-4', 'Thread-5' or 'Thread-6'.  The " +
            "filter is case sensitive. ")
    @StringConstraint()
    public static final String DFC_TRACING_THREAD_NAME_FILTER = "dfc.tracing.thread_name_filter";

    /**
     * This is repeating with no default. It matches against the session's user login name, so
     * entries made outside a session context have nothing to compare against.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "Filters the trace output to only those calls where " +
            "the session's user login name matches the filter expression. ")
    @StringConstraint()
    public static final String DFC_TRACING_USER_NAME_FILTER = "dfc.tracing.user_name_filter";

    /**
     * This is repeating and uses a simplified syntax, not the regular expressions of the thread
     * and user filters. Per the description, a match turns tracing on for that thread until the
     * matched method exits.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "This is a repeating attribute that specifies those " +
            "methods to trace. Unlike the user and thread filters, the method name filter uses a " +
            "simplified syntax for performance reasons.  When a thread enters a method which matches " +
            "one of the filters, tracing will be turned on for that thread.  All DFC calls made within " +
            "the context of that method will be traced. Tracing continues for that thread until the " +
            "method that was matched is exited.")
    @StringConstraint()
    public static final String DFC_TRACING_METHOD_NAME_FILTER = "dfc.tracing.method_name_filter";

    /**
     * Per the description, this has an effect only when at least one
     * dfc.tracing.method_name_filter entry is configured. It defaults to false.
     */
    @Preference(
            dynamic = true, description = "This is bit of an odd-ball property that was added in response " +
            "to a request from the performance team and I am not sure that we should document it. When one or " +
            "more method name filters are configured and this property is set to true, the tracing infrastructure " +
            "will print a stack trace to the DFC log file. The purpose is to provide a way to log all the " +
            "different code paths that result in a call to a particular method or methods.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_PRINT_STACK_ON_METHOD_MATCH = "dfc.tracing.print_stack_on_method_match";

    /**
     * This is dynamic and defaults to false.
     */
    @Preference(
            dynamic = true, description = "Controls whether RPC information is included in the trace. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_INCLUDE_RPCS = "dfc.tracing.include_rpcs";

    /**
     * Unlike the other tracing switches here, this one defaults to true, so session IDs appear
     * unless it is turned off.
     */
    @Preference(
            dynamic = true, description = "Controls whether session ID information is included in " +
            "the trace. By default, all entries in the trace log will record the associated user (if " +
            "that information is available from the call context). When this property is set to true, " +
            "the external session ID (e.g.: s1, s2) and the identity hash code of the associated session " +
            "manager is printed along with the user.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_TRACING_INCLUDE_SESSION_ID = "dfc.tracing.include_session_id";

    /**
     * Entries made before any call on an object with a session show N/A for the count, so gaps in
     * the count are expected.
     */
    @Preference(
            dynamic = true, description = "When this property is set to true, each entry " +
            "in the trace log will record the current RPC count for that connection.  The RPC count is " +
            "ascertainable only after a method is called on an object which has an associated session.  Hence, " +
            "many entries in the trace log will have the value N/A for the RPC  count. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_INCLUDE_RPC_COUNT = "dfc.tracing.include_rpc_count";

    /**
     * No defaultValue is given here, so the default is whatever the BooleanConstraint annotation
     * type declares for that element. The same holds for the other bare BooleanConstraint uses in
     * this class.
     */
    @Preference(
            dynamic = true, description = "Determines whether tracing should print the exception " +
            "stack when a method call results in an exception.  Normally, the tracing will only log the " +
            "name and message of the exception.  If this set to true, underneath the line recording the " +
            "method exit, the entire stack trace for the exception will be logged (prefixed with an indent " +
            "and exclamation marks).")
    @BooleanConstraint
    public static final String DFC_TRACING_PRINT_EXCEPTION_STACK = "dfc.tracing.print_exception_stack";

    /**
     * The default of -1 and the missing minValue mean any int is accepted. Per the description,
     * this is only needed together with an alternate date format.
     */
    @Preference(
            dynamic = true,
             description = "If an alternative date format is configured, you should also provide " +
            "a value for this option, so tracing will know how wide to make the date column.")
    @IntegerConstraint(defaultValue=-1)
    public static final String DFC_TRACING_DATE_COLUMN_WIDTH = "dfc.tracing.date_column_width";

    /**
     * This has no default and is used only when dfc.tracing.timing_style is "date". The text must
     * follow java.text.SimpleDateFormat pattern syntax, so a pattern that class rejects cannot
     * serve as a format. When this is set, dfc.tracing.date_column_width should be sized to the
     * width of the formatted output.
     */
    @Preference(
            dynamic = true, description = "If the timing style is set to 'date', this parameter allows you " +
            "to specify an alternate date format.  The format string must conform to the syntax supported by " +
            "the Java class java.text.SimpleDateFormat. ")
    @StringConstraint()
    public static final String DFC_TRACING_DATE_FORMAT = "dfc.tracing.date_format";

    /**
     * The default is given relative to the ${dfc.data.dir} placeholder, and the constraint carries
     * create=true.
     */
    @Preference(
            dynamic = true, description = "Identifies the directory in which trace files should be placed.")
    @DirectoryConstraint(defaultValue="${dfc.data.dir}/logs", create=true)
    public static final String DFC_TRACING_DIR = "dfc.tracing.dir";

    /**
     * This is a repeating list that starts with two categories. The entries of
     * dfc.tracing.log.level and dfc.tracing.log.additivity are described as applying per category,
     * so keep the three lists in step when adding or removing a category.
     */
    @Preference(
            dynamic = true,
            repeating = true, description = "Defines additional logging categories to be included " +
            "in the trace output.")
    @StringConstraint(defaultValues={"com.seldevia.fc.client.impl.session","com.seldevia.fc.client.impl.connection"})
    public static final String DFC_TRACING_LOG_CATEGORY = "dfc.tracing.log.category";

    /**
     * This uses prototypeValue instead of defaultValue, so the list itself has no default. DEBUG
     * is the value given to each entry that pairs with a category. Only the eight listed level
     * names are valid, and they must be spelled in upper case exactly as shown.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "For each additional logging category defined in dfc.tracing.log.category " +
            "this specifies the" +
            "logging level to set for that category.")
    @StringConstraint(prototypeValue="DEBUG", validValues={"ALL","DEBUG","INFO","WARN","ERROR","FATAL","OFF","TRACE"})
    public static final String DFC_TRACING_LOG_LEVEL = "dfc.tracing.log.level";

    /**
     * Like the level list, this carries a prototypeValue of false rather than a default, and each
     * entry goes with the category at the same position in dfc.tracing.log.category.
     */
    @Preference(
            dynamic = true, repeating = true,
             description = "For each additional logging category defined in dfc.tracing.log.category " +
            "this specifies the" +
            "log4j additivity setting. Normally you do not need to set this preference. The default is " +
            "normally the correct setting.")
    @BooleanConstraint(prototypeValue=false)
    public static final String DFC_TRACING_LOG_ADDITIVITY = "dfc.tracing.log.additivity";

    /**
     * In standard creation mode, files are named <file_prefix>.<timestamp>.log, so the default
     * gives names of the form dfctrace.<timestamp>.log.
     */
    @Preference(
            dynamic = true,
             description = "Specifies the prefix string to place in from of trace file names when in standard file" +
            "creation mode. In standard file creation mode, the tracing infrastructure names log files " +
            "<file_prefix>.<timestamp>.log.")
    @StringConstraint(defaultValue="dfctrace")
    public static final String DFC_TRACING_FILE_PREFIX = "dfc.tracing.file_prefix";

    /**
     * The constraint sets mustExist to false, so the named file does not have to exist before
     * tracing starts. Per the description, any non-null value replaces the generated path, so the
     * directory, prefix and file creation mode settings no longer shape the file name.
     */
    @Preference(
            alias = "r_trace_file",
            dynamic = true, description = "Sets a specific file path to use for tracing output. Normally " +
            "DFC automatically generates a trace file path based on the other settings (directory, prefix," +
            " mode, time, etc). When this preference has a non-null value then it is used as the explicit " +
            "trace file path.")
    @FileConstraint(mustExist = false)
    public static final String DFC_TRACING_FILE_OVERRIDE = "dfc.tracing.file_override";

    /**
     * The default keeps 1 backup, and no minValue or maxValue is declared.
     */
    @Preference(
            dynamic = true, description = "The number of backups that DFC will keep. Whenever the trace " +
            "file rolls over, DFC will backup the old one. The oldest backup files get deleted first when " +
            "the configured number of backups has been exceeded. ")
    @IntegerConstraint(defaultValue=1)
    public static final String DFC_TRACING_MAX_BACKUP_INDEX = "dfc.tracing.max_backup_index";

    /**
     * The size is held as a string so the value can carry its unit, as in the default "100MB". It
     * is not an IntegerConstraint.
     */
    @Preference(
            dynamic = true, description = "Specifies the maximum size that the trace file can reach before " +
            "it rolls over.")
    @StringConstraint(defaultValue="100MB")

    public static final String DFC_TRACING_MAX_FILE_SIZE = "dfc.tracing.max_file_size";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 120
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.expr.currency.check", description = "Controls how often the validation expression needs to checked for consistency "
                + "with the server. See IDfQuery.setCurrencyCheckValue for more info.")
    @IntegerConstraint(defaultValue=120, minValue=0, maxValue=100000)
    public static final String DFC_VALIDATION_EXPR_CURRENCY_CHECK_INTERVAL = "dfc.validation.expr.currency_check_interval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log all the validation expression activities. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_ALL = "dfc.validation.expr.debug.all";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression evaluation activities. You will only see"
            + " a log statement if the expression was evaluated in Docbasic. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_EVAL = "dfc.validation.expr.debug.eval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression bytecode generation activities. It also prints"
            + " the stack size and the number of locals. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_CODE = "dfc.validation.expr.debug.code";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression parsing activities. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_TREE = "dfc.validation.expr.debug.tree";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.expr.disable.java", description = "Controls whether to disable validation expression evaluation using java.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DISABLE_JAVA = "dfc.validation.expr.disable_java";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to allow validation expression evaluation using native expression library.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_LOAD_NATIVE_LIBRARY = "dfc.validation.expr.load_native_library";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 300
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.overrides.currency.check", description = "Controls how often the validation overrides needs to be reinstantiated.")
    @IntegerConstraint(defaultValue=300, minValue=0, maxValue=100000)
    public static final String DFC_VALIDATION_OVERRIDES_CURRENCY_CHECK_INTERVAL = "dfc.validation.overrides.currency_check_interval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether validation java overrides is enabled.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_VALIDATION_OVERRIDES_ENABLE = "dfc.validation.overrides.enable";

    /**
     * The value is described as unused, but the range -1 to 100000 and the default of -1 are still
     * declared. A configured value outside that range therefore does not fit the constraint.
     */
    @Preference(
            alias = "dfc.max.vdm.children.flush.count", description = "This is an obsolete property, retained for backward compatibility. Its value is no longer used. ")
    @IntegerConstraint(defaultValue = -1, minValue = -1, maxValue = 100000)
    public static final String DFC_VDM_MAX_CHILD_FLUSH_COUNT = "dfc.vdm.max_child_flush_count";

    /**
     * This is dynamic, defaults to true, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_XML_ENCODE_SPECIAL_CHARS_IN_ATTR_VAL = "dfc.xml.encode_special_chars_in_attrs";

    /**
     * This is marked dynamic=false explicitly, which matches the default of the unannotated
     * entries, and it defaults to false.
     */
    @Preference(dynamic = false)
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_XML_RETAIN_EARLY_BINDING_TO_CURRENT = "dfc.xml.retain_early_binding_to_current";

    /**
     * The default is named by field rather than written inline, and the BooleanConstraint here
     * gives no defaultValue of its own. The field name is only a string, so renaming that field
     * will not be caught by the compiler and the link to this preference is lost.
     */
    @Preference(
            alias = "dfc.recordInlineDescendants", defaultValueFromField = "DEFAULT_RECORD_INLINE_DESCENDANTS", description = "Record inline descendants in the registry.")
    @BooleanConstraint()
    public static final String DFC_XML_RECORD_INLINE_DESCENDANTS = "dfc.xml.record_inline_descendants";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic=true)
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_XML_SUPPRESS_OUTPUT_OF_DEFAULT_NAMESPACE_DECLARATIONS = "dfc.xml.suppress_default_namespace_decl";

    /**
     * This is not dynamic, has the alias dfc.strictURI, and defaults to true.
     */
    @Preference(
            alias = "dfc.strictURI", description = "Conform strictly to the URI syntax within XML files "
                    + "during outbound operations such as export and checkout.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_XML_USE_STRICT_URI = "dfc.xml.use_strict_uri";

    /**
     * This is dynamic, defaults to true, and has no description.
     */
    @Preference(dynamic=true)
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_LDAP_BOF_VALIDATE_PASSWORD = "dfc.ldap.bof.validate_password";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_LWO_ALLOW_PROPAGATING_CHANGES = "dfc.lwo.allow_propagating_changes";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_LWO_LOG_MATERIALIZE_STACK = "dfc.lwo.log_materialize_stack";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String BLOCK_DURING_RPC = "block_during_rpc";

    /*
     * Value Type: STRING (String)
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @StringConstraint()
    public static final String CLIENT_OS_CODEPAGE = "client_os_codepage";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String CONNECT_CALLBACK_ENABLED = "connect_callback_enabled";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_FAILURE_CALLBACK = "connect_failure_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_FAILURE_DATA = "connect_failure_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_SUCCESS_CALLBACK = "connect_success_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_SUCCESS_DATA = "connect_success_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONTENT_CALLBACK_DATA = "content_callback_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONTENT_CALLBACK_FUNCTION = "content_callback_function";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String EXCEPTION_COUNT = "exception_count";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String EXCEPTION_COUNT_INTERVAL = "exception_count_interval";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_CALLBACK_DATA = "network_callback_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_CALLBACK_FUNCTION = "network_callback_function";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String NETWORK_ENABLED = "network_enabled";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NEW_CONNECTION_CALLBACK = "new_connection_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NEW_CONNECTION_DATA = "new_connection_data";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String TERMINATE_ON_EXCEPTION = "terminate_on_exception";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String TRACE_CALLBACK = "trace_callback";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_COMBINE_DMCL = "dfc.tracing.combineDMCL";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_COMPACT_MODE = "dfc.tracing.compactMode";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_RECORD_PARAMETERS = "dfc.tracing.recordParameters";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_RECORD_RETURN_VALUE = "dfc.tracing.recordReturnValue";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 100
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=100)
    public static final String LOCAL_DISKFULL_WARN = "local_diskfull_warn";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String USE_LOCAL_ALWAYS = "use_local_always";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String USE_LOCAL_ON_COPY = "use_local_on_copy";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 30
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=30)
    public static final String MAX_CONNECTION_PER_SESSION = "max_connection_per_session";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Dynamic preference
     */
   @Preference(deprecated=true, dynamic = true, description = "Superceeded by client_persistent_caching.")
   @BooleanConstraint(defaultValue=false)
   public static final String CACHE_QUERIES = "cache_queries";

    /**
     * This is deprecated, not dynamic, and defaults to false.
     */
    @Preference(deprecated=true, description = "Disables the use of consistency check rules for client persistent caches.")
    @BooleanConstraint(defaultValue=false)
    public static final String FORCE_COHERENCY_CHECKS = "force_coherency_checks";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description="The number of RPC calls for all sessions in the current DFC instance. This is a cumulative total, incrementing by one each time an RPC call is made during a session.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_REQUESTS = "network_requests";

    /**
     * This is deprecated, and its default refers to the ${user.name} placeholder rather than a
     * literal name.
     */
    @Preference(deprecated=true, description="The Operating System login name for the process in which the current DFC instance is running.")
    @StringConstraint(defaultValue = "${user.name}")
    public static final String R_PROCESS_USER_NAME = "r_process_user_name";

    /**
     * This is deprecated and has no default value.
     */
    @Preference(deprecated=true, description="The Operating System login domain for the process in which the current DFC instance is running.")
    @StringConstraint()
    public static final String R_PROCESS_DOMAIN_NAME = "r_process_domain_name";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 9589
     * Not a dynamic preference
     */
    @Preference(description="The port on which the connector server for this DFC instance will listen." +
            "Default value is 9589.", dynamic=false)
    @IntegerConstraint(defaultValue = 9589)
    public static final String DFC_JMX_CONNECTOR_PORT = "dfc.jmx.connector.port";
    /**
     * Each constant's value is the property key itself, and its annotations carry the description,
     * the default and, for integers, the accepted range. Changing a key string means entries
     * already written under the old name no longer match.
     */
    @Preference(description =
            "The user name for a user with readonly permissions for managing" +
            "this property file through JMX." +
            "This user cannot set any values when connected from a JMX client" +
            "Default value is empty string.",
            dynamic = false)
    @StringConstraint(defaultValue = "dfcjmxuser")
    public static final String DFC_JMX_CONNECTOR_READONLY_USER = "dfc.jmx.connector.readonly.user";

    /**
     * The handler element routes this value to PasswordHandler, as with the other password keys
     * here.
     */
    @Preference(description =
            "The password for the user with readonly permissions." +
            "Default value is empty string",
            dynamic = false,
            handler = PasswordHandler.class)
    @StringConstraint(defaultValue = "!readonly!")
    public static final String DFC_JMX_CONNECTOR_READONLY_PASSWORD = "dfc.jmx.connector.readonly.password";

    @Preference(description =
            "The user name for a user with read-write permissions for managing" +
            "this property file through JMX." +
            "This user can set any value when connected from a JMX client" +
            "Default value is dfcjmxadmin.",
            dynamic = false
            )
    @StringConstraint(defaultValue = "dfcjmxadmin")
    public static final String DFC_JMX_CONNECTOR_READWRITE_USER = "dfc.jmx.connector.readwrite.user";

    @Preference(description =
            "The password for the user with readonly permissions." +
            "Default value is empty string." +
            "This default value should be overriden with an encrypyted value of the password encrypted using" +
            "RegistryPasswordUtils." +
            "If the default value is not overridden a warning is logged.",
            dynamic = false,
            handler = PasswordHandler.class)
   @StringConstraint(defaultValue = "!readwrite!")
   public static final String DFC_JMX_CONNECTOR_READWRITE_PASSWORD = "dfc.jmx.connector.readwrite.password";

   /**
    * Empty by default; per the description, a blank value selects the platform MBeanServer.
    */
   @Preference(description =
            "This is the domain name of the MBeanServer with which the MBeans will be registered." +
            "If this field is left balnk then the platform MBeanServer is used." +
            "Default value is empty string.",
            dynamic = false)
   @StringConstraint(defaultValue = "")
   public static final String DFC_JMX_MBEANSERVER_DOMAIN = "dfc.jmx.mbeanserver.domain";

   /**
    * The default is a fully qualified class name held as a plain string, so renaming or moving
    * that class needs this default updated as well.
    */
   @Preference(description =
            "This field has the fully qualified name of the class implementing the IDfMBeanServerProvider" +
            "interface." +
            "This class should be visible to DFC for it to load and instantiate it. This class gives handles" +
            "to the MBeanServer of the container for which it is defined. If dfc.jmx.mode property is set to " +
            "container, then this" +
            "field cannot be empty." ,
            dynamic = false)
   @StringConstraint(defaultValue = "com.seldevia.fc.common.impl.preferences.DefaultMBeanServerProvider")
   public static final String DFC_JMX_MBEAN_SERVER_PROVIDER = "dfc.jmx.mbean_server_provider";
	
	/**
	 * Bounded 1 to 1000, so a batch always holds at least one insert.
	 */
	@Preference(
			dynamic = true,
			description = "default insert batch size")
	@IntegerConstraint(defaultValue = 20, minValue = 1, maxValue = 1000)
	public static final String DFC_BATCHMANAGER_MAX_BATCH_SIZE = "dfc.batchmanager.max_batch_size";

	/**
	 * The range 1 to 2 admits exactly two values, and the default is the higher one.
	 */
	@Preference(
			dynamic = false,
			description = "default operations customization package version")
	@IntegerConstraint(defaultValue = 2, minValue = 1, maxValue = 2)
	public static final String DFC_OPERATIONS_CUSTOMIZATION_VERSION = "dfc.operations.customization.version";

    @Preference(description = "Allow direct access to local filestores (when possible) without using the Content Server" +
            "pusher/puller protocol.",
            dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_STORAGE_FILESTORE_ACCELERATOR_ENABLE = "dfc.storage.filestore_accelerator.enable";

	/**
	 * Off by default, and the description asks that it be set only where a server setup has
	 * already written it.
	 */
	@Preference(description = "Determines whether this DFC has direct store access or not. DFC on the application server" +
		"typically does not have store access and this property is false (default). However DFC on the content server does" +
		"have access to the store and this property is true for such a DFC. Users should not to make an entry for this" +
		"property in dfc.properties unless a Documentum component has already put this value during server configuration. " +
		"Tampering with this value could have dangerous consequences and is not supported", dynamic=false)
	@BooleanConstraint(defaultValue=false)
	public final static String DFC_CONTENT_HAS_STORE_ACCESS = "dfc.content.has_store_access";

	@Preference(description = "The name of the repository that will provide the encrypt/decrypt services.", dynamic=true)
	@StringConstraint(defaultValue ="")
	public static final String DFC_CRYPTO_REPOSITORY = "dfc.crypto.repository";

    /**
     * No minValue is set here or on the retention period below, so the lower bound is whatever the
     * annotation declares by default. Both default to 7 days.
     */
    @Preference(description =
    "Interval in days between periodic housekeeping cleanup of viewed content files, XML application support documents " +
    "and pertinent registry enties")
    @IntegerConstraint(defaultValue = 7, maxValue = 1000)
    public static final String DFC_HOUSEKEEPING_INTERVAL = "dfc.housekeeping.interval";

    @Preference(description = "Minimum number of days to keep the viewed content files and XML application support documents")
    @IntegerConstraint(defaultValue = 7, maxValue = 1000)
    public static final String DFC_HOUSEKEEPING_VIEWED_FILE_RETENTION_PERIOD =
            "dfc.housekeeping.viewed_file_retention_period";

	/**
	 * Internal and off by default, so far connections stay in the pool unless this is set to true.
	 */
	@Preference(internal = true, description = "This is an internal preference and should be used only as a work around, " +
		"these preference may not be supported across multiple" +
		"releases. They may be ignored as preferences in the future release, such things will be logged <p/>" +
		"This preference controls whether connections to far server should remain in the pool. The pool is transparent to the end user and there" +
		"could be cases where connections to far away servers could be there in the pool and get picked up by clients when there are servers that are closer." +
		"This preference give some amount of control to clients to purge connections to servers far" +
		"away so that they don't get picked up. It is important to note that this preference will go away in a a" +
		"future release and all these things would be handled by DFC internally")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_INTERNAL_PURGE_FAR_CONNECTIONS = "dfc.internal.purge_far_connections";

	/**
	 * Given in seconds: the default 300 is 5 minutes and the maximum 18000 is 5 hours. Zero is
	 * within range.
	 */
	@Preference(dynamic = true, description = "The interval of time in seconds, specifying how long an unused connection should be in the level2 pool." +
		"This value should be ideally same as the content server session timeout period. In case of DFC connecting to servers" +
		"with varied time outs, this value could be the close the average session timeouts of the different servers." +
		"Setting this to a value greater than 0 will prevent the growth of unused connections which could eat up sockets on the" +
		"client. In other words setting this to a value greater than 0 will ensure that there are not many sockets in the CLOSE_WAIT state")
	@IntegerConstraint(defaultValue = 300, minValue = 0, maxValue=18000)
	public final static String DFC_CONNECTION_UNUSED_CONNECTION_TIMEOUT = "dfc.connection.unused_connection_timeout";

    /**
     * Given in milliseconds. It is compared with connection age, and the matching user bias below
     * is added to that age.
     */
    @Preference(
            dynamic = true,
            internal = true,
            description = "Threshold (in ms) that determines when a connection becomes reusable. This is to try if we can get the same connection for the same session. New connection is created if age of the oldest connection in the pool is less than this threshold time and total connection count is less than queuing threshold. ")
    @IntegerConstraint(defaultValue = 50, minValue = 0, maxValue = 100000)
    public final static String DFC_CONNECTION_UNUSED_REUSE_THRESHOLD = "dfc.connection.reuse_threshold";

    /**
     * The description gives the rule: a pooled connection younger than the reuse threshold may
     * still be reused by the same user once this bias is added to its age. With the defaults, a 25
     * ms old connection becomes 25 + 30 = 55 ms, which passes the 50 ms threshold.
     */
    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "How much to favor connections by same user when choosing connection from pool (in ms). " +
    	"If the best connection (selected from level-2 pool) is too young (younger than the minimum reuse threshold) " +
    	"then we can't use it.  It also means that there is no other connection that can be reused as "+ "\u00e2\u20ac\u0153best" +
    	"\u00e2\u20ac\ufffd connection (ideally the oldest)  has been returned. So if the request is for same user, we use " +
    	"matching user bias to adjusted time and to reuse it. " +
    	"I.e. if connection got from pool has age less than reuse threshold but if it was used by tuser1 before " +
    	"and the same tuser1 is requesting again, we allow that to be reused by adding matching user bias to connection age.")
    @IntegerConstraint(defaultValue = 30, minValue = 0, maxValue = 1000000)
    public final static String DFC_CONNECTION_REUSE_MATCHING_USER_BIAS = "dfc.connection.connection_reuse_matching_user_bias";

    /**
     * Given in seconds: the default 180 looks back 3 minutes. In the description's example, a peak
     * of 80 in use out of 100 leads to 20 being closed.
     */
    @Preference(
    	dynamic = true,
    	description = "This property specifies the amount of time (in seconds) that the pool shrinking logic should " +
    	"look back to determine how many connections to free from the level-2 pool." +
    	"<p/> Introduced in release 7.0, this algorithm uses statistics to track unused free " +
    	"connections over the recent time interval (the cleanup_check_window). It calculates how much of its resources " +
    	"were actually used over that interval. It then removes unneeded and expired connections " +
    	"from the level-2 pool.  For example, if in the last 5 minutes only 80 connections are being " +
    	"used at any one time, out of 100 connections, we assume the system can run with 80 connections and close 20.")
	@IntegerConstraint(defaultValue = 180, minValue = 0, maxValue=100000)
	public final static String DFC_CONNECTION_CLEANUP_CHECK_WINDOW = "dfc.connection.cleanup_check_window";

    /**
     * Counts sweeper intervals, not seconds. Zero is within range.
     */
    @Preference(dynamic = true, internal = true, description = "How many sweeper thread intervals to keep historical statistics over.")
	@IntegerConstraint(defaultValue = 10, minValue = 0, maxValue=10000)
	public final static String DFC_CONNECTION_STATISTICS_HISTORY_COUNT = "dfc.connection.statistics_history_count";

    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "This will generate profiling information for all the connections in level-2 pool. " +
    	"It uses interval statistics to display profiling information over specified interval time. " +
    	"Before enabling this property, please make sure that all sessions are properly released by enabling " +
    	"dfc diagnostics property. As of now, profiling information is written to log4j file so logging should " +
    	"be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_CONNECTION_PROFILE_CONNECTIONS = "dfc.connection.profile_connections";

    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "When profiling is enabled and you don't want to display complete interval statistics," +
    	" enable this property. it will just display connection detail and not interval stats." +
    	"As of now, profiling information is written to log4j file so logging should be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_CONNECTION_TRACE_CONNECTIONS_ONLY = "dfc.connection.trace_connections_only";

    /**
     * Given in milliseconds: the default 500 is half a second and the maximum 1000000 is 1000
     * seconds. Zero is allowed and, per the description, turns queueing off.
     */
    @Preference(
        dynamic = true,
        description = "This property specifies the time (in milliseconds) to wait for an existing used connection " +
        "to become free before allocating a new connection, when the " +
        "number of connections is above the queueing threshold. " +
        "If the number of connections is below the queueing threshold, " +
        "a new connection is allocated immediately. The queueing threshold is " +
        "calculated internally by DFC, based on the value of dfc.session.max_count. " +
        "<p/>If an unused free connection is not found in the level-2 pool, connection queuing helps to reuse " +
        "an existing connection by waiting for a used connection to be freed before creating a new one. " +
        "Queuing is enabled by default. To disable queueing, set the value of dfc.connection.queue_wait_time " +
        "to zero.")
    @IntegerConstraint(defaultValue = 500, minValue = 0, maxValue=1000000)
    public static final String DFC_CONNECTION_QUEUE_WAIT_TIME = "dfc.connection.queue_wait_time";

    /**
     * Given in milliseconds: the default 5000 is 5 seconds and the maximum 10000000 is about 2.8
     * hours.
     */
    @Preference(
        dynamic = true,
        description = "When the total connection count has reached the maximum number of " +
        "connections allowed (dfc.session.max_count), this property specifies the time (in milliseconds) to wait for " +
        "an existing connection to become free before returning an out of session error. ")
    @IntegerConstraint(defaultValue = 5000, minValue = 0, maxValue=10000000)
    public static final String DFC_OUT_OF_SESSIONS_WAIT_TIME = "dfc.connection.out_of_sessions_wait_time";

	/**
	 * The three keys starting here are not dynamic, so dynamic takes the annotation's own default
	 * value.
	 */
	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 3, minValue = 1, maxValue = 10)
    public static final String DFC_LICENSE_CORE_THREAD_COUNT = "dfc.license.core_thread_count";

	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 100, minValue = 50, maxValue = 500)
    public static final String DFC_LICENSE_MAX_QUEUE_SIZE = "dfc.license.max_queue_size";

	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 1000, minValue = 100, maxValue = 100000)
    public static final String DFC_LICENSE_MAX_CACHE_SIZE = "dfc.license.max_cache_size";

	/**
	 * The default equals the minimum of 1, so it can only be raised, up to 5.
	 */
	@Preference(description = "Internal Use Only", dynamic = true)
	@IntegerConstraint(defaultValue = 1, minValue = 1, maxValue = 5)
    public static final String DFC_LICENSE_CACHE_EXPIRY_INTERVAL = "dfc.license.cache_expiry_interval";

	/**
	 * The default equals the minimum, so 5 is the smallest interval accepted.
	 */
	@Preference(description = "Internal Use Only", dynamic = true)
	@IntegerConstraint(defaultValue = 5, minValue = 5, maxValue = 60)
    public static final String DFC_LICENSE_SERVER_RECONNECT_INTERVAL = "dfc.license.server_reconnect_interval";

    @Preference(description = "Path to the truststore containing certificates for server and docbroker", dynamic = false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE = "dfc.security.ssl.truststore";

    /**
     * Empty by default, like the truststore path above.
     */
    @Preference(description = "Password of the truststore, should be encrypted", handler = PasswordHandler.class, dynamic = false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD = "dfc.security.ssl.truststore_password";

    /**
     * Per the description, when this is true the two truststore keys above are not used and the
     * JVM's javax.net.ssl settings apply instead.
     */
    @Preference(
    description = "When this property is true, existing Java Key Store will act as DFC trust-store. " +
    	"I.e.  trust-store specified by JVM parameter javax.net.ssl.trustStore and javax.net.ssl.trustStorePassword " +
    	"will be used. When false, trust store specified by dfc.security.ssl.truststore and " +
    	"dfc.security.ssl.truststore_password of DFC properties file will be used. " +
    	"Default value is false. If dfc fails to locate either java or dfc based keystore, " +
    	" it will not use certificate based authentication.", dynamic = false)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SECURITY_SSL_USE_EXISTING_TRUSTSTORE = "dfc.security.ssl.use_existing_truststore";

    /**
     * No minValue or maxValue is given, and the default is -1. The description states that metrics
     * logging is off by default.
     */
    @Preference(
   		dynamic = true,
    	description = "The interval in seconds that should elapse before the performance metrics will be logged again " +
    	"to DFC log." +
    	"Disabled by default. Need to set log4j.category. com.seldevia.fc.client.license.impl.metrics = DEBUG")
    @IntegerConstraint(defaultValue = -1)
    public static final String DFC_LICENSE_METRICS_LOGGING_FREQUENCY = "dfc.license.metrics_log_frequency";

    // The following constants are assigned in the class's static initializer.
    public static final String REG_MODE_WINDOWS;
    /**
     * Blank finals like these must be assigned exactly once in the static initializer, or the
     * class does not compile.
     */
    public static final String REG_MODE_FILE;

	/**
	 * Final fixes only the array reference. The elements of this and the next two arrays can still
	 * be changed.
	 */
	private static final String[] CORRELATED_DOCBROKER_SET;

	private static final String[] CORRELATED_TRACING_LOG_SET;

	private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;

    public static final boolean DEFAULT_RECORD_INLINE_DESCENDANTS;
    /**
     * A boxed Boolean, unlike the primitive flags beside it, so unboxing it throws
     * NullPointerException if it holds null.
     */
    public static final Boolean DEFAULT_DIAGNOSTICS_MODE;
    public static final String DEFAULT_CODEPAGE;
    public static final String DEFAULT_DATE_FORMAT;
    public static final String DEFAULT_LANGUAGE;
    public static final String DEFAULT_TIMEZONE;
    public static final String DEFAULT_VERSION;
    public static final boolean DEFAULT_VERIFY_REGISTRATION;

    /**
     * These four are not final, so each is null until something assigns it and can be replaced
     * later.
     */
    private static DfPreferences s_activeInstance;
    private static DfPreferences s_persistentInstance;
    private static PreferencesManager s_preferencesManager;
    private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;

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
static class DocbrokerIntegerFilter extends DfIntegerFilter {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;


		/*synthetic*/ static {
			try {
				// The class-name string must match this nested class's binary name, or
				// Class.forName fails while the class is initialized.
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2155); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter", "int:int:", "minValue:maxValue:", ""), 2149); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				// rethrow lets a checked exception from Class.forName leave the static initializer
				// without being wrapped.
				throw rethrow(th);
			}
		}

		/** Constructs a new integer filter given the maximum and minimum
		 * value that can be accepted.
		 * @param minValue the minimum value that can be accepted
		 * @param maxValue the maximum value which can be accepted
		 */
		public DocbrokerIntegerFilter(int minValue, int maxValue) {
		    // The tracing hooks below run only after the superclass has stored the bounds, so a
		    // failing super call reaches no hook.
		    super(minValue, maxValue);
			// Arguments are kept in locals so each tracing hook reports the values the constructor
			// was called with.
			int argMinValue = minValue;
			int argMaxValue = maxValue;
			JoinPoint tjp = null;
			try {
				// Each hook checks the tracing switch on its own, so a switch flipped mid-call can
				// yield an after-hook with no matching before-hook.
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					// The join point is built once, on first use, and shared by the before,
					// after-returning and after-throwing hooks.
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				// Rethrows the original throwable unchanged, so callers see the same exception
				// whether tracing is on or off.
				throw e;
			}
		}

		/**
		 * Gets the value of an attribute as a String. When the index lies past the
		 * stored values but within the docbroker count, the prototype value is returned.
		 * 
		 * @param object
		 *            the object to get the value from.
		 * @param attributeName
		 *            the name of the attribute whose value is to be gotten.
		 * @param valueIndex
		 *            the index of the value to be gotten.
		 * @throws DfException
		 *            if the value cannot be read.
		 */
		@Override
		public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				String result;
				String str;
				try {
					// Only ValueIndexException is handled here; any other DfException goes
					// straight to the outer handler and is rethrown.
					str = super.get(object, attributeName, valueIndex);
					result = str;
				} catch (ValueIndexException e) {
					// The fallback assumes the object is a DfPreferences; any other IDfTypedObject
					// fails here with a ClassCastException.
					DfPreferences preferences = (DfPreferences) object;
					// An index at or past the count taken from the preferences still throws the
					// original exception.
					if (valueIndex < preferences.computeMaximumValueCount(CORRELATED_DOCBROKER_SET))
						str = preferences.getPreference(attributeName).getPrototypeValue().toString();
					else
						throw e;
					result = str;
				}
				// The after-returning hook receives the same string as the caller, whether it was
				// read or taken from the prototype.
				String returnValue = str;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			// The cast is unchecked, so any throwable, checked or not, propagates as is; the
			// RuntimeException return type lets callers write "throw rethrow(th)".
			throw (T)x;
		}
}

static class DocbrokerFilter extends DfAbstractAttributeFilter {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;


		/*synthetic*/ static {
			try {
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$DocbrokerFilter")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$DocbrokerFilter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2124); //$NON-NLS-1$ //$NON-NLS-2$
				// The constructor signature is recorded with modifier "0" because this constructor
				// is package-private.
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.DfPreferences$DocbrokerFilter", "", "", ""), 2118); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		DocbrokerFilter() {
		    super();
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/**
		 * Gets the value of an attribute as a String. When the index lies past the
		 * stored values but within the docbroker count, the prototype value is returned.
		 * 
		 * @param object
		 *            the object to get the value from.
		 * @param attributeName
		 *            the name of the attribute whose value is to be gotten.
		 * @param valueIndex
		 *            the index of the value to be gotten.
		 * @throws DfException
		 *            if the value cannot be read.
		 */
		@Override
		public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				String result;
				String str;
				try {
					// Only ValueIndexException falls into the prototype fallback; other failures
					// propagate unchanged.
					str = super.get(object, attributeName, valueIndex);
					result = str;
				} catch (ValueIndexException e) {
					// The fallback assumes the object is a DfPreferences; any other IDfTypedObject
					// fails here with a ClassCastException.
					DfPreferences preferences = (DfPreferences) object;
					// An index at or past the count taken from the preferences still throws the
					// original exception.
					if (valueIndex < preferences.computeMaximumValueCount(CORRELATED_DOCBROKER_SET))
						str = preferences.getPreference(attributeName).getPrototypeValue().toString();
					else
						throw e;
					result = str;
				}
				String returnValue = str;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T)x;
		}
}

static class MachineIdHandler extends DfAbstractAttributeFilter {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;


		/*synthetic*/ static {
			try {
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$MachineIdHandler")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$MachineIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String:", "object:attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2090); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$MachineIdHandler", "", "", ""), 2084); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		/**
		 * Tracing hooks run only after the superclass constructor has returned.
		 */
		public MachineIdHandler() {
		    super();
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/**
		 * Sets the value of an attribute after normalizing it: the value is lower-cased and,
		 * if it splits into six groups, the groups are zero-padded to two characters and joined.
		 * 
		 * @param object
		 *            the object to set the value on.
		 * @param attributeName
		 *            the name of the attribute whose value is to be set.
		 * @param valueIndex
		 *            the index of the value to be set.
		 * @param value
		 *            the new value.
		 * @throws DfException
		 *            if the value cannot be set.
		 */
		@Override
		public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			// The trace records the caller's raw value, not the normalized value passed to
			// super.set.
			String argValue = value;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				// A null value fails here with a NullPointerException before anything is stored.
				String _value = value.toLowerCase();
				// Lower-casing happens first, so the A-Z range in the pattern never matches
				// anything. Any other character separates groups, and String.split drops trailing
				// empty groups, so "a:b:c:d:e:" gives five groups.
				String[] parts = _value.split("[^a-zA-Z0-9]"); //$NON-NLS-1$
				// Only exactly six groups are rewritten. Any other count stores the lower-cased
				// value with its separators, e.g. "AB-CD" becomes "ab-cd".
				if (parts.length == 6) {
					String val = ""; //$NON-NLS-1$
					for (String part : parts) {
						String newPart = part;
						// Only one-character groups are padded. Empty groups add nothing and
						// longer groups are kept as is. For example, "0:1A:2b:C:4d:5" becomes
						// "001a2b0c4d05".
						if (newPart.length() == 1)
							newPart = '0' + newPart;
						// Groups are joined with no separator, so the stored value has no
						// delimiters.
						val += newPart;
					}
					_value = val;
				}
				super.set(object, attributeName, valueIndex, _value);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					// A null result is reported because set returns void.
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T)x;
		}
}


   public static synchronized DfPreferences getInstance() {
      if (s_activeInstance == null)
         initialize();
      return s_activeInstance;
   }

   /**
    * Either getter triggers initialization, which also creates the other instance.
    */
   public static synchronized DfPreferences getPersistentInstance() {
      if (s_persistentInstance == null)
         initialize();
      return s_persistentInstance;
   }

   /**
    * Only called from the synchronized getters, so it runs under the class lock and sets both
    * instances in one pass. Metadata is collected before either instance is built. Logging and
    * tracing are notified only once both instances and the manager exist.
    */
   private static void initialize() {
      s_rawPreferenceMetadata = getRawPreferenceMetadataFromAnnotations();
      s_activeInstance = new DfPreferences(false);
      s_persistentInstance = new DfPreferences(true);
      s_preferencesManager = new PreferencesManager(s_activeInstance, s_persistentInstance);
      LoggingConfigurator.onPreferencesInitialized();
      Tracing.onPreferencesInitialized();
   }

   /**
    * Reports the state without triggering initialization.
    */
   public static synchronized boolean isInstanceInitialized() {
      return (s_activeInstance != null);
   }

   public static DfPreferences access() {
      return getInstance();
   }

   private static List<RawPreferenceMetadata> getRawPreferenceMetadataFromAnnotations() {
      final List<RawPreferenceMetadata> s_data = new ArrayList<RawPreferenceMetadata>();
      // Runs reflection with this class's own permissions, so callers under a security manager
      // need no member-access permission.
      AccessController.doPrivileged(new PrivilegedAction<Void>() {
                                       public Void run() {
                                          // Collect metadata for every field annotated with @Preference
                                          for (Field field : DfPreferences.class.getDeclaredFields()) {
                                             if (field.isAnnotationPresent(Preference.class)) {
                                                s_data.add(getRawPreferenceMetadata(field));
                                             }
                                          }
                                          return null;
                                       }
                                    });

      return s_data;
   }
private static class RawPreferenceMetadata {
      public String preferenceName;
      public Object defaultValue;
      public Object prototypeValue;
      public IDfAttributeHandler handler;
      public boolean repeating;
      public boolean dynamic;
      public boolean deprecated;
      public String description;
      public String[] aliases;

      private RawPreferenceMetadata() {
      }
}

static class LocaleHandler extends DfAbstractAttributeFilter {

      public LocaleHandler() {
      }

      public void set(IDfTypedObject object, String attributeName, int valueIndex, String requestedLanguage)
      throws DfException {
         // An unsupported locale throws, and nothing is stored. A supported but different name is
         // logged and stored in place of the requested one.
         String supportedLanguage = DocbaseLocaleUtility.getBestFitSupportedLocaleName(requestedLanguage);
         if (supportedLanguage == null) {
            throw new IllegalArgumentException("Invalid or unsupported locale - " + requestedLanguage);
         }
         if (!supportedLanguage.equals(requestedLanguage)) {
            DfLogger.debug(this, "DFC_PREFERENCE_LOCALE_MODIFIED", new Object[]{requestedLanguage, supportedLanguage}, null);
         }
         super.set(object, attributeName, valueIndex, supportedLanguage);
      }
}


	private static RawPreferenceMetadata getRawPreferenceMetadata(Field f)
	{
		IDfAttributeHandler handler = null;
		String preferenceName;
		try
		{
			// f.get(null) only works because every preference constant is a static String field;
			// on a non-static field it would throw rather than read a name.
			preferenceName = (String) f.get(null);
		}
		catch (IllegalAccessException e)
		{
			// This should never happen - means a programming error on the part
			// of a DFC developer
			String fieldName = f.getName();
			DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
				{
					fieldName
				}, e);
			throw new DfRuntimeException("Unable to get value of preference constant: \"" + fieldName + "\"");
		}
		Object defaultValue, prototypeValue;

		Preference preference = f.getAnnotation(Preference.class);
		if (f.isAnnotationPresent(StringConstraint.class))
		{
			StringConstraint stringConstraint = f.getAnnotation(StringConstraint.class);
			// A repeating preference takes the defaultValues array as its default, and a
			// single-valued one takes defaultValue.
			defaultValue = preference.repeating() ? (Object) stringConstraint.defaultValues() : (Object) stringConstraint.defaultValue();
			prototypeValue = stringConstraint.prototypeValue();

			if (stringConstraint.validValues().length > 0)
			{
				// The valid-values list becomes a handler only when no custom handler is declared.
				// If a custom handler is named, validValues is ignored and that handler is built
				// further down.
				if (preference.handler() == IDfAttributeHandler.class)
				{
					handler = new StringValuesHandler(stringConstraint.validValues());
				}
			}
		}
		else if (f.isAnnotationPresent(DirectoryConstraint.class))
		{
			DirectoryConstraint directoryConstraint = f.getAnnotation(DirectoryConstraint.class);
			defaultValue = preference.repeating() ? (Object) directoryConstraint.defaultValues() : (Object) directoryConstraint.defaultValue();
			prototypeValue = directoryConstraint.prototypeValue();

			// Directory and file constraints always set a handler, so any custom handler declared
			// on them is never instantiated.
			handler = new DfDirectoryFilter(directoryConstraint.create());
		}
		else if (f.isAnnotationPresent(FileConstraint.class))
		{
			FileConstraint fileConstraint = f.getAnnotation(FileConstraint.class);
			defaultValue = preference.repeating() ? (Object) fileConstraint.defaultValues() : (Object) fileConstraint.defaultValue();
			prototypeValue = fileConstraint.prototypeValue();

			handler = new DfFileFilter(fileConstraint.mustExist());
		}
		else if (f.isAnnotationPresent(BooleanConstraint.class))
		{
			BooleanConstraint booleanConstraint = f.getAnnotation(BooleanConstraint.class);
			if (preference.repeating())
			{
				// Annotation members can only hold primitive arrays, so the values are boxed here
				// to give an Object array default.
				boolean[] primitiveValues = booleanConstraint.defaultValues();
				Boolean[] values = new Boolean[primitiveValues.length];
				for (int i = 0, limit = primitiveValues.length; i < limit; i++)
				{
					values[i] = primitiveValues[i];
				}
				defaultValue = values;
			}
			else
				defaultValue = booleanConstraint.defaultValue();
			prototypeValue = booleanConstraint.prototypeValue();
		}
		else if (f.isAnnotationPresent(IntegerConstraint.class))
		{
			IntegerConstraint integerConstraint = f.getAnnotation(IntegerConstraint.class);
			if (preference.repeating())
			{
				int[] primitiveValues = integerConstraint.defaultValues();
				Integer[] values = new Integer[primitiveValues.length];
				for (int i = 0, limit = primitiveValues.length; i < limit; i++)
				{
					values[i] = primitiveValues[i];
				}
				defaultValue = values;
			}
			else
				defaultValue = integerConstraint.defaultValue();
			prototypeValue = integerConstraint.prototypeValue();

			// we've got to translate the integer constraint annotation into
			// the corresponding handler;
			int max = integerConstraint.maxValue();
			int min = integerConstraint.minValue();

			// Let's catch this error early
			if (integerConstraint.defaultValue() < min)
			{
				// Another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, null);
				throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was less than the minimum value");
			}

			if (integerConstraint.defaultValue() > max)
			{
				// Another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, null);
				throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was more than the maximum value");
			}

			if (preference.handler() == IDfAttributeHandler.class)
				handler = new DfIntegerFilter(min, max);
			else
			{
				try
				{
					// A custom integer handler must have a public (int, int) constructor, which
					// receives min first and then max.
					Constructor c = preference.handler().getConstructor(Integer.TYPE, Integer.TYPE);
					handler = (IDfAttributeHandler) c.newInstance(min, max);
				}
				catch (Exception e)
				{
					// Yet another programming error, this shouldn't happen
					DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR", new Object[]
						{
							preferenceName
						}, e);
					throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() + "\" with integer constraints for preference: \"" + preferenceName + "\"", e);
				}
			}
		}
		else
		{
			// Yet another programming error, this shouldn't happen
			DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_NO_CONSTRAINT_PROVIDED_ERROR", new Object[]
				{
					preferenceName
				}, null);
			throw new DfRuntimeException("A mandatory constraint annotation was not provided for the \"" + preferenceName + "\" preference");
		}

		// if the annotation specified a custom handler, and we're not using one
		// of the default handlers, we need to instantiate it.
		if ((preference.handler() != IDfAttributeHandler.class) && (null == handler))
		{
			Class handlerClass = preference.handler();
			try
			{
				handler = (IDfAttributeHandler) handlerClass.newInstance();
			}
			catch (Exception e)
			{
				// Yet another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() + "\" for preference: \"" + preferenceName + "\"", e);
			}

		}

		// An empty defaultValueFromField means none was set. Otherwise the named field on
		// DfPreferences replaces the annotation default. getField finds only public fields, and
		// get(null) needs a static one.
		String fieldName = preference.defaultValueFromField();
		if (!fieldName.equals(""))
		{
			try
			{
				Field defaultValueField = DfPreferences.class.getField(fieldName);
				defaultValue = defaultValueField.get(null);
				// A default taken from a field comes with an empty prototype, dropping the one
				// from the constraint annotation.
				prototypeValue = new Object[0];
			}
			catch (NoSuchFieldException e)
			{
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-existent variable for default value: \"" + preference.defaultValueFromField() + "\"");
			}
			catch (IllegalAccessException e)
			{
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-accessible variable for default value: \"" + preference.defaultValueFromField() + "\"");
			}
		}

		RawPreferenceMetadata datum = new RawPreferenceMetadata();
		datum.defaultValue = defaultValue;
		datum.prototypeValue = prototypeValue;
		datum.deprecated = preference.deprecated();
		datum.description = preference.description();
		datum.dynamic = preference.dynamic();
		datum.handler = handler;
		datum.preferenceName = preferenceName;
		datum.repeating = preference.repeating();
		datum.aliases = preference.alias();
		return datum;
	}

	private DfPreferences(boolean persistent)
	{
		// Every instance defines the same preferences from the shared metadata list, so that list
		// must be filled before the first instance is created.
		for (RawPreferenceMetadata datum : s_rawPreferenceMetadata)
		{
			definePreference(datum, persistent);
		}
	}

	private void definePreference(RawPreferenceMetadata datum, boolean persistent)
	{
		// A dynamic preference is defined as persistent
		definePreference(datum.preferenceName, datum.defaultValue, datum.prototypeValue, datum.handler, datum.repeating, persistent || datum.dynamic, datum.deprecated, datum.description);
		String[] aliases = datum.aliases;
		if ((null != aliases) && (aliases.length > 0))
		{
			// Aliases are defined after their preference, so each alias refers to a name that
			// already exists.
			for (String alias : aliases)
			{
				defineAlias(alias, datum.preferenceName);
			}
		}
	}

	// Adds seconds and a four-digit year to the date pattern
	private static String adjustDefaultDatePattern(String pattern)
	{
		pattern = DateFormatUtil.addSeconds(pattern);
		pattern = DateFormatUtil.convertToFourDigitYear(pattern);
		return pattern;
	}

	@Override
	public final void loadProperties(Properties persistentValues, boolean initialLoad)
	{
		// Lengths are equalized only after the base class has loaded the values, so any padding or
		// trimming works on the loaded counts.
		super.loadProperties(persistentValues, initialLoad);

		// sets of correlated repeating preferences
		// (e.g. the docbroker host/port/protocol values)
		// must have equal numbers of values.
		equalizeRepeatingAttributeLengths(CORRELATED_DOCBROKER_SET);
		equalizeRepeatingAttributeLengths(CORRELATED_TRACING_LOG_SET);
		equalizeRepeatingAttributeLengths(ACS_CORRELATED_PROTOCOL_HANDLER_SET);
	}

	public boolean isLoggingVerbose()
	{
		boolean verbose = getBooleanUnchecked("dfc.logging.verbose");
		return verbose;
	}

	public void setLoggingVerbose(boolean value)
	{
		setBooleanUnchecked("dfc.logging.verbose", value);
	}

	public boolean isTracingEnabled()
	{
		boolean isTracing = getBooleanUnchecked("dfc.tracing.enable");
		return isTracing;
	}

    /**
     * Stores the flag under "dfc.tracing.enable". Every method below uses the same tracing
     * sequence: the guard is tested separately before each advice call, the JoinPoint is built at
     * most once and shared by all advice for this call, and any Throwable goes to the
     * after-throwing advice and is then rethrown.
     */
    public void setTracingEnabled(boolean enable)
    {
        // Stays null until an advice call needs it, so with tracing off no JoinPoint is built and
        // no argument is boxed.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated at each step rather than once at entry. If its result changes
            // during the call, the before advice can run without the after advice, or the other
            // way round.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The primitive argument is boxed because JoinPoint arguments are Objects. The
                    // static part passed here identifies this method, so each method must keep its
                    // own static part.
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // This call runs inside the try, and so do both advice calls. An exception thrown by
            // the before or after-returning advice therefore also reaches the after-throwing
            // advice.
            setBooleanUnchecked("dfc.tracing.enable",
                    enable);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Built here only when the guard was false at entry and is true now.
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
                }

                // A void method has no result, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            // With tracing off, the exception is rethrown at once and no JoinPoint is built.
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            // The same exception object is rethrown after the advice, so callers see the original
            // type and stack trace.
            throw e;
        }

    }

    /**
     * Reads the int stored under "dfc.tracing.max_stack_depth".
     */
    public int getTracingStackDepth()
    {
        JoinPoint joinPoint = null;

        // Declared outside the try so it can be returned after it. The only path that leaves it
        // unassigned ends in a throw.
        int result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getIntUnchecked("dfc.tracing.max_stack_depth");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                // Boxed because the advice takes the return value as an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Reads the level name under "dfc.logging.level_to_force_stack". This is the key that
     * setLoggingShowStackLevel writes, despite the different method name.
     */
    public String getLoggingLevelToForceStack()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.logging.level_to_force_stack");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }

                // A String result goes to the advice as is; only primitive results need boxing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Writes levelName under "dfc.logging.level_to_force_stack", the same key
     * getLoggingLevelToForceStack reads. The value is passed through as given; this method does
     * not check the level name.
     */
    public void setLoggingShowStackLevel(String levelName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // A String argument goes into the JoinPoint unchanged; only primitive
                    // arguments are boxed.
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setStringUnchecked("dfc.logging.level_to_force_stack", levelName);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

    }

    /**
     * Reads the string stored under "dfc.data.dir".
     */
    public String getDataDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Reads "dfc.data.user_dir". isUserDirectoryDefaulted checks the same key, so renaming one
     * requires renaming the other.
     */
    public String getUserDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.user_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Tells whether "dfc.data.user_dir" still holds its default. The base class isDefaulted makes
     * that decision.
     */
    public boolean isUserDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.user_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                // The boolean result is boxed because the advice takes an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Reads "dfc.data.checkout_dir". isCheckoutDirectoryDefaulted checks the same key.
     */
    public String getCheckoutDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.checkout_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Tells whether "dfc.data.checkout_dir" still holds its default, as decided by isDefaulted.
     */
    public boolean isCheckoutDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.checkout_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Tells whether "dfc.session.allow_trusted_login" still holds its default. This is the key
     * that setAllowTrustedLogin writes.
     */
    public boolean isTrustedLoginDefaulted()
    {
        JoinPoint joinPoint = null;
        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.session.allow_trusted_login");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Writes the flag under "dfc.session.allow_trusted_login", the key that
     * isTrustedLoginDefaulted checks.
     */
    public void setAllowTrustedLogin(boolean enabled)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Boxed for the JoinPoint in the same way as the argument of
                    // setTracingEnabled.
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setBooleanUnchecked("dfc.session.allow_trusted_login", enabled);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
                }

                // A void method, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

    }

    /**
     * Reads "dfc.data.export_dir". isExportDirectoryDefaulted checks the same key.
     */
    public String getExportDirectory()
    {
        JoinPoint joinPoint = null;
        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.export_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Tells whether "dfc.data.export_dir" still holds its default, as decided by isDefaulted.
     */
    public boolean isExportDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.export_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Reads "dfc.registry.mode" as a plain string. This method does not check the value against
     * any set of modes.
     */
    public String getRegistryMode()
    {
        JoinPoint joinPoint = null;
        String result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.registry.mode");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    /**
     * Reads the boolean stored under "dfc.permit.grant.write.user_default_folder". The value is
     * returned as read, with no further condition applied here.
     */
    public boolean isWritePermitAllowedOnUserDefaultFolder()
    {
        JoinPoint joinPoint = null;

        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getBooleanUnchecked("dfc.permit.grant.write.user_default_folder");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }

                // The boolean result is boxed because the advice takes the return value as an
                // Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }


	/**
	 * Reads the boolean stored under the key that setThrowWarnings writes. The two key strings
	 * must stay identical or the setter has no effect on this getter.
	 */
	public boolean shouldThrowWarnings() {
		// The join point is built at most once per call and shared by every advice call that
		// follows. If tracing is off, it is never built at all.
		JoinPoint point = null;
		try {
			// The tracing check runs again before each advice call. If tracing turns on during a
			// call, an after record can appear with no before record, and the join point is built
			// at that later stage.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				// The before advice runs inside the try. A throwable raised by the advice itself
				// is therefore also reported to the after-throwing advice and then rethrown.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.exception.throw_warnings");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive is boxed only when tracing is on, so untraced calls allocate
				// nothing extra.
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			// Java allows rethrowing a Throwable here only because nothing in the try body
			// declares a checked exception. Adding such a call would require a throws clause on
			// the method.
			throw temp_throwable;
		}
	}

	/**
	 * Writes the key that shouldThrowWarnings reads. The argument is boxed into the join point so
	 * the trace shows the value being set.
	 */
	public void setThrowWarnings(boolean throwSensitiveWarning) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.exception.throw_warnings",
					throwSensitiveWarning);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				// The method is void, so null is passed as the traced result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the rename-warning flag. This is the same key that setWarnAboutRenamedPreference
	 * writes.
	 */
	public boolean shouldWarnAboutRenamedPreference() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_rename");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the rename-warning flag that shouldWarnAboutRenamedPreference reads. The key strings
	 * must match exactly.
	 */
	public void setWarnAboutRenamedPreference(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_rename",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the deprecation-warning flag written by setWarnAboutDeprecatedPreference.
	 */
	public boolean shouldWarnAboutDeprecatedPreference() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_deprecation");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the deprecation-warning flag read by shouldWarnAboutDeprecatedPreference.
	 */
	public void setWarnAboutDeprecatedPreference(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_deprecation",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the same key that setWarnAboutDmclCall writes. The method name spells it differently
	 * from the key, so search by the key string.
	 */
	public boolean shouldWarnAboutDcmlCall() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.warn_about_dmcl_call");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the key read by shouldWarnAboutDcmlCall.
	 */
	public void setWarnAboutDmclCall(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.warn_about_dmcl_call",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads a string preference. The string already is an object, so it goes to the
	 * after-returning advice without conversion.
	 */
	public String getMacResourceFileExt() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			String r = getStringUnchecked(
					"dfc.appledouble.resource_file_ext");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				// The value passes to the advice exactly as read, so the trace shows whatever the
				// accessor returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						r, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int preference. Like the other int getters below, it returns the stored value as
	 * is, with no range check.
	 */
	public int getQueryCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.query.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int is boxed only for the trace; the method still returns the primitive.
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getObjectCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.object.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getDDInfoCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.ddinfo.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getTypeCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.type.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an interval as a plain int. The code applies no unit and no conversion; the caller
	 * decides how to interpret it.
	 */
	public int getFormatCurrencyCheckInterval() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked(
					"dfc.cache.format.currency_check_interval");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

    /**
     * Reads the store cache's currency check interval. The tracing steps around the read only
     * report the value or the exception; they never change what the caller gets.
     */
    public int getStoreCurrencyCheckInterval() {
        // Stays null while tracing is off, so the untraced path never allocates a join point.
        JoinPoint point = null;
        try {
            // The tracing switch is checked again before each advice call rather than once per
            // method. Tracing turned on or off in mid-call takes effect at the next step.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point may already exist from an earlier step, or not if tracing was
                // switched on only after that step. This null check lets the steps share one
                // instance and build it at most once per call.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this);
                }
                // This call is inside the try. If the before advice throws, the preference is
                // never read, and the after-throwing advice receives that exception before it
                // propagates.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.cache.store.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object, so the int is boxed only for tracing. The caller
                // still gets the unboxed result.
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this);
                }
                // This call is also inside the try. If the after-returning advice throws, the
                // value already read is lost and the after-throwing advice sees the advice's own
                // exception instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same Throwable is rethrown unchanged, so tracing neither swallows nor wraps a
            // failure.
            throw e;
        }
    }

    /**
     * Same tracing pattern as getStoreCurrencyCheckInterval, but for the type cache's currency
     * check interval.
     */
    public int getTypeCurrencyCheckInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.cache.type.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * For a boolean result, the value is boxed with Conversions.booleanObject before it is passed
     * to the after-returning advice.
     */
    public boolean isCurrencyScopingEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = this.getBooleanUnchecked("dfc.cache.currency_scoping.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the same key that setValueAssistanceRefreshInterval writes, although the two method
     * names differ. If the key is renamed, both methods must change together.
     */
    public int getValueAssistanceCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.valueassistance.refresh.interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the key that getValueAssistanceCacheRefreshInterval reads. No range check is made
     * here, so any int, including zero or a negative value, is passed to setIntUnchecked.
     */
    public void setValueAssistanceRefreshInterval(int value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boxed argument becomes part of the join point, so the trace shows the
                    // value being set. All three build sites pass the same argument, so the join
                    // point is the same whichever step creates it.
                    point = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setIntUnchecked("dfc.valueassistance.refresh.interval", value);
            // A void method has no result, so the after-returning advice receives null as the
            // returned value.
            Object returned = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the maximum query result count used with currency scoping, with the same tracing
     * steps as the other getters.
     */
    public int getCurrencyScopingMaximumQueryResultCount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.cache.currency_scoping.query_result_max_count");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the maximum session count. Like every getter here, it passes whatever
     * getIntUnchecked yields straight through, without clamping it.
     */
    public int getMaximumSessionCount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.session.max_count");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the key that getConnectionQueueWaitTime reads. The two methods use different static
     * parts, so a set and a later get show up as separate traced methods.
     */
    public void setConnectionQueueWaitTime(int value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setIntUnchecked("dfc.connection.queue_wait_time", value);
            Object returned = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the key that getOutOfSessionsWaitTime reads. The argument is recorded in the join
     * point, as in the other setters.
     */
    public void setOutOfSessionsWaitTime(int value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setIntUnchecked("dfc.connection.out_of_sessions_wait_time", value);
            Object returned = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the connection queuing threshold. No setter for this key appears in this class.
     */
    public int getQueuingThresholdCount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.connection.queuing_threshold");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the key that setConnectionQueueWaitTime writes. A value set through this object is
     * read back under the same key.
     */
    public int getConnectionQueueWaitTime() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.connection.queue_wait_time");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the key that setOutOfSessionsWaitTime writes.
     */
    public int getOutOfSessionsWaitTime() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.getIntUnchecked("dfc.connection.out_of_sessions_wait_time");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the same key that setSessionPoolEnabled writes, as a boolean.
     */
    public boolean isSessionPoolEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = this.getBooleanUnchecked("dfc.session.pool.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the session pool switch. The flag is boxed with Conversions.booleanObject so it can
     * be recorded in the join point.
     */
    public void setSessionPoolEnabled(boolean value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setBooleanUnchecked("dfc.session.pool.enable", value);
            Object returned = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean getLogValidationExprAll() {
        return getBooleanUnchecked(DFC_VALIDATION_EXPR_DEBUG_ALL);
    }

    // Each accessor runs the tracing advice before, after returning and after throwing
    // when tracing is enabled; the join point is created lazily on first use.
    public boolean getLogValidationExprCode() {
        // Declared outside the try so the catch block can reuse a join point the before phase
        // already built, instead of making a second one for the same call.
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Every phase re-tests tracing and builds the join point only if it is still null.
                // If tracing is off at the before check but on at the after check, the after
                // advice still receives a join point rather than null.
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.code");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the tracing branch, because the after-returning
                // advice takes an Object. The untraced path returns the primitive without
                // allocating.
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            // The same Throwable is rethrown unchanged, so tracing only observes a failure.
            // Callers get exactly the exception the preference lookup raised, never a wrapped one.
            // With no throws clause, this rethrow relies on the try body throwing only unchecked
            // exceptions.
            throw e;
        }
    }

    public boolean getLogValidationExprTree() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.tree");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getLogValidationExprEval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.eval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    /**
     * The interval is returned as a plain int. No range check is made here, so zero or negative
     * values reach the caller unchanged.
     */
    public int getValidationExprCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.validation.expr.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getValidationOverridesCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.validation.overrides.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean isValidationOverridesEnabled() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.overrides.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getDisableJavaExprEvaluation() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.disable_java");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getLoadExprLibrary() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.load_native_library");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getBOFCacheCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.bof.cache.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getBofCacheCleanupInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.bof.cache.cleanup_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns whatever the unchecked lookup yields. This method adds no default and no path
     * handling.
     */
    public String getCacheDirectory() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            String stringUnchecked = getStringUnchecked("dfc.cache.dir");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                // A String is already an Object, so it is handed to the advice as is, with no
                // conversion as in the boolean and int accessors.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringUnchecked, proceedingJoinPoint);
            }
            return stringUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean shouldAppendJarNamesToFilesInCache() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.bof.cache.append_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean isGlobalSessionPoolEnabled() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            // Same key that setIsGlobalSessionPoolEnabled writes.
            boolean booleanUnchecked = getBooleanUnchecked("dfc.session.global_pool_enabled");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public void setIsGlobalSessionPoolEnabled(boolean isEnabled) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The setter's join point also carries the argument, boxed, so the before
                    // advice can record the value being set. All three phases build it with the
                    // same argument, so the recorded call is the same whichever phase creates it.
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Writes the same key that isGlobalSessionPoolEnabled reads. If either key string
            // changes alone, the getter no longer reflects this setter.
            setBooleanUnchecked("dfc.session.global_pool_enabled", isEnabled);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                // Null is passed as the returned value because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * Stores the threshold under dfc.docbroker.exclude.failure_threshold. No range check is made
     * here, so zero or negative values reach setIntUnchecked as given.
     */
    public void settDocBrokerExcludeFailureThreshold(int value) {
        // This copy of the argument is what the trace reports, so every report describes the value
        // passed on entry.
        int tracedValue = value;
        // The join point is built lazily and at most once per call. It stays null, and nothing is
        // allocated, when tracing is off for the whole call.
        JoinPoint point = null;
        try {
            // The tracing switch is read again before each report. A call that starts with tracing
            // off and ends with it on gives an after-report with no matching before-report.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int is boxed only on this path, so untraced calls allocate nothing for
                    // the trace.
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                // The before-report runs ahead of the write, so a trace shows the attempt even
                // when setIntUnchecked then throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setIntUnchecked("dfc.docbroker.exclude.failure_threshold", value);
            // A void method has no result, so the after-returning report always receives null.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This reuses the join point from the before-report when one was made, so both
                // reports share one object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch (Throwable e) {
            // This runs for any Throwable, Errors included. That covers failures from the helper
            // and also from the after-returning trace call inside the try block.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable is rethrown unchanged, so tracing never swallows or wraps it. It
            // compiles without a throws clause because the try block can only raise unchecked
            // throwables.
            throw e;
        }
    }

    /**
     * Returns dfc.search.external_sources.backup.host exactly as getStringUnchecked yields it. No
     * default or trimming is applied here.
     */
    public String getBackupEcisRmiRegistryHost() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Getters take no arguments, so the join point carries only the static part
                    // and this object.
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String stringUnchecked = getStringUnchecked("dfc.search.external_sources.backup.host");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                // The string goes to the trace as is; if it is null, null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringUnchecked, point);
            }
            return stringUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The preference is read as an int and widened to long. The result therefore always lies in
     * the int range, at most 2147483647, even though the method returns long.
     */
    public long getEcisRetryPeriod() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long intUnchecked = getIntUnchecked("dfc.search.external_sources.retry.period");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This is boxed as a Long to match the declared return type, not as the Integer
                // that was read.
                Object longObject = Conversions.longObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The port is returned as a plain int. No check against the 0 to 65535 port range is made
     * here.
     */
    public int getBackupEcisRmiRegistryPort() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.external_sources.backup.port");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads dfc.search.max_results with no bounds check, so zero or negative stored values come
     * back unchanged.
     */
    public int getMaxSearchResults() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.max_results");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This per-source limit is read independently of getMaxSearchResults. Nothing here keeps it at
     * or below the overall limit.
     */
    public int getMaxSearchResultsPerSource() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.max_results_per_source");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Read as a full long, unlike getEcisRetryPeriod, so values beyond the int range are kept. No
     * unit is applied here.
     */
    public long getSearchSourceCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This key is distinct from the format, type and mapping cache keys. Each cache
            // interval is configured on its own.
            long longUnchecked = getLongUnchecked("dfc.search.sourcecache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from
     * dfc.search.formatcache.refresh_interval.
     */
    public long getSearchFormatCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.formatcache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from dfc.search.typecache.refresh_interval.
     */
    public long getSearchTypeCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.typecache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from
     * dfc.search.eos.mappingcache.refresh_interval.
     */
    public long getSearchEOSMappingCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.eos.mappingcache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag as getBooleanUnchecked yields it. No other preference is consulted.
     */
    public boolean isFullTextSearchEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.fulltext.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, so untraced calls allocate nothing
                // for the trace.
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The generation flag is read alone. The parallel options below do not check it, so they can
     * report true while this returns false.
     */
    public boolean isXQuerySearchEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.generation.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This is read independently of isXQuerySearchEnabled. Callers that need both must check both.
     */
    public boolean isXQuerySearchParallelExecutionEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.option.parallel_execution.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This is independent of isXQuerySearchParallelExecutionEnabled and isXQuerySearchEnabled. No
     * combined check is made here.
     */
    public boolean isXQueryParallelSummaryComputingEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.option.parallel_summary_computing.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the boolean key dfc.search.matching_terms_computing.enable. The result is returned
     * unchanged; the tracing around the read never alters it.
     */
    public boolean isMatchingTermsComputingEnabled() {
        // Built lazily and at most once per call. It stays null on calls where tracing is off at
        // every check, so untraced calls allocate nothing.
        JoinPoint joinPoint = null;
        try {
            // The tracing flag is tested again at each advice point rather than once per call. A
            // call can therefore trace its exit without having traced its entry, or the reverse,
            // if tracing is switched while it runs.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The join point may already exist from an earlier advice point in this call. This
                // check reuses it so entry and exit are reported against the same object.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_185, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean enabled = getBooleanUnchecked("dfc.search.matching_terms_computing.enable");
            // This step sits inside the try. An exception thrown by the after-returning advice
            // itself is caught below and reported through the after-throwing advice as well.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because the advice takes
                // an Object. The returned value stays the unboxed boolean.
                Object obj = Conversions.booleanObject(enabled);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_185, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return enabled;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_185, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // No wrapping or translation happens, so the exception type and stack trace reach the
            // caller unchanged.
            throw th;
        }
    }

    /**
     * Returns the configured value of dfc.dqlhints.file as a String. No path checks or file access
     * are done here.
     */
    public String getDqlHintFile() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_186, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String file = getStringUnchecked("dfc.dqlhints.file");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_186, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, joinPoint);
            }
            return file;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_186, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Stores the given value under dfc.dqlhints.file. The argument is passed to setStringUnchecked
     * as is, with no null or empty check in this method.
     */
    public void setDqlHintFile(String file) {
        // Copied before the try so every join point created in this call carries the argument
        // exactly as passed in.
        String fileValue = file;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point for a setter includes its argument, so tracing shows which
                    // value was being set.
                    joinPoint = Factory.makeJP(ajc$tjp_187, this, this, fileValue);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setStringUnchecked("dfc.dqlhints.file", file);
            // The method is void, so null is reported to the after-returning advice as the result.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_187, this, this, fileValue);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_187, this, this, fileValue);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the configured value of dfc.searchranking.file, read the same way as the DQL hint
     * file.
     */
    public String getSearchRankingFile() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_188, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String file = getStringUnchecked("dfc.searchranking.file");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_188, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, joinPoint);
            }
            return file;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_188, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Stores the given value under dfc.searchranking.file. It follows the same tracing pattern as
     * setDqlHintFile, including reporting null as the result.
     */
    public void setSearchRankingFile(String file) {
        String fileValue = file;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_189, this, this, fileValue);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setStringUnchecked("dfc.searchranking.file", file);
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_189, this, this, fileValue);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_189, this, this, fileValue);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Still reads dfc.vdm.max_child_flush_count through getIntUnchecked, so the key keeps working
     * for existing callers.
     */
    @Deprecated
    public int getVdmMaxChildFlushCount() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_190, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int count = getIntUnchecked("dfc.vdm.max_child_flush_count");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_190, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return count;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_190, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads dfc.acs.avail.refresh_interval as an int. No unit conversion or range check is applied
     * here.
     */
    public int getAcsAvailabilityRefreshInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_191, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int interval = getIntUnchecked("dfc.acs.avail.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(interval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_191, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return interval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_191, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads dfc.bocs.avail.refresh_interval, the BOCS counterpart of the ACS availability interval
     * above.
     */
    public int getBocsAvailabilityRefreshInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_192, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int interval = getIntUnchecked("dfc.bocs.avail.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(interval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_192, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return interval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_192, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads dfc.acs.config.refresh_interval as an int, returned as stored.
     */
    public int getAcsConfigRefreshInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_193, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int interval = getIntUnchecked("dfc.acs.config.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(interval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_193, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return interval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_193, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads dfc.acs.gr.refresh_interval as an int, returned as stored.
     */
    public int getAcsGrRefreshInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int interval = getIntUnchecked("dfc.acs.gr.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(interval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return interval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Unlike the other intervals here, this one is read as a long through getLongUnchecked.
     * Changing the return type to int would narrow values above Integer.MAX_VALUE.
     */
    public long getAcsRequestExpirationInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long interval = getLongUnchecked("dfc.acs.request.expiration_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The long result is boxed only for the tracing call; the caller receives the
                // primitive.
                Object obj = Conversions.longObject(interval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return interval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Counts the entries of the repeating key dfc.acs.protocol.handler.class_name. This count is
     * the only bound the class offers for the index in the two methods below.
     */
    public int getAcsProtocolHandlerCount() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the class-name key is counted. The protocol key is indexed with the same
            // numbers, so both repeating keys are expected to hold entries in matching order.
            int count = getValueCountUnchecked("dfc.acs.protocol.handler.class_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return count;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public int getDocbrokerHostCount() {
        return getValueCountUnchecked("dfc.docbroker.host");
    }

    public String getDocbrokerHost(int index) {
        return getRepeatingStringUnchecked("dfc.docbroker.host", index);
    }

    public int getDocbrokerPort(int index) {
        return getRepeatingIntUnchecked("dfc.docbroker.port", index);
    }

    public int getDocbrokerTimeout(int index) {
        return getRepeatingIntUnchecked("dfc.docbroker.timeout", index);
    }

    /**
     * Returns the handler class name at the given position of a repeating key. Valid indexes run
     * from 0 to getAcsProtocolHandlerCount() minus 1. An out-of-range index fails in
     * getRepeatingStringUnchecked, and that failure goes through the after-throwing advice before
     * reaching the caller.
     */
    public String getAcsProtocolHandlerClassName(int index) {
        int indexValue = index;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int index is boxed so the join point records which entry was asked for.
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String className = getRepeatingStringUnchecked("dfc.acs.protocol.handler.class_name", index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(className, joinPoint);
            }
            return className;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the protocol at the given position of dfc.acs.protocol.handler.protocol. The same
     * index used with getAcsProtocolHandlerClassName is meant to give the protocol paired with
     * that handler class.
     */
    public String getAcsProtocolHandlerProtocol(int index) {
        int indexValue = index;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String protocol = getRepeatingStringUnchecked("dfc.acs.protocol.handler.protocol", index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, joinPoint);
            }
            return protocol;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, Conversions.intObject(indexValue));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads dfc.bocs.check.keep_number as an int and returns it unchanged. The method name and the
     * key name differ, so searches for one will not find the other.
     */
    public int getBocsCheckKeepNumberOfCycles() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int cycles = getIntUnchecked("dfc.bocs.check.keep_number");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(cycles);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return cycles;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the value of dfc.name, read without a type check.
     */
    public String getName() {
        // The join point starts null and is built at most once per call. Later steps reuse it, so
        // the entry, return and failure reports all see the same object.
        JoinPoint jp = null;
        try {
            // When this guard is false, no join point is built and no aspect method is called. The
            // preference is still read and returned.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_215, this, this));
            }
            String s = getStringUnchecked("dfc.name");
            if (BaseTracingAspect.ajc$if_0()) {
                // The guard is checked again here, not remembered from entry. If it was false at
                // entry and is true now, the join point is built only at this point; if it is
                // false now, no report is made even though one was made at entry.
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_215, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_215, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            // The caught throwable is rethrown unchanged, so callers see the same exception with
            // or without tracing.
            throw t;
        }
    }

    /**
     * Private key password for the keystore.
     *
     * @return dfc.security.keystore.privatekey.password
     */
    @Mask
    public String getSecurityKeystorePrivateKeyPassword() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // Unlike the other methods, this @Mask getter calls a different set of entry,
                // return and failure advice on the tracing aspect. Keep the three calls together
                // when editing, and do not switch them to the variants the other methods use.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(
                        jp = Factory.makeJP(ajc$tjp_216, this, this));
            }
            // The value read here is passed to the after-returning advice below exactly as
            // returned.
            String s = getStringUnchecked("dfc.security.keystore.privatekey.password");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_216, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_216, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Flag value for whether or not special characters, like "&amp;" ,"&lt;", "&gt;" are
     * to be encoded in attribute values of the xml output.
     *
     * @return dfc.xml.encode_special_chars_in_attrs
     */
    public boolean isSpecialCharInAttrValEncoded() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_217, this, this));
            }
            // Reads the flag that controls encoding of special characters in XML attribute values.
            boolean result = getBooleanUnchecked("dfc.xml.encode_special_chars_in_attrs");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_217, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_217, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Flag value for whether or not early binding to CURRENT is to be retained in
     * generated XML.
     *
     * @return dfc.xml.retain_early_binding_to_current
     */
    public boolean shouldRetainEarlyBindingToCURRENT() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_218, this, this));
            }
            // Reads the flag that controls whether early binding to CURRENT is kept in generated
            // XML.
            boolean result = getBooleanUnchecked("dfc.xml.retain_early_binding_to_current");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_218, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_218, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Reads dfc.xml.suppress_default_namespace_decl, the same key that
     * setSuppressDefaultNamespaceDeclaration writes.
     */
    public boolean isSuppressDefaultNamespaceDeclaration() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_219, this, this));
            }
            boolean result = getBooleanUnchecked("dfc.xml.suppress_default_namespace_decl");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_219, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_219, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Writes dfc.xml.suppress_default_namespace_decl, the key read by
     * isSuppressDefaultNamespaceDeclaration.
     */
    public void setSuppressDefaultNamespaceDeclaration(boolean suppress) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // The new value is boxed into the join point's arguments, so the entry and failure
                // reports can show what was being set.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress)));
            }
            setBooleanUnchecked("dfc.xml.suppress_default_namespace_decl", suppress);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress));
                }
                // A void setter has no result, so null is passed as the returned value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not privileges are enabled.
     *
     * @return dfc.privilege.enable
     */
    public boolean isPrivilegeEnabled() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_221, this, this));
            }
            // Reads the dfc.privilege.enable flag.
            boolean result = getBooleanUnchecked("dfc.privilege.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_221, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_221, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not anonymous is to be used as the host name for privileges.
     *
     * @return dfc.privilege.use_anonymous_hostname
     */
    public boolean isPrivilegeAnonymous() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_222, this, this));
            }
            // Reads the dfc.privilege.use_anonymous_hostname flag.
            boolean result = getBooleanUnchecked("dfc.privilege.use_anonymous_hostname");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_222, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_222, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not to verify the registration.
     *
     * @return dfc.verify_registration
     */
    public boolean getVerifyRegistration() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_223, this, this));
            }
            // Reads dfc.verify_registration, the key that setVerifyRegistration writes.
            boolean result = getBooleanUnchecked("dfc.verify_registration");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_223, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_223, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Writes dfc.verify_registration, the key read by getVerifyRegistration.
     */
    public void setVerifyRegistration(boolean verifyRegistration) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration)));
            }
            setBooleanUnchecked("dfc.verify_registration", verifyRegistration);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Enables or disables token storage.
     *
     * @param enable used for dfc.tokenstorage.enable
     * @throws DfException if anything goes wrong.
     */
    public void setTokenStorageEnabled(boolean enable) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable)));
            }
            // Writes dfc.tokenstorage.enable, the same key that isTokenStorageEnabled reads.
            setBooleanUnchecked("dfc.tokenstorage.enable", enable);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            // A checked exception thrown by the write reaches the caller here unchanged;
            // DfException is declared in the signature for this.
            throw t;
        }
    }

    /**
     * Is token storage enabled or not.
     *
     * @return enabled or not
     */
    public boolean isTokenStorageEnabled() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_226, this, this));
            }
            // Reads dfc.tokenstorage.enable, the key that setTokenStorageEnabled writes.
            boolean result = getBooleanUnchecked("dfc.tokenstorage.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_226, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_226, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Where tokens are stored in the system.
     *
     * @param dir the directory
     * @throws DfException if anything goes wrong.
     */
    public void setTokenStorageDir(String dir) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_227, this, this, dir));
            }
            // The directory is stored under dfc.tokenstorage.dir as given, with no check here.
            // getTokenStorageDir reads the same key.
            setStringUnchecked("dfc.tokenstorage.dir", dir);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_227, this, this, dir);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_227, this, this, dir);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Where tokens are stored in the system.
     *
     * @return the directory
     */
    public String getTokenStorageDir() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_228, this, this));
            }
            // Reads dfc.tokenstorage.dir, the key that setTokenStorageDir writes.
            String s = getStringUnchecked("dfc.tokenstorage.dir");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_228, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_228, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Writes the key that `getSessionSecureConnectDefault` reads, so the two must keep the same
     * key string.
     */
    public void setSessionSecureConnectDefault(String value) {
        // The join point is only built once tracing is found to be enabled.
        JoinPoint joinPoint = null;
        try {
            // The tracing flag is read again at every advice point, not once per call. If tracing
            // is switched on during the call, the after advice can run with no matching before
            // advice.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Always true on this first branch. The check is kept the same in all three
                // branches so the join point is built at most once per call, whichever branch is
                // reached first.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_229, this, this, value);
                }
                // Runs before the preference is touched, so a trace entry shows the call even if
                // the store throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setStringUnchecked("dfc.session.secure_connect_default", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Still null here when tracing was off at entry but on now. The join point is
                    // then built late, with the same argument value.
                    joinPoint = Factory.makeJP(ajc$tjp_229, this, this, value);
                }
                // The setter returns nothing, so the returned value is reported as null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_229, this, this, value);
                }
                // Reports the failure before it is rethrown. The caller still gets the original
                // exception, unwrapped, whether or not tracing is on.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing the caught `Throwable` compiles without a `throws` clause only because
            // the try body can throw nothing checked. Adding a call that throws a checked
            // exception would break this.
            throw e;
        }
    }

    /**
     * Reads the same key that `setSessionSecureConnectDefault` writes.
     */
    public String getSessionSecureConnectDefault() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_230, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getStringUnchecked("dfc.session.secure_connect_default");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_230, this, this);
                }
                // The result is handed to the trace only after it has been read, and the same
                // reference is returned unchanged.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_230, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes the key that `getMachineId` reads, so the two key strings must stay identical.
     */
    public void setMachineId(String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setStringUnchecked("dfc.machine.id", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the same key that `setMachineId` writes.
     */
    public String getMachineId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getStringUnchecked("dfc.machine.id");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the same key that `setRelationshipSchemaExpirationInterval` writes.
     */
    public int getRelationshipSchemaExpirationInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = getIntUnchecked("dfc.relationship.schema_expiration_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the traced branch, so the untraced path allocates
                // nothing for the result. The unboxed `result` is what gets returned.
                Object boxed = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes the key that `getRelationshipSchemaExpirationInterval` reads.
     */
    public void setRelationshipSchemaExpirationInterval(int value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int argument is boxed only when a join point is actually built. For
                    // example, 30 becomes an `Integer` 30 in the join point's arguments.
                    joinPoint = Factory.makeJP(ajc$tjp_234, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setIntUnchecked("dfc.relationship.schema_expiration_interval", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_234, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_234, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The limit is read as a long and returned as stored. No unit conversion or range check is
     * applied here.
     */
    public long getLocalDiskfullLimit() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long result = getLongUnchecked("dfc.data.local_diskfull_limit");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed for the trace only. The primitive is returned, so the trace and the caller
                // see the same value.
                Object boxed = Conversions.longObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returned as stored, with no bounds check. Zero or negative values reach the caller
     * unchanged.
     */
    public int getLocalDiskfullCheckInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = getIntUnchecked("dfc.data.local_diskfull_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Like the other boolean getters, this goes through `getBooleanUnchecked`. The value comes
     * entirely from the preference store.
     */
    public boolean isLocalCleanOnInit() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getBooleanUnchecked("dfc.data.local_clean_on_init");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The method name says "clean", but the key read is `dfc.data.local_purge_on_diskfull`.
     * Callers and configuration must use that key.
     */
    public boolean isCleanOnDiskfull() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getBooleanUnchecked("dfc.data.local_purge_on_diskfull");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Never consults the preference store. The result is always false, and that constant is still
     * traced as the return value.
     */
    public boolean isDisregardSessionAuthentication() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The after-returning advice reports the fixed value false, the same value returned
            // below.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(false);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return false;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads `dfc.session.allow_trusted_login`. The boolean comes straight from the store, with no
     * other condition applied here.
     */
    public boolean isTrustedLoginAllowed() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getBooleanUnchecked("dfc.session.allow_trusted_login");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the same key that `setWeakDisconnectAllowed` writes.
     */
    public boolean isWeakDisconnectAllowed() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_disconnect");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes the key that `isWeakDisconnectAllowed` reads, so both must name
     * `dfc.compatibility.allow_weak_disconnect`.
     */
    public void setWeakDisconnectAllowed(boolean allow) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The flag is boxed for the join point's arguments only. The primitive is what
                    // gets stored.
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this, Conversions.booleanObject(allow));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBooleanUnchecked("dfc.compatibility.allow_weak_disconnect", allow);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this, Conversions.booleanObject(allow));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this, Conversions.booleanObject(allow));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads `dfc.compatibility.allow_weak_setdocbasescope`. Its static part, 243, is the last one
     * declared.
     */
    public boolean isWeakSetDocbaseScopeAllowed() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_setdocbasescope");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

  /**
   * Stores under the cleanup_check_window key. The long is boxed for the join point only when
   * tracing is on.
   */
  public void setFreeConnectionCleanupWindow(long newValue) {
    // One join point per call. It is built lazily by whichever hook runs first and reused by the
    // later hooks, so before, after returning and after throwing all see the same object.
    JoinPoint point = null;

    try {
      // The tracing switch is checked again at every stage rather than once at entry. If tracing
      // is turned on partway through a call, that call can report an after hook without a before
      // hook. The null check on point covers that case.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Building the join point boxes the argument. Doing it only inside the guard means nothing
        // is allocated while tracing is off.
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setLongUnchecked("dfc.connection.cleanup_check_window", newValue);

      // A void method has no return value, so the after-returning hook receives null as the
      // result.
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      // Any throwable from the store or from a hook is reported to tracing here. It is then
      // rethrown unchanged, so callers see the same exception whether tracing is on or off.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      // Rethrowing the same object keeps its type and stack trace. Tracing only observes the
      // failure and never replaces it.
      throw e;
    }
  }

  /**
   * Stores under the statistics_history_count key, whatever the method name suggests. The getter
   * for this value, if any, must read the same key.
   */
  public void setStatisticsCollectionIntervalCount(int intCount) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setIntUnchecked("dfc.connection.statistics_history_count", intCount);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public boolean isConnectionProfilingEnabled() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Reads the same key that setIsConnectionProfilingEnabled writes. Renaming the key in only
      // one place splits the pair.
      boolean result = this.getBooleanUnchecked("dfc.connection.profile_connections");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only when tracing is on. The primitive is what the caller gets
        // back.
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setIsConnectionProfilingEnabled(boolean newValue) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.connection.profile_connections", newValue);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Paired with setIsTraceConnectionsOnlyEnabled through the key
   * "dfc.connection.trace_connections_only". Both must change together.
   */
  public boolean isTraceConnectionsOnlyEnabled() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.connection.trace_connections_only");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setIsTraceConnectionsOnlyEnabled(boolean newValue) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.connection.trace_connections_only", newValue);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Picks the language code used as the default preference value. A code only passes through if a
   * best-fit supported locale name exists for it; otherwise English is used. Example: if no fit is
   * found for the JVM code, this returns "en" and logs the JVM code next to "en".
   */
  private static String getDefaultLanguage() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The method is static, so there is no this or target object. Both are passed as null,
          // and the join point only carries its static part.
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This takes only the language part of the JVM default locale. Country and variant never
      // reach the best-fit lookup.
      String fromJVM = Locale.getDefault().getLanguage();
      // A null result means no supported locale fits the JVM language. It is replaced below, so
      // this method never returns null.
      String fromDFC = DocbaseLocaleUtility.getBestFitSupportedLocaleName(fromJVM);
      if (fromDFC == null) {
        fromDFC = Locale.ENGLISH.getLanguage();
      }

      // The debug entry is written only when the chosen code differs from the JVM default, so a
      // matching default leaves no log line.
      if (!fromDFC.equals(fromJVM)) {
        DfLogger.debug(DfPreferences.class, "DFC_PREFERENCE_LOCALE_JVM_DEFAULT_MODIFIED", new Object[]{fromJVM, fromDFC}, null);
      }

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fromDFC, point);
      }

      return fromDFC;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key written by setLdapBofValidatePassword. The two must stay on the same string.
   */
  public boolean getLdapBofValidatePassword() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.ldap.bof.validate_password");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setLdapBofValidatePassword(boolean validate) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.ldap.bof.validate_password", validate);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key written by setAllowLightObjectParentChanges. The key name says propagating
   * changes, while the method name says parent changes. Callers go by the key.
   */
  public boolean getAllowLightObjectParentChanges() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.lwo.allow_propagating_changes");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setAllowLightObjectParentChanges(boolean allowChanges) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.lwo.allow_propagating_changes", allowChanges);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Returns whatever string is stored under "dfc.crypto.repository". No default or trimming is
   * applied here.
   */
  public String getCryptoRepository() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This is read and passed to the after-returning hook before it is returned, so traces show
      // exactly the value the caller receives.
      String result = this.getStringUnchecked("dfc.crypto.repository");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setCryptoRepository(String CryptoRepository) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The String argument is already an object, so it is handed to the join point without a
          // Conversions call, and a null argument is passed through as is.
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The value is stored as given. This method does no check for empty or null.
      this.setStringUnchecked("dfc.crypto.repository", CryptoRepository);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key under the lwo prefix. It shares that prefix with the light object parent-changes
   * flag but is an independent setting.
   */
  public boolean getLogMaterializeStack() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.lwo.log_materialize_stack");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }
static class CodepageHandler extends DfAbstractAttributeFilter
    {
        /**
         * Snapshot of canonical charset names taken once at class load. Aliases are not keys, so
         * an alias passes only if the docbase mapping yields a canonical name.
         */
        private static final Set<String> AVAILABLE_IDS = Charset.availableCharsets().keySet();

        CodepageHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (!isAvailableId(value))
            {
                String alt = DocbaseCharSetUtility.getJavaCharSetName(value);
                if (!isAvailableId(alt))
                {
                    throw new IllegalArgumentException("Invalid or unsupported codepage - " + value);
                }
                // The mapped Java name is stored, not the docbase name that was passed in.
                value = alt;
            }

            // The value keeps the caller's casing, since matching ignores case.
            super.set(object, name, index, value);
        }

        private static boolean isAvailableId(String id)
        {
            for (String validId : AVAILABLE_IDS)
            {
                if (validId.equalsIgnoreCase(id))
                {
                    boolean return1 = true;

                    return return1;
                }
            }
            boolean return2 = false;

            return return2;
        }
}

static class StringValuesHandler extends DfAbstractAttributeFilter
    {
        private String[] m_values;

        public StringValuesHandler(String[] values)
        {
            // Checked only when assertions are enabled; otherwise a null array fails in set().
            assert values != null : "String values argument cannot be null";
            m_values = values;
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (m_values.length > 0)
            {
                boolean isFound = false;
                for (String val : m_values)
                {
                    // A null value never matches here, so it is rejected unless the list is empty.
                    // Entries must be non-null.
                    if (val.equalsIgnoreCase(value))
                    {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound)
                {
                    StringBuffer msg = new StringBuffer();
                    msg.append("Invalid value specified, must be among the following:");
                    for (String val : m_values)
                    {
                        msg.append(' ');
                        msg.append('"');
                        msg.append(val);
                        msg.append('"');
                    }
                    throw new IllegalArgumentException(msg.toString());
                }
            }
            // The value is stored as given, not converted to the casing of the allowed entry.
            super.set(object, name, index, value);
        }
}


    public int getSessionMaxDeadlockRetries()
    {
        return getIntUnchecked(DFC_SESSION_MAX_DEADLOCK_RETRIES);
    }

    public int getSessionMaxErrorRetries()
    {
        return getIntUnchecked(DFC_SESSION_MAX_ERROR_RETRIES);
    }

    public int getSessionMaxOpenRetries()
    {
        return getIntUnchecked(DFC_SESSION_MAX_CONNECT_RETRIES);
    }

    public boolean getRecordInlineDescendants()
    {
        return getBooleanUnchecked(DFC_XML_RECORD_INLINE_DESCENDANTS);
    }

    public boolean areResourceDiagnosticsEnabled()
    {
        return getBooleanUnchecked(DFC_DIAGNOSTICS_RESOURCES_ENABLE);
    }

    public int getSessionPoolExpirationInterval()
    {
        return getIntUnchecked(DFC_SESSION_POOL_EXPIRATION_INTERVAL);
    }

    public int getConnectionReuseTimeLimit()
    {
        return getIntUnchecked(DFC_CONNECTION_REUSE_TIME_LIMIT);
    }

    public int getSessionReuseLimit()
    {
        return getIntUnchecked(DFC_SESSSION_REUSE_LIMIT);
    }

    public String getSessionPoolMode()
    {
        return getStringUnchecked(DFC_SESSION_POOL_MODE);
    }

    public int getSessionPoolReauthenticateInterval()
    {
        return getIntUnchecked(DFC_SESSION_POOL_REAUTHENTICATE_INTERVAL);
    }

    public boolean getUseContentServer()
    {
        return getBooleanUnchecked(DFC_CONTENT_USE_CONTENT_SERVER);
    }

    public int getObjectIdBatchSize()
    {
        return getIntUnchecked(DFC_OBJECT_ID_BATCH_SIZE);
    }

    public String getLocale()
    {
        return getStringUnchecked(DFC_LOCALE);
    }

    public String getTimeZone()
    {
        return getStringUnchecked(DFC_TIME_ZONE);
    }

    public String getDateFormat()
    {
        return getStringUnchecked(DFC_DATE_FORMAT);
    }

    public int getBatchHintSize()
    {
        return getIntUnchecked(DFC_BATCH_HINT_SIZE);
    }

    public String getReferenceBindingLabel()
    {
        return getStringUnchecked(DFC_REFERENCE_BINDING_LABEL);
    }

    public boolean getIncludeExceptionStack()
    {
        return getBooleanUnchecked(DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK);
    }

    public boolean getIncludeExceptionId()
    {
        return getBooleanUnchecked(DFC_EXCEPTION_INCLUDE_ID);
    }

    public boolean getIncludeExceptionDecoration()
    {
        return getBooleanUnchecked(DFC_EXCEPTION_INCLUDE_DECORATION);
    }

    public boolean isVirtualDefaultAspectSupported()
    {
        return getBooleanUnchecked(DFC_ASPECT_VIRTUAL_DEFAULT_SUPPORTED);
    }

    public int getSessionMaxServerChoiceAge()
    {
        return getIntUnchecked(DFC_SESSION_MAX_SERVER_CHOICE_AGE);
    }

    public String getSessionLoadBalanceStrategy()
    {
        return getStringUnchecked(DFC_SESSION_LOAD_BALANCE_STRATEGY);
    }

    public boolean shouldTruncateLongValues()
    {
        return getBooleanUnchecked(DFC_COMPATIBILITY_TRUNCATE_LONG_VALUES);
    }

    public boolean shouldReturnNullWhenNoValues()
    {
        return getBooleanUnchecked(DFC_COMPATIBILITY_RETURN_NULL_WHEN_NO_VALUES);
    }

    public String getGlobalRegistryRepository()
    {
        return getStringUnchecked(DFC_GLOBALREGISTRY_REPOSITORY);
    }

    public String getGlobalRegistryUsername()
    {
        return getStringUnchecked(DFC_GLOBALREGISTRY_USERNAME);
    }

    public String getGlobalRegistryPassword()
    {
        return getStringUnchecked(DFC_GLOBALREGISTRY_PASSWORD);
    }

    public String getGlobalRegistryDomain()
    {
        return getStringUnchecked(DFC_GLOBALREGISTRY_DOMAIN);
    }

    public String getGlobalRegistryConnectAttemptInterval()
    {
        return getStringUnchecked(DFC_GLOBALREGISTRY_CONNECT_ATTEMPT_INTERVAL);
    }

    public boolean getDocbaseConnectionKeepAlive()
    {
        return getBooleanUnchecked(DFC_SESSION_KEEPALIVE_ENABLE);
    }

    public boolean getIgnoreStorageRuleErrors()
    {
        return getBooleanUnchecked(DFC_STORAGEPOLICY_IGNORE_RULE_ERRORS);
    }

    public String getMBeanServerProvider()
    {
        return getStringUnchecked(DFC_JMX_MBEAN_SERVER_PROVIDER);
    }

    public int getHousekeepingInterval()
    {
        return getIntUnchecked(DFC_HOUSEKEEPING_INTERVAL);
    }

    public int getHousekeepingViewedFileRetentionPeriod()
    {
        return getIntUnchecked(DFC_HOUSEKEEPING_VIEWED_FILE_RETENTION_PERIOD);
    }

    public int getLicenseMetricsLogFrequency()
    {
        return getIntUnchecked(DFC_LICENSE_METRICS_LOGGING_FREQUENCY);
    }

    public boolean getPurgeFarConnections()
    {
        return getBooleanUnchecked(DFC_INTERNAL_PURGE_FAR_CONNECTIONS);
    }

    public int getUnusedConnectionTimeout()
    {
        return getIntUnchecked(DFC_CONNECTION_UNUSED_CONNECTION_TIMEOUT);
    }

    public int getStatisticsCollectionIntervalCount()
    {
        return getIntUnchecked(DFC_CONNECTION_STATISTICS_HISTORY_COUNT);
    }

    public String getSSLTrustStore()
    {
        return getStringUnchecked(DFC_SECURITY_SSL_TRUSTSTORE);
    }

    public String getSSLTrustStorePassword()
    {
        return getStringUnchecked(DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD);
    }

    public boolean shouldUseExistingTrustStore()
    {
        return getBooleanUnchecked(DFC_SECURITY_SSL_USE_EXISTING_TRUSTSTORE);
    }

    public String getLocalDir()
    {
        return getStringUnchecked(DFC_DATA_LOCAL_DIR);
    }

    public boolean isD7SessionPoolingUsed()
    {
        return getBooleanUnchecked(DFC_COMPATIBILITY_USE_D7_SESSION_POOLING);
    }

    public int getApplicationCodeCount()
    {
        return getValueCountUnchecked(DFC_APPLICATION_CODE);
    }

    public String getApplicationCode(int index)
    {
        return getRepeatingStringUnchecked(DFC_APPLICATION_CODE, index);
    }

    public String getRegistryFile()
    {
        return getStringUnchecked(DFC_REGISTRY_FILE);
    }

    public boolean getHasStoreAccess()
    {
        return getBooleanUnchecked(DFC_CONTENT_HAS_STORE_ACCESS);
    }

    public boolean isExternStoreContentStatic()
    {
        return getBooleanUnchecked(DFC_CONTENT_EXTERN_STORE_CONTENT_STATIC);
    }

    public int getCAStoreMaxWriteAttempts()
    {
        return getIntUnchecked(DFC_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS);
    }

    public int getCAStoreWriteSleepInterval()
    {
        return getIntUnchecked(DFC_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL);
    }

    public String getCodepage()
    {
        return getStringUnchecked(DFC_CODEPAGE);
    }

    public int getDocBrokerExcludeFailureThreshold()
    {
        return getIntUnchecked(DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD);
    }

    public boolean getStoragePolicyEnabled()
    {
        return getBooleanUnchecked(DFC_STORAGEPOLICY_ENABLE);
    }

    public String getSecurityKeystoreFile()
    {
        return getStringUnchecked(DFC_SECURITY_KEYSTORE_FILE);
    }

    public String getSecurityKeystorePasswd()
    {
        return getStringUnchecked(DFC_SECURITY_KEYSTORE_PASSWORD);
    }

    public boolean isUseContentServerDefaulted()
    {
        return isDefaulted(DFC_CONTENT_USE_CONTENT_SERVER);
    }

    public void setIncludeExceptionStack(boolean value)
    {
        setBooleanUnchecked(DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK, value);
    }

    public Long getConnectionReuseThreshold()
    {
        return Long.valueOf(getIntUnchecked(DFC_CONNECTION_UNUSED_REUSE_THRESHOLD));
    }

    public Long getMatchingUserBias()
    {
        return Long.valueOf(getIntUnchecked(DFC_CONNECTION_REUSE_MATCHING_USER_BIAS));
    }

    public long getFreeConnectionCleanupWindow()
    {
        return getIntUnchecked(DFC_CONNECTION_CLEANUP_CHECK_WINDOW);
    }

/**
 * Keeps a password in plain form: a value made by the password encryption tool is decrypted when
 * it is set; any other value is taken as plain text.
 */
static class PasswordHandler extends DfAbstractAttributeFilter implements IPasswordAttributeHandler
    {
        private boolean m_wasOriginallyEncrypted;

        public PasswordHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            super.set(object, name, index, decryptIfEncrypted(value));
        }

        public boolean wasOriginallyEncrypted()
        {
            return m_wasOriginallyEncrypted;
        }

        private String decryptIfEncrypted(String value)
        {
            m_wasOriginallyEncrypted = false;
            if (value == null || value.length() == 0)
                return value;
            try
            {
                String decrypted = RegistryPasswordUtils.decrypt(value);
                m_wasOriginallyEncrypted = true;
                return decrypted;
            }
            catch (DfException e)
            {
                // not encrypted: the value is the password itself
                return value;
            }
        }
}

/**
 * Handler of the global registry password, which may be given in plain text or encrypted.
 */
static class EncryptedPasswordHandler extends PasswordHandler
    {
        public EncryptedPasswordHandler()
        {
        }
}

/**
 * Accepts only date formats that SimpleDateFormat understands.
 */
static class DateFormatHandler extends DfAbstractAttributeFilter
    {
        public DateFormatHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (value != null && value.length() > 0)
            {
                // throws IllegalArgumentException for a pattern that is not valid
                new java.text.SimpleDateFormat(value);
            }
            super.set(object, name, index, value);
        }
}

/**
 * Accepts only time zone ids known to the Java runtime.
 */
static class TimeZoneHandler extends DfAbstractAttributeFilter
    {
        public TimeZoneHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (value != null && value.length() > 0
                    && !java.util.Arrays.asList(java.util.TimeZone.getAvailableIDs()).contains(value))
            {
                throw new IllegalArgumentException("Unknown time zone - " + value);
            }
            super.set(object, name, index, value);
        }
}

/**
 * Accepts the registry modes "file" and "windows"; the Windows registry can only be used on
 * Windows, elsewhere "file" is stored instead.
 */
static class RegistryModeHandler extends DfAbstractAttributeFilter
    {
        public RegistryModeHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            String mode = (value == null) ? "" : value.trim().toLowerCase();
            if (!mode.equals("file") && !mode.equals("windows"))
            {
                throw new IllegalArgumentException("Invalid value specified, must be among the following: \"windows\" \"file\"");
            }
            if (mode.equals("windows") && !System.getProperty("os.name", "").toLowerCase().startsWith("windows"))
            {
                mode = "file";
            }
            super.set(object, name, index, mode);
        }
}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
