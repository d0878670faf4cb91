/*
 * Declares an index-addressed list of IDfStorageRuleLine objects with append, insert, get, remove,
 * replace and count, plus direct access to one line's text.
 */
package com.seldevia.fc.client;


/**
 * The ordered rule lines of a storage policy.
 */
public interface IDfStorageRules
{
    void addRuleLine(IDfStorageRuleLine ruleLine);

    void addRuleLine(IDfStorageRuleLine ruleLine, int index);

    IDfStorageRuleLine getRuleLine(int index);

    String getRuleLineText(int index);

    void removeRuleLine(int index);

    void setRuleLine(IDfStorageRuleLine ruleLine, int index);

    int getRuleLineCount();
}
