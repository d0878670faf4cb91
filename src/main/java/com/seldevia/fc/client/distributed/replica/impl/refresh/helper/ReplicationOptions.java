package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

public class ReplicationOptions
{
}
