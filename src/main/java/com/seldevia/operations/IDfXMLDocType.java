package com.seldevia.operations;

/**
 * What the prolog of an XML document names: its XML application, DTD and schema.
 */
public interface IDfXMLDocType
{
    /**
     * XML application named in the prolog.
     */
    String getXMLApplication();

    /**
     * System id of the DTD, apart from the schema.
     */
    String getDTDSystemId();

    String getSchema();
}
