package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.impl.util.StringUtil;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;

/**
 * This class represents a permission to play a role.
 *
 */
public class RolePermission extends BasicPermission {

	/**
	 * Action that permits propagating the role.
	 */
	public static final String PROPAGATE = "propagate";
	/**
	 * This is the bit for the only supported action. A mask of 0 means no action.
	 */
	private static final int PROPAGATE_MASK = 1;
    private final int m_actionMask;

	/**
	 * Constructs a role permission with the specified name
	 * and no action.
	 * @param roleName name of role.
	 */
	public RolePermission(String roleName) {
		super(roleName);
		m_actionMask = 0;
	} // constructor

	/**
	 * Constructs a role permission with the specified name and action.
	 * @param roleName name of role.
	 * @param actions actions
	 */
	public RolePermission(String roleName, String actions) {
		super(roleName);
		m_actionMask = calculateActionMask(actions);
	} // constructor

    private static final long serialVersionUID = -648856201976850853L;

	private int calculateActionMask(String actions) {
		if (StringUtil.isEmptyOrNull(actions)) {
            return(0);
        }

        if (actions.equals(PROPAGATE)) {
            return(PROPAGATE_MASK);
        }
        
		// comma separated list of actions
        int mask = 0;
        // Actions are split on commas with optional whitespace, so "propagate , propagate" gives
        // mask 1. Any other token throws IllegalArgumentException.
        String[] tokens = actions.split("\\s*,\\s*");
        for (String token : tokens) {
            if (token.equals(PROPAGATE)) {
                mask |= PROPAGATE_MASK;
            }
            else {
                throw new IllegalArgumentException("invalid actions: " + actions);
            }
        }
        return(mask);
	} // method

	int getActionMask() {
        return(m_actionMask);
    }

	@Override
	public boolean implies(Permission p) {
		if (p == null || p.getClass() != getClass()) {
            return(false);
        }

        RolePermission that = (RolePermission) p;
        // Every action bit of p must be present here, and BasicPermission's name rules must match,
        // including trailing ".*" wildcards. So a plain role does not imply the propagate form of
        // the same role.
        return ((m_actionMask & that.m_actionMask) == that.m_actionMask) &&
                impliesIgnoreMask(p);
	} // method

	/**
	 * This compares names only. The collection uses it to combine actions across several entries.
	 */
	boolean impliesIgnoreMask(Permission p) {
        return(super.implies(p));
	}

	@Override
	public String getActions() {
	    if ((m_actionMask & PROPAGATE_MASK) == PROPAGATE_MASK) {
	        return(PROPAGATE);
	    }
	    else {
	        return("");
	    }
	} // method

	@Override
	public PermissionCollection newPermissionCollection() {
        return(new RolePermissionCollection());
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
            return(true);
        }

        if (o == null || o.getClass() != getClass()) {
            return(false);
        }

        RolePermission that = (RolePermission) o;

        // The mask is part of equality, so hashCode mixes it in too.
        return((m_actionMask == that.m_actionMask) &&
               super.equals(that));
	} // method

	@Override
	public int hashCode() {
		return((super.hashCode() * 37) + m_actionMask);
	} 
} // class
