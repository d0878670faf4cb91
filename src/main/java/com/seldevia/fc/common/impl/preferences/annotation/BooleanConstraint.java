package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a boolean preference and its default (defaultValues for a repeating one).
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BooleanConstraint
{
    boolean defaultValue() default false;
    boolean[] defaultValues() default {};
    /**
     * prototypeValue fills the positions a repeating list leaves out.
     */
    boolean prototypeValue() default false;
}
