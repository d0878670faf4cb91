package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

/**
 * Internal view of an outbound package item: the file name it gets and how the file is marked.
 */
public interface IDfOutboundPackageItemInternal
{
    void setIdealFileName(String idealFileName);

    /**
     * Names the server file after the object id of the node, or after the node id, plus the
     * extension.
     */
    void createI18NSafeName(String extension, DfOutboundOperationNode node) throws DfException;

    void markFileReadOnly(boolean readOnly);

    boolean shouldMarkFileReadOnly();

    void setXMLApplicationName(String xmlApplicationName);

    void setIsXMLAppSupportDoc(boolean isXMLAppSupportDoc);
}
