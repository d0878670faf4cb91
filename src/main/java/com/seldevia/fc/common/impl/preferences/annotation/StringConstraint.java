package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a string preference: its default (defaultValues for a repeating one), the value that
 * pads a correlated repeating preference, and, when not empty, the only values allowed.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringConstraint
{
    String defaultValue() default "";
    String[] defaultValues() default {};
    String prototypeValue() default "";
    /**
     * Empty means any value is allowed. When set, every value has to be one of these.
     */
    String[] validValues() default {};
}
