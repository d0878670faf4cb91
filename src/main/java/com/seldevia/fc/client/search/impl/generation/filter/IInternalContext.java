/*
 * Extends the filter context with a setter for the query definition.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.IDfContext;

public interface IInternalContext extends IDfContext {
    void setQuery(IDfQueryDefinition query);
}
