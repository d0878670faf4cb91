package com.seldevia.fc.client.acs.impl.outbound.export.content;

public class AcsExportContentInfo
{
}
