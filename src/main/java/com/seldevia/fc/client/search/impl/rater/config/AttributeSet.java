package com.seldevia.fc.client.search.impl.rater.config;

/**
 * A set of attribute names.
 */
interface AttributeSet
{
    boolean contains(String attrName);
}
