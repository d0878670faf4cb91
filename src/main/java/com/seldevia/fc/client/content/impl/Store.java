/*
 * Describes a content storage area as a persistent object and routes content reads, writes and
 * handle-based deletes for it. Reads and writes choose between a plugin accessor and the puller or
 * pusher, based on whether the java_access attribute is set and whether client preferences grant
 * direct store access. The class also exposes typed accessors over the store's attributes, each
 * passing through tracing hooks when tracing is on. Saving first rejects a duplicate store name,
 * then saves, then tells the server about a changed r_status. init and onDataRefresh recompute a
 * cached flag for fetching off line content, so that flag follows the attributes as last loaded
 * rather than later setter calls.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;

/**
 * Per-instance state is kept small: a cached off line fetch flag, a credential string cleared on
 * every refresh, and the accessor factory used by the streaming methods; everything else is read
 * from the object's attributes on demand.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_27;
    /**
     * Each static part describes one traced method, and its number must match both the makeSJP
     * call below and every Factory.makeJP call inside that method; for example ajc$tjp_27 is built
     * for setOfflineGetMethod and used only inside it.
     */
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
    /**
     * The parts from ajc$tjp_57 on cover the content-handling hooks and the lifecycle overrides,
     * from calculateRetentionForServer through onDataRefresh, in the same order as the makeSJP
     * calls.
     */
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

    // Builds the static join point descriptors for the advised methods of this class.
    static
    {
        // Class.forName declares a checked exception, which a static initializer cannot let
        // escape, so the whole setup is wrapped and any failure is passed to rethrow$.
        try
        {
            // One Factory bound to this class and source name builds every static part, so all
            // descriptors report the same declaring type.
            Factory factory = new Factory("Store.java", Class.forName("com.seldevia.fc.client.content.impl.Store"));
            // Each signature string lists modifiers, method name, declaring type, colon-separated
            // parameter types, colon-separated parameter names, thrown exceptions and return type;
            // an empty pair of strings means the method takes no arguments.
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 260);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 304);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 340);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRequireTicket", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 372);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRequireTicket", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 405);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getMediaType", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 435);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setMediaType", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 467);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getBaseUrl", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 498);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setBaseUrl", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 530);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCryptoMode", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "int"), 561);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCryptoMode", "com.seldevia.fc.client.content.impl.Store", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 593);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCryptoKey", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 624);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCryptoKey", "com.seldevia.fc.client.content.impl.Store", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 657);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 689);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 725);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateRetentionForServer", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:", "cargo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 758);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "makeContentStorerExtraData", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "sysObj:cargo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorerExtraData"), 785);
            // Three parameters appear here as three colon-terminated entries in both the type list
            // and the name list; the two lists must stay the same length and order as the method's
            // real parameters.
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "addContentStorerExtraDataAttributes", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.typeddata.TypedData:", "sysObj:cargo:map:", "com.seldevia.fc.common.DfException:", "void"), 811);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushContentAttrsToStore", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "sysObj:cargo:", "com.seldevia.fc.common.DfException:", "void"), 838);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ckNotPushedGetfileSupport", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 860);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "makePullerInputStream", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean:", "content:sysObjectId:fileAccess:checkAccess:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.PullerInputStream"), 882);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.Store", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:boolean:", "sysObj:cargo:linkResolved:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 906);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 937);
            // The array parameter is written as java.lang.Object[], matching the extendedArgs
            // parameter of doSave.
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Store", "boolean:java.lang.String:java.lang.Object[]:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 958);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isSetStorageStateNeeded", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 989);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 1010);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException:", "void"), 1038);
        }
        catch (Throwable undeclared)
        {
            // Because rethrow$ only ever throws, the throw here is never reached; an exception
            // that is not an Error leaves the initializer wrapped in ExceptionInInitializerError,
            // so the class fails to initialize.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Generic rethrow: T is erased, so the cast does not check anything at run time and the
     * original throwable, checked or not, passes through unwrapped; the RuntimeException return
     * type only lets callers write throw rethrow$(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased and performs no check, so this statement throws
        // exactly the object it was given.
        throw (T) thrown;
    }

    /**
     * Cached result of calculateCanFetchOfflineContent; it stays false until init or onDataRefresh
     * computes it, and setter calls on the underlying attributes do not update it.
     */
    private boolean m_canFetchOfflineContent = false;
    /**
     * Reset to null by onDataRefresh each time the attributes are reloaded, so any value held here
     * cannot outlive the data it came from.
     */
    private String m_obfuscatedCredentials;
    /**
     * Created once per instance in the constructor; getStream, newContentStorer and deleteContent
     * all go through it, passing a flag that says whether the plugin path may be used.
     */
    private ContentAccessorFactory m_accessorfactory;
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    static final long serialVersionUID = -7183485744877922375L;
	/**
	 * Attribute names of the store type; several accessors below spell the same names as string
	 * literals, so renaming an attribute means changing both the constant and those literals.
	 */
	private static final String NAME = "name";
	private static final String STORE_TYPE = "store_type";
	private static final String CAPACITY = "capacity";
	private static final String CURRENT_USE = "current_use";
	private static final String COMPONENT = "component";
	private static final String R_COMPONENT = "r_component";
	private static final String R_COMPONENT_COUNT = "r_component_count";
	/**
	 * r_status drives writability and storage state: verifyStoreSetContent,
	 * isSetStorageStateNeeded and setStorageState all read it.
	 */
	private static final String STATUS = "r_status";
	/**
	 * GET_METHOD and OFFLINE_GET_METHOD together decide m_canFetchOfflineContent in
	 * calculateCanFetchOfflineContent.
	 */
	private static final String GET_METHOD = "get_method";
	private static final String OFFLINE_GET_METHOD = "offline_get_method";
	private static final String USE_MASK_AFTER = "i_use_mask_after";
    private static final String REQUIRE_TICKET = "require_ticket";
	private static final String MEDIA_TYPE = "media_type";
	private static final String BASE_URL = "base_url";
    private static final String CRYPTO_MODE = "crypto_mode";
    private static final String CRYPTO_KEY = "crypto_key";
    private static final String CREDENTIAL_ID = "credential_id";
    private static final String CREDENTIAL_KEY = "credential_key";
    private static final String DIGITAL_SHREDDING = "digital_shredding";
    private static final String COMPRESSION_MODE = "compression_mode";
    private static final String CONTENT_DUPL_PREF = "content_dupl_pref";
    private static final String CONTENT_HASH_MODE = "content_hash_mode";
    private static final String OTHER_FILE_SIZE = "other_file_size";
    /**
     * A non-empty java_access value is what marks the store as plugin-enabled in
     * isPluginEnabledStore.
     */
    private static final String JAVA_ACCESS = "java_access";
    private static final String NATIVE_ACCESS = "native_access";
    private static final String EMPTY_STRING = "";
    /**
     * Status codes compared with r_status: only ON_LINE passes verifyStoreSetContent, and
     * setStorageState turns READ_ONLY and OFF_LINE into its two boolean flags, so ON_LINE sends
     * both as false.
     */
    public static final int ON_LINE = 0;
    public static final int OFF_LINE = 1;
    public static final int READ_ONLY = 2;
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * The accessor factory is created here so every instance has one before any stream, storer or
     * delete call can reach it.
     */
    public Store()
    {
        super();
        m_accessorfactory = new ContentAccessorFactory();
    }

	/**
	 * Builds a read context from the content, the owning object id and the two flags, then asks
	 * the factory for a stream. Example: with java_access set and the store access preference true
	 * the factory gets true; with java_access set but the preference false, or with java_access
	 * empty, it gets false and the puller path is logged.
	 */
	public ContentInputStream getStream(IContent content, IDfId sysObjectId,
			boolean other, boolean updateAccessTime) throws DfException {

		ReadContentAccessorContext ctx = new ReadContentAccessorContext(this,
				content, sysObjectId, other, updateAccessTime);
		// The context's toString is evaluated for the argument array on every call, whether or not
		// debug logging is enabled.
		DfLogger.debug(this, "Preparing for read with {0}",
				new Object[] { ctx.toString() }, null);
		if (isPluginEnabledStore()) {
			DfLogger.debug(this, "trying to use store plugin for read", null,
					null);
			// Plugin-enabled alone is not enough: the client preference from hasStoreAccess still
			// decides the flag handed to the factory.
			return m_accessorfactory.getStream(ctx, hasStoreAccess());
		} else {
			DfLogger.debug(this, "Using Puller for read", null, null);
			return m_accessorfactory.getStream(ctx, false);
		}
	}

	/**
	 * Write-side counterpart of getStream: the same two checks decide whether the factory builds a
	 * plugin storer or the pusher; the session, related ids and extra data go into the context,
	 * and constraint is not passed on to it.
	 */
	public IContentStorer newContentStorer(ISession session,
			IContentDataRelatedIds relatedIds,
			IContentStorerExtraData extraData, String constraint)
			throws DfException {
		WriteContentAccessorContext ctx = new WriteContentAccessorContext(this,
				session, relatedIds, extraData);
		DfLogger.debug(this, "Preparing for write with {0}",
				new Object[] { ctx.toString() }, null);

		if (isPluginEnabledStore()) {
			DfLogger.debug(this, "trying to use store plugin for write", null,
					null);
			// As with reads, a plugin-enabled store still gets false here when the client
			// preference denies direct store access.
			return m_accessorfactory.makeStorer(ctx, hasStoreAccess());
		} else {
			DfLogger.debug(this, "Using Pusher for write", null, null);
			return m_accessorfactory.makeStorer(ctx, false);
		}

	}

	/**
	 * Copies what the storer reported back onto the content object. The order matters: tickets,
	 * the optional other size and the content handle are applied before the check for an other
	 * content handle, so that check can throw after the content has already been partly changed.
	 */
	public void updateContentForStoreResult(IContent content,
			IContentStoreResult storeResult) throws DfException {
		IContentStorageInfo csi = storeResult.getContentStorageInfo();
		content.setDataTicket(csi.getDataTicket());
		content.setOtherTicket(csi.getOtherTicket());
		// Only content objects whose type has an other_file_size attribute get the size; other
		// content types skip it rather than fail on a missing attribute.
		if (content.hasAttr("other_file_size"))
			content.setOtherFileSize(csi.getOtherSize());
		// An empty or null handle leaves the content's current contents value in place instead of
		// clearing it.
		if (!StringUtil.isEmptyOrNull(csi.getContentHandle()))
			content.setContents(csi.getContentHandle());
		// A non-empty other content handle aborts with an unchecked exception, leaving the earlier
		// setters' changes on the content; callers that catch it must not assume the content is
		// unchanged.
		if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
			throw new UnsupportedOperationException(
					"Other content handle is not supported yet");
		}
		// Size, hash and encoded attributes are written on every call that gets past the check
		// above, whatever the storage info holds.
		content.setContentSize(csi.getContentSize());
		content.setContentHash(csi.getDataHash());
		content.setEncodedContentAttrs(csi.getEncodedContentAttrs());
	}

	// Direct reads by content handle are only available on plugin-enabled stores.
	public ContentInputStream getStream(String contentHandle)
			throws DfException {
		// The handle alone identifies the content here, so no owning object id or access-time flag
		// is involved.
		if (isPluginEnabledStore()) {
			ReadContentAccessorContext ctx = new ReadContentAccessorContext(
					this, contentHandle);
			DfLogger.debug(this, "Preparing for read with {0}",
					new Object[] { ctx.toString() }, null);
			DfLogger.debug(this, "Plugin Store direct read", null, null);
			// Unlike the other getStream, true is passed without consulting hasStoreAccess, so the
			// plugin path is requested whenever the store is plugin-enabled.
			ContentInputStream contentInputStream = m_accessorfactory
					.getStream(ctx, true);
			return contentInputStream;
		} else {
			// Non-plugin stores get an unchecked exception rather than a DfException, so callers
			// catching only DfException will not see it.
			throw new UnsupportedOperationException(
					"This operation is not supported for non-pluing enabled or old stores");
		}
	}

	// Deletion by content handle is only available on plugin-enabled stores.
	public void deleteContent(String contentHandle) throws DfException {
		if (isPluginEnabledStore()) {
			DeleteContentContext ctx = new DeleteContentContext(this,
					contentHandle);
			DfLogger.debug(this, "Preparing for delete with {0}",
					new Object[] { ctx.toString() }, null);
			DfLogger.debug(this, "Plugin Store delete", null, null);
			// Deletion goes straight to the factory; there is no puller or pusher alternative for
			// this operation.
			m_accessorfactory.delete(ctx);
		} else {
			throw new UnsupportedOperationException(
					"This operation is not supported for non-pluing enabled or old stores");
		}

	}

	/**
	 * Returns the cached flag without reading attributes; after setOfflineGetMethod or a
	 * get_method change it keeps its old value until the next init or onDataRefresh.
	 */
	public boolean canFetchOfflineContent() throws DfException {
		return m_canFetchOfflineContent;
	}

	/**
	 * getName is also used by verifyStoreSetContent, validateNameIsUnique and setStorageState, so
	 * it supplies the name in their errors, queries and server calls.
	 */
	final public String getName() throws DfException {
		return getString("name");
	}

	final public void setName(String value) throws DfException {
		setString("name", value);
	}

	/**
	 * For a new object init sets this to 0, so a freshly created store starts with store type 0
	 * unless the caller changes it later.
	 */
	final public int getStoreType() throws DfException {
		return getInt("store_type");
	}

	final public void setStoreType(int value) throws DfException {
		setInt("store_type", value);
	}

	/**
	 * Reads capacity as an int; this class offers no setter for it.
	 */
	final public int getCapacity() throws DfException {
		return getInt("capacity");
	}

    public final void setOfflineGetMethod(boolean value) throws DfException {
        // The join point is created lazily and only when tracing is on; the null check before each
        // advice call reuses the first one made, so before, after-returning and after-throwing
        // advice all see the same object.
        JoinPoint point = null;
        try {
            // The tracing switch is tested again before each advice call, so if it changes during
            // the call only some of the three advice calls may run.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean argument is boxed for the join point only here, inside the
                    // tracing branch, so untraced calls pay no boxing cost.
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the attribute changes; m_canFetchOfflineContent is not recomputed until init or
            // onDataRefresh.
            setBoolean("offline_get_method", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(value));
                }
                // A void method reports null as its returned value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same tracing wrapper as the setters, with the attribute value as the result; the int is
     * boxed only when it has to be handed to the advice.
     */
    public final int getUseMaskAfter() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = getInt("i_use_mask_after");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens before the join point exists, and only on the traced path; the
                // primitive result is what gets returned.
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes i_use_mask_after through the same traced pattern; no range check is made on the int
     * here.
     */
    public final void setUseMaskAfter(int value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setInt("i_use_mask_after", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads require_ticket; tracing receives the boxed boolean as the returned value.
     */
    public final boolean getRequireTicket() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBoolean("require_ticket");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes require_ticket; the boolean is boxed only when a join point must be built.
     */
    public final void setRequireTicket(boolean value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setBoolean("require_ticket", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads media_type as an int; no mapping of its values is done in this class.
     */
    public final int getMediaType() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = getInt("media_type");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes media_type unchanged; any int is accepted here.
     */
    public final void setMediaType(int value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setInt("media_type", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Strings need no conversion, so the result goes to the after-returning advice as is, null
     * included.
     */
    public final String getBaseUrl() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getString("base_url");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The new URL is the join point argument as given, so a null value reaches the tracing advice
     * as a null argument.
     */
    public final void setBaseUrl(String value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("base_url", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads crypto_mode as an int with the usual tracing wrapper.
     */
    public final int getCryptoMode() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = getInt("crypto_mode");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes crypto_mode unchanged; no validation of the mode happens here.
     */
    public final void setCryptoMode(int value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setInt("crypto_mode", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Whenever tracing is on, the key string read here is handed to the after-returning advice as
     * the returned value.
     */
    public final String getCryptoKey() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getString("crypto_key");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Whenever tracing is on, the new key string is placed in the join point as its argument
     * before the attribute is written.
     */
    public final void setCryptoKey(String value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("crypto_key", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads digital_shredding; tracing receives the boxed boolean.
     */
    public final boolean getDigitalShredding() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBoolean("digital_shredding");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This setter is not final, unlike the other accessors here, so a subclass may override it; an
     * override replaces this traced body.
     */
    public void setDigitalShredding(boolean value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setBoolean("digital_shredding", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns null on every call, so a plain store supplies no retention time; isRetentionEnabled
     * likewise reports false.
     */
    public IDfTime calculateRetentionForServer(IContent cargo) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            IDfTime result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Builds the extra data in three steps: an empty DynamicallyTypedData, the overridable
     * addContentStorerExtraDataAttributes hook to fill it, then a ContentStorerExtraData wrapper.
     * The method is final, so subclasses change the contents through the hook, not here.
     */
    public final IContentStorerExtraData makeContentStorerExtraData(ISysObject sysObj, IContent cargo) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            // Declared as TypedData because that is the type the hook takes.
            TypedData dynamicTypedData = new DynamicallyTypedData();
            this.addContentStorerExtraDataAttributes(sysObj, cargo, dynamicTypedData);
            ContentStorerExtraData result = new ContentStorerExtraData(dynamicTypedData);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Base implementation of the hook: the only entry it may add is _MIGRATING_FROM_PARKED_.
     * Example: parked state 1 sets it to true, while 0 or a negative value leaves the entry absent
     * rather than false.
     */
    protected void addContentStorerExtraDataAttributes(ISysObject sysObj, IContent cargo, TypedData map) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            if (cargo.getParkedState() > 0) {
                map.setBoolean("_MIGRATING_FROM_PARKED_", true);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * In this class the method does nothing beyond the tracing calls; it is public and not final,
     * so a subclass can give it a body.
     */
    public void pushContentAttrsToStore(ISysObject sysObj, IContent cargo) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Returns normally with no checks, so callers always see the check pass for this store.
     */
    public void ckNotPushedGetfileSupport() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Wraps a BlockPuller built from the content, owning object id and the two access flags in a
     * new PullerInputStream on each call; it is protected so subclasses can supply a different
     * stream.
     */
    protected PullerInputStream makePullerInputStream(IContent content, IDfId sysObjectId, boolean fileAccess, boolean checkAccess) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            PullerInputStream result = new PullerInputStream(new BlockPuller(content, sysObjectId, fileAccess, checkAccess));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Asks the docbase API for the content's path using the content id, the owning object's id and
     * chronicle id, and the link flag, then returns the result column of the first row.
     */
    public String getPath(ISysObject sysObj, IContent cargo, boolean linkResolved) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            ITypedDataIterator iter = this.getDocbaseApi().getPath(cargo.getObjectId(), sysObj.getObjectId(), sysObj.getChronicleId(), linkResolved);
            String path;
            try {
                // Only the first row is read; any further rows are ignored.
                ITypedData result = iter.next();
                path = result.getString("result");
            }
            finally {
                // The iterator is closed in finally, so it is released even when next or getString
                // throws.
                iter.close();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            return path;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Returns true on every call; the boolean is boxed only for the after-returning advice.
     */
    public boolean onlyPushInContentXact() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Save order: reject a duplicate name first so nothing is written, take the storage-state
     * decision before super.doSave so it reflects the caller's pending changes, save, and only
     * then send the status to the server. If setStorageState fails, the save has already happened.
     */
    @Override
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
            this.validateNameIsUnique();
            boolean setStorageState = this.isSetStorageStateNeeded();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (setStorageState) {
                this.setStorageState();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * New objects always give false; an existing store gives true only when r_status is modified.
     * Example: an existing store changed from 0 to 2 gives true, and setStorageState then sends
     * read-only true and off-line false.
     */
    protected boolean isSetStorageStateNeeded() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            boolean result = this.isNew() ? false : this.isModified("r_status");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * super.init runs first so the attributes are in place before the off line flag is computed;
     * new objects then get store type 0 through the untraced final setter.
     */
    @Override
    protected void init() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
            super.init();
            this.calculateCanFetchOfflineContent();
            if (this.isNew()) {
                this.setStoreType(0);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * After the parent reloads data, the off line flag is recomputed from the fresh attributes and
     * the credential field is cleared.
     */
    @Override
    protected void onDataRefresh() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
            super.onDataRefresh();
            this.calculateCanFetchOfflineContent();
            this.m_obfuscatedCredentials = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Stores with a Java access plugin named can be reached through that plugin.
     */
    protected boolean isPluginEnabledStore() throws DfException
    {
        // Any non-empty java_access value counts, whatever plugin it names; null and the empty
        // string both mean the puller and pusher are used.
        return !StringUtil.isEmptyOrNull(getString(JAVA_ACCESS));
    }

    /**
     * Whether this client is set up to reach stores directly.
     */
    protected boolean hasStoreAccess() throws DfException
    {
        // Read from client preferences on every call, so a change there affects the next stream or
        // storer request without reloading the store.
        return DfPreferences.access().getHasStoreAccess();
    }

    /**
     * Plain stores keep no retention on their content.
     */
    public boolean isRetentionEnabled() throws DfException
    {
        // Constant false here; calculateRetentionForServer is consistent with it by returning
        // null.
        return false;
    }

    /**
     * Content of a plain store may be replaced in place, so a local copy of it can go stale.
     */
    public boolean isContentImmutable() throws DfException
    {
        // Constant false for this class, whatever the store's attributes say.
        return false;
    }

    /**
     * New content can only go to a store that is on line and writable.
     */
    public void verifyStoreSetContent() throws DfException
    {
        // Only ON_LINE passes. Example: r_status 1 throws DM_STORAGE_E_NOT_WRITABLE carrying the
        // store name and the number 1; READ_ONLY is rejected the same way.
        int status = getInt(STATUS);
        if (status != ON_LINE)
            throw new DfException("DM_STORAGE_E_NOT_WRITABLE", new Object[] { getName(), Integer.valueOf(status) });
    }

    /**
     * Off line content can be fetched when the store has a get method and allows using it for
     * off line content.
     */
    private void calculateCanFetchOfflineContent() throws DfException
    {
        // Both conditions are needed. Example: offline_get_method true with get_method empty gives
        // false; offline_get_method false gives false whatever get_method holds.
        m_canFetchOfflineContent = getBoolean(OFFLINE_GET_METHOD) && !StringUtil.isEmptyOrNull(getString(GET_METHOD));
    }

    /**
     * No other store may have the same name.
     */
    private void validateNameIsUnique() throws DfException
    {
        // An existing store whose name was not modified skips the query; new stores and renamed
        // stores are always checked.
        if (!isNew() && !isModified(NAME))
            return;
        // Looks up a dm_store by the quoted current name; a null result means no store has that
        // name.
        IDfPersistentObject other = getObjectSession().getObjectByQualification("dm_store where name = " + DfUtil.toQuotedString(getName()));
        // A match with the same object id is this store itself and is allowed; any other match
        // rejects the save with DFC_MUST_HAVE_UNIQUE before anything is written.
        if (other != null && !other.getObjectId().equals(getObjectId()))
            throw new DfException("DFC_MUST_HAVE_UNIQUE", new Object[] { "dm_store", NAME });
    }

    /**
     * Tells the server the store's new status, so it can take the store on or off line.
     */
    private void setStorageState() throws DfException
    {
        // The two flags are derived from r_status: 2 gives read-only true, 1 gives off-line true,
        // and 0 or any other value sends both as false.
        int status = getInt(STATUS);
        getObjectSession().getDocbaseApi().setStorageState(getObjectId(), getName(), status == READ_ONLY, status == OFF_LINE);
    }
}
