package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    private static final String ATTRVALUES;
    protected String m_objectName;
    private String m_objectType;
    private String m_contentType;
    private String m_compoundArchitecture;
    private String m_title;
    protected IDfSysObject m_sysObject;
    protected IDfProperties m_properties;
    private String m_category;
    private short flags;

    public void setHasOneContentPage( int pages )
    {
        // Bit 0x80 is set only for exactly one page. Zero or several pages clear it, so this is
        // not a "has content" flag.
        if( pages == 1 )
            flags |= 0x80;
        else
            flags &= ~0x80;
    }

    public boolean hasContentPage() throws DfException
    {
        if( m_sysObject != null )
            return m_sysObject.getPageCount() > 0;
        // With no system object, the answer comes from the cached 0x100 bit set by
        // setHasContentPage.
        return ( ( flags & 0x100 ) == 0x100 );
    }

    public void setHasContentPage( int pages )
    {
        // Any positive count sets 0x100. Zero or a negative count clears it.
        if( pages > 0 )
            flags |= 0x100;
        else
            flags &= ~0x100;
    }


    // IDfProperties methods.
    public boolean containsValue( Object value )
    {
        // Value lookup is not supported; this always throws.
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean containsProperty( String attrName )
    {
        boolean rval = false;
        String op = attrName.intern();
        // These names are always reported as present, even without a system object. A null
        // attrName throws before any check.
        if( op.equals( DfDocbaseConstants.OBJECT_NAME ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_OBJECT_TYPE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_CONTENT_TYPE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.TITLE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_COMPOUND_ARCHITECTURE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.A_CATEGORY ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_IS_VIRTUAL_DOC ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_PAGE_CNT ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_OBJECT_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_CHRONICLE_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_ASSEMBLED_FROM_ID ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.R_VERSION_LABEL ) )
            rval = true;
        else if( op.equals( DfDocbaseConstants.I_VSTAMP ) )
            rval = true;
        else if( m_properties != null )
            rval = m_properties.containsProperty( op );
        // Names outside the fixed list are false when m_properties is null.
        return rval;
    }

    public Object get( String attrName )
    {
        Object retval = null;
        String op = attrName.intern();
        // Only the ATTRVALUES key is supported, and it returns this object itself. Every other
        // name throws.
        if( op.equals( ATTRVALUES ) )
        {
            retval = this;
        }
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        return retval;
    }

    public String getString( String attrName ) throws DfException
    {
        String retval = null;

        // A system object, when present, answers every name, including ones not in the fixed list
        // below.
        if( m_sysObject != null )
            retval = m_sysObject.getString( attrName );
        else
        {
            String op = attrName.intern();
            if( op.equals( DfDocbaseConstants.OBJECT_NAME ) )
                retval = ( String )m_objectName;
            else if( op.equals( DfDocbaseConstants.R_OBJECT_TYPE ) )
                retval = ( String )m_objectType;
            else if( op.equals( DfDocbaseConstants.A_CATEGORY ) )
                retval = ( String )m_category;
            else if( op.equals( DfDocbaseConstants.A_CONTENT_TYPE ) )
                retval = ( String )m_contentType;
            else if( op.equals( DfDocbaseConstants.A_COMPOUND_ARCHITECTURE ) )
                retval = ( String )m_compoundArchitecture;
            else if( op.equals( DfDocbaseConstants.TITLE ) )
                retval = ( String )m_title;
            else if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
            {
                // Boolean attributes are rendered as the literal "true" or "false".
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
            {
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
            {
                boolean val = getBoolean( op );
                if( val ) retval = Boolean.TRUE.toString();
                else retval = Boolean.FALSE.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_OBJECT_ID ) ||
                    op.equals( DfDocbaseConstants.I_CHRONICLE_ID ) ||
                    op.equals( DfDocbaseConstants.R_ASSEMBLED_FROM_ID ) )
            {
                IDfId objId = getId( op );
                // A null id gives a null string rather than the text of an empty id.
                if( objId == null )
                    retval = null;
                else
                    retval = objId.toString();
            }
            else if( op.equals( DfDocbaseConstants.R_IS_VIRTUAL_DOC ) ||
                    op.equals( DfDocbaseConstants.R_PAGE_CNT ) )
            {
                // Virtual-doc and page-count values are returned as decimal text, e.g. 3 becomes
                // "3".
                int val = getInt( op );
                retval = Integer.toString( val );
            }
            else if( m_properties != null )
            {
                Object val = m_properties.get( op );
                if( val == null )
                    retval = null;
                else if( val instanceof String )
                    retval = ( String )val;
                else
                    retval = val.toString();
            }
        }

        return retval;
    }

    public boolean getBoolean( String attrName ) throws DfException
    {
        boolean retval = false;
        // Falls back to false when neither a system object nor m_properties can answer.
        if( m_sysObject != null )
            retval = m_sysObject.getBoolean( attrName );
        else
        {
            String op = attrName.intern();
            if( op.equals( DfDocbaseConstants.I_IS_REFERENCE ) )
                retval = getIsReference();
            else if( op.equals( DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY ) )
                retval = getHasFrozenAssembly();
            else if( op.equals( DfDocbaseConstants.I_IS_REPLICA ) )
                retval = getIsReplica();
            else if( m_properties != null )
                retval = m_properties.getBoolean( op );
        }
        return retval;
    }

    public double getDouble( String attrName ) throws DfException
    {
        double retval = 0.0;

        if( m_sysObject != null )
            retval = m_sysObject.getDouble( attrName );
        else if( m_properties != null )
        {
            String val = m_properties.getString( attrName );
            // Without a system object only m_properties is consulted, so the fixed fields are not
            // reachable here. A null or empty value gives 0.0, and text that does not parse as a
            // double throws NumberFormatException.
            if( val != null && val.length() > 0 )
                retval = Double.valueOf( val ).doubleValue();
        }
        return retval;
    }
}
