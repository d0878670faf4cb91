/*
 * Builds the hint clause added to a DQL statement that is being assembled in a shared
 * StringBuffer. Both entry points append an explicit hint from the query context as is; otherwise
 * they collect hint keywords into a list and pass it to appendHints. appendDQLHint may add
 * NOFTDQL, a top-N row limit and ROW_BASED, while appendDQLHintToFTQuery picks a single full-text
 * mode hint.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DQLHintGenerator {
    static void appendDQLHint(IQueryStructure queryStructure, QueryContext query, StringBuffer dql, DfDocExprStatus exprStatus) throws DfException {
        if (query.getDQLHint() != null) {
            // An explicit hint replaces every computed hint and is appended without the ENABLE
            // wrapper.
            dql.append(" ").append(query.getDQLHint());
        } else {
            List<String> dqlHints = new ArrayList();
            boolean hasStructuredSearch = exprStatus != null && exprStatus.getAttrExpression() != null;
            boolean hasFolderRestriction = !query.getLocations().isEmpty();
            // NOFTDQL is added only when attribute conditions or folder locations exist and the
            // full-text settings report FTDQL compatibility.
            if ((hasStructuredSearch || hasFolderRestriction) && query.getFullTextSettings().isFTDQLCompatible()) {
                dqlHints.add("NOFTDQL");
            }

            // The row limit is skipped when there is no ordering or when a non-computed result
            // attribute is row based for this query.
            if (query.getMaxResults() != null && !queryStructure.getOrderByAttributes().isEmpty() && !hasRowEnabledAttributes(queryStructure, query)) {
                // One row beyond the maximum is requested, so a maximum of 50 puts 51 into both
                // hints.
                int fetchedResultsCount = query.getMaxResults() + 1;
                dqlHints.add("RETURN_TOP " + fetchedResultsCount);
                dqlHints.add("ORACLE('first_rows(" + fetchedResultsCount + ")')");
            }

            if (queryStructure.isRowEnabledMode()) {
                dqlHints.add("ROW_BASED");
            }

            appendHints(dql, dqlHints);
        }
    }

    static void appendDQLHintToFTQuery(QueryContext query, StringBuffer dql, boolean hasStructuredSearch, boolean hasFullText) {
        if (query.getDQLHint() != null) {
            dql.append(" ").append(query.getDQLHint());
        } else {
            List<String> dqlHints = new ArrayList();

            try {
                DfSearchSource source = query.getSearchSource();
                boolean hasFolderRestriction = !query.getLocations().isEmpty();
                // NOFTDQL is added when FTDQL is disabled; otherwise TRY_FTDQL_FIRST if the source
                // has that capability, else FTDQL.
                if ((hasStructuredSearch || hasFolderRestriction || !hasFullText) && query.getFullTextSettings().isFTDQLCompatible()) {
                    if (!query.getFullTextSettings().isFTDQLEnabled()) {
                        dqlHints.add("NOFTDQL");
                    } else if (source.hasCapability("try_ftdql_first_support")) {
                        dqlHints.add("TRY_FTDQL_FIRST");
                    } else {
                        dqlHints.add("FTDQL");
                    }
                }
            } catch (DfException e) {
                // A failure while reading the source or the settings is logged, and then nothing
                // at all is appended to the statement.
                DfLogger.error(DQLHintGenerator.class, "Unexpected error", null, e);
                return;
            }

            appendHints(dql, dqlHints);
        }
    }

    /**
     * Returns true at the first result attribute that is row based and not indexer-computed, and
     * false when none qualifies, including when the list is empty.
     */
    private static boolean hasRowEnabledAttributes(IQueryStructure queryStructure, QueryContext query) throws DfException {
        Iterator iterator = queryStructure.getResultAttributes().iterator();

        SelectAttribute sreResultAttribute;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            sreResultAttribute = (SelectAttribute) iterator.next();
        } while (ComputedAttributes.isIndexerComputedAttribute(sreResultAttribute.getAttribute()) || !sreResultAttribute.isRowBased(query));

        return true;
    }

    private static void appendHints(StringBuffer dql, List<String> dqlHints) {
        if (!dqlHints.isEmpty()) {
            StringBuilder hints = new StringBuilder();

            // Hints are joined with commas and no spaces, so NOFTDQL and ROW_BASED become "
            // ENABLE(NOFTDQL,ROW_BASED)".
            for (int i = 0; i < dqlHints.size(); ++i) {
                hints.append((String) dqlHints.get(i));
                if (i < dqlHints.size() - 1) {
                    hints.append(",");
                }
            }

            dql.append(" ENABLE(").append(hints).append(")");
        }

    }
}
