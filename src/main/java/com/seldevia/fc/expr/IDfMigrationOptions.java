package com.seldevia.fc.expr;

/**
 * What a migration of Docbasic validation expressions to Java validation modules covers and how
 * it behaves.
 */
public interface IDfMigrationOptions {

    /** The types whose expressions are migrated; null or empty for every type. */
    public String[] getTypeNames();

    /** Whether an existing module's class is replaced rather than merged with the new one. */
    public boolean isReplaceExisting();

    /** How many failed expressions stop the migration; 0 for no limit. */
    public int getMaxErrors();
}
