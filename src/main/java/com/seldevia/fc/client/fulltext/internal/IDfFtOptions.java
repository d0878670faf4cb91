package com.seldevia.fc.client.fulltext.internal;

/**
 * The named options of a full-text export (see DfFtOptionNames).
 */
public interface IDfFtOptions
{
    /**
     * @return the option's value, false when it is not set
     */
    boolean getBoolean(String name);

    /**
     * @return the option's value, null when it is not set
     */
    String getString(String name);
}
