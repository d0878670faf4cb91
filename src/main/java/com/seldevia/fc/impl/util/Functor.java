package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

/**
 * A piece of work that can be handed around and run later, for example inside a transaction or
 * with retries.
 */
public abstract class Functor {
    /**
     * Checked failures have to be wrapped in DfException to leave evaluate.
     */
    public abstract Object evaluate() throws DfException;
}
