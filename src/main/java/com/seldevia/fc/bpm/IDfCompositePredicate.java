/*
 * A persistent object that is also a predicate and holds an indexed list of member predicates.
 * Callers add members, read them by index, count them and remove them.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.common.DfException;

/**
 * A predicate made of other predicates.
 */
public interface IDfCompositePredicate extends IDfPersistentObject, IDfPredicate
{
    void addPredicate(IDfPredicate predicate) throws DfException;

    IDfPredicate getPredicate(int index) throws DfException;

    int getPredicateCount() throws DfException;

    void removePredicate(IDfPredicate predicate) throws DfException;
}
