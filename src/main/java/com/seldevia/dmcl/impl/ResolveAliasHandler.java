package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles resolvealias: "resolvealias,s,alias_set_id,alias" returns the value of an alias such
 * as "%owner", looked up in the alias set given or in the session's.
 */
public class ResolveAliasHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String aliasSetIdToken = remainingCommand.nextToken();
        // An empty alias set token becomes null instead of an invalid id. Lookup then uses the
        // session's alias set, as the class doc says.
        IDfId aliasSetId = aliasSetIdToken.length() == 0 ? null : DfUtil.toId(aliasSetIdToken);
        String alias = remainingCommand.nextToken();
        return session.resolveAlias(aliasSetId, alias);
    }
}
