package com.seldevia.operations;

/**
 * An action that an operation step runs once.
 */
public interface IDfStepAction
{
}
