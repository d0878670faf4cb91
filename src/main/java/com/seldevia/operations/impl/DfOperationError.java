package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * An error met by an operation: the operation, the node it happened on (may be null), its code,
 * its message and the exception behind it (may be null).
 */
public class DfOperationError implements IDfOperationError
{
    private final IDfOperation m_operation;
    private final IDfOperationNode m_node;
    private final int m_errorCode;
    private final String m_message;
    private final IDfException m_exception;

    public DfOperationError(IDfOperation operation, IDfOperationNode node, int errorCode, String message,
                            IDfException exception)
    {
        m_operation = operation;
        m_node = node;
        m_errorCode = errorCode;
        m_message = message;
        m_exception = exception;
    }

    public IDfOperation getOperation()
    {
        return m_operation;
    }

    public IDfOperationNode getNode()
    {
        return m_node;
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public String getMessage()
    {
        return m_message;
    }

    public IDfException getException()
    {
        return m_exception;
    }

    public String toString()
    {
        // Shows only the code and the message, for example "[42] Not found". The node and the
        // exception are left out.
        return "[" + m_errorCode + "] " + m_message;
    }

    /**
     * The message text for the error number, or a text naming the number when the resources have
     * none.
     */
    public static String getStringForErrorCode(int errorCode)
    {
        // A new resources object is made on every call.
        String text = new DfOpResources().getString(errorCode);
        // A number with no text, for example 42, gives "Operation error 42".
        if (text == null)
            text = "Operation error " + errorCode;
        return text;
    }

    /**
     * Fills the place holders of a message that describe the node: %OBJECT%, %OBJECT_ID%,
     * %FILE_PATH%, %FILE_NAME% and %FILE_PATH_OR_OBJECT_ID%.
     */
    public static String doStandardErrorStringSubstitutions(String errorString, IOperation operation,
                                                            DfOperationNode node)
    {
        // A null string or null node returns the string unchanged, with no place holder filled.
        if (errorString == null || node == null)
            return errorString;
        String objectName = "";
        String objectId = "";
        String filePath = "";
        String fileName = "";
        // A DfException stops the lookup where it happened. Values found before that point are
        // still used.
        try
        {
            IDfId id = node.getObjectId();
            // The object name is looked up only for a non-null id. A null name leaves it empty.
            if (id != null && !id.isNull())
            {
                objectId = id.getId();
                String name = node.getOperationObject().getObjectName();
                if (name != null)
                    objectName = name;
            }
            IDfFile file = node.getFile();
            if (file != null)
            {
                filePath = file.getFullPath();
                fileName = file.getName();
            }
        }
        catch (DfException e)
        {
            // the place holders that could not be filled are left empty
        }
        // Each place holder is replaced in turn. A place holder with no value becomes an empty
        // string.
        String result = errorString;
        result = DfResources.doStringSubstitution(result, "%OBJECT%", objectName);
        result = DfResources.doStringSubstitution(result, "%OBJECT_ID%", objectId);
        result = DfResources.doStringSubstitution(result, "%FILE_PATH%", filePath);
        result = DfResources.doStringSubstitution(result, "%FILE_NAME%", fileName);
        // Prefers the file path. Example: with no file and object id "abc", the place holder
        // becomes "abc".
        result = DfResources.doStringSubstitution(result, "%FILE_PATH_OR_OBJECT_ID%",
                                                  filePath.length() > 0 ? filePath : objectId);
        return result;
    }
}
