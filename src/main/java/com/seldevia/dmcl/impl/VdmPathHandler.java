/*
 * Asks the sysobject for its paths from the given root virtual document. It joins the path
 * attribute of every returned row into one newline-separated string, reading the whole collection
 * and closing it before returning.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles vdmpath: "vdmpath,s,id,root_id[,late_binding][,shortest]" returns the paths by which the
 * object is reached from the root virtual document, one per line.
 */
public class VdmPathHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        IDfId rootId = DfUtil.toId(remainingCommand.nextToken());
        String lateBinding = remainingCommand.nextToken();
        // The late-binding label and the shortest-only flag are passed straight to vdmPath.
        boolean shortestOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
        IDfCollection paths = sysObject.vdmPath(rootId, lateBinding, shortestOnly);
        StringBuffer result = new StringBuffer();
        try
        {
            while (paths.next())
            {
                // The separator goes before every row except the first, so paths "a/b" and "a/c"
                // give "a/b\na/c" with no trailing newline. An empty collection gives an empty
                // string.
                if (result.length() > 0)
                    result.append("\n");
                result.append(paths.getTypedObject().getString("path"));
            }
        }
        finally
        {
            // Closing in finally releases the collection even when reading a row throws.
            paths.close();
        }
        return result.toString();
    }
}
