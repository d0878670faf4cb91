package com.seldevia.operations.populators.impl;

import com.seldevia.operations.IDfNodePopulator;

/**
 * Internal view of a node populator.
 */
public interface INodePopulator extends IDfNodePopulator
{
}
