package com.seldevia.fc.bpm;

import com.seldevia.fc.bpm.impl.transition.AttributeValueCondition;
import com.seldevia.fc.bpm.impl.transition.XPathCondition;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Stored form of a transition condition (type dmc_transition_condition), the member predicate of
 * a route case's composite predicate. Its attributes hold the parts of the transient condition it
 * was made from; {@link #toCondition()} gives that condition back.
 * <p>
 * The attribute names are this implementation's: the type's real layout is not in the tree. The
 * type must be registered with this class as its TBO (see IntrinsicModuleRegistry) for the
 * composite predicate to load its members as predicates.
 */
public class DfTransitionCondition extends DfPersistentObject implements IDfPredicate
{
    /**
     * store writes and load reads these attribute names. Both must use the same names for a
     * condition to survive the round trip.
     */
    public static final String CONDITION_TYPE = "condition_type";
    public static final String PACKAGE_NAME = "package_name";
    public static final String ATTRIBUTE_NAME = "attribute_name";
    public static final String ATTRIBUTE_INDEX = "attribute_index";
    public static final String XPATH = "xpath";
    public static final String OPERATOR = "operator";
    public static final String CONDITION_VALUE = "condition_value";

    public DfTransitionCondition()
    {
    }

    /** Writes the parts of a condition into a stored condition (or any object with these attributes). */
    public static void store(IDfTransitionCondition condition, IDfTypedObject target)
        throws DfException
    {
        // The common parts are always written, and only the fields of the condition's own kind
        // follow. The other kind's attributes keep whatever the target already held.
        target.setInt(CONDITION_TYPE, condition.getConditionType());
        target.setString(PACKAGE_NAME, condition.getPackageName());
        target.setString(OPERATOR, condition.getOperator());
        target.setString(CONDITION_VALUE, condition.getValue());
        // A condition implementing neither interface stores only the common parts.
        if(condition instanceof IDfAttributeValueCondition)
        {
            IDfAttributeValueCondition avc = (IDfAttributeValueCondition)condition;
            target.setString(ATTRIBUTE_NAME, avc.getAttributeName());
            target.setInt(ATTRIBUTE_INDEX, avc.getAttributeIndex());
        } else
        if(condition instanceof IDfXPathCondition)
            target.setString(XPATH, ((IDfXPathCondition)condition).getXPath());
    }

    /** Reads a transient condition back from a stored condition. */
    public static IDfTransitionCondition load(IDfTypedObject source)
        throws DfException
    {
        IDfTransitionCondition condition;
        // Only a stored type equal to DF_XPATH_CONDITION loads as XPath. Every other value,
        // unknown ones included, loads as an attribute-value condition.
        if(source.getInt(CONDITION_TYPE) == IDfTransitionCondition.DF_XPATH_CONDITION)
        {
            XPathCondition xpc = new XPathCondition();
            xpc.setXPath(source.getString(XPATH));
            condition = xpc;
        } else
        {
            AttributeValueCondition avc = new AttributeValueCondition();
            avc.setAttributeName(source.getString(ATTRIBUTE_NAME));
            // The setter turns any negative stored index into -1, meaning any value may match.
            avc.setAttributeIndex(source.getInt(ATTRIBUTE_INDEX));
            condition = avc;
        }
        // The condition type itself is not copied, because it is fixed by the class chosen above.
        condition.setPackageName(source.getString(PACKAGE_NAME));
        condition.setOperator(source.getString(OPERATOR));
        condition.setValue(source.getString(CONDITION_VALUE));
        return condition;
    }

    /**
     * Builds a new transient condition on each call. Changes to it reach the stored object only if
     * it is passed to store.
     */
    public IDfTransitionCondition toCondition()
        throws DfException
    {
        return load(this);
    }

    /**
     * Tests an attribute-value condition against the given object, taken as the package's
     * component. XPath conditions are evaluated by the server only.
     */
    public boolean test(Object object)
        throws DfException
    {
        // The condition is rebuilt from the attributes on every test.
        IDfTransitionCondition condition = toCondition();
        if(!(condition instanceof IDfAttributeValueCondition))
            throw new DfException("XPath transition conditions are evaluated by the server");
        if(!(object instanceof IDfTypedObject))
            throw new IllegalArgumentException("object: must be a typed object");
        IDfAttributeValueCondition avc = (IDfAttributeValueCondition)condition;
        IDfTypedObject typed = (IDfTypedObject)object;
        String attrName = avc.getAttributeName();
        int count = typed.getValueCount(attrName);
        // A set index tests only that value and is false when the index is past the last value,
        // e.g. index 2 of a two-valued attribute. With -1, one matching value is enough. An
        // attribute with no values never matches.
        if(avc.getAttributeIndex() >= 0)
            return avc.getAttributeIndex() < count && compare(typed.getRepeatingString(attrName, avc.getAttributeIndex()), avc.getOperator(), avc.getValue());
        for(int i = 0; i < count; i++)
            if(compare(typed.getRepeatingString(attrName, i), avc.getOperator(), avc.getValue()))
                return true;
        return false;
    }

    /** Compares as numbers when both sides are numbers, else as strings. */
    static boolean compare(String actual, String operator, String expected)
    {
        // Numbers first: "10" > "9" holds as numbers, though as strings "10" sorts before "9". If
        // either side fails to parse, or is null, both sides are compared as strings, and a null
        // reads as "null".
        int cmp;
        try
        {
            // Both sides are trimmed only for parsing. The string fallback compares the untrimmed
            // texts, so " a" and "a" differ.
            cmp = Double.compare(Double.parseDouble(actual.trim()), Double.parseDouble(expected.trim()));
        }
        catch(RuntimeException notNumbers)
        {
            cmp = String.valueOf(actual).compareTo(String.valueOf(expected));
        }
        // A null operator throws NullPointerException from the switch. Any operator outside
        // OPERATORS throws IllegalArgumentException.
        switch(operator)
        {
        case "=": return cmp == 0;
        case "<>": return cmp != 0;
        case "<": return cmp < 0;
        case "<=": return cmp <= 0;
        case ">": return cmp > 0;
        case ">=": return cmp >= 0;
        default: throw new IllegalArgumentException("operator: " + operator);
        }
    }
}
