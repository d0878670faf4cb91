package com.seldevia.operations;

import java.io.InputStream;

/**
 * Content given to an operation as a stream, with its length in bytes.
 */
public interface IDfInputStreamContent
{
    InputStream getInputStream();

    /**
     * Length in bytes of what getInputStream gives.
     */
    long getSize();
}
