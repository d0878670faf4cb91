package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class that maps a value between replica and source (value), and the argument that
 * holds the attribute name ($1, $2, ...).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface ReplicaAttributeMap
{
    String value();

    // Given as "$1", "$2" and so on: the position, counting from one, of the argument carrying the
    // attribute name.
    String attributeName();
}
