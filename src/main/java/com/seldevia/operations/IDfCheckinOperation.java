package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Checkin operation: saves local files as new versions of checked out objects.
 */
public interface IDfCheckinOperation extends IDfOperation
{
}
