/*
 * Declares two ways to open scopes: beginScope and endScope take no boundary, while pushScope and
 * popScope name a ScopeBoundary. Defaults are kept per boundary, and the scope count and active
 * state can be read.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Opens and closes session manager scopes, and keeps the default scope per boundary.
 */
public interface IDfScopeManager
{
    void setDefaultScope(ScopeBoundary boundary, boolean bNested) throws DfException;

    void clearDefaultScope(ScopeBoundary boundary) throws DfException;

    IDfScope beginScope(boolean bNested) throws DfException;

    void endScope() throws DfException;

    IDfScope getDefaultScope(ScopeBoundary boundary);

    IDfScope getCurrentScope();

    void clearScopes() throws DfException;

    void enableServerScope(boolean enable);

    boolean isServerScopingEnabled();

    int getScopeCount();

    boolean isScopeActive();

    IDfScope pushScope(ScopeBoundary boundary, boolean bNested);

    void popScope(ScopeBoundary boundary) throws DfException;

}
