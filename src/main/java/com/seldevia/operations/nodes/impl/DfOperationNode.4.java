package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.impl.DfXMLUtils;

public abstract class DfOperationNode extends DfObject implements IOperationNode {
  protected IDfProperties m_properties;

  public void removeChild( IDfOperationNode child )
      throws DfException
  {
    if( child == null )
      throwException( 5002 );

    //get the children
    IDfList children = getChildren();

    int numberOfChildren = children.getCount();
    int i = 0;
    boolean removedChild = false;
    for( ; i < numberOfChildren; i++ )
    {
      IDfOperationNode currentChild = ( IDfOperationNode) children.get( i );
      if( child != null )
      {
        if( currentChild.getId().equals( child.getId() ) )
        {
          //found the child
          children.remove( i );
          removedChild = true;

          //clear out the cached nodes on the operation
          getOperationInternal().clearCachedNodes();
          break;
        }
      }
    }
    //if the child was not removed, throw an exception
    if( !removedChild )
      throwException( 5003 );
  }

  public void removeChildren()
      throws DfException
  {
    IDfList children = ( IDfList) m_properties.get( "OperationNodeChildren" );//$NON-NLS-1$
    if( children != null )
    {
      m_properties.remove( "OperationNodeChildren" );//$NON-NLS-1$
      int count = children.getCount();
      for( int i = 0; i < count; i++ )
      {
        ( ( DfOperationNode)children.get( i ) ).removeChildren();
      }
      getOperationInternal().clearCachedNodes();
    }
  }

  public boolean hasContent()
      throws DfException
  {
    DfBasicAttributes basicAttrs =
        ( DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();

    boolean hasContent =
        getOperationObject().getContentType().length() > 0 && basicAttrs.hasContentPage();
    return hasContent;
  } //end of hasContent

  public String getFormat()
      throws DfException
  {
    String format = getOperationObject().getContentType();
    return format;
  } //end of getFormat

  public String getResolvedFormat()
      throws DfException
  {
    String format = getFormat();
    if( format == null || format.length() == 0 )
    {
      format = getDefaultFormat();
    }
    return format;
  }

  public String getDefaultFormat()
      throws DfException
  {
    String format = null;

    IDfId objId = getObjectId();
    if( objId != null && !objId.isNull() )
    {
      //then try to get some more specific info from operation object.
      format = getOperationObject().getContentType();
    }

    if( format == null || format.length() == 0 )
    {
      format = getDefaultSuggestedFileFormat();
    }

    return format;
  }

  /**
   * Sets the content file format.
   *
   * @param strFormatName the content file format
   */
  public void setFormat( String strFormatName )
  {
    try
    {
      getOperationObject().setContentType( strFormatName );
    }
    catch( DfException e )
    {
      //bulletproof
    }
  } //end of setFormat

  /**
   * Retrieves the IOperationNode of this node's children that is associated with the
   * supplied IDfId of the edge that connects a child and its actual parent.
   *
   * @param edgeId The IDfId of the edge whose child should be retrieved by this method.
   */
  public IOperationNode getChildByEdgeId( IDfId edgeId )
      throws DfException
  {
    IOperationNode matchedNode = null;
    IDfList children = getChildren();
    int childCount = children.getCount();
    for( int i = 0; i < childCount; i++ )
    {
      IOperationNode node = ( IOperationNode) children.get( i );
      if( node.getParentNodeRelation().getRelationId().equals( edgeId ) )
      {
        matchedNode = node;
        break;
      }
    }

    return matchedNode;
  }

  /**
   * Reports whether the object behind this node is locked by the current session user, as given
   * by the persistent properties of the operation object.
   */
  public boolean isLockedBySessionUser()
      throws DfException
  {
    DfBasicAttributes oBasicProps =
        ( DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
    return oBasicProps.getIsLockedByCurrentUser();
  }

  public IDfCDScanDocument getCDScanDocument()
  {
    IDfCDScanDocument cdScanDoc = null;
    return cdScanDoc;
  }

  public void setCDScanDocument( IDfCDScanDocument document )
  {
    // the scan document is not stored
  }

  /**
   * A node is compound when its object has a compound architecture or, unless it is an XML
   * configuration file, an application category other than "ignore".
   */
  public boolean isNodeCompound()
  {
    try
    {
      if( getEffectiveObjectId() == null )
        return false;

      boolean isCompound = false;
      String strType = getOperationObject().getCompoundArchitecture();
      if( strType != null && strType.length() > 0 )
        isCompound = true;
      else if( !DfXMLUtils.isXmlConfigurationFile( this ) )
      {
        String aCategory = getOperationObject().getACategory();
        if( aCategory != null && aCategory.length() > 0 && !aCategory.equalsIgnoreCase( "ignore" ) )
          isCompound = true;
      }
      return isCompound;
    }
    catch( DfException e )
    {
      //we'll assume its not compound
    }

    return false;
  }

}
