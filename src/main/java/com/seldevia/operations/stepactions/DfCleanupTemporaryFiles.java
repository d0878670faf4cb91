package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;

/**
 * Step action that deletes the temporary files registered with the operation for cleanup (for
 * example the resource forks written while setting content), and forgets them.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCleanupTemporaryFiles extends DfStepAction
{
    public DfCleanupTemporaryFiles()
    {
    }

    public void execute() throws DfException
    {
        IOperation operation = getOperation();
        IDfList files = (IDfList)operation.getProperties().get("FilesForCleanup");
        // Nothing was registered for cleanup, so there is nothing to do.
        if (files == null)
            return;
        for (int i = 0; i < files.getCount(); i++)
        {
            IDfFile file = (IDfFile)files.get(i);
            // Null entries and files that are already gone are skipped.
            if (file != null && file.exists())
                DfOpUtils.deleteFileInternal(file);
        }
        // The list is dropped only after every delete has run, so running the step again finds
        // nothing. If a delete throws, the list stays registered.
        operation.getProperties().remove("FilesForCleanup");
    }
}
