package com.seldevia.operations.impl.copy.relation.populate.storage;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.common.ICloseable;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import java.util.Iterator;

/**
 * Copy nodes collected while the storage is open, handed out and cleared by removeAll.
 */
public interface ICopyNodeBaseStorage extends ICloseable
{
    void add(DfCopyNode node) throws DfException;

    boolean isEmpty();

    /**
     * Hands over everything collected and leaves the storage empty but still open or closed as
     * before.
     */
    Iterator removeAll();
}
