/*
 * Client-side model of a workflow activity definition. It stores ports with their packages, route
 * cases, performer conditions and timer actions in parallel repeating attributes of the object,
 * plus a per-object extended data table. init and onDataRefresh rebuild the extended route and
 * performer-condition tables: empty for a new object, or copied from what getDocbaseApi returns
 * for the stored object id and version stamp. Mutators keep the parallel attributes index-aligned,
 * so index i of every port column, or of every route column, describes one row. doSave destroys
 * predicate and timer action objects queued by earlier removals and saves newly created ones, in a
 * transaction it opens only when none is active; doSaveAsNew only saves the new ones. Many
 * accessors run the tracing aspect's before, after-returning and after-throwing advice around a
 * plain attribute read or write.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.IDfList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.bpm.DfTransitionCondition;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.bpm.impl.transition.AttributeValueCondition;
import com.seldevia.fc.bpm.impl.transition.XPathCondition;
import com.seldevia.fc.bpm.DfOrPredicateAspect;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.NullTypedDataIterator;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{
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

    /**
     * Ids of predicate objects whose route-case rows were removed. removePredicateRouteCase fills
     * it, removeOldPredicateObject destroys the objects and empties it during doSave, and
     * onDataRefresh empties it without destroying anything.
     */
    private IDfList removedPredicateIds;
    /**
     * Ids of timer action objects taken off the activity by removePreTimers or removePostTimers.
     * An id is added only when it is not already listed, so repeating a removal does not queue it
     * twice. doSave destroys and empties the list; onDataRefresh only empties it.
     */
    private IDfList removedTimerActionIds;

    /**
     * Route table attribute names. Row i of r_condition_name, r_condition_port and r_predicate_id
     * together describe one output port of one route case, and the rows of a route case form one
     * contiguous block.
     */
    private static final String R_CONDITION_NAME = "r_condition_name";
    private static final String R_CONDITION_PORT = "r_condition_port";
    private static final String R_PREDICATE_ID = "r_predicate_id";
    /**
     * Type names of the objects that hold route-case predicates. newStoredCondition creates
     * objects of the transition condition type; newCompositePredicate creates the composite type
     * using the same text as a literal.
     */
    private static final String COMPOSITE_PREDICATE_DOCBASE_TYPE = "dmc_composite_predicate";
    private static final String TRANSITION_CONDITION_DOCBASE_TYPE = "dmc_transition_condition";
    /**
     * Same value that addPackageInfo passes as the package flag and that addToPortTable and
     * removePackageInfo write into a blank port row.
     */
    private static final int PACKAGE_FLAG_DEFAULT = 1;
    /**
     * Value held by the string cells of a blank port row or of a cleared package.
     */
    private static final String STRING_NO_VALUE = "";

    /**
     * Performer condition rows repeat the condition name once per user, aligned index by index
     * with r_performer_cond_user. A hasAttr check on r_performer_cond_id is the test used
     * throughout to see whether the object type supports performer conditions at all.
     */
    private static final String R_PERFORMER_CONDITION_NAME = "r_performer_cond_name";
    private static final String R_PERFORMER_CONDITION_USER = "r_performer_cond_user";
    @SuppressWarnings("UnusedDeclaration")
    private static final String R_PERFORMER_CONDITION_ID = "r_performer_cond_id";

    /**
     * Pre-timer attributes. addPreTimerAction appends action ids and increments in pairs, so index
     * i of both lists belongs together. The name list is only ever cleared, and only on servers
     * that report version 6.5 or later.
     */
    private static final String PRE_TIMER_NAME = "pre_timer_name";
    private static final String PRE_TIMER_INCREMENT = "pre_timer_increment";
    private static final String PRE_TIMER_ACTION = "pre_timer_action";

    /**
     * Post-timer attributes, handled exactly like the pre-timer ones: paired appends of action and
     * increment, with the name list cleared only on 6.5 or later servers.
     */
    private static final String POST_TIMER_NAME = "post_timer_name";
    private static final String POST_TIMER_INCREMENT = "post_timer_increment";
    private static final String POST_TIMER_ACTION = "post_timer_action";

    /**
     * Port table columns. Together with the r_package_* columns below, each index is one row: a
     * port name and type with at most one package, so a port that carries two packages takes two
     * rows.
     */
    private static final String R_PORT_NAME = "r_port_name";
    private static final String R_PORT_TYPE = "r_port_type";

    /**
     * Package columns of the port table. Blank rows hold empty strings and a null id; the flag and
     * report-flag columns exist only on types that define them.
     */
    private static final String R_PACKAGE_NAME = "r_package_name";
    private static final String R_PACKAGE_TYPE = "r_package_type";
    private static final String R_PACKAGE_OPRTN = "r_package_oprtn";
    private static final String R_PACKAGE_ID = "r_package_id";
    @SuppressWarnings("UnusedDeclaration")
    private static final String R_PACKAGE_LABEL = "r_package_label";
    private static final String R_PACKAGE_FLAG = "r_package_flag";
    private static final String R_PACKAGE_REPORT_FLAG = "r_package_report_flag";

    /**
     * Attribute names for execution settings; the accessors further down read and write them as
     * plain integers.
     */
    private static final String FORM_ID = "form_id";
    private static final String EXEC_RETRY_MAX = "exec_retry_max";
    private static final String EXEC_RETRY_INTERVAL = "exec_retry_interval";
    private static final String EXEC_SUBTYPE = "exec_subtype";
    /**
     * Identifier of the route case or performer condition that is kept behind all others.
     * isExceptionalRouteCase compares against it ignoring case.
     */
    private static final String EXCEPTIONAL = "EXCEPTIONAL";

    /**
     * Keys into the extended data. ExtRouteCaseId and ExtRouteCondition are parallel repeating
     * strings with one entry per pre-5.3 route case. ExtRouteChanged becomes true after any edit
     * of that table.
     */
    public static final String _extRouteCaseId = "ExtRouteCaseId";
    public static final String _extRouteCondition = "ExtRouteCondition";
    public static final String _extRouteChanged = "ExtRouteChanged";
    private static final String _exceptionalRoute = "EXCEPTIONAL";
    /**
     * Performer-condition counterparts of the route keys. Names and condition texts are parallel
     * lists, and the changed flag is set by every add, modify or remove.
     */
    public static final String _extPerformerConditionName = "ExtPerformerConditionName";
    public static final String _extPerformerCondition = "ExtPerformerCondition";
    public static final String _extPerformerConditionChanged = "ExtPerformerConditionChanged";
  private static final boolean $assertionsOff;

  /**
   * Builds one join-point static part for each traced method before any instance exists. The
   * advice in the methods below takes these fields by reference, so they must be set before the
   * first call.
   */
  static
  {
    try
    {
      // The factory is bound to this class. Each makeMethodSig argument list gives, in order: a
      // modifier mask in hexadecimal, the method name, the declaring class, colon-terminated
      // parameter types, parameter names, exception types, and the return type.
      Factory factory = new Factory("DfActivity.java", Class.forName("com.seldevia.fc.client.DfActivity"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 35);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 67);
      // Fields are assigned in text order of their index, so ajc$tjp_10 follows ajc$tjp_1. The
      // index is only a name; each method selects its own descriptor in its makeJP call.
      ajc$tjp_10 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePort", "com.seldevia.fc.client.DfActivity", "java.lang.String:",
          "portName:", "com.seldevia.fc.common.DfException:", "void"), 186);
      ajc$tjp_100 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTaskSubject", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 1403);
      ajc$tjp_101 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTaskSubject", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "subject:", "com.seldevia.fc.common.DfException:", "void"), 1417);
      // The two addPackageInfoEx overloads differ only by the trailing int parameter, so each gets
      // its own descriptor with a different parameter list.
      ajc$tjp_102 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPackageInfoEx", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int:",
          "portName:packageName:packageType:packageId:packageLabel:packageOperation:packageFlag:",
          "com.seldevia.fc.common.DfException:", "void"), 1430);
      ajc$tjp_103 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPackageInfoEx", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int:int:",
          "portName:packageName:packageType:packageId:packageLabel:packageOperation:packageFlag:packageReportFlag:",
          "com.seldevia.fc.common.DfException:", "void"), 1445);
      ajc$tjp_104 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageFlag", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "int"), 1500);
      ajc$tjp_105 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageReportFlag", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "int"), 1505);
      ajc$tjp_106 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addConditionRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:",
          "routeCaseIdentifier:conditions:outputPorts:", "com.seldevia.fc.common.DfException:", "void"),
          1510);
      ajc$tjp_107 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getConditions", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "routeCaseIdentifier:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.common.IDfList"), 1546);
      ajc$tjp_108 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "newAttributeValueCondition", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.bpm.IDfAttributeValueCondition"),
          1563);
      ajc$tjp_109 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "newXPathCondition", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.bpm.IDfXPathCondition"), 1571);
      ajc$tjp_11 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPackageInfo", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:",
          "portName:packageName:packageType:packageId:packageLabel:packageOperation:",
          "com.seldevia.fc.common.DfException:", "void"), 204);
      ajc$tjp_110 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "hasCompatibilityRouteCases", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "boolean"), 1579);
      // Mask "24" is 0x20 (synchronized) plus 0x4 (protected), matching the declaration of doSave.
      ajc$tjp_111 = factory.makeSJP("method-execution",
          factory.makeMethodSig("24", "doSave", "com.seldevia.fc.client.DfActivity",
          "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
          "com.seldevia.fc.common.DfException:", "void"), 1588);
      ajc$tjp_112 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "doSaveAsNew", "com.seldevia.fc.client.DfActivity",
          "boolean:boolean:[Ljava.lang.Object;:", "shareContent:copyRelations:extendedArgs:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1614);
      ajc$tjp_113 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "removeOldPredicateObject", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "void"), 1637);
      ajc$tjp_114 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "savePredicateObject", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 1644);
      ajc$tjp_115 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "saveInternalObjects", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "void"), 1653);
      ajc$tjp_116 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "removeInternalObjects", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfList:", "objList:", "com.seldevia.fc.common.DfException:", "void"),
          1668);
      ajc$tjp_117 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPreTimerAction", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1686);
      ajc$tjp_118 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPreTimerIncrement", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "int"), 1694);
      ajc$tjp_119 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isPreTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "boolean"), 1702);
      // Mask "9" is 0x8 (static) plus 0x1 (public), as declared for the two package-flag
      // capability checks.
      ajc$tjp_12 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "isPackageFlagSupported", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
          "boolean"), 211);
      ajc$tjp_120 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPreTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity",
          "boolean:", "repeatLast:", "com.seldevia.fc.common.DfException:", "void"), 1710);
      ajc$tjp_121 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPreTimerAction", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfId:int:", "action:minutes:", "com.seldevia.fc.common.DfException:",
          "void"), 1718);
      ajc$tjp_122 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePreTimers", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 1727);
      ajc$tjp_123 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPreTimerCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1745);
      ajc$tjp_124 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPostTimerAction", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1753);
      ajc$tjp_125 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPostTimerIncrement", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "int"), 1761);
      ajc$tjp_126 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isPostTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "boolean"), 1769);
      ajc$tjp_127 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPostTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity",
          "boolean:", "repeatLast:", "com.seldevia.fc.common.DfException:", "void"), 1777);
      ajc$tjp_128 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPostTimerAction", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfId:int:", "action:minutes:", "com.seldevia.fc.common.DfException:",
          "void"), 1785);
      ajc$tjp_129 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePostTimers", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 1794);
      ajc$tjp_13 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "isPackageReportFlagSupported", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
          "boolean"), 218);
      ajc$tjp_130 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPostTimerCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1812);
      ajc$tjp_131 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "saveTimerActionObject", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 1820);
      ajc$tjp_132 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "removeOldTimerActionObject", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "void"), 1829);
      ajc$tjp_133 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackagesMetaData", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 1838);
      ajc$tjp_134 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerfCondIndex", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "condName:", "com.seldevia.fc.common.DfException:", "int"), 1869);
      ajc$tjp_135 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "addPredicateRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:com.seldevia.fc.client.IDfPredicate:com.seldevia.fc.common.IDfList:",
          "routeCaseIdentifier:predicate:outputPorts:", "com.seldevia.fc.common.DfException:", "void"),
          1876);
      ajc$tjp_136 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newCompositePredicate", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.bpm.IDfCompositePredicate"), 1913);
      ajc$tjp_137 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "isListOfLists", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfList:", "list:", "com.seldevia.fc.common.DfException:", "boolean"),
          1919);
      ajc$tjp_138 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newAndCompositePredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfList:", "conditions:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.bpm.IDfCompositePredicate"), 1928);
      ajc$tjp_139 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newOrCompositePredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfList:", "conditions:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.bpm.IDfCompositePredicate"), 1942);
      ajc$tjp_14 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePackageInfo", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:", "portName:packageName:",
          "com.seldevia.fc.common.DfException:", "void"), 227);
      ajc$tjp_140 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getConditionsFromCompositePredicate",
          "com.seldevia.fc.client.DfActivity", "com.seldevia.fc.common.IDfId:", "compositeId:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1955);
      ajc$tjp_141 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getConditionsFromNestedCompositePredicate",
          "com.seldevia.fc.client.DfActivity", "com.seldevia.fc.bpm.IDfCompositePredicate:", "composite:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1970);
      ajc$tjp_142 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "removePredicateRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "routeCaseIdentifier:", "com.seldevia.fc.common.DfException:", "void"), 1981);
      ajc$tjp_143 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "isNullPredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.IDfPredicate:", "predicate:", "com.seldevia.fc.common.DfException:",
          "boolean"), 2000);
      // isExceptionalRouteCase declares no exceptions, so its exception list is the empty string.
      ajc$tjp_144 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "isExceptionalRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "routeCaseIdentifier:", "", "boolean"), 2005);
      ajc$tjp_145 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "isPredicateBased", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "boolean"), 2012);
      ajc$tjp_146 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "isConditionsBasedRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "routeCaseIdentifier:", "com.seldevia.fc.common.DfException:", "boolean"),
          2020);
      ajc$tjp_147 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newConditionPredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.bpm.IDfTransitionCondition:", "condition:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPredicate"), 2045);
      ajc$tjp_148 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newAttributeValuePredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.bpm.IDfAttributeValueCondition:", "condition:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPredicate"), 2062);
      ajc$tjp_149 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newXPathPredicate", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.bpm.IDfXPathCondition:", "condition:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.client.IDfPredicate"), 2073);
      ajc$tjp_15 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:",
          "routeCaseIdentifier:condition:outputPorts:", "com.seldevia.fc.common.DfException:", "void"), 284);
      ajc$tjp_150 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "newTransitionCondition", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.bpm.IDfTransitionCondition:", "condition:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.bpm.IDfTransitionCondition"), 2084);
      // Mask "12" is 0x10 (final) plus 0x2 (private), matching addToPortTable and
      // dropFromPortTable.
      ajc$tjp_151 = factory.makeSJP("method-execution",
          factory.makeMethodSig("12", "addToPortTable", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 2109);
      ajc$tjp_152 = factory.makeSJP("method-execution",
          factory.makeMethodSig("12", "dropFromPortTable", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:", "portName:packageName:",
          "com.seldevia.fc.common.DfException:", "void"), 2163);
      ajc$tjp_153 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "removePortAttrs", "com.seldevia.fc.client.DfActivity", "int:", "i:",
          "com.seldevia.fc.common.DfException:", "void"), 2201);
      // Mask "1a" is private, static and final together, as declared for createRouteTable and
      // createPerformerConditionTable.
      ajc$tjp_154 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1a", "createRouteTable", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.impl.typeddata.ITypedData:", "data:", "", "void"), 2217);
      ajc$tjp_155 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "copyRouteTable", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:",
          "src:dest:", "com.seldevia.fc.common.DfException:", "void"), 2236);
      ajc$tjp_156 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1a", "createPerformerConditionTable", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.impl.typeddata.ITypedData:", "data:", "", "void"), 2266);
      ajc$tjp_157 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "copyPerformerConditionTable", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:",
          "src:dest:", "com.seldevia.fc.common.DfException:", "void"), 2281);
      // The only descriptor of kind "initialization"; it describes the public no-argument
      // constructor rather than a method.
      ajc$tjp_158 = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.DfActivity", "", "", ""), 30);
      ajc$tjp_16 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "addRouteCasePort", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:int:com.seldevia.fc.common.IDfList:",
          "routeCaseIdentifier:condition:output_port_cnt:outputPorts:",
          "com.seldevia.fc.common.DfException:", "void"), 313);
      ajc$tjp_17 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "modifyRouteCasePort", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:int:com.seldevia.fc.common.IDfList:",
          "routeCaseIdentifier:condition:output_port_cnt:outputPorts:",
          "com.seldevia.fc.common.DfException:", "void"), 368);
      ajc$tjp_18 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removeRouteCase", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "routeCaseIdentifier:", "com.seldevia.fc.common.DfException:", "void"), 401);
      ajc$tjp_19 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getRouteCaseIdentifiers", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 431);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "doCheckout", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:",
          "versionLabel:compoundArchValue:specialAppValue:extendedArgs:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 104);
      ajc$tjp_20 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getRouteCaseCondition", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "RouteCaseId:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
          442);
      ajc$tjp_21 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getRouteCasePorts", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "RouteCaseId:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.common.IDfList"), 454);
      ajc$tjp_22 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPerformerCondition", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:",
          "conditionName:condition:users:", "com.seldevia.fc.common.DfException:", "void"), 480);
      ajc$tjp_23 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePerformerCondition", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "conditionName:", "com.seldevia.fc.common.DfException:", "void"), 509);
      ajc$tjp_24 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerConditionNames", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 537);
      ajc$tjp_25 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerCondition", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "condtionName:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
          551);
      ajc$tjp_26 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformers", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "conditionName:", "com.seldevia.fc.common.DfException:",
          "com.seldevia.fc.common.IDfList"), 566);
      ajc$tjp_27 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "modifyPerformerCondition", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:com.seldevia.fc.common.IDfList:", "conditionName:users:",
          "com.seldevia.fc.common.DfException:", "void"), 588);
      ajc$tjp_28 = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "addPerformerConditionInternal", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:",
          "conditionName:condition:users:", "com.seldevia.fc.common.DfException:", "void"), 622);
      ajc$tjp_29 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "boolean"), 684);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "doBranch", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:[Ljava.lang.Object;:", "versionLabel:extendedArgs:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 109);
      ajc$tjp_30 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfActivity", "boolean:",
          "isPrivate:", "com.seldevia.fc.common.DfException:", "void"), 694);
      ajc$tjp_31 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getDefinitionState", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 704);
      ajc$tjp_32 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTriggerThreshold", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 714);
      ajc$tjp_33 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTriggerThreshold", "com.seldevia.fc.client.DfActivity", "int:",
          "triggerThreshold:", "com.seldevia.fc.common.DfException:", "void"), 725);
      ajc$tjp_34 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTriggerEvent", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 735);
      ajc$tjp_35 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTriggerEvent", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "triggerEvent:", "com.seldevia.fc.common.DfException:", "void"), 745);
      ajc$tjp_36 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPreTimer", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 755);
      ajc$tjp_37 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPreTimer", "com.seldevia.fc.client.DfActivity", "int:",
          "preTimer:", "com.seldevia.fc.common.DfException:", "void"), 765);
      ajc$tjp_38 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPostTimer", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 775);
      ajc$tjp_39 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPostTimer", "com.seldevia.fc.client.DfActivity", "int:",
          "postTimer:", "com.seldevia.fc.common.DfException:", "void"), 785);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "doCheckin", "com.seldevia.fc.client.DfActivity",
          "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:",
          "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 116);
      ajc$tjp_40 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isRepeatableInvoke", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "boolean"), 795);
      ajc$tjp_41 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setRepeatableInvoke", "com.seldevia.fc.client.DfActivity", "boolean:",
          "repeatableInvoke:", "com.seldevia.fc.common.DfException:", "void"), 805);
      ajc$tjp_42 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecType", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 815);
      ajc$tjp_43 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecType", "com.seldevia.fc.client.DfActivity", "int:",
          "execType:", "com.seldevia.fc.common.DfException:", "void"), 825);
      ajc$tjp_44 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecMethodId", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 835);
      ajc$tjp_45 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecMethodId", "com.seldevia.fc.client.DfActivity",
          "com.seldevia.fc.common.IDfId:", "execMethodId:", "com.seldevia.fc.common.DfException:", "void"),
          845);
      ajc$tjp_46 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isExecSaveResults", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "boolean"), 855);
      ajc$tjp_47 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecSaveResults", "com.seldevia.fc.client.DfActivity", "boolean:",
          "execSaveResults:", "com.seldevia.fc.common.DfException:", "void"), 865);
      ajc$tjp_48 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecTimeOut", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 875);
      ajc$tjp_49 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecTimeOut", "com.seldevia.fc.client.DfActivity", "int:",
          "execTimeOut:", "com.seldevia.fc.common.DfException:", "void"), 885);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "validate", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 121);
      ajc$tjp_50 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecErrHandling", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 895);
      ajc$tjp_51 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecErrHandling", "com.seldevia.fc.client.DfActivity", "int:",
          "execErrHandling:", "com.seldevia.fc.common.DfException:", "void"), 905);
      ajc$tjp_52 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecRetryMax", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 914);
      ajc$tjp_53 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecRetryMax", "com.seldevia.fc.client.DfActivity", "int:",
          "execRetryMax:", "com.seldevia.fc.common.DfException:", "void"), 924);
      ajc$tjp_54 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecRetryInterval", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 933);
      ajc$tjp_55 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecRetryInterval", "com.seldevia.fc.client.DfActivity", "int:",
          "execRetryInterval:", "com.seldevia.fc.common.DfException:", "void"), 943);
      ajc$tjp_56 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getExecSubtype", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 953);
      ajc$tjp_57 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setExecSubtype", "com.seldevia.fc.client.DfActivity", "int:", "type:",
          "com.seldevia.fc.common.DfException:", "void"), 963);
      ajc$tjp_58 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerType", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 973);
      ajc$tjp_59 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPerformerType", "com.seldevia.fc.client.DfActivity", "int:",
          "performerType:", "com.seldevia.fc.common.DfException:", "void"), 983);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "invalidate", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 127);
      ajc$tjp_60 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerName", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 993);
      ajc$tjp_61 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPerformerName", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "performerName:", "com.seldevia.fc.common.DfException:", "void"), 1003);
      ajc$tjp_62 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerFlag", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1013);
      ajc$tjp_63 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setPerformerFlag", "com.seldevia.fc.client.DfActivity", "int:",
          "performerFlag:", "com.seldevia.fc.common.DfException:", "void"), 1023);
      ajc$tjp_64 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTransitionType", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1033);
      ajc$tjp_65 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTransitionType", "com.seldevia.fc.client.DfActivity", "int:",
          "transitionType:", "com.seldevia.fc.common.DfException:", "void"), 1043);
      ajc$tjp_66 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getConditionId", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1053);
      ajc$tjp_67 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPortName", "com.seldevia.fc.client.DfActivity", "int:", "index:",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 1063);
      ajc$tjp_68 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPortCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1074);
      ajc$tjp_69 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPortType", "com.seldevia.fc.client.DfActivity", "int:", "index:",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 1084);
      ajc$tjp_7 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "install", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 133);
      ajc$tjp_70 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageName", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1094);
      ajc$tjp_71 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1105);
      ajc$tjp_72 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageType", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1115);
      ajc$tjp_73 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageOperation", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1125);
      ajc$tjp_74 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageId", "com.seldevia.fc.client.DfActivity", "int:", "index:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1135);
      ajc$tjp_75 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPackageLabel", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1145);
      ajc$tjp_76 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getConditionName", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1155);
      ajc$tjp_77 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getConditionCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1166);
      ajc$tjp_78 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getConditionPort", "com.seldevia.fc.client.DfActivity", "int:",
          "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1176);
      ajc$tjp_79 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerConditionName", "com.seldevia.fc.client.DfActivity",
          "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1181);
      ajc$tjp_8 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "uninstall", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 139);
      ajc$tjp_80 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerConditionCount", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "int"), 1186);
      ajc$tjp_81 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerConditionUser", "com.seldevia.fc.client.DfActivity",
          "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1191);
      ajc$tjp_82 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerConditionId", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1196);
      ajc$tjp_83 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getSignoffRequired", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "boolean"), 1207);
      ajc$tjp_84 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setSignoffRequired", "com.seldevia.fc.client.DfActivity", "boolean:",
          "signoffRequired:", "com.seldevia.fc.common.DfException:", "void"), 1216);
      ajc$tjp_85 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getResolveType", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1227);
      ajc$tjp_86 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setResolveType", "com.seldevia.fc.client.DfActivity", "int:",
          "resolveType:", "com.seldevia.fc.common.DfException:", "void"), 1235);
      ajc$tjp_87 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getResolvePackageName", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 1246);
      ajc$tjp_88 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setResolvePackageName", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "resolvePkgName:", "com.seldevia.fc.common.DfException:", "void"), 1254);
      ajc$tjp_89 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getPerformerNameCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1264);
      ajc$tjp_9 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPort", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:", "portName:portType:", "com.seldevia.fc.common.DfException:",
          "void"), 153);
      ajc$tjp_90 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getRepeatingPerformerName", "com.seldevia.fc.client.DfActivity",
          "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1275);
      ajc$tjp_91 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setRepeatingPerformerName", "com.seldevia.fc.client.DfActivity",
          "int:java.lang.String:", "index:name:", "com.seldevia.fc.common.DfException:", "void"), 1286);
      ajc$tjp_92 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getControlFlag", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1296);
      ajc$tjp_93 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setControlFlag", "com.seldevia.fc.client.DfActivity", "int:", "flag:",
          "com.seldevia.fc.common.DfException:", "void"), 1309);
      ajc$tjp_94 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTransitionMaxOutputCount", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "int"), 1322);
      ajc$tjp_95 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTransitionMaxOutputCount", "com.seldevia.fc.client.DfActivity",
          "int:", "count:", "com.seldevia.fc.common.DfException:", "void"), 1336);
      ajc$tjp_96 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTransitionEvalCount", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1349);
      ajc$tjp_97 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTransitionEvalCount", "com.seldevia.fc.client.DfActivity", "int:",
          "count:", "com.seldevia.fc.common.DfException:", "void"), 1363);
      ajc$tjp_98 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTransitionFlag", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "int"), 1375);
      ajc$tjp_99 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTransitionFlag", "com.seldevia.fc.client.DfActivity", "int:",
          "flag:", "com.seldevia.fc.common.DfException:", "void"), 1390);
      // Computed once at class load: true when assertions are disabled for this class.
      $assertionsOff = !(DfActivity.class.desiredAssertionStatus());
    }
    catch (Throwable undeclared$)
    {
      // rethrow$ throws the caught throwable unchanged, which gets checked exceptions past the
      // static block's no-throws rule. Class initialisation then fails.
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Both removal queues start empty for each instance and hold ids only until the next doSave or
     * onDataRefresh.
     */
    public DfActivity() {
        removedPredicateIds = new DfList();
        removedTimerActionIds = new DfList();
    }

    protected void init()
            throws DfException {
        // Runs the superclass setup before the extended tables are built, because the code below
        // reads isNew, getObjectId and getVStamp.
        super.init();
        ITypedData extended_data = getExtendedData();
        // A new object has no stored route table, so empty columns are added and the changed flag
        // is cleared. Otherwise the tables stored for this object id and version stamp are copied
        // in.
        if (isNew()) {
            createRouteTable(extended_data);
            extended_data.setBoolean("ExtRouteChanged", false);
            // Types without r_performer_cond_id get no performer table; the public
            // performer-condition methods throw error 519 for them.
            if (hasAttr("r_performer_cond_id")) {
                createPerformerConditionTable(extended_data);
                extended_data.setBoolean("ExtPerformerConditionChanged", false);
            }
        } else {
            // The lookup is keyed by object id and version stamp. A null result skips the copy, so
            // in that case the route columns are not created here.
            ITypedData tmp = getDocbaseApi().
                    actGetRouteTable(getObjectId(), getVStamp());
            if (tmp != null)
                copyRouteTable(tmp, extended_data);
            if (hasAttr("r_performer_cond_id")) {
                // Same id and stamp lookup for the performer table, done only on types that
                // support performer conditions.
                tmp = getDocbaseApi().
                        actGetPerformerConditionTable(getObjectId(), getVStamp());
                if (tmp != null)
                    copyPerformerConditionTable(tmp, extended_data);
            }
        }
    }

    public void onDataRefresh()
            throws DfException {
        super.onDataRefresh();
        // Queued ids are discarded without destroying their objects; only doSave destroys them.
        removedPredicateIds.removeAll();
        removedTimerActionIds.removeAll();
        ITypedData extended_data = getExtendedData();
        // Same rebuild as init, so the extended tables follow the refreshed object: empty columns
        // for a new object, or the stored tables for the current version stamp.
        if (isNew()) {
            createRouteTable(extended_data);
            extended_data.setBoolean("ExtRouteChanged", false);
            if (hasAttr("r_performer_cond_id")) {
                createPerformerConditionTable(extended_data);
                extended_data.setBoolean("ExtPerformerConditionChanged", false);
            }
        } else {
            ITypedData tmp = getDocbaseApi().
                    actGetRouteTable(getObjectId(), getVStamp());
            if (tmp != null)
                copyRouteTable(tmp, extended_data);
            if (hasAttr("r_performer_cond_id")) {
                tmp = getDocbaseApi().
                        actGetPerformerConditionTable(getObjectId(), getVStamp());
                if (tmp != null)
                    copyPerformerConditionTable(tmp, extended_data);
            }
        }
    }

    protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs)
            throws DfException {
        // Activities cannot be checked out. This override throws instead of calling the
        // superclass, and doBranch and doCheckin do the same.
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkout");
    }

    protected IDfId doBranch(String versionLabel, Object[] extendedArgs)
            throws DfException {
        // Branching is refused with the same invalid-type exception, naming the "branch"
        // operation.
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "branch");
    }

    protected IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
            String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
            throws DfException {
        // Check-in is refused the same way; none of its arguments are looked at.
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkin");
    }

    // State operation codes: 1 = validate, 2 = install, 3 = uninstall, 4 = invalidate
    public void validate()
            throws DfException {
        // The state change goes through getDocbaseApi rather than through attribute setters, so
        // afterwards the object's data is flagged for a delayed refresh.
        getDocbaseApi().actStateOp(getObjectId(), 1);
        requestDelayedDataRefresh();
    }

    public void invalidate()
            throws DfException {
        // Same pattern as validate, using code 4.
        getDocbaseApi().actStateOp(getObjectId(), 4);
        requestDelayedDataRefresh();
    }

    public void install()
            throws DfException {
        // Same pattern as validate, using code 2.
        getDocbaseApi().actStateOp(getObjectId(), 2);
        requestDelayedDataRefresh();
    }

    public void uninstall()
            throws DfException {
        // Same pattern as validate, using code 3.
        getDocbaseApi().actStateOp(getObjectId(), 3);
        requestDelayedDataRefresh();
    }

    public void addPort(String portName, String portType)
            throws DfException {
        // Both name and type must be non-empty. A name already present in any row is rejected, so
        // addPort only ever creates a port's first row.
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException("port name is null or empty");
        if (StringUtil.isEmptyOrNull(portType))
            throw new IllegalArgumentException("port type is null or empty");
        if (findString("r_port_name", portName) >= 0)
            throw DfWorkflowException.newPortNameExistException(this, portName);
        String port_type = null;
        // Only the first character decides the stored type: "Input", "I" and "IN" all become
        // INPUT, and "REVERT_X" becomes REVERT. Any other start, including lower-case "input", is
        // rejected with IllegalArgumentException.
        if (portType.startsWith("I"))
            port_type = "INPUT";
        else if (portType.startsWith("O"))
            port_type = "OUTPUT";
        else if (portType.startsWith("R"))
            port_type = "REVERT";
        else if (portType.startsWith("E"))
            port_type = "EXCEPTION";
        else
            throw new IllegalArgumentException("unknown port type");
        // addToPortTable appends a blank row across all port and package columns and returns its
        // index, for example 3 when three rows already exist. Only the name and type cells are
        // filled here, so the new port has no package.
        int newEntryPos = addToPortTable();
        // Checked only when assertions are enabled. addToPortTable throws on misaligned columns
        // rather than returning a negative index.
        assert newEntryPos >= 0;
        setRepeatingStringInternal("r_port_name", newEntryPos, portName);
        setRepeatingStringInternal("r_port_type", newEntryPos, port_type);
    }

    public void removePort(String portName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException("port name is null or empty");
        // The port must exist. dropFromPortTable with a null package then deletes every row
        // carrying this port name, packages included.
        if (findString("r_port_name", portName) < 0)
            throw DfWorkflowException.newPortNotFoundException(this, portName);
        dropFromPortTable(portName, null);
    }	
	/**
	This method adds a package to the specified port of an activity based on the passed
	information. It is the same as addPackageInfoEx() with a package flag of 1.
	<code><br/>
	&nbsp;IDfActivity myActivity = (IDfActivity)mySession.getObjectByPath(<BR/>
	&nbsp;&nbsp;&nbsp;"Assembly/act1");<br/>
	&nbsp;myActivity.addPackageInfo("sendPort", "protectPackage", <BR/>
	&nbsp;&nbsp;&nbsp;"ACL", new DfId("250054de1234567a"), <br/>
	&nbsp;&nbsp;&nbsp;"optional", "");<br/>
	</code>
	<br/> 
	@param portname the port name in the workflow graph definition to which this package is sent
	@param packagename the package name to be listed in the workflow graph definition
	@param packagetype the package type of the target object
	@param packageid the object ID of the target object
	@param packagelabel a label to identify the package
	@param packageop the operation to be performed on the target object 
	@exception DfException
	*/
	public void addPackageInfo(String portname, String packagename,
							String packagetype, IDfId packageid,
							String packagelabel, String packageop) throws DfException
	{
		// The report flag ends up as 0 through the shorter addPackageInfoEx overload, which
		// forwards to the full one.
		addPackageInfoEx(portname, packagename, packagetype,
						packageid, packagelabel, packageop, 1);
	}

	public static boolean isPackageFlagSupported(IDfSession session) throws DfException
	{
		// Casts the public session to the internal interface to reach type metadata; a session of
		// another class fails with ClassCastException.
		ISession s = (ISession)session;
		ILiteType type;
		// Asks the dm_activity type rather than this object, so the answer is the same for every
		// activity reached through this session.
		type = s.getLiteType("dm_activity");
		// Callers use this result to decide whether r_package_flag is written, length-checked and
		// removed together with the other port columns.
		boolean bPackageFlagSupported = type.hasAttr("r_package_flag");
		return bPackageFlagSupported;
	}


	public static boolean isPackageReportFlagSupported(IDfSession session) throws DfException
	{
		ISession s = (ISession)session;
		ILiteType type;
		type = s.getLiteType("dm_activity");
		// Same check for r_package_report_flag; the two flag columns are detected and handled
		// independently.
		boolean bPackageReportFlagSupported = type.hasAttr("r_package_report_flag");
		return bPackageReportFlagSupported;
	}

	/**
	This method removes the specified package defined in the work item portion of the activity
	based on the passed information.
	<code>
		mySwebj.removePackageInfo("sendPort", "protectPackage");
	</code>
	The following indicates why this method would fail:
	<ul>
	<li>portname is null or empty.</li>
	<li>packagename is null or empty.</li>
	<li>No port with portname exists.</li>
	<li>A package with packagename was not found on the port.</li>
	</ul>
	<br/>
	@param portname the port name in the workflow graph definition to which this package is sent
	@param packagename the package name to be listed in the workflow graph definition
	@exception DfException
	*/
	public void removePackageInfo(String portname, String packagename) throws DfException
	{
		if (StringUtil.isEmptyOrNull(portname))
			throw new IllegalArgumentException("port name is null or empty");
		if (StringUtil.isEmptyOrNull(packagename))
			throw new IllegalArgumentException("package name is null or empty");

		// Scans every row. port_count counts the rows of this port, and port_idx keeps the last
		// row of the port whose package name also matches.
		int port_cnt;
		int port_idx = -1;
		int port_count = 0;
		port_cnt = getPortCount();
		for (int i = 0; i < port_cnt; i++) {
			if (getPortName(i).equals(portname)) {
				port_count++;
				// getPackageName is read at the same index as the port name, which relies on the
				// columns staying aligned.
				if (getPackageName(i).equals(packagename)) {
					port_idx = i;
				}
			}
		}

		// No row for the port raises port-not-found; a port with rows but none holding the package
		// raises package-not-found.
		if (port_count == 0) {
			throw DfWorkflowException.newPortNotFoundException(this, portname);
		} else if (port_idx < 0) {
			throw DfWorkflowException.newPackageNotFoundException(this, packagename, portname);
		} else if (port_count == 1) {
			setRepeatingStringInternal("r_package_name", port_idx, "");
			setRepeatingStringInternal("r_package_type", port_idx, "");
			setRepeatingStringInternal("r_package_oprtn", port_idx, "");
			setRepeatingIdInternal("r_package_id", port_idx, DfId.DF_NULLID);
			setRepeatingStringInternal("r_package_label", port_idx, "");
                        // The flag columns go back to the values addToPortTable uses for a blank
                        // row, 1 and 0, and only on types that have them.
                        if ( isPackageFlagSupported( getObjectSession()) )
                        {
                                setRepeatingIntInternal( "r_package_flag", port_idx, 1 );
                        }
                        if ( isPackageReportFlagSupported( getObjectSession()) )
                        {
                                setRepeatingIntInternal( "r_package_report_flag", port_idx, 0 );
                        }
		} else {
			// With two or more rows for the port, the matching row is deleted across all columns.
			dropFromPortTable(portname, packagename);
		}
	}

	/**
	This method links one or more ports in a work item section of an activity to a route case. A route case
	identification is required.<br/>
	If a route case with the same identifier already exists, its ports are replaced; in that case
	the condition must be null or empty.
	The following indicates why this method would fail:
	<ul>
	<li> The routeid is null or empty.</li>
	<li> The specified port is invalid.</li>
	<li> The route case already exists and a condition is given.</li>
	</ul>
	<br/>
	@param routeid the unique name associated with this particular route case
	@param description a condition for this route case
	@param ports a DfList of port names that are part of this route case
	@exception DfException
	*/
	public void addRouteCase(String routeid, String description,
							IDfList ports) throws DfException
	{
		int port_cnt;
		// A null or empty identifier is rejected before the ports are looked at.
		if (StringUtil.isEmptyOrNull(routeid))
			throw new IllegalArgumentException("routecase identifier is null or empty");

		// A null list means no ports. Every named port must already exist somewhere in
		// r_port_name, or an invalid-port exception naming this activity is thrown.
		port_cnt = 0;
		if (ports != null)
			port_cnt = ports.getCount();
		for (int i = 0; i < port_cnt; i++) {
			if (findString("r_port_name", ports.getString(i)) < 0)
				throw DfWorkflowException.newInvalidPortNameException(this, ports.getString(i), this.getObjectName());
		}

		// An identifier already in the extended route table means the call replaces that route
		// case's ports; modifyRouteCasePort refuses a non-empty condition in that case.
		ITypedData extended_data = getExtendedData();
		int route_idx = extended_data.findString("ExtRouteCaseId", routeid);
		if (route_idx != -1)
			modifyRouteCasePort(routeid, description, port_cnt, ports);
		else
			addRouteCasePort(routeid, description, port_cnt, ports);
	}

	private void addRouteCasePort(String routeid, String description,
							int port_cnt, IDfList ports) throws DfException
	{
		ITypedData extended_data = getExtendedData();
		// Defaults put the new case at the end of the extended table and its port rows at the end
		// of r_condition_name.
		int route_idx = extended_data.getValueCount("ExtRouteCaseId");
		int port_idx = getConditionCount();

		// The exact text "EXCEPTIONAL" is stored with an empty condition and keeps both end
		// positions, so it is appended behind everything else.
		if (routeid.equals("EXCEPTIONAL"))
			description = "";
		else {
			// keep the EXCEPTIONAL route case and its ports behind the new route case
			if (extended_data.findString("ExtRouteCaseId", "EXCEPTIONAL") != -1) {
				// When an EXCEPTIONAL case exists, the new case goes one slot before the last
				// extended entry, and port_idx steps back over all trailing EXCEPTIONAL rows.
				// Example: with rows [A, A, EXCEPTIONAL, EXCEPTIONAL], port_idx starts at 4, drops
				// to 3, and the loop brings it to 2, so the new rows go in before the first
				// EXCEPTIONAL row.
				if (route_idx == 0)
					route_idx = 0;
				else
					route_idx--;
				if (port_idx == 0)
					port_idx = 0;
				else
					port_idx--;
				while (port_idx-1 >= 0 &&
						getConditionName(port_idx-1).equals("EXCEPTIONAL"))
					port_idx--;
			}
		}
		// Marks the route table as edited.
		extended_data.setBoolean("ExtRouteChanged", true);
		extended_data.insertString("ExtRouteCaseId", route_idx, routeid);
		extended_data.insertString("ExtRouteCondition", route_idx, description);
		// A route case without ports still gets one row with an empty port, so its name stays
		// findable in r_condition_name.
		if (port_cnt == 0) {
			insertStringInternal("r_condition_name", port_idx, routeid);
			insertStringInternal("r_condition_port", port_idx, "");
		} else
			for (int i = port_cnt-1; i >= 0; i--) {
				insertStringInternal("r_condition_name", port_idx, routeid);
				insertStringInternal("r_condition_port", port_idx, ports.getString(i));
			}
	}

	private void modifyRouteCasePort(String routeid, String description,
							int port_cnt, IDfList ports) throws DfException
	{
		// Redefining an existing route case may change only its ports; passing a condition is
		// reported as a duplicate identifier.
		if (!StringUtil.isEmptyOrNull(description))
			throw DfWorkflowException.newDuplicateRouteIdException(this, routeid);
		// Deletes the contiguous block of rows for this case, starting at its first row. Each
		// removal shifts later rows down, so the index stays put, and the new rows are inserted
		// where the old block began.
		int port_idx = findString("r_condition_name",routeid);
		while (getConditionCount() > port_idx &&
						getConditionName(port_idx).equals(routeid)) {
			removeInternal("r_condition_name", port_idx);
			removeInternal("r_condition_port", port_idx);
		}
		// Refill follows the same rules as addRouteCasePort: one empty-port row when there are no
		// ports, otherwise reverse-order inserts that keep list order.
		if (port_cnt == 0) {
			insertStringInternal("r_condition_name", port_idx, routeid);
			insertStringInternal("r_condition_port", port_idx, "");
		} else
			for (int i = port_cnt-1; i >= 0; i--) {
				insertStringInternal("r_condition_name", port_idx, routeid);
				insertStringInternal("r_condition_port", port_idx, ports.getString(i));
			}
	}

	/**
	This method removes a route case designated by routeid from an activity.
	<code>
		mySwebj.removeRouteCase("chkPathB");
	</code>
	The following indicates when this method would fail:
	<ul>
	<li>If the routeid is null or empty or does not exist.</li>
	</ul>
	<br/>
	@param routeid the unique name associated with this particular route case
	@exception DfException
	*/
	public void removeRouteCase(String routeid) throws DfException
	{
		if (StringUtil.isEmptyOrNull(routeid))
			throw new IllegalArgumentException("routecase identifier is null or empty");

		// Predicate route cases exist only in the condition rows and r_predicate_id. Older route
		// cases also have an entry in the extended table, which is handled in the else branch.
		if(isPredicateBased())
			removePredicateRouteCase(routeid);
		else
		{
			ITypedData extended_data = getExtendedData();
			int route_idx;
			// An identifier missing from the extended table raises invalid-route-id even when
			// condition rows carry that name.
			if ((route_idx = extended_data.findString("ExtRouteCaseId", routeid)) == -1) {
				throw DfWorkflowException.newInvalidRouteIdException(this, routeid);
			} else {
				// Removes the extended entry first, then the row block. Only rows from the first
				// match onward that still match are removed, so a case's rows are expected to be
				// contiguous.
				extended_data.setBoolean("ExtRouteChanged", true);
				extended_data.remove("ExtRouteCaseId", route_idx);
				extended_data.remove("ExtRouteCondition", route_idx);
				int port_idx = findString("r_condition_name",routeid);
				while (getConditionCount() > port_idx &&
					getConditionName(port_idx).equals(routeid)) {
					removeInternal("r_condition_name", port_idx);
					removeInternal("r_condition_port", port_idx);
				}
			}
		}
	}

	public IDfList getRouteCaseIdentifiers() throws DfException {
		// Reads only the extended table, so predicate route cases, which are never entered there,
		// are not returned.
		IDfList route_case_ids = new DfList();
		int count = this.getExtendedData().getValueCount("ExtRouteCaseId");
		for (int i=0; i<count; i++) {
			route_case_ids.appendString(this.getExtendedData().getRepeatingString("ExtRouteCaseId", i));
		}

		return route_case_ids;
	}

	public String getRouteCaseCondition(String RouteCaseId)
			throws DfException {
		// An unknown id raises IllegalArgumentException.
		int idx = this.getExtendedData().findString("ExtRouteCaseId", RouteCaseId);
		if (idx < 0)
			throw new IllegalArgumentException("The RouteCaseId is not valid");

		String result;
		// A condition list shorter than the id list yields null rather than an index error.
		if (this.getExtendedData().getValueCount("ExtRouteCondition") <= idx)
			result = null;
		else
			result = this.getExtendedData().getRepeatingString("ExtRouteCondition", idx);

		return result;
	}

	public IDfList getRouteCasePorts(String RouteCaseId) throws DfException {
		// Works for both route-case forms, since it reads only the condition rows.
		int i = this.findString("r_condition_name", RouteCaseId);
		if (i < 0)
			throw new IllegalArgumentException("The RouteCaseId is not valid");

		int j = this.getConditionCount();
		IDfList outputPorts = new DfList();
		// Collects r_condition_port from the case's first row while the name still matches. A case
		// with no ports contributes its single empty string, giving a one-element list.
		while (j > i && this.getConditionName(i).equals(RouteCaseId)) {
			outputPorts.appendString(this.getRepeatingString("r_condition_port", i));
			i++;
		}

		return outputPorts;
	}


	public void addPerformerCondition(String conditionName, String condition, IDfList users) throws DfException {
		// Error 519 with "6.0" is raised when the object type lacks performer-condition columns;
		// the same guard opens each public performer-condition method.
		if (!this.hasAttr("r_performer_cond_id"))
		 throw new DfException(519, "addPerformerCondition", "6.0", null);
		if (StringUtil.isEmptyOrNull(conditionName))
			throw new IllegalArgumentException("condition name is null or empty");

		int user_cnt = 0;
		if (users != null)
			user_cnt = users.getCount();

		// An existing name with no condition text replaces its users; with condition text it is
		// rejected, mirroring addRouteCase.
		if (this.getExtendedData().findString("ExtPerformerConditionName", conditionName) != -1) {
			if (!StringUtil.isEmptyOrNull(condition)) {
				throw DfWorkflowException.newDuplicateRouteIdException(this, conditionName);
			} else {
				modifyPerformerCondition(conditionName, users);
			}
		} else {
			addPerformerConditionInternal(conditionName, condition, users);
		}
	}


	public void removePerformerCondition(String conditionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "removePerformerCondition", "6.0", null);
		if (StringUtil.isEmptyOrNull(conditionName))
			throw new IllegalArgumentException("condition name is null or empty");

		ITypedData extended_data = this.getExtendedData();
		int performer_table_idx;
		// An unknown name raises the same invalid-route-id exception that route cases use.
		if ((performer_table_idx = extended_data.findString("ExtPerformerConditionName", conditionName)) == -1) {
			throw DfWorkflowException.newInvalidRouteIdException(this, conditionName);
		} else {
			// Flags the performer table as changed, then drops the name and its condition text at
			// the same index.
			extended_data.setBoolean("ExtPerformerConditionChanged", true);
			extended_data.remove("ExtPerformerConditionName", performer_table_idx);
			extended_data.remove("ExtPerformerCondition", performer_table_idx);

			// entries shift down on removal, so the index stays in place
			int i = this.findString("r_performer_cond_name", conditionName);
			while (this.getPerformerConditionCount() > i && this.getPerformerConditionName(i).equals(conditionName)) {
				this.removeInternal("r_performer_cond_name", i);
				this.removeInternal("r_performer_cond_user", i);
			}

		}
	}

	public IDfList getPerformerConditionNames() throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformerConditionNames", "6.0", null);

		IDfList cond_names = new DfList();
		// Reads names from the extended table in stored order, so an EXCEPTIONAL entry comes last
		// when present.
		int count = this.getExtendedData().getValueCount("ExtPerformerConditionName");
		for (int i=0; i<count; i++) {
			cond_names.appendString(this.getExtendedData().getRepeatingString("ExtPerformerConditionName", i));
		}

		return cond_names;
	}

	public String getPerformerCondition(String condtionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformerCondition", "6.0", null);

		// The index is looked up in the extended table, and only that table's condition list is
		// read.
		int idx = this.getExtendedData().findString("ExtPerformerConditionName", condtionName);
		if (idx < 0)
			throw new IllegalArgumentException("The conditionName is not a valid name");

		String result;
		// A condition list shorter than the name list yields null.
		if (this.getExtendedData().getValueCount("ExtPerformerCondition") <= idx)
			result = null;
		else
			result = this.getExtendedData().getRepeatingString("ExtPerformerCondition", idx);

		return result;
	}

	public IDfList getPerformers(String conditionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformers", "6.0", null);
		// A name with no rows raises IllegalArgumentException.
		int i = this.findString("r_performer_cond_name", conditionName);
		if (i < 0)
			throw new IllegalArgumentException("The conditionName is not a valid name");

		int j = this.getPerformerConditionCount();
		IDfList performers = new DfList();
		// Gathers users from the contiguous rows of the condition. A condition added without users
		// yields a list with one empty string.
		while (j > i && this.getPerformerConditionName(i).equals(conditionName)) {
			performers.appendString(this.getRepeatingString("r_performer_cond_user", i));
			i++;
		}

		return performers;
	}

	private void modifyPerformerCondition(String conditionName, IDfList users) throws DfException {
		// Same remove-then-reinsert as modifyRouteCasePort, applied to the performer rows; the
		// extended name and condition entries are left as they are.
		int i = this.findString("r_performer_cond_name", conditionName);
		int j;
		while (this.getPerformerConditionCount() > i && this.getPerformerConditionName(i).equals(conditionName)) {
			this.removeInternal("r_performer_cond_name", i);
			this.removeInternal("r_performer_cond_user", i);
		}

		int user_cnt = 0;
		if (users != null)
			user_cnt = users.getCount();

		// With no users, one row with an empty user is still written so the name stays findable.
		if (user_cnt == 0){
			this.insertStringInternal("r_performer_cond_name", i, conditionName);
			this.insertStringInternal("r_performer_cond_user", i, "");
		} else {
			// inserting backwards at the same index keeps the users in list order
			for (j = user_cnt - 1; j >= 0; j--) {
				this.insertStringInternal("r_performer_cond_name", i, conditionName);
				this.insertStringInternal("r_performer_cond_user", i, users.getString(j));
			}
		}
	}

    private void addPerformerConditionInternal(String conditionName, String condition, IDfList users)
        throws DfException
    {
        // Kept because condition is overwritten for EXCEPTIONAL; the tracing join point reports
        // the argument as it was passed in.
        String originalCondition = condition;
        JoinPoint joinpoint = null;
        try
        {
            // Advice runs only while the tracing aspect's condition holds. The join point is built
            // once, on first need, and reused by the later advice calls.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] {conditionName, originalCondition, users});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            ITypedData extendedData = getExtendedData();
            // Defaults put the new condition at the end of the extended lists and its user rows at
            // the end of r_performer_cond_name.
            int conditionIndex = extendedData.getValueCount("ExtPerformerConditionName");
            int userIndex = getPerformerConditionCount();
            // EXCEPTIONAL is stored with an empty condition at the end. Otherwise, when an
            // EXCEPTIONAL condition exists, both positions step back as in addRouteCasePort.
            if(conditionName.equals("EXCEPTIONAL"))
                condition = "";
            else
            if(extendedData.findString("ExtPerformerConditionName", "EXCEPTIONAL") != -1)
            {
                // Keep the exceptional condition last: insert before it
                if(conditionIndex > 0)
                    conditionIndex--;
                if(userIndex > 0)
                    userIndex--;
                // Example: performer rows [X, EXCEPTIONAL, EXCEPTIONAL] give userIndex 3, then 2,
                // then 1 after the loop, so the new users go in just after X.
                for(; userIndex - 1 >= 0 && getPerformerConditionName(userIndex - 1).equals("EXCEPTIONAL"); userIndex--);
            }
            // The changed flag is set before the inserts. If an insert throws, the flag stays set
            // while the tables may be only partly updated.
            extendedData.setBoolean("ExtPerformerConditionChanged", true);
            extendedData.insertString("ExtPerformerConditionName", conditionIndex, conditionName);
            extendedData.insertString("ExtPerformerCondition", conditionIndex, condition);
            int userCount = 0;
            if(users != null)
                userCount = users.getCount();
            if(userCount == 0)
            {
                insertStringInternal("r_performer_cond_name", userIndex, conditionName);
                insertStringInternal("r_performer_cond_user", userIndex, "");
            } else
            {
                // Users are inserted last-to-first at one index, which leaves them in list order.
                for(int index = userCount - 1; index >= 0; index--)
                {
                    insertStringInternal("r_performer_cond_name", userIndex, conditionName);
                    insertStringInternal("r_performer_cond_user", userIndex, users.getString(index));
                }

            }
            // A void method reports null to the after-returning advice.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] {conditionName, originalCondition, users});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Failures are reported to the after-throwing advice and rethrown unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] {conditionName, originalCondition, users});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Precise rethrow lets throwable be thrown here without a throws Throwable clause,
            // because the catch parameter is effectively final and the try block throws only
            // DfException or unchecked exceptions.
            throw throwable;
        }
    }

    @Override
    public boolean isPrivate()
        throws DfException
    {
        // Same tracing wrapper as addPerformerConditionInternal, around a single read of
        // is_private.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean value;
            // traced and value hold the same read; the boxed copy of traced goes to the advice.
            boolean traced = value = getBoolean("is_private");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setPrivate(boolean isPrivate)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, Conversions.booleanObject(isPrivate));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Writes is_private as given; the boolean is boxed for the join point only while
            // advice runs.
            setBoolean("is_private", isPrivate);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, Conversions.booleanObject(isPrivate));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, Conversions.booleanObject(isPrivate));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public String getDefinitionState()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String value;
            // r_definition_state is only read in this class; a String result needs no boxing for
            // the advice.
            String traced = value = getString("r_definition_state");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public int getTriggerThreshold()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int value;
            // Reads trigger_threshold; the int is boxed with Conversions.intObject only when
            // advice runs.
            int traced = value = getInt("trigger_threshold");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setTriggerThreshold(int triggerThreshold)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(triggerThreshold));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Writes trigger_threshold as given, with no range check here.
            setInt("trigger_threshold", triggerThreshold);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(triggerThreshold));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(triggerThreshold));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public String getTriggerEvent()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String value;
            // Reads trigger_event as stored.
            String traced = value = getString("trigger_event");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setTriggerEvent(String triggerEvent)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, triggerEvent);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Writes trigger_event as given; a null argument is passed to setString unchanged.
            setString("trigger_event", triggerEvent);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, triggerEvent);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, triggerEvent);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public int getPreTimer()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int value;
            // Reads pre_timer. This single value is separate from the repeating pre_timer_action
            // and pre_timer_increment lists handled further down.
            int traced = value = getInt("pre_timer");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setPreTimer(int preTimer)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(preTimer));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Writes pre_timer without touching the repeating pre-timer actions.
            setInt("pre_timer", preTimer);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(preTimer));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(preTimer));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public int getPostTimer()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int value;
            // Reads post_timer, the single value next to the post-timer action lists.
            int traced = value = getInt("post_timer");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public void setPostTimer(int postTimer)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(postTimer));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Writes post_timer without touching the post-timer action lists.
            setInt("post_timer", postTimer);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(postTimer));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(postTimer));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean isRepeatableInvoke()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean value;
            // Reads repeatable_invoke.
            boolean traced = value = getBoolean("repeatable_invoke");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same advice sequence as the other wrapped setters; here the try block ends without an
     * explicit return, which behaves the same.
     */
    public void setRepeatableInvoke(boolean repeatableInvoke) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(repeatableInvoke));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes repeatable_invoke.
            this.setBoolean("repeatable_invoke", repeatableInvoke);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(repeatableInvoke));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(repeatableInvoke));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public int getExecType() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_type; the value is boxed for the after-returning advice only when tracing
            // is on.
            final int nextFcRetval = this.getInt("exec_type");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecType(int execType) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(execType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_type with no check against known values.
            this.setInt("exec_type", execType);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(execType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(execType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public IDfId getExecMethodId() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_method_id; the id object itself is handed to the advice.
            final IDfId nextFcRetval = this.getId("exec_method_id");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nextFcRetval, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecMethodId(IDfId execMethodId) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, execMethodId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_method_id; a null id is passed to setId unchanged.
            this.setId("exec_method_id", execMethodId);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, execMethodId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_45, this, this, execMethodId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public boolean isExecSaveResults() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_save_results.
            final boolean nextFcRetval = this.getBoolean("exec_save_results");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecSaveResults(boolean execSaveResults) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(execSaveResults));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_save_results.
            this.setBoolean("exec_save_results", execSaveResults);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(execSaveResults));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(execSaveResults));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public int getExecTimeOut() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_time_out.
            final int nextFcRetval = this.getInt("exec_time_out");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecTimeOut(int execTimeOut) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(execTimeOut));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_time_out with no range check.
            this.setInt("exec_time_out", execTimeOut);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(execTimeOut));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(execTimeOut));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public int getExecErrHandling() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_err_handling.
            final int nextFcRetval = this.getInt("exec_err_handling");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecErrHandling(int execErrHandling) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(execErrHandling));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_err_handling.
            this.setInt("exec_err_handling", execErrHandling);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(execErrHandling));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(execErrHandling));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public int getExecRetryMax() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_retry_max.
            final int nextFcRetval = this.getInt("exec_retry_max");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public void setExecRetryMax(int execRetryMax) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_53, this, this, Conversions.intObject(execRetryMax));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Writes exec_retry_max.
            this.setInt("exec_retry_max", execRetryMax);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_53, this, this, Conversions.intObject(execRetryMax));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_53, this, this, Conversions.intObject(execRetryMax));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
    
    public int getExecRetryInterval() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reads exec_retry_interval. The matching setter further down writes the attribute
            // directly, without advice.
            final int nextFcRetval = this.getInt("exec_retry_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(nextFcRetval);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
            return nextFcRetval;
        }
        catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
  public String getPortType(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // The index is passed straight to getRepeatingString with no bounds check here; index i
          // is row i of the port table.
          String result = getRepeatingString("r_port_type", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPackageName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // An empty string marks a port row without a package.
          String result = getRepeatingString("r_package_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public int getPackageCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Counts r_package_name values, which equals the number of port rows as long as
          // addToPortTable and removePortAttrs keep the columns aligned.
          int count = getValueCount("r_package_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPackageType(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Reads the package type of the given row.
          String result = getRepeatingString("r_package_type", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPackageOperation(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Reads the package operation of the given row; addPackageInfoEx stores an empty string
          // when none was given.
          String result = getRepeatingString("r_package_oprtn", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public IDfId getPackageId(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // A blank row holds DfId.DF_NULLID here.
          IDfId id = getRepeatingId("r_package_id", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
          }
          return id;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPackageLabel(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Reads the package label; addPackageInfoEx stores an empty string for a null label.
          String result = getRepeatingString("r_package_label", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getConditionName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Row index into the route rows, not a route case index: a case with three ports
          // occupies three consecutive rows.
          String result = getRepeatingString("r_condition_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public int getConditionCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Counts route rows, not route cases, so a case with three ports adds three.
          int count = getValueCount("r_condition_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getConditionPort(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // An empty string marks a route case that was added without ports.
          String result = getRepeatingString("r_condition_port", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPerformerConditionName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Row index into the performer rows, where a condition takes one row per user.
          String result = getRepeatingString("r_performer_cond_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public int getPerformerConditionCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Counts performer rows, not conditions, so a condition with two users adds two.
          int count = getValueCount("r_performer_cond_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public String getPerformerConditionUser(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // An empty string marks a condition that was added without users.
          String result = getRepeatingString("r_performer_cond_user", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  public IDfId getPerformerConditionId()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Single id value, separate from the repeating performer rows.
          IDfId id = getId("r_performer_cond_id");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
          }
          return id;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }
  public void setTransitionEvalCount(int v) throws DfException {
    // Writes only when the type has transition_eval_cnt; on other types the value is dropped
    // without an error.
    if (hasAttr("transition_eval_cnt"))
      setInt("transition_eval_cnt", v);
  }

  public int getTransitionFlag() throws DfException {
    // Returns 0 when the type lacks transition_flag.
    int retVal = 0;
    if (hasAttr("transition_flag"))
      retVal = getInt("transition_flag");
    return retVal;
  }

  public void setTransitionFlag(int flag) throws DfException {
    // Writes only when the type has transition_flag.
    if (hasAttr("transition_flag"))
      setInt("transition_flag", flag);
  }

  public String getTaskSubject() throws DfException {
    // Returns an empty string when the type lacks task_subject.
    String retVal = "";
    if (hasAttr("task_subject"))
      retVal = getString("task_subject");
    return retVal;
  }

  public void setTaskSubject(String subject) throws DfException {
    // Writes only when the type has task_subject; otherwise the call does nothing.
    if (hasAttr("task_subject"))
      setString("task_subject", subject);
  }

  public void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag)
    throws DfException
  {
    // Report flag 0 matches the value written into a blank row.
    addPackageInfoEx(portName, packageName, packageType, componentId, componentLabel, operation, packageFlag, 0);
  }

  public void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag, int packageReportFlag)
    throws DfException
  {
    // Port name, package name and package type must be non-empty; label and operation may be null.
    if (StringUtil.isEmptyOrNull(portName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageType)) {
      throw new IllegalArgumentException("package type is null or empty");
    }

    // index is the port's first row, found by the first match in r_port_name.
    int index = findString("r_port_name", portName);
    if (index < 0) {
      throw DfWorkflowException.newPortNotFoundException(this, portName);
    }
    // The duplicate check scans from that first row to the end, so a package name is unique within
    // a port but may appear on other ports.
    int portElements = getPortCount();
    for (int j = index; j < portElements; j++) {
      if ((getPortName(j).equals(portName)) && (getPackageName(j).equals(packageName))) {
        throw DfWorkflowException.newPackageExistException(this, packageName, portName);
      }
    }
    // Any new row copies the port type from the port's first row.
    String portType = getPortType(index);
    // The port's first row already holds a package, so a new port row is needed
    if (!getPackageName(index).equals("")) {
      // The port's first row is reused only while its package name is empty; every later package
      // gets a fresh row appended at the end of the table.
      index = addToPortTable();
      setRepeatingStringInternal("r_port_name", index, portName);
      setRepeatingStringInternal("r_port_type", index, portType);
    }
    // A null label or operation is stored as an empty string; a null componentId is passed on
    // unchanged.
    if (componentLabel == null)
      componentLabel = "";
    if (operation == null)
      operation = "";
    setRepeatingStringInternal("r_package_name", index, packageName);
    setRepeatingStringInternal("r_package_type", index, packageType);
    setRepeatingStringInternal("r_package_oprtn", index, operation);
    setRepeatingIdInternal("r_package_id", index, componentId);
    setRepeatingStringInternal("r_package_label", index, componentLabel);
    // Each flag column is written only on types that have it; the other columns are always
    // written.
    if (isPackageFlagSupported(getObjectSession())) {
      setRepeatingIntInternal("r_package_flag", index, packageFlag);
    }
    if (isPackageReportFlagSupported(getObjectSession()))
      setRepeatingIntInternal("r_package_report_flag", index, packageReportFlag);
  }

  public int getPackageFlag(int i)
    throws DfException
  {
    // Reads the column without the isPackageFlagSupported check that the writers use.
    return getRepeatingInt("r_package_flag", i);
  }

  public int getPackageReportFlag(int i) throws DfException {
    // Reads the report flag of the given row, again without a capability check.
    return getRepeatingInt("r_package_report_flag", i);
  }

  public void addConditionRouteCase(String routeCaseIdentifier, IDfList conditions, IDfList outputPorts)
    throws DfException
  {
    // Requires server 5.3 or later; otherwise error 519 is raised naming the method and "5.3".
    if (!DfUtil.isServerVersion53rHigher(getSession()))
      throw new DfException(519, "addConditionRouteCase", "5.3", null);
    // A null identifier raises NullPointerException carrying the parameter name.
    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }if (isExceptionalRouteCase(routeCaseIdentifier)) {
      // EXCEPTIONAL, in any letter case, takes no conditions; a null or empty list is accepted for
      // it.
      if ((conditions != null) && (conditions.getCount() > 0))
        throw new IllegalArgumentException("conditions cannot be specified for the exceptional route case");
    }
    else {
      // Other cases need at least one condition, and every element must be a transition condition
      // or a nested list.
      if (conditions == null)
      {
        throw new NullPointerException("conditions"); }
      if (conditions.getCount() == 0) {
        throw new IllegalArgumentException("no conditions specified for non-exceptional route case");
      }
      for (int i = 0; i < conditions.getCount(); i++)
        if ((!(conditions.get(i) instanceof IDfTransitionCondition)) && (!(conditions.get(i) instanceof IDfList)))
        {
          throw new IllegalArgumentException("conditions must contain only instances of IDfTransitionCondition or IDfList");
        }
    }
    // outputPorts must be non-null for every case, including the exceptional one.
    if (outputPorts == null)
    {
      throw new NullPointerException("outputPorts");
    }if (isExceptionalRouteCase(routeCaseIdentifier)) {
      // The exceptional case gets a null predicate, so its rows hold a null r_predicate_id.
      addPredicateRouteCase(routeCaseIdentifier, null, outputPorts);
    }
    else
    {
      IDfCompositePredicate routeCasePredicate = null;

      // A list of lists means OR over AND groups; a flat list means a single AND group
      if (isListOfLists(conditions))
        routeCasePredicate = newOrCompositePredicate(conditions);
      else {
        routeCasePredicate = newAndCompositePredicate(conditions);
      }

      // The predicate objects created above are not saved here; doSave or doSaveAsNew saves the
      // composite through its r_predicate_id entry.
      addPredicateRouteCase(routeCaseIdentifier, routeCasePredicate, outputPorts);
    }
  }

    public IDfList getConditions(String routeCaseIdentifier) throws DfException {
        // The same version guard as the other 5.3 features.
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "getConditions", "5.3", null);
        }
        if (routeCaseIdentifier == null) {
            throw new NullPointerException("routeCaseIdentifier");
        }
        // Only cases whose first row has a non-null predicate qualify, which excludes the
        // exceptional case and unknown identifiers.
        if (!isConditionsBasedRouteCase(routeCaseIdentifier)) {
            throw new IllegalArgumentException(
                    "routeCaseIdentifier does not name a conditions-based route case");
        }

        // Reads the predicate id from the case's first row; addPredicateRouteCase writes one id
        // for all rows of a case.
        int count = getValueCount("r_condition_name");
        for (int i = 0; i < count; i++) {
            String name = getRepeatingString("r_condition_name", i);
            if (routeCaseIdentifier.equals(name)) {
                IDfId predID = getRepeatingId("r_predicate_id", i);
                return getConditionsFromCompositePredicate(predID);
            }
        }
        // Fallback for when no row carries the name after the check above.
        return new DfList();
    }

    public IDfAttributeValueCondition newAttributeValueCondition() throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "newAttributeValueCondition", "5.3", null);
        }
        // Returns a transient condition; it is stored as an object only when passed to
        // addConditionRouteCase.
        return new AttributeValueCondition();
    }

    public IDfXPathCondition newXPathCondition() throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "newXPathCondition", "5.3", null);
        }
        // Same as newAttributeValueCondition, for XPath conditions.
        return new XPathCondition();
    }

    public boolean hasCompatibilityRouteCases() throws DfException {
        // True before 5.3, where only the older form exists. From 5.3 on, true while no
        // r_predicate_id values exist, which includes an activity with no route cases.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return !this.isPredicateBased();
        }
        return true;
    }

    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations,
            Object[] extendedArgs) throws DfException {
        // Opens a transaction only when none is active, and commits or aborts only the one it
        // opened; a caller's transaction is left to the caller.
        IDfSession session = getSession();
        boolean bStartedTrans = false;
        if (!session.isTransactionActive()) {
            bStartedTrans = true;
            session.beginTrans();
        }
        try {
            // New predicate and timer action objects are saved first, inside the same transaction,
            // so a failure of the activity save aborts them too when this method opened the
            // transaction.
            savePredicateObject();
            saveTimerActionObject();
            // Unlike doSave, objects queued for removal are not destroyed here and stay queued.
            IDfId result = super.doSaveAsNew(shareContent, copyRelations, extendedArgs);
            if (bStartedTrans) {
                session.commitTrans();
            }

            return result;
        } finally {
            // Also runs after a commit, when no transaction is active anymore, so the abort
            // happens only when an exception left this method's own transaction open.
            if (session.isTransactionActive()) {
                if (bStartedTrans)
                    session.abortTrans();
            }
        }
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels,
            Object[] extendedArgs) throws DfException {
        // Same transaction handling as doSaveAsNew; the method is synchronized on the instance.
        IDfSession session = getSession();
        boolean bStartedTrans = false;
        if (!session.isTransactionActive()) {
            bStartedTrans = true;
            session.beginTrans();
        }
        try {
            // Order: destroy queued predicates, save new ones, do the same for timer actions, then
            // save the activity itself.
            removeOldPredicateObject();
            savePredicateObject();
            removeOldTimerActionObject();
            saveTimerActionObject();
            // The activity is saved last, after its referenced objects have been handled.
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (bStartedTrans) {
                session.commitTrans();
            }
        } finally {
            // Aborts only a transaction this call began that is still open, which means an
            // exception was thrown.
            if ((session.isTransactionActive()) && (bStartedTrans))
                session.abortTrans();
        }
    }

    private void removeOldPredicateObject() throws DfException {
        // On older servers the queue is left untouched.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            removeInternalObjects(removedPredicateIds);
        }
    }

    private void savePredicateObject() throws DfException {
        // Saves new objects referenced from r_predicate_id, only on 5.3 or later.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            saveInternalObjects("r_predicate_id");
        }
    }

    // saves every still-new object referenced by the given id attribute
    private void saveInternalObjects(String attrName) throws DfException {
        int cnt = getValueCount(attrName);
        for (int i = 0; i < cnt; i++) {
            IDfId objId = getRepeatingId(attrName, i);
            // Null ids, such as the exceptional route case's predicate, are skipped.
            if (!objId.isNull()) {
                IDfPersistentObject obj = getSession().getObject(objId);
                // Objects that are not new are not saved again.
                if (obj.isNew()) {
                    obj.save();
                }
            }
        }
    }

    private void removeInternalObjects(IDfList objList) throws DfException {
        // Destroys each listed object, skipping null ids and ids for which the session returns no
        // object, then empties the list so a second save does not act on the same ids.
        int count = objList.getCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                IDfId objId = objList.getId(index);
                if ((objId != null) && (!objId.isNull())) {
                    IDfPersistentObject obj = getSession().getObject(objId);
                    if (obj != null) {
                        obj.destroy();
                    }
                }
            }
            // Clearing happens only after every destroy succeeded; if one throws, the list is
            // kept.
            objList.removeAll();
        }
    }

    public IDfId getPreTimerAction(int index) throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "getPreTimerAction", "5.3", null);
        }
        // Reads the action id at the index; it pairs with pre_timer_increment at the same index.
        return getRepeatingId("pre_timer_action", index);
    }

    public int getPreTimerIncrement(int index)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPreTimerIncrement", "5.3", null);

        // Increment in minutes, as passed to addPreTimerAction.
        return getRepeatingInt("pre_timer_increment", index);
    }

    public boolean isPreTimerRepeatLastAction()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "isPreTimerRepeatLastAction", "5.3", null);

        // Stored as an int, so any non-zero value reads as true.
        return getInt("pre_timer_repeat_last") != 0;
    }

    public void setPreTimerRepeatLastAction(boolean repeatLast)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "setPreTimerRepeatLastAction", "5.3", null);

        // Writes 1 for true and 0 for false.
        setInt("pre_timer_repeat_last", ((repeatLast) ? 1 : 0));
    }

    public void addPreTimerAction(IDfId action, int minutes)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession()))) {
            throw new DfException(519, "addPreTimerAction", "5.3", null);
        }
        // Action and increment are appended as a pair, keeping index i of both lists together; no
        // name value is appended.
        appendId("pre_timer_action", action);
        appendInt("pre_timer_increment", minutes);
    }

    public void removePreTimers()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession()))) {
            throw new DfException(519, "removePreTimers", "5.3", null);
        }
        // Queues each current action id once before clearing, so the next doSave destroys those
        // action objects.
        int count = getValueCount("pre_timer_action");
        for(int i = 0; i < count; i++) {
            if(removedTimerActionIds.findIdIndex(getRepeatingId("pre_timer_action", i)) < 0) {
                removedTimerActionIds.appendId(getRepeatingId("pre_timer_action", i));
            }
        }

        // pre_timer_name is cleared only on servers that report 6.5 or later.
        if(DfUtil.isServerVersion65rHigher(getSession())) {
            removeAll("pre_timer_name");
        }
        removeAll("pre_timer_action");

        removeAll("pre_timer_increment");
    }

    public int getPreTimerCount()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPreTimerCount", "5.3", null);

        // The count comes from the action list alone.
        return getValueCount("pre_timer_action");
    }

    public IDfId getPostTimerAction(int index)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPostTimerAction", "5.3", null);

        // Reads the post-timer action id at the index, paired with post_timer_increment.
        return getRepeatingId("post_timer_action", index);
    }

    public int getPostTimerIncrement(int index)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPostTimerIncrement", "5.3", null);

        // Increment in minutes, as passed to addPostTimerAction.
        return getRepeatingInt("post_timer_increment", index);
    }

    public boolean isPostTimerRepeatLastAction()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "isPostTimerRepeatLastAction", "5.3", null);

        // Any non-zero stored value reads as true.
        return getInt("post_timer_repeat_last") != 0;
    }

    public void setPostTimerRepeatLastAction(boolean repeatLast)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "setPostTimerRepeatLastAction", "5.3", null);

        // Writes 1 for true and 0 for false.
        setInt("post_timer_repeat_last", ((repeatLast) ? 1 : 0));
    }

    public void addPostTimerAction(IDfId action, int minutes)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "addPostTimerAction", "5.3", null);

        // Appended as a pair, same as addPreTimerAction.
        appendId("post_timer_action", action);
        appendInt("post_timer_increment", minutes);
    }

    public void removePostTimers()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "removePostTimers", "5.3", null);

        // Queues each post-timer action id once, for destruction at the next doSave.
        int count = getValueCount("post_timer_action");
        for(int i = 0; i < count; i++) {
            if(removedTimerActionIds.findIdIndex(getRepeatingId("post_timer_action", i)) < 0) {
                removedTimerActionIds.appendId(getRepeatingId("post_timer_action", i));
            }
        }

        // post_timer_name is cleared only on 6.5 or later servers.
        if(DfUtil.isServerVersion65rHigher(getSession())) {
            removeAll("post_timer_name");
        }
        removeAll("post_timer_action");

        removeAll("post_timer_increment");
    }

  public int getPostTimerCount()
    throws DfException
  {
    if (!DfUtil.isServerVersion53rHigher(getSession())) {
      throw new DfException(519, "getPostTimerCount", "5.3", null);
    }

    // The count comes from post_timer_action alone.
    return getValueCount("post_timer_action");
  }

  private void saveTimerActionObject()
    throws DfException
  {
    if (DfUtil.isServerVersion53rHigher(getSession()))
    {
      // Saves new action objects from both lists, pre-timers first.
      saveInternalObjects("pre_timer_action");
      saveInternalObjects("post_timer_action");
    }
  }

  private void removeOldTimerActionObject()
    throws DfException
  {
    // On older servers the queue is left as it is.
    if (DfUtil.isServerVersion53rHigher(getSession()))
      removeInternalObjects(this.removedTimerActionIds);
  }

  public IDfCollection getPackagesMetaData()
    throws DfException
  {
    // Takes the first OUTPUT row, or else the first INPUT row; only that port's packages are
    // reported.
    int port_pos = findString("r_port_type", "OUTPUT");
    if (port_pos < 0)
      port_pos = findString("r_port_type", "INPUT");
    // With no such port, or when that port's first row holds no package, the query is skipped.
    if ((port_pos < 0) || (getPackageName(port_pos).equals("")))
    {
      // No packages: return an empty collection with the same columns as the query
      ILiteType type = new LiteType();
      type.addAttr(new Attribute(0, "r_package_name", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_type", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_label", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_flag", false, 1, 0));

      // The empty iterator carries the four columns defined above, so callers can read the same
      // column names as from the query result.
      return TypedDataCollection.newInstance(new NullTypedDataIterator(type), getObjectSession());
    }

    // The port name is read from the chosen row and used to select all of that port's rows.
    String port_name = getPortName(port_pos);
    StringBuilder query_str = new StringBuilder("select r_package_name, r_package_type, r_package_label, r_package_flag from dm_activity ");

    query_str.append("where r_object_id = '").append(getObjectId().getId()).append("' ");

    // The port name is escaped with DfUtil.escapeQuotedString before being placed inside quotes.
    query_str.append("and r_port_name = '").append(DfUtil.escapeQuotedString(port_name)).append("' ");

    // Rows come back in descending i_position order, with the row_based DQL hint.
    query_str.append("order by i_position desc enable (row_based)");

    IDfQuery query = new DfQuery();
    query.setDQL(query_str.toString());
    // The caller receives an open collection from the query.
    return query.execute(getObjectSession(), 0);
  }

  public int getPerfCondIndex(String condName) throws DfException {
    // Returns -1 when the name is absent; the result indexes the extended table, not
    // r_performer_cond_name.
    return getExtendedData().findString("ExtPerformerConditionName", condName);
  }

  private void addPredicateRouteCase(String routeCaseIdentifier, IDfPredicate predicate, IDfList outputPorts)
    throws DfException
  {
    // Repeats the version and null checks so the method is guarded even if it is reached without
    // addConditionRouteCase.
    if (!DfUtil.isServerVersion53rHigher(getSession())) {
      throw new DfException(519, "addPredicateRouteCase", "5.3", null);
    }

    if (routeCaseIdentifier == null) {
      throw new NullPointerException("routeCaseIdentifier");
    }
    if (outputPorts == null) {
      throw new NullPointerException("outputPorts");
    }
    // An exceptional case must follow at least one existing route row.
    if (isExceptionalRouteCase(routeCaseIdentifier)) {
      if (0 == getValueCount("r_condition_name")) {
        throw new IllegalStateException("exceptional route case cannot be the first route case added");
      }
    }
    else {
      // A non-exceptional case needs a predicate that is also a persistent object, because its
      // object id is written into r_predicate_id.
      if (isNullPredicate(predicate)) {
        throw new IllegalArgumentException("predicate is null for non-exceptional route case");
      }
      if (!(predicate instanceof IDfPersistentObject)) {
        throw new IllegalArgumentException("predicate must be a persistent object");
      }
    }

    // Refuses once the extended table holds any older route case, so one activity never mixes both
    // forms.
    if (getExtendedData().getValueCount("ExtRouteCaseId") > 0)
    {
      throw new IllegalStateException("predicate route cases cannot be mixed with pre-5.3 route cases in the same activity");
    }
    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      // Upper-casing stores "Exceptional" as "EXCEPTIONAL".
      routeCaseIdentifier = routeCaseIdentifier.toUpperCase();
    }

    // Appends one row per output port, each with the same predicate id. An empty port list adds no
    // rows, so that case leaves no trace.
    for (int i = 0; i < outputPorts.getCount(); i++) {
      appendStringInternal("r_condition_name", routeCaseIdentifier);
      appendStringInternal("r_condition_port", outputPorts.getString(i));
      // The null check is repeated per row; the exceptional case gets DF_NULLID in every row.
      if (isNullPredicate(predicate))
        appendIdInternal("r_predicate_id", DfId.DF_NULLID);
      else
        appendIdInternal("r_predicate_id", ((IDfPersistentObject)predicate).getObjectId());
    }
  }

  private IDfCompositePredicate newCompositePredicate() throws DfException {
    // Created through the session and left unsaved here.
    return (IDfCompositePredicate)getSession().newObject("dmc_composite_predicate");
  }

  private boolean isListOfLists(IDfList list) throws DfException {
    boolean isListOfLists = false;
    // An empty list is not treated as a list of lists.
    if (list.getCount() > 0) {
      Object listOfConditionsPredicate = list.get(0);
      isListOfLists = listOfConditionsPredicate instanceof IDfList;
    }
    return isListOfLists;
  }

  private IDfCompositePredicate newAndCompositePredicate(IDfList conditions) throws DfException {
    IDfCompositePredicate listOfConditionsPredicate = newCompositePredicate();

    for (int i = 0; i < conditions.getCount(); i++) {
      // Each element must be a transition condition, and each must report itself valid.
      if (!(conditions.get(i) instanceof IDfTransitionCondition)) {
        throw new IllegalArgumentException("a list does not contain transition conditions when it should");
      }

      IDfTransitionCondition condition = (IDfTransitionCondition)conditions.get(i);
      if (!condition.isValid()) {
        throw new IllegalArgumentException("a transition condition is not valid");
      }
      // Each condition is stored as a new object and added to the composite in list order.
      listOfConditionsPredicate.addPredicate(newConditionPredicate((IDfTransitionCondition)conditions.get(i)));
    }

    return listOfConditionsPredicate;
  }

  private IDfCompositePredicate newOrCompositePredicate(IDfList conditions) throws DfException {
    IDfCompositePredicate listOfListsOfConditionsPredicate = newCompositePredicate();

    // attachAspect returns the object with DfOrPredicateAspect attached, and that returned
    // reference replaces the plain one.
    listOfListsOfConditionsPredicate = (IDfCompositePredicate)((IPersistentObjectInternal)listOfListsOfConditionsPredicate).attachAspect(DfOrPredicateAspect.class.getName());

    for (int i = 0; i < conditions.getCount(); i++) {
      if (!(conditions.get(i) instanceof IDfList)) {
        throw new IllegalArgumentException("a list does not contain IDfList instances when it should");
      }

      // Each inner list becomes its own AND composite, nested inside the OR composite.
      IDfPredicate listOfConditionsPredicate = newAndCompositePredicate(conditions.getList(i));
      listOfListsOfConditionsPredicate.addPredicate(listOfConditionsPredicate);
    }

    return listOfListsOfConditionsPredicate;
  }

	/**
	 * Add an empty data slot in the port/package columns table.
	 * @return the index where an entry was added.
	 */
	final private int addToPortTable()
		throws DfException
	{
		
		// The next row index is the current count: 0 for an empty table.
		int portIndex = getValueCount("r_port_name");

		// The seven base columns must already have equal lengths; a mismatch throws instead of
		// widening the misalignment.
		if ( getValueCount("r_port_type") != portIndex
		|| getValueCount("r_package_name") != portIndex
		|| getValueCount("r_package_type") != portIndex
		|| getValueCount("r_package_oprtn") != portIndex
		|| getValueCount("r_package_id") != portIndex
		|| getValueCount("r_package_label") != portIndex
		)
			throw DfWorkflowException.newAddPortTableException(this);
		
		// Writing at index portIndex adds the new row to each column.
		setRepeatingStringInternal("r_port_name", portIndex, "");
		setRepeatingStringInternal("r_port_type", portIndex, "");
		setRepeatingStringInternal("r_package_name", portIndex, "");
		setRepeatingStringInternal("r_package_type", portIndex, "");
		setRepeatingStringInternal("r_package_oprtn", portIndex, "");
		setRepeatingIdInternal("r_package_id", portIndex, DfId.DF_NULLID);
		setRepeatingStringInternal("r_package_label", portIndex, "");
		// The flag columns are length-checked and filled only when the type has them, with
		// defaults 1 and 0.
		if( isPackageFlagSupported(getObjectSession()) )
		{
            if ( this.getValueCount("r_package_flag") != portIndex)
               	throw DfWorkflowException.newAddPortTableException(this);
            this.setRepeatingIntInternal("r_package_flag", portIndex,1);
		}

		// The report flag column gets the same length check before its default 0 is written.
		if( isPackageReportFlagSupported(getObjectSession()) )
		{
            if ( this.getValueCount("r_package_report_flag") != portIndex)
               	throw DfWorkflowException.newAddPortTableException(this);
            this.setRepeatingIntInternal("r_package_report_flag", portIndex,0);
		}

		// Callers fill the name and type cells at this index.
		return portIndex;
	}


	/**
	 * Drop a name from the data slots of the port table.
	 * If packageName is null or empty, every entry of the port is dropped.
	 * Otherwise, the first entry matching both port and package is dropped.
	 * @param portName the port name
	 * @param packageName the package name, or null
	 */
	private final void dropFromPortTable(String portName, String packageName)
		throws DfException
	{
		// Checked only when assertions are enabled.
		assert portName != null;
		int dropCount = 0;
		// With a package name, only the first row matching both the port and the package is
		// removed.
		if ( packageName != null && packageName.length() > 0 )
		{
			int portCount = this.getPortCount();
			for ( int i = 0; i < portCount; i++ )
			{
				if ( this.getPortName(i).equals(portName)
				&&   this.getPackageName(i).equals(packageName) ) 
				{
					dropCount ++;
					this.removePortAttrs(i);
					// Stops after the first match.
					break;
				}	
			}
			// A miss raises package-not-found.
			if ( dropCount == 0 )
				throw DfWorkflowException.newPackageNotFoundException(this, packageName, portName);
			return;
		}
		
		// Without a package name, rows are removed one at a time. Each removal shifts later rows,
		// so the search restarts from the start each time.
		int ix = findString("r_port_name", portName);
		while (ix >= 0)
		{
			dropCount ++;
			removePortAttrs(ix);
			ix = findString("r_port_name", portName);
		}
		// A port with no rows raises IllegalArgumentException.
		if ( dropCount == 0 )
			throw new IllegalArgumentException("The port does not exist");
	}


	/**
	 * Remove the entry at the given index from all port table attributes.
	 * @param ix the index of the entry
	 */
	private void removePortAttrs(int ix)
		throws DfException
	{
		// Removes the same index from every column so rows stay aligned.
		removeInternal("r_port_name", ix);
		removeInternal("r_port_type", ix);
		removeInternal("r_package_name", ix);
		removeInternal("r_package_type", ix);
		removeInternal("r_package_oprtn", ix);
		removeInternal("r_package_id", ix);
		removeInternal("r_package_label", ix);
		// The flag columns are removed only when the type has them, mirroring addToPortTable.
		if( isPackageFlagSupported(getObjectSession()) )
			removeInternal("r_package_flag", ix);
		
		if( isPackageReportFlagSupported(this.getObjectSession()) )
			removeInternal("r_package_report_flag", ix);
	}


	/**
	 * create the route table
	 */
	private static final void createRouteTable(ITypedData data) 
	{
		// Adds each column only when it is missing, so repeated calls are harmless and existing
		// values are kept.
		if (!data.hasAttr("ExtRouteCaseId"))
		{
			data.addAttr("ExtRouteCaseId",
							true,
							2,
							16);
		}
	
		// The condition column sits next to the identifier column and is indexed the same way.
		if (!data.hasAttr("ExtRouteCondition"))
		{
			data.addAttr("ExtRouteCondition",
							true,
							2,
							2000);
		}

		// mask used to track changes to route table
		if (!data.hasAttr("ExtRouteChanged"))
		{
			data.addAttr("ExtRouteChanged",
							false,
							0,
							0);
		}
	}

	/*
	* copy the route table from src to dest.
	*/

	private void copyRouteTable(ITypedData src, ITypedData dest)
		throws DfException
	{
		// Checked only when assertions are enabled.
		assert src != null;
		assert dest != null;

		// Same column setup as createRouteTable, so dest can be filled whatever it held before.
		if (!dest.hasAttr("ExtRouteCaseId"))
		{
			dest.addAttr("ExtRouteCaseId",
							true,
							2,
							16);
		}

		if (!dest.hasAttr("ExtRouteCondition"))
		{
			dest.addAttr("ExtRouteCondition",
							true,
							2,
							2000);
		}

		if (!dest.hasAttr("ExtRouteChanged"))
		{
			dest.addAttr("ExtRouteChanged",
							false,
							0,
						0);
		}

		// A src without ExtRouteCaseId copies nothing but still empties dest.
		int route_cnt = 0;
		if( src.hasAttr("ExtRouteCaseId") )
			route_cnt =src.getValueCount("ExtRouteCaseId");
		// Any earlier contents of dest are replaced, not merged.
		dest.removeAll("ExtRouteCaseId");
		dest.removeAll("ExtRouteCondition");
		for(int i =0 ; i < route_cnt; i++)
		{
			// Conditions are read at the same index as identifiers, one pair per route case.
			dest.appendString("ExtRouteCaseId",
					src.getRepeatingString("ExtRouteCaseId",i));
			dest.appendString("ExtRouteCondition",
					src.getRepeatingString("ExtRouteCondition",i));
		}

		// The changed flag is copied only when src has it; otherwise dest keeps its current value.
		if( src.hasAttr("ExtRouteChanged") )
		{
			dest.setBoolean("ExtRouteChanged",
						src.getBoolean("ExtRouteChanged"));
		}
	}

	private static final void createPerformerConditionTable(ITypedData data)
	{
		// Same add-if-missing setup as createRouteTable, for the performer columns.
		if ( ! data.hasAttr("ExtPerformerConditionName"))
		{
			data.addAttr("ExtPerformerConditionName",
					true,
					2,
					16);
		}

		if ( ! data.hasAttr("ExtPerformerCondition"))
		{
			data.addAttr("ExtPerformerCondition",
					true,
					2,
					2000);
		}

		if (!data.hasAttr("ExtPerformerConditionChanged"))
		{
			data.addAttr("ExtPerformerConditionChanged",
					false,
					0,
					0);
		}	
	}

	private void copyPerformerConditionTable(final ITypedData src,
			final ITypedData dest) throws DfException
	{
		assert src != null;
		assert dest != null;

		// Same column setup as createPerformerConditionTable.
		if ( ! dest.hasAttr("ExtPerformerConditionName"))
		{
			dest.addAttr("ExtPerformerConditionName",
					true,
					2,
					16);
		}

		if ( ! dest.hasAttr("ExtPerformerCondition"))
		{
			dest.addAttr("ExtPerformerCondition",
					true,
					2,
					2000);
		}

		if (!dest.hasAttr("ExtPerformerConditionChanged"))
		{
			dest.addAttr("ExtPerformerConditionChanged",
					false,
					0,
					0);
		}

		// A src without names copies nothing but still empties dest.
		int condition_cnt = 0;
		if ( src.hasAttr("ExtPerformerConditionName"))
			condition_cnt = src.getValueCount("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerCondition");
		// Names and condition texts are copied as pairs at the same index.
		for(int i = 0; i < condition_cnt; i++)
		{
			dest.appendString("ExtPerformerConditionName",
					src.getRepeatingString("ExtPerformerConditionName", i));
			dest.appendString("ExtPerformerCondition",
					src.getRepeatingString("ExtPerformerCondition", i));
		}

		// The changed flag is copied only when src has it.
		if(src.hasAttr("ExtPerformerConditionChanged"))
		{
			dest.setBoolean("ExtPerformerConditionChanged",
					src.getBoolean("ExtPerformerConditionChanged"));
		}
	}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // declared RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }


    public String getPortName(int index) throws DfException
    {
        // Row index, as used throughout the port table.
        return getRepeatingString("r_port_name", index);
    }

    public int getPortCount() throws DfException
    {
        // Counts port rows, not distinct ports: a port with two packages counts twice.
        return getValueCount("r_port_name");
    }

    private boolean isExceptionalRouteCase(String routeCaseIdentifier)
    {
        // Case-insensitive; a null identifier gives false.
        return EXCEPTIONAL.equalsIgnoreCase(routeCaseIdentifier);
    }

    /**
     * Route cases of 5.3 and later keep a predicate per route case in r_predicate_id.
     */
    private boolean isPredicateBased() throws DfException
    {
        // An activity whose route rows have all been removed counts as not predicate based, even
        // on a 5.3 server.
        return hasAttr(R_PREDICATE_ID) && getValueCount(R_PREDICATE_ID) > 0;
    }

    private boolean isNullPredicate(IDfPredicate predicate) throws DfException
    {
        // Only a null reference counts as a null predicate.
        return predicate == null;
    }

    /**
     * True when the route case has a predicate made of conditions.
     */
    private boolean isConditionsBasedRouteCase(String routeCaseIdentifier) throws DfException
    {
        // Looks only at the case's first row.
        int index = findString(R_CONDITION_NAME, routeCaseIdentifier);
        // The exceptional case, stored with a null id, gives false, as does an unknown identifier.
        return index >= 0 && !getRepeatingId(R_PREDICATE_ID, index).isNull();
    }

    /**
     * Removes every row of the route case; its predicates are destroyed when the activity is
     * saved.
     */
    private void removePredicateRouteCase(String routeCaseIdentifier) throws DfException
    {
        // An unknown identifier raises invalid-route-id.
        int index = findString(R_CONDITION_NAME, routeCaseIdentifier);
        if (index < 0)
            throw DfWorkflowException.newInvalidRouteIdException(this, routeCaseIdentifier);
        // Walks the contiguous block of the case from its first row; each removal shifts the next
        // row into place.
        while (index < getValueCount(R_CONDITION_NAME) && getRepeatingString(R_CONDITION_NAME, index).equals(routeCaseIdentifier)) {
            IDfId predicateId = getRepeatingId(R_PREDICATE_ID, index);
            // A non-null predicate id is queued for each row that has one.
            if (!predicateId.isNull())
                removedPredicateIds.appendId(predicateId);
            removeInternal(R_CONDITION_NAME, index);
            removeInternal(R_CONDITION_PORT, index);
            removeInternal(R_PREDICATE_ID, index);
        }
    }

    /**
     * The conditions of a composite predicate: a condition for each plain predicate, and a list
     * of conditions for each nested composite predicate.
     */
    private IDfList getConditionsFromCompositePredicate(IDfId compositeId) throws DfException
    {
        IDfList conditions = new DfList();
        // Loads the composite by id through the object session. The result mirrors what
        // addConditionRouteCase accepts: an OR composite of AND composites comes back as a list of
        // lists, and an AND composite as a flat list.
        IDfCompositePredicate composite = (IDfCompositePredicate) getObjectSession().getObject(compositeId);
        for (int i = 0; i < composite.getPredicateCount(); i++) {
            IDfPredicate predicate = composite.getPredicate(i);
            // A nested composite becomes an inner list; any other predicate becomes one condition.
            if (predicate instanceof IDfCompositePredicate)
                conditions.append(getConditionsFromNestedCompositePredicate((IDfCompositePredicate) predicate));
            else
                conditions.append(newTransitionCondition(predicate));
        }
        return conditions;
    }

    private IDfList getConditionsFromNestedCompositePredicate(IDfCompositePredicate composite) throws DfException
    {
        IDfList conditions = new DfList();
        // Only one level is read here; each member is turned into a condition.
        for (int i = 0; i < composite.getPredicateCount(); i++)
            conditions.append(newTransitionCondition(composite.getPredicate(i)));
        return conditions;
    }

    /**
     * Stores a transient condition as a new dmc_transition_condition and returns it as the
     * predicate to add to a route case's composite predicate.
     */
    private IDfPredicate newConditionPredicate(IDfTransitionCondition condition) throws DfException
    {
        // Both known kinds are stored the same way, through newStoredCondition.
        if (condition instanceof IDfAttributeValueCondition)
            return newAttributeValuePredicate((IDfAttributeValueCondition) condition);
        if (condition instanceof IDfXPathCondition)
            return newXPathPredicate((IDfXPathCondition) condition);
        // Any other kind raises IllegalArgumentException quoting the condition.
        throw new IllegalArgumentException("unknown kind of transition condition: " + condition);
    }

    private IDfPredicate newAttributeValuePredicate(IDfAttributeValueCondition condition) throws DfException
    {
        // Stores an attribute-value condition as a new condition object.
        return newStoredCondition(condition);
    }

    private IDfPredicate newXPathPredicate(IDfXPathCondition condition) throws DfException
    {
        // Stores an XPath condition as a new condition object.
        return newStoredCondition(condition);
    }

    private IDfPredicate newStoredCondition(IDfTransitionCondition condition) throws DfException
    {
        // Creates a new object of the condition type and has DfTransitionCondition.store copy the
        // condition into it.
        IDfPersistentObject stored = getSession().newObject(TRANSITION_CONDITION_DOCBASE_TYPE);
        DfTransitionCondition.store(condition, stored);
        // The created object must also implement IDfPredicate; otherwise a DfException naming the
        // type is thrown.
        if (!(stored instanceof IDfPredicate))
            throw new DfException("type " + TRANSITION_CONDITION_DOCBASE_TYPE + " is not registered with " + DfTransitionCondition.class.getName());
        return (IDfPredicate) stored;
    }

    /** The transient condition a stored condition predicate was made from. */
    private IDfTransitionCondition newTransitionCondition(IDfPredicate predicate) throws DfException
    {
        // Objects of the DfTransitionCondition class convert themselves back into a transient
        // condition.
        if (predicate instanceof DfTransitionCondition)
            return ((DfTransitionCondition) predicate).toCondition();
        // Other typed objects are read back through DfTransitionCondition.load.
        if (predicate instanceof IDfTypedObject)
            return DfTransitionCondition.load((IDfTypedObject) predicate);
        // Anything else is rejected, for example a nested composite found deeper than one level.
        throw new IllegalArgumentException("predicate is not a stored transition condition");
    }

    public int getExecSubtype() throws DfException
    {
        // Reads exec_subtype directly, without tracing advice.
        return getInt("exec_subtype");
    }

    public int getPerformerType() throws DfException
    {
        // Reads performer_type directly.
        return getInt("performer_type");
    }

    public String getPerformerName() throws DfException
    {
        // Reads performer_name; the indexed accessors at the end address its individual values.
        return getString("performer_name");
    }

    public int getPerformerFlag() throws DfException
    {
        // Reads performer_flag directly.
        return getInt("performer_flag");
    }

    public int getTransitionType() throws DfException
    {
        // Reads transition_type directly.
        return getInt("transition_type");
    }

    public IDfId getConditionId() throws DfException
    {
        // Single id, separate from the per-row r_predicate_id values.
        return getId("r_condition_id");
    }

    public boolean getSignoffRequired() throws DfException
    {
        // Reads signoff_required directly.
        return getBoolean("signoff_required");
    }

    public int getResolveType() throws DfException
    {
        // Reads resolve_type directly.
        return getInt("resolve_type");
    }

    public String getResolvePackageName() throws DfException
    {
        // Reads resolve_pkg_name directly.
        return getString("resolve_pkg_name");
    }

    public int getControlFlag() throws DfException
    {
        // Reads control_flag directly.
        return getInt("control_flag");
    }

    public int getTransitionMaxOutputCount() throws DfException
    {
        // Reads transition_max_output_cnt directly.
        return getInt("transition_max_output_cnt");
    }

    public int getTransitionEvalCount() throws DfException
    {
        // Reads the attribute directly; its setter writes only when the type has it.
        return getInt("transition_eval_cnt");
    }

    public void setExecRetryInterval(int value) throws DfException
    {
        // Writes exec_retry_interval directly, without tracing advice.
        setInt("exec_retry_interval", value);
    }

    public void setExecSubtype(int value) throws DfException
    {
        // Writes exec_subtype directly.
        setInt("exec_subtype", value);
    }

    public void setPerformerType(int value) throws DfException
    {
        // Writes performer_type directly.
        setInt("performer_type", value);
    }

    public void setPerformerName(String value) throws DfException
    {
        // Writes performer_name through the ordinary setter.
        setString("performer_name", value);
    }

    public void setPerformerFlag(int value) throws DfException
    {
        // Writes performer_flag directly.
        setInt("performer_flag", value);
    }

    public void setTransitionType(int value) throws DfException
    {
        // Writes transition_type directly.
        setInt("transition_type", value);
    }

    public void setSignoffRequired(boolean value) throws DfException
    {
        // Writes signoff_required directly.
        setBoolean("signoff_required", value);
    }

    public void setResolveType(int value) throws DfException
    {
        // Writes resolve_type directly.
        setInt("resolve_type", value);
    }

    public void setResolvePackageName(String value) throws DfException
    {
        // Writes resolve_pkg_name directly.
        setString("resolve_pkg_name", value);
    }

    public void setControlFlag(int value) throws DfException
    {
        // Writes control_flag directly, without the hasAttr check that the transition flag setter
        // uses.
        setInt("control_flag", value);
    }

    public void setTransitionMaxOutputCount(int value) throws DfException
    {
        // Writes transition_max_output_cnt directly.
        setInt("transition_max_output_cnt", value);
    }

    public int getPerformerNameCount() throws DfException
    {
        // Counts the values of performer_name, which the two indexed accessors below address.
        return getValueCount("performer_name");
    }

    public String getRepeatingPerformerName(int index) throws DfException
    {
        // Reads one value of performer_name by index.
        return getRepeatingString("performer_name", index);
    }

    public void setRepeatingPerformerName(int index, String name) throws DfException
    {
        // Uses the public setRepeatingString, not the Internal variant that the port and route
        // methods use.
        setRepeatingString("performer_name", index, name);
    }

}
