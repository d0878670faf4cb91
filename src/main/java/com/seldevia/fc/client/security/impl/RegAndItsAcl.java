package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;

/**
 * Holds a client registration together with the ACL it is saved with. Code in this package reads
 * and writes the fields directly.
 */
class RegAndItsAcl
{
    /**
     * No constructor or checks: both fields start null and are set by the code that fills the
     * pair.
     */
    IClientRegistration reg;
    IDfACL acl;
}
