package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

/**
 * How an alias of a search interface is found in one back end.
 */
public interface IAliasMapping
{
    /** The back ends an alias can be mapped to. */
    enum TargetBackend
    {
        /** A repository attribute. */
        DOCBASE,
        /** A path in the indexed XML document. */
        XML,
        /** Another search interface. */
        EOS,
        /** A full-text where clause. */
        FAKEFAST
    }

    /**
     * Implementations return a fixed value; AliasImpl stores mappings keyed by it, so it must not
     * change once the mapping is added.
     */
    TargetBackend getTargetBackend();

    /**
     * @return the alias the mapping belongs to
     */
    IAlias getAlias();
}
