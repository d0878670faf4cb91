package com.seldevia.fc.client.content.impl;

/**
 * A store that keeps small content in the content object's row.
 */
public interface ITurboStore extends IStore
{
}
