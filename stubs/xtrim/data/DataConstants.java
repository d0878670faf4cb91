package xtrim.data;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Labels and separators of the constraint expression language.
 */
public interface DataConstants
{
    String AND_CONSTRAINT_LABEL = "AND";
    String OR_CONSTRAINT_LABEL = "OR";
    String ANDNOT_CONSTRAINT_LABEL = "ANDNOT";
    /** Separates the two bounds of a range value. */
    String BETWEEN_CONSTRAINT_SEPARATOR = "..";
}
