package com.seldevia.operations.impl.copy.relation.populate.relation;

public class RelationProcessor
{
}
