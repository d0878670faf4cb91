package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.impl.common.util.IApply;

/**
 * Makes the server method calls content-transfer code sends.
 */
interface IAcsFactory
{
    /**
     * The call object for the named server method.
     */
    public IApply getApply(String method);
}
