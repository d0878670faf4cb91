/*
 * Turns a list of accessor texts into one policy each, trimming every text and dropping null or
 * blank ones. Each policy's check tries the cheapest matches first: anyone, then the object's
 * owner, then the login user by name. Only after those fail does it run one read query for group
 * membership, so most checks reach the docbase only for group accessors.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the attach and detach policies of an aspect type from their text. Each text names who
 * may do it: "dm_world" for anyone, "dm_owner" for the object's owner, or else a user or a group
 * (whose members, direct or indirect, may).
 */
public final class AspectSecurityPolicyBuilder
{
    private AspectSecurityPolicyBuilder()
    {
    }

    public static List<IAspectSecurityPolicy> parsePolicies(IDfSession session, List<String> policies)
    {
        List<IAspectSecurityPolicy> result = new ArrayList<IAspectSecurityPolicy>();
        // A null list gives an empty list, never null, so callers can loop without a check.
        if (policies == null)
            return result;
        for (String policy : policies)
        {
            // Duplicates are kept, and each becomes a policy of its own.
            if (policy == null || policy.trim().length() == 0)
                continue;
            result.add(new AccessorPolicy(policy.trim()));
        }
        return result;
    }

    private static final class AccessorPolicy implements IAspectSecurityPolicy
    {
        AccessorPolicy(String accessor)
        {
            m_accessor = accessor;
        }

        public boolean check(ISession session, IPersistentObject object) throws DfException
        {
            if (m_accessor.equals("dm_world"))
                return true;
            String user = session.getLoginUserName();
            // For accessor "dm_owner", login user "jdoe" and owner_name "jdoe", this gives true;
            // an object without owner_name gives false.
            if (m_accessor.equals("dm_owner"))
                return object.hasAttr("owner_name") && user.equals(object.getString("owner_name"));
            // This name match is case-sensitive and needs no query.
            if (m_accessor.equals(user))
                return true;
            IDfQuery query = new DfQuery();
            // Both values are quote-escaped before they go into the DQL; "any" matches when the
            // user is among the repeating values.
            query.setDQL("select group_name from dm_group where group_name = '" + DfUtil.escapeQuotedString(m_accessor)
                         + "' and any i_all_users_names = '" + DfUtil.escapeQuotedString(user) + "'");
            IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                // One returned row is enough to grant access.
                return rows.next();
            }
            finally
            {
                // The collection is closed even when next throws.
                rows.close();
            }
        }

        public String toString()
        {
            return m_accessor;
        }

        /**
         * The trimmed accessor text, fixed when the policy is made.
         */
        private final String m_accessor;
    }
}
