package com.seldevia.fc.bpm;

/**
 * One condition of a conditions-based route case of an activity: a test on a value reached
 * through a workflow package, compared with a constant by a relational operator. A route case
 * is taken when all conditions of one of its groups hold.
 */
public interface IDfTransitionCondition
{
    /** Kind of a condition that tests an attribute of the package's component. */
    static final int DF_ATTRIBUTE_VALUE_CONDITION = 0;

    /** Kind of a condition that tests an XPath expression on the package's component. */
    static final int DF_XPATH_CONDITION = 1;

    /** The relational operators a condition accepts. */
    static final String[] OPERATORS = {"=", "<>", "<", "<=", ">", ">="};

    /**
     * Fixed for each implementing class. DfTransitionCondition.load picks the class to rebuild
     * from this stored value.
     */
    int getConditionType();

    String getPackageName();

    void setPackageName(String packageName);

    /** One of {@link #OPERATORS}. */
    String getOperator();

    void setOperator(String operator);

    /** The constant the value is compared with, in its text form. */
    String getValue();

    /**
     * Kept as text. DfTransitionCondition.compare treats it as a number when both sides parse, and
     * as a string otherwise.
     */
    void setValue(String value);

    /** True when every part the condition needs is set and the operator is known. */
    boolean isValid();
}
