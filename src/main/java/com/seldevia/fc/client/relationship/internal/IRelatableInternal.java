package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;

/**
 * Relatable as the relationship services see it: pending updates can be applied more than once,
 * or dropped.
 */
public interface IRelatableInternal extends IDfRelatable
{
    /**
     * May run more than once with the same outcome.
     */
    void applyUpdatesIdempotent() throws DfException;

    /**
     * Drops pending updates without applying them.
     */
    void clearUpdates() throws DfException;
}
