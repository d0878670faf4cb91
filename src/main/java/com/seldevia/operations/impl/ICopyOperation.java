package com.seldevia.operations.impl;

import com.seldevia.operations.IDfCopyOperation;

public interface ICopyOperation extends IOperation, IDfCopyOperation
{
}
