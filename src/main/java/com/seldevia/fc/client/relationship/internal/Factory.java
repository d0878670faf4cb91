package com.seldevia.fc.client.relationship.internal;

public class Factory
{
}
