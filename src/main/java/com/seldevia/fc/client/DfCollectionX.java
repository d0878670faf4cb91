package com.seldevia.fc.client;

/**
 * Final class implementing both collection interfaces around one wrapped collection.
 */
public final class DfCollectionX implements IDfCollection, IDfContentCollection
{
    private IDfCollection m_collection;
}
