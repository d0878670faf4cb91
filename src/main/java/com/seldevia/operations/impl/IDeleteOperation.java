package com.seldevia.operations.impl;

import com.seldevia.operations.IDfDeleteOperation;

public interface IDeleteOperation extends IOperation, IDfDeleteOperation
{
}
