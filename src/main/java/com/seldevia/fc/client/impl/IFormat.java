package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;

/**
 * Internal contract of a format object.
 */
public interface IFormat extends IPersistentObject, IDfFormat
{
}
