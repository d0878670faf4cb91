package com.seldevia.fc.expr;

import com.seldevia.fc.client.IDfModule;

/**
 * A validation module: the Java class made from a type's Docbasic validation expressions, loaded
 * through the module manager.
 */
public interface IDfValidationModule extends IDfModule {
}
