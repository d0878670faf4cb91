/*
 * Holds the client-side state of one persistent repository object: flags for new, dirty, stale,
 * deleted, cached and invalid, plus attribute data that is reloaded lazily through the session's
 * data manager when a read finds it stale. Saves, expunges, locks, event registration, sign-off
 * and relation rows go to the server through getDocbaseApi or queries. Relationship calls go to a
 * Relatable that is built on first use. Aspects are attached and detached through the object
 * factory, which rebuilds the object's class either at once or later through the proxy handler.
 * reinitialize then runs the reinit hooks and the recorded callbacks. Most methods report entry,
 * return and exceptions to a tracing aspect while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.Map;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.common.IDfAttr;
import java.util.List;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.client.impl.ModifiedDataEncoder;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.aspect.impl.DfAspectCallbackException;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Collections;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import java.util.GregorianCalendar;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.validation.AttrValidator;
import com.seldevia.fc.client.impl.validation.ObjValidator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.Relatable;
import com.seldevia.fc.client.fulltext.impl.DfFtPersistentObjectExporter;
import com.seldevia.fc.client.fulltext.impl.DfFtUtils;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo;
import com.seldevia.fc.common.IDfList;
import java.util.Iterator;
import java.util.Set;

/**
 * Provides base functionality for manipulating persistent objects in Documentum.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
        implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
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
     * True while the object exists only on the client. initialize sets it from isNew,
     * updateStateAfterSave and markObjectDeleted clear it, and markDeletedForRead or a rollback
     * with revertToNew set it again. While it is true, refreshStaleData and onDataMissing never go
     * to the server, doDestroy skips the server expunge, and doSaveEx sends the type name along.
     */
    private boolean m_new;
    /**
     * Set once the object is expunged by markObjectDeleted or marked for reading by
     * markDeletedForRead. After that, refreshData, refreshForReplicaSave and doSaveEx throw
     * DfIdNotFoundException, refreshStaleData stops reloading, and onNoActiveCalls skips the class
     * rebuild. Only onTransactionRollback clears it again.
     */
    private boolean m_deleted;
    /**
     * Changed through setDirty, so the object manager hears of each real change. The one exception
     * is initialize, where a new object starts dirty directly. isDirty reports this flag, and
     * exportForFtIndexing refuses to run while it is true.
     */
    private boolean m_dirty;
    /**
     * True when the data may lag behind the server, for example after a save, a cache flush or a
     * delayed refresh request. The next getData, hasAttr, getAttr or getExtendedData then fetches
     * the data again. setStale fires onDataStale only on the switch from false to true, while
     * replaceData and markDeletedForRead clear the flag without any callback.
     */
    private boolean m_stale;
    /**
     * Reported by isCached and by the read-only _cached attribute. doFetch sets it when asked to
     * cache persistently, and setCached writes it directly.
     */
    private boolean m_cached;
    /**
     * Flag exposed through isInvalid and setInvalid; it starts false in the constructor.
     */
    private boolean m_invalid;
    /**
     * Extra values that getSaveData puts ahead of the encoded attribute changes. getExtendedData
     * creates it lazily, setExtendedData replaces it, and updateStateAfterSave sets it back to
     * null after each save.
     */
    private ITypedData m_extendedData;
    /**
     * Per-thread guard, one ThreadLocal per object, that is true while refreshData or
     * refreshForReplicaSave runs on this thread. getNewData reads through the overridden getData,
     * which calls refreshStaleData. Without this guard that read would start another refresh and
     * recurse. Other threads see their own value, which starts false.
     */
    private transient ThreadLocal<Boolean> m_refreshingData;
    /**
     * Outer proxy object. It is given to aspect callbacks and returned by the deprecated
     * attachAspect in place of this. It is null until setDoubleProxyHandler runs.
     */
    private transient IDoubleProxyHandler m_doubleProxyHandler;
    /**
     * Factory that attaches and detaches aspects and rebuilds the class. Only the five-argument
     * initialize sets it, so the aspect and rebuild methods need initialize to have run first.
     */
    private transient IPersistentObjectFactory m_objectFactory;
    /**
     * One-shot request read by getNewData. When it is true, the next refresh of an object that is
     * not new first asks the server to flush its cached copy of this object, and then clears the
     * flag.
     */
    private transient boolean m_removeMeFromServerCacheBeforeRefresh;
    /**
     * Attach callbacks keyed by aspect name, for aspects attached during the current client
     * operation. getAttachCallbacks creates the map lazily and clearAttachCallbacks sets it to
     * null. Its key set is what reinitialize reports to onObjectReinit as the attached aspects.
     */
    private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;
    /**
     * Detach callbacks keyed by aspect name; created lazily by getDetachCallbacks and set to null
     * by clearDetachCallbacks. A name present here makes attachAspect with a callback refuse to
     * attach that aspect again. Its key set is reported to onObjectReinit as the detached aspects.
     */
    private transient Map<String, IDfDetachAspectCallback> m_detachCallbacks;
    /**
     * Handles all relationship calls. getRelatable creates it on first use and it stays bound to
     * this object from then on. It has package access, not private.
     */
    IDfRelatable m_relatable;
    /**
     * Names of server attributes this class reads. The methods below write the same names as
     * string literals, so renaming an attribute means changing both places.
     */
    protected static final String VSTAMP = "i_vstamp";
    protected static final String IS_REPLICA = "i_is_replica";
    protected static final String ASPECT_NAME = "r_aspect_name";
    protected static final String PARTITION = "i_partition";
    /**
     * Read-only handlers for special attribute names, keyed by name and filled once in the static
     * initializer. The map is static, so every instance shares it.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    private static final long serialVersionUID = 5715059548399878713L;

	/**
	 * True when assertions are disabled for this class. The explicit null checks in reinitialize
	 * and invokeCallbacksAfterObjectReinitialized are then skipped, which matches how an assert
	 * statement behaves.
	 */
	private static final boolean $assertionsOff;

	// Woven join point descriptors and the intrinsic attribute handlers.
	static {
		try {
			// The Factory builds the static descriptors for this class, found by name through
			// Class.forName. Any failure in this block, checked or not, leaves the initializer
			// unchanged through rethrow$, and class loading then fails.
			Factory factory = new Factory("DfPersistentObject.java",
					Class.forName("com.seldevia.fc.client.DfPersistentObject"));
			// Each makeSJP call records the kind of event and a signature. The modifiers string is
			// read as hexadecimal: "1" is public, "2" private and "4" protected, while "31" is
			// 0x31 = 49 = public 1 + final 16 + synchronized 32, which matches how setData is
			// declared. Parameter types and names are colon-separated lists ending in a colon, and
			// array types use the JVM form such as [Ljava.lang.Object;.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.session.ISession:boolean:",
							"factory:data:session:originalSession:isNew:", "com.seldevia.fc.common.DfException:", "void"),
					100);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reinitialize", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.Map:java.util.Map:", "attachCallbacks:detachCallbacks:",
							"com.seldevia.fc.common.DfException:", "void"), 124);
			// The descriptors are assigned in the string order of their numbers, so 10 comes
			// before 100 and 2 comes after 19. The order has no effect, because each field is
			// assigned exactly once while the class initializes, before any traced method can run.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "appendBuiltinDefaultValue",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject:",
							"session:attrName:bIsRepeating:defExprObj:", "com.seldevia.fc.common.DfException:", "void"), 291);
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:",
							"relationTypeName:childId:childLabel:isPermanent:description:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1384);
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doAddChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:childId:childLabel:isPermanent:description:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1398);
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:",
							"relationTypeName:parentId:childLabel:isPermanent:description:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1417);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doAddParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:parentId:childLabel:isPermanent:description:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1431);
			ajc$tjp_104 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "relationTypeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfCollection"), 1449);
			ajc$tjp_105 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "relationTypeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfCollection"), 1463);
			ajc$tjp_106 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
							"relationTypeName:childId:childLabel:", "com.seldevia.fc.common.DfException:", "void"), 1477);
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfPersistentObject", "int:",
							"partition:", "com.seldevia.fc.common.DfException:", "void"), 1482);
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "int"), 1487);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "registerEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:int:boolean:", "message:event:priority:sendMail:",
							"com.seldevia.fc.common.DfException:", "void"), 1492);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isUnmaterializedLightObject",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException:",
							"boolean"), 348);
			ajc$tjp_110 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;:",
							"message:event:priority:sendMail:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"),
					1501);
			ajc$tjp_111 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "event:", "com.seldevia.fc.common.DfException:", "void"), 1506);
			ajc$tjp_112 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "event:userName:", "com.seldevia.fc.common.DfException:",
							"void"), 1511);
			ajc$tjp_113 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doUnRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:[Ljava.lang.Object;:", "event:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 1519);
			ajc$tjp_114 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRemoveChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:childId:childLabel:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1535);
			ajc$tjp_115 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
							"relationTypeName:parentId:childLabel:", "com.seldevia.fc.common.DfException:", "void"), 1571);
			ajc$tjp_116 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRemoveParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:parentId:childLabel:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1584);
			ajc$tjp_117 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiGet", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "method:arguments:", "com.seldevia.fc.common.DfException:",
							"java.lang.String"), 1617);
			// An empty exception string means the method declares no checked exceptions. That
			// differs from the methods above, which list com.seldevia.fc.common.DfException
			// followed by a colon.
			ajc$tjp_118 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "prependObjectIdToArguments",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "arguments:", "",
							"java.lang.String"), 1622);
			ajc$tjp_119 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiSet", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:", "method:arguments:value:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1633);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isFederatedGlobalAttribute",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "attributeName:", "", "boolean"),
					361);
			ajc$tjp_120 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiExec", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "method:arguments:", "com.seldevia.fc.common.DfException:",
							"boolean"), 1641);
			ajc$tjp_121 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1649);
			ajc$tjp_122 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAssistanceWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:",
							"attrName:depAttrNameList:depAttrValueListList:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1658);
			ajc$tjp_123 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1666);
			ajc$tjp_124 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.DfPersistentObject",
							"int:java.lang.String:", "environment:attrName:", "com.seldevia.fc.common.DfException:",
							"java.lang.String"), 1674);
			ajc$tjp_125 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAllRules", "com.seldevia.fc.client.DfPersistentObject",
							"int:", "stopAfterNumOfErrors:",
							"com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException:", "void"),
					1682);
			ajc$tjp_126 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:int:", "attrName:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:",
							"void"), 1690);
			ajc$tjp_127 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRulesWithValue",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:",
							"attrName:value:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1700);
			ajc$tjp_128 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRulesWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfList:int:",
							"attrName:valueList:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1709);
			ajc$tjp_129 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateObjRules", "com.seldevia.fc.client.DfPersistentObject",
							"int:", "stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1717);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 374);
			ajc$tjp_130 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateObjRulesWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:",
							"attrNames:valuesLists:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"),
					1726);
			ajc$tjp_131 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationshipRoles", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 1732);
			ajc$tjp_132 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isQualifiedPeerRole", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"boolean"), 1737);
			ajc$tjp_133 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 1742);
			ajc$tjp_134 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map:",
							"name:peerId:role:linkData:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1748);
			ajc$tjp_135 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "void"), 1754);
			ajc$tjp_136 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:", "void"),
					1760);
			ajc$tjp_137 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "java.util.Map"), 1766);
			ajc$tjp_138 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 1771);
			ajc$tjp_139 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.relationship.IDfObjectIdentity"), 1776);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.Set:java.util.Set:", "attachedAspects:detachedAspects:",
							"com.seldevia.fc.common.DfException:", "void"), 379);
			ajc$tjp_140 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.relationship.IDfResourceIterator"), 1781);
			ajc$tjp_141 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1786);
			ajc$tjp_142 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "applyUpdates", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1791);
			ajc$tjp_143 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "getRelatable", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfRelatable"),
					1796);
			ajc$tjp_144 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getAttrValidator", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.impl.validation.AttrValidator"), 1807);
			ajc$tjp_145 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getObjValidator", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.validation.ObjValidator"),
					1812);
			ajc$tjp_146 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isInSameDocbase", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.IPersistentObject:", "object:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1817);
			ajc$tjp_147 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "exportForFtIndexing", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager:",
							"operation:options:fsMap:batchOpMgr:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"), 1825);
			ajc$tjp_148 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "invokeCustomExportForIndexing",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:", "context:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal"), 1854);
			ajc$tjp_149 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "importCustomExportForIndexing",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:",
							"context:customContext:", "", "void"), 1876);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"void"), 406);
			ajc$tjp_150 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "filterUnauthorizedContent",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:", "context:",
							"com.seldevia.fc.common.DfException:", "void"), 1890);
			ajc$tjp_151 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContext:", "context:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"),
					1903);
			ajc$tjp_152 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "customExportForIndexing", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContext:", "context:",
							"com.seldevia.fc.common.DfException:", "void"), 1918);
			ajc$tjp_153 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "attachDefaultAspects", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1923);
			ajc$tjp_154 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isExistingAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:", "boolean"), 1956);
			ajc$tjp_155 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isVirtualDefaultAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:", "boolean"), 1970);
			ajc$tjp_156 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "hasNonQualifiableAttrs", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.session.ISession:java.lang.String:", "session:typeName:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1986);
			ajc$tjp_157 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "verifyCanAttach", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspect:", "com.seldevia.fc.common.DfException:", "void"), 1999);
			// This is the only constructor descriptor. Its kind is "initialization" and it is
			// built with makeConstructorSig. The constructor's before, after-returning and
			// after-throwing reports use it.
			ajc$tjp_158 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.DfPersistentObject", "", "", ""), 71);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 425);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "onTransactionJoin", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "void"), 442);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "onTransactionRollback", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:", "revertToNew:", "", "void"), 452);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "onDataMissing", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 472);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "invokeCallbacksAfterObjectReinitialized",
							"com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map:",
							"attachCallbacks:detachCallbacks:", "com.seldevia.fc.common.DfException:", "void"), 136);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler:", "proxyHandler:", "", "void"),
					490);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler"), 495);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "boolean"), 521);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAttr", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfAttr"), 528);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "setData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 547);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setDataWithoutRefresh", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 557);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "refreshStaleData", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 573);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "getExtendedData", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"),
					578);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "setExtendedData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "data:", "", "void"), 589);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "myGetMethod", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.Class:java.lang.String:[Ljava.lang.Class;:", "c:methodName:parameterTypes:",
							"java.lang.NoSuchMethodException:java.lang.NullPointerException:java.lang.SecurityException:",
							"java.lang.reflect.Method"), 594);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 159);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "dynamicInvoke", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:[Ljava.lang.Class;:[Ljava.lang.Object;:",
							"methodName:parameterTypes:parameterValues:", "com.seldevia.fc.common.DfException:",
							"java.lang.Object"), 615);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "fetch", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "typeNameIgnored:", "com.seldevia.fc.common.DfException:", "boolean"), 643);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:", "currencyCheckValue:cachePersistently:useSharedCacheIgnored:",
							"com.seldevia.fc.common.DfException:", "boolean"), 649);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doFetch", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:[Ljava.lang.Object;:",
							"currencyCheckValue:cachePersistently:useSharedCacheIgnored:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "boolean"), 664);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "refreshData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:", "currencyCheckValue:forFetch:preserveModifications:",
							"com.seldevia.fc.common.DfException:", "boolean"), 676);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "replaceData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:",
							"oldData:newData:newDataDirty:forFetch:", "com.seldevia.fc.common.DfException:", "void"), 727);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "markDataClean", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 743);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getNewData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:", "currencyCheckValue:forFetch:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 752);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isCurrentWithServer", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "boolean"), 783);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getDataManager", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 791);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "shouldUseVirtualDefaultAsepct",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 170);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "shouldDataBeChanged", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:",
							"oldData:newData:forFetch:", "", "boolean"), 802);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "scheduleClassRebuilding",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 826);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "requestDelayedDataRefresh",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 853);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "updateStateAfterSave", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 858);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "setStale", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"stale:", "", "void"), 868);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "setDirty", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"dirty:", "com.seldevia.fc.common.DfException:", "void"), 877);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "markDeletedForRead", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "void"), 892);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isCached", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 899);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setCached", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"cached:", "", "void"), 904);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isInvalid", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 909);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "initialize", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:",
							"session:objectId:typeName:", "com.seldevia.fc.common.DfException:", "void"), 182);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setInvalid", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"invalid:", "", "void"), 914);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "save", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 919);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "saveEx", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:", "keepLock:versionLabels:", "com.seldevia.fc.common.DfException:",
							"void"), 924);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 936);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "saveInternal", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 947);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("24", "doSaveEx", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 962);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getSaveMethod", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "java.lang.String"), 976);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getSaveData", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 989);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getRefreshData", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"),
					1004);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getDocbaseApi", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 1022);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 188);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getObjectManager", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 1027);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1032);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revertEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"aclOnly:", "com.seldevia.fc.common.DfException:", "void"), 1037);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "aclOnly:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1049);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "refreshForReplicaSave", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1054);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1089);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"force:", "com.seldevia.fc.common.DfException:", "void"), 1094);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx2", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:", "force:reason:", "com.seldevia.fc.common.DfException:", "void"),
					1099);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx3", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:boolean:", "force:reason:forceDeleteChildren:",
							"com.seldevia.fc.common.DfException:", "void"), 1104);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1115);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:", "session:attrName:",
							"com.seldevia.fc.common.DfException:", "void"), 208);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "destroyInternal", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1133);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "markObjectDeleted", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 1138);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "flushObjectFromCache", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1145);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getExpungeMethod", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.lang.String"), 1152);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "lock", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1157);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "lockEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"validateStamp:", "com.seldevia.fc.common.DfException:", "void"), 1162);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doLock", "com.seldevia.fc.client.DfPersistentObject",
							"[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1169);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1180);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1192);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback:", "aspectName:callback:",
							"com.seldevia.fc.common.DfException:", "void"), 1199);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAttrDefaultValuesImpl",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:boolean:",
							"session:typeName:attrName:isRepeating:", "com.seldevia.fc.common.DfException:", "void"), 214);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAspectAttrDefaultValues",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "aspectName:",
							"com.seldevia.fc.common.DfException:", "void"), 1214);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "registerAttachCallback", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback:", "aspectName:callback:",
							"", "void"), 1230);
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "getAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.util.Map"), 1240);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "clearAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 1247);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback:", "aspectName:callback:",
							"com.seldevia.fc.common.DfException:", "void"), 1253);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "registerDetachCallback", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback:", "aspectName:callback:",
							"", "void"), 1266);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "getDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.util.Map"), 1276);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "clearDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 1283);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getAspects", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1289);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setAspects", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.List:", "aspects:", "com.seldevia.fc.common.DfException:", "void"), 1300);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "appendLiteralDefaultValue",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject:",
							"attrName:bIsRepeating:defExprObj:", "com.seldevia.fc.common.DfException:", "void"), 242);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isNew", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 1316);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isDirty", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 1321);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"), 1326);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isReplica", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"), 1331);
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getVStamp", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "int"), 1336);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfType"), 1341);
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "typeName:", "com.seldevia.fc.common.DfException:", "boolean"), 1346);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getValidator", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfValidator"), 1354);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "signoff", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:", "user:password:reason:",
							"com.seldevia.fc.common.DfException:", "void"), 1360);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doSignoff", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:",
							"user:password:reason:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1373);
			// Computed once when the class loads, from the JVM's assertion setting for this class.
			// For example, running with -ea makes desiredAssertionStatus true and so makes
			// $assertionsOff false.
			$assertionsOff = !DfPersistentObject.class.desiredAssertionStatus();
			// Each handler's get reads everything from the object passed in and keeps no state of
			// its own. One instance therefore serves every object of every type. Both _id and
			// r_object_id resolve to the object id, through two separate IdHandler instances.
			s_handlerMap = new HashMap<>();
			s_handlerMap.put("_isnew", new IsNewHandler());
			s_handlerMap.put("_isreplica", new IsReplicaHandler());
			s_handlerMap.put("_id", new IdHandler());
			s_handlerMap.put("_docbase_id", new DocbaseIdHandler());
			s_handlerMap.put("_cached", new CachedHandler());
			s_handlerMap.put("_status", new StatusHandler());
			s_handlerMap.put("r_object_id", new IdHandler());
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
/**
 * The object id; read-only.
 */
