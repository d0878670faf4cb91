/*
 * Client-side model of a repository group whose typed getters and setters read and write dm_group
 * attributes such as name, address, owner, flags, ids and the member lists, through the inherited
 * persistent-object value store. Membership changes act on the users_names and groups_names
 * repeating attributes, and each public method passes NO_ARGS to an overridable do* hook. The
 * transitive user list i_all_users_names is not held as a plain stored value: a handler from
 * s_handlerMap serves it from computeAllUsersNames. That method asks the docbase API once and
 * caches the answer in m_allUsersNames until an edit to users_names or a data refresh calls
 * tossAllUserNames. Some methods report entry, normal return and exceptions to TracingAspect
 * through static join-point descriptors that the static initializer builds.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.attributehandler.AReadOnlyStringListBackedAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.admin.DfAdminException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;

@IntrinsicObject
@ReplicaClassInfo( allowForwarding = false )
public class DfGroup extends DfPersistentObject implements IDfGroup
{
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

    // A list to keep track of changes to i_all_users_names
    // Has String objects prepended with either:
    //      _DEL_USER_ - if a record is deleted
    //      _NEW_USER_ - if a user is added.
    private List<String> m_allUsersNames;

    /**
     * Marker prefixes for entries of m_allUsersNames, as the comment above describes;
     * computeAllUsersNames stores trimmed names only.
     */
    private static final String _NEW_USER_ = "_NEW_USER_";
    private static final String _DEL_USER_ = "_DEL_USER_";

    private static final String GROUP_NAME = "group_name";

    private static final String GROUP_ADDRESS = "group_address";

    private static final String USERS_NAMES = "users_names";

    private static final String GROUPS_NAMES = "groups_names";

    private static final String OWNER_NAME = "owner_name";

    private static final String IS_PRIVATE = "is_private";

    private static final String DESCRIPTION = "description";

    private static final String ALL_USERS_NAMES = "i_all_users_names";

    private static final String GLOBALLY_MANAGED = "globally_managed";

    private static final String MODIFY_DATE = "r_modify_date";

    private static final String ALIAS_SET_ID = "alias_set_id";

    private static final String SUPERGROUPS_NAMES = "i_supergroups_names";

    private static final String GROUP_SOURCE = "group_source";

    private static final String GROUP_CLASS = "group_class";

    private static final String GROUP_ADMIN = "group_admin";

    private static final String HAS_EVENTS = "r_has_events";

    private static final String IS_DYNAMIC = "is_dynamic";

    private static final String IS_DYNAMIC_DEFAULT = "is_dynamic_default";

    private static final String GROUP_GLOBAL_UNIQUE_ID = "group_global_unique_id";

    private static final String GROUP_NATIVE_ROOM_ID = "group_native_room_id";

    private static final String GROUP_DIRECTORY_ID = "group_directory_id";

    private static final String GROUP_DISPLAY_NAME = "group_display_name";

    private static final String ALL_USERS_NAMES_STRING = "_all_users_names";

    private static final String REMOVE_USER_OPERATION = "D";

    private static final String ADD_USER_OPERATION = "I";

    /**
     * Maps an attribute name to the handler that getAttributeHandler returns instead of the
     * inherited one. It is filled once in the static initializer and only read after that.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    private static final String FEDLOG_DELETE = "delete";
    static 
    {
        try
        {
            // One Factory bound to this class yields every descriptor. Class.forName can fail
            // here, and the catch below handles that. In each makeMethodSig call the first
            // argument is the modifier set as a hexadecimal java.lang.reflect.Modifier bitmask:
            // "1" is public, "2" private, "4" protected.
            Factory factory = new Factory("DfGroup.java", Class.forName("com.seldevia.fc.client.DfGroup"));
            // onDataStale is described as protected ("4"), with no parameters and no declared
            // exceptions, returning void.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 49);
            // List-valued parts are colon-terminated. A single DfException becomes
            // "com.seldevia.fc.common.DfException:", with the trailing colon, and a method with
            // no parameters gets "" for both parameter lists.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 64);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupName", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "groupName:", "com.seldevia.fc.common.DfException:", "void"), 69);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGroupNameAlreadyUsed", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 83);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAddress", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 107);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAddress", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 112);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 117);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 122);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 127);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOwnerName", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 132);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 137);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfGroup", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 142);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 147);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 152);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "int"), 157);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNames", "com.seldevia.fc.client.DfGroup", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 162);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 167);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfGroup", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 172);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 177);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 182);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAliasSetId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId:", "value:", "com.seldevia.fc.common.DfException:", "void"), 187);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "int"), 192);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 197);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 202);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupSource", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 207);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupSource", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 212);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupClass", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 217);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupClass", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 222);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAdmin", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 227);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAdmin", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 232);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasEvents", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 237);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 242);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 247);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamic", "com.seldevia.fc.client.DfGroup", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 252);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 257);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 262);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamicDefault", "com.seldevia.fc.client.DfGroup", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 267);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 272);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 277);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 282);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId:", "value:", "com.seldevia.fc.common.DfException:", "void"), 287);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 292);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId:", "value:", "com.seldevia.fc.common.DfException:", "void"), 297);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDisplayName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 302);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDisplayName", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 307);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "int"), 312);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "int"), 317);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "userName:", "com.seldevia.fc.common.DfException:", "boolean"), 322);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroupInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "groupName:", "com.seldevia.fc.common.DfException:", "boolean"), 328);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "userName:", "com.seldevia.fc.common.DfException:", "boolean"), 339);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;:", "userName:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 344);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "groupName:", "com.seldevia.fc.common.DfException:", "boolean"), 355);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;:", "groupName:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 361);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "userName:", "com.seldevia.fc.common.DfException:", "boolean"), 372);
            // "24" is read as 0x24, which is synchronized (0x20) plus protected (0x4) and matches
            // the declaration of doRemoveUser. "22" further down is private (0x2) plus
            // synchronized (0x20).
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;:", "userName:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 378);
            // The empty exception list says swapUserOrGroup declares no checked exception. It
            // takes three Strings and two ints and returns int.
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "swapUserOrGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:java.lang.String:java.lang.String:int:int:", "attrName:toDelete:atEnd:index:count:", "", "int"), 396);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:", "groupName:", "com.seldevia.fc.common.DfException:", "boolean"), 408);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;:", "groupName:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 414);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 430);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 435);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllUsers", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "void"), 440);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllUsers", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 446);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllGroups", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "void"), 451);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllGroups", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 457);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:", "groupName:isImmediate:unlockObjects:reportOnly:", "com.seldevia.fc.common.DfException:", "void"), 463);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroupEx", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String:", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName:", "com.seldevia.fc.common.DfException:", "void"), 470);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRenameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;:", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 478);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "dumpAttribute", "com.seldevia.fc.client.DfGroup", "java.lang.StringBuffer:com.seldevia.fc.common.IDfAttr:", "buffer:attribute:", "com.seldevia.fc.common.DfException:", "void"), 504);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 515);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "tossAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 522);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfGroup", "boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 529);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeAllUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 548);
            // "1008" is 0x1008, which is static (0x8) plus synthetic (0x1000). The descriptor is
            // for an accessor that takes a DfGroup as x0 and returns a List.
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.client.DfGroup:", "x0:", "com.seldevia.fc.common.DfException:", "java.util.List"), 40);
            // Unlike the method descriptors above, this one uses the "initialization" kind with a
            // constructor signature: a public constructor with no parameters and no declared
            // exceptions.
            ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGroup", "", "", ""), 44);
            // The handlers are registered in the same try and only after every descriptor is
            // built. If any factory call throws, the map is never assigned and class
            // initialization stops with that error.
            s_handlerMap = new HashMap<>();
            // i_all_users_names is served from the cached server-computed list, and
            // _all_users_names is a tab-joined view of it. users_names gets a filter that clears
            // that cache on every edit.
            s_handlerMap.put("i_all_users_names", new AllUsersNamesHandler());
            s_handlerMap.put("_all_users_names", new AllUsersNamesStringHandler());
            s_handlerMap.put("users_names", new UsersNamesHandler());
        }
        catch (Throwable factoryError)
        {
            // rethrow$ throws the caught Throwable unchanged, without wrapping it. The JVM then
            // reports a failure in a static initializer as ExceptionInInitializerError unless the
            // Throwable is an Error.
            throw rethrow$(factoryError);
        }
    }
/**
 * An inner iterator that yields one row per value of a repeating attribute of the enclosing group.
 * The rows use a single-column type that holds that attribute as a single value.
 */
