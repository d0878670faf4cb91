/*
 * Represents a repository user on the client side. Typed getters and setters read and write named
 * attributes such as user_name, user_privileges and default_folder through the inherited
 * getString/setString family. A static handler map adds privilege pseudo-attributes, a converting
 * writer for user_password, and defaults for attributes that older servers lack. For a saved user,
 * renaming it or moving its home repository is sent to the server as an admin command; on a new
 * object the same calls only set the attribute. doSave runs side effects around the save: the
 * default folder, unlocking objects and federation log entries. Three per-object flags steer those
 * side effects; init and onDataRefresh reset them, so they must be set after loading and before
 * saving.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRChangeHomeDocbase;
import com.seldevia.fc.commands.admin.IDfJRRenameUser;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import java.util.StringTokenizer;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.admin.DfAdminException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Attribute storage, save and destroy come from DfPersistentObject. This class adds the user
 * attributes, the handler lookup and the side effects around saving, renaming and destroying. The
 * replica annotation sets allowForwarding to false for this class.
 */
@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
/**
 * User object
 */
public class DfUser extends DfPersistentObject implements IUser
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each field holds the static join-point descriptor for one traced member and is filled in by
     * the static block below. A member always passes the same field to every Factory.makeJP call
     * it makes, so the suffix in a field name must match between the field, its makeSJP call and
     * the member that uses it.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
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
    private static final JoinPoint.StaticPart ajc$tjp_119;

    /**
     * Builds each traced member's descriptor from its modifier code, name, declaring class,
     * parameter types and names, declared exceptions, return type and source position. The
     * descriptors are built once per class load and shared by every instance.
     */
    static
    {
        try
        {
            // Class.forName loads this class by its fully qualified name, so the Factory ties
            // every descriptor to DfUser and to the file name given.
            Factory factory = new Factory("DfUser.java", Class.forName("com.seldevia.fc.client.DfUser"));
            // The modifier codes follow java.lang.reflect.Modifier: "4" is protected, as for init
            // here; "1" is public and "2" is private, as for the two user-source mapping methods
            // below.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "void"), 481);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "void"), 525);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 573);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserName", "com.seldevia.fc.client.DfUser", "java.lang.String:", "userName:", "com.seldevia.fc.common.DfException:", "void"), 607);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserNameRaw", "com.seldevia.fc.client.DfUser", "java.lang.String:", "userName:", "com.seldevia.fc.common.DfException:", "void"), 644);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser", "java.lang.String:", "defaultFolder:", "com.seldevia.fc.common.DfException:", "void"), 685);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 729);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDBName", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 770);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserDBName", "com.seldevia.fc.client.DfUser", "java.lang.String:", "userDBName:", "com.seldevia.fc.common.DfException:", "void"), 809);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 844);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfUser", "java.lang.String:", "description:", "com.seldevia.fc.common.DfException:", "void"), 881);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 915);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLDomain", "com.seldevia.fc.client.DfUser", "java.lang.String:", "domain:", "com.seldevia.fc.common.DfException:", "void"), 953);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 987);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLName", "com.seldevia.fc.client.DfUser", "java.lang.String:", "ACLName:", "com.seldevia.fc.common.DfException:", "void"), 1025);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserOSDomain", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1059);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserOSDomain", "com.seldevia.fc.client.DfUser", "java.lang.String:", "userOSDomain:", "com.seldevia.fc.common.DfException:", "void"), 1096);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeDocbase", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1130);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeDocbase", "com.seldevia.fc.client.DfUser", "java.lang.String:", "docbase:", "com.seldevia.fc.common.DfException:", "void"), 1167);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserState", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "int"), 1202);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapUserSourceStringToInt", "com.seldevia.fc.client.DfUser", "java.lang.String:", "s:", "", "int"), 1239);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserSource", "com.seldevia.fc.client.DfUser", "int:", "i:", "com.seldevia.fc.common.DfException:", "void"), 1314);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapUserSourceIntToString", "com.seldevia.fc.client.DfUser", "int:", "i:", "", "java.lang.String"), 1348);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1421);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser", "java.lang.String:", "s:", "com.seldevia.fc.common.DfException:", "void"), 1454);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserXPrivileges", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "int"), 1486);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserXPrivileges", "com.seldevia.fc.client.DfUser", "int:", "i:", "com.seldevia.fc.common.DfException:", "void"), 1522);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1557);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "int"), 1591);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "int:", "i:", "com.seldevia.fc.common.DfException:", "void"), 1625);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserAdmin", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1660);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserAdmin", "com.seldevia.fc.client.DfUser", "java.lang.String:", "s:", "com.seldevia.fc.common.DfException:", "void"), 1693);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserGlobalUniqueId", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1725);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserGlobalUniqueId", "com.seldevia.fc.client.DfUser", "java.lang.String:", "s:", "com.seldevia.fc.common.DfException:", "void"), 1758);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserLoginName", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1794);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserLoginName", "com.seldevia.fc.client.DfUser", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 1836);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserLoginDomain", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1875);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserLoginDomain", "com.seldevia.fc.client.DfUser", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 1907);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserInitials", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1940);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserInitials", "com.seldevia.fc.client.DfUser", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 1972);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserPassword", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2006);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserPassword", "com.seldevia.fc.client.DfUser", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 2043);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserWebPage", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2076);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserWebPage", "com.seldevia.fc.client.DfUser", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 2108);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 2145);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser", "com.seldevia.fc.common.IDfTime:", "value:", "com.seldevia.fc.common.DfException:", "void"), 2179);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastLoginUtcTime", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 2214);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLastLoginUtcTime", "com.seldevia.fc.client.DfUser", "com.seldevia.fc.common.IDfTime:", "value:", "com.seldevia.fc.common.DfException:", "void"), 2246);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeactivatedUtcTime", "com.seldevia.fc.client.DfUser", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 2282);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAliasSet", "com.seldevia.fc.client.DfUser", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "void"), 2446);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSetAliasSet", "com.seldevia.fc.client.DfUser", "java.lang.String:java.lang.Object[]:", "aliasSet:params:", "com.seldevia.fc.common.DfException:", "void"), 2491);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:", "folderPath:makePrivate:", "com.seldevia.fc.common.DfException:", "void"), 2545);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSetDefaultFolder", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:java.lang.Object[]:", "folderPath:makePrivate:params:", "com.seldevia.fc.common.DfException:", "void"), 2587);
            ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeHomeDocbase", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:", "docbaseName:isImmediate:", "com.seldevia.fc.common.DfException:", "void"), 2631);
            ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doChangeHomeDocbase", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:java.lang.Object[]:", "docbaseName:isImmediate:params:", "com.seldevia.fc.common.DfException:", "void"), 2674);
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameUser", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:boolean:boolean:", "newName:isImmediate:unlockObjects:reportOnly:", "com.seldevia.fc.common.DfException:", "void"), 2730);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRenameUser", "com.seldevia.fc.client.DfUser", "java.lang.String:boolean:boolean:boolean:java.lang.Object[]:", "newName:isImmediate:unlockObjects:reportOnly:params:", "com.seldevia.fc.common.DfException:", "void"), 2773);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserOSName", "com.seldevia.fc.client.DfUser", "java.lang.String:java.lang.String:", "userOSName:userOSDomain:", "com.seldevia.fc.common.DfException:", "void"), 2860);
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserState", "com.seldevia.fc.client.DfUser", "int:boolean:", "userState:unlockObjects:", "com.seldevia.fc.common.DfException:", "void"), 2903);
            ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "DfUser", "com.seldevia.fc.client.DfUser", "", "", "", "com.seldevia.fc.client.public"), 192);
        }
        catch (ClassNotFoundException e)
        {
            // If this class cannot be found by name, the failure is reported as
            // NoClassDefFoundError, so initialization of DfUser fails instead of leaving the
            // descriptor fields null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Keyed by attribute name. getAttributeHandler consults this map before asking the superclass.
     * The map is filled once in the static block below and only read by getAttributeHandler
     * afterwards, so every DfUser instance shares the same handler objects.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Keyed by the upper-case privilege name that UserPrivilegeHandler derives from a
     * pseudo-attribute name, for example SYSADMIN from _has_sysadmin. A name missing from this map
     * gives a null holder.
     */
    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;

    /**
     * Fills both lookup maps during class initialization, before any instance can call
     * getAttributeHandler. Put a new attribute name here to give it special read or write
     * behaviour.
     */
    static
    {
        s_handlerMap = new HashMap<>();
        // One stateless privilege handler serves all eight _has_ names, because it works out the
        // privilege from the attribute name it is given on each call.
        UserPrivilegeHandler userPrivHandler = new UserPrivilegeHandler();
        // _alias_set is read-only, and its value is computed from alias_set_id through getAliasSet
        // rather than stored.
        s_handlerMap.put("_alias_set", new AliasSetHandler());
        // Writes to user_password go through UserPasswordHandler.set, which converts the value
        // before it is stored.
        s_handlerMap.put("user_password", new UserPasswordHandler());
        // The handlers from here on derive from MissingAttributeDefaultHandler. When the object's
        // data lacks the attribute, a read returns the fixed default given to that handler's
        // constructor and reports a value count of one.
        s_handlerMap.put("user_group_name", new UserGroupNameHandler());
        s_handlerMap.put("user_db_name", new UserDBNameHandler());
        s_handlerMap.put("home_docbase", new HomeDocbaseHandler());
        s_handlerMap.put("client_capability", new ClientCapabilityHandler());
        s_handlerMap.put("user_source", new UserSourceHandler());
        s_handlerMap.put("failed_auth_attempt", new FailedAuthAttemptHandler());
        s_handlerMap.put("default_folder", new DefaultFolderHandler());
        s_handlerMap.put("home_docbase", new HomeDocbaseHandler());
        s_handlerMap.put("user_state", new UserStateHandler());
        // All privilege pseudo-attributes share one handler
        s_handlerMap.put("_has_create_type", userPrivHandler);
        s_handlerMap.put("_has_create_cabinet", userPrivHandler);
        s_handlerMap.put("_has_create_group", userPrivHandler);
        s_handlerMap.put("_has_sysadmin", userPrivHandler);
        s_handlerMap.put("_has_superuser", userPrivHandler);
        s_handlerMap.put("_has_config_audit", userPrivHandler);
        s_handlerMap.put("_has_purge_audit", userPrivHandler);
        s_handlerMap.put("_has_view_audit", userPrivHandler);
        // Privilege name -> (is extended privilege, bit value)
        s_privilegeNameValMap = new HashMap<>();
        // Standard privileges are bit flags in user_privileges: CREATE_TYPE 1, CREATE_CABINET 2,
        // CREATE_GROUP 4, SYSADMIN 8 and SUPERUSER 16. For example, user_privileges 24 (8 + 16)
        // makes _has_sysadmin and _has_superuser true and the other three standard flags false.
        s_privilegeNameValMap.put("CREATE_TYPE", new PrivilegeValueHolder(false, 1));
        s_privilegeNameValMap.put("CREATE_CABINET", new PrivilegeValueHolder(false, 2));
        s_privilegeNameValMap.put("CREATE_GROUP", new PrivilegeValueHolder(false, 4));
        s_privilegeNameValMap.put("SYSADMIN", new PrivilegeValueHolder(false, 8));
        s_privilegeNameValMap.put("SUPERUSER", new PrivilegeValueHolder(false, 16));
        // The audit privileges are tested against user_xprivileges instead. So bit 8 here
        // (CONFIG_AUDIT) is independent of the SYSADMIN bit 8 above; the holder's m_extended flag
        // chooses which field is read.
        s_privilegeNameValMap.put("CONFIG_AUDIT", new PrivilegeValueHolder(true, 8));
        s_privilegeNameValMap.put("PURGE_AUDIT", new PrivilegeValueHolder(true, 16));
        s_privilegeNameValMap.put("VIEW_AUDIT", new PrivilegeValueHolder(true, 32));
    }
    /**
     * A bit mask that doSave reads after saving a globally managed user in a governing repository.
     * 0x1 logs client_capability, 0x2 user_privileges, 0x4 user_state, 0x8 workflow_disabled and
     * 0x10 user_xprivileges, each only when that attribute was modified. It is set only by
     * setWriteFederationLogOption and reset to 0 by init and onDataRefresh.
     */
    private int m_federationLogOption;
    /**
     * Whether a default folder created during save should be private. doSetDefaultFolder sets it,
     * and doSave passes it on through ensureDefaultFolderExists to createFolder. It returns to
     * false on init and on every data refresh.
     */
    private boolean m_makeFolderPrivate;
    /**
     * Set by doSetUserState. doSave cancels the checkouts held by this user only when this is
     * true, user_state was modified in that save, and the new state is nonzero.
     */
    private boolean m_unlockObjects;

    /**
     * Every traced member here has the same shape. A JoinPoint is built lazily, at most once per
     * call, and only while BaseTracingAspect.ajc$if_0() returns true. The before advice runs first
     * and the after-returning advice runs after the body. If anything is thrown, the
     * after-throwing advice runs and the same Throwable is rethrown. Apart from tracing, the
     * constructor does nothing.
     */
    public DfUser() {
        // Starting from null lets whichever advice runs first build the join point; later advice
        // in the same call reuses it. If tracing is off the whole time, nothing is allocated.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            // On a normal return only the before and after-returning advice have run; the catch
            // block is reached only through a Throwable.
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original Throwable is rethrown unchanged, so tracing neither swallows nor wraps
            // a failure.
            throw e;
        }
    }
