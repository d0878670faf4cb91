package com.seldevia.fc.client.distributed.impl;

public class QueueItemCriteria
{
}
