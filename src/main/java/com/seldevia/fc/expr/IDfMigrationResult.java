package com.seldevia.fc.expr;

import com.seldevia.fc.common.IDfId;

import java.util.List;

/**
 * The outcome of a migration of Docbasic validation expressions to Java.
 */
public interface IDfMigrationResult {

    /** The number of expressions compiled into Java. */
    public int getMigratedCount();

    /** The function expressions compiled into Java, in the order they were compiled. */
    public List<IDfId> getMigratedExpressions();

    /** The number of expressions that could not be compiled. */
    public int getFailedCount();

    /** One message for each expression that failed, and for each module that could not be written. */
    public List<String> getErrors();
}
