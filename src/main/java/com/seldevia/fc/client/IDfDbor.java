/*
 * Declares a registry that is pointed at a File or URL, answers name lookups with class names as
 * strings, and takes IDfDborEntry values to register or names to unregister.
 */
package com.seldevia.fc.client;

import java.io.File;
import java.net.URL;

/**
 * The business object registry: maps service and object names to implementing classes.
 */
public interface IDfDbor
{
    URL getDefaultDbor();

    void setFile(File file);

    void setURL(URL url);

    IDfEnumeration getAll() throws DfServiceException;

    String lookupService(String name) throws DfDborNotFoundException, DfServiceNotFoundException;

    String lookupObject(String name) throws DfDborNotFoundException, DfServiceNotFoundException;

    void register(IDfDborEntry entry) throws DfServiceException;

    void unregister(String name) throws DfServiceException;

    void update(File f);
}
