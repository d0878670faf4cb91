/*
 * Creates typed-object errors for process, activity and workflow definitions through one static
 * factory per error code. Each factory keeps the object the error concerns: a process for activity
 * and link name errors, and an activity for port, package and route errors. The names go in as
 * message arguments in the order each message expects.
 */
package com.seldevia.fc.client;

/**
 * Error about a process, workflow or activity definition.
 */
public class DfWorkflowException extends DfTypedObjectException
{
    /**
     * Protected, so outside this package instances come from the factories below or from
     * subclasses.
     */
    protected DfWorkflowException(String errorCode, IDfTypedObject object, Object[] args)
    {
        super(errorCode, object, args);
    }

    /**
     * Records the name of the method that does not apply to this object.
     */
    public static DfWorkflowException newMethodNotApplicableException(IDfTypedObject object, String methodName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_METHOD_NOT_APPLICABLE", object, new Object[] { methodName });
    }

    public static DfWorkflowException newActNameException(IDfTypedObject process, String actName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_ACT_NAME", process, new Object[] { actName });
    }

    /**
     * The message takes the activity name first, then the link name.
     */
    public static DfWorkflowException newActivityInUseException(IDfTypedObject process, String actName, String linkName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_ACT_IN_USE", process, new Object[] { actName, linkName });
    }

    public static DfWorkflowException newLinkNameException(IDfTypedObject process, String linkName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_LINK_NAME", process, new Object[] { linkName });
    }

    public static DfWorkflowException newAddPortTableException(IDfTypedObject activity)
    {
        // This message takes no arguments, so an empty argument array is passed.
        return new DfWorkflowException("DM_WORKFLOW_E_ADD_PORT_TABLE", activity, new Object[0]);
    }

    public static DfWorkflowException newDuplicateRouteIdException(IDfTypedObject activity, String routeId)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_DUPLICATE_ROUTE_ID", activity, new Object[] { routeId });
    }

    public static DfWorkflowException newInvalidRouteIdException(IDfTypedObject activity, String routeId)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_INVALID_ROUTE_ID", activity, new Object[] { routeId });
    }

    /**
     * Both package factories name the port before the package.
     */
    public static DfWorkflowException newPackageExistException(IDfTypedObject activity, String portName, String packageName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PACKAGE_EXIST", activity, new Object[] { portName, packageName });
    }

    public static DfWorkflowException newPackageNotFoundException(IDfTypedObject activity, String portName, String packageName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PACKAGE_NOT_FOUND", activity, new Object[] { portName, packageName });
    }

    public static DfWorkflowException newPortNameExistException(IDfTypedObject activity, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PORT_NAME_EXIST", activity, new Object[] { portName });
    }

    public static DfWorkflowException newPortNotFoundException(IDfTypedObject activity, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PORT_NOT_FOUND", activity, new Object[] { portName });
    }

    public static DfWorkflowException newInvalidPortNameException(IDfTypedObject activity, String portName, String activityName)
    {
        // The port name comes first, then the activity name, while the object kept is the activity
        // passed in.
        return new DfWorkflowException("DM_WORKFLOW_E_INVALID_PORT_NAME", activity, new Object[] { portName, activityName });
    }
}
