/*
 * Looks up an object through the session context and returns its attribute's data type name.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

/**
 * Handles datatype: "datatype,s,id,attribute" returns the name of the attribute's data type.
 */
public class DatatypeHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        // The attribute token is read with nextTokenForAttributes, unlike the other tokens.
        String attributeName = remainingCommand.nextTokenForAttributes();
        // The numeric code from getAttrDataType is turned into its name by DfUtil.getTypeString.
        return DfUtil.getTypeString(object.getAttrDataType(attributeName));
    }
}
