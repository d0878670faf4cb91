package com.seldevia.operations.impl.copy;

import com.seldevia.operations.impl.common.ICloseable;

public class PostPopulationRelation implements ICloseable
{
}
