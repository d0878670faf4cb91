package com.seldevia.operations;

import com.seldevia.operations.impl.ICopyOperation;

public class DfCopyOperation extends DfOperation implements ICopyOperation
{
}
