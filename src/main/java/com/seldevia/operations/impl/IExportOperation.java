package com.seldevia.operations.impl;

import com.seldevia.operations.IDfExportOperationInternal;

public interface IExportOperation extends IOperation, IDfExportOperationInternal
{
}
