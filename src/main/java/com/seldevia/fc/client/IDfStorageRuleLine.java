/*
 * Declares an editable storage rule line made of two indexed lists, rule factors and logic
 * operator strings. Each list has append, insert at an index, get, remove, replace and count, and
 * the line also carries the chosen storage type and a text form.
 */
package com.seldevia.fc.client;


/**
 * One line of storage rules: conditions joined by logic operators, and the storage chosen.
 */
public interface IDfStorageRuleLine
{
    void addRuleFactor(IDfStorageRuleFactor ruleFactor);

    void addRuleFactor(IDfStorageRuleFactor ruleFactor, int index);

    IDfStorageRuleFactor getRuleFactor(int index);

    void removeRuleFactor(int index);

    void setRuleFactor(IDfStorageRuleFactor ruleFactor, int index);

    int getRuleFactorCount();

    void addLogicOp(String logicOp);

    void addLogicOp(String logicOp, int index);

    String getLogicOp(int index);

    void removeLogicOp(int index);

    void setLogicOp(String logicOp, int index);

    int getLogicOpCount();

    String getStorageType();

    void setStorageType(String storage);

    String getRuleLineText();

    void setRuleLineText(String text);

    boolean isRuleLineEdited();
}
