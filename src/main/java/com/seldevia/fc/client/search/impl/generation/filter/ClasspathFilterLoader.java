/*
 * Builds search filters from class names listed in a properties file. A constructor loads the
 * properties once, either from the searchfilter.properties resource found through the thread's
 * context class loader or from a supplied stream. Then getFilters walks the indexed class-name
 * keys, creates an instance of each class by reflection and wraps it through FilterFactory. Class
 * lookup, access and instantiation failures become DfSearchException.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ComplexMappingDefinitionManager;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ClasspathFilterLoader
        implements FilterLoader {
    private static final String FILTER_CLASS_PROPERTY = "filterclass";
    private static final String FILTER_PROPERTIES = "searchfilter.properties";
    /**
     * Never null: a missing resource or a null stream leaves it empty, and getFilters then returns
     * an empty list.
     */
    private Properties m_props;

    public ClasspathFilterLoader() throws DfSearchException {
        m_props = loadProperties(getInputStream());
    }

    /**
     * The stream is read but not closed here, so the caller still owns it; passing null gives an
     * empty filter list.
     */
    public ClasspathFilterLoader(InputStream input)
            throws DfSearchException {
        m_props = loadProperties(input);
    }

    public List<Filter> getFilters() throws DfSearchException {
        List filters = new ArrayList();

        // Filter classes are read from filterclass[0], filterclass[1], ... up to the first missing index
        int classCount = 0;
        String propName = "filterclass[" + classCount + "]";
        String className = m_props.getProperty(propName);

        // Numbering must be contiguous: with only filterclass[0] and filterclass[2] defined, the
        // loop stops at the missing index 1 and just the first class is loaded.
        while (className != null) {
            filters.add(instantiateFilter(className));
            ++classCount;
            propName = "filterclass[" + classCount + "]";
            className = m_props.getProperty(propName);
        }

        return filters;
    }

    private Filter instantiateFilter(String filterClassName)
            throws DfSearchException {
        Filter filter = null;

        if (DfLogger
                .isDebugEnabled(ComplexMappingDefinitionManager.class)) {
            DfLogger.debug(this,
                    "Loading filter from classpath: " + filterClassName,
                    null, null);
        }

        try {
            // The single-argument Class.forName resolves through this class's defining loader, not
            // the context loader used to find the properties file.
            Class filterClass = Class.forName(filterClassName);
            // Requires a public no-argument constructor; an abstract class, an interface or an
            // inaccessible constructor ends up in the catch blocks below.
            Object o = filterClass.newInstance();

            // The label passed on is the class name with " (from classpath)" appended.
            filter = FilterFactory.newFilter(o, filterClassName
                    + " (from classpath)", false);
        } catch (ClassNotFoundException e) {
            throw new DfSearchException(
                    "SEARCH_FILTER_LOADING_ERROR",
                    e, filterClassName, "classpath");
        } catch (IllegalAccessException e) {
            throw new DfSearchException(
                    "SEARCH_FILTER_LOADING_ERROR",
                    e, filterClassName, "classpath");
        } catch (InstantiationException e) {
            throw new DfSearchException(
                    "SEARCH_FILTER_LOADING_ERROR",
                    e, filterClassName, "classpath");
        }

        return filter;
    }

    private static Properties loadProperties(InputStream propStream)
            throws DfSearchException {
        Properties props = null;

        // A null stream means the resource was not found, which counts as "no filters" rather than
        // an error.
        if (propStream != null) {
            try {
                props = new Properties();
                props.load(propStream);
            } catch (IOException e) {
                throw new DfSearchException(
                        "SEARCH_FILTER_LOADING_ERROR",
                        e);
            }

        } else {
            props = new Properties();
        }

        return props;
    }

    private InputStream getInputStream() {
        ClassLoader loader = getClassLoader();
        if (DfLogger.isDebugEnabled(this)) {
            // This URL is looked up only so its location can be logged; the stream below comes
            // from a separate lookup.
            URL ressourceURL = loader.getResource("searchfilter.properties");

            if (ressourceURL != null) {
                DfLogger.debug(this, "Filter property file found in the following location:"
                        + ressourceURL.getPath(), null, null);
            }

        }

        return loader.getResourceAsStream("searchfilter.properties");
    }

    private static ClassLoader getClassLoader() {
        ClassLoader loader = Thread.currentThread()
                .getContextClassLoader();

        return loader;
    }
}
