package com.seldevia.fc.client.relationship;

public class DfSchema
{
}
