package com.seldevia.fc.client.search.internal.searchcomplex;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;

/**
 * The older name of a complex object mapping module. Modules that implement it are found the same
 * way as {@link IExtendedObjectMappingDefinition} ones and are used through that interface.
 */
public interface IComplexObjectMappingDef extends IExtendedObjectMappingDefinition
{
}
