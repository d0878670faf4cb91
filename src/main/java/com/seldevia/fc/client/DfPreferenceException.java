/*
 * Preference error made through four factories, each pairing a fixed message id with the
 * preferences object and the name of the preference at fault.
 */
package com.seldevia.fc.client;

/**
 * Error about a preference: an unknown or circular reference, bad syntax, or a change that is
 * not allowed at run time.
 */
public class DfPreferenceException extends DfTypedObjectException
{
    protected DfPreferenceException(String errorCode, IDfTypedObject preferences, Object[] args)
    {
        super(errorCode, preferences, args);
    }

    /**
     * Used when a preference may not be changed at run time; the only message argument is its
     * name.
     */
    public static DfPreferenceException newNotProgrammaticException(IDfTypedObject preferences, String preferenceName)
    {
        return new DfPreferenceException("DFC_PREFERENCE_NOT_PROGRAMMATIC", preferences, new Object[] { preferenceName });
    }

    public static DfPreferenceException newBadSyntaxException(IDfTypedObject preferences, String preferenceName)
    {
        return new DfPreferenceException("DFC_PREFERENCE_BAD_SYNTAX", preferences, new Object[] { preferenceName });
    }

    /**
     * Puts the preference name first and the referenced name second in the arguments; the
     * circular-reference factory below uses the same order.
     */
    public static DfPreferenceException newUnknownReferenceException(IDfTypedObject preferences, String preferenceName,
            String referencedName)
    {
        return new DfPreferenceException("DFC_PREFERENCE_UNKNOWN_REFERENCE", preferences,
                new Object[] { preferenceName, referencedName });
    }

    public static DfPreferenceException newCircularReferenceException(IDfTypedObject preferences, String preferenceName,
            String referencedName)
    {
        return new DfPreferenceException("DFC_PREFERENCE_CIRCULAR_REFERENCE", preferences,
                new Object[] { preferenceName, referencedName });
    }
}
