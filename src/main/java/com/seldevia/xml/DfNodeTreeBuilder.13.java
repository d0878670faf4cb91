package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    protected IOperation m_operation;
    protected StringWriter m_currentWriter;
    protected Stack m_newEntityStack;
    
	private IDfId getChildObjectIdFromPredicate(IDfOperationNode toNode, DfDRL drl) throws DfException
	{
		String predicate = drl.objSpec();
		String queryStr = "select r_object_id from " + predicate;
		IDfQuery query = new DfQuery();
		query.setDQL(queryStr);
		IDfCollection coll = query.execute(m_operation.getSession(), 1003);
		try
		{
			// Only the first matching object is used
			if (coll.next())
				return coll.getId("r_object_id");
			else
			{
				DfException dfEx = new DfException();
				String resultString = DfOperationError.getStringForErrorCode(1095);
				dfEx.setMessage(resultString);
				toNode.getOperation().reportError(
						toNode, 1095,
						resultString,
						dfEx);
				DfLogger.error(this,
						resultString, null, dfEx);
				throw dfEx;
			}
		}
		finally
		{
			coll.close();
		}
	}
    
    protected static boolean isDRL(String drl)
	{
        return ((drl != null) && (drl.indexOf("dctm:") != -1));
	}
    
    protected static long m_nextEdgeId;
    
	protected IDfId getNextEdgeId()
	{
		StringBuffer edgeId = null;
		synchronized(this)
		{
			edgeId = new StringBuffer(Long.toHexString(m_nextEdgeId++));
			if (m_nextEdgeId == Long.MAX_VALUE)
				m_nextEdgeId = 1;
		}
		// Pad the hex value to 16 digits
		edgeId.insert(0, "0000000000000000".substring(0, 16 - edgeId.length()));
		return new DfId(edgeId.toString());
	}	

    // Root files 
    protected Vector m_createdNodes;
    
    private Hashtable m_newFolderNodes;

	private DfRemoteModeFileMapping m_remoteModeFileMapping;

	
	String getFilePathForRemoteMode(String URI)
			throws DfException
	{
    	// URI may be a URL, that is, it may be "file:/c:/aaa" or "file:/aaa".
    	if (URI.startsWith("file:"))
    	{
			try
			{
				URL url = new URL(URI);
				DfFile fileSpec = new DfFile(url.getFile());
				URI = fileSpec.getFullPath();
			}
			catch (MalformedURLException e)
			{
				DfException exception = new DfException(e);
				exception.setMessage(e.getMessage());
				DfLogger.error(this, e.getMessage(), null, exception);
				throw exception;
			}
    	}
    	
    	// Find the nearest enclosing entity that has a file
    	IDfFile prevFileSpec = null;
    	for (int index = m_newEntityStack.size() - 1; index >= 0; index--) 
    	{
    		IDfOperationNode previousEntity = (IDfOperationNode) m_newEntityStack.elementAt(index);
    		prevFileSpec = ((DfOperationNode) previousEntity).getFile();
			if (prevFileSpec != null)
				break;
    	}

    	if (prevFileSpec == null)
    		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE", new Object[] { URI });
    	
    	String fullPath = m_remoteModeFileMapping.getTargetPath(URI, prevFileSpec.getFullPath(), null);
		return fullPath;
	}

	/**
	 * Returns the created nodes together with the keys of the new folder nodes,
	 * or null if there are none.
	 */
	public IDfList getAllCreatedNodes() throws DfException
    {
        IDfList nodes = null;

        if ((m_createdNodes != null) && (m_createdNodes.size() > 0))
			nodes = new DfList(m_createdNodes);
        if ((m_newFolderNodes != null) && (m_newFolderNodes.size() > 0))
        {
        	if (nodes == null)
				nodes = new DfList(1024, m_newFolderNodes.size());
			for (Enumeration en = m_newFolderNodes.keys(); en.hasMoreElements();)
				nodes.append(en.nextElement());					
        }

        return nodes;
	}
    
    /*
     * write the data into the string buffer
     */
    @Override
    public void write(int c)
    {
    	m_currentWriter.write(c);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(char[] cbuf, int off, int len)
    {
    	m_currentWriter.write(cbuf, off, len);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(String str)
    {
    	m_currentWriter.write(str);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(String str, int off, int len)
    {
    	m_currentWriter.write(str, off, len);
    }
    
    /*
     * convert the string buffer into string and return the string
     */
    @Override
    public String toString()
    {
    	return m_currentWriter.toString();
    }

    /*
     * return the string buffer
     */
    public StringBuffer getBuffer()
    {
    	return m_currentWriter.getBuffer();
    }

    /*
     * flush the data in writer buffer
     */
    @Override
    public void flush()
    {
    	m_currentWriter.flush();
    }
}
