package com.seldevia.fc.client;

/**
 * The names of the permit types, in the order of their codes 0 to 7.
 */
public interface IDfPermitTypeString
{
    /**
     * This is code 0, and each constant below is the next code.
     */
    static final String ACCESS_PERMIT = "AccessPermit";

    static final String EXTENDED_PERMIT = "ExtendedPermit";

    static final String APPLICATION_PERMIT = "ApplicationPermit";

    static final String ACCESS_RESTRICTION = "AccessRestriction";

    static final String EXTENDED_RESTRICTION = "ExtendedRestriction";

    static final String APPLICATION_RESTRICTION = "ApplicationRestriction";

    static final String REQUIRED_GROUP = "RequiredGroup";

    /**
     * This is code 7, the last one.
     */
    static final String REQUIRED_GROUP_SET = "RequiredGroupSet";
}
