package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares an integer preference, its default (defaultValues for a repeating one) and the range
 * of allowed values, both ends included.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IntegerConstraint
{
    int defaultValue() default 0;
    int[] defaultValues() default {};
    /**
     * prototypeValue fills the positions a repeating list leaves out.
     */
    int prototypeValue() default 0;
    /**
     * The defaults span the whole int range, so a preference that sets neither bound has no limit.
     */
    int minValue() default Integer.MIN_VALUE;
    int maxValue() default Integer.MAX_VALUE;
}
