/*
 * migrate first collects the Docbasic expressions into an insertion-ordered map keyed by type and
 * code object. It then compiles each group in turn. Compiling a group adds every expression of it
 * as a method of one generated class. Failures are recorded in the counters and lists that the
 * result getters return, and the run aborts once the error limit is reached. If any expression of
 * a group compiled, its class is changed to implement IDfValidationModule, stored by
 * DfValidationModuleMaker, and the new expressions are related to the module; the sync object is
 * updated once at the end.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationResult;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import javassist.bytecode.ClassFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Migrates the Docbasic function expressions of a repository to Java. The expressions of each
 * code object (routine) of a type are compiled into the methods of one class, named after the
 * expressions; the class goes into a validation module (made, or updated when the code object
 * has one), and each compiled expression is related to the module. The migration is also its own
 * result: it counts what compiled and keeps a message for each failure.
 */
final class DfMigrateDocbasicToJava implements IDfMigrationResult, IDfMigrationConstants {

    private final IDfSession m_session;

    private final IDfMigrationOptions m_options;

    /**
     * Holds one message per failed expression, made of the expression's text form and the
     * exception message, in the order the failures happen.
     */
    private final List<String> m_errors = new ArrayList<String>();

    /**
     * m_nMigrated grows with this list, so the two always agree.
     */
    private final List<IDfId> m_migrated = new ArrayList<IDfId>();

    private int m_nMigrated;

    private int m_nFailed;

    /**
     * The constructor does no work; the getters report nothing until migrate has run.
     */
    DfMigrateDocbasicToJava(IDfSession session, IDfMigrationOptions options) {
        m_session = session;
        m_options = options;
    }

    public int getMigratedCount() {
        return m_nMigrated;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public List<IDfId> getMigratedExpressions() {
        return m_migrated;
    }

    public int getFailedCount() {
        return m_nFailed;
    }

    public List<String> getErrors() {
        return m_errors;
    }

    /**
     * Runs the migration. Stops with DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS once the options' error
     * limit is reached.
     */
    void migrate() throws DfJavaExprInstallException {
        try {
            Map codeObjs = collectCodeObjects();
            for (Iterator it = codeObjs.values().iterator(); it.hasNext();) {
                migrateCodeObject((CodeObjInfo) it.next());
            }
            // If an exception ends the loop, modules already stored for earlier code objects stay
            // and this update is skipped.
            if (m_nMigrated > 0) {
                DfMigrationUtilities.updateSyncObject(m_session);
            }
        }
        catch (DfJavaExprInstallException e) {
            throw e;
        }
        catch (DfException e) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ERROR", new String[]{e.toString()}, e);
        }
    }

    /** The Docbasic expressions to migrate, grouped by type and code object. */
    private Map collectCodeObjects() throws DfException {
        StringBuffer dql = new StringBuffer(256);
        dql.append("SELECT e.r_object_id, e.routine_id, e.routine_name, e.expression_type, e.expression_kind,")
            .append(" d.type_name FROM dm_func_expr e, dm_aggr_domain d WHERE e.parent_id = d.r_object_id")
            .append(" AND e.expression_lang = ").append(EXPR_LANG_DOCBASIC);
        String[] typeNames = m_options.getTypeNames();
        // A null or empty list of type names means the query covers every type.
        if (typeNames != null && typeNames.length > 0) {
            dql.append(" AND d.type_name IN (");
            for (int i = 0; i < typeNames.length; i++) {
                // The first literal gets no leading comma; for example, types a and b's give IN
                // ('a', 'b''s').
                dql.append((i > 0) ? ", '" : "'").append(typeNames[i].replace("'", "''")).append('\'');
            }
            dql.append(')');
        }
        // The LinkedHashMap keeps this order, so code objects are migrated by type and then by
        // routine id.
        dql.append(" ORDER BY d.type_name, e.routine_id");

        Map codeObjs = new LinkedHashMap();
        List exprs = new ArrayList();
        IDfQuery query = new DfQuery();
        query.setDQL(dql.toString());
        IDfCollection coll = query.execute(m_session, IDfQuery.DF_READ_QUERY);
        try {
            while (coll.next()) {
                String strTypeName = coll.getString("type_name");
                String strRoutineId = coll.getString("routine_id");
                ExprInfo expr = new ExprInfo(new DfId(coll.getString("r_object_id")), coll.getString("routine_name"),
                    coll.getInt("expression_type"), EXPR_LANG_DOCBASIC, coll.getInt("expression_kind"), strTypeName);
                // The key pairs the type with the routine, so a code object called from two types
                // gets two entries and two classes; for example, doc_a/R and doc_b/R.
                String strKey = strTypeName + "/" + strRoutineId;
                CodeObjInfo info = (CodeObjInfo) codeObjs.get(strKey);
                if (info == null) {
                    info = new CodeObjInfo(new DfId(strRoutineId), getClassName(strTypeName, strRoutineId),
                        MODULE_PACKAGE, strTypeName);
                    codeObjs.put(strKey, info);
                }
                // Pairs are finished after the loop, so the further lookups for each expression
                // run only once the collection is closed.
                exprs.add(new Object[]{expr, info});
            }
        }
        finally {
            coll.close();
        }
        for (Iterator it = exprs.iterator(); it.hasNext();) {
            Object[] pair = (Object[]) it.next();
            ExprInfo expr = (ExprInfo) pair[0];
            CodeObjInfo info = (CodeObjInfo) pair[1];
            readExpression(expr);
            // An empty array means addExpr adds no types beyond the code object's own type.
            expr.setObjectTypes(new String[0]);
            info.addExpr(expr);
            IDfPersistentObject relation = m_session.getObjectByQualification(VALIDATION_RELATION_TYPE
                + " where parent_id = '" + expr.getFuncExprId().toString() + "' and relation_name = '"
                + VALIDATION_RELATION_NAME + "'");
            if (relation != null) {
                // Stored under the string form of the id, which is how later steps look up whether
                // the expression is already related.
                info.setValidationRelation(expr.getFuncExprId().toString(), relation.getObjectId());
            }
        }
        for (Iterator it = codeObjs.values().iterator(); it.hasNext();) {
            CodeObjInfo info = (CodeObjInfo) it.next();
            // Whether a module is found here later decides between creating a new module and
            // updating the existing one.
            IDfPersistentObject module = m_session.getObjectByQualification(VALIDATION_MODULE_TYPE
                + " where expr_code_object_id = '" + info.getCodeObjId().toString() + "'");
            if (module != null) {
                info.setExistingModuleId(module.getObjectId());
            }
            IDfSysObject codeObj = (IDfSysObject) m_session.getObject(info.getCodeObjId());
            // The code object's owner and ACL are kept on the info object, which is handed to the
            // module maker.
            info.setSecurity(codeObj.getOwnerName(), codeObj.getACLName(), codeObj.getACLDomain());
        }
        return codeObjs;
    }

