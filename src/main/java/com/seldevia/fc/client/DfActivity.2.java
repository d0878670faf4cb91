package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * DfActivity is a DfSysObject subtype that implements IDfActivity. Its static state is a set of
 * AspectJ join point static parts, one per method body, built once when the class initializes,
 * plus a cached assertion flag.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject
  implements IDfActivity
{
  /**
   * This is the negation of desiredAssertionStatus, captured once during class initialization, so
   * checking it is a single read of a final field. Changing the assertion setting for this class
   * after it has initialized does not update it.
   */
  private static final boolean $assertionsOff;
  /**
   * Each field holds one JoinPoint.StaticPart that describes a single method execution in this
   * class. The numeric suffix is only a label and says nothing about method order or declaration
   * line.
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

  /**
   * This builds each join point static part once, while the class initializes, so nothing here has
   * to be rebuilt each time a method runs. The fields are static final, so this block is the only
   * place they can be assigned, and each one must be assigned exactly once.
   */
  static
  {
    // Class.forName declares the checked ClassNotFoundException, and a static initializer may not
    // let a checked exception escape. Catching Throwable covers that and anything the Factory
    // calls throw, and routes all of it through one rethrow.
    try
    {
      // Every static part made by this factory takes its source location from this file name and
      // class, plus the trailing line number of its makeSJP call. For example, tjp_0 reports
      // DfActivity.java line 35. Class.forName here names the class whose initializer is running,
      // so the current thread gets that same class back without starting initialization again.
      Factory factory = new Factory("DfActivity.java", Class.forName("com.seldevia.fc.client.DfActivity"));
      // Every entry has the same layout. First comes the join point kind. Then comes a method
      // signature: modifiers, name, declaring type, parameter types, parameter names, thrown types
      // and return type. Last is the declaration line. Factory reads the modifiers string as
      // hexadecimal java.lang.reflect.Modifier bits, so "4" means protected and "1" means public.
      // In each list every element ends with a colon, and an empty string means there is none. So
      // this entry is a protected init with no parameters that declares DfException, returns void
      // and sits at line 35.
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 35);
      // Entries are assigned in the string order of their suffix (0, 1, 10, ...), not in numeric
      // or source order. For example, tjp_1 describes line 67 while tjp_10 below describes line
      // 186. Neither the suffix nor the position in this block tells where the method is declared.
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "void"), 67);
      // A single-parameter list still ends with a colon: "java.lang.String:" pairs with
      // "portName:". Each name labels the type at the same position, so the two lists must have
      // the same length and order.
      ajc$tjp_10 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "removePort", "com.seldevia.fc.client.DfActivity", "java.lang.String:",
          "portName:", "com.seldevia.fc.common.DfException:", "void"), 186);
      ajc$tjp_100 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTaskSubject", "com.seldevia.fc.client.DfActivity", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 1403);
      ajc$tjp_101 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTaskSubject", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:", "subject:", "com.seldevia.fc.common.DfException:", "void"), 1417);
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
      // The six types line up with the six names, with IDfId fourth matching packageId.
      // Non-primitive types are fully qualified, while int and boolean appear bare, as in the
      // index parameters of the getters below.
      ajc$tjp_11 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "addPackageInfo", "com.seldevia.fc.client.DfActivity",
          "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:",
          "portName:packageName:packageType:packageId:packageLabel:packageOperation:",
          "com.seldevia.fc.common.DfException:", "void"), 204);
      ajc$tjp_110 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "hasCompatibilityRouteCases", "com.seldevia.fc.client.DfActivity", "",
          "", "com.seldevia.fc.common.DfException:", "boolean"), 1579);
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
      // Modifiers "9" is hexadecimal 0x9, which is public (0x1) plus static (0x8).
      // isPackageFlagSupported is a static method that takes the session as an argument, so its
      // execution join point has no this object.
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
      // This is the same public static pattern ("9") as isPackageFlagSupported. It is declared at
      // line 218, directly after that method's line 211.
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
      ajc$tjp_158 = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.DfActivity", "", "", ""), 30);
      // Modifiers "2" means private. A private method body is still a method execution and gets
      // its own static part. The int parameter output_port_cnt is written as "int:" with no
      // package.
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
      // "[Ljava.lang.Object;" is the JVM binary name of Object[], and array types are written that
      // way in these lists. Here it is the trailing extendedArgs parameter. The return type IDfId
      // is written out in full like every other non-primitive type.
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
      // This is the same Object[] encoding as doCheckout. doBranch is protected ("4"), takes a
      // version label plus extendedArgs, and returns an IDfId.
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
      // doCheckin has seven types and seven names. boolean fRetainLock comes first and the
      // Object[] extendedArgs comes last, and the method returns an IDfId from line 116.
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
      // validate, invalidate, install and uninstall (lines 121 to 139) share one shape. Each is
      // public, takes no parameters, declares DfException and returns void, so only the name and
      // line differ between their entries.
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
      // This runs last, after every static part has been built, so it is never reached if any of
      // them fails. The flag holds the negated assertion status the JVM reports for this class at
      // the time it is being initialized.
      $assertionsOff = !(DfActivity.class.desiredAssertionStatus());
    }
    catch (Throwable undeclared$)
    {
      // Whatever rethrow$ returns is thrown. So every failure ends the static initializer abruptly
      // and the class does not complete initialization, which leaves DfActivity unusable in this
      // class loader.
      throw rethrow$(undeclared$);
    }
  }
}
