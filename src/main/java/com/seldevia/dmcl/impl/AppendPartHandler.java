/*
 * Reads the appendpart arguments in a fixed left-to-right order and resolves the session and the
 * virtual document from them. It then appends the component through the sysobject and returns the
 * new containment object's id as text. Each nextToken call consumes exactly one argument position,
 * so reordering these reads would shift every later argument.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles appendpart: "appendpart,s,vdoc_id,component_id,version_label,use_node_version_label,
 * follow_assembly,copy_child[,containment_type,containment_description]" adds a component at the end
 * of a virtual document and returns the id of the new containment object.
 */
public class AppendPartHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        IDfId componentId = DfUtil.toId(remainingCommand.nextToken());
        String versionLabel = remainingCommand.nextToken();
        boolean useNodeVerLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
        // copyChild stays a number as StringUtil.getInt parses it; it is handed on unchanged to
        // both append calls.
        int copyChild = StringUtil.getInt(remainingCommand.nextToken());
        String containType = remainingCommand.nextToken();
        String containDescription = remainingCommand.nextToken();
        IDfId containmentId;
        // Plain appendPart is used only when both containment type and description are empty.
        // Giving either one switches to appendPartEx, which passes both, so a type with an empty
        // description still takes the extended call.
        if (containType.length() == 0 && containDescription.length() == 0)
            containmentId = sysObject.appendPart(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild);
        else
            containmentId = sysObject.appendPartEx(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDescription);
        return containmentId.getId();
    }
}
