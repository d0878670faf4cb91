package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfPolicy;

/**
 * Internal contract of a lifecycle policy object.
 */
public interface IPolicy extends ISysObject, IDfPolicy
{
}
