/*
 * Represents one node in the tree that an operation builds over repository objects and local
 * files. Parent link, child list, node id and per-node scratch values live in the m_properties
 * bag, while most object-level state (file spec, content type, object ids, Mac resource path,
 * registry flags) lives in the DfOperationObject reached through getOperationObject(), which
 * several nodes may share. Nodes are linked by setParentInfo and appendChild, and the removal
 * paths clear the operation's cached nodes. Answers such as the resolved format, compound status,
 * cycle detection and the node context are computed on demand from the operation object, the file
 * and the ancestors. The constructor runs initProperties before anything reads the bag, and
 * setOperationObject must be called before the many accessors that dereference the operation
 * object.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.internal.INodeContextInternal;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;
import org.aspectj.runtime.internal.Conversions;
import org.w3c.dom.Document;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.io.File;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.impl.IDfDataValueInternal;
import com.seldevia.operations.impl.config.IOperationContext;

/**
 * Abstract, so only subclasses are instantiated. Each subclass inherits the shared id counter, the
 * key layout of m_properties and the delegation to the operation object. Subclasses can override
 * protected hooks such as initProperties, getNewObject and getDefaultSuggestedFileFormat to change
 * how ids, formats and new objects are produced.
 */
public abstract class DfOperationNode extends DfObject implements IOperationNode {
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

    /**
     * Per-node property bag keyed by names such as "OperationNodeChildren", "ParentOperationNode",
     * "ParentOperationEdge", "InputDom", "TransformDom", "IgnoreNode", "NewObjectName",
     * "LocalFilesForCleanup" and "OperationNodeId". It is created by initProperties inside the
     * constructor, so a subclass that overrides initProperties must assign it, or every later put
     * and get here fails.
     */
    protected IDfProperties m_properties;
    /**
     * Class-wide counter that gives each node its id. It starts at zero and each constructor
     * increments it before use under the class lock, so the first node built in a class loader
     * gets 1, the second 2, and so on.
     */
    private static long s_nextNodeId;
    /**
     * Owning operation, set once by the constructor and never reassigned here.
     * getOperationInternal casts it to IOperation, so any operation passed in must also implement
     * that interface for registry, cache and exception calls to work.
     */
    private IDfOperation m_oOperation;
    /**
     * Shared per-object state for this node. It stays null until setOperationObject is called;
     * getSession checks for null, but nearly every other accessor dereferences it directly and
     * fails without it.
     */
    private DfOperationObject m_oOpObject;
    /**
     * Node-level Mac option, stored as a byte. The constructor sets it to -1, setMacOption narrows
     * its int argument into it, and getEffectiveMacOption replaces a stored 0 with the operation's
     * own option.
     */
    private byte m_macOption;
    /**
     * Lazily created cache for isCompoundDocument, keyed by category name. Only positive results
     * are stored, so a category with no XML applications is queried again on each call.
     */
    private HashMap m_xmlAppMap;
    /**
     * Node context built once by getContext and returned on every later call. Nothing shown resets
     * it, so later changes to the node's format, type or aspects are not reflected in a context
     * that already exists.
     */
    private INodeContextInternal m_nodeContext;

