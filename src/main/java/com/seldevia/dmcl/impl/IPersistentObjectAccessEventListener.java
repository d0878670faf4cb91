package com.seldevia.dmcl.impl;

import java.util.EventListener;

/**
 * Told of each persistent object a command reaches while access tracking is on.
 */
public interface IPersistentObjectAccessEventListener extends EventListener
{
    public void persistendObjectAccess(PersistentObjectAccessEvent e);
}
