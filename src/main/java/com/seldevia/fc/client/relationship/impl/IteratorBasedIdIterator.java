package com.seldevia.fc.client.relationship.impl;

public class IteratorBasedIdIterator
{
}
