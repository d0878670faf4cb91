package com.seldevia.fc.client.content.impl;

/**
 * A store made of component stores at several sites.
 */
public interface IDistributedStore extends IStore
{
}
