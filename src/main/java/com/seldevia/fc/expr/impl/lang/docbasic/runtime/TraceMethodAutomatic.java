package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a built-in function whose entry and exit the tracing aspect reports on its own.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@interface TraceMethodAutomatic {
}
