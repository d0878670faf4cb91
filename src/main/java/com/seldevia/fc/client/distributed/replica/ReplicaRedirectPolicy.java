package com.seldevia.fc.client.distributed.replica;

/**
 * When a method called on a replica is redirected to its source object.
 */
public enum ReplicaRedirectPolicy
{
    /** Redirected when the runtime test holds. */
    RUNTIME_TEST,
    /** Redirected on a change of a global attribute, or when the runtime test holds. */
    ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,
    /** Handled by the class itself, the runtime test decides. */
    SPECIAL
}
