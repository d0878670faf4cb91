package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks how a persistent object class behaves on a replica: whether calls may be forwarded to the
 * source object, and which helper class handles the replica specific work.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReplicaClassInfo
{
    /**
     * False keeps every call on the replica; the default lets calls go to the source object.
     */
    boolean allowForwarding() default true;

    /**
     * Empty by default, meaning no helper class is named.
     */
    String helperName() default "";
}
