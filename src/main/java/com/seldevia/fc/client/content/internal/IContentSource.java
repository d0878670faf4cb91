package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;
import java.io.InputStream;

/**
 * A source of content bytes. Each call opens a new stream, which the caller closes.
 */
public interface IContentSource
{
    /**
     * A stream that cannot be opened is reported as DfException, not IOException.
     */
    public InputStream getInputStream() throws DfException;
}
