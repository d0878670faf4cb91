package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * Handles apply: "apply,s,object_id,method_name[,argument_name,datatype,value]..." runs a server
 * method on the object with the listed arguments and returns the id of the result collection. The
 * data types are B, I, S, ID, T and D.
 */
public class ApplyHandler extends AbstractMethodHandler
{
    /**
     * Arguments come in triples of name, type and value. An empty name ends the list, so a name
     * cannot be empty.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String objectId = remainingCommand.nextToken();
        String methodName = remainingCommand.nextToken();
        IDfList argumentNames = new DfList();
        IDfList dataTypes = new DfList();
        IDfList values = new DfList();
        String argumentName = remainingCommand.nextToken();
        // Each pass consumes exactly three tokens. A triple missing its type or value gets
        // whatever tokens follow, empty included.
        while (argumentName.length() > 0)
        {
            argumentNames.appendString(argumentName);
            dataTypes.appendString(remainingCommand.nextToken());
            values.appendString(remainingCommand.nextToken());
            argumentName = remainingCommand.nextToken();
        }
        // An omitted object id is sent as a sixteen-zero id rather than as an empty string.
        if (objectId.length() == 0)
            objectId = "0000000000000000";
        IDfCollection collection = session.apply(objectId, methodName, argumentNames, dataTypes, values);
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
