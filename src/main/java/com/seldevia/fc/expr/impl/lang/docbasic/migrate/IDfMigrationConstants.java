package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

/**
 * Names the migration of validation expressions to Java shares.
 */
interface IDfMigrationConstants {

    /** The folder that holds the Java validation modules. */
    String VALIDATION_ROOT_FOLDER = "/System/Modules/Validation/Java";

    /** The type and name of the relation from an expression to the module that carries it. */
    String VALIDATION_RELATION_TYPE = "dmc_validation_relation";

    /**
     * The relation_name that marks a relation as expression-to-module; lookups match it along with
     * parent_id.
     */
    String VALIDATION_RELATION_NAME = "dmc_expr_to_module";

    /**
     * A module is looked up by its expr_code_object_id.
     */
    String VALIDATION_MODULE_TYPE = "dmc_validation_module";

    /** The package of the generated module classes. */
    String MODULE_PACKAGE = "com.seldevia.validation.generated";

    /** The language code of a Docbasic expression. */
    int EXPR_LANG_DOCBASIC = 1;
}
