package com.seldevia.storage;

/**
 * A policy (such as a retention) a store keeps on a piece of content.
 */
public interface IStorePolicy
{
}
