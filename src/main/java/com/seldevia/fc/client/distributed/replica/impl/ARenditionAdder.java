package com.seldevia.fc.client.distributed.replica.impl;

public class ARenditionAdder
{
}