private class RepeatingAttributeIterator implements ITypedDataIterator
    {
        private Iterator<String> m_iterator;
        private ILiteType m_type;

        RepeatingAttributeIterator(String attributeName) throws DfException
        {
            // The type holds only a copy of the named attribute's definition with repeating turned
            // off, so every row from next has exactly one column, at position 0.
            m_type = new LiteType();
            Attribute attribute = new Attribute(DfGroup.this.getLiteType().getAttr(attributeName));
            attribute.setRepeating(false);
            m_type.addAttr(attribute);
            // Values are copied into a list when the iterator is built. Later changes to the group
            // do not show up in the rows. With a value count of 3, the loop reads indices 0, 1 and
            // 2, and the iterator returns three rows.
            int valueCount = DfGroup.this.getValueCount(attributeName);
            List<String> values = new ArrayList<String>(valueCount);
            for (int i = 0; i < valueCount; i++)
                values.add(DfGroup.this.getRepeatingString(attributeName, i));
            m_iterator = values.iterator();
        }

        public boolean hasNext() throws DfException
        {
            return m_iterator.hasNext();
        }

        /**
         * Every call builds a fresh TypedData over the shared m_type and fills column 0. Once the
         * values run out, m_iterator.next() throws NoSuchElementException.
         */
        public ITypedData next() throws DfException, NoSuchElementException
        {
            TypedData data = new TypedData(m_type);
            data.set(0, m_iterator.next());
            return data;
        }

        /**
         * The rows come from an in-memory list, so there is nothing to release.
         */
        public void close()
        {
        }

        public ILiteType getType()
        {
            return m_type;
        }

        /**
         * The snapshot never goes stale in this iterator, so it always reports itself valid.
         */
        public boolean isValid()
        {
            return true;
        }
}

