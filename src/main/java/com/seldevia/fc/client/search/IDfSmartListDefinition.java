/*
 * Holds a saved search: the query definition it runs, the attributes shown with its results and a
 * set of key-value properties. The display attributes are added one by one, tested by name,
 * counted, enumerated or cleared together. The whole definition can be written in its XML form to
 * a stream, or copied.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A saved search: its query, the attributes to display and its properties.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSmartListDefinition {
    IDfQueryDefinition getQueryDefinition();

    void setQueryDefinition(IDfQueryDefinition queryDefinition);

    void addDisplayAttribute(String attributeName);

    boolean isDisplayAttribute(String attributeName);

    int getDisplayAttributeCount();

    IDfEnumeration getDisplayAttributes();

    void clearDisplayAttributes();

    IDfProperties getProperties();

    void addProperty(String key, String value);

    /**
     * Replaces the properties as a whole, whereas addProperty adds one key and value.
     */
    void setProperties(IDfProperties properties);

    /**
     * Writes the definition in its XML form.
     */
    void save(OutputStream out) throws IOException;

    IDfSmartListDefinition copy() throws DfException;
}
