package com.seldevia.services.config.common;

import com.seldevia.services.config.IContext;

/**
 * A lookup context. A new context carries no qualifiers; the application context is the shared
 * one for lookups that concern the whole application.
 */
public class Context implements IContext
{
    /**
     * One shared instance, so every application-wide lookup uses the same context.
     */
    private static final Context s_applicationContext = new Context();

    public Context()
    {
    }

    public static Context getApplicationContext()
    {
        return s_applicationContext;
    }
}
