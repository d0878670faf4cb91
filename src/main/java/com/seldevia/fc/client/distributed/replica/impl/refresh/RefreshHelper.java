package com.seldevia.fc.client.distributed.replica.impl.refresh;

public class RefreshHelper
{
}
