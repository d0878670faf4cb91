/*
 * Builds the condition (address AND person) OR person over order parts, runs computeJoin on it,
 * and reads each part's distinct suffix. The person join, used in both OR branches, keeps the
 * empty suffix; the address join, used in only one branch, gets "_P".
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;

import org.junit.Test;

/**
 * The where clause analysis of a complex query: the joins its parts need, kept in the main query
 * where the conditions share them, moved to subqueries where they don't.
 */
public class WhereClauseAnalyzerTest {

    /**
     * Puts into the path every reference key of root whose referenced type is the very
     * DocumentumType instance given as related; the part's attribute is related's name plus
     * "_name".
     */
    private static QueryPart joinedPart(DocumentumType root, DocumentumType related) {
        JoinPath joinPath = new JoinPath();
        for (DocumentumType.ReferenceKey key : root.getReferenceKeys()) {
            if (key.m_ReferencedType == related) {
                joinPath.addReferenceKey(key);
            }
        }
        return new QueryPart(null, related.getName() + "_name", joinPath, null, false, root);
    }

    @Test
    public void anOrKeepsTheJoinItsBranchesShareAndMovesTheOtherToASubquery() throws Exception {
        DocumentumType root = new DocumentumType("sco_order");
        DocumentumType address = new DocumentumType("sco_address");
        DocumentumType person = new DocumentumType("sco_person");
        root.addReferenceKey(address, "address_id", "r_object_id", false);
        root.addReferenceKey(person, "person_id", "r_object_id", false);
        QueryPart onAddress = joinedPart(root, address);
        QueryPart onPerson = joinedPart(root, person);
        // A separate part on the same join, so both OR branches use the person join.
        QueryPart alsoOnPerson = joinedPart(root, person);
        BooleanExpressionNode both = new BooleanExpressionNode(IDfExpressionSet.LOGICAL_OP_AND);
        both.addChild(onAddress);
        both.addChild(onPerson);
        BooleanExpressionNode either = new BooleanExpressionNode(IDfExpressionSet.LOGICAL_OP_OR);
        either.addChild(both);
        either.addChild(alsoOnPerson);

        new WhereClauseAnalyzer().computeJoin(either);

        assertEquals("_P", onAddress.getDistinctSuffix());
        assertEquals("", onPerson.getDistinctSuffix());
        assertEquals("", alsoOnPerson.getDistinctSuffix());
    }
}
