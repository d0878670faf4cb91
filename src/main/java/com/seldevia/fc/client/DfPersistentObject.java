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

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
        implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
    private boolean m_new;
    private boolean m_deleted;
    private boolean m_dirty;
    private boolean m_stale;
    private boolean m_cached;
    private boolean m_invalid;
    private ITypedData m_extendedData;
    /**
     * Transient fields are skipped by Java serialization, so a deserialized object starts with
     * these null or false and code using them must allow for that. The ThreadLocal keeps a
     * separate flag for each thread.
     */
    private transient ThreadLocal<Boolean> m_refreshingData;
    private transient IDoubleProxyHandler m_doubleProxyHandler;
    private transient IPersistentObjectFactory m_objectFactory;
    private transient boolean m_removeMeFromServerCacheBeforeRefresh;
    private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;
    private transient Map<String, IDfDetachAspectCallback> m_detachCallbacks;
    IDfRelatable m_relatable;
    protected static final String VSTAMP = "i_vstamp";
    protected static final String IS_REPLICA = "i_is_replica";
    protected static final String ASPECT_NAME = "r_aspect_name";
    protected static final String PARTITION = "i_partition";
    /**
     * Static, so one map is shared by every instance loaded by the same class loader.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5715059548399878713L;

}
