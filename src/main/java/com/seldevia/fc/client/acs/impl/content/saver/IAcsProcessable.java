package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Work on content-transfer servers that waits until its object is saved, such as storing parked
 * content.
 */
public interface IAcsProcessable
{
    /**
     * Runs with a session after the object is saved, and may fail with DfException.
     */
    public void process(IDfSession session) throws DfException;
}
