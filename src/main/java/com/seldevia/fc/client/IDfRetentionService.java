package com.seldevia.fc.client;

/**
 * Manages retention of objects held by retainers.
 */
public interface IDfRetentionService
{
}
