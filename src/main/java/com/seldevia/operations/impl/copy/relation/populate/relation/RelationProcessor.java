package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.common.query.IdCollector;
import java.util.Iterator;

/**
 * Copies the relations of the copied objects, one repository at a time.
 */
public class RelationProcessor
{
    private final OneDocbaseRelationProcessor m_processor;

    public RelationProcessor(OneDocbaseRelationProcessor processor)
    {
        m_processor = processor;
    }

    /**
     * @param idCollectors IdCollectors of the original object ids, each of one repository
     */
    public void process(Iterator idCollectors) throws DfException
    {
        while (idCollectors.hasNext())
            m_processor.process((IdCollector)idCollectors.next());
    }
}