/**
 * A change of the members makes the list of all users be worked out again.
 */
private static class UsersNamesHandler extends DfAbstractAttributeFilter
    {
        /**
         * The filter delegates to the base store first and then drops the cached transitive list.
         * If the delegate throws, the cache stays as it was. The next read of i_all_users_names
         * asks the server again.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
        {
            super.set(object, attributeName, valueIndex, value);
            ((DfGroup) object).tossAllUserNames();
        }

        /**
         * Inserting a member changes the transitive list just as setting one does, so the cache is
         * dropped after the base insert succeeds.
         */
        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
        {
            super.insert(object, attributeName, valueIndex, value);
            ((DfGroup) object).tossAllUserNames();
        }

        /**
         * Removing positions beginIndex to endIndex is followed by the same cache drop. Without
         * it, computeAllUsersNames would keep returning names from before the removal.
         */
        @Override
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException
        {
            super.remove(object, attributeName, beginIndex, endIndex);
            ((DfGroup) object).tossAllUserNames();
        }
}

/**
 * Read-only handler for i_all_users_names. Its values are the list from computeAllUsersNames, so
 * they reflect the server's answer for the saved group rather than pending local edits.
 */
private static class AllUsersNamesHandler extends AReadOnlyStringListBackedAttributeHandler
    {
        @Override
        protected List<String> getList(IDfTypedObject o) throws DfException
        {
            // Each access goes through the cache, so only the first read after a toss or refresh
            // calls the docbase API.
            return ((DfGroup) o).computeAllUsersNames();
        }
}

/**
 * Handler for _all_users_names. It presents the whole transitive user list as one string and
 * ignores the requested index.
 */
