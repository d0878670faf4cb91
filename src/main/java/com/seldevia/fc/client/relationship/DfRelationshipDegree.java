package com.seldevia.fc.client.relationship;

public class DfRelationshipDegree
{
}
