package com.seldevia.fc.client.acs.impl;

public class DfAcsClient
{
}
