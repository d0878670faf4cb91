/*
 * A marker kept at run time on methods or parameters, which BaseTracingAspect's mask pointcut
 * matches; a marked parameter counts there only when its type is String.
 */
package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.TracingMethodType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.PARAMETER,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Mask
{
    public boolean partialMask() default false;
    
    public TracingMethodType tracingMethodType() default TracingMethodType.DEFAULT;
}
