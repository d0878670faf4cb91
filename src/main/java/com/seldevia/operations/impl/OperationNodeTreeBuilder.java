package com.seldevia.operations.impl;

import com.seldevia.operations.internal.IOperationNodeTreeBuilder;

public class OperationNodeTreeBuilder implements IOperationNodeTreeBuilder
{
}
