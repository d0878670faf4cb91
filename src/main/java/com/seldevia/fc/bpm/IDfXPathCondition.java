package com.seldevia.fc.bpm;

public interface IDfXPathCondition
{
}