private static class AllUsersNamesStringHandler extends DfAbstractAttributeHandler
    {
        @Override
        public String get(IDfTypedObject o, String propName, int index) throws DfException
        {
            DfGroup group = (DfGroup) o;
            // Reads i_all_users_names through the group. The index argument plays no part, so
            // every index yields the same joined string.
            int count = group.getValueCount("i_all_users_names");
            if (count > 0)
            {
                // Values are joined with a tab and no trailing separator. For example, values u1
                // and u2 give "u1\tu2". With no values at all, the result is the empty string from
                // the else branch.
                StringBuilder sb = new StringBuilder();
                sb.append(group.getRepeatingString("i_all_users_names", 0));
                for (int i = 1; i < count; i++)
                    sb.append('\t').append(group.getRepeatingString("i_all_users_names", i));
                return sb.toString();
            } else
                return "";
        }

        /**
         * The value count is left to the base handler, which does not read the transitive list.
         */
        @Override
        public int getValueCount(IDfTypedObject o, String propName) throws DfException
        {
            return super.getValueCount(o, propName);
        }
}


    /**
     * Renames the group after checking that no other group in the repository already uses the
     * name. The change stays local until the object is saved.
     */
    public void setGroupName(String groupName) throws DfException {
        // The join point carries this object and the argument for the tracing advice. Each advice
        // call is guarded by ajc$if_0, so the aspect is only consulted while that check is true.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, groupName);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null name is rejected before any comparison or query.
            if (groupName == null) {
                throw new NullPointerException("groupName");
            }
            // When the new name equals the current one, nothing is queried or written. This also
            // means the object's own name never triggers the duplicate error.
            if (!getGroupName().equals(groupName)) {
                if (isGroupNameAlreadyUsed(groupName)) {
                    // Code 6413 is raised for attribute group_name when another group already
                    // holds the name. In that case the attribute is left unchanged.
                    throw new DfAdminException(6413, "group_name", null, null);
                }
                setString("group_name", groupName);
            }
            // A void method reports null as its result to the after-returning advice.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is reported to the after-throwing advice and then
            // rethrown as the same object.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // True when a group other than this object already has the given name.
    private boolean isGroupNameAlreadyUsed(String name) throws DfException {
        // Looks up a group by exact name. It returns true only when the first matching row belongs
        // to a different object than this one.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, name);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfQuery query = new DfQuery();
            StringBuffer dql = new StringBuffer();
            // The name is escaped before it is placed between single quotes, so a quote inside the
            // name does not end the DQL literal.
            dql.append("select r_object_id from dm_group where group_name='");
            dql.append(DfUtil.escapeQuotedString(name));
            dql.append("'");
            query.setDQL(dql.toString());
            // The query runs on this object's session. The 1003 argument chooses the query type
            // passed to execute.
            IDfCollection collection = query.execute(getSession(), 1003);
            boolean used = false;
            try {
                // Only the first row is examined. If this group is named "Staff" and the query for
                // "Staff" returns its own r_object_id, used stays false. A row with any other id
                // sets it to true.
                if (collection.next()) {
                    if (!getObjectId().equals(collection.getId("r_object_id"))) {
                        used = true;
                    }
                }
            } finally {
                // The collection is closed in finally, so it is released even when next or getId
                // throws.
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                // The primitive result is boxed through Conversions so the advice receives it as
                // an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(used), joinPoint);
            }
            return used;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getGroupAddress() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Plain read of group_address from the inherited store, wrapped in the same before,
            // after-returning and after-throwing tracing as setGroupName.
            String string = getString("group_address");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setGroupAddress(String value) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, value);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the value without any check. Null handling is left to setString.
            setString("group_address", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getUsersNames(int index) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads one direct member name. The valid range of index is 0 to getUsersNamesCount()
            // minus 1, as enforced by getRepeatingString.
            String repeatingString = getRepeatingString("users_names", index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(repeatingString, joinPoint);
            }
            return repeatingString;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getGroupsNames(int index) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads one member group name by position. The range is 0 to getGroupsNamesCount()
            // minus 1.
            String repeatingString = getRepeatingString("groups_names", index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(repeatingString, joinPoint);
            }
            return repeatingString;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getOwnerName() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // owner_name is read as stored; this method applies no lookup or default.
            String string = getString("owner_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setOwnerName(String value) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Writes owner_name directly, with no existence check on the named owner.
            setString("owner_name", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public boolean isPrivate() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // is_private is read as a boolean, and the result is boxed for the after-returning
            // advice below.
            boolean isPrivate = getBoolean("is_private");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isPrivate), joinPoint);
            }
            return isPrivate;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setPrivate(boolean value) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.booleanObject(value));
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The boolean is boxed for the join point above but stored through setBoolean as a
            // primitive.
            setBoolean("is_private", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getDescription() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns description exactly as stored.
            String string = getString("description");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setDescription(String value) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, value);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Writes description with no length or null check in this method.
            setString("description", value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public int getAllUsersNamesCount() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Counts i_all_users_names, the attribute that s_handlerMap backs with the computed
            // transitive user list.
            int valueCount = getValueCount("i_all_users_names");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(valueCount), joinPoint);
            }
            return valueCount;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the checked or unchecked Throwable leaves unchanged without
        // being declared. The RuntimeException return type lets callers write throw rethrow$(e) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }


    /**
     * Untraced read of group_name. setGroupName calls it to compare the current name against the
     * new one.
     */
    public String getGroupName() throws DfException
    {
        return getString("group_name");
    }

    public String getAllUsersNames(int index) throws DfException
    {
        // Reads one entry of the transitive user list. For this attribute name,
        // getAttributeHandler returns the handler backed by computeAllUsersNames.
        return getRepeatingString("i_all_users_names", index);
    }

    /**
     * The users of the group and of all groups in it, as the server works them out; kept until
     * the object is read again.
     */
    private synchronized List<String> computeAllUsersNames() throws DfException
    {
        // The cache is built only when it is null. Because the method is synchronized on the same
        // monitor as tossAllUserNames, a toss cannot interleave with a build.
        if (m_allUsersNames == null) {
            List<String> names = new ArrayList<String>();
            // The server returns the transitive user names of this group as one comma-separated
            // string.
            String allUsers = getDocbaseApi().groupAllUsers(getObjectId());
            if (allUsers != null) {
                // Entries are trimmed and blank ones dropped. For example, " u1, ,u2 " yields [u1,
                // u2]. A null answer leaves an empty list, which is cached as well.
                for (String name : allUsers.split(",")) {
                    if (name.trim().length() > 0)
                        names.add(name.trim());
                }
            }
            m_allUsersNames = names;
        }
        // Callers receive the cached list instance itself, not a copy.
        return m_allUsersNames;
    }

    @Override
    protected void onDataRefresh() throws DfException
    {
        // The base refresh runs first. The cache is then dropped so the next read recomputes the
        // list from the refreshed object.
        super.onDataRefresh();
        tossAllUserNames();
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        // A handler registered for this attribute name wins over the inherited one.
        IDfAttributeHandler hdlr = s_handlerMap.get(attributeName);
        if(hdlr != null) {
            return hdlr;
        }
        return super.getAttributeHandler(attributeName);
    }

    public boolean isGloballyManaged() throws DfException
    {
        // Untraced accessors from here on read the named attribute directly through the inherited
        // typed getters.
        return getBoolean("globally_managed");
    }

    public IDfTime getModifyDate() throws DfException
    {
        return getTime("r_modify_date");
    }

    public IDfId getAliasSetId() throws DfException
    {
        return getId("alias_set_id");
    }

    public String getGroupSource() throws DfException
    {
        return getString("group_source");
    }

    public String getGroupClass() throws DfException
    {
        return getString("group_class");
    }

    public String getGroupAdmin() throws DfException
    {
        return getString("group_admin");
    }

    public boolean getHasEvents() throws DfException
    {
        return getBoolean("r_has_events");
    }

    public boolean getDynamic() throws DfException
    {
        // getDynamic and isDynamic both read is_dynamic and always return the same value.
        return getBoolean("is_dynamic");
    }

    public boolean isDynamic() throws DfException
    {
        return getBoolean("is_dynamic");
    }

    public boolean getDynamicDefault() throws DfException
    {
        // getDynamicDefault and isDynamicDefault are both backed by is_dynamic_default.
        return getBoolean("is_dynamic_default");
    }

    public boolean isDynamicDefault() throws DfException
    {
        return getBoolean("is_dynamic_default");
    }

    public String getGroupGlobalUniqueId() throws DfException
    {
        return getString("group_global_unique_id");
    }

    public IDfId getGroupNativeRoomId() throws DfException
    {
        return getId("group_native_room_id");
    }

    public IDfId getGroupDirectoryId() throws DfException
    {
        return getId("group_directory_id");
    }

    public String getGroupDisplayName() throws DfException
    {
        return getString("group_display_name");
    }

    public void setGloballyManaged(boolean value) throws DfException
    {
        // The setters below write their attribute without tracing or validation in this class.
        setBoolean("globally_managed", value);
    }

    public void setAliasSetId(IDfId value) throws DfException
    {
        setId("alias_set_id", value);
    }

    public void setGroupSource(String value) throws DfException
    {
        setString("group_source", value);
    }

    public void setGroupClass(String value) throws DfException
    {
        setString("group_class", value);
    }

    public void setGroupAdmin(String value) throws DfException
    {
        setString("group_admin", value);
    }

    public void setDynamic(boolean value) throws DfException
    {
        setBoolean("is_dynamic", value);
    }

    public void setDynamicDefault(boolean value) throws DfException
    {
        setBoolean("is_dynamic_default", value);
    }

    public void setGroupGlobalUniqueId(String value) throws DfException
    {
        setString("group_global_unique_id", value);
    }

    public void setGroupNativeRoomId(IDfId value) throws DfException
    {
        setId("group_native_room_id", value);
    }

    public void setGroupDirectoryId(IDfId value) throws DfException
    {
        setId("group_directory_id", value);
    }

    public void setGroupDisplayName(String value) throws DfException
    {
        setString("group_display_name", value);
    }

    public int getSupergroupsNamesCount() throws DfException
    {
        // Counts the supergroup names of this group, i.e. the groups listed in
        // i_supergroups_names.
        return getValueCount("i_supergroups_names");
    }

    public String getSupergroupsNames(int index) throws DfException
    {
        return getRepeatingString("i_supergroups_names", index);
    }

    public void setSupergroupsNames(int index, String value) throws DfException
    {
        // Writes through setRepeatingStringInternal rather than a plain setter for
        // i_supergroups_names.
        setRepeatingStringInternal("i_supergroups_names", index, value);
    }

    public int getUsersNamesCount() throws DfException
    {
        return getValueCount("users_names");
    }

    public int getGroupsNamesCount() throws DfException
    {
        return getValueCount("groups_names");
    }

    public boolean isUserInGroup(String userName) throws DfException
    {
        // findString returns a non-negative position when the name is present, so any match counts
        // as membership.
        return findString("users_names", userName) >= 0;
    }

    public boolean isGroupInGroup(String groupName) throws DfException
    {
        // Checks only direct member groups in groups_names; users in nested groups are not
        // consulted here.
        return findString("groups_names", groupName) >= 0;
    }

    public boolean addUser(String userName) throws DfException
    {
        // The public method passes NO_ARGS so that subclasses overriding doAddUser receive an
        // empty extension array.
        return doAddUser(userName, NO_ARGS);
    }

    /**
     * False when the user is a member already.
     */
    protected boolean doAddUser(String userName, Object[] extendedArgs) throws DfException
    {
        // The membership check comes before the append, so adding a user twice through this path
        // leaves one entry and returns false the second time.
        if (isUserInGroup(userName))
            return false;
        // Appending to users_names goes through the UsersNamesHandler filter, which drops the
        // cached transitive list.
        appendString("users_names", userName);
        return true;
    }

    public boolean addGroup(String groupName) throws DfException
    {
        return doAddGroup(groupName, NO_ARGS);
    }

    protected boolean doAddGroup(String groupName, Object[] extendedArgs) throws DfException
    {
        // Same rule as doAddUser: an existing member group gives false and leaves groups_names
        // unchanged.
        if (isGroupInGroup(groupName))
            return false;
        appendString("groups_names", groupName);
        return true;
    }

    public boolean removeUser(String userName) throws DfException
    {
        return doRemoveUser(userName, NO_ARGS);
    }

    /**
     * False when the user is no member.
     */
    protected synchronized boolean doRemoveUser(String userName, Object[] extendedArgs) throws DfException
    {
        // Only the one position reported by findString is removed. A missing name returns false
        // without touching users_names.
        int index = findString("users_names", userName);
        if (index < 0)
            return false;
        // This removal also goes through UsersNamesHandler, so the cached transitive list is
        // discarded.
        remove("users_names", index);
        return true;
    }

    public boolean removeGroup(String groupName) throws DfException
    {
        return doRemoveGroup(groupName, NO_ARGS);
    }

    protected synchronized boolean doRemoveGroup(String groupName, Object[] extendedArgs) throws DfException
    {
        // Looks up the group name's position; absent names return false and nothing is removed.
        int index = findString("groups_names", groupName);
        if (index < 0)
            return false;
        remove("groups_names", index);
        return true;
    }

    /**
     * The users of the group, one row per name.
     */
    public IDfCollection getUsersNames() throws DfException
    {
        // The collection comes from a query, not from this object's local values. The caller owns
        // it and must close it.
        return queryNames("users_names");
    }

    public IDfCollection getGroupsNames() throws DfException
    {
        return queryNames("groups_names");
    }

    private IDfCollection queryNames(String attrName) throws DfException
    {
        IDfQuery query = new DfQuery();
        // The query selects the named repeating attribute of this one object, identified by its
        // r_object_id.
        query.setDQL("select " + attrName + " from dm_group where r_object_id = '" + getObjectId().getId() + "'");
        // Runs as a read query on the object's session.
        return query.execute(getObjectSession(), IDfQuery.DF_READ_QUERY);
    }

    public void removeAllUsers() throws DfException
    {
        doRemoveAllUsers(NO_ARGS);
    }

    protected void doRemoveAllUsers(Object[] extendedArgs) throws DfException
    {
        // Clears every value of users_names, which through the filter also clears the
        // transitive-list cache.
        removeAll("users_names");
    }

    public void removeAllGroups() throws DfException
    {
        doRemoveAllGroups(NO_ARGS);
    }

    protected void doRemoveAllGroups(Object[] extendedArgs) throws DfException
    {
        // Clears every value of groups_names. That attribute has no handler registered here, so
        // m_allUsersNames is not dropped.
        removeAll("groups_names");
    }

    public void renameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly)
        throws DfException
    {
        // A null display name makes the rename leave group_display_name as it is.
        renameGroupEx(groupName, isImmediate, unlockObjects, reportOnly, null);
    }

    public void renameGroupEx(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly,
            String groupDisplayName) throws DfException
    {
        // Delegates with NO_ARGS. isImmediate and unlockObjects are passed on, but doRenameGroup
        // does not read them.
        doRenameGroup(groupName, isImmediate, unlockObjects, reportOnly, groupDisplayName, NO_ARGS);
    }

    /**
     * Gives the group its new name, and display name when one is given; unless only a report is
     * asked for, the change is saved at once.
     */
    protected void doRenameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly,
            String groupDisplayName, Object[] extendedArgs) throws DfException
    {
        // A report-only request returns before any attribute is touched or saved.
        if (reportOnly)
            return;
        // Uses setStringInternal, so the null and duplicate-name checks in setGroupName do not run
        // on this path.
        setStringInternal("group_name", groupName);
        if (groupDisplayName != null)
            setString("group_display_name", groupDisplayName);
        // Saving right away makes the rename persistent. If save throws, the new values remain set
        // on the object but are not stored.
        save();
    }


    private synchronized void tossAllUserNames()
    {
        // Setting the field to null forces the next computeAllUsersNames call to ask the server
        // again. It shares its monitor with that method.
        m_allUsersNames = null;
    }
}
