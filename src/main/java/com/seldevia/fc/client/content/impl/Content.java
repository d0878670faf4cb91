/*
 * Models a stored content object: where its bytes live (store and storage id), their format, their
 * size, and the parent objects that link to it by page. It also keeps named content attributes in
 * five parallel repeating lists. Saving runs save(parent) → pushContent → attemptPush, which asks
 * the content saver to store the bytes, then recordStoreResult, which copies the store result and
 * the parked state into this object before the object itself is saved. prePushIfNeeded lets a
 * parent push the bytes early and can switch to a direct saver. The store and format objects are
 * cached from their ids, and setting either id clears its cache. Most public methods report entry,
 * return and throw to the tracing aspect when tracing is on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.FormatManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.client.content.DfContentAttrException;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;

/*
 * Persistent content object: store and format accessors, batch and
 * rendition flags, and the logic that saves content and records the
 * store result, including the parked-content bookkeeping.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_23;
    /**
     * One static join-point descriptor per traced method, built once in the static block below and
     * shared by every instance; a method hands its descriptor to Factory.makeJP only when tracing
     * is enabled.
     */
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

    // Builds the static join point descriptors for the advised methods of this class.
    static
    {
        // Everything that has to run once for the class is in one block, so a failure in any step,
        // such as Class.forName, is rethrown and class initialisation fails as a whole.
        try
        {
            // Assigned here rather than at its declaration because it is a static final that the
            // same block must set before any instance is created.
            FILE_SEPARATOR = File.separator;
            // Built once and shared by all instances, since SoftwareVersion parses the dotted
            // string at construction.
            VERSION_5_2_5_125 = new SoftwareVersion("5.2.5.125");
            VERSION_D6_SP1 = new SoftwareVersion("6.0.0.100");
            // Starts empty; getAttributeHandler uses the parent class's handler for any attribute
            // name this map has no entry for.
            s_handlerMap = new HashMap<String, IDfAttributeHandler>();
            // The factory is bound to this class, and each signature below gives, as
            // colon-separated lists, the method name, declaring type, parameter types and names,
            // declared exceptions and return type, so trace output names the method exactly; these
            // must be kept in step with the real signatures.
            Factory factory = new Factory("Content.java", Class.forName("com.seldevia.fc.client.content.impl.Content"));
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStoreManager", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.StoreManager"), 188);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setStore", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.content.impl.IStore:", "store:", "com.seldevia.fc.common.DfException:", "void"), 222);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getFormat", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.IFormat"), 254);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setFormat", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.IFormat:", "format:", "com.seldevia.fc.common.DfException:", "void"), 284);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushContent", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject:", "parent:", "com.seldevia.fc.common.DfException:", "void"), 317);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBatch", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "void"), 356);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBatch", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 383);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAuditParent", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.common.IDfId:", "parentId:", "com.seldevia.fc.common.DfException:", "void"), 412);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddRendition", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "void"), 439);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReplaceRendition", "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException:", "void"), 466);
            // attemptPush is the only descriptor here with two parameters, so both the type list
            // and the name list carry two colon-terminated entries in the same order.
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attemptPush", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject:boolean:", "parent:requireDirectSave:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.saver.IContentSaveResult"), 500);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "recordStoreResult", "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.content.internal.IContentStoreResult:com.seldevia.fc.client.impl.ISysObject:", "storeResult:sysObject:", "com.seldevia.fc.common.DfException:", "void"), 561);
        }
        catch (Throwable undeclared)
        {
            // rethrow$ never returns normally; the throw keyword in front of it only satisfies the
            // compiler's flow check.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The type parameter T is inferred as an unchecked exception at the call site, which lets a
     * checked Throwable leave a static initializer without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // is not wrapped.
        throw (T) thrown;
    }

	static final long serialVersionUID = 3843834806578061205L;
	/**
	 * A zero ticket means no data; hasOther treats an other_ticket of 0 on a saved object as
	 * having no secondary content.
	 */
	public static final int NULL_DATA_TICKET = 0;
	/**
	 * Cache of the store resolved from storage_id; setStorageId clears it and getStore refills it
	 * on the next call.
	 */
	private IStore m_store;
	/**
	 * Cache of the format resolved from the format id; setFormatId clears it and getFormat reloads
	 * it on the next call.
	 */
	private IFormat m_format;
	//hold a reference to the content saver.
	private IContentSaver m_contentSaver; 
	
	/**
	 * Kept in memory only and never written to an attribute, so it is lost when the object is
	 * reloaded.
	 */
	private boolean m_isExplicitStoreRequestedForAddRendition;

	/**
	 * Set by attemptPush once the saver stored the bytes without asking for a direct save;
	 * pushContent skips the push while it is true, and setContentSaver clears it.
	 */
	private boolean m_iPushedTheContent;

	//The encoded version of the attrs file.
	private String m_encodedContentAttrs;

	//The list of content attrs set since last save.
	private final Set<String> m_setSinceSaveContentAttrNames;

	/**
	 * Set by recordStoreResult when content that was parked has now been stored;
	 * checkContentIsAvailable then lets reads through although the object still looks parked until
	 * it is saved.
	 */
	private boolean m_iUploadedParkedContent;

	/**
	 * Static, so one handler table serves every instance.
	 */
	private static Map<String, IDfAttributeHandler> s_handlerMap;

	/**
	 * Retention date held only in memory until save; the private setter turns a null date into
	 * null, and getUnsavedRetentionForServer merges it with the dm_parked_retain_until content
	 * attribute.
	 */
	private IDfTime m_unSavedRetentionForServer;

	/**
	 * These names must match the dmr_content type's attributes. Several methods above use the same
	 * names as string literals, so a rename has to change both places.
	 */
	private static final String PARENT_ID = "parent_id";
	private static final String PAGE = "page";
	private static final String RENDITION = "rendition";
	private static final String PARENT_COUNT = "parent_count";
	private static final String STORAGE_ID = "storage_id";
	private static final String DATA_TICKET = "data_ticket";
	private static final String OTHER_TICKET = "other_ticket";
	private static final String CONTENT_SIZE = "content_size";
	private static final String FULL_FORMAT = "full_format";
	private static final String FORMAT = "format";
	private static final String RESOLUTION = "resolution";
	private static final String X_RANGE = "x_range";
	private static final String Y_RANGE = "y_range";
	private static final String Z_RANGE = "z_range";
	private static final String ENCODING = "encoding";
	private static final String LOSS = "loss";
	private static final String TRANSFORM_PATH = "transform_path";
	private static final String SET_CLIENT = "set_client";
	private static final String SET_FILE = "set_file";
	private static final String SET_TIME = "set_time";
	private static final String IS_OFFLINE = "is_offline";
	private static final String CONTENTS = "i_contents";
	private static final String IS_ARCHIVED = "is_archived";
	private static final String INDEX_FORMAT = "index_format";
	private static final String INDEX_PARENT = "index_parent";
	private static final String FULLTEXT_INDEX = "fulltext_index";
	private static final String INDEX_PENDING = "index_pending";
	private static final String UPDATE_COUNT = "update_count";
	private static final String INTERNAL_INDEX_FORMAT = "i_index_format";
	private static final String INTERNAL_FORMAT = "i_format";
	private static final String INTERNAL_RENDITION = "i_rendition";
	private static final String PX = "i_px";
	private static final String PY = "i_py";
	private static final String PZ = "i_pz";
	private static final String INTERNAL_ENCODING = "i_encoding";
	private static final String INTERNAL_FULL_FORMAT = "i_full_format";
	private static final String INDEX_PARENTS = "index_parents";
	private static final String INDEX_SET_TIMES = "index_set_times";
	private static final String INDEX_PAGES = "index_pages";
	private static final String INDEX_SUBTYPES = "index_subtypes";
	private static final String INDEX_OPERATIONS = "index_operations";
	private static final String INDEX_FORMATS = "index_formats";
	private static final String CONTENT_ATTR_NAME = "content_attr_name";
	private static final String CONTENT_ATTR_VALUE = "content_attr_value";
	private static final String FULL_CONTENT_SIZE = "full_content_size";
	private static final String PAGE_MODIFIER = "page_modifier";
	private static final String CONTENT_ATTR_NUM_VALUE = "content_attr_num_value";
	private static final String CONTENT_ATTR_DATE_VALUE = "content_attr_date_value";
	private static final String CONTENT_ATTR_DATA_TYPE = "content_attr_data_type";
	private static final String CONTENT_HASH = "r_content_hash";
	/**
	 * Not every content type has this attribute; getParkedState and setParkedState test hasAttr
	 * before they touch it.
	 */
	private static final String PARKED_STATE = "i_parked_state";
	/**
	 * A key in the extended data, not a type attribute; setBatch and isBatch use the same text as
	 * a literal.
	 */
	private static final String BATCH_FLAG_NAME = "BATCH_FLAG";
	private static final String FILE_SEPARATOR;
	public static final String TYPE_NAME = "dmr_content";
	/**
	 * The parking names below are content attribute names stored in the content_attr_* lists, not
	 * attributes of the type.
	 */
	private static final String OTHER_FILE_SIZE = "other_file_size";
	private static final String PARKING_SERVER_NAME = "parking_server_name";
	private static final String PARKED_CONTENT_DATA_TOKEN = "parked_content_data_token";
	private static final String PARKED_CONTENT_RESOURCE_FORK_TOKEN = "parked_content_resource_fork_token";
	private static final String DM_PARKED_RETAIN_UNTIL = "dm_parked_retain_until";
	private static final SoftwareVersion VERSION_5_2_5_125;
	private static final SoftwareVersion VERSION_D6_SP1;

    /**
     * The set of content attribute names set since the last save must exist before any setter
     * runs, and it is final, so it is created here.
     */
    public Content()
    {
        super();
        m_setSinceSaveContentAttrNames = new HashSet<String>();
    }

    /**
     * Resolved through the session's docbase on every call with no caching; getStore caches the
     * store it gets from this manager instead.
     */
    private StoreManager getStoreManager() throws DfException {
        JoinPoint point = null;
        try {
            // The tracing pattern repeated in each traced method: the join point is created only
            // when tracing is enabled, so normal calls allocate nothing, and the null check lets
            // the before, afterReturning and afterThrowing reports share one join point.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StoreManager resolvedManager;
            StoreManager manager = resolvedManager = getObjectSession().getDocbase().getStoreManager();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                // afterReturning receives the returned value; void methods pass a null in its
                // place.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, point);
            }
            return resolvedManager;
        } catch (Throwable e) {
            // Any throwable is reported to afterThrowing and then rethrown unchanged; the precise
            // rethrow rule lets catching Throwable coexist with declaring only DfException.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Changing the store also changes storage_id, and the two stay in step only because of the
     * order of the two steps below.
     */
    public synchronized void setStore(IStore store) throws DfException {
        IStore storeArg = store;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // setStorageId clears m_store, so the cache has to be filled after this call; a null
            // store fails here before anything changes.
            setStorageId(store.getObjectId());
            this.m_store = store;
            // Stands in for the missing return value of this void method in the afterReturning
            // report.
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Loads the format on first use from the docbase's format manager by the stored format id,
     * then returns the cached object until setFormatId clears it.
     */
    public synchronized IFormat getFormat() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (this.m_format == null) {
                FormatManager formatMgr = this.getObjectSession().getDocbase().getFormatManager();
                // The cast narrows the format manager's result to IFormat; if the format id names
                // something else, a ClassCastException leaves the cache empty.
                this.m_format = (IFormat)formatMgr.getFormat(this.getFormatId(), this.getObjectSession());
            }
            IFormat resolved;
            IFormat format = resolved = this.m_format;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return resolved;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same order as setStore: setFormatId clears m_format, so the given format is cached only
     * after the id has been written.
     */
    public synchronized void setFormat(IFormat format) throws DfException {
        IFormat formatArg = format;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setFormatId(format.getObjectId());
            this.m_format = format;
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the bytes directly unless they were already pushed, then records the store result on
     * this object; calling it again before the saver is replaced does nothing.
     */
    public void pushContent(ISysObject parent) throws DfException {
        ISysObject parentArg = parent;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!this.m_iPushedTheContent) {
                // Passing true demands a direct save whatever the batch flag says.
                IContentSaveResult saveResult = this.attemptPush(parent, true);
                // This path cannot swap in a direct saver the way prePushIfNeeded does, so a saver
                // that still asks for a direct save is an illegal state here.
                if (saveResult.isDirectSaveNeeded()) {
                    throw new IllegalStateException("Only direct saves are supported here.");
                }
                this.recordStoreResult(saveResult.getStoreResult(), parent);
            }
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The flag lives in the extended data; attemptPush reads it through isBatch to force a direct
     * save for every later push of this object.
     */
    public void setBatch() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.getExtendedData().setBoolean("BATCH_FLAG", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isBatch() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean batch;
            // hasAttr is checked first, so an object whose flag was never set reads as not batch
            // instead of reading a missing key.
            boolean batchCopy = batch = this.getExtendedData().hasAttr("BATCH_FLAG") && this.getExtendedData().getBoolean("BATCH_FLAG");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(batchCopy);
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
            return batch;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The audited parent id goes into the extended data under AUDITED_PARENT; nothing is written
     * to the object's attributes.
     */
    public void setAuditParent(IDfId parentId) throws DfException {
        IDfId parentIdArg = parentId;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.getExtendedData().setId("AUDITED_PARENT", parentId);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marks this content as an added rendition in the extended data.
     */
    public void setAddRendition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.getExtendedData().setBoolean("IS_ADDRENDITION", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marks this content as replacing an old rendition in the extended data.
     */
    public void setReplaceRendition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Asks the content saver to store the bytes and returns its result. The result may instead ask
     * the caller to retry with the direct saver it carries.
     */
    private IContentSaveResult attemptPush(ISysObject parent, boolean requireDirectSave) throws DfException {
        ISysObject parentArg = parent;
        boolean requireDirectSaveArg = requireDirectSave;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContentSaver cs = this.getContentSaver();
            IStore s = this.getStore();
            // The partition stays 0 unless this content type has an i_partition attribute; only
            // then is the parent's partition passed on.
            int partition = 0;
            if (this.hasAttr("i_partition")) {
                partition = parent.getPartition();
            }
            // The store builds the store-specific extra data from both the parent and this
            // content.
            IContentStorerExtraData storeData = s.makeContentStorerExtraData(parent, this);
            IStorageApi sapi = StorageApiFactory.getInstance();
            // The saver gets this content's id, its format id, the id of its current store and the
            // partition chosen above.
            IContentDataRelatedIds relatedContentIds = sapi.newContentDataRelatedIds(this.getObjectId(), this.getFormatId(), this.getStore().getObjectId(), partition);
            // The direct flag is isBatch() || requireDirectSave: for a batch object called with
            // false it is still true, and for a non-batch object it follows the caller.
            IContentSaveResult saveResult = cs.save(this.getObjectSession(), relatedContentIds, storeData, this.isBatch() || requireDirectSave);
            // A null result would otherwise fail later at isDirectSaveNeeded; it is stopped here
            // with a message that names the saver.
            if (saveResult == null) {
                throw new NullPointerException("IContentSaver.save() returned a null result");
            }
            // Only a finished store marks the bytes as pushed; when a direct save is asked for the
            // flag stays false, so a later push runs again.
            if (!saveResult.isDirectSaveNeeded()) {
                this.m_iPushedTheContent = true;
            }
            IContentSaveResult result = saveResult;
            IContentSaveResult savedResult = saveResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(savedResult, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Copies the outcome of a store into this object. It then either records where parked content
     * sits or clears the parked state once the bytes have reached the store, and finally updates
     * the parent's size.
     */
    public void recordStoreResult(IContentStoreResult storeResult, ISysObject sysObject) throws DfException {
        IContentStoreResult resultArg = storeResult;
        ISysObject sysObjectArg = sysObject;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IStore s = this.getStore();
            // The store updates this object from the result first, so the size read later by
            // updateSizeInSelectedParents is the one the store reported.
            s.updateContentForStoreResult(this, storeResult);
            IContentStorageInfo csi = storeResult.getContentStorageInfo();
            String parkingServerConfigName = csi.getParkingServerConfigName();
            // A non-empty parking server name means the bytes went to a parking server instead of
            // the store.
            if (!StringUtil.isEmptyOrNull(parkingServerConfigName)) {
                // On a content type without i_parked_state this does nothing, but the three
                // parking content attributes are still written.
                this.setParkedState(csi.getServerType());
                // Each value is checked against the content_attr_value length; a token that is too
                // long raises DfContentAttrException part way, after earlier attributes in this
                // branch are already set.
                this.setContentAttrValue("parking_server_name", parkingServerConfigName);
                this.setContentAttrValue("parked_content_data_token", csi.getParkedContentToken());
                this.setContentAttrValue("parked_content_resource_fork_token", csi.getParkedOtherToken());
            } else if (this.isContentParked()) {
                this.setParkedState(AcsServerType.NONE.getStorageServerType());
                this.removeInternalContentAttrIfItExists("parking_server_name");
                this.removeInternalContentAttrIfItExists("parked_content_data_token");
                this.removeInternalContentAttrIfItExists("parked_content_resource_fork_token");
                // Lets checkContentIsAvailable allow reads in this session before the cleared
                // parked state is saved.
                this.m_iUploadedParkedContent = true;
            }
            this.updateSizeInSelectedParents(sysObject);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Pushes the bytes for a new parent ahead of the object save.
     */
    @Override
    public void prePushIfNeeded(ISysObject newParent, boolean requireDirectPush) throws DfException {
        // With a non-direct saver, a first attempt may finish the push; recording it and returning
        // then skips the direct path.
        if (!getContentSaver().isDirect()) {
            IContentSaveResult saveResult = attemptPush(newParent, requireDirectPush);
            if (!saveResult.isDirectSaveNeeded()) {
                recordStoreResult(saveResult.getStoreResult(), newParent);
                return;
            }
            // The saver asked for a direct save; switch to it and push again below.
            setContentSaver(saveResult.getDirectContentSaver());
        }
        // The direct push runs now only if the store allows pushing outside the content
        // transaction; otherwise it is left to save(parent).
        IStore store = getStore();
        if (!store.onlyPushInContentXact()) {
            // true forces a direct save; when the saver swap above happened, setContentSaver has
            // cleared the pushed flag, so this push runs.
            IContentSaveResult saveResult = attemptPush(newParent, true);
            recordStoreResult(saveResult.getStoreResult(), newParent);
        }
    }

    /**
     * Appends one link to the parallel parent_id, page and optional page_modifier lists.
     * parent_count is then recomputed from the list length, so it reads 3 after three links.
     */
    @Override
    public synchronized void link(ISysObject sysObject, int page, String pageModifier) throws DfException {
        appendParentId(sysObject.getObjectId());
        setParentCount(getValueCount("parent_id"));
        appendPage(page);
        // Content types without page_modifier keep only parent_id and page aligned.
        if (hasAttr("page_modifier")) {
            appendPageModifier(pageModifier);
        }
    }

    @Override
    public synchronized void resetLinks() throws DfException {
        truncate("parent_id", 0);
        truncate("page", 0);
        if (hasAttr("page_modifier")) {
            truncate("page_modifier", 0);
        }
        setParentCount(0);
    }

    /**
     * Appends the source's links after any existing ones rather than replacing them; call
     * resetLinks first to get an exact copy.
     */
    public synchronized void copyLinks(IContent from) throws DfException {
        for (int i = 0; i < from.getParentCount(); i++) {
            appendParentId(from.getParentId(i));
            appendPage(from.getPage(i));
            if (hasAttr("page_modifier")) {
                // The source's getPageModifier returns "" when the source type has no modifiers,
                // so the lists stay aligned.
                appendPageModifier(from.getPageModifier(i));
            }
        }
        // The count is recomputed once from the list length after all appends, not increased per
        // link.
        setParentCount(getValueCount("parent_id"));
    }

    public IDfId getParentId(int index) throws DfException {
        return getRepeatingId("parent_id", index);
    }

    public void setParentId(int index, IDfId value) throws DfException {
        setRepeatingId("parent_id", index, value);
    }

    private void appendParentId(IDfId value) throws DfException {
        appendId("parent_id", value);
    }

    public int getPage(int index) throws DfException {
        return getRepeatingInt("page", index);
    }

    public void setPage(int index, int value) throws DfException {
        setRepeatingInt("page", index, value);
    }

    private void appendPage(int value) throws DfException {
        appendInt("page", value);
    }

    public int getRendition() throws DfException {
        return getInt("rendition");
    }

    public void setRendition(int value) throws DfException {
        setInt("rendition", value);
    }

    public int getParentCount() throws DfException {
        return getInt("parent_count");
    }

    public void setParentCount(int nParentCount)
    throws DfException
    {
        setInt("parent_count", nParentCount);
    }

    public synchronized IDfId getStorageId()
    throws DfException
    {
        return getId("storage_id");
    }

    public synchronized void setStorageId(IDfId sStorageId)
    throws DfException
    {
        // Clearing the cached store makes getStore resolve the new storage id on its next call.
        setId("storage_id", sStorageId);
        m_store = null;
    }

    public int getDataTicket()
    throws DfException
    {
        return getInt("data_ticket");
    }

    public void setDataTicket(int nDataTicket)
    throws DfException
    {
        setInt("data_ticket", nDataTicket);
    }

    public int getOtherTicket()
    throws DfException
    {
        return getInt("other_ticket");
    }

    public void setOtherTicket(int nOtherTkt)
    throws DfException
    {
        setInt("other_ticket", nOtherTkt);
    }

    public void setOtherFileSize(long otherSize)
    throws DfException
    {
        setLong("other_file_size", otherSize);
    }

    public long getContentSize()
    throws DfException
    {
        return getLong("full_content_size");
    }

    /**
     * Writes both size attributes: content_size as an int and full_content_size as a long.
     */
    public void setContentSize(long lContentSize)
    throws DfException
    {
        // Negative sizes are refused before either attribute changes.
        if (lContentSize < 0L)
        {
            throw new IllegalArgumentException("Negative content size " + lContentSize);
        }
        // content_size holds -1 when the size does not fit in an int
        int nContentSize;
        // A size of 3,000,000,000 exceeds 2,147,483,647, so content_size becomes -1 while
        // full_content_size keeps 3000000000; a size of 1024 stores 1024 in both.
        if (lContentSize > 2147483647L)
            nContentSize = -1;
        else
        {
            nContentSize = (int)lContentSize;
        }
        setInt("content_size", nContentSize);
        setLong("full_content_size", lContentSize);
    }

    public String getFullFormat()
    throws DfException
    {
        return getString("full_format");
    }

    public void setFullFormat(String strFormat)
    throws DfException
    {
        setString("full_format", strFormat);
    }

    public synchronized IDfId getFormatId()
    throws DfException
    {
        return getId("format");
    }

    public synchronized void setFormatId(IDfId formatId)
    throws DfException
    {
        // Clearing the cached format makes getFormat load the one for the new id.
        setId("format", formatId);
        m_format = null;
    }

    public int getResolution()
    throws DfException
    {
        return getInt("resolution");
    }

   public int getContentAttrDataType(int index) throws DfException {
      return this.getRepeatingInt("content_attr_data_type", index);
   }

   public void setContentAttrDataType(int index, int dataType) throws DfException {
      this.setRepeatingInt("content_attr_data_type", index, dataType);
   }

   public int getContentAttrDataTypeCount() throws DfException {
      return this.getValueCount("content_attr_data_type");
   }

   public String getContentHash() throws DfException {
      return this.getString("r_content_hash");
   }

   public void setContentHash(String value) throws DfException {
      this.setString("r_content_hash", value);
   }

   /**
    * A new object has no saved tickets yet, so the saver is asked whether it holds secondary
    * content; a saved object answers from its other_ticket, where 0 means none.
    */
   public boolean hasOther() throws DfException {
      if(this.isNew()) {
         return this.m_contentSaver.hasOther();
      } else {
         return this.getOtherTicket() != 0;
      }
   }

   public boolean isContentAttrsModified() throws DfException {
      // True when any of the five parallel content attribute lists has changed since the object
      // was loaded or saved.
      return this.isModified("content_attr_name") || this.isModified("content_attr_value") || this.isModified("content_attr_num_value") || this.isModified("content_attr_date_value") || this.isModified("content_attr_data_type");
   }

   /**
    * All five lists are truncated together so their indexes stay aligned.
    */
   public void resetContentAttrs() throws DfException {
      this.truncate("content_attr_name", 0);
      this.truncate("content_attr_value", 0);
      this.truncate("content_attr_num_value", 0);
      this.truncate("content_attr_date_value", 0);
      this.truncate("content_attr_data_type", 0);
   }

   /**
    * Copies each of the five lists index by index up to its own count, overwriting the target's
    * entries at those indexes; entries the target holds beyond the source's counts are kept.
    */
   public void copyContentAttrs(IContent to) throws DfException {
      for(int ix = 0; ix < this.getContentAttrNameCount(); ++ix) {
         to.setContentAttrName(ix, this.getContentAttrName(ix));
      }

      for(int ix = 0; ix < this.getContentAttrValueCount(); ++ix) {
         to.setStringContentAttr(ix, this.getStringContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrNumValueCount(); ++ix) {
         to.setDoubleContentAttr(ix, this.getDoubleContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrDateValueCount(); ++ix) {
         to.setTimeContentAtt(ix, this.getTimeContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrDataTypeCount(); ++ix) {
         to.setContentAttrDataType(ix, this.getContentAttrDataType(ix));
      }
   }

   /**
    * Refetches the object first so the offline and archived flags reflect the server and not a
    * stale copy.
    */
   public int getContentState() throws DfException {
      // refresh the object before checking where its content lives
      this.fetch("ignoreMe");
      // 0 when online, 1 when archived, 2 when otherwise offline
      if(!this.isOffline()) {
         return 0;
      } else if(this.isArchived()) {
         return 1;
      } else {
         return 2;
      }
   }

   /**
    * Reads the in-memory flag only; nothing is fetched from the object.
    */
   public boolean getIsExplicitStoreRequestedForRendition() {
      return this.m_isExplicitStoreRequestedForAddRendition;
   }

   public void setIsExplicitStoreRequestedForRendition(boolean value) {
      this.m_isExplicitStoreRequestedForAddRendition = value;
   }

   /**
    * Data type 2 marks a string value; the date and number slots get the null date and 0.0 as
    * placeholders.
    */
   public void setStringContentAttribute(String name, String value) throws DfException {
      this.setContentAttr(name, 2, value, DfTime.DF_NULLDATE, 0.0D);
   }
	/** dm_parked_retain_until のコンテンツ属性名です。 */
	private static final String PROPERTY_DM_PARKED_RETAIN_UNTIL = "dm_parked_retain_until"; 

	
	/**
	 * エンコードされたコンテンツ属性を返します。
	 * @return エンコードされたコンテンツ属性
	 * @see #setEncodedContentAttrs(String)
	 */
	public String getEncodedContentAttrs()
	{
		return m_encodedContentAttrs;
	}

	/**
	 * エンコードされたコンテンツ属性を設定します。
	 * @param encodedAttrs エンコードされたコンテンツ属性
	 * @see #getEncodedContentAttrs()
	 */
	public void setEncodedContentAttrs(String encodedAttrs)
	{
		m_encodedContentAttrs = encodedAttrs;
	}

	/**
	 * 退避コンテンツ情報を取得します。
	 * <p>
	 * 退避コンテンツへアクセスする際に必要なサーバ名、データトークン、リソースフォークトークンを含みます。
	 * </p>
	 *
	 * @return 退避コンテンツ情報。コンテンツが退避されていないか、サーバ種別が NONE の場合は NULL を返す。
	 * @throws DfException 属性の取得に失敗した場合
	 */
	public IParkedContentInfo getParkedContentInfo() throws DfException
	{
		// Stays null when the content is not parked or its parked server type maps to NONE.
		IParkedContentInfo info = null;
		if(isContentParked() == true)
		{
			// Turns the stored integer parked state back into its server type.
			AcsServerType serverType = AcsServerType.getInstanceByStorageServerType(getParkedState());
			if(serverType != AcsServerType.NONE)
			{
				String parkingServerName = null;
				String parkedContentDataToken = null;
				String parkedContentResourceForkToken = null;

				// Scans every content attribute; when a name occurs twice the later value wins.
				// Names other than the three parking ones, such as dm_parked_retain_until, are
				// only logged at debug level.
				final int size = getContentAttrNameCount();
				for(int i = 0; i < size; i++)
				{
					String contentAttrName = getContentAttrName(i);
					if("parking_server_name".equals(contentAttrName))
					{
						parkingServerName = getStringContentAttr(i);
					}
					else if("parked_content_data_token".equals(contentAttrName))
					{
						parkedContentDataToken = getStringContentAttr(i);
					}
					else if("parked_content_resource_fork_token".equals(contentAttrName))
					{
						parkedContentResourceForkToken = getStringContentAttr(i);
					}
					else
					{
						DfLogger.debug(
								this
								, "contentAttrName={0} is not recognized"
								, new String[] {String.valueOf(contentAttrName)}, null);
					}
				}
				// 退避コンテンツ情報インスタンスを生成する。
				info = StorageApiFactory.getInstance().newParkedContentInfo(
						serverType
						, parkingServerName
						, parkedContentDataToken
						, parkedContentResourceForkToken);
			}
		}
		// A parking attribute that was never set is passed on as null in the info.
		return info;
	}

	/**
	 * コンテンツにカスタム属性を設定します。
	 * @param name カスタム属性名
	 * @param value カスタム属性値
	 * @throws DfContentAttrException 属性値が最大長を上回っていた場合
	 */
	public void setContentAttrValue(String name, String value) throws DfException
	{
		// The value must fit the content_attr_value attribute's declared length; a longer value
		// raises DfContentAttrException and nothing is written. A null value fails on length().
		if (value.length() > getMaxContentAttrValueLength())
			throw DfContentAttrException.newContentAttrTooLongException(name, value);
		setStringContentAttribute(name, value);
	}

	/**
	 * 指定されたコンテンツ属性があれば削除します。
	 */
	private void removeInternalContentAttrIfItExists(String attrName) throws DfException
	{
		// The same index is removed from all five lists so that every remaining attribute keeps
		// its name, type and values together.
		int attrIx = findContentAttr(attrName);
		if(attrIx >= 0)
		{
			remove("content_attr_name", attrIx);
			remove("content_attr_data_type", attrIx);
			remove("content_attr_value", attrIx);
			remove("content_attr_date_value", attrIx);
			remove("content_attr_num_value", attrIx);
		}
	}

	/**
	 * 未保存のリテンション日付が現在の「dm_parked_retain_until」より後であれば、
	 * {@link #setTimeContentAttribute(String, IDfTime)} で設定します。
	 * @throws DfException
	 */
	private void setDmParkedRetainUntil() throws DfException
	{
		// getUnsavedRetentionForServer already returns the later of the in-memory date and the
		// stored attribute, so this writes only when the in-memory date is the later one.
		IDfTime value = getUnsavedRetentionForServer();
		if(value != null)
		{
			// For example, a stored date earlier than the unsaved one compares below zero and is
			// replaced; an equal or later stored date is left alone.
			IDfTime time = getDmParkedRetainUntil();
			// 未設定か、より後の日付の場合のみ更新する。
			if((time == null)
					|| (time.isNullDate() == true)
					|| (time.compareTo(value) < 0) == true)
			{
				setTimeContentAttribute(PROPERTY_DM_PARKED_RETAIN_UNTIL, value);
			}
		}
	}

	/**
	 * 「dm_parked_retain_until」のコンテンツ属性を取得します。
	 * @return 設定値。未設定または NULL 日付の場合は NULL
	 * @throws DfException
	 */
	private IDfTime getDmParkedRetainUntil() throws DfException
	{
		// A null date stored in the attribute is treated the same as no attribute and reported as
		// null.
		IDfTime time = null;
		int attrIx = findContentAttr(PROPERTY_DM_PARKED_RETAIN_UNTIL);
		if(attrIx >= 0)
		{
			time = getTimeContentAttr(attrIx);
			if(time.isNullDate() == true)
				time = null;
		}
		return time;
	}

	/**
	 * Getter of 「m_unSavedRetentionForServer」 <BR>
	 * and compare「dm_parked_retain_until」to return the later retention date
	 * @return latest m_unSavedRetentionForServer
	 */
	public IDfTime getUnsavedRetentionForServer() throws DfException
	{
		// Returns the later of the two dates, treating null as absent: with only one set that one
		// is returned, with neither set null is returned, and with both set the later one wins.
		IDfTime time = getDmParkedRetainUntil();
		if(time == null)
		{
			time = m_unSavedRetentionForServer;
		}
		else if(m_unSavedRetentionForServer == null)
		{
			// dm_parked_retain_until をそのまま返す
		}
		else if(time.compareTo(m_unSavedRetentionForServer) < 0)
		{
			time = m_unSavedRetentionForServer;
		}
		return time;
	}

	/**
	 * Setter of 「m_unSavedRetentionForServer」 <BR>
	 * NULL 日付は NULL として保持します。
	 */
	private void setUnsavedRetentionForServer(final IDfTime unSavedRetentionForServer) throws DfException
	{
		// A null date is kept as null, so the merge above never has to compare a null date.
		final IDfTime retainUntil;
		if(unSavedRetentionForServer != null && unSavedRetentionForServer.isNullDate())
		{
			retainUntil = null;
		}
		else
		{
			retainUntil = unSavedRetentionForServer;
		}
		m_unSavedRetentionForServer = retainUntil;
	}

	/**
	 * other_file_size 属性の値を取得します。
	 * @return other_file_size 属性の値
	 */
	public long getOtherFileSize() throws DfException
	{
		return getLong("other_file_size");
	}

	/**
	 * 属性に登録されたハンドラがあれば返し、なければ親クラスのハンドラを返します。
	 */
	@Override
	protected IDfAttributeHandler getAttributeHandler(String attributeName)
	{
		// Handlers registered in the static map take precedence over the parent class's handler
		// for the same attribute name.
		IDfAttributeHandler handler = s_handlerMap.get(attributeName);
		if(handler != null)
			return handler;
		return super.getAttributeHandler(attributeName);
	}

    /**
     * The store is looked up by the storage id through the docbase's store manager, then kept
     * until the storage id changes.
     */
    public synchronized IStore getStore() throws DfException
    {
        // Looks the store up by storage id on first use, and again after setStorageId clears the
        // cache.
        if (m_store == null)
            m_store = getStoreManager().getStore(getStorageId(), getObjectSession());
        return m_store;
    }

    public IContentSaver getContentSaver()
    {
        return m_contentSaver;
    }

    /**
     * A new saver means new bytes, so they are pushed again on the next push.
     */
    public void setContentSaver(IContentSaver contentSaver)
    {
        // The pushed flag is cleared because the new saver holds bytes that have not been stored
        // yet.
        m_contentSaver = contentSaver;
        m_iPushedTheContent = false;
    }

    /**
     * Pushes the bytes if this object has a saver and they were not pushed yet, then saves this
     * object. The parked retention date goes with the save when it is later than the one kept.
     */
    public void save(ISysObject parent) throws DfException
    {
        // The push runs before the object save because recordStoreResult writes tickets, sizes and
        // parking attributes that must go out in the same save.
        if (m_contentSaver != null)
            pushContent(parent);
        // Only content types with content attributes can hold dm_parked_retain_until, so others
        // skip the retention step.
        if (hasAttr(CONTENT_ATTR_NAME))
            setDmParkedRetainUntil();
        save();
        // Cleared only after save() returns; if the save throws, the names set since the last save
        // are kept.
        m_setSinceSaveContentAttrNames.clear();
    }

    /**
     * Content parked on a content-transfer server and not yet uploaded to its store cannot be
     * read yet.
     */
    public void checkContentIsAvailable() throws DfException
    {
        // New objects and content that this session has already uploaded from parking are
        // readable; everything else that is parked is refused.
        if (!isNew() && isContentParked() && !m_iUploadedParkedContent)
        {
            IParkedContentInfo info = getParkedContentInfo();
            // When the parked server type maps to NONE there is no info, and the exception gets a
            // null server name.
            throw DfContentTemporarilyUnavailableException.newContentParkedException(getObjectId(), info == null ? null : info.getServerConfigName());
        }
    }

    /**
     * This client keeps no content-transfer cache keyed by content objects, so a content change
     * has no cache keys to report.
     */
    public IACSCacheKeysHolder updateOnContentChange() throws DfException
    {
        return null;
    }

    public ContentInputStream getStream(IDfId sysObjectId, boolean other, boolean updateAccessTime) throws DfException
    {
        // Reading is delegated to the store this object currently points at.
        return getStore().getStream(this, sysObjectId, other, updateAccessTime);
    }

    /**
     * Removes the last link to the given object at the given page.
     */
    public synchronized void unlink(ISysObject sysObject, int page) throws DfException
    {
        // Scans from the last link backwards and removes at most one match, so a parent linked
        // twice at the same page keeps its earlier link.
        IDfId parentId = sysObject.getObjectId();
        for (int i = getParentCount() - 1; i >= 0; i--)
        {
            if (parentId.equals(getParentId(i)) && getPage(i) == page)
            {
                remove(PARENT_ID, i);
                remove(PAGE, i);
                if (hasAttr(PAGE_MODIFIER))
                    remove(PAGE_MODIFIER, i);
                break;
            }
        }
        // parent_count is recomputed even when no link matched, which also repairs a count that
        // has drifted from the list length.
        setParentCount(getValueCount(PARENT_ID));
    }

    public boolean isParent(IDfId parentId) throws DfException
    {
        return getParentIndex(parentId) >= 0;
    }

    public int getParentIndex(IDfId parentId) throws DfException
    {
        // Returns the first link to the parent, whatever its page.
        for (int i = 0; i < getParentCount(); i++)
        {
            if (parentId.equals(getParentId(i)))
                return i;
        }
        return -1;
    }

    /**
     * Whether the given object links this content at the given page or a later one.
     */
    public boolean isParentOnOrAfterPage(IDfId parentId, int page) throws DfException
    {
        // For example, a parent linked at pages 0 and 2 gives true for page 2 and false for page
        // 3.
        for (int i = 0; i < getParentCount(); i++)
        {
            if (parentId.equals(getParentId(i)) && getPage(i) >= page)
                return true;
        }
        return false;
    }

    private void appendPageModifier(String pageModifier) throws DfException
    {
        // A null modifier is stored as "" so the modifier list always has one entry per link.
        appendString(PAGE_MODIFIER, pageModifier == null ? "" : pageModifier);
    }

    /**
     * Older content types have no page modifiers; every page then has the empty one.
     */
    public String getPageModifier(int index) throws DfException
    {
        if (!hasAttr(PAGE_MODIFIER))
            return "";
        return getRepeatingString(PAGE_MODIFIER, index);
    }

    public String getSetClient() throws DfException
    {
        return getString(SET_CLIENT);
    }

    public void setSetClient(String value) throws DfException
    {
        setString(SET_CLIENT, value);
    }

    public String getSetFile() throws DfException
    {
        return getString(SET_FILE);
    }

    public void setSetFile(String value) throws DfException
    {
        setString(SET_FILE, value);
    }

    /**
     * The i_contents value: the content itself for content kept in the row, else the handle a
     * store plugin keeps it under.
     */
    public String getContents() throws DfException
    {
        return getString(CONTENTS);
    }

    public void setContents(String contents) throws DfException
    {
        setString(CONTENTS, contents);
    }

    /**
     * The longest value the i_contents attribute can hold.
     */
    public int getMaxContentsLength() throws DfException
    {
        // The limit comes from the type's attribute definition, not a fixed constant.
        return getLiteType().getAttr(CONTENTS).getLength();
    }

    private int getMaxContentAttrValueLength() throws DfException
    {
        return getLiteType().getAttr(CONTENT_ATTR_VALUE).getLength();
    }

    public boolean isOffline() throws DfException
    {
        return getBoolean(IS_OFFLINE);
    }

    private boolean isArchived() throws DfException
    {
        return getBoolean(IS_ARCHIVED);
    }

    /**
     * The kind of server the content is parked on (see AcsServerType); 0 when the content type
     * has no parked state.
     */
    public int getParkedState() throws DfException
    {
        // Content types without i_parked_state read as not parked.
        return hasAttr(PARKED_STATE) ? getInt(PARKED_STATE) : AcsServerType.NONE.getStorageServerType();
    }

    private void setParkedState(int parkedState) throws DfException
    {
        // Does nothing on content types without i_parked_state, so a parked state cannot be
        // recorded there.
        if (hasAttr(PARKED_STATE))
            setInt(PARKED_STATE, parkedState);
    }

    private boolean isContentParked() throws DfException
    {
        // Any server type other than NONE counts as parked.
        return getParkedState() != AcsServerType.NONE.getStorageServerType();
    }

    /**
     * The given parent takes this content's size when this is its primary content.
     */
    private void updateSizeInSelectedParents(ISysObject sysObject) throws DfException
    {
        // Only the parent whose primary content id is this object takes the size; a null parent or
        // any other parent is left alone.
        if (sysObject != null && getObjectId().equals(sysObject.getContentsId()))
            sysObject.setContentSize(getContentSize());
    }

    /**
     * Content in a store that keeps retention cannot be removed while its parent is unlocked.
     */
    public boolean hasActiveRetentionPolicy() throws DfException
    {
        // Answered by the current store, so changing the storage id can change the answer.
        return getStore().isRetentionEnabled();
    }

    /**
     * Takes the retention date that the store asks the server to keep for this content.
     */
    public void setUnsavedRetentionForServer(ISysObject parent) throws DfException
    {
        // The store works the date out for this content; the private overload stores a null date
        // as null.
        setUnsavedRetentionForServer(getStore().calculateRetentionForServer(this));
    }

    /**
     * The index of the named content attribute, or -1 when it is not set.
     */
    public int findContentAttr(String name) throws DfException
    {
        // A linear scan that returns the first matching name, so with duplicate names only the
        // first one is found or updated.
        int count = getContentAttrNameCount();
        for (int i = 0; i < count; i++)
        {
            if (name.equals(getContentAttrName(i)))
                return i;
        }
        return -1;
    }

    public int getContentAttrNameCount() throws DfException
    {
        return getValueCount(CONTENT_ATTR_NAME);
    }

    public String getContentAttrName(int index) throws DfException
    {
        return getRepeatingString(CONTENT_ATTR_NAME, index);
    }

    public void setContentAttrName(int index, String name) throws DfException
    {
        setRepeatingString(CONTENT_ATTR_NAME, index, name);
    }

    public int getContentAttrValueCount() throws DfException
    {
        return getValueCount(CONTENT_ATTR_VALUE);
    }

    public String getStringContentAttr(int index) throws DfException
    {
        return getRepeatingString(CONTENT_ATTR_VALUE, index);
    }

    public void setStringContentAttr(int index, String value) throws DfException
    {
        setRepeatingString(CONTENT_ATTR_VALUE, index, value);
    }

    public int getContentAttrNumValueCount() throws DfException
    {
        return getValueCount(CONTENT_ATTR_NUM_VALUE);
    }

    public double getDoubleContentAttr(int index) throws DfException
    {
        return getRepeatingDouble(CONTENT_ATTR_NUM_VALUE, index);
    }

    public void setDoubleContentAttr(int index, double value) throws DfException
    {
        setRepeatingDouble(CONTENT_ATTR_NUM_VALUE, index, value);
    }

    public int getContentAttrDateValueCount() throws DfException
    {
        return getValueCount(CONTENT_ATTR_DATE_VALUE);
    }

    public IDfTime getTimeContentAttr(int index) throws DfException
    {
        return getRepeatingTime(CONTENT_ATTR_DATE_VALUE, index);
    }

    public void setTimeContentAtt(int index, IDfTime value) throws DfException
    {
        setRepeatingTime(CONTENT_ATTR_DATE_VALUE, index, value);
    }

    /**
     * The 4 selects the time data type; the string and number slots get empty and zero
     * placeholders.
     */
    public void setTimeContentAttribute(String name, IDfTime value) throws DfException
    {
        setContentAttr(name, 4, "", value, 0.0D);
    }

    /**
     * The 5 selects the double data type.
     */
    public void setDoubleContentAttribute(String name, double value) throws DfException
    {
        setContentAttr(name, 5, "", DfTime.DF_NULLDATE, value);
    }

    /**
     * Sets the named content attribute in all five parallel lists, at its index when it is set
     * already, else at the end.
     */
    private void setContentAttr(String name, int dataType, String value, IDfTime time, double number) throws DfException
    {
        // For example, setting "a" when it is absent appends one entry to each of the five lists;
        // setting "a" again overwrites that entry's type and values and leaves its name in place.
        int index = findContentAttr(name);
        if (index < 0)
        {
            appendString(CONTENT_ATTR_NAME, name);
            appendInt(CONTENT_ATTR_DATA_TYPE, dataType);
            appendString(CONTENT_ATTR_VALUE, value);
            appendTime(CONTENT_ATTR_DATE_VALUE, time);
            appendDouble(CONTENT_ATTR_NUM_VALUE, number);
        }
        else
        {
            setContentAttrDataType(index, dataType);
            setStringContentAttr(index, value);
            setTimeContentAtt(index, time);
            setDoubleContentAttr(index, number);
        }
        // The name is recorded whether it was appended or updated, and save(parent) clears the set
        // once the object has been saved.
        m_setSinceSaveContentAttrNames.add(name);
    }
}
