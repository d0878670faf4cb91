package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.Verbosity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sets the tracing verbosity of a class or method.
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface TracingVerbosity
{
    // It has no default, so every use must name a verbosity.
    Verbosity verbosity();
}
