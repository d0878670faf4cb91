package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * An entry of the audit trail.
 */
public interface IDfAuditTrail extends IDfPersistentObject
{
    /**
     * True when the signature of the entry still matches its content.
     */
    boolean verifyAudit() throws DfException;
}
