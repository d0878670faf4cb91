package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks how a method behaves when it is called on a replica. The runtime test is a Java
 * expression over the method arguments ($1, $2, ...).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReplicaMethodBehavior
{
    /**
     * RUNTIME_TEST by default; together with the default test "true", every marked method is
     * redirected.
     */
    ReplicaRedirectPolicy value() default ReplicaRedirectPolicy.RUNTIME_TEST;

    /**
     * A Java expression evaluated per call; "true" means always.
     */
    String runtimeTest() default "true";
}