private static class IdHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // The id is formatted through DataConverter; nothing is cached between calls.
            return DataConverter.convertToString(object.getObjectId());
        }
}

/**
 * The id of the repository the object is stored in.
 */
private static class DocbaseIdHandler extends DfReadOnlyAttributeHandler
    {
        private DocbaseIdHandler()
        {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // getNumericDocbaseId gives a long, which Long.toString prints in decimal, without
            // going through DataConverter.
            return Long.toString(object.getObjectId().getNumericDocbaseId());
        }
}

/**
 * Whether the object is kept in the persistent object cache.
 */
private static class CachedHandler extends DfReadOnlyAttributeHandler
    {
        private CachedHandler()
        {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // The cast requires the object to be an IPersistentObject; any other IDfTypedObject
            // fails with ClassCastException.
            return DataConverter.convertToString(((IPersistentObject) object).isCached());
        }
}

/**
 * The state of the object: deleted, new, modified or saved.
 */
private static class StatusHandler extends DfReadOnlyAttributeHandler
    {
        private StatusHandler()
        {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // The checks run in a fixed order: deleted, then new, then dirty. An object after
            // markDeletedForRead has both m_new and m_deleted true, and it reports "deleted" only
            // because that test comes first. A new object starts dirty in initialize, so the new
            // test must come before the dirty test, or a new object would read "modified".
            IPersistentObject po = (IPersistentObject) object;
            if (po.isDeleted())
                return "deleted";
            if (po.isNew())
                return "new";
            return po.isDirty() ? "modified" : "saved";
        }
}

/**
 * Reports isNew as text through DataConverter, and reports its get call to the tracing aspect
 * under its own descriptor.
 */
