package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.IDfId;

/**
 * Typed access to the arguments a server method was started with, each name mapping to its
 * values. The getters give null (or an empty array) for an absent argument; a value of the wrong
 * form, or several values where one is expected, throws.
 */
public interface IDfMethodArgumentManager
{
    /**
     * Several values where one is expected throw. A repeated argument is read with getStringList
     * or getRaw.
     */
    public String getString(String argumentName)
        throws DfMethodArgumentException;

    public Integer getInt(String argumentName)
        throws DfMethodArgumentException;

    public IDfId getId(String argumentName)
        throws DfMethodArgumentException;

    public Boolean getBoolean(String argumentName)
        throws DfMethodArgumentException;

    public IDfId[] getIdList(String argumentName)
        throws DfMethodArgumentException;

    public int[] getIntList(String argumentName)
        throws DfMethodArgumentException;

    public String[] getStringList(String argumentName)
        throws DfMethodArgumentException;

    public String[] getRaw(String argumentName);

    /**
     * Declares no checked exception, unlike the getters. A name given with no values may still
     * count as provided.
     */
    public boolean isArgumentProvided(String argumentName);

    /**
     * Throws for the first argument that no getter has read.
     */
    public void checkForUnsupportedArguments()
        throws DfMethodArgumentException;
}
