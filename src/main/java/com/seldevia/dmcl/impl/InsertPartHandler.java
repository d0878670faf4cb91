/*
 * Implements insertpart as a get call that returns the id of the new containment object. Tokens
 * are read strictly in the order of the command syntax. The trailing containment type and
 * description become null when empty, so insertPartEx receives no value rather than an empty
 * string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles insertpart: "insertpart,s,vdoc_id,component_id,version_label,before_containment_id,
 * use_node_version_label,follow_assembly,copy_child[,containment_type,containment_description]" adds a
 * component before an existing one and returns the id of the new containment object.
 */
public class InsertPartHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        IDfId componentId = DfUtil.toId(remainingCommand.nextToken());
        String versionLabel = remainingCommand.nextToken();
        IDfId beforeContainmentId = DfUtil.toId(remainingCommand.nextToken());
        boolean useNodeVerLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
        // copy_child is parsed as an integer, not read through DmclUtils.getBoolean like the two
        // flags before it.
        int copyChild = StringUtil.getInt(remainingCommand.nextToken());
        String containType = remainingCommand.nextToken();
        String containDescription = remainingCommand.nextToken();
        // The fixed arguments 0.0 and false are not exposed by the command syntax and are always
        // passed as shown.
        IDfId containmentId = sysObject.insertPartEx(componentId, versionLabel, beforeContainmentId, 0.0D, false, useNodeVerLabel, followAssembly, copyChild,
            containType.length() == 0 ? null : containType, containDescription.length() == 0 ? null : containDescription);
        return containmentId.getId();
    }
}
