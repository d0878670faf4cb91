package com.seldevia.fc.client.smart;

public interface IDfConstraint
{
}
