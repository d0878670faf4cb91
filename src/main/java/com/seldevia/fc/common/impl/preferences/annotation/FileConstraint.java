package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a preference that names a file; mustExist tells whether the file has to exist.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FileConstraint
{
    String defaultValue() default "";
    String[] defaultValues() default {};
    /**
     * prototypeValue fills the positions a repeating list leaves out.
     */
    String prototypeValue() default "";
    /**
     * With false, a path that does not exist is accepted.
     */
    boolean mustExist() default false;
}
