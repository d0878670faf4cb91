package com.seldevia.fc.commands.admin;

/**
 * The FINISH_INDEX_MOVES administration method of the server, with its arguments.
 */
public interface IDfApplyFinishIndexMoves extends IDfAdminCommand
{
}
