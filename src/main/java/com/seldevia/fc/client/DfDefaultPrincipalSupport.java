package com.seldevia.fc.client;

/**
 * The principal support that the runtime context uses when the dfc.principal.support system
 * property names no other class.
 */
public class DfDefaultPrincipalSupport implements IDfPrincipalSupport
{
    /**
     * Keeps no state and adds no members to the interface it implements.
     */
    public DfDefaultPrincipalSupport()
    {
    }
}
