package com.seldevia.fc.client.acs.internal;

/**
 * A command of a content-transfer URL, such as write or park.
 */
public interface IAcsUrlCommand
{
    /**
     * The name the command has in URLs.
     */
    public String getName();

    /**
     * Whether the given URL command name names this command.
     */
    public boolean is(String name);
}
