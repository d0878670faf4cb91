package com.seldevia.fc.client.acs.impl.common.util.sort;

public class AcsSortParameter
{
}
