package com.seldevia.fc.client.impl.objectpath.location;

public interface IGetObjectLocationById
{
}
