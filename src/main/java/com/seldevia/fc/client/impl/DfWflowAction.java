package com.seldevia.fc.client.impl;

/**
 * The API names of the workflow state operations, by the code the server knows them by.
 */
public final class DfWflowAction
{
    /**
     * Holds only the action codes; no instances.
     */
    private DfWflowAction()
    {
    }

    public static final int EXECUTE = 0;
    public static final int HALT = 2;
    public static final int RESTART = 3;
    public static final int RESUME = 4;
    public static final int ABORT = 5;

    /**
     * Returns the API name of the workflow action, e.g. "halt" for 2.
     */
    public static String wflowActionToAPI(int action)
    {
        switch (action)
        {
            case EXECUTE: return "execute";
            case HALT: return "halt";
            case RESTART: return "restart";
            case RESUME: return "resume";
            case ABORT: return "abort";
            // An unknown code gives a readable label, not an API name. For example, 1 gives
            // "workflow action 1".
            default: return "workflow action " + action;
        }
    }
}
