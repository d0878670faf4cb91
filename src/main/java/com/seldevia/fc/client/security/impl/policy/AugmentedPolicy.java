/*
 * Layers extra grants over the policy installed when this object was made. implies checks the
 * grants first and falls back to the base policy. Both getPermissions methods return a fresh
 * collection holding the base policy's permissions plus those of each grant whose code source
 * covers the request. The grant list is guarded by this object's lock, shared by add, implies and
 * addGranted.
 */
package com.seldevia.fc.client.security.impl.policy;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The security policy in force when it was made, with extra permissions granted to chosen code
 * sources. Everything the earlier policy grants stays granted.
 */
@SuppressWarnings("removal")
class AugmentedPolicy extends Policy
{
    AugmentedPolicy()
    {
        // Read once here; it may be null, and every use checks for that, so only the grants apply
        // then.
        m_basePolicy = Policy.getPolicy();
    }

    /**
     * Grants the permissions to code from the code source.
     */
    synchronized void add(CodeSource codeSource, PermissionCollection permissions)
    {
        m_grants.add(new Grant(codeSource, permissions));
    }

    public boolean implies(ProtectionDomain domain, Permission permission)
    {
        CodeSource codeSource = (domain == null) ? null : domain.getCodeSource();
        synchronized (this)
        {
            for (Grant grant : m_grants)
            {
                if (grant.appliesTo(codeSource) && grant.m_permissions.implies(permission))
                    return true;
            }
        }
        // The base policy is consulted outside the lock, so a slow base check does not block add.
        return m_basePolicy != null && m_basePolicy.implies(domain, permission);
    }

    public PermissionCollection getPermissions(CodeSource codeSource)
    {
        Permissions result = new Permissions();
        if (m_basePolicy != null)
            addAll(result, m_basePolicy.getPermissions(codeSource));
        addGranted(result, codeSource);
        return result;
    }

    public PermissionCollection getPermissions(ProtectionDomain domain)
    {
        Permissions result = new Permissions();
        if (m_basePolicy != null)
            addAll(result, m_basePolicy.getPermissions(domain));
        addGranted(result, domain == null ? null : domain.getCodeSource());
        return result;
    }

    /**
     * Only the base policy is refreshed; the grants stay as they are.
     */
    public void refresh()
    {
        if (m_basePolicy != null)
            m_basePolicy.refresh();
    }

    private synchronized void addGranted(Permissions result, CodeSource codeSource)
    {
        for (Grant grant : m_grants)
        {
            if (grant.appliesTo(codeSource))
                addAll(result, grant.m_permissions);
        }
    }

    private static void addAll(Permissions target, PermissionCollection source)
    {
        // The unsupported-empty marker means the base policy cannot list its permissions, so
        // nothing is copied from it.
        if (source == null || source == Policy.UNSUPPORTED_EMPTY_COLLECTION)
            return;
        for (Enumeration<Permission> e = source.elements(); e.hasMoreElements();)
            target.add(e.nextElement());
    }

    private static final class Grant
    {
        Grant(CodeSource codeSource, PermissionCollection permissions)
        {
            m_codeSource = codeSource;
            m_permissions = permissions;
        }

        boolean appliesTo(CodeSource codeSource)
        {
            // A null code source on either side never matches, so no grant reaches a domain
            // without a code source; otherwise CodeSource.implies decides whether the grant's
            // location and certificates cover the requested ones.
            return m_codeSource != null && codeSource != null && m_codeSource.implies(codeSource);
        }

        private final CodeSource m_codeSource;
        private final PermissionCollection m_permissions;
    }

    private final Policy m_basePolicy;
    private final List<Grant> m_grants = new ArrayList<Grant>();
}
