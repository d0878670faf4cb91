/*
 * Points a Docbasic function expression at a named custom Java module through its validation
 * relation. The first overload finds the expression that a given type uses to call a code object,
 * then passes its id to the second overload. The second overload looks up the module, then reuses
 * the expression's existing relation or creates one. It sets the module as the child and enables
 * the expression, saves the relation, updates the sync object and returns the expression id.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;

/**
 * Lets a custom Java module carry a function expression in place of its Docbasic routine: the
 * expression is related to the module, enabled, and the change announced through the sync object.
 */
final class DfAddCustomJavaDbExpr implements IDfMigrationConstants {

    private DfAddCustomJavaDbExpr() {
    }

    /** For the function expression of the type that calls the code object. */
    static IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, String strTypeName,
                                   IDfId idDbCodeObject) throws DfJavaExprInstallException, DfException {
        IDfQuery query = new DfQuery();
        // Joins each function expression to its aggregate domain so it can filter by type name,
        // and matches the code object id against routine_id; single quotes in the type name are
        // doubled so it stays one DQL literal.
        query.setDQL("SELECT e.r_object_id FROM dm_func_expr e, dm_aggr_domain d WHERE e.parent_id = d.r_object_id"
            + " AND d.type_name = '" + strTypeName.replace("'", "''") + "' AND e.routine_id = '"
            + idDbCodeObject.toString() + "'");
        IDfId idFuncExpr = null;
        IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
        try {
            // Only the first row is used; any further rows that match are ignored.
            if (coll.next()) {
                idFuncExpr = new DfId(coll.getString("r_object_id"));
            }
        }
        finally {
            // Closed in finally, so the collection is released even when reading the row fails.
            coll.close();
        }
        // No row means no expression of this type calls the code object.
        if (idFuncExpr == null) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_FUNC_EXPR",
                new String[]{strTypeName, idDbCodeObject.toString()});
        }
        return addCustomFunction(session, strCustomExprModuleName, idFuncExpr);
    }

    static IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, IDfId idFuncExpr)
        throws DfJavaExprInstallException, DfException {
        // The module name's single quotes are doubled for the same reason as in the type query
        // above.
        IDfPersistentObject module = session.getObjectByQualification("dmc_module where object_name = '"
            + strCustomExprModuleName.replace("'", "''") + "'");
        if (module == null) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_CUSTOM_MODULE", new String[]{strCustomExprModuleName});
        }
        IDfPersistentObject relation = session.getObjectByQualification(VALIDATION_RELATION_TYPE + " where parent_id = '"
            + idFuncExpr.toString() + "' and relation_name = '" + VALIDATION_RELATION_NAME + "'");
        // An existing relation is reused, so calling again changes where it points rather than
        // adding a second relation.
        if (relation == null) {
            relation = session.newObject(VALIDATION_RELATION_TYPE);
            relation.setId("parent_id", idFuncExpr);
            relation.setString("relation_name", VALIDATION_RELATION_NAME);
        }
        // Set on new and reused relations alike, so any module the expression was tied to before
        // is replaced and a disabled expression is turned back on.
        relation.setId("child_id", module.getObjectId());
        relation.setBoolean("expr_enabled", true);
        relation.save();
        // Runs only after the save succeeds, so the sync object is updated only when the relation
        // was stored.
        DfMigrationUtilities.updateSyncObject(session);
        return idFuncExpr;
    }
}
