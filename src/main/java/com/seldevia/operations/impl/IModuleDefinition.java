package com.seldevia.operations.impl;

/**
 * A module name and the class that implements it.
 */
public interface IModuleDefinition
{
    String getName();

    /**
     * Both fields have setters, so a definition can change after it is made.
     */
    void setName(String name);

    String getImplementationClass();

    void setImplementationClass(String implClass);
}
