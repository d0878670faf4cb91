package com.seldevia.fc.client.search.impl.definition;

/**
 * Names used in the XML form of queries, sources and results, and their conversion to and from
 * the codes used in the code.
 */
public final class XMLQueryConstants
{
    /**
     * The index is the source type code: 0 undefined, 1 docbase. External has code 100, which lies
     * outside the table, so it is kept apart.
     */
    private static final String[] SOURCE_TYPES = { "undefined", "docbase" };
    private static final String SOURCE_TYPE_EXTERNAL = "external";

    /** Data type names by data type code (boolean, integer, string, id, time, double). */
    private static final String[] DATA_TYPES = { "boolean", "integer", "string", "id", "time", "double" };
    private static final String DATA_TYPE_UNDEFINED = "undefined";

    /** Search operation names by search operation code. */
    private static final String[] SEARCH_OPERATIONS = { "undefined", "equal", "not_equal", "greater_than",
            "less_than", "greater_equal", "less_equal", "begins_with", "contains", "does_not_contain",
            "ends_with", "in", "not_in", "between", "is_null", "is_not_null" };

    private XMLQueryConstants()
    {
    }

    /**
     * @return the source type code of the name; unknown names give 0 (undefined)
     */
    public static int convertXMLToSourceType(String xmlType)
    {
        // External is checked first because its code is not a table index. A null name matches
        // nothing here or below and gives 0.
        if (SOURCE_TYPE_EXTERNAL.equalsIgnoreCase(xmlType))
            return 100;
        for (int i = 0; i < SOURCE_TYPES.length; i++)
            if (SOURCE_TYPES[i].equalsIgnoreCase(xmlType))
                return i;
        return 0;
    }

    public static String convertSourceTypeToXML(int type)
    {
        if (type == 100)
            return SOURCE_TYPE_EXTERNAL;
        // Every code other than 100 and the table indexes is written as "undefined", which reads
        // back as 0.
        return type >= 0 && type < SOURCE_TYPES.length ? SOURCE_TYPES[type] : SOURCE_TYPES[0];
    }

    public static String convertDataTypeToXML(int dataType)
    {
        // Codes outside 0..5 are written as "undefined". That name is not in the table, so
        // convertXMLToDataType reads it back as 6.
        return dataType >= 0 && dataType < DATA_TYPES.length ? DATA_TYPES[dataType] : DATA_TYPE_UNDEFINED;
    }

    /**
     * @return the data type code of the name, or of the number it holds; unknown names give 6
     *         (undefined)
     */
    public static int convertXMLToDataType(String xmlDataType)
    {
        for (int i = 0; i < DATA_TYPES.length; i++)
            if (DATA_TYPES[i].equalsIgnoreCase(xmlDataType))
                return i;
        try
        {
            // The number is taken without a range check, so "42" gives 42. A null name fails here
            // and gives 6.
            return Integer.parseInt(xmlDataType.trim());
        }
        catch (RuntimeException e)
        {
            return 6;
        }
    }

    public static String convertSearchOperationToXML(int searchOperation)
    {
        // Code 0 and out-of-range codes are written as digits, for example 0 as "0". The reader
        // parses them back to the same code.
        return searchOperation > 0 && searchOperation < SEARCH_OPERATIONS.length ? SEARCH_OPERATIONS[searchOperation]
                : Integer.toString(searchOperation);
    }

    /**
     * @return the search operation code of the name, or of the number it holds; unknown names
     *         give 0
     */
    public static int convertXMLToSearchOperation(String xmlSearchOperation)
    {
        // The loop starts at 1, so "undefined" is not matched by name. It fails to parse and still
        // gives 0.
        for (int i = 1; i < SEARCH_OPERATIONS.length; i++)
            if (SEARCH_OPERATIONS[i].equalsIgnoreCase(xmlSearchOperation))
                return i;
        try
        {
            return Integer.parseInt(xmlSearchOperation.trim());
        }
        catch (RuntimeException e)
        {
            return 0;
        }
    }
}
