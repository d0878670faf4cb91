package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Tells whether an object meets a condition.
 */
public interface IDfPredicate
{
    /**
     * This takes any Object, so implementations decide which types they accept.
     */
    boolean test(Object object) throws DfException;
}
