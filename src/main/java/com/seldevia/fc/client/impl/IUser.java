package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfUser;

/**
 * Internal contract of a user object.
 */
public interface IUser extends IPersistentObject, IDfUser
{
}
