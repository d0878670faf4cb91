package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.security.DfRoleSpec;

import java.security.AccessControlContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Stack;

/**
 * Keeps a per-thread stack of role requests.
 *
 */
public final class RoleRequestManager {
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static RoleRequestManager s_instance = new RoleRequestManager();

    /**
     * Returns the manager.
     * @return singleton instance.
     */
    public static RoleRequestManager getInstance() {
        return(s_instance);
    }
    
    private RoleRequestManager() {        
    }

    /**
     * Pushes a role spec into role request stack.
     * @param roleSpec role spec to be pushed
     */
    public void push(DfRoleSpec roleSpec) {
        push(roleSpec, null);
    }
    
    /**
     * Pushes a array of role specs into role request stack.
     * @param roleSpecs role spec array to be pushed
     */
    public void push(DfRoleSpec[] roleSpecs) {
        for (DfRoleSpec roleSpec : roleSpecs)
            push(roleSpec);
    }
    
    /**
     * Pushes a spec into role request stack.
     * @param roleSpec
     * @param context
     */
    public void push(DfRoleSpec roleSpec, AccessControlContext context) {
        assert(roleSpec != null);
        getRoleRequestStack().push(new RoleRequest(roleSpec, context));
    }
    
    /**
     * retrieves the current role request stack and pushes the role into it.
     * @param roleSpecs
     * @param context
     */
    public void push(DfRoleSpec[] roleSpecs, AccessControlContext context) {
        assert(roleSpecs != null);
        for (DfRoleSpec roleSpec : roleSpecs)
            push(roleSpec, context);
    }
    
    /**
     * Pop role spec from role request stack.
     * @param roleSpec
     */
    public void pop(DfRoleSpec roleSpec) {
        assert(roleSpec != null);

        Stack<RoleRequest> requests = getRoleRequestStack();
        
        // Pops must mirror pushes. A spec that is not on top fails and leaves the stack unchanged,
        // and on an empty stack peek throws EmptyStackException.
        if (! roleSpec.equals(requests.peek().getRoleSpec()))
            throw new IllegalStateException("roleSpec does not match top stack entry");
        
        requests.pop();
    }
    
    /**
     * Pops spec array from role request stack.
     * @param roleSpecs spec to pop
     */
    public void pop(DfRoleSpec[] roleSpecs) {
        assert(roleSpecs != null);
        
        // Popping runs in reverse because push(array) leaves the last spec on top, e.g. pushing
        // [a, b] puts b on top, so b pops first. If a middle spec mismatches, those already popped
        // stay popped.
        for (int i = roleSpecs.length - 1 ; i >= 0 ; i-- )
            pop(roleSpecs[i]);
    }

    /**
     * If current role request stack has entries returns a copy of them, else an empty collection.
     * @return role requests of the current thread
     */
    public Collection<RoleRequest> getRoleRequests() {
        Stack<RoleRequest> currentRoleRequests = getRoleRequestStack();
        // The copy keeps callers from seeing later pushes or pops. The empty case shares one
        // unmodifiable list.
        if (currentRoleRequests.size() > 0)
            return(new ArrayList<RoleRequest>(currentRoleRequests));
        else
            return(s_emptyCollection);
    } // method
    
    /**
     * returns current role request stack or creates one.
     */
    private Stack<RoleRequest> getRoleRequestStack() {
        // Each thread lazily gets its own stack, so requests pushed on one thread are never seen
        // by another.
        Stack<RoleRequest> roleRequests = m_roleRequests.get();

        if (roleRequests == null) {
            roleRequests = new Stack<RoleRequest>();
            m_roleRequests.set(roleRequests);
        }

        return(roleRequests);
    } // method
    
    private ThreadLocal<Stack<RoleRequest>> m_roleRequests = new ThreadLocal<Stack<RoleRequest>>();

    private static Collection<RoleRequest> s_emptyCollection =
            Collections.unmodifiableList(new ArrayList<RoleRequest>());
} // class
