package com.seldevia.fc.client;

public class DfRelationType
{
}
