package com.seldevia.fc.client;

import com.seldevia.fc.client.fulltext.impl.DfFtFolderExporter;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * A folder of the repository. Its paths are kept by the server in r_folder_path.
 */
@IntrinsicObject
public class DfFolder extends DfSysObject implements IFolder
{
    public DfFolder()
    {
    }

    public int getFolderPathCount() throws DfException
    {
        // A folder can have several paths; this counts the values of r_folder_path.
        return getValueCount("r_folder_path");
    }

    public String getFolderPath(int index) throws DfException
    {
        // The index runs from 0 to getFolderPathCount() - 1.
        return getRepeatingString("r_folder_path", index);
    }

    /**
     * A folder exports its attributes and its folders with their ancestors.
     */
    @Override
    protected IIndexingExporter getIndexExporter(IDfFtExportContext context) throws DfException
    {
        // The context must be an internal export context. Any other implementation fails with
        // ClassCastException.
        return new DfFtFolderExporter((IDfFtExportContextInternal) context, this);
    }
}
