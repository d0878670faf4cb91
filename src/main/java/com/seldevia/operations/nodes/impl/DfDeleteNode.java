package com.seldevia.operations.nodes.impl;

public class DfDeleteNode extends DfOperationNode
{
}
