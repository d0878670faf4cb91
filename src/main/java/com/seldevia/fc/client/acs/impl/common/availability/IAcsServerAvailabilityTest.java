package com.seldevia.fc.client.acs.impl.common.availability;

public interface IAcsServerAvailabilityTest
{
}
