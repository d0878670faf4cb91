package com.seldevia.operations.steps.impl;

public class DeleteIterativeStep extends OperationStep
{
}
