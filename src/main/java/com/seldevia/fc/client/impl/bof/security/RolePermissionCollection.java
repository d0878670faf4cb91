/*
 * Holds RolePermission entries in a list guarded by the collection's own lock, and is the
 * collection that RolePermission.newPermissionCollection creates. add accepts only RolePermission
 * objects, and only while the collection is writable. implies combines the action masks of every
 * entry whose name covers the requested role, and succeeds once the combined mask holds all
 * requested actions.
 */
package com.seldevia.fc.client.impl.bof.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Collection of role permissions.
 *
 */
final class RolePermissionCollection extends PermissionCollection {
	public RolePermissionCollection()
	{
		m_permissions = new ArrayList<Permission>();
	} // constructor

	@Override
	public void add(Permission permission) {
    	if (! (permission instanceof RolePermission)) {
            throw new IllegalArgumentException("invalid permission: " + permission);
        }

        // Becomes true after PermissionCollection.setReadOnly is called.
        if (isReadOnly()) {
            throw new SecurityException("attempt to add a Permission to a " +
                    "readonly PermissionCollection");
        }

        synchronized(this) {
        	m_permissions.add(permission);
        }
		
	}

	@Override
	public Enumeration<Permission> elements() {
		synchronized(this) {
			return(Collections.enumeration(m_permissions));
		}
	}

	@Override
	public boolean implies(Permission permission) {
		// Other permission types are rejected quietly here, while add throws for them.
		if (! (permission instanceof RolePermission)) {
            return(false);
        }

        RolePermission rolePermission = (RolePermission) permission;
        int desired = rolePermission.getActionMask();
        int effective = 0;

        synchronized (this) {
            int limit = m_permissions.size();
            for (int i = 0; i < limit; i++) {
            	RolePermission entry = (RolePermission) m_permissions.get(i);
            	// we deliberately ignore the actions of the roles in the collection
            	// since they should all have an action of "propagate"
                if (entry.impliesIgnoreMask(rolePermission)) {
                    effective |= entry.getActionMask();
                    // Example: a request for propagate has desired 1, so a matching entry with
                    // mask 0 adds nothing, and one with mask 1 returns true. A request with no
                    // actions has desired 0, so the first matching entry returns true.
                    if ((effective & desired) == desired) {
                        return(true);
                    }
                }
            } // for each entry
        } // synchronized (this)
        return(false);
	}

    private static final long serialVersionUID = -7755374032059513557L;

    private List<Permission> m_permissions;
} // class
