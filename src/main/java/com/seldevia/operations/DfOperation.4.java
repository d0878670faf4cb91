package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfFilePathResolver;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.util.Hashtable;

/**
 * Settings are kept in m_properties under fixed string keys. The getters swallow lookup errors and
 * return a default.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfOperation
    implements IOperation, IDfModule
{

    // Built once from the current nodes and cached afterwards.
    public Hashtable<String, Boolean> getObjectIdList()
        throws DfException
    {
    	Hashtable h;
    	if(m_objectIdList != null)
    	{
    		h = m_objectIdList;
    	} else
    	{
    		IDfList nodesList = getNodes();
    		int size = nodesList.getCount();
    		m_objectIdList = new Hashtable();
    		for(int i = 0; i < size; i++)
    		{
    			IOperationNode node = (IOperationNode)nodesList.get(i);
    			IDfId objectId = node.getObjectId();
    			// Nodes without an object ID, or with a null one, are skipped. Nodes sharing an ID
    			// leave a single key.
    			if(objectId != null && !objectId.isNull())
    				m_objectIdList.put(objectId.getId(), Boolean.TRUE);
    		}

    		h = m_objectIdList;
    	}
    	return h;
    }

    public void enableRemoteMode(boolean modeRemote)
    {
    	m_properties.putBoolean("remote_mode_flag", modeRemote);
    }

    public boolean isEnabledRemoteMode()
    {
    	boolean remoteMode = false;
    	// A DfException is swallowed, so a failed lookup reads as false.
    	try
    	{
    		remoteMode = m_properties.getBoolean("remote_mode_flag");
    	}
    	catch(DfException dfexception) { }
    	return remoteMode;
    }

    public void setRemoteDirectory(String dirPath)
    {
    	String fullPath = dirPath;
    	// If DfFile throws, the path is stored exactly as given.
    	try
    	{
    		DfFile dirObj = new DfFile(dirPath);
    		fullPath = dirObj.getFullPath();
    	}
    	catch(DfException dfexception) { }
    	m_properties.putString("remote_directory", fullPath);
    }

    public String getRemoteDirectory()
    {
    	String m_defaultRemoteDir = null;
    	// Returns null if the property lookup throws.
    	try
    	{
    		m_defaultRemoteDir = m_properties.getString("remote_directory");
    	}
    	catch(DfException dfexception) { }
    	return m_defaultRemoteDir;
    }

    public void setClientRegistryFile(String strFileName)
    {
    	m_properties.putString("client_reg_file", strFileName);
    }

    public String getClientRegistryFile()
    {
    	String strFileName = null;
    	// Returns null if the property lookup throws.
    	try
    	{
    		strFileName = m_properties.getString("client_reg_file");
    	}
    	catch(DfException dfexception) { }
    	return strFileName;
    }

    // Only the first registered resolver is kept.
    public void registerFilePathResolver(IDfFilePathResolver filePathResolver)
    {
    	IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
    	if(retval == null)
    		m_properties.put("FilePathResolver", filePathResolver);
    }

    public IDfFilePathResolver getFilePathResolver()
    {
    	IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
    	// The shared fallback is not stored, so a resolver registered later still takes effect.
    	if(retval == null)
    		retval = DfFilePathResolver.getInstance();
    	return retval;
    }

    public IDfOperationNode getNode(IDfContentPackageItem pItem)
    {
    	return m_nodeTreeBuilder.getNode(pItem);
    }

    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
    	// This replaces any registry set before, unlike the file path resolver, which keeps the
    	// first.
    	m_properties.put("OperationClientRegistry", clientReg);
    }

    public IDfClientRegistryInternal getClientRegistry()
        throws DfException
    {
    	IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
    	if(retval == null)
    		retval = (new DfOperationsClientRegistryHelper()).getClientRegistry();
    	return retval;
    }

    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected IDfProperties m_properties;
    private Hashtable<String, Boolean> m_objectIdList;
}
