package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;

import org.xml.sax.SAXException;

/**
 * Builds the node tree of an operation's node from the markup (HTML or XML) of its file.
 */
public interface IDfBuildNodeFromMarkup {

    /**
     * Fills the given node's tree from its file. Failures while parsing the markup surface as
     * SAXException.
     */
    public void execute(IDfOperationNode node) throws SAXException, DfException;
}
