package com.seldevia.fc.commands.admin;

/**
 * The MARK_ALL administration method of the server, with its arguments.
 */
public interface IDfApplyMarkAll extends IDfAdminCommand
{
}
