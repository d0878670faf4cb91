/*
 * Marks fields as preferences and carries metadata about each one, kept at run time so it can be
 * read by reflection from the annotated field.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Preference
{
    String description() default "";
    boolean repeating() default false;
    boolean dynamic() default false;
    boolean deprecated() default false;
    /**
     * Empty means no field is named; the value is a field name given as a string, so renaming that
     * field is not checked at compile time.
     */
    String defaultValueFromField() default "";
    Class<? extends IDfAttributeHandler> handler() default IDfAttributeHandler.class;
    String[] alias() default {};
    boolean internal() default false;
}
