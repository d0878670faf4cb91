package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A server method call: arguments are appended by name, then the method is applied.
 */
public interface IApply
{
    public void append(String name, IDfId id);

    public void append(String name, int value);

    public void append(String name, boolean value);

    public void append(String name, String value);

    public void append(String name, String type, String value);

    /**
     * Applies the method in the docbase of the object.
     */
    public IDfCollection apply(IDfSession session, IDfId objectId) throws DfException;

    /**
     * Applies the method in the given docbase, through a session related to the given one.
     */
    public IDfCollection apply(IDfSession session, IDfId objectId, IDocbaseId docbaseId) throws DfException;

    /**
     * The number of arguments appended.
     */
    public int getLength();
}
