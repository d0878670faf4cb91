package com.seldevia.fc.client;

/**
 * An alias set: named aliases and the values they stand for.
 */
public interface IDfAliasSet extends IDfPersistentObject
{
    /**
     * Only the object name is exposed here.
     */
    String getObjectName() throws com.seldevia.fc.common.DfException;
}
