/*
 * Holds the per-object state of a content operation, spread over three stores: the DfOpObjProps
 * holder that subclasses supply through getOpProperties, the operation cache reached through the
 * IOperation given to the constructor, and plain fields of this object. Most accessors forward one
 * value to or from one of these stores, and the store a value lives in decides whether code
 * reading the props or the cache can see it. Some accessors wrap that forward in before,
 * after-returning and after-throwing tracing calls, each keyed by a join point descriptor built
 * once in the static initializer. getObject finds the repository object lazily from the persistent
 * attributes and the session, and getFileSpec turns stream content into a temporary file on first
 * use. The only shared static state is the counter behind getNextIdKey, which is updated under the
 * class lock.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfId;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfEncodingInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;

/**
 * Abstract base for operation objects. The fields below hold AspectJ static join point
 * descriptors, one per traced method or constructor, built once when the class loads.
 */
// Accessors that read and write the properties of an operation object.
// Property accessors that read and write operation state, either in the object's
// own properties or in the operation cache.
public abstract class DfOperationObject extends DfObject {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each descriptor is assigned once in the static initializer and only read afterwards. The
     * number in a name is a key, not a position: _66 describes getUpdateRegistryType and _0
     * describes getId. A traced method has to pass its own descriptor to Factory.makeJP, or its
     * trace entries would carry another method's signature.
     */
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
    /**
     * Unlike the others, this descriptor is built as an initialization join point from a
     * constructor signature with the single IOperation parameter, not as a method execution.
     */
    private static final JoinPoint.StaticPart ajc$tjp_117;

  /**
   * Counter shared by every instance in this class loader. Only getNextIdKey changes it, and only
   * while holding the class lock, so each key it hands out is one above the previous one. Because
   * it starts from 0, the first key is "1". After Integer.MAX_VALUE keys the increment wraps to a
   * negative number.
   */
  private static int s_nextIdKey;
  /**
   * Owning operation, set by the constructor and never reassigned in this class. Every
   * operation-cache accessor dereferences it without a null check, so a null operation makes those
   * accessors throw NullPointerException, while getSession then just returns null.
   */
  private IOperation m_oOperation;
  /**
   * Package-visible flag with no accessor here. It is separate from m_ignoreNodeAction, which is
   * the field that setIgnoreNodeAction and getIgnoreNodeAction use.
   */
  boolean shouldIgnoreNodeActions;

