package com.seldevia.registry;

/**
 * Receives the keys and entries of a registry dump as a parser reads them, and answers questions
 * about the key the handler is at.
 */
public interface IDfRegistryHandler
{
    /**
     * Moves to the key named by the path pieces (the first piece is the root), creating missing
     * keys; true when any key was created.
     */
    public boolean processKeys(String[] keys);

    /**
     * Takes the same path pieces as processKeys, the first being the root.
     */
    public boolean subKeyExists(String[] keys);

    public boolean isSubKey(String key);

    /**
     * Adds an entry to the key processKeys last moved to.
     */
    public void processEntry(String name, String value);

    public void removeEntry(String name);

    public void removeSubkeys();

    public String[] values();

    public String[] subkeys();

    public boolean isValueNamePresent(String name);

    public String getValue(String name);

    public void setValue(String name, String value);
}
