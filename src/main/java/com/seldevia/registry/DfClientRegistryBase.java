package com.seldevia.registry;

/**
 * Root of the client registry implementations.
 */
public abstract class DfClientRegistryBase implements IDfClientRegistry
{
}
