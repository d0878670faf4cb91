/*
 * Sends a push's data bytes and returns the step that sends the other data.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.common.DfException;

interface IPushStep1
{
    public IPushStep2 pushData(IContentSource cs, long dataSize) throws DfException;
}
