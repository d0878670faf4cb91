package com.seldevia.operations.impl.config;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationContext;
import java.util.Set;

/**
 * Internal view of an operation context: named values that select a configuration.
 */
public interface IOperationContext extends IDfOperationContext
{
    /**
     * Setting a value can fail with a DfException; get and getKeys declare no checked exception.
     */
    void set(String key, String value) throws DfException;

    String get(String key);

    Set<String> getKeys();
}
