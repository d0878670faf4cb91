/*
 * Keeps a local copy of a repository object's basic attributes, so callers can read and change
 * them with or without a live IDfSysObject attached. The fixed attributes are held in plain
 * fields, the boolean states as bits in flags, and any other attributes in a property bag created
 * on first use. While m_sysObject is set, most getters ask it directly and setters write to it.
 * While it is null, reads come from the cached values and edits to the fixed strings are recorded
 * as bits in m_changedAttrsFlag. The init methods fill the cache from a sysobject, a typed object,
 * or a named attribute list. setSysObject attaches an object after pushing the recorded edits, bag
 * values and pending repeating-value appends onto it, and releaseSysObject copies the values back
 * before detaching.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;
import java.util.HashMap;
import java.util.Vector;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import java.util.Iterator;
import com.seldevia.fc.client.impl.ISysObject;

/**
 * Serves as a typed holder of the basic attributes and also as an IDfProperties view. In that view
 * the fixed mandatory attribute names come first, followed by the names held in the internal
 * property bag, and the fixed names always count toward the size.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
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


  /**
   * Cached copies of the fixed string and id attributes. The getters read them only while
   * m_sysObject is null; while an object is attached they are kept in step by the setters and
   * refreshed by releaseSysObjectInternal.
   */
  protected String m_objectName;
  private String m_objectType;
  private String m_contentType;
  private String m_category;
  private String m_compoundArchitecture;
  private String m_title;
  /**
   * Besides answering getObjectId when detached, this is the id that setSysObject compares against
   * the incoming object when isObjectIdValid reports true.
   */
  protected IDfId m_objectId;
  protected IDfId m_chronicleId;
  /**
   * Holds null rather than an id object that reports isNull; every path that assigns it applies
   * that rule, so callers only need a null test.
   */
  protected IDfId m_assembledFromId;
  /**
   * The attached live object. While it is non-null, reads and writes go to it rather than to the
   * cache. setSysObject and replaceSysObject set it; releaseSysObjectInternal, resetProperties and
   * init(IDfSysObject) clear it.
   */
  protected IDfSysObject m_sysObject;
  /**
   * The bag for every attribute that has no dedicated field. It stays null until
   * getInternalProperties creates it, and clear and resetProperties drop it. Several methods treat
   * null as "no extra properties".
   */
  protected IDfProperties m_properties;
  /**
   * Cached version stamp; getVStamp returns it only while detached, and putIntInternal and the
   * init methods fill it.
   */
  protected int m_vStamp;
  /**
   * Read only by setSysObject: a pending content-type edit with a page number other than 0 makes
   * the attach fail with a DfException.
   */
  private int m_contentPageNumber = 0;
  /**
   * Set to 14 in the static initializer. It must equal the number of names
   * populateMandatoryAttributes adds, because getCount and getAttributeAt use it to split fixed
   * names from bag names.
   */
  protected static int s_mandatoryAttrsCount;

  // bit mask constants for the cached state held in flags
  private static final short S_IS_VIRTUAL_DOC        = 0x0001;
  /**
   * The S_ state bits below are tested by the getters only while detached. The getters and setters
   * for locked, locked-by-user, replica and virtual-doc use literal masks of the same values, so a
   * value changed here must be changed there too.
   */
  private static final short S_IS_REFERENCE          = 0x0002;
  private static final short S_HAS_FRZN_ASSEMBLY     = 0x0004;
  /**
   * Backs getHasChildren; the bit is set when the link count read from the object is above 0.
   */
  private static final short S_HAS_LINK_COUNT        = 0x0008;
  private static final short S_IS_LOCKED             = 0x0010;
  private static final short S_IS_LOCKED_BY_CURRENT_USER = 0x0020;
  private static final short S_IS_REPLICA            = 0x0040;

  /**
   * setHasOneContentPage sets this bit only for a page count of exactly 1, while
   * S_HAS_CONTENT_PAGE is set for any count above 0. For example, a count of 3 sets only 0x0100, a
   * count of 1 sets both, and 0 clears both.
   */
  private static final short S_HAS_ONE_CONTENT_PAGE  = 0x0080;
  private static final short S_HAS_CONTENT_PAGE      = 0x0100;

  // bit mask constants for m_changedAttrsFlag
  private static final short S_OBJECT_NAME_CHANGED   = 0x0001;
  private static final short S_OBJECT_TYPE_CHANGED   = 0x0002;
  private static final short S_CONTENT_TYPE_CHANGED  = 0x0004;
  private static final short S_CATEGORY_CHANGED      = 0x0008;
  private static final short S_COMPOUND_ARCH_CHANGED = 0x0010;
  /**
   * The is...Changed and set...Changed helpers use literal masks equal to these constants (1, 2,
   * 4, 8, 0x10, 0x20). setSysObject pushes every field marked here except the object type.
   */
  private static final short S_TITLE_CHANGED         = 0x0020;

  /**
   * The single key for which get returns this object itself; any other key makes get throw.
   */
  private static final String ATTRVALUES;

  /**
   * A short holding the S_ state bits. Compound assignments such as flags |= 0x10 widen to int and
   * narrow back implicitly, so bits up to 0x4000 can be added without a cast.
   */
  private short flags = 0;

  /**
   * Bit set of the S_*_CHANGED flags for attributes that were modified.
   */
  private int m_changedAttrsFlag;

  /**
   * Appended repeating attribute values, keyed by attribute name.
   */
  private HashMap m_appendedRepValues;

  /**
   * Shared by all instances and filled once by the static initializer. Its order fixes the index
   * of each fixed name in getAttributeAt and in the list returned by getProperties.
   */
  protected static Vector s_mandatoryAttributeList;

    // Builds the AspectJ join point descriptors, then the list of mandatory attributes.
    static {
        // The try is needed because Class.forName declares a checked exception; any Throwable from
        // this block is rethrown unchanged by rethrow$, so the class then fails to initialize.
        try {
            // The Factory is tied to this class, and every descriptor it builds below names
            // DfBasicAttributes as its declaring type.
            Factory factory = new Factory("DfBasicAttributes.java",
                    Class.forName("com.seldevia.fc.common.DfBasicAttributes"));
            // Each descriptor pairs a join point kind with a signature. The signature strings are,
            // in order: modifier bits, method name, declaring type, parameter types, parameter
            // names, thrown types and return type. Lists are colon-terminated, so the single
            // parameter here is "com.seldevia.fc.client.IDfSysObject:", and an empty string
            // means none. The final argument is the position reported with the join point, 37 for
            // this init.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:",
                    "void"), 37);
            // The two init overloads are told apart only by their parameter-type lists; if a
            // signature changes, its descriptor strings must be changed with it.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "attrList:typedObject:session:", "com.seldevia.fc.common.DfException:", "void"), 68);
            // Assignments follow the suffixes in string order (0, 1, 10, 100, 101, ...), not in
            // numeric order; each one is independent, so the order does not matter.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVStamp", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "int"), 660);
            // The modifier string is read as hexadecimal java.lang.reflect.Modifier bits. Here "2"
            // is the private bit, matching setObjectTypeChanged; public methods use "1" and
            // protected ones "4".
            ajc$tjp_100 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setObjectTypeChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isObjTypeChanged:", "", "void"), 2547);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isContentTypeChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2557);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setContentTypeChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isContentypeChanged:", "", "void"), 2564);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCategoryChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2574);
            ajc$tjp_104 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCategoryChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isCategoryChanged:", "", "void"), 2581);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCompoundArchitectureChanged",
                    "com.seldevia.fc.common.DfBasicAttributes", "", "", "", "boolean"), 2591);
            ajc$tjp_106 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCompoundArchitectureChanged",
                    "com.seldevia.fc.common.DfBasicAttributes", "boolean:", "isCompArchChanged:", "", "void"), 2598);
            ajc$tjp_107 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isTitleChanged", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "boolean"), 2608);
            ajc$tjp_108 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setTitleChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isTitleChanged:", "", "void"), 2615);
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "appendRepValuesInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:com.seldevia.fc.common.IDfList:",
                    "sysObj:attrName:repValues:", "com.seldevia.fc.common.DfException:", "void"), 2623);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVStamp", "com.seldevia.fc.common.DfBasicAttributes", "int:",
                    "vStamp:", "com.seldevia.fc.common.DfException:", "void"), 669);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isObjectIdValid", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "boolean"), 2653);
            ajc$tjp_111 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObj:", "", "void"), 2663);
            // Constructor descriptors use the "initialization" kind and makeConstructorSig, which
            // takes no name or return type. The three descriptors match the no-argument
            // constructor, the IDfSysObject one and the typed-object-plus-session one.
            ajc$tjp_112 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes", "", "", ""), 2708);
            ajc$tjp_113 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:"),
                    2708);
            ajc$tjp_114 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "typedObject:session:", "com.seldevia.fc.common.DfException:"), 2708);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTitle", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 677);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTitle", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "title:", "com.seldevia.fc.common.DfException:", "void"), 688);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 707);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "boolean:",
                    "isLocked:", "", "void"), 722);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "boolean"), 733);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isLockedByCurrentUser:", "", "void"), 748);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 759);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "boolean:",
                    "isReplica:", "", "void"), 773);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "typedObject:session:", "com.seldevia.fc.common.DfException:", "void"), 276);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentType", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 784);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setContentType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "contentType:", "com.seldevia.fc.common.DfException:", "void"), 795);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 814);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "compoundArchitecture:", "com.seldevia.fc.common.DfException:", "void"), 825);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategory", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 845);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCategory", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "category:", "com.seldevia.fc.common.DfException:", "void"), 856);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 878);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsVirtualDoc", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isVirtualDoc:", "", "void"), 891);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsReference", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 902);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsReference", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isReference:", "", "void"), 917);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetProperties", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "void"), 520);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "boolean"), 928);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setHasFrozenAssembly", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "hasFrozenAssembly:", "", "void"), 943);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHasChildren", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 954);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setHasChildren", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "hasChildren:", "", "void"), 968);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 979);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectId", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfId:", "objectId:", "", "void"), 989);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getChronicleId", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 997);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setChronicleId", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfId:", "chronicleId:", "", "void"), 1007);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1015);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasOneContentPage", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "boolean"), 1030);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "releaseSysObjectInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 553);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHasOneContentPage", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "pageCount:", "", "void"), 1042);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasContentPage", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 1052);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHasContentPage", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "pageCount:", "", "void"), 1064);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "containsValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.Object:", "propertyValue:", "", "boolean"), 1073);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "containsProperty", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "boolean"), 1080);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfBasicAttributes", "java.lang.String:",
                    "propertyName:", "", "java.lang.Object"), 1127);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    1143);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 1241);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "double"), 1267);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfId"), 1292);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "releaseSysObject", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 588);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 1328);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getList", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "com.seldevia.fc.common.IDfList"), 1366);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfTime"), 1373);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfValue"), 1387);
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:java.lang.String:", "index:attrName:", "", "java.lang.String"), 1401);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "put", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.Object:", "propertyName:propertyValue:", "", "void"), 1430);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putString", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 1442);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putBoolean", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 1562);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putDouble", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:double:", "propertyName:propertyValue:", "", "void"), 1607);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putId", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfId:", "propertyName:propertyValue:", "", "void"),
                    1636);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 614);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:int:", "propertyName:propertyValue:", "", "void"), 1676);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putList", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "propertyName:propertyValue:", "", "void"),
                    1705);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putTime", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfTime:", "propertyName:propertyValue:", "", "void"),
                    1713);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfValue:", "propertyName:propertyValue:", "", "void"),
                    1733);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "appendRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "attrName:repValues:",
                    "com.seldevia.fc.common.DfException:", "void"), 1751);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "attrName:repValues:",
                    "com.seldevia.fc.common.DfException:", "void"), 1776);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "void"), 1812);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeAllRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "attrName:", "", "void"), 1820);
            ajc$tjp_68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "boolean"), 1851);
            ajc$tjp_69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProperties", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1857);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "objectName:", "com.seldevia.fc.common.DfException:", "void"), 625);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCount", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "int"), 1876);
            ajc$tjp_71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAttributeAt", "com.seldevia.fc.common.DfBasicAttributes", "int:",
                    "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1885);
            ajc$tjp_72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRepeatingValueCount", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "attrName:", "", "int"), 1900);
            ajc$tjp_73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clear", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "void"), 1929);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPropertyType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 1935);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:",
                    "void"), 1982);
            ajc$tjp_76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleAppendedRepeatingValues",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:",
                    "sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2140);
            ajc$tjp_77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSysObject", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "com.seldevia.fc.client.IDfSysObject"), 2153);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleStringTypeRepeatingAttrs",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfSysObject:",
                    "list:attrName:sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2159);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleTimeTypeRepeatingAttrs",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfSysObject:",
                    "list:attrName:sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2204);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectType", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 644);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isStringAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:java.lang.String:",
                    "object:attrName:attrValue:", "com.seldevia.fc.common.DfException:", "boolean"), 2241);
            ajc$tjp_81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isBooleanAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:boolean:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2255);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDoubleAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:double:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2266);
            ajc$tjp_83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isIntAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:int:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2277);
            ajc$tjp_84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putStringInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 2292);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putBooleanInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 2342);
            ajc$tjp_86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putIntInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:int:", "propertyName:propertyValue:", "", "void"), 2358);
            ajc$tjp_87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putIdInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfId:", "propertyName:propertyValue:", "", "void"),
                    2372);
            ajc$tjp_88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "iPageNumber:", "", "void"), 2402);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "int"), 2407);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "strType:", "com.seldevia.fc.common.DfException:", "void"), 653);
            // The modifier "c" is hexadecimal 0xC, the protected bit 0x4 plus the static bit 0x8,
            // which matches the declaration of populateMandatoryAttributes.
            ajc$tjp_90 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("c", "populateMandatoryAttributes",
                    "com.seldevia.fc.common.DfBasicAttributes", "", "", "", "void"), 2412);
            // The two overloads of getRuntimeExceptionFromErrorCode differ only in parameters;
            // "[Ljava.lang.Object;" is the JVM type name of Object[].
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getRuntimeExceptionFromErrorCode",
                    "com.seldevia.fc.common.DfBasicAttributes", "int:", "errorCode:", "",
                    "java.lang.RuntimeException"), 2430);
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getRuntimeExceptionFromErrorCode",
                    "com.seldevia.fc.common.DfBasicAttributes", "int:[Ljava.lang.Object;:", "errorCode:arguments:",
                    "", "java.lang.RuntimeException"), 2435);
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInternalProperties", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "", "com.seldevia.fc.common.IDfProperties"), 2441);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getIsLockedFromSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObj:", "com.seldevia.fc.common.DfException:",
                    "boolean"), 2450);
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getIsLockedByCurrUserFromSysObject",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:", "sysObj:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2457);
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getHasLinkCountFromSysObject",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:", "sysObj:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2474);
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getVerLabelString", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:",
                    "java.lang.String"), 2481);
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isObjectNameChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2522);
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setObjectNameChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isObjNameChanged:", "", "void"), 2529);
            // Must stay equal to the 14 names that populateMandatoryAttributes adds below.
            s_mandatoryAttrsCount = 14;
            // get interns its argument but still compares it with equals, so this interning is not
            // needed for the match.
            ATTRVALUES = "ATTRVALUES".intern();
            s_mandatoryAttributeList = null;
            // The Vector must exist before populateMandatoryAttributes runs, because that method
            // appends to it without a null check.
            s_mandatoryAttributeList = new Vector<>();
            populateMandatoryAttributes();
        } catch (Throwable undeclared$) {
            // The throw keyword makes the catch block complete abruptly, so every static final
            // field counts as definitely assigned when the try block completes.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts detached and with no property bag; m_vStamp and m_contentPageNumber keep their
     * default of 0 until set.
     */
    public DfBasicAttributes() {
        flags = 0;
        m_changedAttrsFlag = 0;
        m_objectName = null;
        m_objectType = null;
        m_compoundArchitecture = null;
        m_category = null;
        m_objectId = null;
        m_chronicleId = null;
        m_assembledFromId = null;
        m_contentType = null;
        m_title = null;
        m_properties = null;
        m_sysObject = null;

        flags = 0;
        // The pending-append map must exist, because appendRepeatingValues and
        // handleAppendedRepeatingValues use it without a null check.
        m_appendedRepValues = new HashMap();
    }

    /**
     * Takes a snapshot of the object rather than attaching it: m_sysObject ends up null, so later
     * reads come from the cache. Custom properties and pending appends are discarded.
     * m_changedAttrsFlag is not touched, so edit marks set earlier survive.
     */
    public void init(IDfSysObject sysObject) throws DfException {
        // Clearing this first means every getter called on this instance after init answers from
        // the fields filled here.
        m_sysObject = null;
        m_objectName = sysObject.getObjectName();
        m_objectType = sysObject.getTypeName();
        m_compoundArchitecture = sysObject.getCompoundArchitecture();
        m_category = sysObject.getString(DfDocbaseConstants.A_CATEGORY);
        m_objectId = sysObject.getObjectId();
        m_chronicleId = sysObject.getChronicleId();
        m_assembledFromId = sysObject.getAssembledFromId();
        // An id object that reports isNull is stored as null, which is the same rule putIdInternal
        // and releaseSysObjectInternal follow.
        if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
            m_assembledFromId = null;
        }
        m_contentType = sysObject.getContentType();
        m_title = sysObject.getTitle();
        m_vStamp = sysObject.getVStamp();
        setIsReference(sysObject.isReference());
        setIsVirtualDoc(sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
        setHasFrozenAssembly(sysObject.getHasFrozenAssembly());
        setIsReplica(sysObject.isReplica());
        // Lock state comes from the object's lock owner: any non-empty owner counts as locked, and
        // locked-by-current-user also needs the owner to match the session's login name.
        setIsLocked(getIsLockedFromSysObject(sysObject));
        setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(sysObject));
        setHasChildren(getHasLinkCountFromSysObject(sysObject));
        // One page count drives two bits. For example, a count of 2 clears the one-page bit and
        // sets the has-content bit.
        setHasOneContentPage(sysObject.getPageCount());
        setHasContentPage(sysObject.getPageCount());
        // Dropping the bag and starting a new pending-append map means nothing recorded before
        // init is pushed by a later setSysObject.
        m_properties = null;
        m_appendedRepValues = new HashMap();
    }

    /**
     * Loads only the attributes named in attrList, reading each value from typedObject. The
     * session supplies the login name for the lock test. Names not found in any branch are typed
     * through getAttrDataType and routed by data type.
     */
    public void init(IDfList attrList, IDfTypedObject typedObject,
                     IDfSession session) throws DfException {
        String lockOwner = null;
        String attrValueAsStr = null;

        int attrCount = attrList.getCount();
        for (int i = 0; i < attrCount; i++) {
            String attrName = attrList.getString(i);
            // The interned name is also the key stored in the property bag; the branch tests use
            // equals, so interning is not needed for them to match.
            attrName = attrName.intern();
            // The version label is tested before the repeating test. Because of that, its values
            // are joined by getVerLabelString, which puts the numeric label first, rather than in
            // stored order.
            if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                putStringInternal(attrName, getVerLabelString(typedObject));
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
            } else if (typedObject.isAttrRepeating(attrName)) {
                attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
                putStringInternal(attrName, attrValueAsStr);
            } else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
                m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
                m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
                m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CATEGORY)) {
                m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
            } else if (attrName.equals(DfDocbaseConstants.TITLE)) {
                m_title = typedObject.getString(DfDocbaseConstants.TITLE);
            } else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
                // A non-empty owner sets the locked bit, and the locked-by-current-user bit as
                // well when it equals the session's login name. An empty or null owner clears both
                // bits.
                lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
                if ((lockOwner != null) && (lockOwner.length() > 0)) {
                    setIsLocked(true);
                    // session must be non-null when the list names the lock owner and that owner
                    // is non-empty.
                    if (session.getLoginUserName().equals(lockOwner))
                        setIsLockedByCurrentUser(true);
                    else
                        setIsLockedByCurrentUser(false);
                } else {
                    setIsLocked(false);
                    setIsLockedByCurrentUser(false);
                }
            } else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
                setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
                setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
            } else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
                setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
            } else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
            } else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
                // As in every other path, an id object that reports isNull is stored as null.
                m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
                if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                    m_assembledFromId = null;
                }
            } else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
                int pageCnt = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
                setHasOneContentPage(pageCnt);
                setHasContentPage(pageCnt);
            } else if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
                m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
            } else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
                // Any link count above 0, such as 3, sets the has-children bit; 0 or a negative
                // count clears it.
                int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
                if (linkCnt > 0) {
                    setHasChildren(true);
                } else {
                    setHasChildren(false);
                }
            } else {
                // Fills the type from typedObject the first time an uncategorised attribute is
                // met. If R_OBJECT_TYPE itself comes later in the list, its own branch overwrites
                // this value.
                if ((m_objectType == null) || (m_objectType.length() == 0)) {
                    m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE);
                }
                // The branches read boolean (0), int (1), string (2), id (3), time (4) and double
                // (5). Codes 0 to 3 go through the put...Internal helpers, while time and double
                // go through the public putTime and putDouble. Code 6 throws, and any other code
                // leaves the attribute out.
                int attrType = typedObject.getAttrDataType(attrName);
                switch (attrType) {
                    case 0:
                        boolean attrValueAsBool = typedObject.getBoolean(attrName);
                        putBooleanInternal(attrName, attrValueAsBool);
                        break;
                    case 1:
                        int attrValueAsInt = typedObject.getInt(attrName);
                        putIntInternal(attrName, attrValueAsInt);
                        break;
                    case 2:
                        attrValueAsStr = typedObject.getString(attrName);
                        putStringInternal(attrName, attrValueAsStr);
                        break;
                    case 3:
                        IDfId attrValueAsId = typedObject.getId(attrName);
                        putIdInternal(attrName, attrValueAsId);
                        break;
                    case 4:
                        IDfTime attrValueAsTime = typedObject.getTime(attrName);
                        // With no object attached, putTime stores the IDfTime itself in the bag,
                        // and putDouble stores the double's string form.
                        putTime(attrName, attrValueAsTime);
                        break;
                    case 5:
                        double attrValueAsDouble = typedObject.getDouble(attrName);
                        putDouble(attrName, attrValueAsDouble);
                        break;
                    // Aborts the whole load, so attributes that come later in the list are not
                    // read.
                    case 6:
                        throw (new DfException(544, null, null, null));
                }
            }
        }
    }

    /**
     * Loads every attribute the typed object exposes, walking them by index. Unlike the
     * list-driven init, this loop tests isRepeating before the version label and object id, and it
     * joins the version labels itself.
     */
    public void init(IDfTypedObject typedObject, IDfSession session)

            throws DfException {
        String lockOwner = null;
        String attrValueAsStr = null;

        int attrCount = typedObject.getAttrCount();
        int total = attrCount;
        // The loop runs to total, which is taken before the walk, so skipping an attribute does
        // not shorten it.
        for (int i = 0; i < total; i++) {
            IDfAttr attr = typedObject.getAttr(i);
            String attrName = attr.getName();
            attrName = attrName.intern();
            // The CONTAIN_ID attribute is skipped and stored nowhere.
            if (attrName.equals(DfDocbaseConstants.CONTAIN_ID)) {
                attrCount--;
            } else if (attr.isRepeating()) {
                if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                    // The implicit (numeric) version label is put first.
                    StringBuffer sbuf = new StringBuffer();
                    String implicitLabel = null;
                    // Walks every version label, holding back the one that starts with a digit; if
                    // several do, the last one is kept.
                    int cnt = typedObject.getValueCount(attrName);
                    for (int j = 0; j < cnt; j++) {
                        String attrValue = typedObject.getRepeatingString(attrName, j);
                        if ((attrValue != null) && (attrValue.length() > 0) && (Character.isDigit(attrValue.charAt(0)))) {
                            implicitLabel = attrValue;
                        } else
                            {
                                // The comma is keyed on whether sbuf is empty, not on the value
                                // index.
                                if (sbuf.length() != 0)
                                    sbuf.append(",");
                                sbuf.append(attrValue);
                            }
                    }
                    // With several labels the numeric one goes in front: for example "CURRENT" and
                    // "1.2" give "1.2,CURRENT". With a single label "1.0", sbuf is still empty and
                    // the label is appended alone, giving "1.0".
                    if (implicitLabel != null) {
                        if (cnt != 1)
                            sbuf.insert(0, implicitLabel + ",");
                        else
                            sbuf.append(implicitLabel);
                    }
                    attrValueAsStr = sbuf.toString();
                } else {
                    attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
                }
                // putStringInternal places fixed names in their fields and sets their edit bits;
                // any other name goes into the bag.
                putStringInternal(attrName, attrValueAsStr);
            } else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
                m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
                m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
                m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CATEGORY)) {
                m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
            } else if (attrName.equals(DfDocbaseConstants.TITLE)) {
                m_title = typedObject.getString(DfDocbaseConstants.TITLE);
            } else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
                lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
                if ((lockOwner != null) && (lockOwner.length() > 0)) {
                    setIsLocked(true);
                    if (session.getLoginUserName().equals(lockOwner))
                        setIsLockedByCurrentUser(true);
                    else
                        setIsLockedByCurrentUser(false);
                } else {
                    setIsLocked(false);
                    setIsLockedByCurrentUser(false);
                }
            } else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
                setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
                setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
            } else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
                setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
            } else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
            } else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
                m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
                if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                    m_assembledFromId = null;
                }
            } else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
                int pageCount = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
                setHasOneContentPage(pageCount);
                setHasContentPage(pageCount);
            } else if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
                m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
            } else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
                int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
                if (linkCnt > 0) {
                    setHasChildren(true);
                } else {
                    setHasChildren(false);
                }
            } else {
                // Unlike the list-driven init, the fallback type is interned here.
                if ((m_objectType == null) || (m_objectType.length() == 0)) {
                    m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
                }
                // Uses the same data-type routing as the list-driven init: 0 to 5 are stored, 6
                // throws, and other codes are ignored.
                int attrType = typedObject.getAttrDataType(attrName);
                switch (attrType) {
                    case 0:
                        boolean attrValueAsBool = typedObject.getBoolean(attrName);
                        putBooleanInternal(attrName, attrValueAsBool);
                        break;
                    case 1:
                        int attrValueAsInt = typedObject.getInt(attrName);
                        putIntInternal(attrName, attrValueAsInt);
                        break;
                    case 2:
                        attrValueAsStr = typedObject.getString(attrName);
                        putStringInternal(attrName, attrValueAsStr);
                        break;
                    case 3:
                        IDfId attrValueAsId = typedObject.getId(attrName);
                        putIdInternal(attrName, attrValueAsId);
                        break;
                    case 4:
                        IDfTime attrValueAsTime = typedObject.getTime(attrName);
                        // A time goes into the bag as an IDfTime object, a double as its string
                        // form (for example 2.5 becomes "2.5").
                        putTime(attrName, attrValueAsTime);
                        break;
                    case 5:
                        double attrValueAsDouble = typedObject.getDouble(attrName);
                        putDouble(attrName, attrValueAsDouble);
                        break;
                    case 6:
                        throw (new DfException(544, null, null, null));
                }
            }
        }
    }

    /**
     * Copies the string attributes, the ids, the version stamp and the has-children state back
     * from the attached object, then detaches it. It does nothing when no object is attached. If a
     * getter throws partway, the object stays attached and only the fields read so far are
     * updated.
     */
    public void releaseSysObjectInternal() throws DfException
    {
        if (m_sysObject != null)
        {
            // Each read goes to the live object, so the cache reflects any edits made through this
            // instance or elsewhere while it was attached.
            m_objectName = m_sysObject.getObjectName();
            m_objectType = m_sysObject.getTypeName();
            m_compoundArchitecture = m_sysObject.getCompoundArchitecture();

            m_category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);

            m_objectId = m_sysObject.getObjectId();
            m_chronicleId = m_sysObject.getChronicleId();
            m_assembledFromId = m_sysObject.getAssembledFromId();
            // A null ID for the assembled-from object is stored as null.
            if (m_assembledFromId != null && m_assembledFromId.isNull())
            {
                m_assembledFromId = null;
            }

            m_contentType = m_sysObject.getContentType();

            m_title = m_sysObject.getTitle();
            m_vStamp = m_sysObject.getVStamp();

            // Of the state bits, only has-children is refreshed here; releaseSysObject refreshes
            // the others before calling this method.
            setHasChildren(getHasLinkCountFromSysObject(m_sysObject));

            // the sysobject must be nulled out last, after all values above were read from it
            m_sysObject = null;
        }
    }

    /**
     * The full detach: it refreshes the boolean state bits and the content-page bits from the live
     * object, then copies the rest and clears m_sysObject through releaseSysObjectInternal.
     * Calling releaseSysObjectInternal alone leaves these bits as they were at the last load.
     */
    public void releaseSysObject() throws DfException
    {
        if (m_sysObject != null)
        {
            // These reads must happen before releaseSysObjectInternal, because that method clears
            // m_sysObject.
            setIsVirtualDoc(m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));

            setIsLocked(getIsLockedFromSysObject(m_sysObject));
            setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(m_sysObject));
            setIsReference(m_sysObject.isReference());
            setHasFrozenAssembly(m_sysObject.getHasFrozenAssembly());
            setIsReplica(m_sysObject.isReplica());
            setHasOneContentPage(m_sysObject.getPageCount());
            setHasContentPage(m_sysObject.getPageCount());

            // The single page count read above sets both page bits, so hasOneContentPage and
            // hasContentPage agree after detaching.
            releaseSysObjectInternal();
        }
    }

    /**
     * Creates a new instance of DfBasicAttributes.
     * 
     * @param sysObject
     *            [in] The SysObject whose attributes are to be cached.
     */
    public DfBasicAttributes(IDfSysObject sysObject) throws DfException
    {
        // Goes through init, which leaves m_sysObject null. The new instance is therefore a
        // detached snapshot of sysObject, not attached to it.
        flags = 0;
        m_changedAttrsFlag = 0;
        // init also creates m_appendedRepValues, so this constructor does not need to create it.
        init(sysObject);
    }// end: public DfBasicAttributes(IDfSysObject sysObject)

    /**
     * Constructor to instantiate a basic attributes object from a typed object
     * 
     * @param typedObject
     * @param session
     * @throws DfException
     */
    public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session) throws DfException
    {
        // Here the map is created explicitly, because init(IDfTypedObject, IDfSession) does not
        // create it.
        flags = 0;
        m_changedAttrsFlag = 0;
        // Later calls to appendRepeatingValues and setSysObject need this map to exist.
        m_appendedRepValues = new HashMap();
        init(typedObject, session);
    }// end: public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session)

    /**
     * Returns the object name.
     * 
     * @return The object name.
     */
    public String getObjectName() throws DfException
    {
        // The same pattern is used by the other getters: while attached, the live object answers
        // and the cache is not read; it is refreshed when the object is released.
        String v1ObjName;
        if (m_sysObject != null)
        {
            v1ObjName = m_sysObject.getObjectName();
        }
        else
        {
            v1ObjName = m_objectName;
        }
        return v1ObjName;
    }// end: public String getObjectName()

    /**
     * Sets the object name, on the sysobject if one is held, otherwise only in the cache.
     * 
     * @throws DfException
     */
    public void setObjectName(String objectName) throws DfException
    {
        // While attached, the name is written to the object only if its stored value differs; the
        // cache is updated either way and no edit bit is set. While detached, the edit bit lets
        // setSysObject push the name later.
        if (m_sysObject != null)
        {
            // The identity test returns false for a null name, so a null objectName is always
            // passed to setObjectName.
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.OBJECT_NAME, objectName))
            {
                m_sysObject.setObjectName(objectName);
            }
            m_objectName = objectName;
        }
        else
        {
            // The value is only recorded here; nothing reaches the repository until an object is
            // attached through setSysObject.
            m_objectName = objectName;
            setObjectNameChanged(true);
        }
    }// end: public void setObjectName(String objectName)

    /**
     * Returns the object type name.
     * 
     * @return Object type name.
     */
    public String getObjectType() throws DfException
    {
        String v1ObjDesc;
        if (m_sysObject != null)
        {
            v1ObjDesc = m_sysObject.getTypeName();
        }
        else
        {
            v1ObjDesc = m_objectType;
        }
        return v1ObjDesc;
    }// end: public String getObjectType()

    /**
     * Sets the cached object type name and marks it as changed.
     */
    public void setObjectType(String strType) throws DfException
    {
        // Changes only the cache, even while an object is attached. setSysObject has no step for
        // the type bit, so the type is not copied onto an attached object.
        m_objectType = strType;
        setObjectTypeChanged(true);
    }// end: public void setObjectType(String strType)

    /**
     * Returns the v_stamp of the object.
     * 
     * @return Version stamp.
     */
    public int getVStamp() throws DfException
    {
        // Reflects the live object's stamp while attached; setVStamp does not affect the result
        // until the object is released.
        int ret;
        if (m_sysObject != null)
        {
            ret = m_sysObject.getVStamp();
        }
        else
        {
            ret = m_vStamp;
        }
        return ret;
    }// end: public int getVStamp()

    /**
     * Sets the cached v_stamp of the object.
     * 
     * @param vstamp
     *            Version stamp.
     */
    public void setVStamp(int vstamp) throws DfException
    {
        // Cache only; releaseSysObjectInternal overwrites it with the object's stamp when
        // detaching.
        m_vStamp = vstamp;
    }// end: public void setVStamp(int vstamp)

    /**
     * Returns the title of the object.
     * 
     * @return Title of the object.
     */
    public String getTitle() throws DfException
    {
        // While detached this returns m_title, which may have been set by setTitle, putString or
        // an init method.
        String ret;
        if (m_sysObject != null)
        {
            ret = m_sysObject.getTitle();
        }
        else
        {
            ret = m_title;
        }
        return ret;
    }// end: public String getTitle()

    /**
     * Sets the title, on the sysobject if one is held, otherwise only in the cache.
     * 
     * @throws DfException
     */
    public void setTitle(String title) throws DfException
    {
        // Follows the same write-if-different rule as setObjectName; only the detached path sets
        // the title's edit bit.
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.TITLE, title))
            {
                m_sysObject.setTitle(title);
            }
            m_title = title;
        }
        else
        {
            m_title = title;
            setTitleChanged(true);
        }
    }// end: public void setTitle(String title)

    /**
     * Reset all attributes (release the IDfSysObject).
     */
    public void resetProperties()
    {
        // Detaches without copying values back, and clears the cached fields, the bag and the
        // state bits. m_vStamp, m_changedAttrsFlag, the pending appends and the content page
        // number are kept.
        m_objectName = null;
        m_objectType = null;
        m_compoundArchitecture = null;
        m_category = null;
        m_objectId = null;
        m_chronicleId = null;
        m_assembledFromId = null;
        m_contentType = null;
        m_title = null;
        m_properties = null;
        m_sysObject = null;

        // Clearing flags makes every state getter report false until new values are loaded.
        flags = 0;
    }
    
    /**
     * The literal 0x10 is the S_IS_LOCKED bit. While attached, the answer is recomputed from the
     * object's lock owner on each call.
     */
    public boolean getIsLocked()
        throws DfException
    {
        boolean bIsLocked;
        if (m_sysObject != null)
            bIsLocked = getIsLockedFromSysObject(m_sysObject);
        else
            bIsLocked = (flags & 0x10) == 0x10;
        return bIsLocked;
    }
    
    /**
     * ~0x10 is the int -17, so &= clears only this bit. The compound assignment narrows the result
     * back to short without an explicit cast.
     */
    protected void setIsLocked(boolean isLocked)
    {
        if (isLocked)
            flags |= 0x10;
        else
            flags &= (~0x10);
    }
    
    /**
     * 0x20 is the S_IS_LOCKED_BY_CURRENT_USER bit. While attached, this compares the lock owner
     * with the object session's login name.
     */
    public boolean getIsLockedByCurrentUser()
        throws DfException
    {
        boolean bIsLockedByCurrentUser;
        if (m_sysObject != null)
            bIsLockedByCurrentUser = getIsLockedByCurrUserFromSysObject(m_sysObject);
        else
            bIsLockedByCurrentUser = (flags & 0x20) == 0x20;
        return bIsLockedByCurrentUser;
    }
    
    /**
     * Protected, so subclasses can set this bit directly; both init methods and releaseSysObject
     * call it.
     */
    protected void setIsLockedByCurrentUser(boolean isLockedByCurrentUser)
    {
        if (isLockedByCurrentUser)
            flags |= 0x20;
        else
            flags &= (~0x20);
    }
    
    /**
     * 0x40 is the S_IS_REPLICA bit.
     */
    public boolean getIsReplica()
        throws DfException
    {
        boolean bIsReplica;
        if (m_sysObject != null)
            bIsReplica = m_sysObject.isReplica();
        else
            bIsReplica = (flags & 0x40) == 0x40;
        return bIsReplica;
    }
    
    /**
     * Private, unlike the lock setters; only the init paths, releaseSysObject and
     * putBooleanInternal change this bit.
     */
    private void setIsReplica(boolean isReplica)
    {
        if (isReplica)
            flags |= 0x40;
        else
            flags &= (~0x40);
    }
    
    /**
     * While detached, returns the interned value cached by setContentType, putString or init.
     */
    public String getContentType()
        throws DfException
    {
        String contentType;
        if (m_sysObject != null)
            contentType = m_sysObject.getContentType();
        else
            contentType = m_contentType;
        return contentType;
    }
    
    /**
     * contentType must be non-null, because both branches intern it. As with the other string
     * setters, the attached path writes only when the stored value differs.
     */
    public void setContentType(String contentType)
        throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CONTENT_TYPE, contentType))
            {
                m_sysObject.setContentType(contentType);
            }
            // The cache is updated even when nothing was written, so the cache and the object hold
            // the same value.
            m_contentType = contentType.intern();
        }
        else
        {
            m_contentType = contentType.intern();
            setContentTypeChanged(true);
        }
    }
    
    /**
     * While attached, reads the object's compound architecture directly.
     */
    public String getCompoundArchitecture()
        throws DfException
    {
        String compoundArchitecture;
        if (m_sysObject != null)
            compoundArchitecture = m_sysObject.getCompoundArchitecture();
        else
            compoundArchitecture = m_compoundArchitecture;
        return compoundArchitecture;
    }
    
    /**
     * compoundArchitecture must be non-null, because both branches intern it.
     */
    public void setCompoundArchitecture(String compoundArchitecture)
        throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(
                            m_sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArchitecture))
            {
                m_sysObject.setCompoundArchitecture(compoundArchitecture);
            }
            m_compoundArchitecture = compoundArchitecture.intern();
        }
        else
        {
            m_compoundArchitecture = compoundArchitecture.intern();
            setCompoundArchitectureChanged(true);
        }
    }
    
    /**
     * Reads the category through the generic getString with the A_CATEGORY name, since the object
     * has no dedicated getter for it here.
     */
    public String getCategory()
        throws DfException
    {
        String category;
        if (m_sysObject != null)
            category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);
        else
            category = m_category;
        return category;
    }
    
    /**
     * Written through setString(A_CATEGORY, ...), because no dedicated setter is used for the
     * category.
     */
    public void setCategory(String category)
        throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CATEGORY, category))
            {
                m_sysObject.setString(DfDocbaseConstants.A_CATEGORY, category);
            }
            m_category = category.intern();
        }
        else
        {
            // Only the detached path accepts null; the attached path above interns the value and
            // so needs it non-null.
            if (category == null)
                m_category = null;
            else
                m_category = category.intern();
            setCategoryChanged(true);
        }
    }
    
    /**
     * Bit value 1 is S_IS_VIRTUAL_DOC.
     */
    public boolean isVirtualDoc()
        throws DfException
    {
        boolean bIsVirtualDoc;
        if (m_sysObject != null)
            bIsVirtualDoc = m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
        else
            bIsVirtualDoc = (flags & 1) == 1;
        return bIsVirtualDoc;
    }

    /**
     * Takes a page count rather than a boolean: only exactly 1 sets the bit, while 0, 2 or a
     * negative count clears it.
     */
    public void setHasOneContentPage( int pages )
    {
        if( pages == 1 )
            flags |= 0x80;
        else
            flags &= ~0x80;
    }

    /**
     * While attached, counts pages on the object; while detached, relies on the bit set by
     * setHasContentPage.
     */
    public boolean hasContentPage() throws DfException
    {
        if( m_sysObject != null )
            return m_sysObject.getPageCount() > 0;
        return ( ( flags & 0x100 ) == 0x100 );
    }

    /**
     * Any positive count sets the bit, for example 5; 0 and negative counts clear it.
     */
    public void setHasContentPage( int pages )
    {
        if( pages > 0 )
            flags |= 0x100;
        else
            flags &= ~0x100;
    }


    /**
     * Uses the named mask, and isVirtualDoc tests the same bit with the literal 1.
     */
    protected void setIsVirtualDoc(boolean isVirtualDoc)
    {
        if (isVirtualDoc)
            flags |= S_IS_VIRTUAL_DOC;
        else
            flags &= ~S_IS_VIRTUAL_DOC;
    }

    /**
     * While attached, the live object's isReference decides the answer.
     */
    public boolean getIsReference()
        throws DfException
    {
        if (m_sysObject != null)
            return m_sysObject.isReference();
        return (flags & S_IS_REFERENCE) == S_IS_REFERENCE;
    }

    protected void setIsReference(boolean isReference)
    {
        if (isReference)
            flags |= S_IS_REFERENCE;
        else
            flags &= ~S_IS_REFERENCE;
    }

    /**
     * While attached, the live object decides; while detached, the S_HAS_FRZN_ASSEMBLY bit does.
     */
    public boolean getHasFrozenAssembly()
        throws DfException
    {
        if (m_sysObject != null)
            return m_sysObject.getHasFrozenAssembly();
        return (flags & S_HAS_FRZN_ASSEMBLY) == S_HAS_FRZN_ASSEMBLY;
    }

    /**
     * Private; changed only by the init paths, releaseSysObject and putBooleanInternal.
     */
    private void setHasFrozenAssembly(boolean hasFrozenAssembly)
    {
        if (hasFrozenAssembly)
            flags |= S_HAS_FRZN_ASSEMBLY;
        else
            flags &= ~S_HAS_FRZN_ASSEMBLY;
    }

    /**
     * While attached, the answer comes from the object's link count being above 0, the same test
     * that sets the cached bit.
     */
    public boolean getHasChildren()
        throws DfException
    {
        if (m_sysObject != null)
            return getHasLinkCountFromSysObject(m_sysObject);
        return (flags & S_HAS_LINK_COUNT) == S_HAS_LINK_COUNT;
    }

    /**
     * Protected, so subclasses can set it; the init paths and the release methods call it.
     */
    protected void setHasChildren(boolean hasChildren)
    {
        if (hasChildren)
            flags |= S_HAS_LINK_COUNT;
        else
            flags &= ~S_HAS_LINK_COUNT;
    }

    /**
     * While attached, this ignores m_objectId, even if setObjectId has changed it.
     */
    public IDfId getObjectId()
        throws DfException
    {
        if (m_sysObject != null)
            return m_sysObject.getObjectId();
        return m_objectId;
    }

    /**
     * Cache only. It changes what isObjectIdValid reports and which object setSysObject will
     * accept.
     */
    public void setObjectId(IDfId objectId)
    {
        m_objectId = objectId;
    }

    /**
     * While detached, returns the cached chronicle id, or null if it was never loaded.
     */
    public IDfId getChronicleId()
        throws DfException
    {
        if (m_sysObject != null)
            return m_sysObject.getChronicleId();
        return m_chronicleId;
    }

    /**
     * Protected cache setter; no path in this class writes the chronicle id to an attached object.
     */
    protected void setChronicleId(IDfId chronicleId)
    {
        m_chronicleId = chronicleId;
    }

    /**
     * Returns the id of the object this one was assembled from, or null when there is none.
     */
    public IDfId getAssembledFromId()
        throws DfException
    {
        // Both paths return null for an id that reports isNull: the attached path checks on each
        // call, while the cached field was already normalised when stored.
        if (m_sysObject != null)
        {
            IDfId assembledFromId = m_sysObject.getAssembledFromId();
            return (assembledFromId != null && assembledFromId.isNull()) ? null : assembledFromId;
        }
        return m_assembledFromId;
    }

    /**
     * While attached, true only for a page count of exactly 1, the same rule setHasOneContentPage
     * uses.
     */
    public boolean hasOneContentPage()
        throws DfException
    {
        if (m_sysObject != null)
            return m_sysObject.getPageCount() == 1;
        return (flags & S_HAS_ONE_CONTENT_PAGE) == S_HAS_ONE_CONTENT_PAGE;
    }

    // IDfProperties methods.
    public boolean containsValue( Object value )
    {
        // Value lookups are not supported in this property view; every call throws.
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Returns true for 16 fixed names whether or not a value was ever loaded for them, and
     * otherwise asks the bag; with no bag the answer is false. The attached object is not
     * consulted. attrName must be non-null, because it is interned.
     */
    public boolean containsProperty( String attrName )
    {
        boolean rval = false;
        String op = attrName.intern();
        if( op.equals( DfDocbaseConstants.OBJECT_NAME ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_OBJECT_TYPE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_CONTENT_TYPE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.TITLE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_COMPOUND_ARCHITECTURE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_CATEGORY ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_IS_VIRTUAL_DOC ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_PAGE_CNT ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_OBJECT_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_CHRONICLE_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_ASSEMBLED_FROM_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_VERSION_LABEL ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_VSTAMP ) )
            rval = true;
        else if( m_properties != null )
            rval = m_properties.containsProperty( op );
        // This set of names includes R_PAGE_CNT and R_VERSION_LABEL, which are not in
        // s_mandatoryAttributeList, so it differs from the names that getProperties lists.
        return rval;
    }

    /**
     * Supports only the ATTRVALUES key, which returns this object; every other name throws
     * DfUnsupportedOperationException.
     */
    public Object get( String attrName )
    {
        Object retval = null;
        String op = attrName.intern();
        // The comparison uses equals, so a caller's string with the same characters as ATTRVALUES
        // matches whether or not it is interned.
        if( op.equals( ATTRVALUES ) )
        {
            retval = this;
        }
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        return retval;
    }

    /**
     * While attached, passes every name to the object. While detached, answers fixed names from
     * the cache, turning booleans, ids and ints into strings, and looks up any other name in the
     * bag. An unknown name with no bag gives null.
     */
    public String getString( String attrName ) throws DfException
    {
        String retval = null;

        // Fixed names are not specially handled while attached; the object answers for all of
        // them.
        if( m_sysObject != null )
            retval = m_sysObject.getString( attrName );
        else
        {
            String op = attrName.intern();
            if( op.equals( DfDocbaseConstants.OBJECT_NAME ) )
                retval = ( String )m_objectName;
            else if( op.equals( DfDocbaseConstants.R_OBJECT_TYPE ) )
                retval = ( String )m_objectType;
            else if( op.equals( DfDocbaseConstants.A_CATEGORY ) )
                retval = ( String )m_category;
            else if( op.equals( DfDocbaseConstants.A_CONTENT_TYPE ) )
                retval = ( String )m_contentType;
            else if( op.equals( DfDocbaseConstants.A_COMPOUND_ARCHITECTURE ) )
                retval = ( String )m_compoundArchitecture;
            else if( op.equals( DfDocbaseConstants.TITLE ) )
                retval = ( String )m_title;
            else if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
            {
                // getBoolean returns the cached bit for these names while detached, so the result
                // is "true" or "false".
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
            {
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
            {
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_OBJECT_ID ) ||
                    op.equals( DfDocbaseConstants.I_CHRONICLE_ID ) ||
                    op.equals( DfDocbaseConstants.R_ASSEMBLED_FROM_ID ) )
            {
                // A null id, such as an assembled-from id that was normalised away, gives null
                // rather than a string.
                IDfId objId = getId( op );
                if( objId == null )
                    retval = null;
                else
                    retval = objId.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_IS_VIRTUAL_DOC ) ||
                    op.equals( DfDocbaseConstants.R_PAGE_CNT ) )
            {
                // For the virtual-document flag, getInt yields 1 or 0, so the result is "1" or
                // "0". getInt has no cached case for the page count, so that name gives the bag's
                // numeric value, or "0" when there is none.
                int val = getInt( op );
                retval = Integer.toString( val );
            }
            else if( m_properties != null )
            {
                // Values in the bag that are not strings, such as a Boolean put by putBoolean, are
                // converted with toString.
                Object val = m_properties.get( op );
                if( val == null )
                    retval = null;
                else if( val instanceof String )
                    retval = ( String )val;
                else
                    retval = val.toString();
            }
        }

        return retval;
    }

    /**
     * While detached, the reference, frozen-assembly and replica names come from the state bits;
     * any other name is looked up in the bag, and with no bag the answer is false.
     */
    public boolean getBoolean( String attrName ) throws DfException
    {
        boolean retval = false;
        if( m_sysObject != null )
            retval = m_sysObject.getBoolean( attrName );
        else
        {
            String op = attrName.intern();
            // The names are interned but compared with equals, so the interning is not needed for
            // the match.
            if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
                retval = getIsReference();
            else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
                retval = getHasFrozenAssembly();
            else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
                retval = getIsReplica();
            else if( m_properties != null )
                retval = m_properties.getBoolean( op );
        }
        return retval;
    }

    /**
     * While detached, the value is read from the bag as a string, which is how putDouble stores
     * it. An absent or empty value gives 0.0, and a non-numeric one makes Double.valueOf throw
     * NumberFormatException.
     */
    public double getDouble( String attrName ) throws DfException
    {
        double retval = 0.0;

        if( m_sysObject != null )
            retval = m_sysObject.getDouble( attrName );
        else if( m_properties != null )
        {
            // getString on the bag is used even when putDouble was called while attached and
            // stored a real double; that depends on the bag's own conversion.
            String val = m_properties.getString( attrName );
            if( val != null && val.length() > 0 )
                retval = Double.valueOf( val ).doubleValue();
        }
        return retval;
    }

  /**
   * While detached, the three fixed ids come from the cache, and any other name from the id string
   * stored in the bag. For example, a stored non-empty string is rebuilt with new DfId(val), and
   * an empty one gives null.
   */
  public IDfId getId(String propertyName)
    throws DfException
  {
    if (m_sysObject != null)
      return m_sysObject.getId(propertyName);

    propertyName = propertyName.intern();
    if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID))
      return m_objectId;
    if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
      return m_chronicleId;
    if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
      return m_assembledFromId;

    // With no bag, any name other than the three fixed ids gives null.
    if (m_properties != null)
    {
      String val = m_properties.getString(propertyName);
      // Both putId and putIdInternal store detached ids as strings, which is why the value is
      // parsed here.
      if ((val != null) && (val.length() > 0))
        return new DfId(val);
    }
    return null;
  }

  /**
   * While detached, the virtual-document flag is given as 1 or 0 and the version stamp comes from
   * the cache. Any other name is parsed from the bag's string with Integer.parseInt, so "42" gives
   * 42, empty or absent gives 0, and non-numeric text throws NumberFormatException.
   */
  public int getInt(String propertyName)
    throws DfException
  {
    if (m_sysObject != null)
      return m_sysObject.getInt(propertyName);

    propertyName = propertyName.intern();
    // Reuses isVirtualDoc, which reads the S_IS_VIRTUAL_DOC bit while detached.
    if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
    {
      return isVirtualDoc() ? 1 : 0;
    }if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
      return m_vStamp;
    // putInt stores detached ints as decimal strings, which is the form parsed here.
    if (m_properties != null)
    {
      String val = m_properties.getString(propertyName);
      if ((val != null) && (val.length() != 0))
        return Integer.parseInt(val);
    }
    return 0;
  }

  /**
   * Lists are not exposed through this view; repeating values are read with getRepeatingValue and
   * getRepeatingValueCount instead.
   */
  public IDfList getList(String propertyName) {
    throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
  }

  /**
   * While detached, returns the IDfTime stored by putTime, or null when there is no bag or no
   * entry.
   */
  public IDfTime getTime(String propertyName)
    throws DfException
  {
    IDfTime timeVal = null;
    if (m_sysObject != null)
      timeVal = m_sysObject.getTime(propertyName);
    else if (m_properties != null)
    {
      timeVal = m_properties.getTime(propertyName);
    }
    return timeVal;
  }

  /**
   * While detached, only values stored in the bag are found; fixed attributes such as the title
   * are not returned through this method.
   */
  public IDfValue getValue(String propertyName)
    throws DfException
  {
    IDfValue value = null;
    if (m_sysObject != null)
      value = m_sysObject.getValue(propertyName);
    else if (m_properties != null)
    {
      value = m_properties.getValue(propertyName);
    }
    return value;
  }

  /**
   * Reads one element of a repeating attribute. While attached, the object is asked; while
   * detached, the list stored in the bag by setRepeatingValues is used.
   */
  public String getRepeatingValue(int index, String attrName)
  {
    String repeatingValue = null;
    try
    {
      if (m_sysObject != null)
      {
        repeatingValue = m_sysObject.getRepeatingString(attrName, index);
      }
      else
      {
        // Calling getInternalProperties creates an empty bag if there is none, so even a failed
        // lookup leaves one behind.
        IDfProperties props = getInternalProperties();
        IDfList repeatingValList = props.getList(attrName);
        // A name with no stored list, including one that has only pending appends, fails with
        // DfException 569.
        if (repeatingValList == null)
          throw new DfException(569, attrName, "", "");

        repeatingValue = repeatingValList.getString(index);
      }
    }
    catch (DfException ex)
    {
      // Only the message is kept; the DfException itself, including its error code, is not
      // attached to the RuntimeException.
      throw new RuntimeException(ex.getMessage());
    }

    return repeatingValue;
  }

  /**
   * Untyped puts are rejected; callers must use the typed put methods.
   */
  public void put(String propertyName, Object val) {
    String exceptionString = DfUtil.getDFCBundleString(512);
    throw new DfUnsupportedOperationException(exceptionString);
  }

  /**
   * Routes each fixed name to its field, and writes it to the attached object only if the stored
   * value differs. Object type and version label are refused even while detached. Any other name
   * is written to the object when attached, or to the bag when detached.
   */
  public void putString(String propertyName, String propertyValue)
  {
    try
    {
      propertyName = propertyName.intern();
      // The object-name and title branches mirror setObjectName and setTitle, including setting
      // the edit bit only on the detached path.
      if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setObjectName(propertyValue);
          }
          m_objectName = propertyValue;
        }
        else
        {
          m_objectName = propertyValue;
          setObjectNameChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.TITLE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setTitle(propertyValue);
          }
          m_title = propertyValue;
        }
        else
        {
          m_title = propertyValue;
          setTitleChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
      {
        // The type can still be changed through setObjectType or putStringInternal; only this
        // public path refuses it.
        throw getRuntimeExceptionFromErrorCode(560);
      }
      else if (propertyName.equals(DfDocbaseConstants.A_CATEGORY))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setString(DfDocbaseConstants.A_CATEGORY, propertyValue);
          }
          // propertyValue must be non-null for category, content type and compound architecture,
          // because each branch interns it.
          m_category = propertyValue.intern();
        }
        else
        {
          m_category = propertyValue.intern();
          setCategoryChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setContentType(propertyValue);
          }
          m_contentType = propertyValue.intern();
        }
        else
        {
          m_contentType = propertyValue.intern();
          setContentTypeChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setCompoundArchitecture(propertyValue);
          }
          m_compoundArchitecture = propertyValue.intern();
        }
        else
        {
          m_compoundArchitecture = propertyValue.intern();
          setCompoundArchitectureChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
      {
        // Version labels cannot be set here; setSysObject applies them from a list through mark.
        throw getRuntimeExceptionFromErrorCode(568);
      }
      else if (m_sysObject != null)
      {
        // While attached, other string attributes are written straight to the object and are not
        // mirrored in the bag, unlike putBoolean, putDouble and putInt.
        if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setString(propertyName, propertyValue);
        }
      }
      else
      {
        // Detached values wait in the bag until setSysObject copies them to an object.
        getInternalProperties().putString(propertyName, propertyValue);
      }
    }
    catch (DfException dfException)
    {
      // Only DfException is caught, so the RuntimeExceptions built by
      // getRuntimeExceptionFromErrorCode above pass through unchanged; a caught DfException keeps
      // only its message.
      throw new RuntimeException(dfException.getMessage());
    }
  }

  /**
   * The four state flags are refused. Other booleans are written to the attached object when they
   * differ, and are stored in the bag in both the attached and detached cases.
   */
  public void putBoolean(String propertyName, boolean propertyValue)
  {
    try
    {
      propertyName = propertyName.intern();
      // These flags can only be changed through the init paths and putBooleanInternal, not through
      // this public setter.
      if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
      {
        throw getRuntimeExceptionFromErrorCode(562);
      }if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE))
      {
        throw getRuntimeExceptionFromErrorCode(563);
      }if (propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
      {
        throw getRuntimeExceptionFromErrorCode(564);
      }
      if (propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
      {
        throw getRuntimeExceptionFromErrorCode(581);
      }if (m_sysObject != null)
      {
        if (!isBooleanAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setBoolean(propertyName, propertyValue);
        }
        // The bag mirrors the value while attached, so it is still there after the object is
        // released.
        getInternalProperties().putBoolean(propertyName, propertyValue);
      }
      else
      {
        // Unlike putDouble and putInt, the detached path stores the boolean value itself rather
        // than its string form.
        getInternalProperties().putBoolean(propertyName, propertyValue);
      }
    }
    catch (DfException dfException)
    {
      throw new RuntimeException(dfException.getMessage());
    }
  }

  /**
   * While attached, writes the value to the object when it differs and mirrors it in the bag.
   * While detached, stores it as a string; for example, 2.5 becomes "2.5", which getDouble later
   * parses back.
   */
  public void putDouble(String propertyName, double propertyValue)
  {
    try
    {
      if (m_sysObject != null)
      {
        if (!isDoubleAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setDouble(propertyName, propertyValue);
        }
        getInternalProperties().putDouble(propertyName, propertyValue);
      }
      else
      {
        // Double.toString keeps enough digits for Double.valueOf in getDouble to give back the
        // same double.
        String val = Double.toString(propertyValue);
        getInternalProperties().putString(propertyName, val);
      }
    }
    catch (DfException dfException)
    {
      throw new RuntimeException(dfException.getMessage());
    }
  }

    /**
     * The three fixed ids are refused. While attached, the id is written to the object without the
     * identity test and mirrored in the bag. While detached, it is stored as its string form, so
     * propertyValue must then be non-null.
     */
    public void putId(String propertyName, IDfId propertyValue) {
        try {
            propertyName = propertyName.intern();
            // The fixed ids change only through init, setObjectId, setChronicleId or
            // putIdInternal.
            if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) throw getRuntimeExceptionFromErrorCode(566);
            if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) throw getRuntimeExceptionFromErrorCode(567);
            if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) throw getRuntimeExceptionFromErrorCode(580);
            if (m_sysObject != null) {
                // No identity test is made for ids, so the write happens even when the value is
                // unchanged.
                m_sysObject.setId(propertyName, propertyValue);
                getInternalProperties().putId(propertyName, propertyValue);
            } else {
                // getId later rebuilds a DfId from this string.
                getInternalProperties().putString(propertyName, propertyValue.toString());
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * The version stamp is refused, with its name passed as the message argument. Other ints are
     * written to the object when they differ, or stored as decimal strings while detached; for
     * example, 7 becomes "7".
     */
    public void putInt(String propertyName, int propertyValue) {
        try {
            // putIntInternal checks for I_VSTAMP before calling here, so the init paths can still
            // load the stamp.
            if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
                throw getRuntimeExceptionFromErrorCode(594, new Object[]{propertyName});
            if (m_sysObject != null) {
                if (!isIntAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue)) {
                    m_sysObject.setInt(propertyName, propertyValue);
                }
                getInternalProperties().putInt(propertyName, propertyValue);
            } else {
                String val = Integer.toString(propertyValue);
                getInternalProperties().putString(propertyName, val);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Whole lists are refused here; setRepeatingValues and appendRepeatingValues handle repeating
     * attributes.
     */
    public void putList(String propertyName, IDfList list) {
        String exceptionString = DfUtil.getDFCBundleString(512);
        throw new DfUnsupportedOperationException(exceptionString);
    }

    /**
     * Unlike putDouble and putInt, both paths store the IDfTime itself, and the attached path
     * writes without an identity test.
     */
    public void putTime(String propertyName, IDfTime propertyValue) {
        try {
            if (m_sysObject != null) {
                m_sysObject.setTime(propertyName, propertyValue);
                getInternalProperties().putTime(propertyName, propertyValue);
            } else {
                getInternalProperties().putTime(propertyName, propertyValue);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * While attached, the value goes only to the object and is not mirrored in the bag, unlike
     * putTime.
     */
    public void putValue(String propertyName, IDfValue propertyValue) {
        try {
            if (m_sysObject != null) {
                m_sysObject.setValue(propertyName, propertyValue);
            } else {
                getInternalProperties().putValue(propertyName, propertyValue);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * While attached, the values are appended at once. While detached, they are merged into
     * m_appendedRepValues for setSysObject to append later, and any list the bag holds for the
     * name is dropped.
     */
    public void appendRepeatingValues(String attrName, IDfList repValues) throws DfException {
        if (m_sysObject != null) {
            appendRepValuesInt(m_sysObject, attrName, repValues);
        } else {
            // Without a sysobject, appended values are collected until they can be applied
            IDfList attrValues = (IDfList) m_appendedRepValues.get(attrName);
            // The first detached call stores the caller's list object itself, so later appends for
            // the same name are added into that list.
            if (attrValues != null) {
                int count = repValues.getCount();
                for (int i = 0; i < count; i++) attrValues.append(repValues.get(i));
            } else {
                m_appendedRepValues.put(attrName, repValues);
            }
            // This removal means an append after setRepeatingValues replaces the stored list. For
            // example, setting keywords to [a] and then appending [b] leaves only [b] pending,
            // which is appended to whatever the object already holds.
            getInternalProperties().remove(attrName);
        }
    }

    /**
     * Replaces all values of a repeating attribute. While attached, the values are removed from
     * the object and rewritten by index. While detached, the list is stored in the bag and any
     * pending appends for the name are dropped.
     */
    public void setRepeatingValues(String attrName, IDfList repValues) throws DfException {
        if (m_sysObject != null) {
            // Removing first means a shorter new list leaves no old values behind at the higher
            // indexes.
            m_sysObject.removeAll(attrName);
            int cnt = repValues.getCount();
            for (int i = 0; i < cnt; i++) {
                IDfValue attrVal = (IDfValue) repValues.get(i);
                // Each element must be an IDfValue. Its own data type picks the typed setter, so
                // one list may mix types.
                switch (attrVal.getDataType()) {
                    case 0:
                        m_sysObject.setRepeatingBoolean(attrName, i, attrVal.asBoolean());
                        break;
                    case 1:
                        m_sysObject.setRepeatingInt(attrName, i, attrVal.asInteger());
                        break;
                    // Both codes are written as strings, which means an id value (code 3) is set
                    // through its string form.
                    case 2:
                    case 3:
                        m_sysObject.setRepeatingString(attrName, i, attrVal.asString());
                        break;
                    case 4:
                        m_sysObject.setRepeatingTime(attrName, i, attrVal.asTime());
                        break;
                    case 5:
                        m_sysObject.setRepeatingDouble(attrName, i, attrVal.asDouble());
                        break;
                }
            }
        } else {
            // At attach time, setSysObject's list case (4096) writes this list through the string
            // or time handler.
            getInternalProperties().putList(attrName, repValues);
            // Clearing the pending appends means that set-then-append and append-then-set each
            // leave only the later call's values.
            m_appendedRepValues.remove(attrName);
        }
    }

    /**
     * Affects only the bag: fixed attributes, pending appends and the attached object are not
     * changed, and a missing bag makes this a no-op.
     */
    public void remove(String propertyName) {
        if (m_properties != null) m_properties.remove(propertyName);
    }

    /**
     * While attached, clears the attribute on the object. While detached, removes the bag entry,
     * but only if a list is stored under that name.
     */
    public void removeAllRepeatingValues(String attrName) {
        try {
            if (m_sysObject != null) {
                m_sysObject.removeAll(attrName);
            } else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                // A name with no stored list fails with DfException 569, which the catch below
                // turns into a RuntimeException carrying only the message.
                if (repeatingValList == null) throw new DfException(569, attrName, "", "");
                props.remove(attrName);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Always false, which agrees with getCount never falling below s_mandatoryAttrsCount.
     */
    public boolean isEmpty() {
        boolean result = false;
        return result;

    }

    /**
     * Returns the fixed names in s_mandatoryAttributeList order, followed by the bag's property
     * names in the bag's own order.
     */
    public IDfList getProperties() throws DfException {
        IDfList result;
        // DfList is built from the shared static Vector, and the bag's names are appended to the
        // result after that.
        IDfList retval = new DfList(s_mandatoryAttributeList);
        if (m_properties != null) {
            // The attached object's attributes are not listed; only the fixed names and the bag's
            // names are.
            IDfList propList = m_properties.getProperties();
            if (propList != null) {
                int propertiesCnt = propList.getCount();
                for (int i = 0; i < propertiesCnt; i++) {
                    String propertyName = propList.getString(i);
                    retval.appendString(propertyName);
                }
            }
        }
        result = retval;
        return result;
    }

    /**
     * With no bag the count is 14. For example, a bag holding 3 properties gives 17.
     */
    public int getCount() {
        int count;
        if (m_properties != null) {
            count = s_mandatoryAttrsCount + m_properties.getCount();
        } else {
            count = s_mandatoryAttrsCount;
        }
        return count;
    }

    /**
     * Indexes 0 to 13 name the fixed attributes. Higher indexes name bag properties, so index 14
     * is the bag's first name. An index above 13 needs a bag to exist.
     */
    public String getAttributeAt(int index) throws DfException {
        // Mandatory attributes come first, followed by the custom property names.
        if (index + 1 <= s_mandatoryAttrsCount) {
            return (String) s_mandatoryAttributeList.elementAt(index);
        } else {
            // Subtracting s_mandatoryAttrsCount turns the overall index into the bag's index: 15
            // minus 14 gives bag index 1.
            return m_properties.getProperties().getString(index -
                                                          s_mandatoryAttrsCount);
        }
    }

    /**
     * Mirrors getRepeatingValue: while attached the object's value count is returned, while
     * detached the stored list must exist, and DfException 569 becomes a RuntimeException.
     */
    public int getRepeatingValueCount(String attrName) {
        try {
            if (m_sysObject != null) {
                return m_sysObject.getValueCount(attrName);
            }
            IDfProperties props = getInternalProperties();
            IDfList repeatingValList = props.getList(attrName);
            if (repeatingValList == null) {
                throw new DfException(569, attrName,
                                      "", "");
            }
            return repeatingValList.getCount();
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Drops only the bag. Cached fields, state bits, edit bits and pending appends stay, so
     * getCount falls back to 14.
     */
    public void clear() {
        m_properties = null;
    }

    /**
     * Fixed names get fixed codes, matching the readers used in the init switches: 2 for string, 0
     * for boolean, 3 for id and 1 for int. Any other name is passed to the bag.
     */
    public int getPropertyType(String propertyName) throws DfException {
        // Returned when the name is not fixed and there is no bag; setSysObject throws when the
        // bag reports this same code.
        int retval = 1024;
        String propertyName_interned = propertyName.intern();
        if (propertyName_interned.equals(DfDocbaseConstants.OBJECT_NAME)
                || propertyName_interned.equals(DfDocbaseConstants.R_OBJECT_TYPE)
                || propertyName_interned.equals(DfDocbaseConstants.A_CATEGORY)
                || propertyName_interned.equals(DfDocbaseConstants.A_CONTENT_TYPE)
                || propertyName_interned.equals(DfDocbaseConstants.TITLE)
                || propertyName_interned.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)
                || propertyName_interned.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
            // The version label is typed as a string because the init paths store it as one
            // comma-joined string.
            retval = 2;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)
                || propertyName_interned.equals(DfDocbaseConstants.I_IS_REFERENCE)
                || propertyName_interned.equals(DfDocbaseConstants.I_IS_REPLICA)
                || propertyName_interned.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
            retval = 0;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_OBJECT_ID)
                || propertyName_interned.equals(DfDocbaseConstants.I_CHRONICLE_ID)
                || propertyName_interned.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
            retval = 3;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_LINK_CNT)
                || propertyName_interned.equals(DfDocbaseConstants.R_PAGE_CNT)
                || propertyName_interned.equals(DfDocbaseConstants.I_VSTAMP)) {
            retval = 1;
        } else if (m_properties != null) {
            // The interned name is passed on, although the bag's lookup rules are its own.
            retval = m_properties.getPropertyType(propertyName_interned);
        }
        return retval;
    }

    /**
     * Attaches sysObject after pushing the pending state onto it, in this order: the identity
     * check, the edited fixed strings, the bag's values, and then the pending appends. m_sysObject
     * is assigned last, so if any step throws, the instance stays detached while the object may
     * already be partly modified.
     */
    public void setSysObject(IDfSysObject sysObject) throws DfException {
        // An instance can be attached to only one object at a time; it must be released, or
        // replaceSysObject used, before attaching another.
        if (m_sysObject != null) {
            throw getRuntimeExceptionFromErrorCode(553);
        }
        // The id check runs only when the cached id is a valid object id. A null or invalid cached
        // id, as after the no-argument constructor, lets any object attach.
        if (isObjectIdValid()) {
            if (sysObject.getObjectId().equals(m_objectId) == false) {
                throw getRuntimeExceptionFromErrorCode(578);
            }
        }
        // Only fields whose edit bit is set are pushed, and each only if the object holds a
        // different value. The object-type bit is not checked, so the type is never pushed.
        if (isObjectNameChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.OBJECT_NAME, m_objectName) == false) {
                sysObject.setObjectName(m_objectName);
            }
        }

        if (isTitleChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.TITLE, m_title) == false) {
                sysObject.setTitle(m_title);
            }
        }

        if (isCompoundArchitectureChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, m_compoundArchitecture) == false) {
                sysObject.setCompoundArchitecture(m_compoundArchitecture);
            }
        }

        if (isCategoryChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CATEGORY, m_category) == false) {
                sysObject.setString(DfDocbaseConstants.A_CATEGORY, m_category);
            }
        }
        // The content type is pushed last among the fixed fields, and only for page number 0.
        if (isContentTypeChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CONTENT_TYPE, m_contentType) == false) {
                // This is a checked DfException rather than a RuntimeException, and it is thrown
                // after the name, title, compound architecture and category may already have been
                // written.
                if (getContentPageNumber() != 0) {
                    throw new DfException("fullFormat specified for non-zero page");
                }
                sysObject.setContentType(m_contentType);
            }
        }
        // With no bag, only the pending appends remain to apply before attaching.
        if (m_properties == null) {
            handleAppendedRepeatingValues(sysObject);
            m_sysObject = sysObject;
            return;
        }
        // The names come from the bag's own list, so only values that were stored while detached
        // are considered.
        IDfList propertyList = m_properties.getProperties();
        int cnt = propertyList.getCount();
        for (int i = 0; i < cnt; i++) {
            String attrName = propertyList.getString(i);
            attrName = attrName.intern();
            // Read-only r_/i_ attributes are skipped, except the version label.
            if ((attrName.startsWith("r_") == false
                 && attrName.startsWith("i_") == false)
                    || attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                // The bag's type code picks how each value is read and written. Strings, booleans,
                // ints and doubles are written only when they differ; ids, times and values are
                // always written.
                int attrType = m_properties.getPropertyType(attrName);
                switch (attrType) {
                case 0:
                    boolean attrValueAsBool = m_properties.getBoolean(attrName);
                    if (isBooleanAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsBool) == false) {
                        sysObject.setBoolean(attrName, attrValueAsBool);
                    }
                    break;
                // Detached ints and doubles are stored as strings by putInt and putDouble, so
                // unless the bag reports them otherwise they are written here with setString.
                case 2:
                    String attrValueAsStr = m_properties.getString(attrName);
                    if (isStringAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsStr) == false) {
                        sysObject.setString(attrName, attrValueAsStr);
                    }
                    break;
                // Ids and times are written without comparison, so these writes happen even when
                // the object already holds the value.
                case 3:
                    IDfId attrValueAsId = m_properties.getId(attrName);
                    sysObject.setId(attrName, attrValueAsId);
                    break;
                case 4:
                    IDfTime attrValueAsTime = m_properties.getTime(attrName);
                    sysObject.setTime(attrName, attrValueAsTime);
                    break;
                case 1:
                    int attrValueAsInt = m_properties.getInt(attrName);
                    if (isIntAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsInt) == false) {
                        sysObject.setInt(attrName, attrValueAsInt);
                    }
                    break;
                case 5:
                    double attrValueAsDouble = m_properties.getDouble(attrName);
                    if (isDoubleAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsDouble) == false) {
                        sysObject.setDouble(attrName, attrValueAsDouble);
                    }
                    break;
                // The same code getPropertyType uses for an unknown name; it aborts the attach
                // with a RuntimeException.
                case 1024:
                    throw getRuntimeExceptionFromErrorCode(544);
                // A 1025-typed entry is read as an IDfValue and passed on through setValue.
                case 1025:
                    IDfValue attrValueAsVal = m_properties.getValue(attrName);
                    sysObject.setValue(attrName, attrValueAsVal);
                    break;
                // A 4096-typed entry is read as a list. Its first element's data type picks the
                // handler: time lists go to the time handler, and any other type goes to the
                // string handler as strings. An empty list clears the attribute on the object.
                case 4096:
                    IDfList list = m_properties.getList(attrName);
                    int itemCnt = list.getCount();
                    if (itemCnt > 0) {
                        IDfValue item = (IDfValue) list.get(0);
                        // Only the first element is checked, so a list that mixes time and
                        // non-time values is handled according to its first element.
                        if (item.getDataType() != 4) {
                            handleStringTypeRepeatingAttrs(list, attrName, sysObject);
                            break;
                        } else {
                            handleTimeTypeRepeatingAttrs(list, attrName, sysObject);
                        }
                    } else {
                        // An empty stored list therefore means "remove all values" on the object.
                        sysObject.removeAll(attrName);

                    }
                }
            }
        }
        // Appends run after the bag's values are written, so they add to values already set on the
        // object.
        handleAppendedRepeatingValues(sysObject);
        // Attaching last means the attached-mode getters and setters come into effect only after
        // every push has succeeded.
        m_sysObject = sysObject;
    }

    /**
     * Appends each pending list to the given object. The map is not cleared, so the lists stay
     * recorded after this call.
     */
    private void handleAppendedRepeatingValues(IDfSysObject sysObject) throws DfException {
        Iterator iter = m_appendedRepValues.keySet().iterator();
        while (iter.hasNext()) {
            String attrName = (String) iter.next();
            IDfList attrValues = (IDfList) m_appendedRepValues.get(attrName);
            // An entry whose list is null is skipped; appendRepValuesInt would also return at once
            // for it.
            if (attrValues != null) {
                appendRepValuesInt(sysObject, attrName, attrValues);
            }
        }
    }

    /**
     * Null while detached; callers use this to tell whether reads go to a live object.
     */
    public IDfSysObject getSysObject() {
        return m_sysObject;
    }

    /**
     * Writes a string list to the object only if it differs. The same count and equal strings at
     * every index leave the object untouched. The version label is never removed: each value is
     * added through mark. Other attributes are cleared and rewritten by index.
     */
    private void handleStringTypeRepeatingAttrs(IDfList list, String attrName, IDfSysObject sysObject) throws DfException {
        int attrValCnt = list.getCount();
        int existingValueCnt = sysObject.getValueCount(attrName);
        // For example, an object holding [a,b] and a list [a,b] returns early, while a list [a,c]
        // or [a] leads to a rewrite.
        if (attrValCnt == existingValueCnt) {

            boolean repeatingValuesMatch = true;
            for (int k = 0; k < existingValueCnt; k++) {
                String existingVal = sysObject.getRepeatingString(attrName, k);
                IDfValue value = (IDfValue) list.get(k);
                String currentVal = value.asString();
                if (!existingVal.equals(currentVal)) {
                    repeatingValuesMatch = false;
                    break;
                }
            }
            if (repeatingValuesMatch) {
                return;
            }
        }

        // Labels are only added through mark, so existing labels that are not in the list stay on
        // the object.
        if (!attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
            sysObject.removeAll(attrName);
        }
        for (int j = 0; j < attrValCnt; j++) {
            IDfValue value = (IDfValue) list.get(j);
            String attrVal = value.asString();
            if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                // Every label in the list is marked, including ones that were already present.
                sysObject.mark(attrVal);
            } else {
                sysObject.setRepeatingString(attrName, j, attrVal);
            }
        }
    }

    // Replaces the repeating time values on the object only when they differ from those in the list.
    private void handleTimeTypeRepeatingAttrs(IDfList list, String name, IDfSysObject obj) throws DfException {
        // The count and each element are compared as in the string handler, but using
        // IDfTime.equals.
        int attrValCnt = list.getCount();
        int existingValueCnt = obj.getValueCount(name);

        boolean sameValues = attrValCnt == existingValueCnt;
        if (sameValues) {
            for (int i = 0; i < existingValueCnt; ++i) {
                IDfTime existingVal = obj.getRepeatingTime(name, i);
                IDfValue idfv = (IDfValue) list.get(i);
                IDfTime currentVal = idfv.asTime();
                // Each list element must be an IDfValue whose asTime gives the time to compare.
                if (!existingVal.equals(currentVal)) {
                    sameValues = false;
                    break;
                }
            }
        }

        // Unlike the string handler there is no version-label case here, so every attribute is
        // cleared and rewritten.
        if (!sameValues) {
            obj.removeAll(name);
            for (int j = 0; j < attrValCnt; ++j) {
                IDfValue idfv = (IDfValue) list.get(j);
                IDfTime attrVal = idfv.asTime();
                obj.setRepeatingTime(name, j, attrVal);
            }
        }
    }

    /**
     * Returns true only when the object, name and value are all non-null and the stored string is
     * equal. Any null gives false, which makes the caller write the value.
     */
    private boolean isStringAttrValueIdenticalInDocbase(IDfSysObject obj, String name, String attrVal) throws DfException {
        boolean isIdentical = false;
        // For example, a null new title gives false, so setTitle(null) is still passed to the
        // object.
        if ((obj != null) && (name != null) && (attrVal != null)) {
            String valueInDocbase = obj.getString(name);
            isIdentical = (valueInDocbase == null) ? false : attrVal.equals(valueInDocbase);
        }

        return isIdentical;
    }

    /**
     * Only a null object or name gives false; otherwise the stored boolean is compared with ==.
     */
    private boolean isBooleanAttrValueIdenticalInDocbase(IDfSysObject obj, String name, boolean attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            boolean valueInDocbase = obj.getBoolean(name);
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    /**
     * Uses exact == comparison, so a NaN value never counts as identical and is always written.
     */
    private boolean isDoubleAttrValueIdenticalInDocbase(IDfSysObject obj, String name, double attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            double valueInDocbase = obj.getDouble(name);
            // Values that differ only by rounding are treated as different, so the setter is still
            // called.
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    /**
     * Plain int equality; a null object or name gives false.
     */
    private boolean isIntAttrValueIdenticalInDocbase(IDfSysObject obj, String name, int attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            int valueInDocbase = obj.getInt(name);
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    /**
     * Stores a value without touching any attached object. The six fixed names set their cache
     * field and edit bit, so setSysObject will later push them, except for the type. Any other
     * name goes to the bag.
     */
    protected void putStringInternal(String propertyName, String propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.OBJECT_NAME)) {
            m_objectName = propertyValue;
            setObjectNameChanged(true);
        } else if (property.equals(DfDocbaseConstants.TITLE)) {
            m_title = propertyValue;
            setTitleChanged(true);
        } else if (property.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
            // The type, category, content type and compound architecture are interned, so
            // propertyValue must be non-null for those names.
            m_objectType = propertyValue.intern();
            setObjectTypeChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_CATEGORY)) {
            m_category = propertyValue.intern();
            setCategoryChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
            m_contentType = propertyValue.intern();
            setContentTypeChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
            m_compoundArchitecture = propertyValue.intern();
            setCompoundArchitectureChanged(true);
        } else {
            // Uses the interned name as the bag key, just as the init paths do.
            getInternalProperties().putString(property, propertyValue);
        }
    }

    /**
     * The four state flags have no edit bits, so values set here are never pushed by setSysObject;
     * only other booleans reach the bag.
     */
    protected void putBooleanInternal(String propertyName, boolean propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
            setIsVirtualDoc(propertyValue);
        } else if (property.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
            setIsReference(propertyValue);
        } else if (property.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
            setHasFrozenAssembly(propertyValue);
        } else if (property.equals(DfDocbaseConstants.I_IS_REPLICA)) {
            setIsReplica(propertyValue);
        } else {
            getInternalProperties().putBoolean(property, propertyValue);
        }
    }

    /**
     * Sets the version stamp directly, because putInt refuses that name; any other name goes
     * through putInt.
     */
    protected void putIntInternal(String propertyName, int propertyValue) {
        // equals is used without interning, which still matches by content.
        if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
            m_vStamp = propertyValue;
        else
            putInt(propertyName, propertyValue);
    }

    /**
     * Sets the three fixed ids in the cache. Any other id is stored in the bag as its string form,
     * so propertyValue must be non-null for those names.
     */
    protected void putIdInternal(String propertyName, IDfId propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.R_OBJECT_ID))
            m_objectId = propertyValue;
        else if (property.equals(DfDocbaseConstants.I_CHRONICLE_ID))
            m_chronicleId = propertyValue;
        else if (property.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
            m_assembledFromId = propertyValue;
            // A null id is stored as no id at all
            if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                m_assembledFromId = null;
            }
        } else
            getInternalProperties().putString(property, propertyValue.toString());
    }

    /**
     * Checked only by setSysObject, where a pending content-type edit needs this to be 0.
     */
    public void setContentPageNumber(final int iPageNumber)
    {
        this.m_contentPageNumber = iPageNumber;
    }

    /**
     * Defaults to 0 and is not reset by init or resetProperties.
     */
    public int getContentPageNumber()
    {
        return this.m_contentPageNumber;
    }

    /**
     * Adds 14 names whose order fixes getAttributeAt's indexes, from OBJECT_NAME at 0 to I_VSTAMP
     * at 13. It is called once from the static initializer; another call would add duplicates
     * beyond s_mandatoryAttrsCount.
     */
    protected static void populateMandatoryAttributes()
    {
        // The list must already exist; the static initializer creates it just before this call.
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.OBJECT_NAME);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_TYPE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CONTENT_TYPE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CATEGORY);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.TITLE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REFERENCE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REPLICA);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_CHRONICLE_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_VSTAMP);
    }

    /**
     * An empty argument array means the message is formatted with no arguments.
     */
    protected RuntimeException getRuntimeExceptionFromErrorCode(final int errorCode)
    {
        return this.getRuntimeExceptionFromErrorCode(errorCode, new Object[0]);
    }

    /**
     * Looks up the message by error code in the resource bundle, formats it with the arguments,
     * and wraps it. Only the text is kept, not the code.
     */
    protected RuntimeException getRuntimeExceptionFromErrorCode(final int errorCode, final Object[] arguments)
    {
        // putInt passes the property name as the only argument, to fill the message for code 594.
        final String message = DfUtil.formatString(DfUtil.getDFCBundleString(errorCode), arguments);
        return new RuntimeException(message);
    }

    /**
     * Creates the bag on first use and keeps it. Callers such as getRepeatingValue and
     * appendRepeatingValues therefore create an empty bag even when they end up storing nothing.
     */
    public IDfProperties getInternalProperties()
    {
        // Once created, the bag counts toward getCount and getProperties, even while it is empty.
        if (this.m_properties == null)
        {
            this.m_properties = new DfProperties();
        }
        return this.m_properties;
    }

    /**
     * Any non-empty lock owner counts as locked, whoever the owner is.
     */
    protected boolean getIsLockedFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        String lockOwner = sysObj.getLockOwner();
        boolean isLocked = false;
        if (lockOwner != null && lockOwner.length() > 0)
        {
            isLocked = true;
        }
        return isLocked;
    }

    /**
     * True only when the lock owner is non-empty and equal to the login name of the object's own
     * session.
     */
    protected boolean getIsLockedByCurrUserFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        String lockOwner = sysObj.getLockOwner();
        boolean isLocked = false;
        if (lockOwner != null && lockOwner.length() > 0)
        {
            // sysObj must also implement ISysObject, otherwise this cast throws
            // ClassCastException.
            String loginUserName = ((ISysObject)sysObj).getObjectSession().getLoginUserName();
            if (lockOwner.equals(loginUserName))
            {
                isLocked = true;
            }
        }
        return isLocked;
    }

    /**
     * Any link count above 0 counts as having children.
     */
    protected boolean getHasLinkCountFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        int linkCount = sysObj.getLinkCount();
        boolean hasLinks = false;
        if (linkCount > 0)
        {
            hasLinks = true;
        }
        return hasLinks;
    }

    // Joins the version labels with commas; a label starting with a digit (the implicit label) is put first.
    protected String getVerLabelString(final IDfTypedObject typedObject) throws DfException
    {
        // For example, labels "CURRENT", "1.0", "draft" give "1.0,CURRENT,draft", and a single
        // label "1.0" gives "1.0".
        StringBuffer sbuf = new StringBuffer();
        String implicitLabel = null;
        int cnt = typedObject.getValueCount(DfDocbaseConstants.R_VERSION_LABEL);
        for (int j = 0; j < cnt; j++)
        {
            String attrValue = typedObject.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, j);
            if (attrValue != null && attrValue.length() > 0 && Character.isDigit(attrValue.charAt(0)))
            {
                implicitLabel = attrValue;
            }
            else if (j == 0)
            {
                sbuf.append(attrValue);
            }
            else if (sbuf.length() == 0)
            {
                sbuf.append(attrValue);
            }
            else
            {
                sbuf.append(",");
                sbuf.append(attrValue);
            }
        }
        // With a single label, sbuf is empty at this point, so the label is appended without a
        // comma.
        if (implicitLabel != null)
        {
            if (cnt != 1)
            {
                sbuf.insert(0, implicitLabel + ",");
            }
            else
            {
                sbuf.append(implicitLabel);
            }
        }
        return sbuf.toString();
    }

    // Bit 0 of m_changedAttrsFlag marks a changed object name.
    public boolean isObjectNameChanged()
    {
        // Public, unlike the other is...Changed tests, and it tests only bit 0.
        return (this.m_changedAttrsFlag & 0x1) == 1;
    }

    /**
     * Only the detached setters and putStringInternal set this bit; nothing in this class clears
     * it.
     */
    private void setObjectNameChanged(final boolean isObjNameChanged)
    {
        if (isObjNameChanged)
        {
            this.m_changedAttrsFlag |= 0x1;
        }
        else
        {
            // 0xFFFFFFFE is the int -2, so the mask clears bit 0 and keeps every other bit.
            this.m_changedAttrsFlag &= 0xFFFFFFFE;
        }
    }

    /**
     * The type bit is recorded, but setSysObject does not test it.
     */
    private void setObjectTypeChanged(boolean isObjTypeChanged)
    {
        if(isObjTypeChanged)
            m_changedAttrsFlag |= 2;
        else
            m_changedAttrsFlag &= -3;
    }

    /**
     * Bit 4 marks a pending content-type edit; setSysObject also checks the content page number
     * for it.
     */
    private boolean isContentTypeChanged()
    {
        return (m_changedAttrsFlag & 4) == 4;
    }

    private void setContentTypeChanged(boolean isContentypeChanged)
    {
        if(isContentypeChanged)
            m_changedAttrsFlag |= 4;
        else
            m_changedAttrsFlag &= -5;
    }

    private boolean isCategoryChanged()
    {
        return (m_changedAttrsFlag & 8) == 8;
    }

    private void setCategoryChanged(boolean isCategoryChanged)
    {
        if(isCategoryChanged)
            m_changedAttrsFlag |= 8;
        else
            m_changedAttrsFlag &= -9;
    }

    private boolean isCompoundArchitectureChanged()
    {
        // 0x10 and 16 are the same value, so this tests just the compound-architecture bit.
        return (m_changedAttrsFlag & 0x10) == 16;
    }

    private void setCompoundArchitectureChanged(boolean isCompArchChanged)
    {
        if(isCompArchChanged)
            m_changedAttrsFlag |= 0x10;
        else
            m_changedAttrsFlag &= -17;
    }

    private boolean isTitleChanged()
    {
        return (m_changedAttrsFlag & 0x20) == 32;
    }

    /**
     * -33 is ~32 in two's complement, so the else branch clears only the title bit.
     */
    private void setTitleChanged(boolean isTitleChanged)
    {
        if(isTitleChanged)
            m_changedAttrsFlag |= 0x20;
        else
            m_changedAttrsFlag &= -33;
    }

    /**
     * Appends each value in the list to the object with the setter for its data type. The list's
     * elements must be IDfValue objects.
     */
    private void appendRepValuesInt(IDfSysObject sysObj, String attrName, IDfList repValues)
        throws DfException
    {
        // A null list appends nothing; an empty list also leaves the object unchanged.
        if(repValues == null)
            return;
        int count = repValues.getCount();
        for(int i = 0; i < count; i++)
        {
            IDfValue attrVal = (IDfValue)repValues.get(i);
            // Values of other data types are skipped.
            switch(attrVal.getDataType())
            {
            case 1:
                sysObj.appendInt(attrName, attrVal.asInteger());
                break;

            case 2:
                sysObj.appendString(attrName, attrVal.asString());
                break;

            case 0:
                sysObj.appendBoolean(attrName, attrVal.asBoolean());
                break;

            case 5:
                sysObj.appendDouble(attrName, attrVal.asDouble());
                break;

            case 4:
                sysObj.appendTime(attrName, attrVal.asTime());
                break;

            default:
                break;
            }
        }
    }

    /**
     * True only for a non-null cached id that reports isObjectId. setSysObject uses this to decide
     * whether to check the incoming object's id.
     */
    public boolean isObjectIdValid()
    {
        return m_objectId == null ? false : m_objectId.isObjectId();
    }

    /**
     * Swaps the attached object directly. Unlike setSysObject, it makes no id check and pushes no
     * pending edits or appends. Passing null detaches without copying values back.
     */
    public void replaceSysObject(IDfSysObject sysObj)
    {
        m_sysObject = sysObj;
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged.
        // Declaring RuntimeException as the return type lets the caller write throw.
        throw (T) thrown;
    }

}
