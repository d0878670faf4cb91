package com.seldevia.fc.client.impl;

/**
 * The API names of the operations on a workflow's activities, by the code the server knows them
 * by.
 */
public final class DfWlowActAction
{
    private DfWlowActAction()
    {
    }

    public static final int RESTART = 4;
    public static final int HALT = 5;
    public static final int RESUME = 6;

    /**
     * Returns the API name of the activity action, e.g. "resume" for 6.
     */
    public static String wactActionToAPI(int action)
    {
        switch (action)
        {
            // Restart and halt use the "Ex" API names. Resume keeps its plain name.
            case RESTART: return "restartEx";
            case HALT: return "haltEx";
            case RESUME: return "resume";
            // An unknown code gives a label, e.g. "activity action 7".
            default: return "activity action " + action;
        }
    }
}
