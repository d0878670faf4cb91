/*
 * Adapts a ValueNodeConstraint's value and wildcard flag to the wildcard modes reported by the
 * query context's search source, for metadata constraints and for fulltext constraints. Both
 * methods look up the source's wildcard capabilities and pick the mode that matches the search
 * operation or fulltext. In EXPLICIT mode they keep the value and record whether the expression
 * already holds wildcards. In IMPLICIT or TRAILING_IMPLICIT mode they add '*' around the first
 * value, replace the value list with that single string and mark the constraint as containing
 * wildcards.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.Arrays;

import org.apache.commons.lang.text.StrBuilder;

/**
 * Smart utility class to deal with Wildcards,
 * considering wildcards management of target search source.
 *
 */
public class PathNodeWildcardUtils
{

    /**
     * Static utility class
     */
    public PathNodeWildcardUtils()
    {
    }


    /**
     * Updates of ValueNodeConstraint according to wildcards mode
     * of a metadata source.
     *
     * @param pExpression       the metadata expression
     * @param pValueNodeConstraint the metadata constraint strcuture updated
     * @param pContext             the query context
     */
    static void manageWildcardsWithMetadata(
            IDfAttrExpression pExpression,
            ValueNodeConstraint pValueNodeConstraint,
            QueryContext pContext)
            throws DfException
    {
        // The operation code selects which capability is consulted. Codes 1, 7, 8 and 10 are
        // handled below; any other code reaches the default branch and leaves the constraint
        // unchanged.
        final int op = pExpression.getSearchOperationCode();

        // With exact match enabled the whole method is skipped, so neither the value nor the
        // wildcards flag is touched.
        if (!pValueNodeConstraint.isExactMatchEnabled())
        {

            // some source not support wildcards
            final SourceWildcardCapabilities aSourceWildcardCapabilities =
                pContext.getSearchSource().getWildcardCapabilities(pContext.getSessionManager());

            switch (op)
            {
                // equals
                case 1:
                    // For equals only the EXPLICIT mode has an effect; any other mode leaves the
                    // value and flag as they were.
                    final SourceWildcardCapabilities.CAPABILITY_VALUE aCapabilityValue =
                        aSourceWildcardCapabilities.getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_EQUALS_WILDCARDS_MODE);
                    if (aCapabilityValue == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT)
                    { // no transformation (*, ? are wildcards)
                        // The cast assumes the expression is a DfAttrExpression; any other
                        // IDfAttrExpression implementation throws ClassCastException here.
                        pValueNodeConstraint.setAreWildcardsContained(((DfAttrExpression) pExpression).containsWildcards());
                    }
                    // implicit should not be encountered
                    break;

                // starts with
                case 7:
                    final SourceWildcardCapabilities.CAPABILITY_VALUE aCapabilityValue2 =
                        aSourceWildcardCapabilities.getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_STARTSWITH_WILDCARDS_MODE);
                    if (aCapabilityValue2 == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT)
                    { // no transformation ((*, ? are wildcards))
                        pValueNodeConstraint.setAreWildcardsContained(((DfAttrExpression) pExpression).containsWildcards());
                    }
                    else if (aCapabilityValue2 == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT)
                    { // transformation - '*' at right
                        // Only the first value is read and cast to String. An empty list throws
                        // IndexOutOfBoundsException, and a non-String value throws
                        // ClassCastException.
                        StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                        aValue = aValue.append("*");
                        // The new one-element list from Arrays.asList discards any further values
                        // and cannot be resized.
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        // The flag is set to true unconditionally because the appended '*' is now
                        // a wildcard, whatever the original value held.
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;

                // contains
                case 8:
                    final SourceWildcardCapabilities.CAPABILITY_VALUE aCapabilityValue3 =
                        aSourceWildcardCapabilities.getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_CONTAINS_WILDCARDS_MODE);
                    if (aCapabilityValue3 == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT)
                    { // no transformation ((*, ? are wildcards))
                        pValueNodeConstraint.setAreWildcardsContained(((DfAttrExpression) pExpression).containsWildcards());
                    }
                    else if (aCapabilityValue3 == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT)
                    { // transformation - '*' on both sides
                        StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                        // The '*' is appended first and then inserted at index 0, so "abc" becomes
                        // "abc*" and then "*abc*".
                        aValue = aValue.append("*").insert(0, "*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    else if (aCapabilityValue3 == SourceWildcardCapabilities.CAPABILITY_VALUE.TRAILING_IMPLICIT)
                    { // transformation - '*' at right at last
                        // In TRAILING_IMPLICIT mode a contains search is widened only to the
                        // right, so "abc" becomes "abc*", the same result as starts-with in
                        // IMPLICIT mode.
                        StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                        aValue = aValue.append("*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;

                // ends with
                case 10:
                    final SourceWildcardCapabilities.CAPABILITY_VALUE aCapabilityValue4 =
                        aSourceWildcardCapabilities.getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.METADATA_ENDSWITH_WILDCARDS_MODE);
                    if (aCapabilityValue4 == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT)
                    { // no transformation ((*, ? are wildcards))
                        pValueNodeConstraint.setAreWildcardsContained(((DfAttrExpression) pExpression).containsWildcards());
                    }
                    else if (aCapabilityValue4 == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT)
                    { // transformation - '*' at left
                        StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                        // Inserting at index 0 puts the '*' on the left only, so "abc" becomes
                        // "*abc".
                        aValue = aValue.insert(0, "*");
                        pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                        pValueNodeConstraint.setAreWildcardsContained(true);
                    }
                    break;
                // In ends-with, as in starts-with and contains, an unlisted capability value also
                // leaves the constraint untouched.
                default:
                    // no wildcards for this operation code
            }
        }
    }

    /**
     * Updates of ValueNodeConstraint according to wildcards and implicit phrase mode
     * of a fulltext source.
     *
     * @param pValueNodeConstraint the metadata constraint structure updated
     * @param pContext             the query context
     */
    public static void manageWildcardsWithFulltext(QueryContext pContext, ValueNodeConstraint pValueNodeConstraint, DfFullTextExpression pFullTextExpression)
            throws DfException
    {
        // Unlike the metadata method, exact match is not checked here, so the capability is
        // consulted for every fulltext constraint.
        final SourceWildcardCapabilities aSourceWildcardCapabilities =
            pContext.getSearchSource().getWildcardCapabilities(pContext.getSessionManager());
        final SourceWildcardCapabilities.CAPABILITY_VALUE aFtWildcardCapability =
            aSourceWildcardCapabilities.getCapabilityValue(SourceWildcardCapabilities.CAPABILITY_NAME.FT_WILDCARDS_MODE);
        if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.EXPLICIT)
        { // no transformation
            // EXPLICIT mode applies to phrases and single terms alike and only copies the
            // expression's own wildcard status.
            pValueNodeConstraint.setAreWildcardsContained(pFullTextExpression.containsWildcards());
        }
        else if (!pFullTextExpression.isPhrase())
        {
            // Reached only for non-phrase expressions, so phrases are never rewritten in implicit
            // modes. Any other mode leaves the constraint unchanged.
            if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.IMPLICIT)
            { // transformation - '*' on both sides
                StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                // The value gains a '*' on both sides, as in the metadata contains case, so "abc"
                // becomes "*abc*".
                aValue = aValue.append("*").insert(0, "*");
                pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                pValueNodeConstraint.setAreWildcardsContained(true);
            }
            else if (aFtWildcardCapability == SourceWildcardCapabilities.CAPABILITY_VALUE.TRAILING_IMPLICIT)
            { // transformation - '*' at last right
                StrBuilder aValue = new StrBuilder((String) pValueNodeConstraint.getValue().get(0));
                // Only a trailing '*' is added, so "abc" becomes "abc*". As above, only the first
                // value is kept.
                aValue = aValue.append("*");
                pValueNodeConstraint.setValue(Arrays.asList(aValue.toString()));
                pValueNodeConstraint.setAreWildcardsContained(true);
            }
        }
    }

}
