package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

import java.util.Map;

/**
 * Copies attribute values between a typed object and a map from attribute name to value.
 */
public interface ITypedObjectMapConverter
{
    /**
     * Repeating attributes map to a list of strings, others to a string.
     */
    Map<String, Object> copyToMap(IDfTypedObject object) throws DfException;

    /**
     * List values replace all of an attribute's values.
     */
    void copyFromMap(IDfTypedObject object, Map<String, Object> values) throws DfException;
}
