package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

/**
 * Names of the entries of sco.properties. Entry n reads:
 * <pre>
 * complextype[n]=my_type
 * dqlmapping[n]=path/of/the/dql/mapping.xml
 * ftmapping[n]=path/of/the/full/text/mapping.xml
 * </pre>
 */
public final class FileConfigurationConstants
{
    public static final String SCO_PROPERTY_FILE = "sco.properties";
    public static final String COMPLEX_TYPE = "complextype";
    public static final String DQL_MAPPING = "dqlmapping";
    public static final String FT_MAPPING = "ftmapping";

    private FileConfigurationConstants()
    {
    }

    /**
     * @return the name of the entry of the given kind ("complextype", "dqlmapping", "ftmapping")
     * and index: kind[index]
     */
    public static String getPropertyName(int index, String kind)
    {
        // For example getPropertyName(2, DQL_MAPPING) gives "dqlmapping[2]"; the index is written
        // as is, with no padding or check.
        return kind + "[" + index + "]";
    }
}
