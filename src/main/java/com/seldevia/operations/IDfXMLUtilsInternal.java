package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Internal XML helpers.
 */
public interface IDfXMLUtilsInternal extends IDfXMLUtils
{
    String getSerializedXMLApplication(String appName) throws DfException;
}
