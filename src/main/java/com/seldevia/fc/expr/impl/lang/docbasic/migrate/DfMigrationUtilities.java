/*
 * Exposes repository migration and Java-expression setup operations on a session by handing each
 * one to a helper class: DfMigrateDocbasicToJava, DfJavaDbExprEnabler or DfAddCustomJavaDbExpr.
 * The constructor and every method except sneakyThrow are wrapped in the same tracing pattern.
 * When BaseTracingAspect.ajc$if_0() is true, a JoinPoint is built from a static descriptor
 * prepared in the static block, and TracingAspect receives before advice, then after-returning
 * advice with the result or after-throwing advice with the exception. The static helpers getType,
 * updateSyncObject and createSyncObject work on repository objects directly, and updateSyncObject
 * calls createSyncObject when the folder at its fixed path is absent.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationResult;
import com.seldevia.fc.expr.IDfMigrationUtilities;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance fields, so instances share nothing but the static join-point descriptors and
 * can be created freely.
 */
public final class DfMigrationUtilities implements IDfMigrationUtilities {
    /**
     * Static descriptor for migrate's execution. It and the descriptors below are assigned once in
     * the static block and reused by every call, so each traced call only adds its this, target
     * and arguments through Factory.makeJP.
     */
    private static final JoinPoint.StaticPart migrateJoinPoint;

    private static final JoinPoint.StaticPart setJavaExprEnabledJoinPoint;

    private static final JoinPoint.StaticPart setValidationModuleEnabledJoinPoint;

    private static final JoinPoint.StaticPart addCustomFunctionJoinPoint;

    private static final JoinPoint.StaticPart addCustomFunctionForExprIdJoinPoint;

    /**
     * Descriptor for the static getType; its join points are built with null this and target
     * because there is no instance.
     */
    private static final JoinPoint.StaticPart getTypeJoinPoint;

    private static final JoinPoint.StaticPart updateSyncObjectJoinPoint;

    private static final JoinPoint.StaticPart createSyncObjectJoinPoint;

