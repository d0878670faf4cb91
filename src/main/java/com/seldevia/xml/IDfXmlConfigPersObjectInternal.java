package com.seldevia.xml;

import com.seldevia.fc.common.DfException;

/**
 * The side of an XML configuration object that keeps its config_locator attribute pointing at the
 * configuration's object.
 */
public interface IDfXmlConfigPersObjectInternal {

    /**
     * Whether the object has the named attribute, so a caller can test it before setString.
     */
    public boolean hasAttr(String attrName) throws DfException;

    public void setString(String attrName, String value) throws DfException;

    public void save() throws DfException;
}