/**
 * Whether the user holds one privilege; the attribute name is "_has_" and the privilege name in
 * lower case.
 */
private static class UserPrivilegeHandler extends DfReadOnlyAttributeHandler {
        private UserPrivilegeHandler() {
        }

        /**
         * Strips the "_has_" prefix and upper-cases the rest to find the holder. For example,
         * _has_view_audit becomes VIEW_AUDIT with holder (true, 32), so user_xprivileges is
         * tested. With user_xprivileges 40 (32 + 8), 40 & 32 is 32, which equals the bit, so the
         * result is DfUtil.toString(true). Each of the eight _has_ names registered in
         * s_handlerMap has a matching key in s_privilegeNameValMap.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The cast requires the typed object to be a DfUser. This handler is registered only
            // in DfUser's map.
            DfUser user = (DfUser) object;
            PrivilegeValueHolder holder = s_privilegeNameValMap.get(attributeName.substring("_has_".length()).toUpperCase());
            int privileges = holder.m_extended ? user.getUserXPrivileges() : user.getUserPrivileges();
            // The equality test needs every bit of m_value to be set. Each value in the privilege
            // map is a single bit, so it gives the same answer as a nonzero test.
            return DfUtil.toString((privileges & holder.m_value) == holder.m_value);
        }
}

/**
 * A privilege: its bit and whether it is an extended privilege.
 */
private static final class PrivilegeValueHolder {
        /**
         * True means the bit belongs to user_xprivileges; false means it belongs to
         * user_privileges.
         */
        private final boolean m_extended;
        /**
         * A single-bit mask, such as 16 for SUPERUSER.
         */
        private final int m_value;

        private PrivilegeValueHolder(boolean extended, int value) {
            m_extended = extended;
            m_value = value;
        }
}

/**
 * Servers of older versions lack some user attributes; reading one there gives its default
 * value instead of failing.
 */
private static abstract class MissingAttributeDefaultHandler extends DfAbstractAttributeFilter {
        /**
         * Returned as the value of an absent attribute. Subclasses pass "" for string attributes
         * and "0" for numeric ones.
         */
        private final String m_defaultValue;

        private MissingAttributeDefaultHandler(String defaultValue) {
            m_defaultValue = defaultValue;
        }

        /**
         * Checks the object's data returned by getData(false). If the attribute is absent, the
         * default is returned for any valueIndex; if it is present, the normal
         * DfAbstractAttributeFilter lookup runs.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            if (!((DfUser) object).getData(false).hasAttr(attributeName))
                return m_defaultValue;
            return super.get(object, attributeName, valueIndex);
        }

        /**
         * An absent attribute reports one value, not zero, so a caller that loops over
         * getValueCount still reads exactly one default from get.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            if (!((DfUser) object).getData(false).hasAttr(attributeName))
                return 1;
            return super.getValueCount(object, attributeName);
        }
}

/**
 * Gives user_group_name the default "" when the server data lacks it.
 */
private static class UserGroupNameHandler extends MissingAttributeDefaultHandler {
        private UserGroupNameHandler() {
            super("");
        }
}

/**
 * Gives user_db_name the default "" when the server data lacks it.
 */
private static class UserDBNameHandler extends MissingAttributeDefaultHandler {
        private UserDBNameHandler() {
            super("");
        }
}

/**
 * Gives home_docbase the default "" when the server data lacks it.
 */
private static class HomeDocbaseHandler extends MissingAttributeDefaultHandler {
        private HomeDocbaseHandler() {
            super("");
        }
}

/**
 * Gives client_capability the default "0" when the server data lacks it; the attribute holds an
 * integer.
 */
private static class ClientCapabilityHandler extends MissingAttributeDefaultHandler {
        private ClientCapabilityHandler() {
            super("0");
        }
}

/**
 * Gives user_source the default "". mapUserSourceStringToInt maps an empty string to 0.
 */
private static class UserSourceHandler extends MissingAttributeDefaultHandler {
        private UserSourceHandler() {
            super("");
        }
}

/**
 * Gives failed_auth_attempt the default "0" when the server data lacks it.
 */
private static class FailedAuthAttemptHandler extends MissingAttributeDefaultHandler {
        private FailedAuthAttemptHandler() {
            super("0");
        }
}

/**
 * Gives default_folder the default "" when the server data lacks it.
 */
private static class DefaultFolderHandler extends MissingAttributeDefaultHandler {
        private DefaultFolderHandler() {
            super("");
        }
}

/**
 * Gives user_state the default "0" when the server data lacks it. In doSave, 0 is the state for
 * which objects are never unlocked.
 */
private static class UserStateHandler extends MissingAttributeDefaultHandler {
        private UserStateHandler() {
            super("0");
        }
}

/**
 * The read-only handler for the _alias_set pseudo-attribute. It reports the alias set's object
 * name, looked up through the user's alias_set_id, and has tracing of its own.
 */
private static class AliasSetHandler extends DfReadOnlyAttributeHandler {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Join-point descriptors for this nested class: one for its get method and two for its
     * constructors, built in the static block below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;


