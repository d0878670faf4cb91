package com.seldevia.fc.client.distributed.replica.impl;

public interface IReplica
{
}
