package com.seldevia.operations.nodes.impl;

import com.seldevia.operations.IDfXMLTransformNode;

public class DfXMLTransformNode extends DfOperationNode implements IDfXMLTransformNode
{
}
