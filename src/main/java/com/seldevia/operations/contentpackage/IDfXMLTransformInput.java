package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * The input of an XML transformation: an object, a file or a URL, as getDataType says.
 */
public interface IDfXMLTransformInput
{
    /**
     * Tells which one of asObjectId, asFile or asURL holds the input.
     */
    int getDataType();

    IDfId asObjectId();

    IDfClientServerFile asFile();

    String asURL();
}
