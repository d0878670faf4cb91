package com.seldevia.fc.client.acs.impl.inbound.write.content;

public class ContentMetaDataPlus
{
}
