package com.seldevia.operations.impl.copy.relation.populate.storage;

public class StorageFactory
{
}
