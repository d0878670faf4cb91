package com.seldevia.fc.client;

/**
 * The module registry of the repository a session is connected to.
 */
public interface IDfLocalModuleRegistry extends IDfModuleRegistry
{
}
