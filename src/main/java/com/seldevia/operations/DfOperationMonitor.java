package com.seldevia.operations;

public class DfOperationMonitor implements IDfOperationMonitor
{
}
