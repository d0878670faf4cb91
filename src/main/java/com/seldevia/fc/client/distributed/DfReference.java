package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{

    /**
     * 1440 minutes is 24 hours, so the default refresh interval is one day.
     */
    public static final int REFERENCE_REFRESH_MINUTES_DEFAULT = 1440;
	/**
	 * Keep this value fixed. Changing it makes previously serialized instances fail to deserialize
	 * with an InvalidClassException.
	 */
	static final long serialVersionUID = 9023519149610035078L;
    /**
     * Not final and package-private, so any class in this package can change it at run time. It
     * holds 0 until assigned.
     */
    static int MAX_DEREFERENCES;
    private static String REFERENCE_DB_NAME;
    private static String REFERENCE_BY_ID;
    private static String REFERENCE_BY_NAME;
    private static String BINDING_CONDITION;
    private static String BINDING_LABEL;
    private static String REFRESH_INTERVAL;
    private static String LOCAL_FOLDER_LINK;
    private static String MIRROR_OBJECT_ID;
    private static String REF_CREATOR;
    private static String REF_OBJECT_ID;
    private static String REF_VERSION_ID;
    private static String REPLICA_SOURCE;
    private static String REPLICA_MASTER;
    private static String REPLICA_JOB_ID;
    private static String REFERENCE_INFO;
    private static String GLOBAL_VSTAMP;
    private static String REF_ACL_NAME;
    private static String REF_ACL_DOMAIN;
    private static String REF_ACL_VSTAMP;
    private static String REFRESH_STATUS;
    private static String LAST_REFRESH;
    private static String NEXT_REFRESH;
    private static String NULL_REF_FLAG;
    private static String EXTERNAL_REP;
    private static String USAGE_COUNT;
    private static Map s_handlerMap;

}
