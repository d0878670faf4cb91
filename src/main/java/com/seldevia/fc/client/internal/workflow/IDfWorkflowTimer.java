package com.seldevia.fc.client.internal.workflow;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A timer of a running workflow, with the business calendar it follows.
 */
public interface IDfWorkflowTimer
{
    int getCalendarStatus() throws DfException;

    void setCalendarStatus(int status) throws DfException;

    IDfId getCalendarId() throws DfException;

    void setCalendarId(IDfId calendarId) throws DfException;
}
