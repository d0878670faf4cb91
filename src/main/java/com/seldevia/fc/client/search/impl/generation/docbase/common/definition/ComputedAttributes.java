package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

/**
 * Attributes that no type holds but that a search can return: those the index server computes
 * (the score and the summary of a result) and those the repository computes when it runs a query
 * (named with a leading underscore, such as _permit).
 */
public final class ComputedAttributes
{
    private static final String[] INDEXER_COMPUTED_ATTRIBUTES = { "score", "summary" };

    private ComputedAttributes()
    {
    }

    public static boolean isIndexerComputedAttribute(String attrName)
    {
        // Matched ignoring case; a null name matches nothing.
        for (String name : INDEXER_COMPUTED_ATTRIBUTES)
            if (name.equalsIgnoreCase(attrName))
                return true;
        return false;
    }

    public static boolean isContentServerComputedAttribute(String attrName)
    {
        // A null name gives false.
        return attrName != null && attrName.startsWith("_");
    }
}
