/*
 * Creates modifiable result entries, each a new DfResultEntry built from the given key.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.result.DfResultEntry;

public class DfResultEntryFactory {
    public DfResultEntryFactory() {
    }

    public IDfModifiableResultEntry newEntry(String key) {
        return new DfResultEntry(key);
    }
}
