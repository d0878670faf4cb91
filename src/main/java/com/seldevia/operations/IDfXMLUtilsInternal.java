/*
 * Adds two lookups of a serialized XML application to IDfXMLUtils: one by application name, one by
 * configId.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.xml.common.DfApplication;

/**
 * Internal XML helpers.
 */
public interface IDfXMLUtilsInternal extends IDfXMLUtils
{
    DfApplication.App getSerializedXMLApplication(String appName) throws DfException;

    DfApplication.App getSerializedXMLApplication(IDfId configId) throws DfException;
}
