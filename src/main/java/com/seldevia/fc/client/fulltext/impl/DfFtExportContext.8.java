package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;

import java.io.File;
import java.util.List;

public class DfFtExportContext
    implements IDfFtExportContextInternal
{

    private final IDfSession m_session;
    private final List m_messages;
    private final IDfFtOptions m_options;
    private final IDfFtFileStoreMap m_fsMap;
    private long m_totalContentSize;
    private String m_localContentArea;
    private final long m_contentSizeLimit;
    private static final IDfList s_applyArgs;
    private static final IDfList s_dataTypes;

    /**
     * A positive per-format limit replaces the global limit rather than adding to it. With a
     * format limit of 10 and a global limit of 3, content of size 5 is accepted. A rejected item
     * adds a message, returns false and is left out of the running total.
     */
    private boolean trackContentSize(IDfId sysobjectId, IDfId contentId, long contentSize, String format)
    {
        long maxformatsize = getformatContentSizeLimit(format);
        if(maxformatsize > 0L)
        {
            if(contentSize > maxformatsize)
            {
                // In this branch maxformatsize is positive, so the message always reports the
                // format limit.
                String logString = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize) + " exceeds limit of " + (maxformatsize <= 0L ? new Long(m_contentSizeLimit) : new Long(maxformatsize)) + " skipping content";
                m_messages.add(logString);
                return false;
            }
        } else
        if(m_contentSizeLimit > 0L && contentSize > m_contentSizeLimit)
        {
            // Here maxformatsize is zero or negative, so the message always reports the global
            // limit.
            String logString = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize) + " exceeds limit of " + (maxformatsize <= 0L ? new Long(m_contentSizeLimit) : new Long(maxformatsize)) + " skipping content";
            m_messages.add(logString);
            return false;
        }
        // Only accepted content is added to the running total.
        m_totalContentSize += contentSize;
        return true;
    }

    private void initContentArea()
        throws DfException
    {
        m_localContentArea = m_options.getString("local_content_area");
        // A null or empty option falls back to the preference export directory. A separator is
        // appended so that it can be cut off as a prefix later.
        if(m_localContentArea == null || m_localContentArea.length() < 1)
        {
            m_localContentArea = DfPreferences.getInstance().getExportDirectory() + File.separator;
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "m_localContentArea = " + m_localContentArea, null, null);
        }
    }

    private String getLocalPathByExport(IDfSysObject sysObject)
        throws DfException
    {
        String localPath;
        IDfClientX cx = new DfClientX();
        try
        {
            IDfExportOperation exportOperation = cx.getExportOperation();
            ((IDfExportOperationInternal)exportOperation).enableI18NSafeFileName(true);
            boolean enableManageApplicationSupportDocuments = m_options.getBoolean("enableManageApplicationSupportDocuments");
            exportOperation.enableManageApplicationSupportDocuments(enableManageApplicationSupportDocuments);
            exportOperation.setDestinationDirectory(m_localContentArea);
            boolean includeExternalReferences = m_options.getBoolean("includeExternalReferences");
            exportOperation.setIncludeExternalReferences(includeExternalReferences);
            exportOperation.disableRegistryUpdates(true);
            boolean exportAsVirtualDocument = m_options.getBoolean("exportAsVirtualDocument");
            IDfExportNode ret;
            if(exportAsVirtualDocument)
            {
                String lateBindingValue = m_options.getString("lateBindingValue");
                // An empty late-binding value is replaced by CURRENT before building the virtual
                // document.
                if(lateBindingValue.length() == 0)
                    lateBindingValue = "CURRENT";
                boolean followRootAssembly = m_options.getBoolean("followRootAssembly");
                // The node is kept so its file path can be read after the operation runs.
                ret = (IDfExportNode)exportOperation.add(sysObject.asVirtualDocument(lateBindingValue, followRootAssembly));
            } else
            {
                ret = (IDfExportNode)exportOperation.add(sysObject);
            }
            // A failed execute does not throw. Its errors only go into m_messages, so the node's
            // path may be empty.
            executeOperation(exportOperation);
            localPath = ret.getFilePath();
        }
        catch(DfException e)
        {
            // A lost repository connection is rethrown. Any other export failure is logged and
            // yields an empty path.
            if(ExceptionUtils.isDocbaseUnavailableException(e))
                throw e;
            localPath = "";
            String here = DfFtUtils.getTopLocation(new Throwable());
            String logString = "export failed (" + sysObject.getObjectId().getId() + "):" + here + " " + e.getMessage();
            warnContentFailure(DfId.DF_NULLID, e, logString);
        }
        localPath = xformLocalPath(localPath, sysObject.getObjectId());
        return localPath;
    }

    private void executeOperation(IDfOperation operation)
        throws DfException
    {
        boolean executeFlag = operation.execute();
        if(!executeFlag)
        {
            IDfList errors = operation.getErrors();
            IDfOperationError error = null;
            for(int i = 0; i < errors.getCount(); i++)
            {
                error = (IDfOperationError)errors.get(i);
                m_messages.add(error.getMessage());
            }

        }
    }

    private String xformLocalPath(String ret, IDfId chronicleID)
    {
        String retVal;
        // Null or empty paths pass through unchanged, so failed lookups stay empty.
        if(ret == null || ret.length() < 1)
        {
            retVal = ret;
        } else
        {
            // Map the local content area onto its remote mount point, if one is configured
            String mountedArea = m_options.getString("local_content_area_remote_mount");
            if(mountedArea != null && mountedArea.length() > 0)
            {
                // This assumes ret begins with m_localContentArea. With an area of "/x/" (length
                // 3), "/x/a.doc" gives "a.doc", and a mount of "/m" gives "/m/a.doc".
                String subpart = ret.substring(m_localContentArea.length());
                retVal = mountedArea + File.separator + subpart;
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Xformed path for " + chronicleID.getId() + ": " + retVal, null, null);
            } else
            {
                retVal = ret;
            }
        }
        return retVal;
    }

    private boolean isNull(String s)
    {
        boolean _flag;
        if(s == null || s.length() == 0)
        {
            _flag = true;
        } else
        {
            _flag = false;
        }
        return _flag;
    }

    private String getLocalPathByGetPath(IDfSysObject sysObject, IDfId contentId, int contentPage, String searchDir, String format)
        throws DfException
    {
        String serverPath = "";
        try
        {
            // Ask the server for the content file path via the GET_PATH apply method
            IDfList values = new DfList();
            values.append(sysObject.getObjectId().getId());
            values.append(sysObject.getChronicleId().getId());
            values.append("F");
            // Only the first result row is read. The collection is closed even if reading it
            // throws.
            IDfCollection coll = m_session.apply(contentId.getId(), "GET_PATH", s_applyArgs, s_dataTypes, values);
            try
            {
                if(coll.next())
                    serverPath = coll.getString("result");
            }
            finally
            {
                coll.close();
            }
        }
        catch(DfException e)
        {
            // A lost repository connection is rethrown. Other failures leave serverPath empty.
            if(ExceptionUtils.isDocbaseUnavailableException(e))
                throw e;
            String here = DfFtUtils.getTopLocation(new Throwable());
            String logString = "getPath failed (" + sysObject.getObjectId().getId() + "):" + here + " " + e.getMessage();
            warnContentFailure(contentId, e, logString);
        }
        // An empty server path skips the file-store mapping and is returned as is.
        if(!StringUtil.isEmptyOrNull(serverPath))
            serverPath = m_fsMap.getLocalPathForServerPath(serverPath);
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Path for " + sysObject.getObjectId().getId() + ": " + serverPath, null, null);
        return serverPath;
    }

}
