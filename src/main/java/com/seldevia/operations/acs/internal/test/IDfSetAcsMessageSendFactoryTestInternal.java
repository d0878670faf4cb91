package com.seldevia.operations.acs.internal.test;

import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;

/**
 * Lets tests give an operation the factory its ACS messages are sent through.
 */
public interface IDfSetAcsMessageSendFactoryTestInternal
{
    /**
     * Sends the operation's ACS messages through this factory, so tests can catch them.
     */
    void setAcsMessageSendFactory(IAcsMessageSendFactory acsMessageSendFactory);
}
