package com.seldevia.fc.client.search.impl.definition.metadata;

import java.util.EnumMap;
import java.util.Map;

/**
 * How the full-text engine of a source treats wildcards, per kind of condition, as its engine
 * configuration states it (parameters such as metadata_contains_wildcards_mode).
 */
public class SourceWildcardCapabilities
{
    /** The configuration parameters, each named after its lower-case form. */
    public enum CAPABILITY_NAME
    {
        /**
         * getCapabilityName matches these names in any case, so "metadata_contains_wildcards_mode"
         * maps to METADATA_CONTAINS_WILDCARDS_MODE.
         */
        FT_WILDCARDS_MODE, METADATA_CONTAINS_WILDCARDS_MODE, METADATA_STARTSWITH_WILDCARDS_MODE,
        METADATA_ENDSWITH_WILDCARDS_MODE, METADATA_EQUALS_WILDCARDS_MODE
    }

    /**
     * EXPLICIT: only the wildcards written in the value count. IMPLICIT: the engine adds the
     * wildcards the operation implies (both sides for contains). TRAILING_IMPLICIT: a trailing
     * wildcard is added. NONE: wildcards are not supported.
     */
    public enum CAPABILITY_VALUE
    {
        EXPLICIT, IMPLICIT, TRAILING_IMPLICIT, NONE
    }

    /**
     * Used when the engine configuration gives nothing: wildcards are taken as written, and the
     * starts with, contains and ends with operations add the wildcards they imply.
     */
    public static final SourceWildcardCapabilities DEFAULT_CAPABILITIES;

    /**
     * DEFAULT_CAPABILITIES is public and mutable. A change to it alters the fallback of every
     * instance.
     */
    static
    {
        DEFAULT_CAPABILITIES = new SourceWildcardCapabilities();
        DEFAULT_CAPABILITIES.setCapability(CAPABILITY_NAME.FT_WILDCARDS_MODE, CAPABILITY_VALUE.EXPLICIT);
        DEFAULT_CAPABILITIES.setCapability(CAPABILITY_NAME.METADATA_EQUALS_WILDCARDS_MODE, CAPABILITY_VALUE.EXPLICIT);
        DEFAULT_CAPABILITIES.setCapability(CAPABILITY_NAME.METADATA_STARTSWITH_WILDCARDS_MODE, CAPABILITY_VALUE.IMPLICIT);
        DEFAULT_CAPABILITIES.setCapability(CAPABILITY_NAME.METADATA_CONTAINS_WILDCARDS_MODE, CAPABILITY_VALUE.IMPLICIT);
        DEFAULT_CAPABILITIES.setCapability(CAPABILITY_NAME.METADATA_ENDSWITH_WILDCARDS_MODE, CAPABILITY_VALUE.IMPLICIT);
    }

    /**
     * One value per capability. A later set replaces the earlier one.
     */
    private final Map<CAPABILITY_NAME, CAPABILITY_VALUE> m_capabilities =
            new EnumMap<CAPABILITY_NAME, CAPABILITY_VALUE>(CAPABILITY_NAME.class);

    public SourceWildcardCapabilities()
    {
    }

    public void setCapability(CAPABILITY_NAME name, CAPABILITY_VALUE value)
    {
        m_capabilities.put(name, value);
    }

    /**
     * @return the value of the capability; one the configuration does not give has its default
     *         value
     */
    public CAPABILITY_VALUE getCapabilityValue(CAPABILITY_NAME name)
    {
        CAPABILITY_VALUE value = m_capabilities.get(name);
        // The identity check stops the fallback from recursing. The defaults set all five names,
        // so only a null name yields null.
        if (value == null && this != DEFAULT_CAPABILITIES)
            value = DEFAULT_CAPABILITIES.getCapabilityValue(name);
        return value;
    }

    /**
     * @return the capability of a configuration parameter name, or null when it names none
     */
    public static CAPABILITY_NAME getCapabilityName(String paramName)
    {
        // A null or unknown parameter name matches nothing.
        for (CAPABILITY_NAME name : CAPABILITY_NAME.values())
            if (name.name().equalsIgnoreCase(paramName))
                return name;
        return null;
    }

    /**
     * @return the capability value of a configuration parameter value, or null when it names none
     */
    public static CAPABILITY_VALUE getCapabilityValue(String paramValue)
    {
        // Matched in any case, so "trailing_implicit" gives TRAILING_IMPLICIT.
        for (CAPABILITY_VALUE value : CAPABILITY_VALUE.values())
            if (value.name().equalsIgnoreCase(paramValue))
                return value;
        return null;
    }
}
