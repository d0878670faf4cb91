/*
 * Undoes a partial export in two passes over the operation's state. First it deletes the content
 * files written for outbound nodes; then it walks the list of directories the export created and
 * removes those left empty.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.stepactions.impl.AbortStepAction;
import java.io.File;

/**
 * Abort step that undoes a partial export: the content files the export already wrote are
 * deleted (application support documents, kept for reuse, stay), and then the directories the
 * export created, deepest first, when they are left empty.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortExport extends AbortStepAction
{
    public DfAbortExport()
    {
    }

    public void execute() throws DfException
    {
        abortInProgress();
        IDfList nodes = getOperation().getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            // Nodes of other kinds wrote no export file and are skipped.
            if (!(nodes.get(i) instanceof DfOutboundOperationNode))
                continue;
            DfOutboundOperationNode node = (DfOutboundOperationNode)nodes.get(i);
            DfOutboundOperationObject operationObject = (DfOutboundOperationObject)node.getOperationObject();
            // An object that does not download content wrote no file, so there is nothing for it
            // to delete.
            if (operationObject.isApplicationSupportDocument() || !operationObject.shouldDownloadContent())
                continue;
            String filePath = node.getFilePath();
            // Only an existing regular file is deleted; an empty path, a missing file or a
            // directory is left for the second pass.
            if (filePath != null && filePath.length() > 0 && new File(filePath).isFile())
                DfOpUtils.deleteFileInternal(new DfFile(filePath));
        }
        IDfList directories = getOperation().getProperties().getList("CreatedDirectoriesList");
        // The walk goes from the end of the list, so a directory recorded later, such as /out/a
        // after /out, is removed before its parent, which may then be empty in turn; with no list
        // the index starts at -1 and the loop is skipped.
        for (int i = directories == null ? -1 : directories.getCount() - 1; i >= 0; i--)
        {
            File directory = new File(directories.getString(i));
            String[] children = directory.list();
            // list() returns null when the path is not a directory or cannot be read, so only
            // directories known to be empty are deleted.
            if (children != null && children.length == 0)
                directory.delete();
        }
    }
}
