package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

public class ContentTransferContentProcessor
{
}
