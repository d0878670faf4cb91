package com.seldevia.services.config;

/**
 * The situation a configuration lookup is made in; a lookup picks the configuration elements
 * that apply to it.
 */
public interface IContext
{
}
