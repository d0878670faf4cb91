/*
 * Runs addattachment as a get command. It resolves the session and the workflow, attaches the
 * component named by type and id, and returns the new attachment's id as the command's string
 * result.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles addattachment: "addattachment,s,workflow_id,component_type,component_id" attaches an
 * object to a running workflow and returns the id of the attachment object.
 */
public class AddAttachmentHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        String componentType = remainingCommand.nextToken();
        IDfId componentId = DfUtil.toId(remainingCommand.nextToken());
        IDfId attachmentId = workflow.addAttachment(componentType, componentId);
        // Records the attachment as the session's last object, so a later command can name it with
        // "l" or "last" through the session context's object lookup.
        apiContext.setLastObjectId(session, attachmentId);
        return attachmentId.getId();
    }
}
