/*
 * Mutable holder of the application name and a map from attribute name to value for a search.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.HashMap;
import java.util.Map;

/**
 * Names the application that runs a search, with attributes passed on to the sources.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfApplicationContext {
    private String m_applicationName;
    /**
     * Created once and never replaced, so it is never null.
     */
    private final Map<String, String> m_applicationAttributes = new HashMap<String, String>();

    public DfApplicationContext() {
    }

    public String getApplicationName() {
        return m_applicationName;
    }

    public void setApplicationName(String applicationName) {
        m_applicationName = applicationName;
    }

    public Map<String, String> getApplicationAttributes() {
        // Returns the live map, so changes made through it reach this context.
        return m_applicationAttributes;
    }

    public void setApplicationAttribute(String name, String value) {
        // Setting a name again replaces its earlier value.
        m_applicationAttributes.put(name, value);
    }
}
