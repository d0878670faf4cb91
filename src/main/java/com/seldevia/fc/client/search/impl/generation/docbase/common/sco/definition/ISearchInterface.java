package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

/**
 * A searchable object made of several repository types: its aliases and the type at its root.
 */
public interface ISearchInterface
{
    String getName();

    /**
     * SearchInterfaceImpl keys aliases by name, so a second alias of the same name replaces the
     * first.
     */
    void addAlias(IAlias alias);

    /**
     * @return the alias that stands for the interface itself, or null
     */
    IAlias getDefaultAlias();

    /**
     * In SearchInterfaceImpl this does not add the alias to the named aliases; retrieveAlias only
     * finds it if addAlias was also called.
     */
    void setDefaultAlias(IAlias alias);

    /**
     * @return the repository type the interface's objects are, or null
     */
    DocumentumType getRootType();

    void setRootType(DocumentumType rootType);

    /**
     * @return how the alias of the name is reached from the interface, or null when it has none
     */
    RetrievedAliasInformation retrieveAlias(String aliasName);
}
