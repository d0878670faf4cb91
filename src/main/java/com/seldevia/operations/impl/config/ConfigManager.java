package com.seldevia.operations.impl.config;

public class ConfigManager
{
}
