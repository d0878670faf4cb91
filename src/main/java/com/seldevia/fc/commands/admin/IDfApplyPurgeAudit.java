/*
 * Only setters are declared: the date bounds arrive as DfTime values, and the id bounds, object id
 * and DQL predicate as plain text. Nothing here orders the calls or checks that the arguments fit
 * together.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.DfTime;

/**
 * The PURGE_AUDIT administration method of the server, with its arguments.
 */
public interface IDfApplyPurgeAudit extends IDfAdminCommand
{
    public void setDeletMode(String deleteMode);

    public void setStartDate(DfTime startDate);

    public void setEndDate(DfTime endDate);

    public void setIdStart(String idStart);

    public void setIdEnd(String idEnd);

    public void setObjectId(String objectId);

    public void setPurgeNonArchived(boolean purgeNonArchived);

    public void setPurgeSigned(boolean purgeSigned);

    public void setDQLPredicate(String dqlPredicate);
}
