package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.security.DfRoleSpec;

import java.security.AccessControlContext;
import java.security.AccessController;

/**
 * This class represents request to play a role.
 *
 */
public final class RoleRequest {

    /**
     * Constructs Role Request.
     * @param roleSpec role spec.
     * @param context security context.
     */
	RoleRequest(DfRoleSpec roleSpec, AccessControlContext context) {
        assert(roleSpec != null);
        m_roleSpec = roleSpec;
        m_context = context;
    }
	
    /**
     * Getter for role spec.
     * @return roleSpec
     */
    public DfRoleSpec getRoleSpec() {
        return(m_roleSpec);
    }
	    
    /**
     * Getter for security context.
     * @return access control context
     */
    public AccessControlContext getContext() {
        return(m_context);
    }
    
    /**
     * Checks the permission to play the role in the given docbase.
     * @param docbaseName docbaseName of the role 
     */
    public void check(String docbaseName) {
        // The role is scoped to the repository in the same "role.docbase" form that
        // PrivilegedRoleManager grants.
        String fullRoleName = m_roleSpec.getRoleName() + "." + docbaseName;
        
        // With a captured context the propagate action is demanded. Without one only the plain
        // role is checked against the current thread's context. Either failure throws
        // AccessControlException.
        if (m_context != null) {
            m_context.checkPermission(new RolePermission(fullRoleName, RolePermission.PROPAGATE));
        }
        else {
            AccessController.checkPermission(new RolePermission(fullRoleName));
        }
    } // method

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if(o == this)
            return(true);
        if(!(o instanceof RoleRequest))
            return(false);
        RoleRequest that = (RoleRequest)o;

        // Equality and hashCode both use the context and the spec, so the two stay consistent.
        if(m_context != null ? !m_context.equals(that.m_context) : that.m_context != null)
            return(false);
        if(m_roleSpec != null ? !m_roleSpec.equals(that.m_roleSpec) : that.m_roleSpec != null)
            return(false);
        return(true);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int result = 87;
        result = 29 * result + (m_context != null ? m_context.hashCode() : 0);
        result = 29 * result + (m_roleSpec != null ? m_roleSpec.hashCode() : 0);
        return(result);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return("PermissionRequest {permission=" + m_roleSpec + ", context=" + m_context + "}");
    }

    /** role spec. */
    private final DfRoleSpec m_roleSpec;
    
    /** context.*/
    private final AccessControlContext m_context;
} // class
