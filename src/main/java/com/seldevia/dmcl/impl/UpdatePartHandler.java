/*
 * Resolves the virtual document and reads the containment id and the binding options from the next
 * seven tokens. All of them go to updatePartEx in a single call, which changes how the existing
 * containment is bound. The two optional trailing strings, containment type and description, are
 * turned into null when empty.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles updatepart: "updatepart,s,vdoc_id,containment_id,version_label,order_no,
 * use_node_version_label,follow_assembly,copy_child[,containment_type,containment_description]"
 * changes how a component is bound into a virtual document.
 */
public class UpdatePartHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The containment id picks which existing component link is changed. It is converted from
        // its text form by DfUtil.toId.
        IDfId containmentId = DfUtil.toId(remainingCommand.nextToken());
        String versionLabel = remainingCommand.nextToken();
        // The order number is parsed as a double, not an int, so a fractional value such as 1.5 is
        // kept.
        double orderNo = DmclUtils.getDouble(remainingCommand.nextToken());
        boolean useNodeVerLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
        int copyChild = StringUtil.getInt(remainingCommand.nextToken());
        String containType = remainingCommand.nextToken();
        String containDescription = remainingCommand.nextToken();
        // An empty containment type or description is sent as null rather than as an empty string,
        // so an empty token for either one yields null.
        sysObject.updatePartEx(containmentId, versionLabel, orderNo, useNodeVerLabel, followAssembly, copyChild,
            containType.length() == 0 ? null : containType, containDescription.length() == 0 ? null : containDescription);
        return true;
    }
}