private static class IsNewHandler
            extends DfReadOnlyAttributeHandler
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;


        /**
         * Builds this nested class's single descriptor. Class.forName uses the binary name, with $
         * before the nested class name.
         */
        static
        {
            try
            {
                Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$IsNewHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfPersistentObject$IsNewHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "", "java.lang.String"), 2032);
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
        {
            // This is the tracing shape used by every traced method. The JoinPoint is built
            // lazily, at most once per call and only while BaseTracingAspect.ajc$if_0() is true.
            // It then goes to the before advice, to the after-returning advice together with the
            // result, or to the after-throwing advice together with the exception. The exception
            // is then rethrown unchanged.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String value = DataConverter.convertToString(((IPersistentObject)object).isNew());
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            }
            catch (Throwable exception)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * The cast to T is unchecked and erased, so the original Throwable leaves this method
         * unchanged, even a checked one that the caller does not declare. The RuntimeException
         * return type only lets callers write throw rethrow$(...), which Java accepts as ending
         * that path.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}

/**
 * Same shape as IsNewHandler. It declares DfException because isReplica reads attributes and may
 * refresh stale data first.
 */
private static class IsReplicaHandler
            extends DfReadOnlyAttributeHandler
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;


        static
        {
            try
            {
                Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$IsReplicaHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfPersistentObject$IsReplicaHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2040);
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
                throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // isReplica gives false when the object's type has no i_is_replica attribute, so
                // such types report false rather than failing.
                String value = DataConverter.convertToString(((IPersistentObject)object).isReplica());
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            }
            catch (Throwable exception)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}


    /**
     * Leaves the object uninitialized: every flag is false and there is no data, session or
     * factory yet. The five-argument initialize must run before the object is used.
     */
    public DfPersistentObject()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_new = false;
            m_deleted = false;
            m_stale = false;
            m_dirty = false;
            m_cached = false;
            m_invalid = false;
            m_extendedData = null;
            m_objectFactory = null;
            // Each object gets its own ThreadLocal whose initialValue is FALSE. get() therefore
            // never returns null, and the refresh guard starts clear on every thread. The
            // anonymous class is traced too, with descriptors for its construction and for
            // initialValue.
            m_refreshingData = new ThreadLocal<Boolean>() {
                // Not final: javac's definite-assignment check does not accept static finals
                // of an anonymous class assigned in its static initializer.
                private static JoinPoint.StaticPart ajc$tjp_0;
                private static JoinPoint.StaticPart ajc$tjp_1;

                static
                {
                    try
                    {
                        Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$1"));
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.client.DfPersistentObject$1", "", "", "", "java.lang.Boolean"), 84);
                        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$1", "com.seldevia.fc.client.DfPersistentObject:", "arg0:", ""), 81);
                    }
                    catch (Throwable undeclared$)
                    {
                        throw rethrow$(undeclared$);
                    }
                }

                {
                    // Only reports the anonymous instance's construction to the tracing aspect; it
                    // does no other work. outer is the enclosing object and is passed as the join
                    // point argument.
                    DfPersistentObject outer = DfPersistentObject.this;
                    JoinPoint initPoint = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initPoint);
                        }
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initPoint);
                        }
                    }
                    catch (Throwable initException)
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(initException, initPoint);
                        }
                        throw initException;
                    }
                }

                @Override
                protected synchronized Boolean initialValue()
                {
                    // initialValue is synchronized on the anonymous instance. It gives
                    // Boolean.FALSE, the value each thread reads before its first set.
                    JoinPoint point = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                        }
                        Boolean result = Boolean.FALSE;
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                        }
                        return result;
                    }
                    catch (Throwable exception)
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                        }
                        throw exception;
                    }
                }
            };
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * The order of steps matters. The data goes in first because getObjectId and getTypeName below
     * read it. The sessions and the factory come next. init runs last, because default values and
     * default aspects need the session and the factory. A new object starts with m_dirty true
     * without calling setDirty, so here no object manager is told and no transaction is joined.
     */
    public void initialize(IPersistentObjectFactory factory, ITypedData data, ISession session, ISession originalSession, boolean isNew)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_new = isNew;
            m_dirty = isNew;
            initData(data);
            setObjectSession(session);
            setOriginalSession(originalSession);
            m_objectFactory = factory;
            // Hands the hook the original session and the id and type name just read from the new
            // data.
            initialize(getOriginalSession(), getObjectId(), getTypeName());
            init();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Runs the two reinit hooks and then the callbacks, using the maps supplied by the caller. The
     * hooks receive read-only views of the key sets, so they can see which aspects changed but
     * cannot alter the maps.
     */
    public void reinitialize(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null maps are rejected here only while assertions are on. Otherwise a null map fails
            // with NullPointerException at keySet on the next call.
            if (!$assertionsOff && attachCallbacks == null)
                throw new AssertionError();
            if (!$assertionsOff && detachCallbacks == null)
                throw new AssertionError();
            onObjectReinit();
            onObjectReinit(Collections.unmodifiableSet(attachCallbacks.keySet()), Collections.unmodifiableSet(detachCallbacks.keySet()));
            invokeCallbacksAfterObjectReinitialized(attachCallbacks, detachCallbacks);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Each callback receives the double proxy handler, cast to IDfPersistentObject, rather than
     * this. Within one map the callbacks run in that map's own iteration order.
     */
    private void invokeCallbacksAfterObjectReinitialized(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsOff && attachCallbacks == null)
                throw new AssertionError();
            if (!$assertionsOff && detachCallbacks == null)
                throw new AssertionError();
            // Detach callbacks run before attach callbacks; any failure is wrapped.
            try
            {
                for (IDfDetachAspectCallback callback : detachCallbacks.values())
                {
                    callback.doPostDetach((IDfPersistentObject)getDoubleProxyHandler());
                }

                for (IDfAttachAspectCallback callback : attachCallbacks.values())
                {
                    callback.doPostAttach((IDfPersistentObject)getDoubleProxyHandler());
                }
            }
            catch (Exception exception)
            {
                // The first callback that fails stops the remaining ones. Its exception, checked
                // or unchecked, is wrapped in a DfAspectCallbackException. Errors are not caught
                // here and pass through as they are.
                throw DfAspectCallbackException.newCallbackException(exception);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * initialize calls this last. A subclass that overrides it has to call super to keep the
     * default values and default aspects.
     */
    protected void init()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // New materialized objects get default values and default aspects;
            // existing objects may still get the default aspects attached virtually.
            if (isNew() && !isUnmaterializedLightObject())
            {
                // Default values for the type's own attributes are set before the default aspects
                // are attached; attachAspect then adds the aspect attribute defaults. An
                // unmaterialized light object gets neither. Because it is new, the virtual branch
                // below is closed to it as well.
                setDefaultValues();
                attachDefaultAspects();
            } else
            if (shouldUseVirtualDefaultAsepct())
                attachDefaultAspects();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Three conditions must all hold: the object is not new, the virtual default aspect preference
     * is switched on, and this object is an IDfSysObject. For example, an existing object whose
     * class is not an IDfSysObject never gets default aspects from init.
     */
    private boolean shouldUseVirtualDefaultAsepct()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean useVirtual = !isNew() && DfPreferences.access().isVirtualDefaultAspectSupported() && this instanceof IDfSysObject;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(useVirtual);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return useVirtual;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }
    
    /**
     * Does nothing here except report to the tracing aspect. The third parameter receives the type
     * name from the five-argument initialize. A subclass can override it as a setup hook that runs
     * after the data, sessions and factory are set but before init.
     */
    protected void initialize(IDfSession session, IDfId id, String viewName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    private void setDefaultValues()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Loads the type description and sets defaults for each attribute whose r_has_default
            // entry is true. The index into r_has_default is used as the attribute index of
            // getType(), so the two lists must stay in the same order.
            IDfType type = getType();
            IDfSession session = getObjectSession();
            IDfTypedObject typeDescription = session.getTypeDescription(getTypeName(), null, null, null);
            // Only walk the attributes when at least one of them has a default value
            if(typeDescription.findBoolean("r_has_default", true) >= 0)
            {
                // Worked example: for r_has_default = [false, true, false] the count is 3.
                // findBoolean finds the true value, and any result of 0 or more counts as found.
                // The loop then sets defaults only for the attribute at index 1 of the type.
                int attrCount = typeDescription.getValueCount("r_has_default");
                for(int i = 0; i < attrCount; i++)
                    if(typeDescription.getRepeatingBoolean("r_has_default", i))
                    {
                        String attrName = type.getTypeAttr(i).getName();
                        setAttrDefaultValues(session, attrName);
                    }

            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    private void setAttrDefaultValues(IDfSession session, String attrName)
        throws DfException
    {
        // The traced copies keep the arguments exactly as received, for the trace reports.
        IDfSession tracedSession = session;
        String tracedAttrName = attrName;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Whether the attribute is repeating is read from the object's own type, and the
            // object's type name selects which description the defaults come from.
            setAttrDefaultValuesImpl(session, getTypeName(), attrName, getType().isTypeAttrRepeating(attrName));
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    private void setAttrDefaultValuesImpl(IDfSession session, String typeName, String attrName, boolean isRepeating)
        throws DfException
    {
        IDfSession tracedSession = session;
        String tracedTypeName = typeName;
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = isRepeating;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // typeName selects whose description is read: the object's type for its own
            // attributes, and the aspect type for aspect attributes. The default_value entries are
            // applied in list order. For example, two default ids on a repeating attribute append
            // two values in that order.
            IDfTypedObject attrDesc = session.getTypeDescription(typeName, attrName, null, null);
            int defValCount = attrDesc.getValueCount("default_value");
            for(int i = 0; i < defValCount; i++)
            {
                // An id that is null, or holds the null value, is skipped, so empty slots in
                // default_value add nothing.
                IDfId defExprObjId = attrDesc.getRepeatingId("default_value", i);
                if(defExprObjId != null && !defExprObjId.isNull())
                {
                    // The expression object is fetched before its kind is tested, so an id of any
                    // other kind is still fetched before the invalid-default exception below is
                    // thrown.
                    IDfPersistentObject defExprObj = session.getObject(defExprObjId);
                    // Type part 83 marks a literal expression, 84 a builtin one
                    if(defExprObjId.getTypePart() == 83)
                    {
                        appendLiteralDefaultValue(attrName, isRepeating, defExprObj);
                        continue;
                    }
                    if(defExprObjId.getTypePart() == 84)
                        appendBuiltinDefaultValue(session, attrName, isRepeating, defExprObj);
                    else
                        throw DfException.newInvalidDefaultValue(getTypeName(), attrName, defExprObjId.getId());
                }
            }

            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    private void appendLiteralDefaultValue(String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
        throws DfException
    {
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = bIsRepeating;
        IDfPersistentObject tracedDefExprObj = defExprObj;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Converts expression_text according to expression_type, then appends the value to a
            // repeating attribute or sets a single one through the Internal setters. As the switch
            // maps them, code 0 is boolean, 1 int, 2 string, 3 id, 4 time and 5 double. Any other
            // code throws a bad data type exception.
            int exprType = 0;
            exprType = defExprObj.getInt("expression_type");
            String exprStr = defExprObj.getString("expression_text");
            switch(exprType)
            {
            case 0:
                if(bIsRepeating)
                {
                    // The text "1", or "true" in any case, gives true, since Boolean.valueOf
                    // ignores case. Text such as "0" or "yes" gives false.
                    boolean appendedValue = exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue();
                    appendBooleanInternal(attrName, appendedValue);
                } else
                {
                    boolean setValue = exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue();
                    setBooleanInternal(attrName, setValue);
                }
                break;

            case 1:
                if(bIsRepeating)
                {
                    // Integer.valueOf throws NumberFormatException for text such as "1.5" or " 3".
                    // That exception is unchecked and passes out of this method unchanged.
                    int appendedValue = Integer.valueOf(exprStr).intValue();
                    appendIntInternal(attrName, appendedValue);
                } else
                {
                    int setValue = Integer.valueOf(exprStr).intValue();
                    setIntInternal(attrName, setValue);
                }
                break;

            case 2:
                if(bIsRepeating)
                    appendStringInternal(attrName, exprStr);
                else
                    setStringInternal(attrName, exprStr);
                break;

            case 3:
                if(bIsRepeating)
                    appendIdInternal(attrName, new DfId(exprStr));
                else
                    setIdInternal(attrName, new DfId(exprStr));
                break;

            case 4:
                // The text has to follow the DfTime pattern dd/mm/yyyy hh:mi:ss given here.
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
                else
                    setTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
                break;

            case 5:
                if(bIsRepeating)
                {
                    // Double.valueOf accepts forms such as "2.5" or "1e3"; text it cannot parse
                    // throws NumberFormatException.
                    double appendedValue = Double.valueOf(exprStr).doubleValue();
                    appendDoubleInternal(attrName, appendedValue);
                } else
                {
                    double setValue = Double.valueOf(exprStr).doubleValue();
                    setDoubleInternal(attrName, setValue);
                }
                break;

            default:
                throw DfException.newBadDataTypeException(exprType);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    private void appendBuiltinDefaultValue(IDfSession session, String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
        throws DfException
    {
        IDfSession tracedSession = session;
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = bIsRepeating;
        IDfPersistentObject tracedDefExprObj = defExprObj;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Computes a value from builtin_tag at the time of the call, then appends or sets it
            // as the literal case does. A new GregorianCalendar is made on every call, so each
            // default expression reads the clock separately, in the JVM's default time zone.
            int builtinTag = 0;
            builtinTag = defExprObj.getInt("builtin_tag");
            GregorianCalendar nowCalendar = new GregorianCalendar();
            // Builtin tags: 1 NULL, 2 now, 3 today, 4 tomorrow, 5 yesterday, 6 login user name
            switch(builtinTag)
            {
            case 1:
                // Tag 1 always throws, naming NULL as the bad default value; the attribute is not
                // silently left unset.
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "NULL");

            case 2:
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                break;

            case 3:
                // get(1), get(2) and get(5) are Calendar.YEAR, MONTH and DAY_OF_MONTH. Building a
                // calendar from these three fields alone drops the time of day and gives midnight
                // of today.
                GregorianCalendar todayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5));
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                break;

            case 4:
                // GregorianCalendar is lenient by default, so a day past the month's end rolls
                // over: on 31 January the fields (year, 0, 32) become 1 February. In the same way,
                // day 0 for yesterday on the first of a month becomes the last day of the previous
                // month.
                GregorianCalendar tomorrowCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) + 1);
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                break;

            case 5:
                GregorianCalendar yesterdayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) - 1);
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                break;

            case 6:
                // Uses the login user name of the session passed in, which is the object's session
                // when the call comes from setDefaultValues.
                if(bIsRepeating)
                    appendStringInternal(attrName, session.getLoginUserName());
                else
                    setStringInternal(attrName, session.getLoginUserName());
                break;

            default:
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "builtin tag " + builtinTag);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    public boolean isUnmaterializedLightObject()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // False for any object that is not an IDfLightObject. For a light object it stays true
            // until isMaterialized reports true. init uses it to skip default values and default
            // aspects.
            boolean unmaterialized = false;
            if(this instanceof IDfLightObject)
            {
                IDfLightObject lightObject = (IDfLightObject)this;
                boolean materialized = lightObject.isMaterialized();
                unmaterialized = !materialized;
            }
            boolean tracedResult = unmaterialized;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(tracedResult);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return unmaterialized;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    protected boolean isFederatedGlobalAttribute(String attrName)
    {
        String tracedAttrName = attrName;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Always gives false here. The method is protected, so a subclass can override it.
            boolean result = false;
            boolean tracedResult = result;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(tracedResult);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Deprecated
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void onObjectReinit()
        throws DfException
    {
        // An empty hook that reinitialize calls just before the overload that takes the sets of
        // attached and detached aspects. It is deprecated, and that overload receives the same
        // moment along with the aspect names.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    private synchronized void markDataClean(ITypedData fetchedData) throws DfException
    {
        // Dirty and stale are cleared only when isDataNewer accepts the fetched data. Otherwise
        // both flags keep whatever replaceData has just set.
        if (isDataNewer(fetchedData))
        {
            // the fetched data is newer, so the object is neither dirty nor stale any more
            setDirty(false);
            setStale(false);
        }
    }

    private ITypedData getNewData(String currencyCheckAndLifetime, boolean retrieveCrcAttrs) throws DfException
    {
        // Chooses the data for a refresh in one of three ways. A new object gets fresh data from
        // the data manager. Data that is still current under the currency check is returned as the
        // same object. Otherwise the data is fetched from the server by id and type name.
        ITypedData newData = null;

        if (isNew())
        {
            // For a light object type, the sharing parent id is read from the current data through
            // super.getData, which triggers no refresh, and is passed to newData together with the
            // type and id.
            IDfId sp = null;
            if (getLiteType().isLightObjectType())
            {
                sp = super.getData(false).getId("i_sharing_parent");

            }
            newData = getDataManager().newData(getLiteType(), getObjectId(), sp);
            // Because a new object returns here, doRevert on a new object replaces its values with
            // freshly made ones, since revert does not preserve modifications.
            return newData;
        }

        if (m_removeMeFromServerCacheBeforeRefresh)
        {
            // The flag is cleared only after the flush returns, so a flush that throws is tried
            // again on the next refresh.
            getObjectSession().getDocbaseApi().sysObjFlushCache(true, getObjectId());
            m_removeMeFromServerCacheBeforeRefresh = false;
        }

        IDfGetObjectOptions fetchOptions = new DfGetObjectOptions();
        fetchOptions.setTypeName(getTypeName());
        fetchOptions.setCurrencyCheckValue(currencyCheckAndLifetime);

        // isCurrent decides from the currency value and the data's fetch timestamp. When it
        // passes, the current data object itself is returned; shouldDataBeChanged treats it as
        // identical, so refreshData changes nothing and only clears stale. getData(false) is this
        // class's override here, but the guard is already set, so it does not recurse.
        if (CacheCurrencyChecker.isCurrent(getObjectSession(), currencyCheckAndLifetime, getData(false)
                .getFetchTimestamp()))
        {
            newData = getData(false);
            return newData;
        }

        // The last argument is the negation of retrieveCrcAttrs. Both callers in this class pass
        // false, so the value passed here is true.
        newData = getDataManager().getData(getObjectId(), fetchOptions, false, !retrieveCrcAttrs);
        return newData;
    }

    /**
     * Checks with the Docbase instance that this object belongs to that this
     * object within session currently contains fresh data.
     *
     * @return boolean true if currency is confirmed; false otherwise.
     * @throws DfException When the operation could not be executed or the
     *             Docbase returned an error as a result of the execution.
     */
    public boolean isCurrentWithServer() throws DfException
    {
        // A new object counts as current without any server call.
        boolean resultantDataIsLatest;
        if (isNew())
            resultantDataIsLatest = true;
        else
            resultantDataIsLatest = getDataManager().isCurrentWithServer(getData(false));
        return resultantDataIsLatest;
    }

    private PersistentDataManager getDataManager()
    {
        return getObjectSession().getDataManager();
    }

    private boolean shouldDataBeChanged(ITypedData oldData, ITypedData newData, boolean immediate)
    {
        // The rules apply in order. The same data object never counts as changed, stale data
        // always does, and a different type always does. On a fetch (immediate true) an equal
        // i_vstamp keeps the old data, and anything else counts as changed. For example, a fetch
        // where old and new data both have i_vstamp 7 gives false, while the same pair under
        // revert (immediate false) gives true.
        if (newData == oldData)
            return false;

        // Stale is tested before the version stamp, so after a save the server's values replace
        // the local ones even when i_vstamp reads the same.
        if (m_stale)
            return true;

        if (!oldData.getType().equals(newData.getType()))
            return true;
        // same version stamp on a fetch means nothing has changed
        else if (immediate && (newData.getInt("i_vstamp") == oldData.getInt("i_vstamp")))
            return false;
        else
            return true;
    }

    /**
     * Internal use only. Asks the proxy handler to notify this object so that
     * its class can be rebuilt.
     */
    public final void scheduleClassRebuilding()
    {
        // Does nothing when no proxy handler is set. Otherwise it only sets the handler's notify
        // flag. The rebuild itself happens in onNoActiveCalls, which clears that flag again.
        IProxyHandler handler = getProxyHandler();
        if (null != handler)
        {
            handler.____setNotify____(true);
        }
    }

    /**
     * Internal use only.
     */
    public final void onNoActiveCalls()
    {
        // The notify flag is cleared before the rebuild, so a failed rebuild is not requested
        // again, and a deleted object is never rebuilt. A DfException is logged and rethrown as a
        // runtime exception, since this method declares no checked exceptions.
        getProxyHandler().____setNotify____(false);
        try
        {
            if (!m_deleted)
                getObjectFactory().rebuildClassIfNeeded(this);
        }
        catch (DfException e)
        {
            DfLogger.error(this, "Failed to rebuild class for object {0}", new Object[]{getObjectId()}, e);
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Return the persistent object factory.
     */
    public final IPersistentObjectFactory getObjectFactory()
    {
        return m_objectFactory;
    }

    public final void requestDelayedDataRefresh()
    {
        // Only marks the data stale. The fetch happens on the next read through getData, hasAttr,
        // getAttr or getExtendedData.
        setStale(true);
    }

    /**
     * Updates the state of this object after a successful save.
     */
    protected final void updateStateAfterSave()
    {
        // setStale runs first, so onDataStale is called while isNew still gives its old value.
        // Once m_new is false, the next read refreshes the data.
        setStale(true);
        m_new = false;
        // the extended data went with the save: the next save does not send it again
        m_extendedData = null;
    }

    private synchronized void setStale(boolean stale)
    {
        // notify only on the transition from fresh to stale
        boolean wasStale = m_stale;
        m_stale = stale;
        if (stale && !wasStale)
        {
            this.onDataStale();
        }
    }

    /**
     * Internal use only. Sets the dirty state of the object and joins the
     * session's active transaction, if any.
     */
    public synchronized void setDirty(boolean dirty) throws DfException
    {
        // The object manager hears only of real changes, so two setDirty(true) calls give one
        // notice. The transaction join below runs on every call, even setDirty(false) on a clean
        // object.
        if (dirty != m_dirty)
        {
            m_dirty = dirty;

            // Inform object manager we toggled.
            getObjectManager().onObjectDirtyStatusChange(this, dirty);
        }

        // join the session's transaction if one is active
        getObjectSession().joinTransactionIfActive(this);
    }

    public synchronized void markDeletedForRead()
    {
        // m_new true stops refreshStaleData and onDataMissing from going to the server, and
        // clearing m_stale keeps reads from trying to refresh. Unlike markObjectDeleted, nothing
        // is flushed from the managers and onDataStale is not fired.
        m_new = true;
        m_stale = false;
        m_deleted = true;
    }

    /**
     * Check if this object is cached in session.
     */
    public final boolean isCached()
    {
        return m_cached;
    }

    protected final PersistentObjectManager getObjectManager()
            throws DfException {
        return getObjectSession().getObjectManager();
    }

    public void revert() throws DfException {
        // revert and revertEx both end in doRevert. aclOnly is passed along, but the doRevert here
        // does not read it and reloads all the data.
        revertEx(false);
    }

    public void revertEx(boolean aclOnly) throws DfException {
        doRevert(aclOnly, NO_ARGS);
    }

    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doRevert(boolean aclOnly, Object[] args) throws DfException {
        // Reloads without preserving modifications, so every local change is dropped and
        // replaceData leaves the object clean. A deleted object throws DfIdNotFoundException from
        // refreshData.
        refreshData(null, false, false);
    }

	/**
	 * Reloads from the server and keeps every locally changed value. Unlike refreshData, it always
	 * installs the result through super.setData, without checking shouldDataBeChanged, changing
	 * dirty or stale, or calling onDataRefresh. A reentrant call on the same thread does nothing.
	 */
	public void refreshForReplicaSave() throws DfException {
		// guard against a reentrant refresh on the same thread
		if (!m_refreshingData.get()) {
			try {
				m_refreshingData.set(true);

				if (m_deleted) {
					throw new DfIdNotFoundException(getObjectId());
				}

				ITypedData oldData = super.getData(false);
				ITypedData newData = getNewData(null, false);
				// Modified values are copied onto the fetched data, which is first turned into a
				// writable copy when it is read-only, so the local edits survive the reload.
				if (oldData.isModified()) {
					if (newData.isReadOnly())
						newData = newData.newWritableCopy();
					newData.copyModifiedValuesFrom(oldData);
				}

				// a change of the attached aspects requires the class to be rebuilt
				if (!newData.equals(oldData, "r_aspect_name"))
					scheduleClassRebuilding();

				super.setData(newData);
			} finally {
				m_refreshingData.set(false);
			}
		}
	}

    public void destroy() throws DfException {
        // destroy, destroyEx and destroyEx2 fill in defaults (no force, no reason, no child
        // deletion), and all of them end in doDestroy through destroyEx3.
        destroyEx(false);
    }

    public final void destroyEx(boolean force) throws DfException {
        destroyEx2(force, null);
    }

    public final void destroyEx2(boolean force, String reason) throws DfException {
        destroyEx3(force, reason, false);
    }

    public final void destroyEx3(boolean force, String reason, boolean forceDeleteChildren)
        throws DfException
    {
        // The flag is autoboxed to a Boolean here, so on this path doDestroy's unboxing of index 1
        // never meets null.
        doDestroy(force, new Object[] { reason, forceDeleteChildren });
    }

    // extendedArgs holds the reason (String) and the force-delete-children flag (Boolean)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException {

        // A new object was never stored, so it is only marked deleted locally. An existing object
        // is first expunged on the server with its current i_vstamp. A failed expunge throws
        // before any local state changes.
        if(!isNew()) {
             String reason = (String) extendedArgs[0];
             boolean forceDeleteChildren = (Boolean)extendedArgs[1];
             
             DocbaseApi docbaseApi = getDocbaseApi();
             docbaseApi.parameterizedExpunge(getExpungeMethod(), getObjectId(), getVStamp(), getTypeName(), force, reason, forceDeleteChildren);
        }
        markObjectDeleted();
    }

    public void destroyInternal(boolean force, Object[] extendedArgs) throws DfException {
        // The caller's array goes straight to doDestroy. For an object that is not new it must
        // hold a String or null at index 0 and a non-null Boolean at index 1.
        doDestroy(force, extendedArgs);
    }

    final void markObjectDeleted() throws DfException {
        // Marks the object deleted and no longer new, then drops it from the object manager and
        // its data from the data manager. The setStale(true) in flushObjectFromCache fires
        // onDataStale, but no reload follows, because refreshStaleData skips deleted objects.
        m_new = false;
        m_deleted = true;
        flushObjectFromCache();
    }

    final void flushObjectFromCache() throws DfException {
        // Stale is marked before the object and its data are removed from the session's managers.
        // A later read of an object that is not deleted therefore fetches fresh data.
        setStale(true);
        getObjectManager().flushObject(getObjectId());
        getDataManager().flushData(getObjectId());
    }

	private String getExpungeMethod() {
		// The expunge method name comes from the TypeMechanics chosen by the object id, so objects
		// with different kinds of id can use different server calls.
		return TypeMechanics.getInstance(getObjectId()).getExpungeMethod();
	}

	public void lock() throws DfException {
		lockEx(false);
	}

	public void lockEx(boolean validateStamp) throws DfException {
		// validateStamp is boxed into the first extended argument, which is the slot doLock reads
		// it from.
		doLock(new Object[] { new Boolean(validateStamp) });
	}

	/**
	 * Locks the object; requires an open transaction. The optional first
	 * extended argument is a Boolean telling whether to validate the
	 * version stamp.
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doLock(Object[] extendedArgs) throws DfException {
		// Locking needs an open transaction. Without one, a DfException naming the lock operation
		// is thrown before any server call.
		if (!getObjectSession().isTransactionActive()) {
			throw new DfException("DM_API_E_CANT_WITHOUT_OPEN_TRAN",
					new Object[] { "lock" });
		}
		boolean validateStamp = false;
		// A null array, an empty array or a null first slot all mean no stamp validation.
		if (extendedArgs != null && extendedArgs.length > 0
				&& extendedArgs[0] != null) {
			validateStamp = ((Boolean) extendedArgs[0]).booleanValue();
		}
		// The current i_vstamp is sent together with the validateStamp choice.
		getDocbaseApi().lockObject(getObjectId(), getTypeName(), getVStamp(),
				validateStamp);
	}

	/** @deprecated */
	@Deprecated
	public final IDfPersistentObject attachAspect(String aspectName)
			throws DfException {
		// Attaches at once: it checks, attaches through the factory, sets the aspect's attribute
		// defaults and rebuilds the class right away, without recording any callback. Unlike the
		// form that takes a callback, it does not refuse an aspect detached earlier in the same
		// operation.
		verifyCanAttach(aspectName);
		getObjectFactory().attachAspect(this, aspectName);
		setAspectAttrDefaultValues(aspectName);
		getObjectFactory().rebuildClassIfNeeded(this);
		// Callers should use the returned proxy rather than this, since the class may have been
		// rebuilt with the new aspect; an object without a proxy handler is its own.
		IProxyHandler handler = getProxyHandler();
		return (handler == null) ? this : (IDfPersistentObject) ((IPersistentObject) handler
				.____getImp____()).getDoubleProxyHandler();
	}

	/** @deprecated */
	@Deprecated
	public final IDfPersistentObject detachAspect(String aspectName)
			throws DfException {
		// Detaches and rebuilds at once, then fetches the object again from the original session
		// and returns that object. No detach callback is recorded.
		getObjectFactory().detachAspect(this, aspectName);
		getObjectFactory().rebuildClassIfNeeded(this);
		IDfPersistentObject fetched = getOriginalSession()
				.getObject(getObjectId());
		return fetched;
	}

	public final void attachAspect(String aspectName,
			IDfAttachAspectCallback callback) throws DfException {
		// The null and conflict checks and verifyCanAttach all run before anything is recorded.
		// The callback is registered before the factory call.
		if (null == aspectName) {
			throw new NullPointerException("aspectName");
		}
		// An aspect detached earlier in this operation, meaning its name is a key of the detach
		// callbacks, cannot be attached again until clearDetachCallbacks resets the map. The
		// refusal is an IllegalStateException, not a DfException.
		if (getDetachCallbacks().containsKey(aspectName)) {
			throw new IllegalStateException("Cannot attach aspect ["
					+ aspectName + "] because it was "
					+ "previously detached during this client operation");
		}
		verifyCanAttach(aspectName);
		registerAttachCallback(aspectName, callback);

		getObjectFactory().attachAspect(this, aspectName);
		// The aspect's attribute defaults are set now, but the class rebuild below is only
		// scheduled. Several attaches in a row therefore share one rebuild, done in
		// onNoActiveCalls.
		setAspectAttrDefaultValues(aspectName);
		// don't rebuild immediately, make all operation and do a rebuild when
		// needed
		scheduleClassRebuilding();
	}

	private void setAspectAttrDefaultValues(String aspectName)
			throws DfException {
		// An aspect without an attribute type, where the aspect manager gives a null or empty
		// name, has no defaults to apply. Otherwise each attribute of the aspect's type gets its
		// defaults, read from the description under the aspect type name rather than the object's
		// type.
		IDfSession session = getObjectSession();
		String aspectTypeName = getObjectFactory().getAspectMgr()
				.getAspectAttrDefName(session, aspectName);
		if (StringUtil.isEmptyOrNull(aspectTypeName))
			return;
		ILiteType origAspectType = ((ISession) session)
				.getLiteType(aspectTypeName);
		// Set the default value of each attribute of the aspect type on this
		// object
		for (int j = 0; j < origAspectType.getAttrCount(); j++) {
			Attribute aspectAttr = origAspectType.getAttr(j);
			setAttrDefaultValuesImpl(session, aspectTypeName,
					aspectAttr.getName(), aspectAttr.isRepeating());
		}
	}

	private void registerAttachCallback(String aspectName,
			IDfAttachAspectCallback callback) {
		assert aspectName != null;
		// A null callback is stored as a no-op, so the aspect name still appears in the attach key
		// set that reinitialize reports. Attaching the same name again replaces the earlier
		// callback.
		if (callback != null) {
			getAttachCallbacks().put(aspectName, callback);
		} else {
			getAttachCallbacks().put(aspectName,
					new IDfAttachAspectCallback() {
						public void doPostAttach(IDfPersistentObject object) {
						}
					});
		}
	}

	public synchronized Map<String, IDfAttachAspectCallback> getAttachCallbacks() {
		// The map is created on the first call and kept until clearAttachCallbacks. Callers
		// receive the live map, not a copy.
		if (m_attachCallbacks == null) {
			m_attachCallbacks = new HashMap<String, IDfAttachAspectCallback>();
		}
		return m_attachCallbacks;
	}

    public final int getVStamp() throws DfException {
        // Reads i_vstamp with getIntRaw. This version stamp is sent with the expunge, lock and
        // sign-off requests.
        return getIntRaw("i_vstamp");
    }


    public final IDfType getType() throws DfException {
        // Asks the session for the type on every call; nothing is cached here.
        return getObjectSession().getType(getTypeName());
    }


    public boolean isInstanceOf(String super_type) throws DfException {
        // An exact match on the type name is checked first and avoids a type lookup; otherwise the
        // type hierarchy decides. For example, an object of type X asked about X returns true at
        // once.
        if (getTypeName().equals(super_type)) {
            return true;
        }
        return getType().isSubTypeOf(super_type);
    }


    public final IDfValidator getValidator() throws DfException {
        // Each call asks the session's validation manager for this object's validator.
        return getObjectSession().getValidationManager().getValidator(this);
    }


    @MaskedParamMethod
    public void signoff(String user, @Mask String password, String reason) throws DfException {
        // Passes no extended arguments; doSignoff does the work.
        doSignoff(user, password, reason, NO_ARGS);
    }


    @MaskedParamMethod
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSignoff(String user, @Mask String password, String reason, Object[] advice) throws DfException {
        // A null or empty password is refused with IllegalArgumentException before any decryption
        // or server call.
        if (StringUtil.isEmptyOrNull(password)) {
            throw new IllegalArgumentException("password is null or empty");
        }
        // The password may arrive encrypted; the server expects it in clear form
        password = CryptoUtils.getInstance().decryptPassword(password);
        // The object's current i_vstamp is sent with the sign-off.
        getDocbaseApi().electronicSignOff(getObjectId(), user, password, reason, getVStamp());
    }


    public IDfRelation addChildRelative(String relationName, IDfId childId, String childLabel, boolean isPermanentLink, String description) throws DfException {
        return doAddChildRelative(relationName, childId, childLabel, isPermanentLink, description, NO_ARGS);
    }


    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfRelation doAddChildRelative(String relationName, IDfId childId, String childLabel, boolean isPermanentLink, String description, Object[] advice) throws DfException {
        // Creates and saves a new dm_relation within this call, with this object as the parent and
        // childId as the child, so the caller has nothing left to save. The advice array is not
        // read.
        IDfRelation relation = (IDfRelation) getObjectSession().newObject("dm_relation");
        relation.setPermanentLink(isPermanentLink);
        relation.setRelationName(relationName);
        relation.setChildId(childId);
        relation.setChildLabel(childLabel);
        relation.setDescription(description);
        relation.setParentId(getObjectId());
        relation.save();
        return relation;
    }


    public IDfRelation addParentRelative(String relationName, IDfId parentId, String name, boolean isPermanentLink, String description) throws DfException {
        return doAddParentRelative(relationName, parentId, name, isPermanentLink, description, NO_ARGS);
    }


    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfRelation doAddParentRelative(String relationName, IDfId parentId, String name, boolean isPermanentLink, String description, Object[] advice) throws DfException {
        // Mirror of doAddChildRelative: this object is the child, parentId is the parent, and name
        // becomes the child label.
        IDfRelation relation = (IDfRelation) getObjectSession().newObject("dm_relation");
        relation.setPermanentLink(isPermanentLink);
        relation.setRelationName(relationName);
        relation.setChildId(getObjectId());
        relation.setChildLabel(name);
        relation.setDescription(description);
        relation.setParentId(parentId);
        relation.save();
        return relation;
    }
	public IDfCollection getChildRelatives(String relationTypeName)
		throws DfException
	{
		// Builds a select over dm_relation rows that have this object as parent and the given
		// relation name. The extra 128 characters only set the buffer's starting capacity. A null
		// relationTypeName fails with NullPointerException at length().
		StringBuffer buf = new StringBuffer(relationTypeName.length() + 128);
		buf.append("select * from dm_relation where parent_id = id('");
		buf.append(getObjectId());
		buf.append("') and relation_name='");
		// quotes are doubled so the name stays inside the DQL string literal
		buf.append(relationTypeName.replace("'", "''"));
		buf.append('\'');
		DfQuery query = new DfQuery();
		query.setDQL(buf.toString());
		// The collection is returned open, so the caller owns it and has to close it, as
		// doRemoveChildRelative does with its own.
		return query.execute(getObjectSession(), 0);
	}

	public IDfCollection getParentRelatives(String relationTypeName)
		throws DfException
	{
		// Same query shape with this object as child_id, which returns the relations to its
		// parents.
		StringBuffer buf = new StringBuffer(relationTypeName.length() + 128);
		buf.append("select * from dm_relation where child_id = id('");
		buf.append(getObjectId());
		buf.append("') and relation_name='");
		// quotes are doubled so the name stays inside the DQL string literal
		buf.append(relationTypeName.replace("'", "''"));
		buf.append('\'');
		DfQuery query = new DfQuery();
		query.setDQL(buf.toString());
		return query.execute(getObjectSession(), 0);
	}

	public void removeChildRelative(String relationTypeName, IDfId childId,
			String childLabel) throws DfException
	{
		doRemoveChildRelative(relationTypeName, childId, childLabel, NO_ARGS);
	}
	
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRemoveChildRelative(String relationTypeName, IDfId childId,
			String childLabel, Object[] extendedArgs) throws DfException
	{
		// Builds a delete over the dm_relation rows of this parent and relation name, narrowed by
		// child id and child label when those are given. A null childId together with an empty
		// label deletes every such row.
		StringBuffer qualification = new StringBuffer(256);
		qualification.append("delete dm_relation objects where ")
			.append("parent_id = id('")
			.append(getObjectId())
			.append("') and relation_name='")
			.append(relationTypeName == null ? null : relationTypeName.replace("'", "''"))
			.append('\'');
		if (childId != null)
		{
			qualification.append("and child_id = id('")
				.append(childId.toString()).append("')");
		}
		if (!StringUtil.isEmptyOrNull(childLabel))
		{
			qualification.append("and child_label='")
				.append(childLabel.replace("'", "''")).append('\'');
		}
		IDfQuery query = new DfQuery();
		query.setDQL(qualification.toString());
		IDfCollection coll = null;
		try
		{
			// The loop reads the collection to its end and discards the rows. finally closes it
			// even when reading fails, and the null test covers an execute that throws.
			coll = query.execute(getObjectSession(), 3);
			while (coll.next())
				;// ignored
		}
		finally
		{
			if (coll != null)
			{
				coll.close();
			}
		}
	}
	
	public void setPartition(int partition) throws DfException
	{
		// Writes i_partition through setIntInternal, while getPartition reads it with the plain
		// getInt.
		setIntInternal("i_partition", partition);
	}

	public int getPartition() throws DfException
	{
		return getInt("i_partition");
	}

	public void registerEvent(String message, String event, int priority,
			boolean sendMail) throws DfException
	{
		doRegisterEvent(message, event, priority, sendMail, NO_ARGS);
	}

	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRegisterEvent(String message, String event, int priority,
			boolean sendMail, Object[] extendedArgs) throws DfException
	{
		// The extended arguments are not read, and the last boolean argument is always false here.
		getDocbaseApi().eventRegister(getObjectId(), message, event, priority, sendMail, false);
	}

	public void unRegisterEvent(String event) throws DfException
	{
		// unRegisterEvent is unRegisterEventEx with a null user name.
		unRegisterEventEx(event, null);
	}

	public void unRegisterEventEx(String event, String userName)
		throws DfException
	{
		doUnRegisterEvent(event, new Object[] { userName });
	}

	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doUnRegisterEvent(String event, Object[] extendedArgs)
			throws DfException
	{
		// The user name comes from the first extended argument when one is present; a null or
		// empty array means no user name.
		String userName = null;
		if (extendedArgs != null && extendedArgs.length > 0)
			userName = (String) extendedArgs[0];
		
		getDocbaseApi().eventUnRegister(getObjectId(), event, userName);
	}

    /**
     * Returns the link data of the relation between this object and the given peer.
     *
     * @param sRelationshipName The name of the relationship type being used
     * @param peerObjectId The id of the peer object
     * @param sRole The role of 'this' in the relation
     * @return a map of attributes and their values
     * @throws DfException on failure
     */
    public Map<String, Object> getLinkData(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
    	// Every relationship query and change here goes to the Relatable from getRelatable, which
    	// is created on first use and bound to this object.
    	return getRelatable().getLinkData(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * Returns the link data of the relation between this object and the given peer
     * as a typed object.
     *
     * @param sRelationshipName The name of the relationship type being used
     * @param peerObjectId The id of the peer object
     * @param sRole The role of 'this' in the relation
     * @return a typed object holding the link data
     * @throws DfException on failure
     */
    public IDfTypedObject getLinkDataWithType(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
        return getRelatable().getLinkDataWithType(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * @param sRelationshipName
     * @param sRole
     * @return an object identity.
     * @throws DfException on failure
     */
    public IDfObjectIdentity getRelated(String sRelationshipName, String sRole) throws DfException
    {
        return getRelatable().getRelated(sRelationshipName, sRole);
    }

    /**
     * Gets related object identities based on the provided
     * relationshipName and role.
     *
     * @param relationshipName The name of the relationship type
     * @param role The role of 'this' in the relation
     * @return iterator of {@link IDfObjectIdentity}
     * @throws DfException on failure
     */
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String relationshipName, String role) throws DfException
    {
        return getRelatable().getAllRelated(relationshipName, role);
    }

    /**
     * @param sRelationshipName
     * @param peerObjectId
     * @param sRole
     * @return true if related.
     * @throws DfException on failure
     */
    public boolean isRelated(String sRelationshipName, IDfId peerObjectId, String sRole) throws DfException
    {
        return getRelatable().isRelated(sRelationshipName, peerObjectId, sRole);
    }

    /**
     * @throws DfException on failure
     */
    public void applyUpdates() throws DfException
    {
        getRelatable().applyUpdates();
    }

    /**
     * Returns reference to object representing relatable aspect of the object,
     * creating it on first use.
     */
    private synchronized IDfRelatable getRelatable() throws DfException
    {
        // Synchronized, so two threads cannot each create a Relatable and end up holding different
        // ones.
        if (m_relatable == null)
            m_relatable = new Relatable(this);
        return m_relatable;
    }

    private AttrValidator getAttrValidator(String attrName) throws DfException
    {
        // A new validator is created on every call.
        return getObjectSession().getValidationManager().createAttrValidatorWithObj(this, attrName);
    }

    private ObjValidator getObjValidator() throws DfException
    {
        return getObjectSession().getValidationManager().createObjValidatorWithObj(this);
    }

	protected boolean isInSameDocbase(IPersistentObject obj) throws DfException
	{
		// Compares the two sessions' docbase objects by reference, so it is true only when both
		// sessions hand back the same instance.
		return getObjectSession().getDocbase() == obj.getObjectSession().getDocbase();
	}

    public final IDfFtExportResult exportForFtIndexing(String operation, IDfFtOptions options,
                                                       IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr) throws DfException
    {
        // A dirty object is refused before the argument checks. After that, operation, options and
        // fsMap must not be null, while batchOpMgr may be null.
        if (isDirty())
        {
            throw DfException.newCantExportDirtyObjectException(getObjectId());
        }

        if (operation == null) throw new NullPointerException("operation");
        if (options == null) throw new NullPointerException("options");
        if (fsMap == null) throw new NullPointerException("fSMap");

        // The steps run in this order: a context rooted at this object's id, the exporter, the
        // custom export with unauthorized content filtered, the main export of this type, and last
        // the import of the custom content into the context. The context's result is returned.
        IDfFtExportContextInternal context = new DfFtExportContext(getObjectSession(), operation, options, fsMap, batchOpMgr);
        context.addRoot(getObjectId());
        IIndexingExporter exporter = getIndexExporter(context);

        IDfFtExportContextInternal customContext = invokeCustomExportForIndexing(context);
        exporter.export(getLiteType());
        importCustomExportForIndexing(context, customContext);

        return context.getResult();
    }

	/**
     * Invokes the custom exporting method for indexing
     * @param context
     * @return IDfFtExportContextInternal
     * @throws DfException
     */
    final IDfFtExportContextInternal invokeCustomExportForIndexing(
                    IDfFtExportContextInternal context) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The custom export writes into its own context, taken from the main one.
            IDfFtExportContextInternal customContext = context.getExportContextForCustom();
            try {
                // A DfException from the custom export is logged as a warning and added to the
                // context as a message, so the export continues; other exceptions pass out.
                // Filtering runs whether or not the custom export failed.
                customExportForIndexing(customContext);
            } catch (DfException e) {
                String errString = "invokeCustomContext failed (" + getObjectId().getId() + "):" +
                        DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
                DfLogger.warn(this, errString, null, e);
                context.addMessage(errString);
            }

            filterUnauthorizedContent(context);

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(customContext, point);
            }
            return customContext;
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

    /**
     * Imports the updated document into the given persistent object
	 * @param context
	 * @param customContext
	 */
	final void importCustomExportForIndexing(IDfFtExportContextInternal context, 
	                IDfFtExportContextInternal customContext) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // Handled the same way as the custom export: a DfException becomes a warning plus
                // a context message and is not rethrown.
                context.importCustomContent(customContext.getDocument(), getObjectId());
            } catch (DfException e) {
                String errString = "importCustomContext failed (" + getObjectId().getId() +
                        "):" +
                        DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
                DfLogger.warn(this, errString, null, e);
                context.addMessage(errString);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
	}

    /**
     * Contains logic for filtering unauthorized content
     * @param context
     * @throws DfException
     */
    protected void filterUnauthorizedContent(IDfFtExportContextInternal context)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The context does the filtering and is given this object.
            context.filterUnauthPersistentObjCont(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

	/**
	 * Creates the exporter used for indexing this object
	 */
	protected IIndexingExporter getIndexExporter(IDfFtExportContext context)
			throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A subclass may return its own exporter. This one builds a
            // DfFtPersistentObjectExporter for the context and this object.
            DfFtPersistentObjectExporter exporter = new DfFtPersistentObjectExporter(context, this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exporter, point);
            }
            return exporter;
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
	}

    /**
     * Custom Exporting method 
     * @param context
     * @throws DfException
     */
    protected void customExportForIndexing(IDfFtExportContext context)
                    throws DfException {
        // Does nothing by default. A subclass overrides it to add content to the custom context.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            //nothing to export
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

	private  void attachDefaultAspects() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Skipped for light object types and when the repository reports no aspect support.
			// Otherwise each default aspect of the type is attached. A new object goes through
			// attachAspect with a no-op callback and a scheduled rebuild. An existing object gets
			// only aspects that are not yet attached and are virtual, with an immediate rebuild
			// and no callback.
			if (!getLiteType().isLightObjectType()
					&& getObjectSession().getDocbase().isAspectSupported()) {
				IDfTypeInfo typeInfo = (IDfTypeInfo) getObjectSession()
						.getTypeDescription(getTypeName(), null, null, null);
				Set defaultAspectNames = typeInfo.getDefaultAspects();
				for (Iterator i = defaultAspectNames.iterator(); i.hasNext();) {
					String aspectName = (String) i.next();
					if (isNew()) {
						attachAspect(aspectName, null);
					} else if (!isExistingAspect(aspectName)
							&& isVirtualDefaultAspect(aspectName)) {
						// These repeat attachAspect's own checks, because this path calls the
						// factory directly and records no callback.
						if (getDetachCallbacks().containsKey(aspectName)) {
							throw new IllegalStateException(
									"Cannot attach aspect ["
											+ aspectName
											+ "] because it was previously detached during this client operation");
						}
						verifyCanAttach(aspectName);
						getObjectFactory().attachAspect(this, aspectName);
						setAspectAttrDefaultValues(aspectName);
						getObjectFactory().rebuildClassIfNeeded(this);
					}
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	private  boolean isExistingAspect(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean found = false;
			// getAspects reads r_aspect_name through hasAttr, so a stale object is reloaded first.
			// The loop keeps scanning after a match, which does not change the result.
			IDfList aspects = getAspects();
			for (int i = 0, limit = aspects.getCount(); i < limit; i++) {
				String curAspect = aspects.getString(i);
				if (aspectName.equals(curAspect)) {
					found = true;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(found);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return found;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	private  boolean isVirtualDefaultAspect(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// An aspect counts as virtual when any of its categories equals sync_all exactly, case
			// included. Null categories give false.
			AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
			AspectTypeInfo aspectTypeInfo = aspectMgr.getAspectTypeInfo(
					getObjectSession(), aspectName);
			boolean result = false;
			for (Iterator categories = aspectTypeInfo.getCategories() == null ? null : aspectTypeInfo.getCategories().iterator(); categories != null
					&& categories.hasNext();) {
				String category = (String) categories.next();
				if (category.equals("sync_all")) {
					result = true;
					break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return result;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	private  boolean hasNonQualifiableAttrs(ISession session, String typeName)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// True as soon as one attribute of the type is not qualifiable. A type with no
			// attributes gives false.
			ILiteType type = session.getLiteType(typeName);
			boolean result = false;
			for (int i = 0, count = type.getAttrCount(); i < count; i++) {
				Attribute attr = type.getAttr(i);
				if (!attr.isQualifiable()) {
					result = true;
					break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return result;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	private  void verifyCanAttach(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Only aspects that have an attribute type are checked. When that type is
			// fetch-optimized, or has any attribute that is not qualifiable, the type holding the
			// object's data must have a property bag, or newAspectMissingPropertyBag is thrown.
			ISession session = getObjectSession();
			AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
			String aspectTypeName = aspectMgr.getAspectAttrDefName(session,
					aspectName);
			if (!StringUtil.isEmptyOrNull(aspectTypeName)) {
				IDfTypeInfo aspectTypeDesc = (IDfTypeInfo) session
						.getTypeDescription(aspectTypeName, null, null, null);
				if (aspectTypeDesc.isFetchOptimizedAspectType()
						|| hasNonQualifiableAttrs(session, aspectTypeName)) {
					AspectTypeInfo aspectTypeInfo = aspectMgr
							.getAspectTypeInfo(session, aspectName);
					String mainObjectType = getTypeName();
					// For a light object whose aspect data is shared, the declared parent type is
					// checked instead of the object's own type. The else branch keeps the type
					// name set above.
					if (getLiteType().isLightObjectType()) {
						if (aspectTypeInfo.isDataShared()) {
							mainObjectType = getLiteType()
									.getDeclaredParentTypeName();
						} else {
							mainObjectType = getTypeName();
						}
					}
					IDfTypeInfo typeInfo = (IDfTypeInfo) session
							.getTypeDescription(mainObjectType, null, null,
									null);
					if (typeInfo.hasPropertyBag() == false) {
						throw DfException.newAspectMissingPropertyBag(
								aspectName, getObjectId(), mainObjectType);
					}
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Inner proxy handler. It carries the rebuild notify flag and leads to the outer proxy in the
     * deprecated attachAspect. It is null when the object is not proxied, which
     * scheduleClassRebuilding and attachAspect both allow for.
     */
    private transient IProxyHandler m_proxyHandler;

    public final IProxyHandler getProxyHandler()
    {
        return m_proxyHandler;
    }

    public final void setProxyHandler(IProxyHandler proxyHandler)
    {
        m_proxyHandler = proxyHandler;
    }

    public final void setDoubleProxyHandler(IDoubleProxyHandler proxyHandler)
    {
        m_doubleProxyHandler = proxyHandler;
    }

    public final IDoubleProxyHandler getDoubleProxyHandler()
    {
        return m_doubleProxyHandler;
    }

    public final boolean isNew()
    {
        return m_new;
    }

    public final boolean isDirty()
    {
        return m_dirty;
    }

    /**
     * Data handed out for writing is about to be changed, so the object becomes dirty. After a save
     * made the data stale, it is fetched again first, so a read gives the values the server keeps.
     */
    @Override
    public synchronized ITypedData getData(boolean writeAccess) throws DfException
    {
        refreshStaleData();
        ITypedData data = super.getData(writeAccess);
        // setDirty(true) also joins an active transaction on every write access, even when the
        // object is already dirty.
        if (writeAccess)
            setDirty(true);
        return data;
    }

    public boolean isDeleted() throws DfException
    {
        return m_deleted;
    }

    /**
     * True when the object is a replica of an object in another repository.
     */
    public final boolean isReplica() throws DfException
    {
        // hasAttr is tested first, so a type without i_is_replica gives false instead of failing
        // in getBoolean.
        return hasAttr("i_is_replica") && getBoolean("i_is_replica");
    }

    public final void setCached(boolean cached)
    {
        m_cached = cached;
    }

    public final boolean isInvalid()
    {
        return m_invalid;
    }

    public final void setInvalid(boolean invalid)
    {
        m_invalid = invalid;
    }

    /**
     * The DocbaseApi of this object's session.
     */
    protected final DocbaseApi getDocbaseApi()
    {
        return getObjectSession().getDocbaseApi();
    }

    /**
     * Client-side values kept beside the attributes, which the next save carries to the server;
     * made empty on first use. A stale object is fetched again first, so what a subclass keeps
     * there from the server (an activity's route table) is read afresh after a save.
     */
    public final synchronized ITypedData getExtendedData() throws DfException
    {
        // The refresh runs before the lazy creation. Since each save sets m_extendedData to null,
        // the first call after a save makes a new empty one.
        refreshStaleData();
        if (m_extendedData == null)
            m_extendedData = new DynamicallyTypedData();
        return m_extendedData;
    }

    public final synchronized void setExtendedData(ITypedData data)
    {
        m_extendedData = data;
    }

    /**
     * Loads the data again when a value is missing from it; a new object has nothing to load.
     */
    protected final void onDataMissing(String attributeName) throws DfException
    {
        // preserveModifications is true here, so local edits are laid over the reloaded values.
        if (!isNew())
            refreshData(null, false, true);
    }

    /**
     * Called when the data has been marked stale. Subclasses drop what they derived from it.
     */
    protected void onDataStale()
    {
    }

    /**
     * Called after the data has been replaced by newer data. Subclasses recompute what they
     * derive from it.
     */
    protected void onDataRefresh() throws DfException
    {
    }

    public boolean hasAttr(String attributeName) throws DfException
    {
        // Reloads stale data first, so the answer reflects the attributes of the current type and
        // aspects.
        refreshStaleData();
        return super.hasAttr(attributeName);
    }

    protected final IDfAttr getAttr(String attributeName) throws DfException
    {
        refreshStaleData();
        return super.getAttr(attributeName);
    }

    public final synchronized void setData(ITypedData newData) throws DfException
    {
        // Goes through replaceData, so the object ends up neither dirty nor stale, a rebuild may
        // be scheduled, and onDataRefresh fires. setDataWithoutRefresh only swaps the data.
        replaceData(super.getData(false), newData, false, false);
    }

    public final void setDataWithoutRefresh(ITypedData newData) throws DfException
    {
        super.setData(newData);
    }

    private void refreshStaleData() throws DfException
    {
        // All four conditions must hold: the data is stale, the object is not new, it is not
        // deleted, and no refresh is already running on this thread.
        if (m_stale && !isNew() && !m_deleted && !m_refreshingData.get())
            refreshData(null, false, true);
    }

    public boolean fetch(String typeNameIgnored) throws DfException
    {
        // The type name argument is not read. fetch is fetchWithCaching with no currency check
        // value and no persistent caching.
        return fetchWithCaching(null, false, false);
    }

    public boolean fetchWithCaching(String currencyCheckValue, boolean cachePersistently, boolean useSharedCacheIgnored)
        throws DfException
    {
        return doFetch(currencyCheckValue, cachePersistently, useSharedCacheIgnored, NO_ARGS);
    }

    /**
     * Brings the data up to date with the server; true when the data was replaced.
     */
    protected boolean doFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCacheIgnored,
            Object[] extendedArgs) throws DfException
    {
        // Persistent caching only sets the cached flag. The fetch itself is the same either way,
        // and forFetch true lets an equal i_vstamp keep the current data.
        if (cachePersistently)
            setCached(true);
        return refreshData(currencyCheckValue, true, false);
    }

    /**
     * Fetches the data of this object and puts it in place of the current data when it should
     * change. With preserveModifications, values changed locally are carried over.
     */
    private boolean refreshData(String currencyCheckValue, boolean forFetch, boolean preserveModifications)
        throws DfException
    {
        // Returns false at once if this thread is already refreshing. The flag is reset in finally
        // whatever happens.
        if (m_refreshingData.get())
            return false;
        try {
            m_refreshingData.set(true);
            if (m_deleted)
                throw new DfIdNotFoundException(getObjectId());
            ITypedData oldData = super.getData(false);
            ITypedData newData = getNewData(currencyCheckValue, false);
            boolean dirty = false;
            // Local changes are carried over only when preservation is asked for, there are
            // changes, and the new data is a different object; the object then stays dirty. For
            // example, onDataMissing with one edited attribute gets the server's values plus that
            // edit.
            if (preserveModifications && oldData.isModified() && newData != oldData) {
                if (newData.isReadOnly())
                    newData = newData.newWritableCopy();
                newData.copyModifiedValuesFrom(oldData);
                dirty = true;
            }
            // Unchanged data still clears stale, so the next read does not fetch again.
            if (!shouldDataBeChanged(oldData, newData, forFetch)) {
                setStale(false);
                return false;
            }
            replaceData(oldData, newData, dirty, forFetch);
            return true;
        } finally {
            m_refreshingData.set(false);
        }
    }

    /**
     * Puts newData in place of oldData. A change of the attached aspects rebuilds the class.
     */
    public final synchronized void replaceData(ITypedData oldData, ITypedData newData, boolean newDataDirty, boolean forFetch)
        throws DfException
    {
        // Compares r_aspect_name in the old and new data and schedules a class rebuild when they
        // differ. A null oldData skips the comparison.
        if (oldData != null && !newData.equals(oldData, "r_aspect_name"))
            scheduleClassRebuilding();
        super.setData(newData);
        // Stale is cleared directly rather than through setStale, so onDataStale does not fire.
        // Dirty is set next, so the object manager sees the final state; markDataClean may then
        // clear dirty for a fetch.
        m_stale = false;
        setDirty(newDataDirty);
        if (forFetch)
            markDataClean(newData);
        // onDataRefresh runs last, after every flag is set.
        onDataRefresh();
    }

    public void save() throws DfException
    {
        // save, saveEx and doSave all reach doSaveEx. saveInternal reaches doSaveEx without
        // passing through doSave.
        saveEx(false, null);
    }

    public void saveEx(boolean keepLock, String versionLabels) throws DfException
    {
        doSave(keepLock, versionLabels, NO_ARGS);
    }

    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
    {
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }

    public final void saveInternal(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
    {
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }

    /**
     * Sends the changed values to the server, then marks the object saved; it is fetched again
     * on the next read.
     */
    protected synchronized void doSaveEx(boolean keepLock, String versionLabels, Object[] extendedArgs)
        throws DfException
    {
        // Refuses a deleted object, builds the save data and adds the keep-lock and type markers,
        // sends it, and then clears the modified and dirty state and marks the object stale and no
        // longer new.
        if (m_deleted)
            throw new DfIdNotFoundException(getObjectId());
        ITypedData saveData = getSaveData();
        // A kept lock travels with the changed values.
        if (keepLock)
            saveData.setBoolean("_KEEP_LOCK_", true);
        // A new object's type goes with it: several types may share the tag of its id.
        if (isNew())
            saveData.setString("r_object_type", getLiteType().getName());
        // The save method comes from the TypeMechanics for this id, and the type's cache version
        // stamp goes along with the request.
        getDocbaseApi().parameterizedSave(getSaveMethod(), getObjectId(), saveData, getLiteType().getCacheVStamp());
        // The saved values are changes no more, so the refresh on the next read carries none over.
        super.getData(false).setModified(false);
        // setDirty(false) tells the object manager and joins any transaction before
        // updateStateAfterSave marks the data stale.
        setDirty(false);
        updateStateAfterSave();
    }

    protected String getSaveMethod()
    {
        // Chosen by the TypeMechanics for this object's id, in the same way as the expunge method.
        return TypeMechanics.getInstance(getObjectId()).getSaveMethod();
    }

    /**
     * The extended data and the changed values of this object, encoded for a save.
     */
    public final ITypedData getSaveData() throws DfException
    {
        // Extended values are added first. ModifiedDataEncoder then writes the changed values of
        // the current data, read through super.getData with no stale refresh.
        DynamicallyTypedData saveData = new DynamicallyTypedData();
        saveData.addValuesFrom(m_extendedData);
        ModifiedDataEncoder.encode(super.getData(false), saveData);
        return saveData;
    }

    /**
     * The values of this object, as a mirror of it is refreshed from them (sent as call arguments,
     * so in dynamically typed data, as getSaveData gives).
     */
    public final ITypedData getRefreshData() throws DfException
    {
        DynamicallyTypedData refreshData = new DynamicallyTypedData();
        // getData(false) here is this class's override, so stale data is reloaded first, unlike in
        // getSaveData.
        refreshData.addValuesFrom(getData(false));
        return refreshData;
    }

    public synchronized void clearAttachCallbacks()
    {
        m_attachCallbacks = null;
    }

    public synchronized Map<String, IDfDetachAspectCallback> getDetachCallbacks()
    {
        // Created on the first call and kept until clearDetachCallbacks; callers receive the live
        // map.
        if (m_detachCallbacks == null)
            m_detachCallbacks = new HashMap<String, IDfDetachAspectCallback>();
        return m_detachCallbacks;
    }

    public synchronized void clearDetachCallbacks()
    {
        m_detachCallbacks = null;
    }

    /**
     * Detaches the aspect; the callback runs once the object has been rebuilt without it.
     */
    public final void detachAspect(String aspectName, IDfDetachAspectCallback callback) throws DfException
    {
        // Detaches through the factory, records the callback, then rebuilds at once. A null
        // callback records nothing, so that name neither appears in the detached set nor blocks a
        // later attachAspect with a callback.
        getObjectFactory().detachAspect(this, aspectName);
        registerDetachCallback(aspectName, callback);
        getObjectFactory().rebuildClassIfNeeded(this);
    }

    private void registerDetachCallback(String aspectName, IDfDetachAspectCallback callback)
    {
        if (callback != null)
            getDetachCallbacks().put(aspectName, callback);
    }

    /**
     * The names of the aspects attached to this object.
     */
    public final IDfList getAspects() throws DfException
    {
        // Returns an empty list when the type has no r_aspect_name attribute. Otherwise it holds
        // one entry per stored value, in stored order.
        IDfList aspects = new DfList();
        if (hasAttr("r_aspect_name")) {
            int count = getValueCount("r_aspect_name");
            for (int i = 0; i < count; i++)
                aspects.appendString(getRepeatingString("r_aspect_name", i));
        }
        return aspects;
    }

    public final void setAspects(List aspects) throws DfException
    {
        // Replaces every value of r_aspect_name with the given names, in order. Each element must
        // be a String, or the cast fails. Only the attribute changes; no aspect is attached or
        // detached.
        removeAllInternal("r_aspect_name");
        for (Object aspect : aspects)
            appendStringInternal("r_aspect_name", (String) aspect);
    }

    public final void onTransactionJoin()
    {
    }

    /**
     * Called when the transaction this object was changed in rolls back: the object becomes new
     * again when it was created in it, and is fetched again on the next read.
     */
    public final void onTransactionRollback(boolean revertToNew)
    {
        // Deleted is cleared in every case and the data is marked stale, so a deletion made inside
        // the transaction no longer shows locally, and the next read fetches again.
        if (revertToNew)
            m_new = true;
        m_deleted = false;
        requestDelayedDataRefresh();
    }

    public void removeParentRelative(String relationTypeName, IDfId parentId, String childLabel) throws DfException
    {
        doRemoveParentRelative(relationTypeName, parentId, childLabel, NO_ARGS);
    }

    protected void doRemoveParentRelative(String relationTypeName, IDfId parentId, String childLabel,
            Object[] extendedArgs) throws DfException
    {
        // Fetches the parent and calls its removeChildRelative with this object as the child, so
        // the parent's own doRemoveChildRelative, including any override, performs the delete.
        IDfPersistentObject parent = getObjectSession().getObject(parentId);
        parent.removeChildRelative(relationTypeName, getObjectId(), childLabel);
    }

    public List<IDfRelationshipRolePair> getRelationshipRoles() throws DfException
    {
        return getRelatable().getRelationshipRoles();
    }

    public boolean isQualifiedPeerRole(String name, String role) throws DfException
    {
        return getRelatable().isQualifiedPeerRole(name, role);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String role) throws DfException
    {
        return getRelatable().relate(name, peerId, role);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String role, Map<String, Object> linkData)
        throws DfException
    {
        return getRelatable().relate(name, peerId, role, linkData);
    }

    public void unrelate(String name, IDfId peerId, String role) throws DfException
    {
        getRelatable().unrelate(name, peerId, role);
    }

    public void unrelateAll(String name, String role) throws DfException
    {
        getRelatable().unrelateAll(name, role);
    }

    /**
     * Called after the class of the object was rebuilt because aspects were attached or
     * detached; the sets name them. Subclasses react to the change.
     */
    protected void onObjectReinit(Set attachedAspects, Set detachedAspects) throws DfException
    {
    }
}
