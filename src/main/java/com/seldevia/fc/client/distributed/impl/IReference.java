package com.seldevia.fc.client.distributed.impl;

public interface IReference
{
}
