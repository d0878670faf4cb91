package com.seldevia.fc.client.search.impl.result;

/**
 * Marks the classes that write or read a results set in its XML form (a ResultSet element of
 * result elements with key, status, embeddedObjectRef, matchingTerms and attr children).
 */
public interface DfResultsSetXMLFormat
{
}
