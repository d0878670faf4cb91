package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a preference that names a directory; create tells whether a missing directory is made.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DirectoryConstraint
{
    String defaultValue() default "";
    String[] defaultValues() default {};
    /**
     * prototypeValue fills the positions a repeating list leaves out.
     */
    String prototypeValue() default "";
    /**
     * With false, a directory that does not exist is not made.
     */
    boolean create() default false;
}
