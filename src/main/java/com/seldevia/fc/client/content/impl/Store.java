package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {
    /**
     * Starts false, so offline content fetching is off until it is set.
     */
    private boolean m_canFetchOfflineContent = false;
    private String m_obfuscatedCredentials;
    private ContentAccessorFactory m_accessorfactory;
    /**
     * Fixed serial version; changing it stops instances serialized under this value from
     * deserializing.
     */
    static final long serialVersionUID = -7183485744877922375L;
	private static final String NAME = "name";
	private static final String STORE_TYPE = "store_type";
	private static final String CAPACITY = "capacity";
	private static final String CURRENT_USE = "current_use";
	private static final String COMPONENT = "component";
	private static final String R_COMPONENT = "r_component";
	private static final String R_COMPONENT_COUNT = "r_component_count";
	/**
	 * The constant is named STATUS, but the attribute name it holds is "r_status".
	 */
	private static final String STATUS = "r_status";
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
    private static final String JAVA_ACCESS = "java_access";
    private static final String NATIVE_ACCESS = "native_access";
    private static final String EMPTY_STRING = "";
    /**
     * Public status codes that callers may compare against, so their numbers must stay fixed and
     * distinct.
     */
    public static final int ON_LINE = 0;
    public static final int OFF_LINE = 1;
    public static final int READ_ONLY = 2;
    /**
     * One map shared by every Store instance; it stays null until something assigns it.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
}
