package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFolder;

/**
 * Internal contract of a folder object.
 */
public interface IFolder extends ISysObject, IDfFolder
{
}
