package com.seldevia.fc.impl.util.reflection;

/**
 * Names the logging category of the reflection helpers of this package.
 */
public final class ClassReflectionUtil {
    /**
     * The class is never instantiated; only the class itself is used, as a name.
     */
    private ClassReflectionUtil() {
    }
}
