package com.seldevia.services.config;

/**
 * Finds configuration values by a dotted path (such as "application.rolemodel.rolesprecedence")
 * for a context; null when nothing is configured there.
 */
public interface IConfigLookup
{
    /**
     * Null means nothing is configured, so callers must have a default.
     */
    public String lookupString(String path, IContext context);

    public IConfigElement lookupElement(String path, IContext context);
}
