package com.seldevia.fc.common.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The library's own view of the cached basic attributes: binding them to, and releasing them from,
 * the system object they were read from.
 */
public interface IBasicAttributesInternal {
    public void setSysObject(IDfSysObject sysObject) throws DfException;

    public IDfSysObject getSysObject();

    /**
     * Ends the binding that setSysObject made.
     */
    public void releaseSysObject() throws DfException;
}