    // Join point descriptors used by the woven aspect advice.
    static 
    {
        // Runs once at class load to fill in the static parts. Any failure is rethrown through
        // rethrow$ instead of being swallowed, so the class fails to initialise rather than
        // running with null static parts.
        try
        {
        // Factory needs the Class object and a source name to build signatures. Class.forName
        // loads this very class by name; if that lookup ever failed, the catch below would
        // propagate the ClassNotFoundException.
        Factory factory = new Factory("DfOperationNode.java", Class.forName("com.seldevia.operations.nodes.impl.DfOperationNode"));
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLocalFileForCleanup", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile:", "localFileToDelete:", "com.seldevia.fc.common.DfException:", "void"), 1109);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1121);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "fRetainLock:", "com.seldevia.fc.common.DfException:", "void"), 1133);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSession", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 1145);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getDestination", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 1156);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.Object:", "destinationObj:", "com.seldevia.fc.common.DfException:", "void"), 1168);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setName", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "void"), 1174);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 148);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1180);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getDefaultSuggestedFileFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1185);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFileFormatRecognizer", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.DfFormatRecognizer"), 1199);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMacProcessingRequired", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 1261);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveMacResFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "dataFilePath:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1280);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "causesCycle", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1318);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setupFilePathFromClientRegistry", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "void"), 1392);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRecursiveChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList:boolean:", "myNode:children:shouldRecurse:", "com.seldevia.fc.common.DfException:", "void"), 1461);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isNodeCheckedOutInClientMachine", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 1506);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkIfAddedAsRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1513);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 159);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1532);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 1539);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUpdateRegistryType", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1544);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpdateRegistryType", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:", "iUpdateRegistryType:", "", "void"), 1549);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUpdateRegistryAction", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1554);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpdateRegistryAction", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:", "iUpdateRegistryAction:", "", "void"), 1559);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1564);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 1569);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "fIsDirectory:", "", "void"), 1574);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLApplicationName", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "appName:", "", "void"), 1579);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 166);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLApplicationName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1584);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1598);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:java.lang.String:com.seldevia.fc.common.IDfException:", "errorCode:message:dfException:", "com.seldevia.fc.common.DfException:", "void"), 1619);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:", "option:", "", "void"), 1624);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1629);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourceFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "filePath:", "", "void"), 1634);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourceFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1639);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1646);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addReferenceObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId:", "refObjectId:", "", "void"), 1657);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceObjectIds", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 1662);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 186);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersistentProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfProperties"), 1667);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBasicAttributes", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfBasicAttributes"), 1672);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleSingleValueAttrs", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "", "void"), 1677);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleAppendRepeatingAttrs", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 1711);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleReplaceRepeatingAttrs", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 1733);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1755);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1798);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentInfo", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfOperation:com.seldevia.operations.IDfOperationNode:com.seldevia.operations.IDfNodeRelationship:", "operation:parentNode:parentEdge:", "", "void"), 1818);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.internal.INodeContextInternal"), 1833);
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getAspectNamesFromObj", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.client.IDfPersistentObject:", "pobj:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1898);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 199);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLApplicationID", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId:", "appId:", "", "void"), 1917);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLApplicationID", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfId"), 1922);
        ajc$tjp_122 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 43);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 88);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.IDfOperation"), 93);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 210);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 216);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 226);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 233);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 239);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFile", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.IDfFile"), 250);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFile", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile:", "newFile:", "", "void"), 261);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 100);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfProperties"), 266);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setURL", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.net.URL:", "url:", "", "void"), 284);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURL", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.net.URL"), 302);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReader", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.io.Reader:", "reader:", "", "void"), 316);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReader", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.io.Reader"), 334);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputStreamContent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.IDfInputStreamContent"), 339);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInputStreamContent", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfInputStreamContent:", "inputStreamContent:", "", "void"), 344);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "org.w3c.dom.Document:", "dom:", "", "void"), 358);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "org.w3c.dom.Document"), 376);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "org.w3c.dom.Document:", "transformDom:", "", "void"), 390);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentNodeRelation", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.impl.INodeRelationship"), 106);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "org.w3c.dom.Document"), 409);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendChild", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 421);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 431);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "done:", "com.seldevia.fc.common.DfException:", "void"), 437);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreNodeActions", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 443);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIgnoreNodeActions", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "skipaction:", "", "void"), 449);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "skipaction:", "", "void"), 454);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 462);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 471);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean:", "isReadOnly:", "", "void"), 477);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEdgeProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfProperties"), 111);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChild", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfOperationNode:", "child:", "com.seldevia.fc.common.DfException:", "void"), 490);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "void"), 533);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasContent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 559);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 573);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResolvedFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 578);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 595);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "strFormatName:", "", "void"), 625);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildByEdgeId", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId:", "edgeId:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.IOperationNode"), 647);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLockedBySessionUser", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 691);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.contentdetectors.IDfCDScanDocument"), 715);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.impl.DfOperationObject"), 116);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.contentdetectors.IDfCDScanDocument:", "scanDocument:", "", "void"), 738);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeCompound", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 750);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.client.IDfSession"), 801);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationInternal", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.operations.impl.IOperation"), 813);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "throwException", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:", "exceptionNumber:", "com.seldevia.fc.common.DfException:", "void"), 828);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultPrimaryFolderIdForNewChild", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 842);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 880);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "newObjectName:", "com.seldevia.fc.common.DfException:", "void"), 897);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 912);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 933);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.impl.DfOperationObject:", "oOpObject:", "", "void"), 121);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrimaryFolderId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 946);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderIdFromDeepDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 961);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentRelationshipType", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 976);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "void"), 996);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "int"), 1001);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode", "int:", "checkinVersion:", "com.seldevia.fc.common.DfException:", "void"), 1006);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSymbolicVersionLabels", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1020);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setSymbolicVersionLabels", "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String:", "strNewVersionLabels:", "com.seldevia.fc.common.DfException:", "void"), 1035);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1048);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "int"), 1053);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 126);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileSpecForRegistration", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfFile"), 1066);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileSpecForRegistration", "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile:", "fileToRegister:", "com.seldevia.fc.common.DfException:", "void"), 1085);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalFilesForCleanup", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1098);
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ throws the original throwable unchanged. Its RuntimeException return type
            // only lets this line be written as a throw statement; it never actually returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the content on the operation object instead of in this node's bag.
     * getInputStreamContent reads it back from the same place, so every node sharing that
     * operation object sees the same content.
     */
    public void setInputStreamContent(final IDfInputStreamContent in)
    {
        // Built lazily: the join point is created only when tracing is enabled, and at most once
        // per call, because each advice site reuses it once it is non-null.
        JoinPoint joinpoint = null;
        try
        {
            // Tracing gate, checked separately before each advice call. When it is off, the method
            // does no tracing work and runs only its plain body.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, in);
                // Before advice receives the join point carrying this node as both this and
                // target, plus the argument, so trace output can show the content being set.
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getOperationObject().setInputStreamContent(in);
            // A void method has no return value, so the after-returning advice is given null as
            // its result.
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, in);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // After-throwing advice sees every throwable from the body, including unchecked ones,
            // before the throwable is rethrown unchanged; tracing never swallows a failure.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, in);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Unlike the input-stream content, the input DOM is stored in this node's own bag under
     * "InputDom", so it is not shared with other nodes that use the same operation object.
     */
    public void setInputDom(final Document dom)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, dom);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Overwrites any DOM stored earlier under the same key; only the last one set is kept.
            m_properties.put("InputDom", dom);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, dom);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, dom);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the document stored by setInputDom, or null when none was stored.
     */
    public Document getInputDom()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The cast fails with ClassCastException if something other than a Document was stored
            // under "InputDom" through getProperties(). That failure passes through the
            // after-throwing advice and is rethrown.
            Document result = (Document) m_properties.get("InputDom");
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this);
                // The after-returning advice is handed null here rather than the document, so
                // traces of this method do not show the returned value.
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Kept separate from the input DOM under its own key "TransformDom", so setting one never
     * replaces the other.
     */
    public void setTransformDom(final Document dom)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, dom);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_properties.put("TransformDom", dom);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, dom);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, dom);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the document stored by setTransformDom, or null when none was set; the same cast
     * rule as getInputDom applies.
     */
    public Document getTransformDom()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Document result = (Document) m_properties.get("TransformDom");
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * getChildren creates the child list on first use, so appending works on a node that never had
     * children. The child's parent link is not touched here, so callers must also call
     * setParentInfo on the child; otherwise getParent, causesCycle and getRoot will not see the
     * link.
     */
    public void appendChild(final IDfOperationNode node)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, node);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // No duplicate check is made: appending the same node twice lists it twice, and
            // removeChild would then remove only the first entry. Unlike the removal paths,
            // appending does not clear the operation's cached nodes.
            getChildren().append(node);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, node);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, node);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The done flag lives on the operation object, so every node sharing that object reports the
     * same value.
     */
    public boolean hasDoneStep()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The primitive result is kept for the return, and it is boxed with
            // Conversions.booleanObject only when tracing needs it for the advice.
            boolean result = getOperationObject().getIsDone();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the shared done flag on the operation object; the change is visible through hasDoneStep
     * on every node that shares it.
     */
    public void setHasDoneStep(final boolean done)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The boolean argument is boxed only while building the join point, because join
                // point arguments must be objects.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(done));
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getOperationObject().setIsDone(done);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(done));
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(done));
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the ignore-actions flag from the operation object. That makes it shared across nodes,
     * unlike the per-node flag read by shouldIgnoreNode.
     */
    public boolean shouldIgnoreNodeActions()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = getOperationObject().getIgnoreNodeAction();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the shared ignore-actions flag on the operation object; shouldIgnoreNodeActions reads
     * it back from there.
     */
    public void setIgnoreNodeActions(final boolean skipaction)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(skipaction));
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getOperationObject().setIgnoreNodeAction(skipaction);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(skipaction));
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(skipaction));
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Per-node ignore flag stored in m_properties under "IgnoreNode". It is independent of the
     * shared ignore-actions flag set by setIgnoreNodeActions.
     */
    public void setIgnoreNode(final boolean skipaction)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, Conversions.booleanObject(skipaction));
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Guarded against a missing bag, so the call quietly does nothing if m_properties was
            // never created.
            if(m_properties != null)
                m_properties.putBoolean("IgnoreNode", skipaction);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, Conversions.booleanObject(skipaction));
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, Conversions.booleanObject(skipaction));
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the per-node flag written by setIgnoreNode, and yields false when there is no property
     * bag.
     */
    public boolean shouldIgnoreNode()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Both locals start false and are set together, so the value returned and the value
            // given to the tracing advice are always equal.
            boolean flag = false;
            boolean flag1 = flag;
            if(m_properties != null)
            {
                // Read back under the same key that setIgnoreNode writes, "IgnoreNode".
                flag = m_properties.getBoolean("IgnoreNode");
                flag1 = flag;
            }
            boolean result = flag;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Read-only state lives on the operation object, so it is shared by every node on that object.
     */
    public boolean isReadOnly()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = getOperationObject().isReadOnly();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this);
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes the shared read-only flag on the operation object; isReadOnly reads it back.
     */
    public void setIsReadOnly(final boolean isReadOnly)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(isReadOnly));
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getOperationObject().setIsReadOnly(isReadOnly);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(isReadOnly));
                aspectOf1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(isReadOnly));
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

  /**
   * Removes the first direct child whose node id matches. A null child or a child that is not
   * found makes the operation raise exceptions 5002 and 5003 through throwException. Only this
   * node's list changes; the removed child's own children and its parent link stay as they were.
   */
  public void removeChild( IDfOperationNode child )
      throws DfException
  {
    if( child == null )
      throwException( 5002 );

    //get the children
    IDfList children = getChildren();

    // The count is read once before the loop. This works because the loop breaks right after the
    // single removal, so the shifted indices are never visited.
    int numberOfChildren = children.getCount();
    int i = 0;
    boolean removedChild = false;
    for( ; i < numberOfChildren; i++ )
    {
      IDfOperationNode currentChild = ( IDfOperationNode) children.get( i );
      if( child != null )
      {
        // Matching uses node ids from the shared counter, not object identity, so a different node
        // object carrying an equal id would also match.
        if( currentChild.getId().equals( child.getId() ) )
        {
          //found the child
          children.remove( i );
          removedChild = true;

          //clear out the cached nodes on the operation
          getOperationInternal().clearCachedNodes();
          break;
        }
      }
    }
    //if the child was not removed, throw an exception
    if( !removedChild )
      throwException( 5003 );
  }

  /**
   * Detaches the whole subtree depth-first. For a root R with child A, which has child B, R
   * removes its list, A removes its list, B has none and returns, then A and then R each clear the
   * cached nodes, so that happens once per node that had children.
   */
  public void removeChildren()
      throws DfException
  {
    // Reads the bag directly instead of calling getChildren, so a node that never had children
    // does not get an empty list created just to be removed.
    IDfList children = ( IDfList) m_properties.get( "OperationNodeChildren" );//$NON-NLS-1$
    if( children != null )
    {
      // The key is removed before recursing, so the detached list is reached only through the
      // local variable while the children are cleared.
      m_properties.remove( "OperationNodeChildren" );//$NON-NLS-1$
      int count = children.getCount();
      for( int i = 0; i < count; i++ )
      {
        ( ( DfOperationNode)children.get( i ) ).removeChildren();
      }
      getOperationInternal().clearCachedNodes();
    }
  }

  /**
   * Needs both a non-empty content type on the operation object and a content page flagged in the
   * persistent attributes. For example, type "pdf" with no content page gives false, and a page
   * with an empty type also gives false.
   */
  public boolean hasContent()
      throws DfException
  {
    // The persistent properties must be a DfBasicAttributes, or the cast throws.
    DfBasicAttributes basicAttrs =
        ( DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();

    // a local file's node has no content type
    String contentType = getOperationObject().getContentType();
    boolean hasContent =
        contentType != null && contentType.length() > 0 && basicAttrs.hasContentPage();
    return hasContent;
  } //end of hasContent

  /**
   * Returns the raw content type, which may be null or empty; getResolvedFormat and getContext
   * handle those cases.
   */
  public String getFormat()
      throws DfException
  {
    String format = getOperationObject().getContentType();
    return format;
  } //end of getFormat

  /**
   * Falls back only when the raw format is null or empty. For example, "" goes through
   * getDefaultFormat and ends at the recognizer's suggestion or "unknown".
   */
  public String getResolvedFormat()
      throws DfException
  {
    String format = getFormat();
    if( format == null || format.length() == 0 )
    {
      format = getDefaultFormat();
    }
    return format;
  }

  /**
   * When the raw type is empty, it ends with a non-null value. With an object id it re-reads the
   * same content type that getFormat returned, which is still empty after getResolvedFormat's
   * check, so control falls through to getDefaultSuggestedFileFormat, which never returns null or
   * empty.
   */
  public String getDefaultFormat()
      throws DfException
  {
    String format = null;

    // Without an object id, for example for a purely local file, the operation object's content
    // type is skipped and only the file recognizer is asked.
    IDfId objId = getObjectId();
    if( objId != null && !objId.isNull() )
    {
      //then try to get some more specific info from operation object.
      format = getOperationObject().getContentType();
    }

    if( format == null || format.length() == 0 )
    {
      format = getDefaultSuggestedFileFormat();
    }

    return format;
  }

  /**
   * Sets the content file format.
   *
   * @param strFormatName the content file format
   */
  public void setFormat( String strFormatName )
  {
    // A DfException from the operation object is discarded, so a failed set leaves the previous
    // content type in place and the caller is not told.
    try
    {
      getOperationObject().setContentType( strFormatName );
    }
    catch( DfException e )
    {
      //bulletproof
    }
  } //end of setFormat

  /**
   * Retrieves the IOperationNode of this node's children that is associated with the
   * supplied IDfId of the edge that connects a child and its actual parent.
   *
   * @param edgeId The IDfId of the edge whose child should be retrieved by this method.
   */
  public IOperationNode getChildByEdgeId( IDfId edgeId )
      throws DfException
  {
    // Scans the direct children in list order and returns the first one whose parent edge has the
    // given relation id, or null when none does.
    IOperationNode matchedNode = null;
    IDfList children = getChildren();
    int childCount = children.getCount();
    for( int i = 0; i < childCount; i++ )
    {
      IOperationNode node = ( IOperationNode) children.get( i );
      // Every child must have a parent edge set, since getParentNodeRelation() is dereferenced
      // without a check. Also, a null edgeId never matches as long as equals keeps its usual
      // contract.
      if( node.getParentNodeRelation().getRelationId().equals( edgeId ) )
      {
        matchedNode = node;
        break;
      }
    }

    return matchedNode;
  }

  /**
   * Reports whether the object behind this node is locked by the current session user, as given
   * by the persistent properties of the operation object.
   */
  public boolean isLockedBySessionUser()
      throws DfException
  {
    // The persistent properties are cast to DfBasicAttributes, so this throws if the operation
    // object holds any other kind.
    DfBasicAttributes oBasicProps =
        ( DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
    return oBasicProps.getIsLockedByCurrentUser();
  }

  /**
   * At this level it always returns null, and setCDScanDocument below keeps nothing, so a document
   * set through this class cannot be read back from it.
   */
  public IDfCDScanDocument getCDScanDocument()
  {
    IDfCDScanDocument cdScanDoc = null;
    return cdScanDoc;
  }

  public void setCDScanDocument( IDfCDScanDocument document )
  {
    // the scan document is not stored
  }

  /**
   * A node is compound when its object has a compound architecture or, unless it is an XML
   * configuration file, an application category other than "ignore".
   */
  public boolean isNodeCompound()
  {
    // Any DfException raised while checking is caught below and answered as not compound, so
    // callers never see a failure from this method.
    try
    {
      // A node with neither a new nor an original object id is never compound here.
      if( getEffectiveObjectId() == null )
        return false;

      boolean isCompound = false;
      // A non-empty compound architecture wins outright, and the category is then not examined.
      String strType = getOperationObject().getCompoundArchitecture();
      if( strType != null && strType.length() > 0 )
        isCompound = true;
      else if( !DfXMLUtils.isXmlConfigurationFile( this ) )
      {
        String aCategory = getOperationObject().getACategory();
        // Any non-empty category except "ignore", in any letter case, makes the node compound. For
        // example, "Ignore" gives false and "book" gives true.
        if( aCategory != null && aCategory.length() > 0 && !aCategory.equalsIgnoreCase( "ignore" ) )
          isCompound = true;
      }
      return isCompound;
    }
    catch( DfException e )
    {
      //we'll assume its not compound
    }

    return false;
  }
	/**
	 * Sets the node name held by the operation object.
	 */
	protected void setName(String name) throws DfException
	{
		// Name changes go to the operation object, so getName on any node sharing that object
		// returns the new name.
		getOperationObject().setNodeName(name);
	}
	/**
	 * Gets the name of the node
	 * 
	 * @return the node name held by the operation object
	 */
	public String getName() throws DfException
	{
		return getOperationObject().getNodeName();
	}
	/**
	 * returns the default file format of the node
	 */
	protected String getDefaultSuggestedFileFormat() throws DfException
	{
		// No file means no recognizer, which yields "unknown". A recognizer that suggests null or
		// "" also yields "unknown", so the result is never null or empty.
		String defaultFormat=null;
		DfFormatRecognizer recognizer=getFileFormatRecognizer();
		if (recognizer!=null)
			defaultFormat=recognizer.getDefaultSuggestedFileFormat();
		return (defaultFormat==null||defaultFormat.length()<= 0) ? "unknown" : defaultFormat;
	}
	
	/**
	 * Calculates and returns a file format recognizer for this node. It
	 * recognizes both format and Mac's resource file (if necessary).
	 */
	protected DfFormatRecognizer getFileFormatRecognizer() throws DfException
	{
		// Without a file there is nothing to recognise, so no recognizer is made or
		// re-initialised, and the cached one on the operation object stays unchanged.
		IDfFile contentFile=getFile();
		if (contentFile==null)
			return null;
		String path=contentFile.getFullPath();
		String macResFilePath=null;
		// The resource path is worked out before the recognizer lookup because both the creating
		// branch and the re-initialising branch need it.
		if (isMacProcessingRequired())
		{
			macResFilePath=getEffectiveMacResFilePath(path);
		}
		
		// The recognizer is cached on the operation object. The first call builds and stores one,
		// and later calls re-initialise it with the current path and session instead of building a
		// new one.
		DfFormatRecognizer formatRecognizer=getOperationObject().getFileFormatRecognizer();
		if (formatRecognizer==null)
		{
			String objectType=null;
			IDfId objectId=getEffectiveObjectId();
			// The stored content type becomes a type hint only when an effective object id exists;
			// a local-only node passes no hint.
			if (objectId!=null)
				objectType=getOperationObject().getContentType();
			// An empty type is turned into null, so the recognizer sees "no hint" rather than an
			// empty type name.
			if (objectType!=null&&objectType.length()==0)
				objectType=null;
			// A Mac recognizer is built only when a resource file actually exists, because
			// getEffectiveMacResFilePath returns null otherwise.
			if (macResFilePath!=null) // the created recognizer must recognize
				// the resource file!
				formatRecognizer=new DfMacFormatRecognizer(getSession(),path,macResFilePath,objectType);
			else
				formatRecognizer=new DfFormatRecognizer(getSession(),path,objectType);
			getOperationObject().setFileFormatRecognizer(formatRecognizer);
		}
		else
		// Recognizer already cached in the operation object; reinitialize it.
		{
			String nameToIgnore="";
			// A cached recognizer keeps its kind: a Mac one is re-initialised with the resource
			// path even if that path is now null, and a plain one is never replaced by a Mac one
			// when a resource file appears later.
			if (formatRecognizer instanceof DfMacFormatRecognizer)
			{
				DfMacFormatRecognizer macFormatRecognizer=(DfMacFormatRecognizer)formatRecognizer;
				macFormatRecognizer.init(getSession(),path,macResFilePath,nameToIgnore);
			}
			else
			{
				formatRecognizer.init(getSession(),path,nameToIgnore);
			}
		}
		return formatRecognizer;
	}
	/**
	 * Tells whether the effective Mac option of this node requires Mac
	 * processing (any option other than 0 or 1).
	 */
	public boolean isMacProcessingRequired()
	{
		// With node option 0 and operation option 2, the effective option is 2, so processing is
		// required. A node left at the constructor's -1 keeps -1, which is neither 0 nor 1, so
		// processing is also required.
		int macOption=getEffectiveMacOption();
		if (macOption==0||macOption==1)
			return false;
		else
			return true;
	}
	/**
	 * Gets the full path of the resource fork of the Mac file for the node,
	 * or null if no such resource file exists.
	 */
	public String getEffectiveMacResFilePath(String dataFilePath) throws DfException
	{
		// Three sources are tried in order: the path stored on the operation object, the file's
		// own resource path, and a path derived from dataFilePath by DfOpUtils. Only the first one
		// found is then checked on disk.
		String macResFilePath=getMacResourceFilePath();
		if (macResFilePath==null)
		{
			IDfFile file=getFile();
			if (file!=null)
			{
				macResFilePath=file.getMacResourcePath();
			}
		}
		if (macResFilePath==null)
		{
			// With no stored or file-supplied resource path and no data path to derive from, there
			// is nothing to check, so the method returns null.
			if (dataFilePath==null)
				return null;
			macResFilePath=DfOpUtils.createPathForMacResFile(dataFilePath);
		}
		// The path is returned only if the file exists on disk. A stored path that no longer
		// exists gives null here, but it stays stored on the operation object.
		DfFile resFile=new DfFile(macResFilePath);
		if (resFile.exists())
		{
			// Remember the resource file path for the node
			setMacResourceFilePath(macResFilePath);
			return macResFilePath;
		}
		else
		{
			return null;
		}
	}
	/**
	 * This determines if this node causes a cycle in the dependency graph:
	 * a cycle exists if an ancestor has the same object id, chronicle id or
	 * file path as this node.
	 */
	public boolean causesCycle() throws DfException
	{
		// Walks from the parent up to the root and stops at the first ancestor that matches. Cost
		// grows with the depth of the tree, and the loop ends only when an ancestor reports no
		// parent.
		boolean retval=false;
		IDfId myObjId=getObjectId();
		IDfId myChronId=getChronicleId();
		IDfFile myFile=getFile();
		
		IDfOperationNode parent=this.getParent();
		while (parent!=null)
		{
			// Ancestors are cast to DfOperationNode, so every parent in the chain must be one.
			DfOperationNode macParent=(DfOperationNode)parent;
			IDfId otherObjectId= macParent.getObjectId(); 
			// Missing or null-valued ids never match, so two nodes without repository objects are
			// compared only by file path below.
			if (myObjId!=null&&otherObjectId!=null
					&&!myObjId.isNull()&&!otherObjectId.isNull()
					&&myObjId.equals(otherObjectId))
				{ 
					retval=true;
					break;						
				}
			IDfId otherChronId=macParent.getChronicleId();						
			// Matching chronicle ids catch a different version of the same document appearing
			// higher in the tree, even when the object ids differ.
			if (myChronId!=null&&otherChronId!=null
					&&!myChronId.isNull()&&!otherChronId.isNull()
					&&myChronId.equals(otherChronId))
				{ 
					retval=true;
					break;					
				}
			IDfFile otherFile=macParent.getFile();				
			// Paths are compared ignoring case, so "C:\Docs\A.xml" and "c:\docs\a.xml" count as
			// the same file, including on file systems that treat case as significant.
			if (myFile!=null&&otherFile !=null&&
					myFile.getFullPath().equalsIgnoreCase(otherFile.getFullPath()))
				{ 
					retval=true;
					break;					
				}	
			parent=parent.getParent();
		}
		
		return retval;
	}
	/**
	 * Tries to determine a path on the client file system for the given node
	 * from the client registry. It sets the node file if it is possible.
	 */
	public void setupFilePathFromClientRegistry()
	{
		// Every DfException is caught at the end and dropped, so a failed lookup just leaves the
		// node without a file and the caller is not told.
		try
		{
			// The operation must implement IOperation, since its name, registry flag and client
			// registry are read through that interface.
			IOperation oper=(IOperation)getOperation();
			// Not done for a delete operation
			if (oper.getName().equalsIgnoreCase("Delete")||!oper.shouldGetFilePathFromRegistry())
				return; 
			// An existing file is never replaced; the registry is consulted only for nodes that
			// have no file yet.
			IDfFile file=getFile();
			if (file!=null)
				return; 		
			IDfId objectId=getObjectId();
			// Nothing to look up without an object id
			if (objectId==null||objectId.isNull())
				return;
			IDfClientRegistryInternal clientRegistry=oper.getClientRegistry();
			String filePath=null;	
			// Here the name must match exactly, case included, unlike the "Delete" check above,
			// which ignores case.
			if (oper.getName().equals("Transformation"))
			{	
				// A Transformation takes the path only from a checked-out registry entry, so an
				// object that is not checked out gets no file here.
				IDfCheckedOutObject cObj=clientRegistry.getCheckedOutObjectById(objectId);
				if (cObj!=null)
					filePath=cObj.getFilePath();
			}
			else 
			{
				filePath=DfRegistryUtils.getFilePathFromObjectId(clientRegistry,objectId);
			}
			if (filePath!=null)
			{
				// The registry path is used only if it still exists on disk, so entries whose
				// local file has gone are ignored.
				File jFile=new File(filePath);
				if (jFile.exists())
					setFile(new DfFile(filePath));
			}
		}
		catch (DfException e)
		{}
	}
	//
	// This method returns all the children of a node to all depths, these are
	// saved in the list children. The shouldRecurse parameter specifies
	// whether to recurse into child-link nodes whose content is XML too.
	// 

	public static void getRecursiveChildren(DfOperationNode myNode,IDfList children,boolean shouldRecurse) throws DfException
	{

			// Pre-order depth-first: each child is appended before its descendants. For A with
			// children B (which has child C) and D, the list becomes B, C, D. Only containment and
			// assembly edges are followed, and a child-link node whose local file is XML is listed
			// but not descended when shouldRecurse is false.
			IDfList myChildren=myNode.getChildren();
			int childCount=myChildren.getCount();
			DfOperationNode curNode;
			// One XML helper is made per recursion level, bound to the session of the node being
			// expanded.
			DfXMLUtils utils=new DfXMLUtils();
			utils.setSession(myNode.getSession());
			for (int i=0; i<childCount; i++)
			{
				curNode=(DfOperationNode)myChildren.get(i);
				// Terms are evaluated left to right and stop early, so the lock owner is read only
				// for check-in operations and the client registry is queried last. The operation
				// must be a DfOperation, and for check-ins each child must have an object with a
				// lock owner.
				if(( ((DfOperation)curNode.getOperation()).isCheckinOperation()) && curNode.getObject().getLockOwner().equals(curNode.getSession().getLoginUserName())  && curNode.getOperationObject().isInlineEntity() && !isNodeCheckedOutInClientMachine(curNode))
				{   
				// inline node locked by the current user but not checked out
				// on this client machine
					curNode.getOperationObject().setCanCancelCheckout(true);
				}	
				// A child without a parent edge is skipped entirely: it is neither listed nor
				// descended into.
				INodeRelationship edge=curNode.getParentNodeRelation();
				if (edge==null)
					continue;
				String edgeType=edge.getType();
				// Children joined by any other relationship type are left out together with their
				// whole subtrees.
				if (!DfDocbaseConstants.DMR_CONTAINMENT.equals(edgeType)&&!DfDocbaseConstants.DM_ASSEMBLY.equals(edgeType))
					continue;
				boolean isChildLink=false;
				boolean isXML=false;
				String containType=edge.getLinkType();
				// The edge's link type must not be null, since equalsIgnoreCase is called on it.
				isChildLink=containType.equalsIgnoreCase(DfOpConstants.CHILD_LINK);

				// The XML test runs only for child links when shouldRecurse is false and the node
				// has a local path that is not an inbound remote server file. In every other case
				// isXML stays false, so the node is descended into.
				if(!shouldRecurse && isChildLink && (!(curNode.getFile()instanceof IDfInboundRemoteServerFile) && curNode.getFilePath()!= null)) 			
					isXML = utils.isXML(curNode.getFilePath());
			
				children.append(curNode);
				// For example, with shouldRecurse false, a child-link node whose file is XML is
				// appended but its own children are not listed.
				if(!isChildLink || !isXML)
					getRecursiveChildren(curNode,children,shouldRecurse);
			}
		
	}

    // True when the client registry holds a checked-out entry for the node's effective object.
    private static boolean isNodeCheckedOutInClientMachine(DfOperationNode node)
        throws DfException
    {
        // Looked up by the effective object id, so a node whose operation made a new object is
        // checked under the new id.
        IDfCheckedOutObject checkedOutObject = node.getOperationInternal().getClientRegistry()
                .getCheckedOutObjectById(node.getEffectiveObjectId());
        return checkedOutObject != null;
    }

    // True when any node of this node's operation object is a root node, that is when the
    // object was also added to the operation as a root.
    public boolean checkIfAddedAsRoot()
        throws DfException
    {
        // The list includes this node itself, so a root node always answers true. The count is
        // re-read on each pass.
        IDfList list = getOperationObject().getOperationNodes();
        for (int i = 0; i < list.getCount(); i++)
        {
            if (((IDfOperationNode) list.get(i)).isRoot())
                return true;
        }
        return false;
    }

    /**
     * Returns null when the node has no file, so callers can test for a local path without
     * handling a missing file spec.
     */
    public String getFilePath()
        throws DfException
    {
        IDfFile fileSpec = getFile();
        return fileSpec == null ? null : fileSpec.getFullPath();
    }

    /**
     * Only registers this node against the package item on the operation. Attribute values are
     * copied separately by the handle methods.
     */
    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
        throws DfException
    {
        ((IOperation) getOperation()).addPkgItemToNodeMap(pkgItem, this);
    }

    /**
     * The registry update type is kept on the operation object and shared across nodes that use
     * it; its values are defined by the operation code that reads them.
     */
    public int getUpdateRegistryType()
    {
        return getOperationObject().getUpdateRegistryType();
    }

    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        getOperationObject().setUpdateRegistryType(iUpdateRegistryType);
    }

    public int getUpdateRegistryAction()
    {
        return getOperationObject().getUpdateRegistryAction();
    }

    /**
     * Writes the registry action on the operation object, overwriting any earlier value for all
     * nodes that share it.
     */
    public void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        getOperationObject().setUpdateRegistryAction(iUpdateRegistryAction);
    }

    public IDfId getDestinationFolderId()
        throws DfException
    {
        // The destination folder is resolved by the operation cache, with this node as the key.
        return getOperationInternal().getOperationCache().getDestinationFolderId(this);
    }

    public boolean getIsFileDirectory()
    {
        // The directory flag lives in the operation cache, keyed by this node, not on the
        // operation object.
        return getOperationInternal().getOperationCache().getIsFileDirectory(this);
    }

    public void setIsFileDirectory(boolean fIsDirectory)
    {
        getOperationInternal().getOperationCache().setIsFileDirectory(this, fIsDirectory);
    }

    /**
     * The XML application name is shared with every node on the same operation object.
     */
    public void setXMLApplicationName(String appName)
    {
        getOperationObject().setXMLApplicationName(appName);
    }

    public String getXMLApplicationName()
    {
        return getOperationObject().getXMLApplicationName();
    }


	/**
	 * Returns the file's own name, or null when the node has no file spec.
	 */
	public String getFileName() throws DfException {
		JoinPoint joinpoint = null;
		String result;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfFile fileSpec = getFile();
			String fileName = null;
			if (fileSpec != null)
				fileName = fileSpec.getName();
			// The result and the traced value are the same string, so the after-returning advice
			// reports exactly what the caller receives.
			result = fileName;
			fileName = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName,
						joinpoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards the error to the operation with this node attached, so the operation's error
	 * handling knows which node failed.
	 */
	public void reportError(int errorCode, String message, IDfException dfException) throws DfException {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart = ajc$tjp_102;
					// Three arguments do not fit the shorter makeJP forms used elsewhere, so they
					// are packed into an array, with the int boxed first.
					Object args[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart, this, this, args);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperation().reportError(this, errorCode, message, dfException);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart1 = ajc$tjp_102;
					Object args1[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart1, this, this, args1);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable1) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart2 = ajc$tjp_102;
					Object args2[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart2, this, this, args2);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable1, joinpoint);
			}
			throw throwable1;
		}
	}

	/**
	 * The option is narrowed to a byte, so only values from -128 to 127 survive as given. For
	 * example, 300 is stored as 44.
	 */
	public void setMacOption(int option) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_macOption = (byte) option;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * The byte is widened back with its sign kept: -1 stays -1, while an option set as 200 reads
	 * back as -56.
	 */
	public int getMacOption() {
		JoinPoint joinpoint = null;
		int macOption;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			macOption = m_macOption;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				Object obj = Conversions.intObject(macOption);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,
						joinpoint);
			}
			return macOption;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * The path is stored on the operation object, so every node sharing that object sees it;
	 * getEffectiveMacResFilePath writes it here after it finds an existing resource file.
	 */
	public void setMacResourceFilePath(String filePath) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperationObject().setMacResourceFilePath(filePath);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Returns the stored resource path, or null if none was set; getEffectiveMacResFilePath then
	 * falls back to the file and to a derived path.
	 */
	public String getMacResourceFilePath() {
		JoinPoint joinpoint = null;
		String macResourceFilePath;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			macResourceFilePath = getOperationObject().getMacResourceFilePath();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResourceFilePath,
						joinpoint);
			}
			return macResourceFilePath;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Only 0 defers to the operation. For example, node 0 and operation 3 give 3; node 2 gives 2
	 * whatever the operation holds; node -1 stays -1.
	 */
	public int getEffectiveMacOption() {
		JoinPoint joinpoint = null;
		int effectiveOption;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			int macOption = getMacOption();
			// falls back to the operation's option when the node has none set
			if (macOption == 0)
				macOption = ((IOperation) getOperation()).getMacOption();
			effectiveOption = macOption;
			macOption = effectiveOption;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				Object obj = Conversions.intObject(effectiveOption);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,
						joinpoint);
			}
			return effectiveOption;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Reference ids are collected on the operation object, so they are shared by every node that
	 * uses it.
	 */
	public void addReferenceObjectId(IDfId refObjectId) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperationObject().addReferenceObjectId(refObjectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Returns the enumeration supplied by the operation object; what it contains depends on the
	 * ids added through addReferenceObjectId.
	 */
	public IDfEnumeration getReferenceObjectIds() {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfEnumeration referenceObjectIds = getOperationObject().getReferenceObjectIds();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(referenceObjectIds,
						joinpoint);
			}
			return referenceObjectIds;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * This is the same persistent-properties object that getBasicAttributes returns, here viewed
	 * as IDfProperties, so it must implement that interface or the cast throws.
	 */
	public IDfProperties getPersistentProperties() {
		JoinPoint joinpoint = null;
		IDfProperties persistentProps;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfProperties properties = (IDfProperties)
					 getOperationObject().getOpProperties().getPersistentProps();
			persistentProps = properties;
			properties = persistentProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(properties,
						joinpoint);
			}
			return persistentProps;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Returns the persistent attributes of the operation object; changes made through the result
	 * affect every node sharing that object.
	 */
	public IDfBasicAttributes getBasicAttributes() {
		JoinPoint joinpoint = null;
		IDfBasicAttributes persistentProps;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfBasicAttributes attributes = getOperationObject().getOpProperties()
					.getPersistentProps();
			persistentProps = attributes;
			attributes = persistentProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attributes,
						joinpoint);
			}
			return persistentProps;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}


	/**
	 * Copies each single-valued attribute of the package item into the persistent attributes,
	 * overwriting values already there. For example, a string attribute whose value is null is
	 * stored as the empty-string constant, and a null time is stored as DF_NULLDATE. Data types
	 * not listed in the switch are skipped without notice.
	 */
	public void handleSingleValueAttrs(IDfContentPackageItem pkgItem) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Only the DfContentPackageItem implementation is accepted; any other item fails this
			// cast.
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();

			IDfEnumeration namesEnum = contentPkgItem.getAttrNames();
			for (; namesEnum.hasMoreElements();) {
				String attrName = (String) namesEnum.nextElement();
				IDfDataValue attrVal = contentPkgItem.getAttrValue(attrName);
				// data types: 0 boolean, 1 integer, 2 string, 4 time, 5 double
				switch (attrVal.getDataType()) {
				case 1:
                    basicAttrs.putInt(attrName, attrVal.asInteger());
                    break;
				case 0:
                    basicAttrs.putBoolean(attrName, attrVal.asBoolean());
                    break;
				case 2:
                    // The string value is read as Object, so null is checked before the cast and
                    // replaced.
                    Object stringVal = attrVal.asString();
                    basicAttrs.putString(attrName, stringVal != null ? (String) stringVal : DfConstants.EMPTY_STRING);
                    break;
				case 5:
                    basicAttrs.putDouble(attrName, attrVal.asDouble());
                    break;
				case 4:
                    Object timeVal = attrVal.asDateTime();
                    // A null time becomes DF_NULLDATE instead of being passed to putTime as null.
                    basicAttrs.putTime(attrName, timeVal != null ? (IDfTime) timeVal : DfTime.DF_NULLDATE);
                    break;
				default:
                    break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

    /**
     * For each attribute named for appending, the item's values are wrapped as DfValue objects and
     * handed to the persistent attributes in one call per attribute.
     */
    public void handleAppendRepeatingAttrs(IDfContentPackageItem pkgItem) throws DfException
    {
        DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
        DfBasicAttributes basicAttrs = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();

        IDfEnumeration attrNames = contentPkgItem.getAppendRepeatingAttrNames();
        while(attrNames.hasMoreElements())
        {
            String attrName = (String)attrNames.nextElement();
            IDfList repeatingValues = new DfList(1024, contentPkgItem.getRepeatingAttrValueCount(attrName));
            IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);
            while (values.hasMoreElements())
            {
                IDfDataValue dataVal = (IDfDataValue)values.nextElement();
                // Each value is rebuilt from its raw object and data type, which requires every
                // data value to implement IDfDataValueInternal.
                IDfValue attrVal = new DfValue(((IDfDataValueInternal)dataVal).asObject(), dataVal.getDataType());
                repeatingValues.append(attrVal);
            }

            // Uses appendRepeatingValues, while the replace variant below calls
            // setRepeatingValues.
            basicAttrs.appendRepeatingValues(attrName, repeatingValues);
        }
    }

    /**
     * Same conversion as the append variant; it differs only in reading the replace attribute
     * names and in calling setRepeatingValues.
     */
    public void handleReplaceRepeatingAttrs(IDfContentPackageItem pkgItem) throws DfException
    {
        DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
        DfBasicAttributes basicAttrs = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();

        IDfEnumeration attrNames = contentPkgItem.getReplaceRepeatingAttrNames();
        while(attrNames.hasMoreElements())
        {
            String attrName = (String)attrNames.nextElement();
            IDfList attrValues = new DfList(1024, contentPkgItem.getRepeatingAttrValueCount(attrName));
            IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);
            while (values.hasMoreElements())
            {
                IDfDataValue dataVal = (IDfDataValue)values.nextElement();
                IDfValue attrVal = new DfValue(((IDfDataValueInternal)dataVal).asObject(), dataVal.getDataType());
                attrValues.append(attrVal);
            }

            basicAttrs.setRepeatingValues(attrName, attrValues);
        }
    }

    /**
     * Compound architecture is checked first. Otherwise a non-empty category counts when it is
     * cached or when the XML utilities list at least one application for it. Unlike
     * isNodeCompound, this does not exclude "ignore" or XML configuration files, and it lets
     * DfException reach the caller.
     */
    public boolean isCompoundDocument() throws DfException
    {
        boolean retval = false;

        DfBasicAttributes oBasicProps = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();
        if (oBasicProps.getCompoundArchitecture() != null &&
            oBasicProps.getCompoundArchitecture().length() > 0)
        {
            retval = true;
        }
        else
        {
            String category = oBasicProps.getCategory();
            if (category != null && category.length() > 0)
            {
                // The helper is created even when the cache below already answers, because it is
                // built before the cache is checked.
                IDfXMLUtils xmlUtils = new DfXMLUtils(getSession());

                //whether the xml asset compound document had been determined before
                if (m_xmlAppMap == null) m_xmlAppMap = new HashMap();
                // A cache hit answers true without querying the repository again.
                if (m_xmlAppMap.containsKey(category))
                    retval = true;
                else
                {
                    IDfList xmlAppList = xmlUtils.getApplicationList(category);
                    if (xmlAppList != null && xmlAppList.getCount() > 0)
                    {
                        retval = true;
                        // Only a positive answer is cached, so a category with no applications is
                        // queried again on each call.
                        m_xmlAppMap.put(category, Boolean.TRUE);
                    }
                }
            }
        }

        return retval;
    }

    /**
     * True only when the edge to the parent is a containment or an assembly whose link type is the
     * inline-entity value. A root node, which has no edge, gives false.
     */
    public boolean isInlineEntity() throws DfException
    {
        boolean retVal = false;

        INodeRelationship parentEdge = getParentNodeRelation();
        if (parentEdge != null)
        {
            String edgeType = parentEdge.getType();
            if ((DfDocbaseConstants.DMR_CONTAINMENT.equals(edgeType) ||
                 DfDocbaseConstants.DM_ASSEMBLY.equals(edgeType)) &&
                 DfOpConstants.INLINE_ENTITY.equals(
                 parentEdge.getLinkType()))
                retVal = true;
        }

        return retVal;
    }

    public void setParentInfo(IDfOperation operation,
                              IDfOperationNode parentNode,
                              IDfNodeRelationship parentEdge)
    {
        // The operation is stored on every call, under a key separate from m_oOperation, which is
        // what getOperation returns.
        m_properties.put("Operation", operation);
        // The parent and edge are replaced together, and only when at least one is non-null.
        // Passing both as null keeps any earlier link, while passing one as null stores that null.
        if (parentNode != null || parentEdge != null)
        {
            m_properties.put("ParentOperationNode", parentNode);
            m_properties.put("ParentOperationEdge", parentEdge);
        }

        return;
    }

    /**
     * Built once and then cached. The object type falls back to "dm_folder" for directories, and
     * the format is resolved, with "unknown" and invalid formats dropped and XML formats reported
     * as "xml". For an object id, the object's aspect names are attached last.
     */
    public INodeContextInternal getContext() throws DfException
    {
        if (m_nodeContext == null)
        {
            String sFormat = null;
            String sObjectType = getObjectType();

            if (sObjectType == null && getIsFileDirectory())
                sObjectType = "dm_folder";

            sFormat = getFormat();
            // Directories keep whatever raw format they had, which may be null. An empty raw
            // format also skips this block and the XML check, so "" reaches the NodeContext.
            if (sFormat == null && !getIsFileDirectory())
            {
                sFormat = getResolvedFormat();
                // getResolvedFormat never returns null, as traced at getDefaultFormat, so this
                // comparison cannot fail on null.
                if (sFormat.equalsIgnoreCase("unknown"))
                {
                    // an "unknown" format is treated as no format
                    sFormat = null;
                }
            }

            // an XML format is reported as "xml"
            if (sFormat != null && sFormat.length() > 0)
            {
                DfXMLUtils utils = new DfXMLUtils();
                utils.setSession(getSession());
                try
                {
                    if (utils.isXML(sFormat, getOperationInternal()))
                        sFormat = "xml";
                }
                catch (DfException e)
                {
                    // if the format is not valid, clear it and keep going
                    if (e.getMessageId().equals("DFC_E_BAD_FORMAT"))
                        sFormat = null;
                    else
                        throw e;
                }
            }

            // The operation's context must be an IOperationContext, since the cast here throws
            // otherwise.
            m_nodeContext = new NodeContext(
                sObjectType,
                sFormat,
                (IOperationContext)getOperation().getContext());

            IDfId pobjId = getObjectId();
            // Aspects are read only for a real object id, so a node for a purely local file gets a
            // context without aspect names.
            if (pobjId != null && pobjId.isObjectId())
            {
                IDfPersistentObject obj = getObject();
                if (obj != null)
                {
                    m_nodeContext.setAspect(getAspectNamesFromObj(obj));
                }
            }
        }

        return m_nodeContext;
    }

    /**
     * Joins the object's aspect names with commas. For example, aspects "x" and "y" give "x,y"; an
     * object without aspect support, or with none attached, gives "".
     */
    private static String getAspectNamesFromObj(IDfPersistentObject pobj) throws DfException
    {
        StringBuilder strAspectNames = new StringBuilder();
        if (pobj instanceof IDfAspects)
        {
            IDfList aspects = ((IDfAspects) pobj).getAspects();
            for (int i = 0; i < aspects.getCount(); i++)
            {
                // Each entry is appended in its string form, followed by a comma that the step
                // below trims from the end.
                strAspectNames.append(aspects.get(i)).append(",");
            }
            // The trailing comma is removed only when something was appended, so an empty list
            // still yields "".
            if (strAspectNames.length() > 0)
                strAspectNames.deleteCharAt(strAspectNames.length() - 1);
        }
        return strAspectNames.toString();
    }

    public void setXMLApplicationID(IDfId appId)
    {
        getOperationObject().setXMLApplicationID(appId);
    }

    public IDfId getXMLApplicationID()
    {
        return getOperationObject().getXMLApplicationID();
    }

    /**
     * initProperties runs before m_oOperation is assigned, so a subclass override cannot rely on
     * getOperation() and sees its own fields still at their defaults. The Mac option starts at -1,
     * which getEffectiveMacOption keeps instead of deferring to the operation.
     */
    public DfOperationNode(IDfOperation oOper) throws DfException
    {
        initProperties();
        m_oOperation = oOper;
        m_macOption = -1;
        // The increment and the id creation share one lock on the class, so concurrent
        // constructors never get the same number.
        synchronized (DfOperationNode.class)
        {
            s_nextNodeId++;
            // The counter is formatted as 16 lowercase hex digits. For example, the third node
            // gets "0000000000000003" and the 26th gets "000000000000001a".
            m_properties.putId("OperationNodeId", new DfId(String.format("%016x", s_nextNodeId)));
        }
    }

    /**
     * Each call builds a fresh bag, so calling it again after construction would drop the node's
     * id, children and parent link.
     */
    protected void initProperties() throws DfException
    {
        m_properties = new DfProperties();
    }

    /**
     * Returns the id written by the constructor; it is what removeChild compares.
     */
    public IDfId getId() throws DfException
    {
        return m_properties.getId("OperationNodeId");
    }

    public IDfOperation getOperation()
    {
        return m_oOperation;
    }

    /**
     * Casts without a check; registry, cache and exception paths all depend on the operation
     * implementing IOperation.
     */
    public IOperation getOperationInternal()
    {
        return (IOperation) m_oOperation;
    }

    /**
     * Set only through setParentInfo; appendChild alone never makes a parent visible here.
     */
    public IDfOperationNode getParent() throws DfException
    {
        return (IDfOperationNode) m_properties.get("ParentOperationNode");
    }

    public INodeRelationship getParentNodeRelation()
    {
        return (INodeRelationship) m_properties.get("ParentOperationEdge");
    }

    /**
     * Returns null for a node without a parent edge, typically a root.
     */
    public String getParentRelationshipType() throws DfException
    {
        INodeRelationship edge = getParentNodeRelation();
        return edge == null ? null : edge.getType();
    }

    /**
     * Properties of the edge to the parent, made on first use.
     */
    public IDfProperties getEdgeProperties() throws DfException
    {
        // Created on first use and stored, so later callers see the same object and the changes
        // made through it.
        IDfProperties props = (IDfProperties) m_properties.get("ParentOperationEdgeProperties");
        if (props == null)
        {
            props = new DfProperties();
            m_properties.put("ParentOperationEdgeProperties", props);
        }
        return props;
    }

    public DfOperationObject getOperationObject()
    {
        return m_oOpObject;
    }

    public void setOperationObject(DfOperationObject oOpObject)
    {
        m_oOpObject = oOpObject;
    }

    /**
     * Creates and stores an empty list on first use, so callers never get null. hasChildren reads
     * the bag directly so that it does not create one.
     */
    public IDfList getChildren() throws DfException
    {
        IDfList children = (IDfList) m_properties.get("OperationNodeChildren");
        if (children == null)
        {
            children = new DfList();
            m_properties.put("OperationNodeChildren", children);
        }
        return children;
    }

    public boolean hasChildren() throws DfException
    {
        IDfList children = (IDfList) m_properties.get("OperationNodeChildren");
        return children != null && children.getCount() > 0;
    }

    /**
     * A node counts as root whenever no parent is stored, even if another node lists it as a child
     * through appendChild.
     */
    public boolean isRoot() throws DfException
    {
        return getParent() == null;
    }

    /**
     * Follows getParent upward until a node has none; each step calls getParent twice and relies
     * on the chain ending.
     */
    public IDfOperationNode getRoot() throws DfException
    {
        IDfOperationNode node = this;
        while (node.getParent() != null)
            node = node.getParent();
        return node;
    }

    public IDfSysObject getObject() throws DfException
    {
        return getOperationObject().getObject();
    }

    /**
     * The new object made by the operation if there is one, else the original object.
     */
    public IDfSysObject getEffectiveObject() throws DfException
    {
        // Here getNewObject always yields null, so this returns the original object unless a
        // subclass supplies a new one.
        IDfSysObject newObject = getNewObject();
        return newObject != null ? newObject : getObject();
    }

    public IDfId getObjectId() throws DfException
    {
        return getOperationObject().getObjectId();
    }

    /**
     * Prefers a non-null, non-empty new id; otherwise returns the original id, which may itself be
     * null.
     */
    public IDfId getEffectiveObjectId() throws DfException
    {
        IDfId newId = getNewObjectId();
        if (newId != null && !newId.isNull())
            return newId;
        return getObjectId();
    }

    public IDfId getChronicleId() throws DfException
    {
        return getOperationObject().getChronicleId();
    }

    /**
     * The object made by the operation; none at this level.
     */
    public IDfSysObject getNewObject() throws DfException
    {
        // Base answer is no new object; getEffectiveObject, getNewObjectId and
        // getEffectiveObjectId all build on it.
        return null;
    }

    public IDfId getNewObjectId() throws DfException
    {
        IDfSysObject newObject = getNewObject();
        return newObject == null ? null : newObject.getObjectId();
    }

    /**
     * The file spec lives on the operation object, so setFile changes it for every node that
     * shares that object.
     */
    public IDfFile getFile()
    {
        return getOperationObject().getFileSpec();
    }

    public void setFile(IDfFile newFile)
    {
        getOperationObject().setFileSpec(newFile);
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    /**
     * URL and Reader live in this node's own bag, unlike the file spec and the stream content.
     */
    public void setURL(java.net.URL url)
    {
        m_properties.put("URL", url);
    }

    public java.net.URL getURL()
    {
        return (java.net.URL) m_properties.get("URL");
    }

    public void setReader(java.io.Reader reader)
    {
        m_properties.put("Reader", reader);
    }

    public java.io.Reader getReader()
    {
        return (java.io.Reader) m_properties.get("Reader");
    }

    public IDfInputStreamContent getInputStreamContent()
    {
        return getOperationObject().getInputStreamContent();
    }

    /**
     * The session of the operation object, else that of the operation.
     */
    public IDfSession getSession()
    {
        // The operation object's session wins when present. If the operation object is missing or
        // has no session, the operation's session is used, and null results when both are absent.
        IDfSession session = m_oOpObject != null ? m_oOpObject.getSession() : null;
        if (session == null && m_oOperation != null)
            session = m_oOperation.getSession();
        return session;
    }

    public void setSession(IDfSession session) throws DfException
    {
        getOperationObject().setSession(session);
    }

    /**
     * Delegates to the operation, which decides how the numbered exception is raised.
     */
    public void throwException(int exceptionNumber) throws DfException
    {
        getOperationInternal().throwException(exceptionNumber);
    }

    /**
     * The folder a new child of this node goes to: this node itself when it stands for a folder or
     * directory, else this node's primary folder.
     */
    public IDfId getDefaultPrimaryFolderIdForNewChild() throws DfException
    {
        // A directory or a "dm_folder"/"dm_cabinet" object with a real id receives new children
        // itself. For example, a cabinet node with a valid id returns that id, while a folder node
        // with a null id falls through to its primary folder.
        String type = getObjectType();
        if (getIsFileDirectory() || (type != null && (type.equals("dm_folder") || type.equals("dm_cabinet"))))
        {
            IDfId id = getEffectiveObjectId();
            if (id != null && !id.isNull())
                return id;
        }
        return getPrimaryFolderId();
    }

    protected String getNewObjectName() throws DfException
    {
        // An explicit name set through setNewObjectName wins; a null or empty one falls back to
        // the default.
        String name = m_properties.getString("NewObjectName");
        if (name == null || name.length() == 0)
            name = getDefaultNewObjectName();
        return name;
    }

    public void setNewObjectName(String newObjectName) throws DfException
    {
        m_properties.putString("NewObjectName", newObjectName);
    }

    /**
     * The name a new object gets by default: taken from the file, else the name of the object.
     */
    public String getDefaultNewObjectName() throws DfException
    {
        // With a file, the name comes from DfOpUtils using the file and this node; without one,
        // the operation object's object name is used.
        IDfFile file = getFile();
        if (file != null)
            return DfOpUtils.getDefaultObjectName(file, this);
        return getOperationObject().getObjectName();
    }

    public String getObjectType() throws DfException
    {
        return getOperationObject().getObjectType();
    }

    public IDfId getPrimaryFolderId() throws DfException
    {
        return getOperationObject().getPrimaryFolderId();
    }

    public IDfId getFolderIdFromDeepDirectory() throws DfException
    {
        return getOperationObject().getFolderIdFromDeepDirectory();
    }

    protected int getCheckinVersion() throws DfException
    {
        return getOperationObject().getCheckinVersion();
    }

    protected void setCheckinVersion(int checkinVersion) throws DfException
    {
        getOperationObject().setCheckinVersion(checkinVersion);
    }

    public String getSymbolicVersionLabels() throws DfException
    {
        return getOperationObject().getSymbolicVersionLabels();
    }

    protected void setSymbolicVersionLabels(String strNewVersionLabels) throws DfException
    {
        getOperationObject().setSymbolicVersionLabels(strNewVersionLabels);
    }

    public boolean getKeepLocalFile() throws DfException
    {
        // Inverts the operation object's delete flag, so a local file is kept exactly when it is
        // not marked for deletion.
        return !getOperationObject().shouldDeleteLocalFile();
    }

    public int getContentPageNumber() throws DfException
    {
        // The page number comes from the operation cache, keyed by this node.
        return getOperationInternal().getOperationCache().getContentPageNumber(this);
    }

    public IDfFile getFileSpecForRegistration() throws DfException
    {
        return getOperationObject().getFileSpecForRegistration();
    }

    public void setFileSpecForRegistration(IDfFile fileToRegister) throws DfException
    {
        getOperationObject().setFileSpecForRegistration(fileToRegister);
    }

    public IDfList getLocalFilesForCleanup() throws DfException
    {
        // Created on first use and stored, so files added through addLocalFileForCleanup collect
        // in one list per node.
        IDfList files = (IDfList) m_properties.get("LocalFilesForCleanup");
        if (files == null)
        {
            files = new DfList();
            m_properties.put("LocalFilesForCleanup", files);
        }
        return files;
    }

    public void addLocalFileForCleanup(IDfFile localFileToDelete) throws DfException
    {
        // No duplicate check is made; a file added twice is listed twice.
        getLocalFilesForCleanup().append(localFileToDelete);
    }

    public boolean getRetainLock() throws DfException
    {
        return getOperationObject().getRetainLock();
    }

    public void setRetainLock(boolean fRetainLock) throws DfException
    {
        getOperationObject().setRetainLock(fRetainLock);
    }

    protected Object getDestination() throws DfException
    {
        return getOperationObject().getDestination();
    }

    public void setDestination(Object destinationObj) throws DfException
    {
        getOperationObject().setDestination(destinationObj);
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave a method that declares
        // none; this line always throws and never returns.
        throw (T) thrown;
    }

}
