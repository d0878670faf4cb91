package com.seldevia.fc.client.search.impl;

/**
 * Names shared by the search service implementation.
 */
public interface IDfSearchConstants
{
    /** The attribute that identifies a repository object. */
    String ATTR_OBJECT_ID = "r_object_id";
}
