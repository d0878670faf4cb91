package com.seldevia.fc.client.distributed.replica;

public interface IDfReplica
{
}
