package com.seldevia.operations.steps.impl.traverse;

public class StepdefNodePair
{
}
