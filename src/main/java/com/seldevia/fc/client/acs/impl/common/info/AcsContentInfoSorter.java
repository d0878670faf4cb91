package com.seldevia.fc.client.acs.impl.common.info;

public class AcsContentInfoSorter
{
}
