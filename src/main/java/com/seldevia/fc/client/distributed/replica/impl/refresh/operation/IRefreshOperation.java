package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

public interface IRefreshOperation
{
}
