package com.seldevia.fc.client;

/**
 * The retention service of the client.
 */
public class DfRetentionService implements IDfRetentionService
{
    /**
     * Keeps no state and adds no members of its own.
     */
    public DfRetentionService()
    {
    }
}
