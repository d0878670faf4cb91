/*
 * Implements removeattachment by resolving a workflow object and converting the attachment token
 * to an id with DfUtil.toId. It then asks the workflow to remove that attachment.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles removeattachment: "removeattachment,s,workflow_id,attachment_id" drops an attachment from a workflow.
 */
public class RemoveAttachmentHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        // The attachment is named by id, not by name, so the token must be an object id that
        // DfUtil.toId can convert.
        IDfId attachmentId = DfUtil.toId(remainingCommand.nextToken());
        workflow.removeAttachment(attachmentId);
        return true;
    }
}
