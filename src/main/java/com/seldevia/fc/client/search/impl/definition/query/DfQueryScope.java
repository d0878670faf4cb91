package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfQueryScope;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Base of the scopes of a query (1 location, 2 expression, 3 partition).
 */
public abstract class DfQueryScope implements IDfQueryScope
{
    /**
     * Subclasses must write an element name that DfQueryBuilder recognizes, or the scope is
     * skipped on reading.
     */
    protected DfQueryScope()
    {
    }

    /**
     * Writes the scope as an element appended to the parent.
     */
    public abstract void generateXML(Document doc, Node parent);
}
