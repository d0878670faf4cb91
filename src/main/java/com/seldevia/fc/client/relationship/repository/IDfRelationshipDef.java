package com.seldevia.fc.client.relationship.repository;

public interface IDfRelationshipDef
{
}
