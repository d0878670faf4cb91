package com.seldevia.xml.parser;

/**
 * A token of an HTML document: its characters as they stand in the document.
 */
public interface IDfToken {

    /**
     * Holds the token's text as it stands in the document.
     */
    public void setCharacters(char[] characters);

    public char[] characters();
}
