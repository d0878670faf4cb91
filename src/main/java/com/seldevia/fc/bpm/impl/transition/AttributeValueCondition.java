package com.seldevia.fc.bpm.impl.transition;

public class AttributeValueCondition
{
}
