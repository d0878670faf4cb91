/*
 * Declares an annotation with one required element, a VisibilityType. CLASS retention keeps it in
 * the class files, but reflection cannot see it at run time.
 */
package com.seldevia.fc.common.impl.documentation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type or member as published or internal.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Visibility {
    VisibilityType visibility();
}
