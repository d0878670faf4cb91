package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * An operation: a set of nodes built from objects, files or packages, run step by step by
 * execute(), with the failures of the run kept in an error list.
 */
public interface IDfOperation
{
    /**
     * Name the operation was made under in IDfOperationManager.
     */
    String getName();

    /**
     * Failures met during the run go to getErrors; read that list after this returns.
     */
    boolean execute() throws DfException;

    IDfList getErrors() throws DfException;

    IDfList getNodes() throws DfException;

    /**
     * Top of each tree; getNodes also holds the children.
     */
    IDfList getRootNodes() throws DfException;

    IDfList getObjects() throws DfException;

    IDfProperties getProperties();

    IDfSession getSession();

    void setSession(IDfSession session) throws DfException;

    /**
     * Takes an object, file or package and returns the node made for it.
     */
    IDfOperationNode add(Object object) throws DfException;

    void abort() throws DfException;

    IDfOperationMonitor getOperationMonitor();

    IDfOperationMonitor setOperationMonitor(IDfOperationMonitor monitor) throws DfException;

    /**
     * Builds an error from its parts; logError takes one already built.
     */
    void reportError(IDfOperationNode node, int errorCode, String message, IDfException exception) throws DfException;

    void logError(IDfOperationError error) throws DfException;

    IDfOperationContext getContext();

    /**
     * Turns client registry updates off for this run; areDisabledRegistryUpdates reads the flag.
     */
    void disableRegistryUpdates(boolean disable);

    boolean areDisabledRegistryUpdates();
}
