/*
 * Declares the contract for an identifier value: its docbase ID as text and as a long, its full ID
 * string, an int type part, whether it is a null ID or an object ID, and equality and ordering.
 * The DM_ constants give names to the int codes 1 through 112, with a distinct code for each name
 * and no gaps in the run. The interface holds no state; each implementing class supplies all of
 * the behaviour.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfId
{
    /**
     * Fields of an interface are implicitly public, static and final, so each code is a
     * compile-time constant copied into callers when they are built; changing a value means
     * rebuilding every class that reads it.
     */
    int DM_SESSION = 1;

    int DM_OBJECT = 2;

    int DM_TYPE = 3;

    int DM_COLLECTION = 4;

    int DM_CONTAINMENT = 5;

    int DM_CONTENT = 6;

    /**
     * The five DM_UNUSEDn names hold codes 7, 19, 22, 26 and 57, which keeps the run from 1 to 112
     * free of gaps.
     */
    int DM_UNUSED1 = 7;

    int DM_SYSOBJECT = 8;

    int DM_DOCUMENT = 9;

    int DM_QUERY = 10;

    int DM_FOLDER = 11;

    int DM_CABINET = 12;

    int DM_ASSEMBLY = 13;

    int DM_STORE = 14;

    int DM_FULLTEXT = 15;

    int DM_METHOD = 16;

    int DM_USER = 17;

    int DM_GROUP = 18;

    int DM_UNUSED2 = 19;

    int DM_API = 20;

    int DM_TYPE_MANAGER = 21;

    int DM_UNUSED3 = 22;

    int DM_OUTPUTDEVICE = 23;

    int DM_ROUTER = 24;

    int DM_REGISTERED = 25;

    int DM_UNUSED4 = 26;

    int DM_QUEUE_ITEM = 27;

    int DM_VERITY_COLL = 28;

    int DM_EVENT = 29;

    int DM_VSTAMP = 30;

    int DM_INDEX = 31;

    int DM_SEQUENCE = 32;

    int DM_TRANSACTION_LOG = 33;

    int DM_FILE = 34;

    int DM_OTHERFILE = 35;

    int DM_VERITY_INDEX = 36;

    int DM_INBOX = 37;

    int DM_REGISTRY = 38;

    int DM_FORMAT = 39;

    int DM_FILESTORE = 40;

    int DM_NETSTORE = 41;

    int DM_LINKEDSTORE = 42;

    int DM_LINKRECORD = 43;

    int DM_DISTRIBUTEDSTORE = 44;

    int DM_REPLICA_RECORD = 45;

    int DM_TYPE_INFO = 46;

    int DM_DUMP_RECORD = 47;

    int DM_DUMP_OBJECT_RECORD = 48;

    int DM_LOAD_RECORD = 49;

    int DM_LOAD_OBJECT_RECORD = 50;

    int DM_CHANGE_RECORD = 51;

    int DM_BLOB_TICKET = 52;

    int DM_STAGED_DOCUMENT = 53;

    int DM_DIST_COMP_RECORD = 54;

    int DM_RELATION = 55;

    int DM_RELATIONTYPE = 56;

    int DM_UNUSED5 = 57;

    int DM_LOCATION = 58;

    int DM_FULLTEXT_INDEX = 59;

    int DM_DOCBASE_CONFIG = 60;

    int DM_SERVER_CONFIG = 61;

    int DM_MOUNT_POINT = 62;

    int DM_DOCBROKER = 63;

    int DM_BLOBSTORE = 64;

    int DM_NOTE = 65;

    int DM_REMOTESTORE = 66;

    int DM_REMOTETICKET = 67;

    int DM_DOCBASEID_MAP = 68;

    int DM_ACL = 69;

    int DM_POLICY = 70;

    int DM_REFERENCE = 71;

    int DM_RECOVERY = 72;

    int DM_PACKAGE = 73;

    int DM_WORKITEM = 74;

    int DM_PROCESS = 75;

    int DM_ACTIVITY = 76;

    int DM_WORKFLOW = 77;

    int DM_DD_INFO = 78;

    int DM_NLS_DD_INFO = 79;

    int DM_DOMAIN = 80;

    int DM_AGGR_DOMAIN = 81;

    int DM_EXPRESSION = 82;

    int DM_LITERAL_EXPR = 83;

    int DM_BUILTIN_EXPR = 84;

    int DM_FUNC_EXPR = 85;

    int DM_COND_EXPR = 86;

    int DM_COND_ID_EXPR = 87;

    int DM_EXPR_CODE = 88;

    int DM_KEY = 89;

    int DM_VALUE_ASSIST = 90;

    int DM_VALUE_LIST = 91;

    int DM_VALUE_QUERY = 92;

    int DM_VALUE_FUNC = 93;

    int DM_FEDERATION = 94;

    int DM_AUDIT_TRAIL = 95;

    int DM_EXTERNALSTORE_TAG = 96;

    int DM_EXTERNALSTORE_FILE_TAG = 97;

    int DM_EXTERNALSTORE_URL_TAG = 98;

    int DM_EXTERNALSTORE_FREE_TAG = 99;

    int DM_SUBCONTENT = 100;

    int DM_FOREIGN_KEY = 101;

    int DM_ALIAS_SET = 102;

    int DM_PLUGIN = 103;

    int DM_DD_COMMON_INFO = 104;

    int DM_DD_TYPE_INFO = 105;

    int DM_DD_ATTR_INFO = 106;

    int DM_DISPLAY_CONFIG = 107;

    int DM_SCOPE_CONFIG = 108;

    int DM_CA_STORE_TAG = 109;

    int DM_LIGHTWEIGHT_TAG = 110;

    int DM_PARTITION_SCHEME = 111;

    /**
     * This is the highest code at 112; because every name holds a different value, a switch over
     * these constants compiles with no duplicate case labels.
     */
    int DM_CLIENTRIGHTSDOMAIN_TAG = 112;

    /**
     * Gets the docbase ID of a DfId object.
     * 
     * @return The docbase ID of this DfId.
     */
    public String getDocbaseId();

    /**
     * Get the docbase ID in long format
     */
    public long getNumericDocbaseId();

    /**
     * Get the actual ID string
     * 
     * @return the ID string
     */
    public String getId();

    /**
     * The result is an int, like the DM_ codes above, so a caller can test it against them with ==
     * or use it in a switch.
     */
    public int getTypePart();

    /**
     * Determines whether this is a null ID.
     * 
     * @return true if this is a null ID, false otherwise.
     */
    public boolean isNull();

    /**
     * Declaring equals and toString here adds no abstract method, because every implementing class
     * already inherits both from Object.
     */
    public boolean equals(Object obj);

    public String toString();

    /**
     * IDfId does not extend Comparable, so this method alone does not let sort routines or sorted
     * collections order IDfId values.
     */
    public int compareTo(IDfId object);

    /**
     * Checks whether the DfId is an object id.
     * 
     * @return true if the DfId is an object id, otherwise return false.
     */
    public boolean isObjectId();

}