    /** Reads the expression's text from its segments. */
    private void readExpression(ExprInfo expr) throws DfException {
        IDfPersistentObject obj = m_session.getObject(expr.getFuncExprId());
        int n = obj.getValueCount("expression_text");
        expr.initExprBuf(n);
        // The text is kept in segments of a repeating attribute and is rebuilt by appending them
        // in index order.
        for (int i = 0; i < n; i++) {
            expr.appendExprSegment(obj.getRepeatingString("expression_text", i));
        }
    }

    /** Compiles the code object's expressions and stores the class in its module. */
    private void migrateCodeObject(CodeObjInfo info) throws DfException {
        // One context is made per code object, from the type's lite type, package and class name,
        // so all its expressions become methods of one class.
        IDfCodeGenContext context = DfCodeGenUtil.createCodeGenContext(
            ((ISession) m_session).getLiteType(info.getTypeName()), info.getPackageName(), info.getCodeObjName());
        for (Iterator it = info.getExprs().iterator(); it.hasNext();) {
            ExprInfo expr = (ExprInfo) it.next();
            try {
                context.generateExprMethod("docbasic", expr.getExprName(), expr.getExpression(), DfExprReturnType.BOOLEAN);
                expr.setValid(true);
                m_nMigrated++;
                m_migrated.add(expr.getFuncExprId());
            }
            catch (DfExprCodeGenException e) {
                // A failure is counted, kept and logged, and the loop goes on with the next
                // expression.
                expr.setValid(false);
                m_nFailed++;
                String strMsg = expr.toString() + ": " + e.getMessage();
                m_errors.add(strMsg);
                DfLogger.warn(this, strMsg, null, e);
                // A limit of zero or less means no limit. Otherwise the count runs across all code
                // objects; with a limit of 3, the third failure in the whole run aborts it.
                if (m_options.getMaxErrors() > 0 && m_nFailed >= m_options.getMaxErrors()) {
                    throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS",
                        new String[]{Integer.toString(m_nFailed)});
                }
            }
        }
        // With nothing valid, no module or relation is written for this code object.
        if (info.getValidCount() == 0) {
            return;
        }
        byte[] classContent = asValidationModule(context.getClassAsByteArray());
        DfValidationModuleMaker maker = new DfValidationModuleMaker(m_session, context, info, classContent);
        // The replace option is passed only when an existing module is updated.
        IDfId idModule = (info.getExistingModuleId() == null) ? maker.create() : maker.update(m_options.isReplaceExisting());
        for (Iterator it = info.getExprs().iterator(); it.hasNext();) {
            ExprInfo expr = (ExprInfo) it.next();
            // Existing relations are left as they are; only compiled expressions without one get a
            // new enabled relation to the module.
            if (expr.isValid() && !expr.hasRelation()) {
                IDfPersistentObject relation = m_session.newObject(VALIDATION_RELATION_TYPE);
                relation.setId("parent_id", expr.getFuncExprId());
                relation.setId("child_id", idModule);
                relation.setString("relation_name", VALIDATION_RELATION_NAME);
                relation.setBoolean("expr_enabled", true);
                relation.save();
                info.setValidationRelation(expr.getFuncExprId().toString(), relation.getObjectId());
            }
        }
    }

    /**
     * The class made to implement IDfValidationModule, so that the module manager can hand it out
     * as the type's validation module.
     */
    private static byte[] asValidationModule(byte[] classContent) throws DfJavaExprInstallException {
        try {
            // The bytes are parsed with javassist, the interface is added by name and the class is
            // written back; the buffer starts a little larger than the input because the class
            // grows.
            ClassFile classFile = new ClassFile(new DataInputStream(new ByteArrayInputStream(classContent)));
            classFile.addInterface(IDfValidationModule.class.getName());
            ByteArrayOutputStream out = new ByteArrayOutputStream(classContent.length + 64);
            classFile.write(new DataOutputStream(out));
            return out.toByteArray();
        }
        catch (IOException e) {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ERROR", new String[]{e.toString()}, e);
        }
    }

    /** A class name made of the type's name and the code object's id, with only Java letters. */
    private static String getClassName(String strTypeName, String strRoutineId) {
        // Characters that cannot appear in a Java identifier become '_', and the routine id is
        // appended as it is; for example, type my-doc and routine R give DbExpr_my_doc_R.
        StringBuffer b = new StringBuffer("DbExpr_");
        for (int i = 0; i < strTypeName.length(); i++) {
            char c = strTypeName.charAt(i);
            b.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return b.append('_').append(strRoutineId).toString();
    }
}
