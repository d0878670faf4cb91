package com.seldevia.fc.client;

/**
 * Builds and starts a workflow from a process.
 */
public interface IDfWorkflowBuilder
{
}
