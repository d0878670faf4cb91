package com.seldevia.fc.client;

public class DfDocument
{
}
