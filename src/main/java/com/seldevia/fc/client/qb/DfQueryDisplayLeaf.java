package com.seldevia.fc.client.qb;

/**
 * One column of the select list: an attribute name and the width it is shown with. Columns that
 * are not serializable are hidden columns, which the query fetches but does not save.
 */
class DfQueryDisplayLeaf extends DfQueryComponent
{
    public DfQueryDisplayLeaf()
    {
        super();
        m_attr = null;
        // -1 is the width used when none is set or saved.
        m_width = DEFAULT_WIDTH;
    }

    public String getAttr()
    {
        return m_attr;
    }

    public void setAttr(String attr)
    {
        m_attr = attr;
    }

    public int getWidth()
    {
        return m_width;
    }

    public void setWidth(int width)
    {
        m_width = width;
    }

    /**
     * The attribute, after ", " unless this is the first column.
     */
    @Override
    public String getStatement()
    {
        // A column without an attribute adds nothing to the select list.
        if (m_attr == null || m_attr.length() == 0)
            return null;
        String statement = myIndex() > 0 ? ", " + m_attr : m_attr;
        if (getConcat() != null)
            statement = statement + getConcat();
        return statement;
    }

    /**
     * Reads or writes "Attribute<n>" and "Width<n>" of "SmartList\DisplayAttribute", n counting
     * from 1.
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        if (!getSerializable())
            return false;
        // File entries count from 1. The child at index 2 uses "Attribute3" and "Width3".
        int index = myIndex() + 1;
        if (file.getLoading())
        {
            // A missing entry gives a null attribute, and then the column has no statement.
            setAttr(file.readEntry(SECTION, DfQueryFile.indexedEntry("Attribute", index)));
            String width = file.readEntry(SECTION, DfQueryFile.indexedEntry("Width", index));
            // A missing width gives -1. A width that does not parse gives 0.
            setWidth(width != null ? DfQueryFile.strToInt(width) : DEFAULT_WIDTH);
        }
        else
        {
            // A null attribute removes the entry instead of writing it.
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Attribute", index), getAttr());
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Width", index), DfQueryFile.intToStr(getWidth()));
        }
        return true;
    }

    private static final String SECTION = "SmartList\\DisplayAttribute";
    private static final int DEFAULT_WIDTH = -1;

    private String m_attr;
    private int m_width;
}