    /**
     * Describes object initialization rather than method execution, so the constructor's advice is
     * reported under a constructor signature with no parameters.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        try {
        // The Factory is tied to this class, looked up by name through Class.forName; a failed
        // lookup throws a checked exception that the catch below handles.
        Factory factory = new Factory("DfMigrationUtilities.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities"));

        // Each signature string lists parameter types and then parameter names, each ending in a
        // colon, followed by declared exceptions and the return type; when a method's parameters
        // or exceptions change, its descriptor string should change with it.
        migrateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "migrate", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.expr.IDfMigrationOptions:", "session:options:", "com.seldevia.fc.expr.DfJavaExprInstallException:", "com.seldevia.fc.expr.IDfMigrationResult"), 25);

        setJavaExprEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJavaExprEnabled", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:boolean:", "session:idFuncExpr:enabled:", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException:", "void"), 43);

        setValidationModuleEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValidationModuleEnabled", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:java.lang.String:boolean:", "session:strModuleName:enabled:", "com.seldevia.fc.common.DfException:", "void"), 50);

        addCustomFunctionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCustomFunction", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:", "session:strCustomExprModuleName:strTypeName:idDbCodeObject:", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 58);

        addCustomFunctionForExprIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCustomFunctionForExprId", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.common.IDfId:", "session:strCustomExprModuleName:idFuncExpr:", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 66);

        getTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getType", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:strTypeName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfType"), 74);

        updateSyncObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("8", "updateSyncObject", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 82);

        createSyncObjectJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("8", "createSyncObject", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfFolder"), 115);

        // Empty parameter, name and exception strings match the no-argument constructor.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities", "", "", ""), 19);
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged so the class fails to initialize. Because the branch
            // ends in a throw, the compiler accepts every final field as definitely assigned after
            // the try.
            throw sneakyThrow(thrown);
        }
    }

    public DfMigrationUtilities() {
        // Built lazily and at most once per call; each advice step below reuses the object made by
        // an earlier step.
        JoinPoint joinPoint = null;
        try {
            // Advice runs only while this guard returns true; when it is false, no JoinPoint is
            // created at all.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    // The new instance is passed as both this and target.
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);//before

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);//after returning

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            // The empty constructor body has nothing to run between the before and after-returning
            // advice.
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);//after throwing

                } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same object after the advice has seen it, so callers get the original
            // exception.
            throw throwable;
        }
    }

    /**
     * Runs a full migration and returns the migrator as the result, even when the migration
     * stopped early after too many errors.
     */
    public IDfMigrationResult migrate(IDfSession session, IDfMigrationOptions options) throws DfJavaExprInstallException {
        IDfMigrationResult result;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(migrateJoinPoint, this, this, session, options);//before

                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The migrator takes the session and options at construction and itself implements
            // IDfMigrationResult, which is why it is returned below.
            DfMigrateDocbasicToJava migrateUtility = new DfMigrateDocbasicToJava(session, options);
            try {
                migrateUtility.migrate();
            }
            catch (DfJavaExprInstallException e) {
                // Only the max-errors abort is absorbed. For example, an exception with id
                // DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS falls through and the partly filled result
                // is returned, while any other id is rethrown into the outer catch, gets
                // after-throwing advice, and reaches the caller.
                if (!"DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS".equals(e.getMessageId()))
                    throw e;
            }
            // Whatever the migrator recorded before an abort stays readable through the result.
            result = migrateUtility;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(migrateJoinPoint, this, this, session, options);//after returning

               }
                // After-returning advice gets the result itself, so tracing can report it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(migrateJoinPoint, this, this, session, options);//after throwing

               }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Also covers the rethrown install exception from the inner catch, which is traced
            // here once.
            throw throwable;
        }
    }

    /**
     * Turns Java evaluation of one expression object on or off by delegating to
     * DfJavaDbExprEnabler; this class holds no state for it.
     */
    public void setJavaExprEnabled(IDfSession session, IDfId idFuncExpr, boolean enabled) throws DfJavaExprInstallException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    // The descriptor is copied to a local variable only to build the join point;
                    // the shared field is not changed.
                    JoinPoint.StaticPart joinPoint2 = setJavaExprEnabledJoinPoint;
                    // JoinPoint arguments are an Object array, so the boolean flag is boxed with
                    // Conversions.booleanObject.
                    Object[] arrayOfObject = { session, idFuncExpr, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(joinPoint2, this, this, arrayOfObject);

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The helper does all the repository work, and its DfJavaExprInstallException or
            // DfException passes through the outer catch to the caller.
            DfJavaDbExprEnabler.setJavaExprEnabled(session, idFuncExpr, enabled);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    JoinPoint.StaticPart joinPoint2 = setJavaExprEnabledJoinPoint;
                    Object[] arrayOfObject = { session, idFuncExpr, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(joinPoint2, this, this, arrayOfObject);

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    JoinPoint.StaticPart joinPoint2 = setJavaExprEnabledJoinPoint;
                    Object[] arrayOfObject = { session, idFuncExpr, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(joinPoint2, this, this, arrayOfObject);

                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    /**
     * Same delegation pattern as setJavaExprEnabled, but it targets a validation module named by a
     * string.
     */
    public void setValidationModuleEnabled(IDfSession session, String strModuleName, boolean enabled) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strModuleName, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(setValidationModuleEnabledJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Exceptions raised by the helper get after-throwing advice and are then rethrown
            // unchanged.
            DfJavaDbExprEnabler.setValidationModuleEnabled(session, strModuleName, enabled);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strModuleName, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(setValidationModuleEnabledJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strModuleName, Conversions.booleanObject(enabled) };
                    joinPoint = Factory.makeJP(setValidationModuleEnabledJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    
    /**
     * Registers a custom function for a type from a code object and returns the id the helper
     * reports for the new expression.
     */
    public IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, String strTypeName, IDfId idDbCodeObject) throws DfJavaExprInstallException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, strTypeName, idDbCodeObject };
                    joinPoint = Factory.makeJP(addCustomFunctionJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The four arguments pass straight through; the returned id goes to after-returning
            // advice before it is returned.
            IDfId idDbExpr = DfAddCustomJavaDbExpr.addCustomFunction(session, strCustomExprModuleName, strTypeName, idDbCodeObject);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, strTypeName, idDbCodeObject };
                    joinPoint = Factory.makeJP(addCustomFunctionJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idDbExpr, joinPoint);
            }
            return idDbExpr;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, strTypeName, idDbCodeObject };
                    joinPoint = Factory.makeJP(addCustomFunctionJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    /**
     * Like addCustomFunction, but the function is identified by an existing expression id rather
     * than a type name and code object.
     */
    public IDfId addCustomFunctionForExprId(IDfSession session, String strCustomExprModuleName, IDfId idFuncExpr) throws DfJavaExprInstallException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, idFuncExpr };
                    joinPoint = Factory.makeJP(addCustomFunctionForExprIdJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Calls the overload of DfAddCustomJavaDbExpr.addCustomFunction that takes the
            // expression id.
            IDfId idDbExpr = DfAddCustomJavaDbExpr.addCustomFunction(session, strCustomExprModuleName, idFuncExpr);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, idFuncExpr };
                    joinPoint = Factory.makeJP(addCustomFunctionForExprIdJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idDbExpr, joinPoint);
            }
            return idDbExpr;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    Object[] arrayOfObject = { session, strCustomExprModuleName, idFuncExpr };
                    joinPoint = Factory.makeJP(addCustomFunctionForExprIdJoinPoint, this, this, arrayOfObject);

                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Fetches the type definition object whose name equals strTypeName, using a qualification
     * query on the session.
     */
    public static IDfType getType(IDfSession session, String strTypeName) throws DfException {
        IDfType idfType = null;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(getTypeJoinPoint, null, null, session, strTypeName);//before
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // single quotes are doubled so the name stays inside the DQL string literal
            String escapedTypeName = strTypeName == null ? null : strTypeName.replace("'", "''");
            // The initial capacity is only a hint; StringBuffer grows as the name is appended.
            StringBuffer typeQuery = new StringBuffer(32);
            // For strTypeName my'type the qualification becomes dm_type where name = 'my''type'. A
            // null name is appended by StringBuffer as the text null, giving dm_type where name =
            // 'null'.
            typeQuery.append("dm_type where name = '").append(escapedTypeName).append("'");
            String qualification = typeQuery.toString();
            // The qualification omits a select clause; the session resolves it to a single
            // persistent object.
            IDfPersistentObject dftype = session.getObjectByQualification(qualification);
            // The object is cast straight to IDfType, so an object of another class would fail
            // with ClassCastException; a null lookup result stays null and is returned as is.
            idfType = (IDfType)dftype;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(getTypeJoinPoint, null, null, session, strTypeName);//after returning
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfType, joinPoint);
            }
            return idfType ;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(getTypeJoinPoint, null, null, session, strTypeName);//after throwing
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }

    }

    /**
     * Makes sure the folder at the fixed validation path exists and saves it, creating it through
     * createSyncObject when the lookup finds nothing.
     */
    static void updateSyncObject(IDfSession session) throws DfException {
        IDfFolder syncObj = null;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(updateSyncObjectJoinPoint, null, null, session);//before

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);

            }
            // The same full path is built by createSyncObject from its parent path and object
            // name, so a folder created there is found by later calls.
            syncObj = session.getFolderByPath("/System/Modules/Validation/Java/dmc_JavaDocbasicSyncObject");
            if (syncObj == null) {
                // Logged as an error under the DfMigrateDocbasicToJava category even though the
                // method goes on to recover by creating the folder.
                DfLogger.error(DfMigrateDocbasicToJava.class, "Unable to find the Validation sync object. A new one will be created.", new String[0], null);
                try {
                    // If creation succeeds, the new folder is saved once inside createSyncObject
                    // and again below.
                    syncObj = createSyncObject(session);
                } catch (DfException dfe) {
                    // Logs the creation failure with its cause before rethrowing, so the error
                    // appears in the log as well as in the caller's exception.
                    DfLogger.error(DfMigrateDocbasicToJava.class, "Unable to recreate the Validation sync object at: /System/Modules/Validation/Java/dmc_JavaDocbasicSyncObject!!!", new String[0], dfe);
                    throw dfe;
                }
            }
            // Runs whether the folder was found or just created; a failure here reaches
            // after-throwing advice and the caller.
            syncObj.save();

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(updateSyncObjectJoinPoint, null, null, session);//after returning

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(updateSyncObjectJoinPoint, null, null, session);//after throwing

                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }

    }

    /**
     * Creates the folder named dmc_JavaDocbasicSyncObject under the validation Java module folder,
     * saves it, and returns it.
     */
    static IDfFolder createSyncObject(IDfSession session) throws DfException {
        IDfFolder syncObj = null;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(createSyncObjectJoinPoint, null, null, session);//before

                }aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);


            }
            // Creates a new dm_folder through the session; the cast relies on that object type
            // producing an IDfFolder.
            syncObj = (IDfFolder)session.newObject("dm_folder");
            syncObj.setObjectName("dmc_JavaDocbasicSyncObject");
            // Links the folder to its parent path; it must happen before save so that the stored
            // folder sits where updateSyncObject looks.
            syncObj.link("/System/Modules/Validation/Java");
            syncObj.save();


            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(createSyncObjectJoinPoint, null, null, session);//after returning

                }aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(syncObj, joinPoint);
            }
            // Returns the saved folder so updateSyncObject can use it without looking it up again.
            return syncObj ;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null){
                    joinPoint = Factory.makeJP(createSyncObjectJoinPoint, null, null, session);
                }aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Creation failures are rethrown after tracing; updateSyncObject catches DfException
            // to log it and then rethrows it.
            throw throwable;
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
