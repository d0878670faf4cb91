package com.seldevia.fc.client;


/**
 * One entry of the business object registry: a name, the class that implements it, its
 * version, and whether it is a service or a type based object.
 */
public interface IDfDborEntry
{
    String getName();

    void setName(String name);

    /**
     * This is the class name as a String. validate fails when it is missing.
     */
    String getJavaClass();

    void setJavaClass(String javaClass);

    String getVersion();

    void setVersion(String version);

    /**
     * This is true for a service-based entry and false for a type-based object, as the interface
     * comment sets out.
     */
    boolean isServiceBased();

    void setServiceBased(boolean serviceBased);

    /**
     * Fails when the name or the class is missing.
     */
    void validate() throws DfServiceException;
}
