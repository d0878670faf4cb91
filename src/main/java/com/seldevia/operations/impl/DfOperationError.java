package com.seldevia.operations.impl;

import com.seldevia.operations.IDfOperationError;

public class DfOperationError implements IDfOperationError
{
}
