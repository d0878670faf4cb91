/*
 * Sets an enabled flag in the repository and saves it. The flag is either on one expression's
 * validation relation or on a validation module, and each save is followed by an update of the
 * sync object. Both methods fail when the object is not found: the first with an install
 * exception, the second with a plain DfException.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;

/**
 * Turns the Java form of validation expressions on and off: one expression through its relation
 * to its module, or a whole module. Either change is announced through the sync object.
 */
final class DfJavaDbExprEnabler implements IDfMigrationConstants {

    private DfJavaDbExprEnabler() {
    }

    static void setJavaExprEnabled(IDfSession session, IDfId idFuncExpr, boolean enabled)
        throws DfJavaExprInstallException, DfException {
        IDfPersistentObject relation = session.getObjectByQualification(VALIDATION_RELATION_TYPE + " where parent_id = '"
            + idFuncExpr.toString() + "' and relation_name = '" + VALIDATION_RELATION_NAME + "'");
        // No relation is created here, so an expression that was never migrated cannot be toggled.
        if (relation == null) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_JAVA_EXPR", new String[]{idFuncExpr.toString()});
        }
        relation.setBoolean("expr_enabled", enabled);
        relation.save();
        DfMigrationUtilities.updateSyncObject(session);
    }

    static void setValidationModuleEnabled(IDfSession session, String strModuleName, boolean enabled) throws DfException {
        // Single quotes in the module name are doubled so the name stays one DQL literal.
        IDfPersistentObject module = session.getObjectByQualification(VALIDATION_MODULE_TYPE + " where object_name = '"
            + strModuleName.replace("'", "''") + "'");
        if (module == null) {
            throw new DfException("DFC_VALEXPR_MGRT_NO_MODULE", new String[]{strModuleName});
        }
        // A module-wide switch; the expr_enabled flags on the relations of its expressions are
        // left as they are.
        module.setBoolean("implementation_enabled", enabled);
        module.save();
        DfMigrationUtilities.updateSyncObject(session);
    }
}
