/*
 * Removes one value from a repeating attribute. The session context and the object come from the
 * first two tokens, then the attribute token is parsed for an index, and both go to the object's
 * remove call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles remove: "remove,s,id,attribute[index]" removes one value of a repeating attribute; the
 * index defaults to 0.
 */
public class RemoveHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, true);
        String attributeName = remainingCommand.nextTokenForAttributes();
        // Splitting on either bracket turns "keywords[2]" into {"keywords", "2"} and a plain
        // "keywords" into {"keywords"}, so pieces[0] holds the attribute name.
        String[] pieces = attributeName.split("[\\[\\]]");
        // The next token is read as the index only when there is no bracketed index, so
        // "keywords[2]" and "keywords,2" both remove value 2.
        int valueIndex = (pieces.length > 1) ? StringUtil.getInt(pieces[1]) : StringUtil.getInt(remainingCommand.nextToken());
        object.remove(pieces[0], valueIndex);
        return true;
    }
}
