/*
 * A class-level annotation kept at run time, read by reflection in SecretInfoTracerFactory; its
 * default, DEFAULT, selects no tracer, and subclasses do not inherit it.
 */
package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.SecretInfoTracerType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SecretInfoTracerScope
{
    public SecretInfoTracerType secretInfoTracerType() default SecretInfoTracerType.DEFAULT;
}
