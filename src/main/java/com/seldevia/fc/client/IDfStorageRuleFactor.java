package com.seldevia.fc.client;


/**
 * One condition of a storage rule line: attribute, operator and value.
 */
public interface IDfStorageRuleFactor
{
    String getAttrName();

    int getDataType();

    String getRelationalOp();

    String getValue();

    void setAttrName(String attr);

    void setDataType(int type);

    void setRelationalOp(String oper);

    void setValue(String val);
}
