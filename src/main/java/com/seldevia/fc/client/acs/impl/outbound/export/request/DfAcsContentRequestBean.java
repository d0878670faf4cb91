package com.seldevia.fc.client.acs.impl.outbound.export.request;

public class DfAcsContentRequestBean
{
}
