package com.seldevia.fc.client.smart;


/**
 * Names a constraint, the module implementing it and its metadata.
 */
public interface IDfConstraintDescriptor
{
    /**
     * Each setting has a matching getter and setter.
     */
    String getName();

    void setName(String name);

    String getModuleName();

    void setModuleName(String moduleName);

    String getMetadata();

    void setMetadata(String metadata);
}
