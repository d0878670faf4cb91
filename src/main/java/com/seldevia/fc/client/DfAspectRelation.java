package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;


/**
 * A relation that ties an aspect to the objects it is attached to (dmc_aspect_relation); it behaves as any relation.
 */
@IntrinsicObject
public class DfAspectRelation extends DfRelation
{
    /**
     * No members of its own; all behaviour comes from DfRelation.
     */
    public DfAspectRelation()
    {
    }
}