    // Static join point descriptors used by the woven tracing advice
    static {
        // Class.forName throws the checked ClassNotFoundException, which may not escape a static
        // initializer. The catch hands any Throwable to rethrow$, so a failure here makes class
        // loading end in ExceptionInInitializerError.
        try {
        // The factory records this source file name and this class, and every descriptor below is
        // built from it. Class.forName on the class's own name yields the class that is already
        // being initialized.
        Factory factory = new Factory("DfOperationObject.java", Class.forName("com.seldevia.operations.impl.DfOperationObject"));
        // makeMethodSig takes, in order, the modifiers, method name, declaring type, parameter
        // types, parameter names, declared exceptions and return type. Each list is
        // colon-terminated, and an empty string means none, as in the getReferenceObjectIds entry
        // below.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 51);
        // Assignments follow the text order of the field names (0, 1, 10, 100, 101, ...) rather
        // than numeric order. Each assignment stands alone, so the order has no effect on the
        // result.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentType", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 105);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceObjectIds", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 638);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoot", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 647);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getNextIdKey", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 668);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.impl.IOperation"), 701);
        // Parameter types and names are parallel colon-terminated lists. Here the single parameter
        // "node" has type IDfOperationNode, written as
        // "com.seldevia.operations.IDfOperationNode:" and "node:". A method with two parameters
        // would list two entries in each string, in the same order.
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 706);
        // Nothing in this file derives these strings from the methods themselves. When a method
        // here is renamed, or its parameters or throws clause change, its descriptor string has to
        // be edited by hand to keep traces accurate.
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIgnoreNodeAction", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "skipaction:", "", "void"), 724);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIgnoreNodeAction", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 729);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDRL", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "isDRL:", "", "void"), 734);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDRL", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 739);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 744);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 110);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "readOnlyXMLStatusFlag:", "", "void"), 749);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXMLProcessingDone", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 754);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsXMLProcessingDone", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fProcessingDone:", "", "void"), 759);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLConfigLocator", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "drlStr:", "", "void"), 764);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLConfigLocator", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 769);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncodingInfo", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.xml.common.DfEncodingInfo"), 774);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncodingInfo", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.xml.common.DfEncodingInfo:", "encodingInfo:", "", "void"), 781);
        // A constructor signature takes the modifiers, declaring type, parameter types, parameter
        // names and exceptions, with no method name or return type.
        ajc$tjp_117 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.impl.IOperation:", "oOperation:", ""), 35);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectType", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strType:", "com.seldevia.fc.common.DfException:", "void"), 115);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectIdValid", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 120);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentType", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strDocFormat:", "com.seldevia.fc.common.DfException:", "void"), 125);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermit", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "int"), 130);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPermit", "com.seldevia.operations.impl.DfOperationObject", "int:", "iPermit:", "", "void"), 135);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 140);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "objectName:", "com.seldevia.fc.common.DfException:", "void"), 145);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 150);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "void"), 64);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootObjectId", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 155);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootObjectId", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "oId:", "", "void"), 160);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACategory", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 165);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACategory", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strACategory:", "com.seldevia.fc.common.DfException:", "void"), 170);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeWithXMLChanges", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.nodes.impl.DfOperationNode"), 175);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeWithXMLChanges", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode:", "oNode:", "", "void"), 180);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsDone", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 185);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDone", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fIsDone:", "", "void"), 190);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 195);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsReadOnly", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fReadOnly:", "", "void"), 200);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationNodes", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 70);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrimaryFolderId", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 205);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrimaryFolderId", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "oPrimaryFolderId:", "", "void"), 210);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderIdFromDeepDirectory", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 215);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderIdFromDeepDirectory", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "oFolderIdFromDeepDir:", "", "void"), 220);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckinVersion", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "int"), 225);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckinVersion", "com.seldevia.operations.impl.DfOperationObject", "int:", "iCheckinVer:", "", "void"), 230);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 235);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strSymbVers:", "", "void"), 240);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileSpecForRegistration", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.IDfFile"), 245);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileSpecForRegistration", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.IDfFile:", "oFileSpec:", "", "void"), 250);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineEntRegEntry", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 75);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 255);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fLock:", "", "void"), 260);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeName", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 265);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeName", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strNodeName:", "", "void"), 270);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.Object"), 275);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.impl.DfOperationObject", "java.lang.Object:", "destinationObj:", "", "void"), 280);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileFormatRecognizer", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.DfFormatRecognizer"), 285);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileFormatRecognizer", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.DfFormatRecognizer:", "oFormatRecognizer:", "", "void"), 290);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.client.IDfSession"), 295);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.client.IDfSession:", "oSession:", "", "void"), 300);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInlineEntRegEntry", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fIsInlineEntRegEntry:", "", "void"), 80);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXmlSkipNode", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 305);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXmlSkipNode", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fXmlSkipNode:", "", "void"), 310);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXmlPolicyId", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 315);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXmlPolicyId", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "oXmlPolicyId:", "", "void"), 320);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXmlPolicyState", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 325);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXmlPolicyState", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strXmlPolicyState:", "", "void"), 330);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXmlPolicyScope", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 335);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXmlPolicyScope", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "strXmlPolicyScope:", "", "void"), 340);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDeleteLocalFile", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 345);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeleteLocalFile", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fDelLocalFile:", "", "void"), 350);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWorkFilesRegEntry", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 85);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canCancelCheckout", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 355);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCanCancelCheckout", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "cancelCheckoutFlag:", "", "void"), 360);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentIdReferences", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfList"), 365);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentIdReferences", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfList:", "parentIdReferences:", "", "void"), 370);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPersistPropsFromSysObject", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.client.IDfSysObject:", "oObject:", "com.seldevia.fc.common.DfException:", "void"), 375);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCopyPersistProps", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.DfBasicAttributes:", "oProps:", "", "void"), 380);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUpdateRegistryType", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "int"), 385);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpdateRegistryType", "com.seldevia.operations.impl.DfOperationObject", "int:", "iUpdateRegistryType:", "", "void"), 390);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUpdateRegistryAction", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "int"), 395);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpdateRegistryAction", "com.seldevia.operations.impl.DfOperationObject", "int:", "iUpdateRegistryAction:", "", "void"), 400);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWorkFilesRegEntry", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fIsWorkFilesRegEntry:", "", "void"), 90);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isVDRoot", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 405);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsVDRoot", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "isVDRoot:", "", "void"), 410);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVDRootAssembly", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 415);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsVDRootAssembly", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "isVDRootAssembly:", "", "void"), 420);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsLocked", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 425);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 430);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 449);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfVersionLabels"), 455);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabels", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.client.IDfVersionLabels:", "vlabel:", "com.seldevia.fc.common.DfException:", "void"), 460);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 466);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 95);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVStamp", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "int"), 471);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileSpec", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.IDfFile"), 476);
        // The private copy helper also gets a descriptor, with DfException in its exceptions list
        // to match its throws clause.
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeTempFileCopy", "com.seldevia.operations.impl.DfOperationObject", "java.io.InputStream:", "is:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfFile"), 523);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileSpec", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.IDfFile:", "fileSpec:", "", "void"), 549);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputStreamContent", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.IDfInputStreamContent"), 554);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInputStreamContent", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.IDfInputStreamContent:", "inputStreamContent:", "", "void"), 559);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReplica", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 564);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReference", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 569);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 574);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsInlineEntity", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "isInline:", "com.seldevia.fc.common.DfException:", "void"), 579);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "compoundArchitecture:", "com.seldevia.fc.common.DfException:", "void"), 100);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSysObjectInternal", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.client.IDfSysObject:", "oObject:", "com.seldevia.fc.common.DfException:", "void"), 585);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLApplicationName", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 590);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLApplicationName", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "applicationName:", "", "void"), 595);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLApplicationID", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 600);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLApplicationID", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "applicationID:", "", "void"), 605);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourceFilePath", "com.seldevia.operations.impl.DfOperationObject", "java.lang.String:", "filePath:", "", "void"), 610);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourceFilePath", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 615);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLockedByOperation", "com.seldevia.operations.impl.DfOperationObject", "", "", "", "boolean"), 624);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLockedByOperation", "com.seldevia.operations.impl.DfOperationObject", "boolean:", "fLocked:", "", "void"), 629);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addReferenceObjectId", "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId:", "refObjectId:", "", "void"), 633);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw in front ends this path for the
            // definite-assignment rules, which then only require the static final fields to be
            // assigned on the normal path.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Supplies the property holder that most accessors read and write. It is called afresh on
     * every access, so an implementation has to return the same holder each time; a new holder per
     * call would drop every value set through it. Nearly every caller dereferences the result
     * without a null check.
     */
    public abstract DfOpObjProps getOpProperties();

    public DfOperationObject(IOperation oOperation) {
        // Only the operation is stored here. No id is taken from getNextIdKey, and the props are
        // not touched.
        m_oOperation = oOperation;
    }

    public IDfId getId() throws DfException {
        // This is the id of the operation object as kept in the props, which is not the repository
        // object id that getObjectId returns.
        return getOpProperties().getOpObjId();
    }

    public IDfId getObjectId() throws DfException {
        DfOpObjProps props = getOpProperties();
        // Validity is checked on the props holder here, whereas getObject asks the persistent
        // attributes instead.
        if (props.isObjectIdValid()) {
            return props.getPersistentProps().getObjectId();
        }
        // An invalid id yields null rather than an empty id, so callers have to test for null.
        return null;
    }

    public void setObjectId(IDfId id) throws DfException {
        // Does nothing.
    }

    public IDfList getOperationNodes() throws DfException {
        // isRoot and remove both get the node list through this method.
        return getOpProperties().getAssocNodes();
    }

    public boolean isInlineEntRegEntry() {
        // The inline-entity and work-files registry flags live in the props, whereas the
        // update-registry type and action further down live in the operation cache.
        return getOpProperties().isInlineEntRegEntry();
    }

    public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry) {
        getOpProperties().setInlineEntRegEntry(fIsInlineEntRegEntry);
    }

    public boolean isWorkFilesRegEntry() {
        return getOpProperties().isWorkFilesRegEntry();
    }

    public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry) {
        getOpProperties().setWorkFilesRegEntry(fIsWorkFilesRegEntry);
    }

    public String getCompoundArchitecture() throws DfException {
        // Compound architecture, content type and object type are all read from and written to the
        // holder that getOpProperties returns.
        return getOpProperties().getCompoundArchitecture();
    }

    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        getOpProperties().setCompoundArchitecture(compoundArchitecture);
    }

    public String getContentType() throws DfException {
        // The matching setter, setContentType, sits further down with the other props forwards.
        return getOpProperties().getContentType();
    }

    public String getObjectType() throws DfException {
        // The object type string is stored in the props as given, and nothing here checks it.
        return getOpProperties().getObjectType();
    }

    public void setObjectType(String strType) throws DfException {
        getOpProperties().setObjectType(strType);
    }
    /**
     * The flag is written through setIsDone on the props and read back by getIsDone through
     * isDone, so both ends use the same holder.
     */
    public void setIsDone(boolean flag)
    {
        DfOpObjProps props = getOpProperties();
        props.setIsDone(flag);
    }

    /**
     * This read-only flag is kept in the props through getIsReadOnly and setReadOnly. It is a
     * different flag from isReadOnlyXMLStatus, which is a field of this object.
     */
    public boolean isReadOnly()
    {
        DfOpObjProps props = getOpProperties();
        return props.getIsReadOnly();
    }

    public void setIsReadOnly(boolean flag)
    {
        DfOpObjProps props = getOpProperties();
        props.setReadOnly(flag);
    }

    public IDfId getPrimaryFolderId()
    {
        // The operation cache holds this value, and this object is passed along with it. The
        // deep-directory folder id, checkin version, symbolic labels and registration file spec
        // below follow the same pattern.
        return getOperation().getOperationCache().getPrimaryFolderId(this);
    }

    public void setPrimaryFolderId(IDfId oPrimaryFolderId)
    {
        getOperation().getOperationCache().setPrimaryFolderId(this, oPrimaryFolderId);
    }

    public IDfId getFolderIdFromDeepDirectory()
    {
        // A second folder id, read and written through its own pair of cache calls.
        return getOperation().getOperationCache().getFolderIdFromDeepDirectory(this);
    }

    public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
    {
        getOperation().getOperationCache().setFolderIdFromDeepDirectory(this, oFolderIdFromDeepDir);
    }

    public int getCheckinVersion()
    {
        // The int goes to and from the cache unchanged. What an object that was never set gets
        // back is decided by the cache.
        return getOperation().getOperationCache().getCheckinVersion(this);
    }

    public void setCheckinVersion(int iCheckinVer)
    {
        getOperation().getOperationCache().setCheckinVersion(this, iCheckinVer);
    }

    public String getSymbolicVersionLabels()
    {
        // All symbolic labels travel as one String, and this class neither splits nor checks it.
        return getOperation().getOperationCache().getSymbolicVersionLabels(this);
    }

    public void setSymbolicVersionLabels(String strSymbVers)
    {
        getOperation().getOperationCache().setSymbolicVersionLabels(this, strSymbVers);
    }

    public IDfFile getFileSpecForRegistration()
    {
        // This registration file spec is kept in the cache and is distinct from the file spec that
        // getFileSpec keeps in the props. Setting one through these methods leaves the other as it
        // was.
        return getOperation().getOperationCache().getFileSpecForRegistration(this);
    }

    public void setFileSpecForRegistration(IDfFile oFileSpec)
    {
        getOperation().getOperationCache().setFileSpecForRegistration(this, oFileSpec);
    }



    /**
     * Traced accessor. Each advice call is guarded by ajc$if_0, so with tracing off no JoinPoint
     * is built and the method costs one cache call. The JoinPoint made for the before advice is
     * reused by the after advice. If tracing was switched on between the two checks, the JoinPoint
     * is built at that later point instead.
     */
    public int getUpdateRegistryType() {
        JoinPoint thisJoinPoint = null;
        try {
            // ajc$if_0 is evaluated again before each advice call rather than once, so each call
            // site sees the current tracing state.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_66, this, this));
            // The primitive is returned as is. Conversions.intObject boxes it only for the
            // after-returning advice.
            int retVal = getOperation().getOperationCache().getUpdateRegistryType(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this)));
            return retVal;
        }
        catch (Throwable throwable) {
            // Any Throwable is reported to the after-throwing advice and then rethrown unchanged.
            // The try body can only throw unchecked exceptions here, so the rethrow compiles
            // without a throws clause.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this)));
            throw throwable;
        }
    }



    /**
     * Same guard-and-reuse pattern as the getter. The argument is boxed into the JoinPoint so that
     * the trace shows the value passed.
     */
    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType)));
            getOperation().getOperationCache().setUpdateRegistryType(this, iUpdateRegistryType);

            // A void method reports null as its return value to the after-returning advice.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType))));
            throw throwable;
        }
    }



    /**
     * Same traced shape as getUpdateRegistryType, using descriptor _68. The update-registry type
     * and action are separate values in the cache.
     */
    public int getUpdateRegistryAction() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_68, this, this));
            int retVal = getOperation().getOperationCache().getUpdateRegistryAction(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this)));
            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this)));
            throw throwable;
        }
    }



    /**
     * Traced like setUpdateRegistryType, with descriptor _69.
     */
    public void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction)));
            getOperation().getOperationCache().setUpdateRegistryAction(this, iUpdateRegistryAction);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction))));
            throw throwable;
        }
    }



    /**
     * This getter is protected, unlike its public setter, so only subclasses and this package can
     * read the flag through it. The value comes from the operation cache.
     */
    protected boolean isVDRoot()
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_70, this, this));
            boolean retVal = getOperation().getOperationCache().isVDRoot(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_70, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_70, this, this)));
            throw throwable;
        }
    }



    /**
     * Writes the flag that isVDRoot reads. The boolean is boxed into the JoinPoint only when
     * tracing is on.
     */
    public void setIsVDRoot(boolean isVDRoot)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot)));
            getOperation().getOperationCache().setIsVDRoot(this, isVDRoot);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot))));
            throw throwable;
        }

    }



    /**
     * This is a separate cache flag from isVDRoot, and the two are set and read independently
     * here.
     */
    public boolean isVDRootAssembly()
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_72, this, this));

            boolean retVal = getOperation().getOperationCache().isVDRootAssembly(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_72, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_72, this, this)));
            throw throwable;
        }
    }



    /**
     * Writes the flag that isVDRootAssembly reads, using its own descriptor _73.
     */
    public void setIsVDRootAssembly(boolean isVDRootAssembly)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly)));
            getOperation().getOperationCache().setIsVDRootAssembly(this, isVDRootAssembly);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly))));

        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly))));
            throw throwable;
        }
    }



    /**
     * Reads the lock state from the props, not from the repository object. A DfException from the
     * props passes through the after-throwing advice and reaches the caller unchanged.
     */
    public boolean getIsLocked() throws DfException  {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_74, this, this));
            boolean retVal = getOpProperties().getIsLocked();

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_74, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_74, this, this)));
            throw throwable;
        }
    }



    /**
     * Finds the repository object in three steps: the object cached on the persistent attributes,
     * else a session fetch by the attributes' id, else null. A fetched object is not stored back
     * on the attributes here, so a later call without a cached object asks the session again.
     */
    public IDfSysObject getObject() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_75, this, this));
            // The result stays null when the id is not valid, is missing, or is a null id, so
            // those cases return null rather than throw.
            IDfSysObject sysObj = null;

        	// The persistent props are cast to DfBasicAttributes, so any other implementation
        	// makes this line throw ClassCastException.
        	DfBasicAttributes props = (DfBasicAttributes)getOpProperties().getPersistentProps();
            if (props.isObjectIdValid())
            {
                // Fall back to fetching the object from the session when it is not cached
                if((sysObj = props.getSysObject()) == null)
                {
                    IDfId objId = props.getObjectId();
                    // Both a missing id and an id whose isNull() is true skip the fetch.
                    // getSession() returns null when neither a session nor an operation is set,
                    // and the fetch then throws NullPointerException.
                    if((objId != null) && (!objId.isNull()))
                        sysObj = (IDfSysObject) getSession().getObject(objId);
                }
            }
            // retVal and sysObj hold the same reference, and the after-returning advice is given
            // sysObj.
            IDfSysObject retVal = sysObj;

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sysObj,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_75, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_75, this, this)));
            throw throwable;
        }
    }




    /**
     * The chronicle id comes from the props holder, not from a fetched repository object, so no
     * session is needed.
     */
    public IDfId getChronicleId() throws DfException {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint = 
						Factory.makeJP(ajc$tjp_76, this, this));
			IDfId retVal = getOpProperties().getChronicleId();

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, 
						thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this)));

			return retVal;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, 
						thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this)));
			throw throwable;
		}

    }




    public IDfVersionLabels getVersionLabels() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_77, this, this));
            // The labels come from the props, not from the repository object.
            IDfVersionLabels retVal = getOpProperties().getVersionLabels();

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this)));
            throw throwable;
        }
    }




    /**
     * Stores the labels in the props. The argument goes into the JoinPoint as is, so a null label
     * set is traced as null.
     */
    public void setVersionLabels(IDfVersionLabels vlabel) throws DfException  {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_78, this, this, vlabel));
            getOpProperties().setVersionLabels(vlabel);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, vlabel)));

        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, vlabel)));
            throw throwable;
        }
    }

    // added by merge: helper used by the static initialiser but declared in no part

    public boolean isObjectIdValid() {
        // This is the props-level validity check that getObjectId also uses; getObject checks the
        // persistent attributes instead.
        return getOpProperties().isObjectIdValid();
    }

    /**
     * Setter for the content type that getContentType reads.
     */
    public void setContentType(String strDocFormat) throws DfException {
        getOpProperties().setContentType(strDocFormat);
    }

    /**
     * The permit passes through as an int with no range check here.
     */
    public int getPermit() {
        return getOpProperties().getPermit();
    }

    public void setPermit(int iPermit) {
        getOpProperties().setPermit(iPermit);
    }

    public String getObjectName() throws DfException {
        return getOpProperties().getObjectName();
    }

    public void setObjectName(String objectName) throws DfException {
        getOpProperties().setObjectName(objectName);
    }

    public boolean isVirtualDoc() throws DfException {
        return getOpProperties().isVirtualDoc();
    }

    /**
     * The root object id is a plain field of this object, kept neither in the props nor in the
     * cache, so only this instance sees it.
     */
    public IDfId getRootObjectId() {
        return m_rootObjectId;
    }

    public void setRootObjectId(IDfId oId) {
        m_rootObjectId = oId;
    }

    public String getACategory() throws DfException {
        return getOpProperties().getACategory();
    }

    public void setACategory(String strACategory) throws DfException {
        getOpProperties().setACategory(strACategory);
    }

    /**
     * The node with XML changes is typed as DfOperationNode, not IDfOperationNode, and is kept in
     * the props.
     */
    public DfOperationNode getNodeWithXMLChanges() {
        return getOpProperties().getNodeWithXMLChanges();
    }

    public void setNodeWithXMLChanges(DfOperationNode oNode) {
        getOpProperties().setNodeWithXMLChanges(oNode);
    }

    public boolean getIsDone() {
        return getOpProperties().isDone();
    }

    public boolean getRetainLock() {
        // a node that never set its own retain lock takes the operation's (IDfCheckinOperation.setRetainLock)
        return m_retainLock != null ? m_retainLock.booleanValue() : getOperation().getOperationCache().getRetainLock();
    }

    public void setRetainLock(boolean fLock) {
        // Boxing into a Boolean makes even false an explicit choice that overrides the operation's
        // value in getRetainLock. Nothing here resets the field back to null.
        m_retainLock = Boolean.valueOf(fLock);
    }

    /**
     * Node name, destination and format recognizer are plain fields with no checks. The
     * destination is an untyped Object, so readers cast it to whatever they expect.
     */
    public String getNodeName() {
        return m_nodeName;
    }

    public void setNodeName(String strNodeName) {
        m_nodeName = strNodeName;
    }

    public Object getDestination() {
        return m_destination;
    }

    public void setDestination(Object destinationObj) {
        m_destination = destinationObj;
    }

    public DfFormatRecognizer getFileFormatRecognizer() {
        return m_formatRecognizer;
    }

    public void setFileFormatRecognizer(DfFormatRecognizer oFormatRecognizer) {
        m_formatRecognizer = oFormatRecognizer;
    }

    /**
     * The session set on this object, else the session of the operation.
     */
    public IDfSession getSession() {
        // A session set on this object takes precedence over the operation's session.
        if (m_session != null)
            return m_session;
        // With no session set and no operation, the result is null, and getObject then cannot
        // fetch.
        return m_oOperation == null ? null : m_oOperation.getSession();
    }

    public void setSession(IDfSession oSession) {
        m_session = oSession;
    }

    /**
     * The XML skip flag and the XML policy id, state and scope below are plain fields that start
     * as false and null.
     */
    public boolean isXmlSkipNode() {
        return m_xmlSkipNode;
    }

    public void setXmlSkipNode(boolean fXmlSkipNode) {
        m_xmlSkipNode = fXmlSkipNode;
    }

    /**
     * Policy id, state and scope are independent fields, so setting one does not set the others.
     */
    public IDfId getXmlPolicyId() {
        return m_xmlPolicyId;
    }

    public void setXmlPolicyId(IDfId oXmlPolicyId) {
        m_xmlPolicyId = oXmlPolicyId;
    }

    public String getXmlPolicyState() {
        return m_xmlPolicyState;
    }

    public void setXmlPolicyState(String strXmlPolicyState) {
        m_xmlPolicyState = strXmlPolicyState;
    }

    public String getXmlPolicyScope() {
        return m_xmlPolicyScope;
    }

    public void setXmlPolicyScope(String strXmlPolicyScope) {
        m_xmlPolicyScope = strXmlPolicyScope;
    }

    /**
     * Reports false until setDeleteLocalFile(true) is called.
     */
    public boolean shouldDeleteLocalFile() {
        return m_deleteLocalFile;
    }

    public void setDeleteLocalFile(boolean fDelLocalFile) {
        m_deleteLocalFile = fDelLocalFile;
    }

    /**
     * Starts false, like the other boolean fields of this class.
     */
    public boolean canCancelCheckout() {
        return m_canCancelCheckout;
    }

    public void setCanCancelCheckout(boolean cancelCheckoutFlag) {
        m_canCancelCheckout = cancelCheckoutFlag;
    }

    /**
     * The list given to setParentIdReferences is kept and returned as the same object, so changes
     * made through either reference show in both.
     */
    public IDfList getParentIdReferences() {
        return m_parentIdReferences;
    }

    public void setParentIdReferences(IDfList parentIdReferences) {
        m_parentIdReferences = parentIdReferences;
    }

    /**
     * Fills the persistent props from the given object. Compare setSysObjectInternal, which skips
     * the work when that exact object is already attached.
     */
    public void setPersistPropsFromSysObject(IDfSysObject oObject) throws DfException {
        getOpProperties().setPersistPropsFromSysObject(oObject);
    }

    /**
     * Hands the attributes to the props; whether they are copied is up to the props holder.
     */
    public void setCopyPersistProps(DfBasicAttributes oProps) {
        getOpProperties().setCopyPersistProps(oProps);
    }

    /**
     * Title and vstamp are read from the props and may throw DfException, unlike the plain field
     * getters.
     */
    public String getTitle() throws DfException {
        return getOpProperties().getTitle();
    }

    public int getVStamp() throws DfException {
        return getOpProperties().getVStamp();
    }

    /**
     * The file of the object. Content given as a stream is copied into a temporary file the first
     * time; the stream content then reads that file, as the stream itself was used up.
     */
    public IDfFile getFileSpec() {
        // The first call that finds stream content and no file copies the stream. The file spec is
        // then stored in the props, so later calls return it without copying again.
        IDfFile fileSpec = getOpProperties().getFileSpec();
        // getInputStreamContent is called twice, once to test it and once to take the stream, and
        // both calls go to the props.
        if (fileSpec == null && getInputStreamContent() != null) {
            try {
                fileSpec = makeTempFileCopy(getInputStreamContent().getInputStream());
                // The copy is recorded before the content is swapped, so the new content and the
                // stored file spec refer to the same file.
                getOpProperties().setFileSpec(fileSpec);
                // Declared final so the anonymous content below can capture it. The path comes
                // from the DfFile built by makeTempFileCopy.
                final File copy = new File(fileSpec.getFullPath());
                // Each call to the replacement's getInputStream opens a new FileInputStream on the
                // copy, so the content can be read more than once. Closing each of those streams
                // is up to the caller.
                setInputStreamContent(new IDfInputStreamContent() {
                    public InputStream getInputStream() {
                        try {
                            return new java.io.FileInputStream(copy);
                        } catch (java.io.FileNotFoundException e) {
                            // A copy deleted in the meantime surfaces as an unchecked
                            // IllegalStateException wrapping the FileNotFoundException.
                            throw new IllegalStateException(e);
                        }
                    }

                    public long getSize() {
                        // File.length gives 0 for a missing file, so getSize reports 0 instead of
                        // failing once the copy is gone. A 20000-byte copy reports 20000.
                        return copy.length();
                    }
                });
            } catch (DfException e) {
                // On failure the method returns null. No file spec is stored, and the stream
                // content object stays the one that was set before.
                fileSpec = null;
            }
        }
        return fileSpec;
    }

    /**
     * Copies the stream into a new temporary file, which is deleted when the VM exits.
     */
    private IDfFile makeTempFileCopy(InputStream is) throws DfException {
        // Steps: create a temp file with the dfcop prefix and .tmp suffix, mark it for deletion at
        // exit, copy the stream into it, then wrap its absolute path in a DfFile.
        try {
            File temp = File.createTempFile("dfcop", ".tmp");
            // The file is marked before the copy starts, so even a file left half-written by a
            // failed copy is removed when the VM exits.
            temp.deleteOnExit();
            // try-with-resources closes the output and also the input passed in, so the caller's
            // stream is closed whether this returns or throws.
            try (InputStream in = is; OutputStream out = new FileOutputStream(temp)) {
                // Copies in chunks of at most 8192 bytes. A 20000-byte stream whose reads fill the
                // buffer goes as 8192, 8192 and 3616 bytes, then read returns -1 and the loop
                // ends.
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream and, with a non-empty buffer, never returns 0,
                // so the > 0 test ends the loop only at the end. An empty stream leaves an empty
                // file.
                while ((n = in.read(buffer)) > 0)
                    out.write(buffer, 0, n);
            }
            return new DfFile(temp.getAbsolutePath());
        } catch (IOException e) {
            // An IOException from creating, writing or closing is turned into a DfException, which
            // getFileSpec catches.
            throw DfXMLUtils.generateDfException(e);
        }
    }

    public void setFileSpec(IDfFile fileSpec) {
        // Sets the props' file spec directly. Once one is set, getFileSpec no longer copies stream
        // content.
        getOpProperties().setFileSpec(fileSpec);
    }

    public IDfInputStreamContent getInputStreamContent() {
        // Stream content is kept in the props next to the file spec, and getFileSpec may replace
        // it.
        return getOpProperties().getInputStreamContent();
    }

    public void setInputStreamContent(IDfInputStreamContent inputStreamContent) {
        getOpProperties().setInputStreamContent(inputStreamContent);
    }

    public boolean isReplica() throws DfException {
        // Replica, reference and inline-entity state all come from the props and may throw
        // DfException.
        return getOpProperties().isReplica();
    }

    public boolean isReference() throws DfException {
        return getOpProperties().isReference();
    }

    public boolean isInlineEntity() throws DfException {
        return getOpProperties().isInlineEntity();
    }

    public void setIsInlineEntity(boolean isInline) throws DfException {
        getOpProperties().setIsInlineEntity(isInline);
    }

    /**
     * Keeps the object itself with the persistent properties, taking them from it if needed.
     */
    public void setSysObjectInternal(IDfSysObject oObject) throws DfException {
        DfBasicAttributes attrs = (DfBasicAttributes) getOpProperties().getPersistentProps();
        // Compares references, not equality. init therefore runs for any different object,
        // including an equal copy, and is skipped when the same object is passed again.
        if (attrs.getSysObject() != oObject)
            attrs.init(oObject);
    }

    public String getXMLApplicationName() {
        // The XML application name and id are plain fields, set and read independently.
        return m_xmlApplicationName;
    }

    public void setXMLApplicationName(String applicationName) {
        m_xmlApplicationName = applicationName;
    }

    public IDfId getXMLApplicationID() {
        return m_xmlApplicationId;
    }

    public void setXMLApplicationID(IDfId applicationID) {
        m_xmlApplicationId = applicationID;
    }

    public void setMacResourceFilePath(String filePath) {
        // The path is stored as given, and nothing here checks that the file exists.
        m_macResourceFilePath = filePath;
    }

    public String getMacResourceFilePath() {
        return m_macResourceFilePath;
    }

    public boolean isLockedByOperation() {
        // This plain field is separate from getIsLocked, which reads lock state from the props.
        return m_lockedByOperation;
    }

    public void setLockedByOperation(boolean fLocked) {
        m_lockedByOperation = fLocked;
    }

    public void addReferenceObjectId(IDfId refObjectId) {
        // The list is created on the first add, so objects that never get a reference id keep no
        // list.
        if (m_referenceObjectIds == null)
            m_referenceObjectIds = new ArrayList<IDfId>();
        // Duplicates and nulls are kept as given, in the order they were added.
        m_referenceObjectIds.add(refObjectId);
    }

    public IDfEnumeration getReferenceObjectIds() {
        // Iterates a snapshot copy, so ids added after this call do not show in the returned
        // enumeration, and adding does not disturb an enumeration in use. If no ids were ever
        // added, it yields an empty enumeration.
        final Iterator<IDfId> it = m_referenceObjectIds == null
                ? new ArrayList<IDfId>().iterator() : new ArrayList<IDfId>(m_referenceObjectIds).iterator();
        // The enumeration is a thin wrapper over the snapshot iterator and offers no way to change
        // the stored list.
        return new IDfEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public Object nextElement() {
                // Past the end, Iterator.next throws NoSuchElementException, so callers should
                // check hasMoreElements first.
                return it.next();
            }
        };
    }

    /**
     * True when one of the nodes of this object is a root node.
     */
    public boolean isRoot() throws DfException {
        // Stops at the first root node, and an empty list gives false. Each element is cast to
        // IDfOperationNode, so any other element type throws ClassCastException.
        IDfList nodes = getOperationNodes();
        // getCount is read on each pass, and the loop does not change the list.
        for (int i = 0; i < nodes.getCount(); i++) {
            if (((IDfOperationNode) nodes.get(i)).isRoot())
                return true;
        }
        return false;
    }

    /**
     * A new operation object id, unique in this VM; it has not the form of an object id, since the
     * object it stands for may not be in the repository (yet).
     */
    protected IDfId getNextIdKey() {
        // The class object is the lock, so increments from all instances and threads run one at a
        // time and no two calls get the same key. For example, with the counter at 41, a call
        // makes it 42 and returns DfId("42").
        synchronized (DfOperationObject.class) {
            s_nextIdKey++;
            return new DfId(Integer.toString(s_nextIdKey));
        }
    }

    public IOperation getOperation() {
        // Returns the same operation that was passed to the constructor; this class has no setter
        // for it.
        return m_oOperation;
    }

    /**
     * Drops the node from the nodes of this object.
     */
    public void remove(IDfOperationNode node) throws DfException {
        IDfList nodes = getOperationNodes();
        // A negative index means the node was not found, and the list is left as is. Only the
        // single index returned is removed, so a node listed twice keeps its other entry.
        int index = nodes.findIndex(node);
        if (index >= 0)
            nodes.remove(index);
    }

    public void setIgnoreNodeAction(boolean skipaction) {
        // The ignore-node-action flag is a field of this object and starts false.
        m_ignoreNodeAction = skipaction;
    }

    public boolean getIgnoreNodeAction() {
        return m_ignoreNodeAction;
    }

    public void setIsDRL(boolean isDRL) {
        // DRL, XML-processing-done and config-locator values live in the props, whereas the
        // read-only XML status below is a field of this object.
        getOpProperties().setIsDRL(isDRL);
    }

    public boolean isDRL() {
        return getOpProperties().isDRL();
    }

    public boolean isReadOnlyXMLStatus() {
        // This field is separate from isReadOnly, which reads the props.
        return m_readOnlyXMLStatus;
    }

    public void setIsReadOnlyXMLStatus(boolean readOnlyXMLStatusFlag) {
        m_readOnlyXMLStatus = readOnlyXMLStatusFlag;
    }

    public boolean isXMLProcessingDone() {
        return getOpProperties().isXMLProcessingDone();
    }

    public void setIsXMLProcessingDone(boolean fProcessingDone) {
        getOpProperties().setIsXMLProcessingDone(fProcessingDone);
    }

    public void setXMLConfigLocator(String drlStr) {
        // The locator string is stored in the props as given, with no check of its form.
        getOpProperties().setXMLConfigLocator(drlStr);
    }

    public String getXMLConfigLocator() {
        return getOpProperties().getXMLConfigLocator();
    }

    public DfEncodingInfo getEncodingInfo() {
        // Encoding info is a plain field and stays null until it is set.
        return m_encodingInfo;
    }

    public void setEncodingInfo(DfEncodingInfo encodingInfo) {
        m_encodingInfo = encodingInfo;
    }

    /**
     * Per-instance state kept neither in the props nor in the operation cache. Objects, Strings
     * and Booleans start as null, and booleans start as false.
     */
    private IDfId m_rootObjectId;
    /**
     * Boxed so that null means never set, which makes getRetainLock fall back to the operation
     * cache.
     */
    private Boolean m_retainLock;
    private String m_nodeName;
    private Object m_destination;
    private DfFormatRecognizer m_formatRecognizer;
    /**
     * When non-null, this overrides the operation's session in getSession.
     */
    private IDfSession m_session;
    private boolean m_xmlSkipNode;
    private IDfId m_xmlPolicyId;
    private String m_xmlPolicyState;
    private String m_xmlPolicyScope;
    private boolean m_deleteLocalFile;
    private boolean m_canCancelCheckout;
    private IDfList m_parentIdReferences;
    private String m_xmlApplicationName;
    private IDfId m_xmlApplicationId;
    private String m_macResourceFilePath;
    private boolean m_lockedByOperation;
    /**
     * Created lazily by addReferenceObjectId; getReferenceObjectIds treats null as an empty list.
     */
    private List<IDfId> m_referenceObjectIds;
    private boolean m_ignoreNodeAction;
    private boolean m_readOnlyXMLStatus;
    private DfEncodingInfo m_encodingInfo;

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown
     * without a throws clause at the call site, where T is inferred as RuntimeException. Returning
     * RuntimeException lets callers write throw rethrow$(e), which ends that path for flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
