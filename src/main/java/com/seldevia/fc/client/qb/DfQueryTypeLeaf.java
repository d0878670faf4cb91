/*
 * Holds the object type a query searches and writes it as the type part of a DQL statement, adding
 * (ALL) when all versions are searched. DfQueryLogicLeaf calls getDataType to learn how to format
 * attribute values. The lookup goes through the session of the root DfQueryBuilder and yields -1
 * whenever it cannot answer. serialize stores both settings under fixed keys of the SmartList
 * section.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;

/**
 * The object type that the query searches, and whether it searches all versions of it.
 */
class DfQueryTypeLeaf extends DfQueryComponent
{
    public DfQueryTypeLeaf()
    {
        super();
        // Starts at dm_document, the same type a load uses when ObjectType is missing.
        m_typeName = DEFAULT_TYPE;
        m_bAllVersions = false;
    }

    public String getTypeName()
    {
        return m_typeName;
    }

    public void setTypeName(String typeName)
    {
        m_typeName = typeName;
    }

    public boolean getFindAllVersions()
    {
        return m_bAllVersions;
    }

    public void setFindAllVersions(boolean bAllVersions)
    {
        m_bAllVersions = bAllVersions;
    }

    /**
     * @return the data type (an IDfValue constant) of the attribute of this type, or -1 when the
     *         type or attribute cannot be looked up
     */
    public int getDataType(String attrName)
    {
        DfQueryComposite root = getRoot();
        if (!(root instanceof DfQueryBuilder) || attrName == null)
            return -1;
        IDfSession session = ((DfQueryBuilder)root).getSession();
        if (session == null)
            return -1;
        try
        {
            IDfType type = session.getType(m_typeName);
            // The index check keeps an unknown attribute at -1 rather than asking the type for its
            // data type.
            if (type == null || type.findTypeAttrIndex(attrName) < 0)
                return -1;
            return type.getTypeAttrDataType(attrName);
        }
        catch (DfException e)
        {
            // Any lookup error also yields -1, so callers format the value as a string.
            return -1;
        }
    }

    @Override
    public String getStatement()
    {
        if (m_typeName == null || m_typeName.length() == 0)
            return null;
        // Type dm_document with all versions gives dm_document (ALL).
        String statement = m_bAllVersions ? m_typeName + " (ALL)" : m_typeName;
        if (getConcat() != null)
            statement = statement + getConcat();
        return statement;
    }

    /**
     * Reads or writes "ObjectType" and "FindAllVersions" of the "SmartList" section.
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        if (!getSerializable())
            return false;
        if (file.getLoading())
        {
            String value = file.readEntry("SmartList", "ObjectType");
            setTypeName(value != null ? value : DEFAULT_TYPE);
            value = file.readEntry("SmartList", "FindAllVersions");
            setFindAllVersions(value != null && DfQueryFile.strToBool(value));
        }
        else
        {
            file.writeEntry("SmartList", "ObjectType", getTypeName());
            file.writeEntry("SmartList", "FindAllVersions", DfQueryFile.boolToStr(getFindAllVersions()));
        }
        return true;
    }

    private static final String DEFAULT_TYPE = "dm_document";

    private String m_typeName;
    private boolean m_bAllVersions;
}
