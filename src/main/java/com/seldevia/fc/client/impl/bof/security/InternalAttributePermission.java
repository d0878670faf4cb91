package com.seldevia.fc.client.impl.bof.security;

import java.security.BasicPermission;

/**
 * The permission to change internal attributes of objects. The name is an attribute name, or a
 * pattern ending in "*" (e.g. "*" for all).
 */
public final class InternalAttributePermission extends BasicPermission
{
    /**
     * BasicPermission rejects a null name with a NullPointerException and an empty one with an
     * IllegalArgumentException.
     */
    public InternalAttributePermission(String name)
    {
        super(name);
    }

    private static final long serialVersionUID = 1L;
}
