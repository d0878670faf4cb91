/*
 * Bundles one write's command, docbase, branch-office permission and branch-office factory into an
 * immutable holder. AcsWriteManager fills it from the content metadata and transfer preferences
 * and hands it to AcsWriteSetSecondServers.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * What one write through content-transfer servers was asked for.
 */
final class Parameters
{
    private final IAcsUrlCommand m_command;
    private final IDocbaseId m_docbaseId;
    private final boolean m_bocsTransferAllowed;
    /**
     * Keyed on the client's network location when AcsWriteManager builds it.
     */
    private final BocsFactory m_bocsFactory;

    Parameters(IAcsUrlCommand command, IDocbaseId docbaseId, boolean bocsTransferAllowed, BocsFactory bocsFactory)
    {
        m_command = command;
        m_docbaseId = docbaseId;
        m_bocsTransferAllowed = bocsTransferAllowed;
        m_bocsFactory = bocsFactory;
    }

    IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }

    boolean isBocsTransferAllowed()
    {
        return m_bocsTransferAllowed;
    }

    BocsFactory getBocsFactory()
    {
        return m_bocsFactory;
    }
}
