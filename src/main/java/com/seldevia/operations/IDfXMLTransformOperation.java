/*
 * Adds setters for the transformation, its destination and XSLT parameters to IDfOperation.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * XML transformation operation: applies a stylesheet to XML input.
 */
public interface IDfXMLTransformOperation extends IDfOperation
{
    void setSession(IDfSession session) throws DfException;

    /**
     * Typed Object, so any kind of value compiles here and in setDestination.
     */
    void setTransformation(Object transformation) throws DfException;

    void setDestination(Object destination) throws DfException;

    void setXSLTParameter(String paramName, String value) throws DfException;
}
