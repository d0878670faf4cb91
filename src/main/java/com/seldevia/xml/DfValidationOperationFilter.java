package com.seldevia.xml;

import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfFilterBase;

/**
 * The handler of the validating parse of a node's file: every SAX event passes, and the first
 * validation error stops the parse (see DfFilterBase), which the caller then reports on the node
 * to the operation.
 */
public class DfValidationOperationFilter extends DfFilterBase {

    private final IOperation m_operation;

    private final DfOperationNode m_node;

    /**
     * Only stores the operation and the node the parse belongs to. Neither is checked for null
     * here.
     */
    public DfValidationOperationFilter(IOperation operation, DfOperationNode node) {
        m_operation = operation;
        m_node = node;
    }
}
