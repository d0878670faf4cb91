package com.seldevia.fc.client.content.impl;

public class FormatSpecification
{
}