        static {
            // Any failure while building the descriptors is rethrown as is through rethrow$, so
            // class initialization fails with the original error.
            try {
                Factory factory = new Factory("DfUser.java",
                        Class.forName("com.seldevia.fc.client.DfUser$AliasSetHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfUser$AliasSetHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:",
                        "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                        1114);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$AliasSetHandler", "", "", ""),
                        1110);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$AliasSetHandler",
                        "com.seldevia.fc.client.DfUser$1:", "x0:", ""), 1110);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Carries tracing only: it reports entry, return and failure the same way as the outer
         * class constructor.
         */
        private AliasSetHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Ignores attributeName and valueIndex. Every index yields the single alias-set name from
         * DfUser.getAliasSet, which is "" when alias_set_id is null. A dangling alias_set_id makes
         * getAliasSet throw, and that exception goes through the after-throwing advice.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            IDfTypedObject traceObject = object;
            String traceAttributeName = attributeName;
            int traceValueIndex = valueIndex;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        // The three arguments are packed into an Object array for the join point,
                        // and the int index is boxed with Conversions.intObject.
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String aliasSet;
                // traceResult and aliasSet receive the same string: one goes to the
                // after-returning advice, the other is returned.
                String traceResult = aliasSet = ((DfUser) object).getAliasSet();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, point);
                }
                return aliasSet;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Declared to throw the type parameter T, so the Java type checker accepts rethrowing any
         * Throwable, checked or not, without wrapping it. The cast does nothing at run time; the
         * object thrown is the one passed in.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}

/**
 * Handles writes to user_password so the stored value is not the plain text the caller gave. Reads
 * are left to DfAbstractAttributeFilter.
 */
private static class UserPasswordHandler extends DfAbstractAttributeFilter {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;


