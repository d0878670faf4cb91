/*
 * Resolves a user's roles in the current docbase into one list ordered by precedence, caches it
 * per docbase and user name, and answers questions about the primary role, membership, the full
 * list and parent roles from that list. A lookup builds a RolesOfUser. It queries dm_group for
 * role-class groups that contain the user, limited to an active domain when one applies, and
 * orders them by how many super roles each has. It then expands configured client-capability
 * aliases, may append roles from ClientCapabilityRoleModel, and re-sorts by the configured
 * precedence list. The first role in the result is the primary role, and each role's parent is the
 * one after it. Static caches of user roles, alias mappings, the fallback flag, super-role sets
 * and resolved domains are emptied by refresh, which a daemon thread calls every ten minutes.
 */
package com.seldevia.services.config.role;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.services.config.IConfigElement;
import com.seldevia.services.config.IConfigLookup;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IConfigServiceConsumer;
import com.seldevia.services.config.IContext;
import com.seldevia.services.config.IRoleModelAdaptor;
import com.seldevia.services.config.common.Context;
import com.seldevia.services.config.util.DocbaseUtils;
import com.seldevia.services.config.util.ServerUtil;
import com.seldevia.services.config.util.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DocbaseRoleModel
        implements IRoleModelAdaptor, IConfigServiceConsumer
{
    /**
     * Maps the interned key "docbase:username" to that user's RolesOfUser. The RolesOfUser
     * constructor places its entry here before the roles are computed, and getRolesOfUser removes
     * it again if construction throws.
     */
    private static Hashtable s_rolesOfUserCache = new Hashtable(4001);

    /**
     * Maps a configured group name to the client-capability alias it stands for.
     * getClientCapabilityAlias builds it lazily, and refresh resets it to null so the next lookup
     * reads config again.
     */
    private static Map s_aliasRolesCache = null;
    /**
     * Lazily read flag from config: null means it has not been read yet, and refresh resets it so
     * the setting is read again.
     */
    private static Boolean s_bClientCapabilityRollbackEnabled = null;

    /**
     * Supplies the fallback role chain when group-based roles are absent or lack client-capability
     * roles; all instances share it.
     */
    private static ClientCapabilityRoleModel s_clientCapabilityRoleModel;

    public DocbaseRoleModel()
    {
        // Each construction replaces the shared ClientCapabilityRoleModel and, below, starts one
        // more refresher thread.
        s_clientCapabilityRoleModel = new ClientCapabilityRoleModel();

        // Background daemon that clears the role caches every ten minutes.
        Runnable refresher = new Runnable()
        {
            public void run()
            {
                do
                {
                    try
                    {
                        Thread.sleep(600000L);
                    }
                    catch (InterruptedException ignored)
                    {
                    }
                    // An interrupt only cuts the sleep short, so refresh runs at once and the loop
                    // continues; the thread never exits on its own.
                    DocbaseRoleModel.this.refresh();
                }
                while (true);
            }
        };
        Thread thread = new Thread(refresher);
        // Daemon status keeps this endless loop from holding the JVM open at shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    public void refresh()
    {
        if (Trace.ROLESERVICE)
            Trace.println(this, "DocbaseRoleModel - clearing role caches");
        // This is the same lock held by isClientCapabilityFallbackEnabled,
        // getClientCapabilityAlias, getSuperRoles and getActiveDomain, so none of them sees a
        // cache half-reset. The per-key locks in getRolesOfUser are not taken here, so an entry
        // being built while this runs is dropped from the cache and rebuilt on its next lookup.
        synchronized (DocbaseRoleModel.class)
        {
            s_aliasRolesCache = null;
            s_bClientCapabilityRollbackEnabled = null;
            s_clientCapabilityRoleModel.refresh();
            if (s_rolesOfUserCache != null)
            {
                s_rolesOfUserCache.clear();
            }
            if (RolesOfUser.s_superRolesOfRoleCache != null)
            {
                RolesOfUser.s_superRolesOfRoleCache.clear();
            }
            if (RolesOfUser.s_activeDomainCache != null)
            {
                RolesOfUser.s_activeDomainCache.clear();
            }
        }
    }

    /**
     * Returns the first role in the user's precedence order. It returns null when the user has no
     * roles or the cached entry has not finished construction.
     */
    public String getUserRole(String username)
    {
        String role = null;
        RolesOfUser rolesOfUser = getRolesOfUser(username);
        if (rolesOfUser != null)
        {
            role = rolesOfUser.getPrimaryRole();
        }
        return role;
    }

    /**
     * True when the role appears anywhere in the user's list. Membership is tested by key in the
     * parent map, so the lowest role, whose parent is null, still counts.
     */
    public boolean isUserAssignedRole(String username, String role, IContext context)
    {
        boolean bAssigned = false;

        RolesOfUser rolesOfUser = getRolesOfUser(username);
        if (rolesOfUser != null)
        {
            bAssigned = rolesOfUser.hasRole(role);
        }
        return bAssigned;
    }

    /**
     * Returns the cached array itself, ordered highest first and shared by every caller for that
     * docbase and user. For a known user with no roles it is empty, not null.
     */
    public String[] getUserRoles(String username)
    {
        String[] roles = null;
        RolesOfUser rolesOfUser = getRolesOfUser(username);
        if (rolesOfUser != null)
        {
            roles = rolesOfUser.getAllRoles();
        }
        return roles;
    }

    /**
     * A role's parent is simply the next role in the user's ordered list. For [coordinator,
     * contributor, consumer], the parent of coordinator is contributor and consumer gives null; an
     * unassigned role also gives null.
     */
    public String getParentRole(String username, String role)
    {
        String parentRole = null;
        RolesOfUser rolesOfUser = getRolesOfUser(username);
        if (rolesOfUser != null)
        {
            parentRole = rolesOfUser.getSuperRole(role);
        }
        return parentRole;
    }

    /**
     * The service is stored statically, so the last call wins for all instances. It must happen
     * before any role lookup, because getRolesOfUser and RolesOfUser read it directly.
     */
    public void setConfigService(IConfigService configService)
    {
        m_configService = configService;
        s_clientCapabilityRoleModel.setConfigService(configService);
    }

    private static RolesOfUser getRolesOfUser(String username)
    {
        // The key uses the docbase that is current at call time, so the same user name gets a
        // separate entry per docbase, e.g. "docA:user1" and "docB:user1".
        String docbase = m_configService.getDocbaseContext().getCurrentDocbaseName();
        StringBuilder buf = new StringBuilder(80);
        buf.append(docbase);
        buf.append(':');
        buf.append(username);
        // Interning gives one String instance per distinct key. That lets the synchronized block
        // below serialize builders of the same key while other users proceed in parallel.
        String key = buf.toString().intern();

        RolesOfUser rolesOfUser = null;
        synchronized (key)
        {
            rolesOfUser = (RolesOfUser) s_rolesOfUserCache.get(key);
            if (rolesOfUser == null)
            {
                try
                {
                    rolesOfUser = new RolesOfUser(username, docbase, key);
                }
                catch (Exception e)
                {
                    s_rolesOfUserCache.remove(key);
                    throw new RuntimeException("An error occurred while retrieving roles for user: " + key, e);
                }
                // Set only after the constructor returns; if it throws, the half-built entry is
                // removed from the cache so the next lookup for this key builds it again.
                rolesOfUser.m_initialized = true;
            }
        }
        // An entry whose m_initialized is false has not finished construction and is reported as
        // null rather than half-filled. This happens, for example, when a lookup re-enters on the
        // thread that is already building that key.
        return (rolesOfUser.m_initialized) ? rolesOfUser : null;
    }

    /**
     * Reads the setting once and caches it. Anything other than a case-insensitive "false",
     * including a missing value, enables fallback: "FALSE" disables it, while "no" leaves it on.
     */
    private static synchronized boolean isClientCapabilityFallbackEnabled()
    {
        if (s_bClientCapabilityRollbackEnabled == null)
        {
            IConfigLookup configLookup = m_configService.getConfigLookup();
            String fallbackEnabled = configLookup.lookupString("application." + "rolemodel.client_capability_fallback_enabled", Context.getApplicationContext());

            s_bClientCapabilityRollbackEnabled = new Boolean((fallbackEnabled == null) || (!fallbackEnabled.equalsIgnoreCase("false")));
        }
        return s_bClientCapabilityRollbackEnabled.booleanValue();
    }

    /**
     * On first use, builds a reverse map from each configured group name to one of the four
     * client-capability names, then answers from it. E.g. a group listed under the
     * coordinator_roles element maps to "coordinator". A group listed under two aliases keeps the
     * later one in array order, and unlisted groups give null.
     */
    private static synchronized String getClientCapabilityAlias(String group)
    {
        if (s_aliasRolesCache == null)
        {
            s_aliasRolesCache = new HashMap(27);

            String[] arrAliases = {
                    "consumer",
                    "contributor",
                    "coordinator",
                    "administrator"
            };
            IConfigLookup configLookup = m_configService.getConfigLookup();
            for (int i = 0; i < arrAliases.length; i++)
            {
                String alias = arrAliases[i];
                IConfigElement aliasElement = configLookup.lookupElement("application." + "rolemodel.client_capability_aliases." + alias + "_roles", Context.getApplicationContext());

                if (aliasElement != null)
                {
                    Iterator roles = aliasElement.getChildElements("role");
                    while ((roles != null) && (roles.hasNext()))
                    {
                        String role = ((IConfigElement) roles.next()).getValue();
                        // Empty or missing role values are skipped, so they never match a group
                        // name.
                        if ((role != null) && (role.length() > 0))
                        {
                            s_aliasRolesCache.put(role, alias);
                        }
                    }
                }
            }
        }
        return (String) s_aliasRolesCache.get(group);
    }

    /**
     * Holds one user's ordered roles for one docbase. All role resolution happens in the
     * constructor, after which the object is only read.
     */
    private static class RolesOfUser
    {
        private String m_strUserName = null;
        private String m_strDocbaseName = null;
        private String m_strPrimaryRole = null;
        private String[] m_roles = null;
        /**
         * Maps each role to the role after it in precedence order, with the last role mapping to
         * null; it also serves as the set of assigned roles.
         */
        private Map m_rolesPrecedence = new HashMap(7);
        /**
         * getRolesOfUser sets this only after the constructor returns, and readers treat false as
         * no result.
         */
        private boolean m_initialized = false;

        /**
         * Maps "docbase:headerDomain" to the verified domain name or null; it is guarded by the
         * DocbaseRoleModel class lock and cleared by refresh.
         */
        private static HashMap s_activeDomainCache = new HashMap();
        /**
         * Maps "docbase:role" to the set of that role's super role names. getSuperRoles fills it
         * under the DocbaseRoleModel class lock.
         */
        private static Map s_superRolesOfRoleCache = new HashMap(101);

        public RolesOfUser(String strUserName, String strDocbaseName, String key)
        {
            // Registered before any query, so the cache holds this object from the start;
            // getRolesOfUser removes it again if the rest of the constructor throws.
            DocbaseRoleModel.s_rolesOfUserCache.put(key, this);
            this.m_strUserName = strUserName;
            this.m_strDocbaseName = strDocbaseName;

            List roles = new ArrayList();
            boolean containsClientCapabilityRoles = false;

            // Group-based roles and their aliases are gathered only when this version check
            // against 5.0 on the current session passes. Otherwise roles stay empty and the
            // fallback below fills them.
            boolean bIsDctm5OrLater = ServerUtil.compareDocbaseVersion(5, 0, DocbaseRoleModel.m_configService.getDocbaseContext().getCurrentDfSession());
            if (bIsDctm5OrLater)
            {
                addGroupBasedRoles(roles);
                addClientCapabilityRoleAliases(roles);
                containsClientCapabilityRoles = containsClientCapabilityRoles(roles);
            }
            // Client-capability roles are appended when nothing was found, or when fallback is
            // enabled and none of the four capability names is present yet. E.g. with fallback on,
            // groups [auditors] with no alias get the capability chain appended after auditors.
            if ((roles.isEmpty()) || ((DocbaseRoleModel.isClientCapabilityFallbackEnabled()) && (!containsClientCapabilityRoles)))
            {
                addClientCapabilityRoles(roles);
            }
            // The custom precedence sort runs last so it reorders group roles and appended
            // capability roles together. setProperties then derives the primary and parent roles
            // from that final order.
            applyCustomRolesPrecedence(roles);

            setProperties(roles);
        }

        public String getPrimaryRole()
        {
            return this.m_strPrimaryRole;
        }

        public String getSuperRole(String strRole)
        {
            return (String) this.m_rolesPrecedence.get(strRole);
        }

        public boolean hasRole(String strRole)
        {
            return this.m_rolesPrecedence.containsKey(strRole);
        }

        public String[] getAllRoles()
        {
            return this.m_roles;
        }

        /**
         * Ranks the current roles by position, first highest, then gives every role named in the
         * custom list a rank above all of them, in list order, and sorts by rank descending. E.g.
         * roles [a, b, c] get a=2, b=1, c=0; custom [c, x] gives c=4 and x=3, so the result is [c,
         * a, b]. Custom entries the user lacks only get a rank and are never added.
         */
        private void applyCustomRolesPrecedence(List roles)
        {
            List customRolesPrecedence = getCustomRolesPrecedence();
            // With no custom list or no roles, the current order stands untouched.
            if ((customRolesPrecedence == null) || (customRolesPrecedence.isEmpty()) || (roles.isEmpty()))
            {
                return;
            }

            if (Trace.ROLESERVICE)
            {
                StringBuilder rolesTrace = new StringBuilder(100);
                rolesTrace.append("DocbaseRoleModel - original user roles: ");
                for (Iterator r = roles.iterator(); r.hasNext(); )
                {
                    String role = (String) r.next();
                    rolesTrace.append(role).append(", ");
                }
                Trace.println(this, rolesTrace.toString());

                StringBuilder customRoleTrace = new StringBuilder(100);
                customRoleTrace.append("apply the custom roles precedence setting: ");
                for (Iterator r = customRolesPrecedence.iterator(); r.hasNext(); )
                {
                    String role = (String) r.next();
                    customRoleTrace.append(role).append(", ");
                }
                Trace.println(this, customRoleTrace.toString());
            }

            Map precidenceOfRoles = new HashMap(13);

            int roleIndex = roles.size() - 1;
            for (Iterator r = roles.iterator(); r.hasNext(); )
            {
                String role = (String) r.next();
                precidenceOfRoles.put(role, new Integer(roleIndex--));
            }

            // Starting above the highest positional rank makes any custom-listed role outrank
            // every unlisted one. put also overwrites the positional rank of listed roles the user
            // already has.
            roleIndex = roles.size() + customRolesPrecedence.size() - 1;
            for (Iterator r = customRolesPrecedence.iterator(); r.hasNext(); )
            {
                String role = (String) r.next();
                precidenceOfRoles.put(role, new Integer(roleIndex--));
            }

            Collections.sort(roles, new RolesOfUser.RoleComparator(precidenceOfRoles));
        }

        /**
         * The first role becomes primary, and each role's parent is the one that follows it:
         * [admin, editor, reader] gives admin to editor, editor to reader and reader to null. A
         * repeated role name keeps the parent from its last position.
         */
        private void setProperties(List roles)
        {
            if (roles.size() > 0)
            {
                this.m_strPrimaryRole = ((String) roles.get(0));
            }
            String role = null;
            for (int i = 0; i < roles.size(); i++)
            {
                role = (String) roles.get(i);
                String parentRole = null;
                if (i + 1 < roles.size())
                {
                    parentRole = (String) roles.get(i + 1);
                }
                this.m_rolesPrecedence.put(role, parentRole);
            }
            // The array is built once here and handed out as is by getAllRoles.
            this.m_roles = ((String[]) roles.toArray(new String[roles.size()]));

            if (Trace.ROLESERVICE)
            {
                StringBuffer traceBuffer = new StringBuffer(100);
                // The trace shows "all" when no domain filter applies.
                String domain = getActiveDomain();
                if ((domain == null) || (domain.length() == 0))
                {
                    domain = "all";
                }
                traceBuffer.append("DocbaseRoleModel - caching roles for User: ").append("'").append(this.m_strUserName).append("'").append(", Docbase: ").append("'").append(this.m_strDocbaseName).append("'").append(", Domain: ").append("'").append(domain).append("'").append(", ClientCapabilityFallbackEnabled: ").append("'").append(Boolean.toString(DocbaseRoleModel.isClientCapabilityFallbackEnabled())).append("'").append(", Roles (in order of precedence): ");

                if ((roles == null) || (roles.size() <= 0))
                {
                    traceBuffer.append("none");
                }
                else
                {
                    for (int i = 0; i < roles.size(); i++)
                    {
                        if (i > 0)
                        {
                            traceBuffer.append(", ");
                        }
                        role = (String) roles.get(i);
                        traceBuffer.append("'").append(role).append("'");
                    }
                }
                Trace.println(this, traceBuffer.toString());
            }
        }

        /**
         * Queries the user's role groups and, when there are several, orders them by super-role
         * count before appending them to roles.
         */
        private void addGroupBasedRoles(List roles)
        {
            String dql = getUserRolesQuery(this.m_strUserName);
            List groupBasedRoles = executeQuery(dql, "group_name");
            if ((groupBasedRoles != null) && (groupBasedRoles.size() > 0))
            {
                // A single role needs no ordering, which also avoids the super-role query.
                if (groupBasedRoles.size() > 1)
                {
                    sortRolesByStructure(groupBasedRoles);
                }
                roles.addAll(groupBasedRoles);
            }
        }

        /**
         * Builds the DQL that finds role-class groups having the user among all their members.
         * E.g. with one extra class x, user O'Hara and domain d it yields: select group_name,
         * i_all_users_names from dm_group where ( group_class='role' or group_class='x' ) and any
         * i_all_users_names='O''Hara' and any i_supergroups_names ='d'.
         */
        private String getUserRolesQuery(String userName)
        {
            List roleQualifiers = getAdditionalClassesForRoleQualifier();
            StringBuilder buf = new StringBuilder(256);
            buf.append("select group_name, i_all_users_names from dm_group ");
            buf.append("where ( group_class='role'");
            for (Iterator i = roleQualifiers.iterator(); i.hasNext(); )
            {
                buf.append(" or " + "group_class=" + "'");
                String roleQualifier = (String) i.next();
                buf.append(roleQualifier);
                buf.append("'");
            }
            buf.append(" )");
            buf.append(" and any i_all_users_names=" + "'");
            // The user name goes through quote, so an apostrophe in it stays inside the string
            // literal.
            buf.append(quote(userName));
            buf.append('\'');
            String domain = getActiveDomain();
            if ((domain != null) && (domain.length() > 0))
            {
                buf.append(" and any i_supergroups_names =" + "'");
                buf.append(quote(domain));
                buf.append('\'');
            }
            return buf.toString();
        }

        // Doubles single quotes so the value can be used inside a DQL string literal.
        public static String quote(String val)
        {
            // E.g. O'Hara becomes O''Hara. val must not be null, since toCharArray is called on
            // it.
            char[] chars = val.toCharArray();
            StringBuffer buf = new StringBuffer(chars.length + 16);
            for (int i = 0; i < chars.length; i++)
            {
                if (chars[i] == '\'')
                {
                    buf.append('\'');
                }
                buf.append(chars[i]);
            }
            return buf.toString();
        }

        /**
         * Reads the extra group classes once and keeps them, because refresh does not reset this
         * list. A missing config element leaves the list empty, so queries then match only
         * group_class 'role'. This method synchronizes on the RolesOfUser class, not on
         * DocbaseRoleModel.
         */
        private static synchronized List getAdditionalClassesForRoleQualifier()
        {
            if (DocbaseRoleModel.g_additionalRoleQualifierClasses == null)
            {
                IConfigLookup configLookup = DocbaseRoleModel.m_configService.getConfigLookup();
                // This lookup uses a new Context rather than the application context that the
                // other settings use.
                IConfigElement simpleConfigGroup = configLookup.lookupElement("application." + "rolemodel.groupclasses", new Context());

                DocbaseRoleModel.g_additionalRoleQualifierClasses = new ArrayList();
                if (simpleConfigGroup == null)
                {
                    return DocbaseRoleModel.g_additionalRoleQualifierClasses;
                }
                Iterator i = simpleConfigGroup.getChildElements("group_class");
                while (i.hasNext())
                {
                    IConfigElement simpleConfigValue = (IConfigElement) i.next();
                    DocbaseRoleModel.g_additionalRoleQualifierClasses.add(simpleConfigValue.getValue());
                }
            }
            return DocbaseRoleModel.g_additionalRoleQualifierClasses;
        }

        /**
         * Collects the non-empty role values from the rolesprecedence config, in order. It returns
         * null, not an empty list, when none are configured, and it is read again for every user
         * that is built.
         */
        private List<String> getDefaultCustomRolesPrecedence()
        {
            IConfigLookup configLookup = DocbaseRoleModel.m_configService.getConfigLookup();
            IConfigElement rolesConfig = configLookup.lookupElement("application." + "rolemodel.rolesprecedence", Context.getApplicationContext());

            List rolesPrecedence = null;
            if (rolesConfig != null)
            {
                Iterator i = rolesConfig.getChildElements("role");
                while (i.hasNext())
                {
                    IConfigElement rolePreference = (IConfigElement) i.next();
                    String role = rolePreference.getValue();
                    if ((role != null) && (role.length() > 0))
                    {
                        if (rolesPrecedence == null)
                        {
                            rolesPrecedence = new ArrayList();
                        }
                        rolesPrecedence.add(role);
                    }
                }
            }
            return rolesPrecedence;
        }

        private List<String> getCustomRolesPrecedence()
        {
            List rolesPrecedence = getDefaultCustomRolesPrecedence();

            return rolesPrecedence;
        }

        /**
         * Sorts roles so those with more super roles come first, with ties broken alphabetically:
         * r1 with two super roles and r2 with none give [r1, r2]. The counts come from
         * getSuperRoles, which queries once per docbase and role and caches the result.
         */
        private void sortRolesByStructure(List roles)
        {
            Map childrenInRole = new HashMap(13);

            for (int i = 0; i < roles.size(); i++)
            {
                String role = (String) roles.get(i);
                int szChildren = getSuperRoles(role).size();
                childrenInRole.put(role, new Integer(szChildren));
            }
            Collections.sort(roles, new RolesOfUser.RoleComparator(childrenInRole));
        }

        /**
         * Orders roles by the Integer the map gives each one, larger first, then by name. Every
         * role compared must have a map entry, because a missing one yields null and a
         * NullPointerException.
         */
        static class RoleComparator
                implements Comparator
        {
            private Map m_precidenceOfRoles;

            RoleComparator(Map precidenceOfRoles)
            {
                this.m_precidenceOfRoles = precidenceOfRoles;
            }

            public int compare(Object obj1, Object obj2)
            {
                String r1 = (String) obj1;
                String r2 = (String) obj2;

                int pl1 = ((Integer) this.m_precidenceOfRoles.get(r1)).intValue();
                int pl2 = ((Integer) this.m_precidenceOfRoles.get(r2)).intValue();
                if (pl1 == pl2)
                    return r1.compareTo(r2);
                return pl1 < pl2 ? 1 : -1;
            }

            public boolean equals(Object obj)
            {
                return false;
            }

            public int hashCode()
            {
                return 0;
            }
        }

        /**
         * Returns the super role names of a role in this docbase and caches the set per
         * "docbase:role". The query runs while the DocbaseRoleModel class lock is held, so
         * concurrent super-role, domain and refresh calls wait for it.
         */
        private Set getSuperRoles(String strRole)
        {
            Set parents = null;

            StringBuilder buf = new StringBuilder(200);
            buf.append(this.m_strDocbaseName);
            buf.append(':');
            buf.append(strRole);
            String key = buf.toString();
            synchronized (DocbaseRoleModel.class)
            {
                parents = (Set) s_superRolesOfRoleCache.get(key);
                if (parents == null)
                {
                    List roleQualifiers = getAdditionalClassesForRoleQualifier();

                    StringBuilder dqlBuf = new StringBuilder(200);
                    dqlBuf.append("select i_supergroups_names from dm_group ");
                    dqlBuf.append("where ( group_class='role'");
                    for (Iterator i = roleQualifiers.iterator(); i.hasNext(); )
                    {
                        dqlBuf.append(" or " + "group_class=" + "'");
                        String roleQualifier = (String) i.next();
                        dqlBuf.append(roleQualifier);
                        dqlBuf.append("'");
                    }
                    dqlBuf.append(" ) ");
                    dqlBuf.append("and group_name='" + quote(strRole));
                    dqlBuf.append("'");

                    List superRoles = executeQuery(dqlBuf.toString(), "i_supergroups_names");

                    parents = new HashSet(7);
                    for (int i = 0; i < superRoles.size(); i++)
                    {
                        String superRoleName = (String) superRoles.get(i);
                        // Null values and the role's own name are skipped, so they never add to
                        // the super-role count.
                        if ((superRoleName == null) || (superRoleName.equals(strRole)))
                            continue;
                        parents.add(superRoleName);
                    }
                    s_superRolesOfRoleCache.put(key, parents);
                }
            }
            return parents;
        }

        /**
         * Runs the DQL on a session for this object's docbase and returns the named column of each
         * row as a string, in row order. A failure to run the query or to close the collection
         * becomes a RuntimeException.
         */
        private List<String> executeQuery(String dql, String colName)
        {
            List docIdList = new ArrayList(10);

            IDfSessionManager sessionManager = null;
            IDfSession session = null;
            IDfCollection colObj = null;
            try
            {

                IDfQuery query = DocbaseUtils.getClientX().getQuery();
                query.setDQL(dql);
                session = DocbaseRoleModel.m_configService.getDocbaseContext().getDfSession(this.m_strDocbaseName);

                sessionManager = session.getSessionManager();
                colObj = query.execute(session, 0);
                while (colObj.next())
                {
                    String colValue = colObj.getString(colName);
                    docIdList.add(colValue);
                }
            }
            catch (DfException dfe)
            {
                throw new RuntimeException("Failed to execute the query", dfe);
            }
            finally
            {
                try
                {
                    if (colObj != null)
                    {
                        colObj.close();
                    }
                }
                catch (DfException dfe)
                {
                    throw new RuntimeException("Failed to close collection", dfe);
                }
                finally
                {
                    // The inner finally releases the session even when closing the collection
                    // throws.
                    if (session != null)
                    {
                        sessionManager.release(session);
                    }
                }
            }
            return docIdList;
        }

        /**
         * Returns the value from RoleService.getDomain only when a group of that name exists in
         * the current docbase with group_class 'domain'. Otherwise it returns null, which leaves
         * role queries unfiltered; e.g. a header naming a plain role group yields null.
         */
        protected String getActiveDomain()
        {
            String domain = null;
            String headerDomain = RoleService.getDomain();

            // An empty or missing header skips both the cache and the docbase lookup.
            if ((headerDomain == null) || (headerDomain.length() <= 0))
            {
                return domain;
            }
            String docbaseName = DocbaseRoleModel.m_configService.getDocbaseContext().getCurrentDocbaseName();
            String cacheKey = docbaseName + ':' + headerDomain;

            synchronized (DocbaseRoleModel.class)
            {
                // The resolved domain is cached per docbase and header value until refresh.
                if (s_activeDomainCache.containsKey(cacheKey))
                {
                    domain = (String) s_activeDomainCache.get(cacheKey);
                }
                else
                {
                    IDfGroup domainGroup = null;
                    try
                    {
                        domainGroup = DocbaseRoleModel.m_configService.getDocbaseContext().getCurrentDfSession().getGroup(headerDomain);
                        if (domainGroup != null)
                        {
                            domainGroup.fetch(null);
                            String groupClass = domainGroup.getString("group_class");
                            if ((groupClass != null) && (groupClass.equals("domain")))
                            {
                                domain = headerDomain;
                            }
                        }
                    }
                    catch (DfException dfe)
                    {
                    }
                    // A missing group, a non-domain class or a DfException all cache null, which
                    // disables domain filtering for that docbase and header.
                    s_activeDomainCache.put(cacheKey, domain);
                }
            }
            return domain;
        }

        /**
         * Follows the ClientCapabilityRoleModel chain from the user's role through each parent
         * until it reaches null, appending each role in turn without checking whether it is
         * already present. Tracing is suspended during the walk and resumed after it.
         */
        private void addClientCapabilityRoles(List roles)
        {
            Trace.suspendTracing();

            String role = DocbaseRoleModel.s_clientCapabilityRoleModel.getUserRole(this.m_strUserName);
            while (role != null)
            {
                roles.add(role);
                role = DocbaseRoleModel.s_clientCapabilityRoleModel.getParentRole(this.m_strUserName, role);
            }
            Trace.resumeTracing();
        }

        /**
         * Expands roles in place into client-capability hierarchies. A group mapped to an alias is
         * followed by that alias and every lower capability. A capability name found directly is
         * expanded the same way, but only when fallback is enabled in config or some role has an
         * alias. E.g. [auditors], with auditors aliased to coordinator, becomes [auditors,
         * coordinator, contributor, consumer].
         */
        private void addClientCapabilityRoleAliases(List roles)
        {
            boolean bFallbackEnabled = DocbaseRoleModel.isClientCapabilityFallbackEnabled();
            if (!bFallbackEnabled)
            {
                for (int i = 0; i < roles.size(); i++)
                {
                    String group = (String) roles.get(i);
                    if (DocbaseRoleModel.getClientCapabilityAlias(group) != null)
                    {
                        bFallbackEnabled = true;
                        break;
                    }
                }
            }
            // Walking from the end means an insertion at i + 1 never shifts a role not yet
            // visited, and inserted roles are not expanded again.
            for (int i = roles.size() - 1; i >= 0; i--)
            {
                String sourceRole = (String) roles.get(i);
                String[] aliasRoles = null;
                if (isClientCapabilityRole(sourceRole))
                {
                    if (bFallbackEnabled)
                    {
                        aliasRoles = getClientCapabilityRoleHierarchy(sourceRole);
                    }
                }
                else
                {
                    String capabilityAlias = DocbaseRoleModel.getClientCapabilityAlias(sourceRole);
                    if (capabilityAlias != null)
                    {
                        aliasRoles = getClientCapabilityRoleHierarchy(capabilityAlias);
                    }
                }
                if (aliasRoles != null)
                {
                    // Inserting the hierarchy from its lowest entry, always at index i + 1, leaves
                    // it in order right after the source role. Entries already in the list are
                    // skipped, so contributor with fallback on only gains consumer after it.
                    for (int j = aliasRoles.length - 1; j >= 0; j--)
                    {
                        String aliasRole = aliasRoles[j];
                        if (!roles.contains(aliasRole))
                        {
                            roles.add(i + 1, aliasRole);
                        }
                    }
                }
            }
        }

        private boolean containsClientCapabilityRoles(List roles)
        {
            return roles.contains("consumer") || roles.contains("contributor") || roles.contains("coordinator") || roles.contains("administrator");
        }

        private boolean isClientCapabilityRole(String role)
        {
            return (role.equals("consumer")) || (role.equals("contributor")) || (role.equals("coordinator")) || (role.equals("administrator"));
        }

        /**
         * Returns the named capability followed by each lower one, highest first, giving the
         * ranking administrator, coordinator, contributor, consumer; any other name gives null.
         */
        private String[] getClientCapabilityRoleHierarchy(String clientCapabilityRole)
        {
            if (clientCapabilityRole.equals("administrator"))
            {
                return new String[]{
                        "administrator",
                        "coordinator",
                        "contributor",
                        "consumer"
                };
            }
            if (clientCapabilityRole.equals("coordinator"))
            {
                return new String[]{
                        "coordinator",
                        "contributor",
                        "consumer"
                };
            }
            if (clientCapabilityRole.equals("contributor"))
            {
                return new String[]{
                        "contributor",
                        "consumer"
                };
            }
            if (clientCapabilityRole.equals("consumer"))
            {
                return new String[]{"consumer"};
            }
            return null;
        }
    }

    /**
     * Extra group classes accepted as roles, loaded once by getAdditionalClassesForRoleQualifier.
     */
    private static List g_additionalRoleQualifierClasses = null;
    /**
     * Shared by all instances and by RolesOfUser, and null until setConfigService runs.
     */
    private static IConfigService m_configService = null;
    private static final String ROLE_QUALIFIER_CLASS_STRING = "group_class";
    private static final String ROLE_QUALIFIER_CLASSES = "application.rolemodel.groupclasses";
    private static final String ROLE = "role";
    private static final String ROLES_PRECEDENCE = "application.rolemodel.rolesprecedence";
}
