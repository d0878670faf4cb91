package com.seldevia.fc.client.relationship;

/**
 * Names an object by its folder path.
 */
public interface IDfPathIdentity extends IDfObjectIdentity
{
    /**
     * The folder path that names the object.
     */
    String getPath();
}
