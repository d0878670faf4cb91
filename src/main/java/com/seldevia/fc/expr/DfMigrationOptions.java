package com.seldevia.fc.expr;

/**
 * The options of a migration of Docbasic validation expressions to Java, as a caller gives them
 * to IDfMigrationUtilities.migrate.
 */
public class DfMigrationOptions implements IDfMigrationOptions {

    private final String[] m_typeNames;

    private final boolean m_bReplaceExisting;

    private final int m_nMaxErrors;

    /**
     * @param typeNames the types whose expressions are migrated; null or empty for every type
     * @param replaceExisting whether an existing module's class is replaced rather than merged
     * @param maxErrors how many failed expressions stop the migration; 0 for no limit
     */
    public DfMigrationOptions(String[] typeNames, boolean replaceExisting, int maxErrors) {
        // Kept as given, not copied, so later changes to the caller's array show through
        // getTypeNames.
        m_typeNames = typeNames;
        m_bReplaceExisting = replaceExisting;
        // Stored unchecked, so a negative count is kept as it is.
        m_nMaxErrors = maxErrors;
    }

    public String[] getTypeNames() {
        return m_typeNames;
    }

    public boolean isReplaceExisting() {
        return m_bReplaceExisting;
    }

    public int getMaxErrors() {
        return m_nMaxErrors;
    }
}
