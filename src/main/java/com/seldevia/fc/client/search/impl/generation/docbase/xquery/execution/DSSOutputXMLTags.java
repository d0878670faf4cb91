/*
 * Names of the elements and attributes in the index server's result XML, kept as package constants
 * in one place; the private constructor prevents instances.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

/**
 * Element names of the result entries in the index server's XML output.
 */
final class DSSOutputXMLTags
{
    static final String RESULT_ENTRY = "r";
    static final String LINKED_RESULT_ENTRY = "linked-r";
    static final String ATTRIBUTE = "attr";
    static final String ATTRIBUTE_NAME = "name";
    static final String ATTRIBUTE_TYPE = "type";
    static final String ATTRIBUTE_ALIAS_NAME = "alias";
    static final String ATTRIBUTE_VALUE = "value";
    static final String INFORMATIONAL_ATTRIBUTE = "info";
    static final String MATCHING_TERM = "term";
    static final String SCORE = "score";

    private DSSOutputXMLTags()
    {
    }
}