        static {
            try {
                Factory factory = new Factory("DfUser.java",
                        Class.forName("com.seldevia.fc.client.DfUser$UserPasswordHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "set", "com.seldevia.fc.client.DfUser$UserPasswordHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String:",
                        "object:attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"),
                        1122);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserPasswordHandler", "", "",
                        ""), 1118);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserPasswordHandler",
                        "com.seldevia.fc.client.DfUser$1:", "x0:", ""), 1118);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private UserPasswordHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
                throws DfException {
            IDfTypedObject traceObject = object;
            String traceAttributeName = attributeName;
            int traceValueIndex = valueIndex;
            String traceValue = value;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The superclass receives DfUtil's converted form of value, not the caller's text.
                // That converted string is what ends up in user_password through this handler.
                super.set(object, attributeName, valueIndex, DfUtil.obfuscate(value));
                // The method is void, so the after-returning advice gets null as its result.
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}


    /**
     * Runs after super.init(). For a brand-new object it sets default_folder to /Temp, so a new
     * user has a folder path even if the caller never sets one, and the save marks that folder for
     * creation. The three per-save flags are then reset, which is why setWriteFederationLogOption
     * and the two-argument setters must be called after init.
     */
    @Override
    protected void init() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.init();
            // Only new objects get the /Temp default; a loaded user keeps its stored
            // default_folder.
            if (this.isNew()) {
                this.setDefaultFolder("/Temp");
            }
            // Resetting here means no choice about logging, private folders or unlocking carries
            // over from an earlier use of this instance.
            this.m_federationLogOption = 0;
            this.m_makeFolderPrivate = false;
            this.m_unlockObjects = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * After the superclass reloads the data, the flags go back to their defaults. A choice made
     * before a refresh, such as unlockObjects from setUserState, therefore does not reach a later
     * save.
     */
    @Override
    protected void onDataRefresh() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The superclass refresh runs first, so the flags are cleared only after the new data
            // is in place.
            super.onDataRefresh();
            this.m_federationLogOption = 0;
            this.m_makeFolderPrivate = false;
            this.m_unlockObjects = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Looks in s_handlerMap first; names not registered there, such as user_name, fall back to the
     * superclass handler. For example, _has_superuser gives the shared UserPrivilegeHandler and
     * default_folder gives the DefaultFolderHandler.
     */
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        IDfAttributeHandler hdlr = s_handlerMap.get(attributeName);
        if(hdlr != null) {
            return hdlr;
        }
        return super.getAttributeHandler(attributeName);
    }

    /**
     * Reads user_name through getString. doRenameUser, validateDomainName, unlockUserObjects and
     * the federation log methods all build their values from this name.
     */
    public String getUserName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String userName;
            // userName is returned and traceResult is handed to the advice; both hold the same
            // string.
            String traceResult = userName = this.getString("user_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, point);
            }
            return userName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A plain attribute write. For a saved user this changes only the local value, whereas
     * renameUser sends a rename command to the server. On a new object doRenameUser calls this
     * same setter.
     */
    public void setUserName(String userName) throws DfException {
        String traceUserName = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setString("user_name", userName);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes user_name through setStringRaw instead of setString. doRenameUser uses yet another
     * path, setStringInternal, after a server-side rename.
     */
    public void setUserNameRaw(String userName) throws DfException {
        String traceUserName = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setStringRaw("user_name", userName);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The one-argument form only sets default_folder and leaves m_makeFolderPrivate as it was.
     * doSave checks isModified("default_folder"), so calling this on a saved user makes the next
     * save run ensureDefaultFolderExists. init calls it for new users, and doSetDefaultFolder
     * calls it too.
     */
    public void setDefaultFolder(String defaultFolder) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, (Object) defaultFolder);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("default_folder", defaultFolder);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, (Object) defaultFolder);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, (Object) defaultFolder);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Returns the boolean r_is_group. The value is boxed with Conversions.booleanObject only for
     * the after-returning advice.
     */
    public boolean isGroup() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean booleanValue = getBoolean("r_is_group");
            boolean result = booleanValue;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(booleanValue);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Reads user_db_name. UserDBNameHandler is registered for this attribute with the default "".
     */
    public String getUserDBName() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("user_db_name");
            String result = string;
            // The result is passed on as an Object for the advice; the String returned is the same
            // object.
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Writes user_db_name with setString; no check is made here.
     */
    public void setUserDBName(String userDBName) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this, (Object) userDBName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("user_db_name", userDBName);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this, (Object) userDBName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this, (Object) userDBName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Reads the free-text description attribute.
     */
    public String getDescription() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("description");
            String result = string;
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Writes description with setString; nothing else is touched.
     */
    public void setDescription(String description) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this, (Object) description);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("description", description);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this, (Object) description);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this, (Object) description);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * acl_domain pairs with acl_name to name the user's default ACL. ensureDefaultFolderExists
     * gives a newly created default folder the ACL named by these two values.
     */
    public String getACLDomain() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("acl_domain");
            String result = string;
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Writes acl_domain directly, without the checks doSetDefaultACL makes. doSetDefaultACL calls
     * it only after the domain and ACL have been checked.
     */
    public void setACLDomain(String domain) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this, (Object) domain);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("acl_domain", domain);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this, (Object) domain);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this, (Object) domain);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Reads acl_name, the other half of the default ACL; see getACLDomain.
     */
    public String getACLName() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("acl_name");
            String result = string;
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Writes acl_name directly. doSetDefaultACL writes the name before the domain, after both
     * checks pass.
     */
    public void setACLName(String ACLName) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this, (Object) ACLName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("acl_name", ACLName);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this, (Object) ACLName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this, (Object) ACLName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Reads user_os_domain.
     */
    public String getUserOSDomain() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("user_os_domain");
            String result = string;
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Writes user_os_domain. setUserOSName(name, domain) calls this before the private
     * one-argument setUserOSName.
     */
    public void setUserOSDomain(String userOSDomain) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_31, this, this, (Object) userOSDomain);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("user_os_domain", userOSDomain);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_31, this, this, (Object) userOSDomain);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_31, this, this, (Object) userOSDomain);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Reads home_docbase. doChangeHomeDocbase compares a requested name against it. doSave
     * compares it with the session's repository name to decide whether a changed default folder is
     * deferred to the federation log.
     */
    public String getHomeDocbase() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String string = getString("home_docbase");
            String result = string;
            CharSequence charSequence = string;
            Object obj = charSequence;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * A direct write. doChangeHomeDocbase uses it only for new objects and sends an admin command
     * for saved users instead.
     */
    public void setHomeDocbase(String docbase) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_33, this, this, (Object) docbase);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            setString("home_docbase", docbase);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_33, this, this, (Object) docbase);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_33, this, this, (Object) docbase);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Returns user_state as an int. doSave unlocks a user's objects only when this is nonzero
     * after a change, and UserStateHandler supplies "0" when the attribute is absent.
     */
    public int getUserState() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            int userState = getInt("user_state");
            int result = userState;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(userState);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

	// TracingAspect
	private int mapUserSourceStringToInt(String s) {
		// Maps the stored user_source text to a code. When StringUtil.isEmptyOrNull(s) is true the
		// code is 0; "LDAP" gives 1, "unix only" 2, "domain only" 3, "unix first" 4, "domain
		// first" 5 and "dm_krb" 6. Matching uses exact, case-sensitive equals.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i;
			if (StringUtil.isEmptyOrNull(s)) {
				i = 0;
			}
			else {
				if (s.equals("LDAP"))
				{
					i = 1;
				} else if (s.equals("unix only"))
				{
					i = 2;
				} else if (s.equals("domain only"))
				{
					i = 3;
				} else if (s.equals("unix first"))
				{
					i = 4;
				} else if (s.equals("domain first"))
				{
					i = 5;
				} else if (s.equals("dm_krb"))
				{
					i = 6;
				} else
				{
					// Any other text, for example "ldap" in lower case, gives -1 instead of an
					// exception, so reading an unexpected stored value never fails here.
					i = -1;
				} 
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public void setUserSource(int i) throws DfException {
		// Converts the code with mapUserSourceIntToString before storing it. A code outside 0 to 6
		// therefore throws IllegalArgumentException and nothing is written. Code 0 stores null,
		// and setUserSource(3) stores "domain only", which getUserSource reads back as 3.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_source", mapUserSourceIntToString(i));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	private String mapUserSourceIntToString(int i) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s;
			// The inverse of mapUserSourceStringToInt for 0 through 6; for example, 5 becomes
			// "domain first" and reads back as 5. Unlike the reverse mapping, an unknown code
			// throws instead of returning a marker value.
			switch (i) {
			case 0:
				// Code 0 maps to null rather than "". The reverse mapping treats both the same
				// way, so either reads back as 0.
				s = null;
				break;

			case 1:
				s = "LDAP";
				break;

			case 2:
				s = "unix only";
				break;

			case 3:
				s = "domain only";
				break;

			case 4:
				s = "unix first";
				break;

			case 5:
				s = "domain first";
				break;

			case 6:
				s = "dm_krb";
				break;

			default:
				// The exception passes through the catch below, so the after-throwing advice sees
				// it before it reaches setUserSource's caller.
				throw new IllegalArgumentException("invalid user source");
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserDistinguishedLDAPName() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_ldap_dn");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserDistinguishedLDAPName(String s) throws DfException {
		// Writes user_ldap_dn with setString, without checking its format.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_ldap_dn", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public int getUserXPrivileges() throws DfException {
		// The extended privilege field. UserPrivilegeHandler tests CONFIG_AUDIT 8, PURGE_AUDIT 16
		// and VIEW_AUDIT 32 against it.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i = getInt("user_xprivileges");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public void setUserXPrivileges(int i) throws DfException {
		// Replaces the whole mask. To grant one more privilege, combine the bits first: 8 | 32 =
		// 40 grants config and view audit. doSave logs the new value when this attribute changed
		// and bit 0x10 of the federation option is set.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setInt("user_xprivileges", i);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public boolean hasEvents() throws DfException {
		// Returns the boolean r_has_events. This class has no setter for it.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean flag = getBoolean("r_has_events");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(flag);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return flag;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public int getFailedAuthenticationAttempts() throws DfException {
		// Reads failed_auth_attempt as an int. FailedAuthAttemptHandler supplies "0" when the
		// attribute is absent.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i = getInt("failed_auth_attempt");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setFailedAuthenticationAttempts(int i) throws DfException {
		// Overwrites the counter with i; nothing here increments it or checks its range.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setInt("failed_auth_attempt", i);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserAdmin() throws DfException {
		// Reads user_admin as a string.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_admin");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserAdmin(String s) throws DfException {
		// Writes user_admin with setString.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_admin", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserGlobalUniqueId() throws DfException {
		// Reads user_global_unique_id as a string.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_global_unique_id");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserGlobalUniqueId(String s) throws DfException {
		// Writes user_global_unique_id with setString; the value is not checked for uniqueness
		// here.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_global_unique_id", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

    /**
     * Reads user_login_name, a separate attribute from user_name, which renameUser changes.
     */
    public String getUserLoginName() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String tret = getString("user_login_name");
            String result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_64, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes user_login_name only. user_name and the server-side rename path are not involved.
     */
    public void setUserLoginName(String value) throws DfException {
        String v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_65, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setString("user_login_name", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_65, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_65, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Reads user_login_domain.
     */
    public String getUserLoginDomain() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String tret = getString("user_login_domain");
            String result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_66, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes user_login_domain with setString.
     */
    public void setUserLoginDomain(String value) throws DfException {
        String v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_67, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setString("user_login_domain", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_67, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_67, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Reads user_initials.
     */
    public String getUserInitials() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_68, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String tret = getString("user_initials");
            String result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_68, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_68, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes user_initials with setString.
     */
    public void setUserInitials(String value) throws DfException {
        String v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_69, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setString("user_initials", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_69, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_69, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    @Mask
    public String getUserPassword() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(tjp);
            }
            String tret = getString("user_password");
            String result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes through setString. s_handlerMap registers UserPasswordHandler for user_password, and
     * its set converts the value before storing it.
     */
    public void setUserPassword(@Mask String value) throws DfException {
        String v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_71, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setString("user_password", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_71, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_71, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Reads user_web_page.
     */
    public String getUserWebPage() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_72, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String tret = getString("user_web_page");
            String result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_72, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_72, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes user_web_page; the text is not checked.
     */
    public void setUserWebPage(String value) throws DfException {
        String v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_73, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setString("user_web_page", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_73, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_73, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Returns the time value stored in first_failed_auth_utc_time.
     */
    public IDfTime getFirstFailedAuthUtcTime() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfTime tret = getTime("first_failed_auth_utc_time");
            IDfTime result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes first_failed_auth_utc_time with setTime.
     */
    public void setFirstFailedAuthUtcTime(IDfTime value) throws DfException {
        IDfTime v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_75, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setTime("first_failed_auth_utc_time", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_75, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_75, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Returns the time value stored in last_login_utc_time.
     */
    public IDfTime getLastLoginUtcTime() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfTime tret = getTime("last_login_utc_time");
            IDfTime result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Writes last_login_utc_time with setTime.
     */
    public void setLastLoginUtcTime(IDfTime value) throws DfException {
        IDfTime v = value;
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_77, this, this, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            setTime("last_login_utc_time", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_77, this, this, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_77, this, this, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }

    /**
     * Returns the time value stored in deactivated_utc_time.
     */
    public IDfTime getDeactivatedUtcTime() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfTime tret = getTime("deactivated_utc_time");
            IDfTime result = tret;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, tjp);
            }
            throw th;
        }
    }
    /**
     * Not traced, like the accessors after it: these call the attribute methods directly and build
     * no join point.
     */
    public void setDeactivatedUtcTime(IDfTime newTime) throws DfException {
        setTime("deactivated_utc_time", newTime);
    }

    /**
     * Reads the deactivated_ip_addr attribute as a string.
     */
    public String getDeactivatedIpAddr() throws DfException {
        return getString("deactivated_ip_addr");
    }

    public void setDeactivatedIpAddr(String ipAddr) throws DfException {
        setString("deactivated_ip_addr", ipAddr);
    }

    /**
     * Reads one value of the repeating restricted_folder_ids. Index 0 is the first value, as the
     * loop in extractRestrictedFolderIds shows.
     */
    public IDfId getRestrictedFolderIds(int idx) throws DfException {
        return getRepeatingId("restricted_folder_ids", idx);
    }

    /**
     * Sets the value at idx in restricted_folder_ids. Whether the list is non-empty decides
     * isRestrictedUser and so the save path doSave takes.
     */
    public void setRestrictedFolderIds(int idx, IDfId newId) throws DfException {
        setRepeatingId("restricted_folder_ids", idx, newId);
    }

    /**
     * A numeric comparison, not a bit test: any value of 16 or more counts. So 16 (SUPERUSER
     * alone) and 17 give true, while 15 (the four lower bits together) gives false.
     */
    public boolean isSuperUser() throws DfException {
        return getUserPrivileges() >= 16;
    }

    /**
     * Also a numeric comparison: 8, 16 and 24 give true and 7 gives false. A SUPERUSER-only value
     * of 16 therefore also counts as a system admin here.
     */
    public boolean isSystemAdmin() throws DfException {
        return getUserPrivileges() >= 8;
    }

    /**
     * Passes a one-element array holding null as the domain; doSetDefaultACL turns that into
     * dm_dbo.
     */
    public void setDefaultACL(String aclName) throws DfException {
        doSetDefaultACL(aclName, new Object[] {null});
    }

    /**
     * Passes the caller's domain in the one-element array that doSetDefaultACL reads as args[0].
     */
    public void setDefaultACLEx(String aclDomain, String aclName) throws DfException {
        doSetDefaultACL(aclName, new Object[] {aclDomain});
    }

    /**
     * The order is fixed: default and validate the domain, require a name, require an existing
     * ACL, and only then write. Any failure therefore leaves acl_name and acl_domain unchanged.
     * For example, setDefaultACL("acl1") checks domain dm_dbo, looks for a dm_acl named acl1 owned
     * by dm_dbo or the repository owner, and on success stores acl1 and dm_dbo.
     */
    @Visibility(visibility=VisibilityType.PUBLIC)
    protected void doSetDefaultACL(String aclName, Object[] args) throws DfException {
        // args[0] goes through StringUtil.emptyToNull, and a null result becomes dm_dbo on the
        // next lines, so setDefaultACLEx with an empty domain behaves like setDefaultACL.
        String aclDomain = StringUtil.emptyToNull((String) args[0]);

        if (aclDomain == null) {
            aclDomain = "dm_dbo";
        }

        // The domain is checked before the name, so a bad domain is reported even when the name is
        // also missing.
        validateDomainName(aclDomain);

        // IllegalArgumentException is unchecked, so it is not a DfException even though the method
        // declares DfException.
        if (StringUtil.isEmptyOrNull(aclName)) {
            throw new IllegalArgumentException("no acl name specified");
        }

        // The query in isExistingAcl runs only after both argument checks have passed.
        if (!isExistingAcl(aclDomain, aclName)) {
            throw DfUserException.newCantAccessDefaultAcl(aclDomain, aclName);
        }
        // acl_name is written before acl_domain. Both writes go through the plain setters, which
        // make no checks of their own.
        setACLName(aclName);
        setACLDomain(aclDomain);
    }

    /**
     * Accepts exactly three domains: dm_dbo, the repository owner name from the session, and this
     * user's own user_name. Each comparison uses case-sensitive equals. For a user named userA in
     * a repository owned by owner1, "userA" and "owner1" pass and "userB" throws DfUserException.
     */
    private void validateDomainName(String domainName) throws DfException {
        if (!"dm_dbo".equals(domainName)
            && !getObjectSession().getDocbaseOwnerName().equals(domainName)
            && !getUserName().equals(domainName)) {

            throw DfUserException.newInvalidDefaultAclDomainName(domainName);
        }
    }

    /**
     * Builds a DQL qualification on dm_acl by object_name and owner. Every literal goes through
     * DfUtil.escapeQuotedString before it is placed between single quotes.
     */
    private boolean isExistingAcl(String domainName, String aclName) throws DfException {
        String dmDBO = DfUtil.escapeQuotedString("dm_dbo");
        String docbaseOwner = DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName());
        StringBuffer qualification = new StringBuffer();

        qualification.append("dm_acl where object_name='")
            .append(DfUtil.escapeQuotedString(aclName))
            .append("' and ");
        // docbaseOwner holds the escaped owner name. For an empty domain, dm_dbo or the owner, the
        // query accepts an ACL owned by either dm_dbo or the owner, for example "dm_acl where
        // object_name='acl1' and (owner_name='dm_dbo' or owner_name='owner1')".
        if (StringUtil.isEmptyOrNull(domainName) ||
            domainName.equals("dm_dbo") ||
                domainName.equals(docbaseOwner)) {
            // Allow match any of these:
            // 1. If domainName is empty
            // 2. domainName equals "dm_dbo"
            // 3. domainName equals the docbase owner's name
            qualification.append("(")
                .append("owner_name='").append(dmDBO).append("'")
                .append(" or ")
                .append("owner_name='").append(DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName())).append("'")
                .append(")");
        } else {
            // In this branch the ACL must be owned by this user's user_name. For a domain that
            // passed validateDomainName, this happens when the domain is the user's own name.
            qualification.append("owner_name='")
                .append(DfUtil.escapeQuotedString(getUserName()))
                .append("'") ;
        }

        // A non-null id means some dm_acl row matched the qualification.
        return !getObjectSession().getIdByQualification(qualification.toString()).isNull();
    }

    /**
     * Resolves alias_set_id to a name: a null id gives "", and otherwise the dm_alias_set with
     * that r_object_id is fetched and its object_name returned. A non-null id that matches no
     * alias set raises DfUserAliasSetNotFoundException rather than returning "", so a dangling
     * reference is reported.
     */
    public String getAliasSet() throws DfException {
        IDfId asetId = getAliasSetId();
        if (asetId.isNull()) {
            return "";
        }

        IDfAliasSet aset = (IDfAliasSet)
            getObjectSession().getObjectByQualification("dm_alias_set where r_object_id = '" //$NON-NLS-1$
                                                        + asetId + "'"); //$NON-NLS-1$

        if (aset == null) {
            throw DfUserAliasSetNotFoundException.newUserAliasSetNotFound(getObjectId(), asetId);
        }

        return aset.getObjectName();
    }

   /**
    * The traced public entry. It forwards to doSetAliasSet with NO_ARGS, so an override of the
    * protected method changes the behaviour while this method keeps its tracing.
    */
   public void setAliasSet( String name ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetAliasSet( name, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Looks up a dm_alias_set by exact object_name and stores its id in alias_set_id. An empty or
    * null name stores DfId.DF_NULLID, which getAliasSet then reports as "". A name with no match
    * throws DfPathNotFoundException before anything is written.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doSetAliasSet( String aliasSet, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         IDfId id = DfId.DF_NULLID;
         if( !StringUtil.isEmptyOrNull( aliasSet ) ) {
            // The name is escaped before it goes into the quoted DQL literal.
            String qualification = "dm_alias_set where object_name='" + DfUtil.escapeQuotedString( aliasSet ) + "'";
            id = this.getObjectSession().getIdByQualification( qualification );
            if( id.isNull() ) {
               throw new DfPathNotFoundException( aliasSet, "Alias Set" );
            }
         }

         // This is reached only after a successful lookup or an empty name, so a failed lookup
         // never clears the existing alias set.
         this.setAliasSetId( id );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * The traced public entry for setting a folder and its privacy together; it forwards to
    * doSetDefaultFolder with NO_ARGS.
    */
   public void setDefaultFolder( String folderPath, boolean makePrivate ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetDefaultFolder( folderPath, makePrivate, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Sets default_folder through the one-argument setter and then records makePrivate for the next
    * save; no folder is created here. ensureDefaultFolderExists runs in doSave only because
    * default_folder is now marked modified. init and onDataRefresh reset the flag to false, so
    * call this after loading and before saving.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doSetDefaultFolder( String folderPath, boolean makePrivate, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // If this write throws, the privacy flag is not changed.
         this.setDefaultFolder( folderPath );
         this.m_makeFolderPrivate = makePrivate;
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * The traced public entry; it forwards to doChangeHomeDocbase with NO_ARGS.
    */
   public void changeHomeDocbase( String docbaseName, boolean isImmediate ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doChangeHomeDocbase( docbaseName, isImmediate, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Acts only when the requested name differs from home_docbase, or is empty or null. A new
    * object just gets home_docbase set locally. A saved user instead gets an admin command run on
    * the object's session, and home_docbase is not changed locally. For example, with the current
    * value repoA, passing repoA does nothing, and passing repoB for a saved user sends the
    * command.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doChangeHomeDocbase( String docbaseName, boolean isImmediate, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // The empty-or-null test comes first, so a null name never reaches equals, which would
         // throw. An empty or null name always goes ahead, even when home_docbase is already
         // empty.
         if( StringUtil.isEmptyOrNull( docbaseName ) || !docbaseName.equals( this.getHomeDocbase() ) ) {
            if( this.isNew() ) {
               this.setHomeDocbase( docbaseName );
            } else {
               // The command object comes from DfAdminCommand.getCommand(1) and is cast to
               // IDfJRChangeHomeDocbase. It is filled with the user name, the target repository
               // and the immediate flag before it runs.
               IDfJRChangeHomeDocbase command = ( IDfJRChangeHomeDocbase )DfAdminCommand.getCommand( 1 );
               command.setUserName( this.getUserName() );
               command.setHomeDocbase( docbaseName );
               command.setImmediate( isImmediate );
               command.execute( this.getObjectSession() );
            }
         }

         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * The traced public entry; it forwards all four arguments and NO_ARGS to doRenameUser.
    */
   public void renameUser( String newName, boolean isImmediate, boolean unlockObjects, boolean reportOnly ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doRenameUser( newName, isImmediate, unlockObjects, reportOnly, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * A name equal to the current user_name does nothing. A new object just gets setUserName. A
    * saved user gets a rename admin command run on getSession(), then a possible federation log
    * entry, and then, unless reportOnly is true, user_name is set locally through
    * setStringInternal. If the command throws, the local name stays as it was.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doRenameUser( String newName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // The old name is read before anything changes, because both the command and the
         // job-request query need it.
         String oldUserName = this.getUserName();
         if( StringUtil.isEmptyOrNull( newName ) || !newName.equals( oldUserName ) ) {
            if( this.isNew() ) {
               this.setUserName( newName );
            } else {
               // The command object comes from DfAdminCommand.getCommand(0) and is cast to
               // IDfJRRenameUser. Old name, new name and the three flags are set on it before it
               // runs.
               IDfJRRenameUser command = ( IDfJRRenameUser )DfAdminCommand.getCommand( 0 );
               command.setOldUserName( oldUserName );
               command.setNewUserName( newName );
               command.setReportOnly( reportOnly );
               command.setUnlockObjects( unlockObjects );
               command.setImmediate( isImmediate );
               command.execute( this.getSession() );
               // A governing repository records the pending rename job for globally managed users.
               boolean writeFederationLog = this.isGloballyManaged() && DfAdminUtils.isDocbaseGoverning( this.getObjectSession() );
               if( writeFederationLog ) {
                  // Looks for a pending UserRename job request whose arguments contain both the
                  // old and the new name. Ordering by r_object_id descending, getIdByQualification
                  // returns the first row of that order.
                  StringBuffer qualification = new StringBuffer( 512 );
                  qualification.append( "dm_job_request where job_name='UserRename' and request_completed = false and any arguments_values='" );
                  qualification.append( oldUserName == null ? null : DfUtil.escapeQuotedString( oldUserName ) );
                  qualification.append( "' and any arguments_values='" );
                  qualification.append( newName == null ? null : DfUtil.escapeQuotedString( newName ) );
                  qualification.append( "' order by r_object_id desc" );
                  IDfId jobRequestId = this.getObjectSession().getIdByQualification( qualification.toString() );
                  // A federation entry is written only when a matching request was found, with the
                  // request's id string as its argument.
                  if( jobRequestId != null && !jobRequestId.isNull() ) {
                     DfAdminUtils.writeFederationLog( this.getObjectSession(), "UserRename", "dm_user", jobRequestId.getId() );
                  }
               }

               // With reportOnly true the command is still sent, but the local user_name is left
               // alone.
               if( !reportOnly ) {
                  this.setStringInternal( "user_name", newName );
               }
            }
         }

         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Writes the domain before the name, each through setString. The one-argument setUserOSName is
    * private, so this pair is the public way to set user_os_name.
    */
   public void setUserOSName( String userOSName, String userOSDomain ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.setUserOSDomain( userOSDomain );
         this.setUserOSName( userOSName );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * The traced public entry; it forwards to doSetUserState with NO_ARGS.
    */
   public void setUserState( int userState, boolean unlockObjects ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetUserState( userState, unlockObjects, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

	/**
	 * Writes user_state and keeps unlockObjects for doSave. Unlocking happens only on save, and
	 * only if user_state changed and the new value is nonzero. setUserState(0, true) therefore
	 * unlocks nothing, while setUserState(1, true) followed by save cancels this user's checkouts.
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doSetUserState(int userState, boolean unlockObjects, Object[] extendedArgs) throws DfException {
		setUserState(userState);
		m_unlockObjects = unlockObjects;
	}


	/**
	 * Returns true if the user has an active session on the docbase.
	 */
	public boolean hasSession() throws DfException {
		// Runs the SHOW_SESSIONS apply call and scans the rows, matching user_name to this user's
		// name and session_status to "Active" with exact equals. The first match returns true.
		// getUserName is called again for each row, and a row with a null user_name or
		// session_status would throw.
		IDfCollection users = getSession().apply(null, "SHOW_SESSIONS", null, null, null);
		try {
			while (users.next()) {
				if (users.getString("user_name").equals(getUserName()) && users.getString("session_status").equals("Active")) {
					return true;
				}
			}
		} finally {
			// The collection is closed on every exit: a match, the end of the rows, or an
			// exception.
			users.close();
		}
		return false;
	}

	/**
	 * The user name, the session and the decision to log are all read before super.doDestroy. The
	 * delete entry goes to the federation log only after the destroy returns normally; an
	 * exception from super.doDestroy skips it.
	 */
	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean failIfInUse, Object[] extendedArgs) throws DfException {
		String userName = getUserName();
		IDfSession session = getObjectSession();
		boolean logToFederation = isGloballyManaged() && DfAdminUtils.isDocbaseGoverning(session);
		super.doDestroy(failIfInUse, extendedArgs);
		if (logToFederation) {
			DfAdminUtils.writeFederationLog(session, "delete", "dm_user", userName);
		}
	}

	/**
	 * Records the session's alias set in the extended data and notes which attributes are modified
	 * before anything is saved. It then handles the default folder for federated users and saves,
	 * through the restricted-user path when it applies. Afterwards it unlocks objects if asked,
	 * logs a deferred default folder, and logs changed attributes as selected by
	 * m_federationLogOption.
	 */
	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doSave(boolean keepLock, String versionLabel, Object[] extendedArgs) throws DfException {
		// The session's current alias set is put into the extended data under _SESSION_ALIAS_SET_
		// on every save, before the save runs.
		getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
		// The modified flags are all read before any save call, so every step below acts on what
		// changed in this save.
		boolean defaultFolderModified = isModified("default_folder");
		boolean userStateModified = isModified("user_state");
		boolean clientCapModified = isModified("client_capability");
		boolean userPriviledgesModified = isModified("user_privileges");
		boolean workflowDisabledModified = isModified("workflow_disabled");
		boolean userXPrivilegesModified = isModified("user_xprivileges");
		// The option is copied at the start, so the logging below uses the value set before this
		// save began.
		int federationLogOption = m_federationLogOption;
		String federatedDefaultFolder = null;

		// For a globally managed user whose home_docbase is not this repository, a changed default
		// folder is not applied here. The requested path is kept aside, /Temp is stored instead,
		// and after the save the path is logged as a defaultfolder entry. For example, with
		// home_docbase repoB, saving in repoA with /Users/x stores /Temp and logs /Users/x.
		// defaultFolderModified stays true, so /Temp is still ensured to exist.
		if ((defaultFolderModified) && (isGloballyManaged()) && (!getObjectSession().getDocbaseName().equals(getHomeDocbase()))) {
			federatedDefaultFolder = getString("default_folder");
			setStringInternal("default_folder", "/Temp");
		}
		ISession session = getObjectSession();
		// The restricted path runs only when the user has restricted folder ids and the repository
		// says restricted users need a default folder. That path makes sure the folder exists
		// itself, so the check below it is skipped.
		if (isRestrictedUser() && session.getDocbase().isDefaultFolderRequiredForRestrictedUser()) {
			doSaveRestrictedUser_D5(keepLock, versionLabel, extendedArgs);
		} else {
			// For the usual path the folder is ensured after the save, so a failed save never
			// creates a folder.
			super.doSave(keepLock, versionLabel, extendedArgs);
			if (defaultFolderModified) {
				ensureDefaultFolderExists(m_makeFolderPrivate);
			}
		}

		// Requires all three conditions: user_state changed in this save, the new state is
		// nonzero, and m_unlockObjects was set by setUserState(state, true).
		if ((userStateModified) && (getUserState() != 0) && (m_unlockObjects)) // unlock objects only if user is being locked
		{
			unlockUserObjects();
		}
		// Only set when the federated branch above replaced the folder with /Temp, so ordinary
		// saves write no defaultfolder entry.
		if (!StringUtil.isEmptyOrNull(federatedDefaultFolder)) {
			DfAdminUtils.writeFederationLog(getObjectSession(), "defaultfolder", getUserName(), federatedDefaultFolder);
		}
		// Each log bit is honoured only together with its attribute's modified flag. For example,
		// option 0x4 with user_state unchanged logs nothing.
		if ((isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getSession()))) {
			if ((clientCapModified) && ((federationLogOption & 0x1) != 0)) {
				logChangeToFederation("client_capability", DfUtil.toString(getClientCapability()));
			}
			if ((userPriviledgesModified) && ((federationLogOption & 0x2) != 0)) {
				logChangeToFederation("user_privileges", DfUtil.toString(getUserPrivileges()));
			}
			if ((userStateModified) && ((federationLogOption & 0x4) != 0)) {
				logChangeToFederation("user_state", DfUtil.toString(getUserState()));
			}
			if ((workflowDisabledModified) && ((federationLogOption & 0x8) != 0)) {
				logChangeToFederation("workflow_disabled", DfUtil.toString(isWorkflowDisabled()));
			}
			if ((userXPrivilegesModified) && ((federationLogOption & 0x10) != 0))
				logChangeToFederation("user_xprivileges", DfUtil.toString(getUserXPrivileges()));
		}
	}

	/**
	 * Queries dm_sysobject(all) for objects whose r_lock_owner is this user's name, and cancels
	 * the checkout of each through a session opened for that user. The session is opened lazily on
	 * the first hit, so a user holding no locks opens none. Both the collection and the session
	 * are released in finally, even if a cancelCheckout throws partway through.
	 */
	private void unlockUserObjects() throws DfException {
		IDfCollection temp = null;
		IDfSession tmp = null;
		try {
			String dql = "select r_object_id from dm_sysobject(all) where r_lock_owner='" + DfUtil.escapeQuotedString(getUserName()) + "'";
			DfQuery query = new DfQuery(dql);
			temp = query.execute(getObjectSession(), 0);
			while (temp.next()) {
				// The user session is fetched once and reused for every locked object that
				// follows.
				if (tmp == null) {
					tmp = DfAdminUtils.getUserSession(getObjectSession(), getUserName());
				}
				// Each object is fetched through the user's session rather than the object's
				// session, and cancelCheckout is called on it there.
				ISysObject object = (ISysObject)tmp.getObject(temp.getId("r_object_id"));
				object.cancelCheckout();
			}
		} finally {
			if (temp != null)
				temp.close();
			if (tmp != null)
				tmp.disconnect();
		}
	}

	/**
	 * Builds "userName:property:value" and writes it as a changelocalattr entry for dm_user. For
	 * example, user u1 with user_state 1 gives "u1:user_state:1".
	 */
	private void logChangeToFederation(String property, String val) throws DfException {
		StringBuffer args = new StringBuffer(512);
		args.append(getUserName());
		args.append(":");
		args.append(property);
		args.append(":");
		args.append(DfUtil.toString(val));
		DfAdminUtils.writeFederationLog(getObjectSession(), "changelocalattr", "dm_user", args.toString());
	}

	/**
	 * Returns the id of the folder at the given path, creating the missing levels. An empty path
	 * returns null without any query. A path that already exists returns its id straight away. A
	 * single-level path goes to createCabinet, and deeper paths are walked one segment at a time.
	 */
	private static IDfId createFolder(IDfSession session, String folder, boolean isPrivate) throws DfException {
		IDfId folderId = null;

		IDfCollection coll = null;
		try {
			if (folder.length() > 0) {
				StringBuffer buf = new StringBuffer(512);
				buf.append("select r_object_id from dm_folder where any r_folder_path ='");
				buf.append(DfUtil.escapeQuotedString(folder));
				buf.append("'");

				IDfQuery idq = new DfQuery();
				idq.setDQL(buf.toString());
				// The first query checks the whole path at once; the walk below runs only if it
				// finds nothing.
				coll = idq.execute(session, 0);

				boolean bFound = false;
				if (coll.next()) {
					folderId = coll.getTypedObject().getObjectId();
					bFound = true;
				}
				// The collection is closed and its reference cleared, so the finally block does
				// not close it a second time.
				coll.close();
				coll = null;

				if (!bFound) {
					int idx = folder.lastIndexOf("/");
					// A last slash at index 0 means a single level such as /Home, which is created
					// as a cabinet. A path like /A/B has its last slash at 2 and takes the walk.
					if (idx == 0) {
						String cabinet = folder;
						folderId = createCabinet(session, cabinet, isPrivate);
					} else {
						// Walk the path, creating each missing cabinet or folder level
						StringTokenizer stok = new StringTokenizer(folder, "/");
						// currPath holds the path of the levels handled so far. It starts as "/"
						// and grows by one segment at the end of each pass.
						StringBuffer currPath = new StringBuffer(512);
						currPath.append("/");

						String currFolder = null;

						boolean first = true;
						IDfSysObject obj = null;
						while (stok.hasMoreTokens()) {
							currFolder = stok.nextToken();
							obj = null;
							buf = null;
							buf = new StringBuffer(512);
							// Queries the path of the current segment. Tracing /A/B: the first
							// pass asks for /A, where the "/" separator is skipped because
							// currPath is still "/", and the second pass asks for /A/B.
							buf.append("select r_object_id from dm_folder where any r_folder_path ='");
							buf.append(DfUtil.escapeQuotedString(currPath.toString()));
							if (!first)
								buf.append("/");
							buf.append(DfUtil.escapeQuotedString(currFolder));
							buf.append("'");

							coll = null;
							idq = null;
							idq = new DfQuery();
							idq.setDQL(buf.toString());

							coll = idq.execute(session, 0);
							bFound = false;
							if (coll.next()) {
								bFound = true;
							}
							coll.close();
							coll = null;

							if (!bFound) {
								// A missing first level becomes a dm_cabinet. A missing deeper
								// level becomes a dm_folder linked under the parent path built so
								// far.
								if (first)
									obj = (IDfSysObject)session.newObject("dm_cabinet");
								else {
									obj = (IDfSysObject)session.newObject("dm_folder");
									obj.link(currPath.toString());
								}
								obj.setObjectName(currFolder);

								// Only levels with more segments after them are saved, so each
								// parent exists in the repository before the next segment is
								// linked under its path. The last level is left unsaved;
								// ensureDefaultFolderExists fetches it by id, sets its ACL and
								// owner, and saves it.
								if (stok.hasMoreTokens()) {
									obj.save();
								}
							}
							// The separator is added only after the first pass, so currPath goes
							// "/" then "/A" then "/A/B", never "//A".
							if (!first) {
								currPath.append("/");
							}
							currPath.append(currFolder);
							first = false;
						}
						// folderId comes from the object made in the last pass of the walk.
						folderId = obj.getObjectId();
					}
				}
			}
		} finally {
			// Closes a collection still open if a query or step above threw.
			if (coll != null) {
				coll.close();
			}
		}
		return folderId;
	}

    /**
     * Creates a dm_cabinet named after the path without its leading slash (/Home becomes Home),
     * with is_private set from isPrivate. The object is not saved here; its id is returned for the
     * caller to fetch and save.
     */
    private static IDfId createCabinet(IDfSession session, String path, boolean isPrivate) throws DfException
    {
        IDfSysObject fldr = (IDfSysObject)session.newObject( "dm_cabinet" );

        fldr.setObjectName( path.substring( 1 ) );
        fldr.setBoolean( "is_private", isPrivate );

        return fldr.getObjectId();
    }

	/**
	 * If no folder exists at default_folder, it is created through createFolder, given this user's
	 * acl_name, acl_domain and owner, and saved. If it exists, the user is granted write
	 * permission only when me (from getUser(null)) is a superuser, the path is not /Temp,
	 * DfPreferences allows it, and the user's permit is below DF_PERMIT_WRITE. The folder id is
	 * returned either way.
	 */
	private IDfId ensureDefaultFolderExists(boolean makePrivate) throws DfException, DfAdminException {
		IDfUser me = getObjectSession().getUser(null);
		IDfFolder defaultFolder = getObjectSession().getFolderByPath(getDefaultFolder());
		if (defaultFolder == null) {
			IDfId defaultFolderId = createFolder(getObjectSession(), getDefaultFolder(), makePrivate);
			// The created folder is fetched again by id before its ACL, owner and save are
			// applied.
			defaultFolder = (IDfFolder) getObjectSession().getObject(defaultFolderId);
			defaultFolder.setACLName(getACLName());
			defaultFolder.setACLDomain(getACLDomain());
			defaultFolder.setOwnerName(getUserName());
			defaultFolder.save();
		} else {
			boolean isWritePermitAllowedOnDefaultFolder = DfPreferences.getInstance().isWritePermitAllowedOnUserDefaultFolder();
			if (me.isSuperUser()
					&& !getDefaultFolder().equals("/Temp")
					&& isWritePermitAllowedOnDefaultFolder
					&& defaultFolder.getPermitEx(getUserName()) < IDfACL.DF_PERMIT_WRITE) {
				// The grant is saved right away. A user whose permit is already write or higher
				// causes no grant and no save.
				defaultFolder.grant(getUserName(), IDfACL.DF_PERMIT_WRITE, null);
				defaultFolder.save();
			}
		}
		return defaultFolder.getObjectId();
	}

    /**
     * True when restricted_folder_ids exists and has at least one value. hasAttr is checked first,
     * so a server without the attribute counts as unrestricted.
     */
    private boolean isRestrictedUser() throws DfException
    {
        return hasAttr( "restricted_folder_ids" ) && getValueCount( "restricted_folder_ids" ) > 0;
    }

    /**
     * For a new restricted user, the object is first saved with restricted_folder_ids emptied, and
     * the ids are put back whether or not that save threw. Then the default folder is ensured, its
     * id is appended to restricted_folder_ids if missing, and the object is saved again. An
     * existing restricted user skips the first save and is saved once, after the folder is
     * ensured.
     */
    private void doSaveRestrictedUser_D5(boolean autoVersion, String versionLabel, Object[] args) throws DfException
    {
        if( isNew() && isRestrictedUser() )
        {
            List restrictedFolderIds = extractRestrictedFolderIds();
            try
            {
                super.doSave( autoVersion, versionLabel, args );
            }
            finally
            {
                // restore the restricted folder Ids whether the save succeeded or threw
                restoreRestrictedFolderIds( restrictedFolderIds );
            }
        }

        // The folder is ensured after any first save of a new user and before the final save, so
        // its id can go into the restricted list.
        IDfId defaultFolderId = ensureDefaultFolderExists(m_makeFolderPrivate);

        // A findId result below zero means the id is not in the list yet, so the default folder id
        // is added once and never duplicated.
        if( isRestrictedUser() && findId( "restricted_folder_ids", defaultFolderId ) < 0 )
            appendIdInternal( "restricted_folder_ids", defaultFolderId );

        super.doSave( autoVersion, versionLabel, args );
    }

    /**
     * Copies every value of restricted_folder_ids in index order, then clears the attribute. If
     * the attribute is absent, it returns an empty list and changes nothing.
     */
    private List<IDfId> extractRestrictedFolderIds() throws DfException
    {
        List<IDfId> restrictedFolderIds = new ArrayList<>();

        if( hasAttr( "restricted_folder_ids" ) )
        {
            int count = getValueCount( "restricted_folder_ids" );
            for( int i = 0; i < count; i++ )
                restrictedFolderIds.add( getRepeatingId( "restricted_folder_ids", i ) );
            // The attribute is cleared only after all values are copied, so none is lost before
            // restoreRestrictedFolderIds runs.
            removeAll( "restricted_folder_ids" );
        }

        return restrictedFolderIds;
    }

    /**
     * Appends the saved ids back in their original order. An empty list leaves the attribute
     * empty.
     */
    private void restoreRestrictedFolderIds( List<IDfId> restrictedFolderIds ) throws DfException
    {
        Iterator iDfIds = restrictedFolderIds.iterator();

        while( iDfIds.hasNext() )
            appendId( "restricted_folder_ids", (IDfId)iDfIds.next() );
    }

    /**
     * For example, 0x4 | 0x10 = 20 logs changes to user_state and user_xprivileges on the next
     * save. init and onDataRefresh reset the option to 0, so call this after loading and before
     * saving.
     */
    public void setWriteFederationLogOption( int option ) throws DfException
    {
        m_federationLogOption = option;
    }

    /**
     * Reads user_os_name; its setters are the two-argument public one and a private one-argument
     * one.
     */
    public String getUserOSName() throws DfException
    {
        return getString("user_os_name");
    }

    /**
     * Reads the user_address attribute as a string.
     */
    public String getUserAddress() throws DfException
    {
        return getString("user_address");
    }

    /**
     * Reads user_group_name. UserGroupNameHandler supplies "" when the attribute is absent.
     */
    public String getUserGroupName() throws DfException
    {
        return getString("user_group_name");
    }

    /**
     * Returns the standard privilege mask tested by UserPrivilegeHandler, isSuperUser and
     * isSystemAdmin. For example, 6 means CREATE_CABINET and CREATE_GROUP.
     */
    public int getUserPrivileges() throws DfException
    {
        return getInt("user_privileges");
    }

    /**
     * Reads the owner_def_permit attribute as an int.
     */
    public int getOwnerDefPermit() throws DfException
    {
        return getInt("owner_def_permit");
    }

    /**
     * Reads the group_def_permit attribute as an int.
     */
    public int getGroupDefPermit() throws DfException
    {
        return getInt("group_def_permit");
    }

    /**
     * Reads the world_def_permit attribute as an int.
     */
    public int getWorldDefPermit() throws DfException
    {
        return getInt("world_def_permit");
    }

    /**
     * Reads default_folder. ensureDefaultFolderExists uses this path to look up, create or grant
     * access to the folder.
     */
    public String getDefaultFolder() throws DfException
    {
        return getString("default_folder");
    }

    /**
     * Reads globally_managed. doSave, doDestroy and doRenameUser write federation log entries only
     * when this is true and the repository is governing.
     */
    public boolean isGloballyManaged() throws DfException
    {
        return getBoolean("globally_managed");
    }

    /**
     * Reads r_modify_date. There is no setter for it here.
     */
    public IDfTime getModifyDate() throws DfException
    {
        return getTime("r_modify_date");
    }

    /**
     * Returns the stored alias set id. getAliasSet turns it into a name, and a null id means no
     * alias set.
     */
    public IDfId getAliasSetId() throws DfException
    {
        return getId("alias_set_id");
    }

    /**
     * Reads client_capability. ClientCapabilityHandler supplies "0" when the attribute is absent,
     * and bit 0x1 of the federation option logs changes to it.
     */
    public int getClientCapability() throws DfException
    {
        return getInt("client_capability");
    }

    /**
     * Reads the user_delegation attribute as a string.
     */
    public String getUserDelegation() throws DfException
    {
        return getString("user_delegation");
    }

    /**
     * Reads workflow_disabled. Bit 0x8 of the federation option logs changes to it on save.
     */
    public boolean isWorkflowDisabled() throws DfException
    {
        return getBoolean("workflow_disabled");
    }

    /**
     * A plain write. doSave logs the new value only for a globally managed user in a governing
     * repository with bit 0x1 set.
     */
    public void setClientCapability(int capability) throws DfException
    {
        setInt("client_capability", capability);
    }

    /**
     * Writes user_address with setString.
     */
    public void setUserAddress(String address) throws DfException
    {
        setString("user_address", address);
    }

    /**
     * Writes user_delegation with setString.
     */
    public void setUserDelegation(String userDelegation) throws DfException
    {
        setString("user_delegation", userDelegation);
    }

    /**
     * Writes user_group_name with setString.
     */
    public void setUserGroupName(String userGroupName) throws DfException
    {
        setString("user_group_name", userGroupName);
    }

    /**
     * Replaces the whole standard mask; combine bits first, for example 8 | 4 = 12. Bit 0x2 of the
     * federation option logs the change.
     */
    public void setUserPrivileges(int userPrivileges) throws DfException
    {
        setInt("user_privileges", userPrivileges);
    }

    /**
     * Writes globally_managed. Later saves, renames and destroys read this value to decide on
     * federation logging.
     */
    public void setGloballyManaged(boolean globallyManaged) throws DfException
    {
        setBoolean("globally_managed", globallyManaged);
    }

    /**
     * Writes workflow_disabled. Bit 0x8 of the federation option logs the change.
     */
    public void setWorkflowDisabled(boolean workflowDisabled) throws DfException
    {
        setBoolean("workflow_disabled", workflowDisabled);
    }

    /**
     * Maps the stored text through mapUserSourceStringToInt. Unknown text gives -1 instead of an
     * exception.
     */
    public int getUserSource() throws DfException
    {
        return mapUserSourceStringToInt(getString("user_source"));
    }

    /**
     * Returns user_source exactly as stored, with no mapping.
     */
    public String getUserSourceAsString() throws DfException
    {
        return getString("user_source");
    }

    /**
     * Stores the text without validation, unlike setUserSource. For example, storing "ldap" reads
     * back from getUserSource as -1.
     */
    public void setUserSourceAsString(String sourceString) throws DfException
    {
        setString("user_source", sourceString);
    }

    /**
     * Only setUserOSName(name, domain) calls this, after it has written the domain.
     */
    private void setUserOSName(String userOSName) throws DfException
    {
        setString("user_os_name", userOSName);
    }

    /**
     * A plain write that leaves m_unlockObjects unchanged. The public two-argument form sets both
     * through doSetUserState.
     */
    private void setUserState(int userState) throws DfException
    {
        setInt("user_state", userState);
    }

    /**
     * Stores the id without any lookup. If the id matches no alias set, getAliasSet throws
     * DfUserAliasSetNotFoundException later.
     */
    public void setAliasSetId(IDfId aliasSetId) throws DfException
    {
        setId("alias_set_id", aliasSetId);
    }
}
