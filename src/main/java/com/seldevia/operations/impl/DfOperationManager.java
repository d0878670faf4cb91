/*
 * Builds an operation from its name in a fixed order: the name picks a module class from a static
 * table, the operation factory makes the module with the session, and the new operation then gets
 * its context, its name as the "OperationName" property, the session when there is one, and last
 * its default definition. The definition lookup uses the same context and session the operation
 * was given, so both must be settled before it. An unknown name throws DfException before anything
 * is made.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.impl.config.IOperationContext;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes operations by name. Each operation is made as the module of its class, gets the context
 * (a new empty one when none is given), its name, the session when one is given, and the
 * definition of its steps.
 */
public class DfOperationManager implements IDfOperationManager, IDfModule
{
    /**
     * Filled once when the class loads and not changed after; keys are operation names matched
     * exactly, case included.
     */
    private static final Map<String, String> s_operationModules = new HashMap<String, String>();

    static
    {
        s_operationModules.put("Import", "com.seldevia.operations.inbound.DfImportOperation");
        s_operationModules.put("Checkin", "com.seldevia.operations.inbound.DfCheckinOperation");
        s_operationModules.put("Export", "com.seldevia.operations.outbound.DfExportOperation");
        s_operationModules.put("Checkout", "com.seldevia.operations.outbound.DfCheckoutOperation");
        s_operationModules.put("CancelCheckout", "com.seldevia.operations.DfCancelCheckoutOperation");
        s_operationModules.put("Copy", "com.seldevia.operations.DfCopyOperation");
        s_operationModules.put("Move", "com.seldevia.operations.DfMoveOperation");
        s_operationModules.put("Delete", "com.seldevia.operations.DfDeleteOperation");
        s_operationModules.put("Transformation", "com.seldevia.operations.DfXMLTransformOperation");
        s_operationModules.put("Validation", "com.seldevia.operations.outbound.DfValidationOperation");
        s_operationModules.put("PredictiveCaching", "com.seldevia.operations.outbound.DfPredictiveCachingOperation");
    }

    public DfOperationManager()
    {
    }

    public IDfOperation getOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfException
    {
        // HashMap lookup is case-sensitive, so "import" is not found and throws.
        String moduleName = s_operationModules.get(operationName);
        if (moduleName == null)
            throw new DfException("Unknown operation: " + operationName);
        IDfOperation operation = OperationObjectFactory.getInstance().newOperation(moduleName, session);
        // Throws ClassCastException if the factory returns an operation that does not implement
        // IOperation.
        IOperation operationInternal = (IOperation)operation;
        // A context of another implementation is dropped, not wrapped, and a new empty
        // OperationContext is used instead, just as for null.
        IOperationContext operationContext = context instanceof IOperationContext
            ? (IOperationContext)context : new OperationContext();
        operationInternal.setContext(operationContext);
        operation.getProperties().putString("OperationName", operationName);
        // With a null session setSession is not called.
        if (session != null)
            operation.setSession(session);
        // The lookup takes the chosen context, so a dropped context plays no part in the
        // definition.
        operationInternal.setDefaultDefinition(
            ConfigManager.getInstance().lookupOperation(operationName, operationContext, session));
        return operation;
    }
}
