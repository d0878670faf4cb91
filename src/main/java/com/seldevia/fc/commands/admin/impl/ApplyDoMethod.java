/*
 * Builds an admin apply command for invoking a named method. Each setter stores one keyed
 * parameter through the inherited typed setters, and getAdminMethodName reports DO_METHOD as the
 * admin method this command names.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyDoMethod;

public class ApplyDoMethod extends AdminApplyCommand implements IDfApplyDoMethod {
    private static final String s_saveResultsParam = "SAVE_RESULTS";
    private static final String s_argumentsParam = "ARGUMENTS";
    private static final String s_timeOutParam = "TIME_OUT";
    private static final String s_methodParam = "METHOD";
    private static final String s_launchDirectParam = "LAUNCH_DIRECT";
    private static final String s_launchAsyncParam = "LAUNCH_ASYNC";
    private static final String s_runAsServerParam = "RUN_AS_SERVER";
    private static final String s_traceLaunchParam = "TRACE_LAUNCH";

    public ApplyDoMethod() {
        super();
    }

    public void setSaveResults(boolean saveResults) {
        setBoolean("SAVE_RESULTS", saveResults);
    }

    public void setArguments(String arguments) {
        setString("ARGUMENTS", arguments);
    }

    /**
     * The timeout is stored as an int parameter, unlike the boolean launch flags. No range check
     * is made here, so zero or negative values pass through unchanged.
     */
    public void setTimeOut(int timeout) {
        setInt("TIME_OUT", timeout);
    }

    /**
     * The method name is passed on as given, with no check here for null or empty text.
     */
    public void setMethod(String methodName) {
        setString("METHOD", methodName);
    }

    public void setLaunchDirect(boolean launchDirect) {
        setBoolean("LAUNCH_DIRECT", launchDirect);
    }

    public void setLaunchAsync(boolean launchAsync) {
        setBoolean("LAUNCH_ASYNC", launchAsync);
    }

    public void setRunAsServer(boolean runAsServer) {
        setBoolean("RUN_AS_SERVER", runAsServer);
    }

    public void setTraceLaunch(boolean traceLaunch) {
        setBoolean("TRACE_LAUNCH", traceLaunch);
    }

    @Override
    protected final String getAdminMethodName() {
        return "DO_METHOD";
    }
}
